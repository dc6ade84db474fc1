/*
 * One click listener class for several screens: kind picks the action, and target holds the screen
 * or view it acts on, cast to the type that kind expects. Kind 0 starts the album permission
 * request, kinds 1 to 4 close their activity, kind 5 toggles a floating button group, and kind 6
 * and every other value open a CodeDialog showing the clicked view's text. A target of the wrong
 * type for its kind fails with ClassCastException.
 */
package app.colorui;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.Group;

import com.garlelor.colour.R;
import com.garlelor.colour.ui.album.AlbumFragment;
import com.garlelor.colour.ui.collection.CollectionActivity;
import com.garlelor.colour.ui.colors.JapanColorActivity;
import com.garlelor.colour.ui.colors.MaterialActivity;
import com.garlelor.colour.ui.colors.WebColorActivity;
import com.garlelor.colour.view.FloatButtonView;
import com.garlelor.colour.view.MyCopyTextView;
import com.garlelor.colour.view.MyRoundTextView;

import kotlin.jvm.internal.Intrinsics;

import ui.dialog.CodeDialog;

public final class ViewClickListener implements View.OnClickListener {
    public final Object target;
    /**
     * Fixed at construction; values above 6 all take the default branch, which expects a
     * MyRoundTextView.
     */
    public final int kind;

    public ViewClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                AlbumFragment albumFragment = (AlbumFragment) obj;
                int albumMarker = AlbumFragment.INIT_MARKER;
                Intrinsics.checkNotNullParameter(albumFragment, "this$0");
                // Stored before the launch so AlbumClickHandler can measure how soon the
                // permission result arrives; under 500 ms with no rationale, it opens the app
                // settings instead.
                albumFragment.permissionRequestTime = System.currentTimeMillis();
                albumFragment.permissionLauncher.launch(albumFragment.permission);
                break;
            case 1:
                CollectionActivity collectionActivity = (CollectionActivity) obj;
                int collectionMarker = CollectionActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(collectionActivity, "this$0");
                // Kinds 1 to 4 do the same thing, each on a different activity type.
                collectionActivity.finish();
                break;
            case 2:
                JapanColorActivity japanColorActivity = (JapanColorActivity) obj;
                int japanMarker = JapanColorActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(japanColorActivity, "this$0");
                japanColorActivity.finish();
                break;
            case 3:
                MaterialActivity materialActivity = (MaterialActivity) obj;
                int materialMarker = MaterialActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(materialActivity, "this$0");
                materialActivity.finish();
                break;
            case 4:
                WebColorActivity webColorActivity = (WebColorActivity) obj;
                int webMarker = WebColorActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(webColorActivity, "this$0");
                webColorActivity.finish();
                break;
            case 5:
                FloatButtonView floatButtonView = (FloatButtonView) obj;
                int floatState = FloatButtonView.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(floatButtonView, "this$0");
                // isShow tracks the group's state: hidden becomes VISIBLE and true, shown becomes
                // GONE and false; the flag flips even when fabGroup is null.
                if (!floatButtonView.isShow) {
                    Group group = floatButtonView.fabGroup;
                    if (group != null) {
                        group.setVisibility(View.VISIBLE);
                    }
                    floatButtonView.isShow = true;
                    break;
                } else {
                    Group group = floatButtonView.fabGroup;
                    if (group != null) {
                        group.setVisibility(View.GONE);
                    }
                    floatButtonView.isShow = false;
                    break;
                }
            case 6:
                MyCopyTextView myCopyTextView = (MyCopyTextView) obj;
                int copyColor = MyCopyTextView.DEFAULT_COLOR;
                Intrinsics.checkNotNullParameter(myCopyTextView, "this$0");
                Context context = myCopyTextView.getContext();
                // A null context throws NullPointerException here, before the dialog is built.
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                CodeDialog codeDialog = new CodeDialog(context);
                // The title comes from share_copy_title here and from action_share_copy in the
                // default branch; in both, the content is the view's current text.
                codeDialog.title = myCopyTextView.getContext().getString(R.string.share_copy_title);
                codeDialog.content = myCopyTextView.getText().toString();
                codeDialog.show();
                break;
            default:
                MyRoundTextView myRoundTextView = (MyRoundTextView) obj;
                int roundIndex = MyRoundTextView.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(myRoundTextView, "this$0");
                Context viewContext = myRoundTextView.getContext();
                Intrinsics.checkNotNullExpressionValue(viewContext, "getContext(...)");
                CodeDialog shareDialog = new CodeDialog(viewContext);
                shareDialog.title = myRoundTextView.getContext().getString(R.string.action_share_copy);
                shareDialog.content = myRoundTextView.getText().toString();
                shareDialog.show();
                break;
        }
    }
}
