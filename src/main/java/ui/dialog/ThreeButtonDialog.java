/*
 * Alert dialog with a title, a message and three buttons whose texts are held in public fields and
 * copied onto the views by updateViews. onCreate inflates the layout and caches the views. It then
 * applies the fields and attaches ThreeButtonClickListener modes 0, 1 and 2 to cancel, first
 * confirm and second confirm. show() reapplies the fields after the base show, so values changed
 * between shows reach the views. Button taps go to the callback field.
 */
package ui.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.button.MaterialButton;
import com.garlelor.colour.ui.activity.CameraColorActivity;
import app.palette.listener.ThreeButtonCallback;
import app.res.IdRes;
import app.res.LayoutRes;
import app.res.StyleResources;

public final class ThreeButtonDialog extends AlertDialog {
    /**
     * Applied only when confirm2Text is also set.
     */
    public Integer confirm2TextColor;
    public String title;
    public String message;
    public String confirm1Text;
    public String confirm2Text;
    /**
     * The view fields stay null until onCreate runs, which is why updateViews checks each one
     * before use.
     */
    public TextView titleView;
    public TextView messageView;
    public MaterialButton cancelButton;
    public MaterialButton confirm1Button;
    public MaterialButton confirm2Button;
    public ThreeButtonCallback callback;

    public ThreeButtonDialog(CameraColorActivity cameraColorActivity) {
        super(cameraColorActivity, StyleResources.customDialog);
    }

    /**
     * A null text field leaves whatever the layout or an earlier call put into that view.
     */
    public final void updateViews() {
        String titleText = this.title;
        if (titleText != null) {
            TextView titleTextView = this.titleView;
            if (titleTextView != null) {
                titleTextView.setText(titleText);
            }
        }
        String messageText = this.message;
        if (messageText != null) {
            TextView messageTextView = this.messageView;
            if (messageTextView != null) {
                messageTextView.setText(messageText);
            }
        }
        String firstText = this.confirm1Text;
        if (firstText != null) {
            TextView firstButton = this.confirm1Button;
            if (firstButton != null) {
                firstButton.setText(firstText);
            }
        }
        // The colour is nested under this text check, so a colour set while confirm2Text is null
        // is ignored.
        String secondText = this.confirm2Text;
        if (secondText != null) {
            TextView secondButton = this.confirm2Button;
            if (secondButton != null) {
                secondButton.setText(secondText);
            }
            Integer color = this.confirm2TextColor;
            if (color != null) {
                TextView coloredButton = this.confirm2Button;
                if (coloredButton != null) {
                    Intrinsics.checkNotNull(color);
                    coloredButton.setTextColor(color.intValue());
                }
            }
        }
        // Hides the message line when there is no message
        CharSequence messageChars = null;
        String currentMessage = this.message;
        if (currentMessage != null) {
            messageChars = currentMessage;
        }
        // A null or empty message hides the message view with GONE so it takes no space; nothing
        // in this class makes it visible again.
        if (messageChars == null || messageChars.length() == 0) {
            View hiddenView = this.messageView;
            if (hiddenView != null) {
                hiddenView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(LayoutRes.dialog_three_btn);
        this.titleView = (TextView) findViewById(IdRes.dialog_title);
        this.messageView = (TextView) findViewById(IdRes.dialog_message);
        this.cancelButton = (MaterialButton) findViewById(IdRes.dialog_cancel);
        this.confirm1Button = (MaterialButton) findViewById(IdRes.dialog_confirm1);
        this.confirm2Button = (MaterialButton) findViewById(IdRes.dialog_confirm2);
        // First application of the fields. During the first show() this runs inside super.show(),
        // and show() then applies them a second time.
        updateViews();
        View view = this.cancelButton;
        if (view != null) {
            view.setOnClickListener(new ThreeButtonClickListener(0, this));
        }
        View view2 = this.confirm1Button;
        if (view2 != null) {
            view2.setOnClickListener(new ThreeButtonClickListener(1, this));
        }
        View view3 = this.confirm2Button;
        if (view3 != null) {
            view3.setOnClickListener(new ThreeButtonClickListener(2, this));
        }
    }

    @Override
    public final void show() {
        super.show();
        updateViews();
    }
}
