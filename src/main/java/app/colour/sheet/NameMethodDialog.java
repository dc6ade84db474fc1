/*
 * Shows a bottom sheet with two toggle rows for colour naming, system and natural, plus close and
 * confirm buttons. onCreateView reads each flag from preferences into its own BooleanRef and
 * checks the matching radio button. It then hands that ref to a RadioToggleClickListener, which
 * flips and stores the flag on each row tap. The confirm button reports through callback, which
 * must be set before the sheet starts; otherwise onStart closes it.
 */
package app.colour.sheet;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import app.binding.RandomColorBinding;
import app.coroutine.CoroutineHelpers;
import app.ui.handlers.CallbackHolder;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.garlelor.colour.R;
import kotlin.jvm.internal.Ref;

/**
 * 颜色命名方式对话框.
 */
public final class NameMethodDialog extends BottomSheetDialogFragment {
    /**
     * 绑定.
     */
    public RandomColorBinding binding;

    /**
     * 回调.
     */
    public CallbackHolder callback;

    public static final int DEFAULT_MODE = 0;

    /**
     * 创建界面.
     *
     * @param inflater  布局
     * @param container 容器
     * @param state     状态
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        View view = inflater.inflate(R.layout.dialog_name_method, container, false);
        // listId follows each lookup, so a missing view is named in the exception thrown at the
        // end.
        int listId = R.id.dialog_close;
        MaterialButton dialogClose = ViewBindings.findChildViewById(view, listId);
        if (dialogClose != null) {
            listId = R.id.dialog_sure;
            MaterialButton dialogSure = ViewBindings.findChildViewById(view, listId);
            if (dialogSure != null) {
                listId = R.id.natural_liner;
                LinearLayoutCompat naturalLiner = ViewBindings.findChildViewById(view, listId);
                if (naturalLiner != null) {
                    listId = R.id.natural_radio;
                    AppCompatRadioButton naturalRadio = ViewBindings.findChildViewById(view, listId);
                    if (naturalRadio != null) {
                        listId = R.id.system_liner;
                        LinearLayoutCompat systemLiner = ViewBindings.findChildViewById(view, listId);
                        if (systemLiner != null) {
                            listId = R.id.system_radio;
                            AppCompatRadioButton systemRadio = ViewBindings.findChildViewById(view, listId);
                            if (systemRadio != null) {
                                // Views are stored in a shared binding type under generic field
                                // names, so the code below casts them back to the radio buttons,
                                // rows and confirm button it needs.
                                binding = new RandomColorBinding((LinearLayoutCompat) view, dialogClose, dialogSure, naturalLiner, naturalRadio, systemLiner, systemRadio, 2);
                                // Close dismisses without calling back, but by then any row taps
                                // have already written their flags to preferences.
                                dialogClose.setOnClickListener(new NameMethodClickListener(this, 0));
                                // The flags live in BooleanRef holders so the row listeners change
                                // the same value this method read; when nothing is stored, system
                                // defaults to on and natural to off.
                                Ref.BooleanRef systemState = new Ref.BooleanRef();
                                Context context = requireContext();
                                systemState.element = CoroutineHelpers.getPrefBoolean(context, "color_name_system", true);

                                Ref.BooleanRef naturalState = new Ref.BooleanRef();
                                Context naturalContext = requireContext();
                                naturalState.element = CoroutineHelpers.getPrefBoolean(naturalContext, "color_name_natural", false);

                                AppCompatRadioButton systemButton = (AppCompatRadioButton) binding.secondText;
                                AppCompatRadioButton naturalButton = (AppCompatRadioButton) binding.colorView;
                                // Each row's listener flips only its own flag, so both buttons can
                                // end up checked, or both unchecked.
                                systemButton.setChecked(systemState.element);
                                naturalButton.setChecked(naturalState.element);
                                ((LinearLayoutCompat) binding.toolbar).setOnClickListener(new RadioToggleClickListener(systemState, this, systemButton, 0));
                                ((LinearLayoutCompat) binding.firstText).setOnClickListener(new RadioToggleClickListener(naturalState, this, naturalButton, 1));
                                ((MaterialButton) binding.image).setOnClickListener(new NameMethodClickListener(this, 1));
                                return (LinearLayoutCompat) binding.rootView;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the id into its resource
        // name for the message.
        String resourceName = view.getResources().getResourceName(listId);
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }

    /**
     * 销毁.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clears the views after destruction so the fragment does not hold them.
        binding = null;
    }

    /**
     * 启动时没有回调则关闭.
     */
    @Override
    public final void onStart() {
        // callback is a plain field, not saved state, so an instance the system recreates has none
        // and closes itself; setting callback before showing avoids this.
        super.onStart();
        CallbackHolder call = callback;
        if (call == null) {
            dismiss();
        }
    }
}
