/*
 * Bottom-sheet fragment with nine option rows and a cancel button, each handed to a numbered
 * HomeMenuClickListener. A caller sets colorListener before showing it, and currentColor seeds the
 * editors that ColorSheetCallback opens. onCreateView checks that every required child view exists
 * and collects them into a ColorSheetBinding. Two activity-result launchers, one for picking
 * content and one for InputColorActivity, are registered at construction and report back through
 * PickResultCallback.
 */
package app.colour.sheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.garlelor.colour.R;


public final class ColorSheetFragment extends BottomSheetDialogFragment {

    /**
     * Receives picked colours; if it is still null when the view is created, the sheet asks to be
     * dismissed.
     */
    public ColorPickListener colorListener;

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null outside the view's lifetime.
     */
    public ColorSheetBinding binding;

    /**
     * ARGB int the editors start from; -1 by default, which is opaque white.
     */
    public int currentColor;

    /**
     * Uses the GetContent contract, whose result is a content Uri, handled by PickResultCallback
     * kind 0.
     */
    public final ActivityResultLauncher pickImageLauncher;

    /**
     * ColorSheetCallback.showEditor uses it to open InputColorActivity; the result goes to
     * PickResultCallback kind 1.
     */
    public final ActivityResultLauncher inputColorLauncher;

    public ColorSheetFragment() {
        super();

        // Registration happens in the constructor because AndroidX allows it only before the
        // fragment is created; registering later throws IllegalStateException.
        ActivityResultLauncher pickResult = registerForActivityResult(
                new ActivityResultContracts.GetContent(),
                new PickResultCallback(this, 0)
        );
        pickImageLauncher = pickResult;

        ActivityResultLauncher newLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new PickResultCallback(this, 1)
        );
        inputColorLauncher = newLauncher;

        currentColor = -1;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Dismissal is only requested; the view is still built and returned below.
        if (colorListener == null) {
            dismiss();
        }

        View rootView = inflater.inflate(R.layout.color_from_sheet2, container, false);
        // i always holds the id looked up last, so a failed lookup can be named by the exception
        // below.
        int i = R.id.color_form_camera;

        // Each check nests inside the previous one; the first missing view leaves its id in i and
        // skips straight to the throw.
        LinearLayoutCompat colorFormCamera = ViewBindings.findChildViewById(rootView, i);
        if (colorFormCamera != null) {
            i = R.id.color_form_card;

            LinearLayoutCompat colorFormCard = ViewBindings.findChildViewById(rootView, i);
            if (colorFormCard != null) {
                i = R.id.color_form_clipboard;

                LinearLayoutCompat colorFormClipboard = ViewBindings.findChildViewById(rootView, i);
                if (colorFormClipboard != null) {
                    i = R.id.color_form_input;

                    LinearLayoutCompat colorFormInput = ViewBindings.findChildViewById(rootView, i);
                    if (colorFormInput != null) {
                        i = R.id.color_form_like;

                        LinearLayoutCompat colorFormLike = ViewBindings.findChildViewById(rootView, i);
                        if (colorFormLike != null) {
                            i = R.id.color_form_name;

                            LinearLayoutCompat colorFormName = ViewBindings.findChildViewById(rootView, i);
                            if (colorFormName != null) {
                                i = R.id.color_form_picker;

                                LinearLayoutCompat colorFormPicker = ViewBindings.findChildViewById(rootView, i);
                                if (colorFormPicker != null) {
                                    i = R.id.color_form_picture;

                                    LinearLayoutCompat colorFormPicture = ViewBindings.findChildViewById(rootView, i);
                                    if (colorFormPicture != null) {
                                        i = R.id.color_form_random;

                                        LinearLayoutCompat colorFormRandom = ViewBindings.findChildViewById(rootView, i);
                                        if (colorFormRandom != null) {
                                            i = R.id.form_color_cancel;

                                            MaterialButton formColorCancel = ViewBindings.findChildViewById(rootView, i);
                                            if (formColorCancel != null) {
                                                // The inflated root is cast to LinearLayoutCompat,
                                                // so the layout's top element must be that type.
                                                binding = new ColorSheetBinding(
                                                        (LinearLayoutCompat) rootView,
                                                        colorFormCamera,
                                                        colorFormCard,
                                                        colorFormClipboard,
                                                        colorFormInput,
                                                        colorFormLike,
                                                        colorFormName,
                                                        colorFormPicker,
                                                        colorFormPicture,
                                                        colorFormRandom,
                                                        formColorCancel
                                                );

                                                // Each row gets its own HomeMenuClickListener kind,
                                                // from 0 to 9; the numbers must stay matched with
                                                // that class.
                                                colorFormPicker.setOnClickListener(new HomeMenuClickListener(this, 0));

                                                binding.colorFormCamera.setOnClickListener(new HomeMenuClickListener(this, 1));

                                                binding.colorFormPicture.setOnClickListener(new HomeMenuClickListener(this, 2));

                                                // Call order does not follow the kind numbers, e.g.
                                                // random gets 5 and card 3, so each row is
                                                // identified by its number, not by its position
                                                // here.
                                                binding.colorFormRandom.setOnClickListener(new HomeMenuClickListener(this, 5));

                                                binding.colorFormInput.setOnClickListener(new HomeMenuClickListener(this, 4));

                                                binding.colorFormCard.setOnClickListener(new HomeMenuClickListener(this, 3));

                                                binding.colorFormClipboard.setOnClickListener(new HomeMenuClickListener(this, 6));

                                                binding.colorFormName.setOnClickListener(new HomeMenuClickListener(this, 7));

                                                binding.colorFormLike.setOnClickListener(new HomeMenuClickListener(this, 8));

                                                binding.formColorCancel.setOnClickListener(new HomeMenuClickListener(this, 9));

                                                LinearLayoutCompat root = binding.rootView;
                                                return root;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null; e.g. a layout without color_form_like gives a
        // message ending in that id's resource name, in package:id/name form.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(
                        rootView.getResources().getResourceName(i)
                )
        );
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding after the view is destroyed keeps no reference to the destroyed
        // views.
        binding = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 0 is DialogFragment.STYLE_NORMAL; setStyle only takes effect before the dialog is
        // created, which is why it runs in onCreate.
        setStyle(0, R.style.bottomDialogNoMargin);
    }
}
