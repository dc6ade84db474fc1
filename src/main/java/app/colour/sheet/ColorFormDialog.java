/*
 * Bottom-sheet dialog that inflates one of two layouts, chosen by the mode passed at construction,
 * and gives each row a click listener tagged with a fixed index. Mode 0 inflates color_form_sheet
 * and gives its rows OptionClickListener indexes 0 to 8. Any other mode inflates color_from_input
 * and gives its rows DialogButtonListener indexes 0 to 6. All wiring happens in onCreate, so owner
 * has to be assigned before the dialog is first shown.
 */
package app.colour.sheet;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;
import com.garlelor.colour.R;

import app.home.result.HomeActions;

public final class ColorFormDialog extends BottomSheetDialog {
    /**
     * Value of mode that selects the color_form_sheet layout; every other value selects the input
     * layout.
     */
    public static final int DEFAULT_MODE = 0;
    public final int mode;
    /**
     * Read only in mode 0, where it is cast to HomeActions; it must be null or a HomeActions,
     * otherwise the cast throws ClassCastException.
     */
    public Object owner;

    public ColorFormDialog(Context context, int mode) {
        super(context);
        this.mode = mode;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        switch (mode) {
            case 0:
                super.onCreate(savedInstanceState);
                // A missing owner only requests dismissal; execution continues, so the layout
                // below is still set and wired.
                if ((HomeActions) owner == null) {
                    dismiss();
                }
                setContentView(R.layout.color_form_sheet);
                // Each lookup is null-checked, so a row absent from the layout is skipped instead
                // of throwing, and the remaining rows still get listeners.
                LinearLayoutCompat getColorFromCamera = findViewById(R.id.color_form_camera);
                if (getColorFromCamera != null) {
                    // The second argument is the index handed to the listener: camera 0, gallery
                    // 1, screen 2, random 3, input 4, card 5, clipboard 6, name 7, cancel 8.
                    getColorFromCamera.setOnClickListener(new OptionClickListener(this, 0));
                }
                LinearLayoutCompat getColorFromGallery = findViewById(R.id.color_form_picture);
                if (getColorFromGallery != null) {
                    getColorFromGallery.setOnClickListener(new OptionClickListener(this, 1));
                }
                LinearLayoutCompat getColorFromScreen = findViewById(R.id.color_form_screen);
                if (getColorFromScreen != null) {
                    getColorFromScreen.setOnClickListener(new OptionClickListener(this, 2));
                }
                LinearLayoutCompat getColorFromRandom = findViewById(R.id.color_form_random);
                if (getColorFromRandom != null) {
                    getColorFromRandom.setOnClickListener(new OptionClickListener(this, 3));
                }
                LinearLayoutCompat getColorFromInput = findViewById(R.id.color_form_input);
                if (getColorFromInput != null) {
                    getColorFromInput.setOnClickListener(new OptionClickListener(this, 4));
                }
                LinearLayoutCompat getColorFromCard = findViewById(R.id.color_form_card);
                if (getColorFromCard != null) {
                    getColorFromCard.setOnClickListener(new OptionClickListener(this, 5));
                }
                LinearLayoutCompat getColorFromClipboard = findViewById(R.id.color_form_clipboard);
                if (getColorFromClipboard != null) {
                    getColorFromClipboard.setOnClickListener(new OptionClickListener(this, 6));
                }
                LinearLayoutCompat getColorFromName = findViewById(R.id.color_form_name);
                if (getColorFromName != null) {
                    getColorFromName.setOnClickListener(new OptionClickListener(this, 7));
                }
                // Both layouts use the same cancel id; here it gets index 8, in the other branch
                // index 6.
                MaterialButton cancel = findViewById(R.id.form_color_cancel);
                if (cancel != null) {
                    cancel.setOnClickListener(new OptionClickListener(this, 8));
                }
                // Without this return the switch would fall through and also set up the default
                // branch's layout.
                return;
            default:
                super.onCreate(savedInstanceState);
                // Indexes for DialogButtonListener in this layout: hex 0, RGB 1, CMYK 2, HSL 3,
                // LAB 4, more 5, cancel 6.
                setContentView(R.layout.color_from_input);
                LinearLayoutCompat inputHex = findViewById(R.id.color_form_hex);
                if (inputHex != null) {
                    inputHex.setOnClickListener(new DialogButtonListener(this, 0));
                }
                LinearLayoutCompat inputRGB = findViewById(R.id.color_form_rgb);
                if (inputRGB != null) {
                    inputRGB.setOnClickListener(new DialogButtonListener(this, 1));
                }
                LinearLayoutCompat inputCMYK = findViewById(R.id.color_form_cmyk);
                if (inputCMYK != null) {
                    inputCMYK.setOnClickListener(new DialogButtonListener(this, 2));
                }
                LinearLayoutCompat inputHSL = findViewById(R.id.color_form_hsl);
                if (inputHSL != null) {
                    inputHSL.setOnClickListener(new DialogButtonListener(this, 3));
                }
                LinearLayoutCompat inputLAB = findViewById(R.id.color_form_lab);
                if (inputLAB != null) {
                    inputLAB.setOnClickListener(new DialogButtonListener(this, 4));
                }
                LinearLayoutCompat getColorFromReadName = findViewById(R.id.color_form_more);
                if (getColorFromReadName != null) {
                    getColorFromReadName.setOnClickListener(new DialogButtonListener(this, 5));
                }
                MaterialButton cancelInput = findViewById(R.id.form_color_cancel);
                if (cancelInput != null) {
                    cancelInput.setOnClickListener(new DialogButtonListener(this, 6));
                }
        }
    }
}
