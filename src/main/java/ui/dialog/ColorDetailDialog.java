package ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.garlelor.base.activity.PrivacyActivity;
import com.garlelor.colour.R;

/**
 * Two dialogs in one class, chosen by kind. Kind 0 is the consent dialog of the first start
 * (layout dialog_privacy): its text links to the agreement and privacy pages, it cannot be
 * dismissed by back or outside touch, and its two buttons go to callback. Any other kind is the
 * colour detail's formula dialog (layout dialog_three_btn): cancel, CMYK match and custom palette
 * match, handled by app.palette.ColorDialogClickListener for the detail screen held in target.
 */
public final class ColorDetailDialog extends AlertDialog {
    public static final int REQUEST_CODE = 0;
    /**
     * 0 selects the consent dialog, and any other value the formula dialog. It is fixed at
     * construction.
     */
    public final int kind;
    public OnClickBottomListener callback;
    // The detail kind's app.palette.listener.DialogTarget; null leaves the match buttons inert.
    public Object target;

    public ColorDetailDialog(Context context, int kind) {
        super(context, R.style.customDialog);
        this.kind = kind;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (kind != 0) {
            // Its opener wires dialog_cancel, dialog_confirm1 and dialog_confirm2 after show() with
            // app.palette.ColorDialogClickListener(dialog, 0 / 1 / 2).
            setContentView(R.layout.dialog_three_btn);
            return;
        }
        setContentView(R.layout.dialog_privacy);
        // Forces the user to pick one of the two buttons, and neither button dismisses on its own.
        setCancelable(false);
        findViewById(R.id.dialog_negative).setOnClickListener(v -> {
            // With no callback the button does nothing and the dialog stays open, since there is
            // no other way out of it.
            if (callback != null) callback.onNegativeClick(this);
        });
        findViewById(R.id.dialog_positive).setOnClickListener(v -> {
            if (callback != null) callback.onPositiveClick(this);
        });
        Context context = getContext();
        String agreementTitle = context.getString(R.string.privacy_agreement);
        String privacyTitle = context.getString(R.string.privacy_statement);
        // privacy_info takes two %s arguments: the agreement title first, then the privacy title.
        String privacyInfo = String.format(context.getString(R.string.privacy_info), agreementTitle, privacyTitle);
        TextView textView = findViewById(R.id.privacy_text);
        // A layout without privacy_text keeps its own text. The buttons are already wired by this
        // point.
        if (textView == null) {
            return;
        }
        // Without a link movement method, taps on the ClickableSpans never reach onClick.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        SpannableString text = new SpannableString(privacyInfo);
        // Each link covers its bracketed title; a title the text lacks gets no link.
        String agreement = String.format("《%s》", agreementTitle);
        String privacy = String.format("《%s》", privacyTitle);
        // lastIndexOf means that when a bracketed title occurs more than once, only the last one
        // gets the link.
        int agreementWhere = privacyInfo.lastIndexOf(agreement);
        int privacyWhere = privacyInfo.lastIndexOf(privacy);
        if (agreementWhere >= 0) {
            // The span covers the title with its brackets, e.g. a four-character title gives a
            // six-character span.
            text.setSpan(new PageLink("agreement"), agreementWhere, agreementWhere + agreement.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        if (privacyWhere >= 0) {
            text.setSpan(new PageLink("privacy"), privacyWhere, privacyWhere + privacy.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        textView.setText(text);
    }

    /** Opens PrivacyActivity on the agreement or the privacy page. */
    private final class PageLink extends ClickableSpan {
        private final String page;

        PageLink(String page) {
            this.page = page;
        }

        @Override
        public void onClick(View widget) {
            Intent intent = new Intent(getContext(), PrivacyActivity.class);
            // "my_name" tells PrivacyActivity which page to show: "agreement" or "privacy".
            intent.putExtra("my_name", page);
            getContext().startActivity(intent);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // The filter survives super.updateDrawState, which sets only the link colour and
            // underline, so links draw blue whatever the theme's link colour.
            ds.setColorFilter(new PorterDuffColorFilter(Color.BLUE, PorterDuff.Mode.SRC_ATOP));
            super.updateDrawState(ds);
        }
    }

    /**
     * Neither call dismisses the dialog, so the handler has to close it.
     */
    public interface OnClickBottomListener {
        void onPositiveClick(ColorDetailDialog dialog);

        void onNegativeClick(ColorDetailDialog dialog);
    }
}
