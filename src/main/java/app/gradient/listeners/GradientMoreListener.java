/*
 * One object serves three callbacks of the gradient list screen. Reaching the end of the list asks
 * the activity to refresh it, and a row tap opens GradientActivity on that gradient. The editor's
 * result then puts the returned gradient back into the same row. selectedIndex links the tap and
 * the result, so it must be set before the launch.
 */
package app.gradient.listeners;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.garlelor.colour.gradient.GradientActivity;
import com.garlelor.colour.gradient.GradientMoreActivity;

import app.color.GradientBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class GradientMoreListener implements ActivityResultCallback, OnLoadMoreListener, OnItemClickListener {


    /**
     * Holds the state the callbacks share: gradientList, colorAdapter, selectedIndex and
     * resultLauncher.
     */
    public final GradientMoreActivity activity;

    public GradientMoreListener(GradientMoreActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void onLoadMore() {
        GradientMoreActivity gradientMoreActivity = this.activity;
        Intrinsics.checkNotNullParameter(gradientMoreActivity, "this$0");
        gradientMoreActivity.refreshList();
    }


    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        GradientMoreActivity gradientMoreActivity = this.activity;

        Intrinsics.checkNotNullParameter(gradientMoreActivity, "this$0");
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
        // Recorded before launching, so onActivityResult knows which row to replace.
        gradientMoreActivity.selectedIndex = position;
        GradientBean gradientBean = (GradientBean) gradientMoreActivity.gradientList.get(position);

        Intent intent = new Intent(gradientMoreActivity, GradientActivity.class);
        // The bean travels as the "gradient" extra; the result side reads a Serializable back in
        // the same way.
        intent.putExtra("gradient", gradientBean);
        gradientMoreActivity.resultLauncher.launch(intent);

    }


    @Override
    public final void onActivityResult(Object obj) {
        // The callback is declared without a type argument, so the result arrives as Object and is
        // cast here.
        ActivityResult activityResult1 = (ActivityResult) obj;
        GradientMoreActivity gradientMoreActivity = this.activity;
        Intrinsics.checkNotNullParameter(gradientMoreActivity, "this$0");
        Intrinsics.checkNotNullParameter(activityResult1, "activityResult1");
        // 1002 is the result code the editor returns with an edited gradient
        if (activityResult1.getResultCode() == 1002) {
            int i = Build.VERSION.SDK_INT;
            Intent intent = activityResult1.getData();
            Serializable parcelableExtra  = null;
            // From API 33 the gradient is read with its class; older versions read the
            // "result_gradient" serializable extra. Either path yields null when there is no data.
            if (i >= 33) {
                if (intent != null) {
                    parcelableExtra = (GradientBean) intent.getSerializableExtra("result_gradient", GradientBean.class);
                }
            } else {
                if (intent != null) {
                    parcelableExtra = intent.getSerializableExtra("result_gradient");
                }
            }
            GradientBean gradientBean = (GradientBean) parcelableExtra;
            // A result with no data or without the extra leaves the list untouched.
            if (gradientBean != null) {
                gradientMoreActivity.gradientList.set(gradientMoreActivity.selectedIndex, gradientBean);
                // Only the edited row is rebound, not the whole list.
                gradientMoreActivity.colorAdapter.notifyItemChanged(gradientMoreActivity.selectedIndex);
            }
        }
    }
}
