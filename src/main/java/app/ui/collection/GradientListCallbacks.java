/*
 * Handles list events for the gradient collection fragment in one object. Load-more asks the
 * fragment for the next page, and a tap remembers the row and opens GradientActivity with that
 * gradient. A long press offers removal in a dialog. An activity result with code 1002 whose
 * returned gradient is no longer liked removes the remembered row from both the item list and the
 * adapter. The fragment's selectedPosition is the state shared between the tap and the result.
 */
package app.ui.collection;

import android.graphics.Color;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.garlelor.colour.R;
import com.garlelor.colour.gradient.GradientActivity;

import app.color.GradientBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import ui.dialog.ActionDialog;
import kotlin.jvm.internal.Intrinsics;

public final class GradientListCallbacks implements OnItemLongClickListener, OnLoadMoreListener, OnItemClickListener, ActivityResultCallback {
    public final GradientCollectionFragment fragment;

    public GradientListCallbacks(GradientCollectionFragment gradientCollectionFragment) {
        fragment = gradientCollectionFragment;
    }

    @Override
    public final void onLoadMore() {
        fragment.loadNextPage();
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
        // The position is stored before launching, so onActivityResult knows which row to drop.
        fragment.selectedPosition = i;

        Object item = fragment.items.get(i);
        GradientBean gradientBean = (GradientBean) item;
        Intent intent = new Intent(fragment.getContext(), GradientActivity.class);
        // The gradient goes out under the key "gradient" and is read back under "result_gradient".
        intent.putExtra("gradient", gradientBean);
        fragment.launcher.launch(intent);
    }

    @Override
    public final boolean onItemLongClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // remove starred gradient
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
        Object item = fragment.items.get(i);
        GradientBean gradientBean = (GradientBean) item;
        Context ctx = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(ctx, "requireContext(...)");
        ActionDialog dialog = new ActionDialog(ctx);
        dialog.title = fragment.getString(R.string.contacts_un_starred);
        dialog.positiveText = fragment.getString(R.string.remove_label);
        dialog.positiveColor = Color.RED;
        // The dialog's positive action goes to an ItemRemoveCallback that holds the gradient and
        // its position.
        dialog.listener = new ItemRemoveCallback(fragment, gradientBean, i, 1);
        dialog.show();
        // Returning true marks the long press as handled.
        return true;
    }

    @Override
    public final void onActivityResult(Object result) {
        ActivityResult activityResult = (ActivityResult) result;
        Intrinsics.checkNotNullParameter(activityResult, "activityResult1");
        // Any other result code, including a cancelled return, leaves the list untouched.
        boolean editResult = activityResult.getResultCode() == 1002;
        if (editResult) {
            GradientBean gradientBean;
            Object obj;
            Intent data = activityResult.getData();
            // From API 33 the typed getSerializableExtra overload is used; older versions use the
            // untyped one and cast. A missing data intent gives a null gradient on both paths, and
            // nothing is removed.
            if (Build.VERSION.SDK_INT >= 33) {
                if (data != null) {
                    obj = data.getSerializableExtra("result_gradient", GradientBean.class);
                    gradientBean = (GradientBean) obj;
                } else {
                    gradientBean = null;
                }
            } else {
                obj = data != null ? data.getSerializableExtra("result_gradient") : null;
                gradientBean = (GradientBean) obj;
            }

            // A gradient no longer liked leaves the list. This relies on selectedPosition still
            // pointing at the row that was opened.
            if (gradientBean != null && !((GradientBean)gradientBean).isLike) {
                fragment.items.remove(fragment.selectedPosition);
                fragment.adapter.notifyItemRemoved(fragment.selectedPosition);
            }
        }

    }
}
