/*
 * Stores the widgets of a colour picker layout in public final fields, one per constructor
 * argument: labels and value texts, action buttons, image buttons, dividers, a preview image, a
 * RecyclerView and a PickerView. getRoot returns rootView, which is declared only as View, so the
 * binding makes no assumption about the root's layout class. There is no logic, and every field is
 * set once and never reassigned.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.garlelor.colour.picker.PickerView;

public final class PickerBinding implements ViewBinding {

    /**
     * Typed plain View, so a caller that needs a specific container class must cast it.
     */
    @NonNull public final View rootView;
    /**
     * The TextView fields are told apart only by name. Nothing in the constructor checks that,
     * say, hexLabel and hexValue2 were not passed in each other's place.
     */
    @NonNull public final TextView titleText;
    @NonNull public final TextView subtitleText;
    /**
     * dividerView, divider2, divider3 and separatorView are all plain Views, so they too are
     * distinguished only by argument position.
     */
    @NonNull public final View dividerView;
    /**
     * The six MaterialButton fields are spread among the texts rather than grouped, so each button
     * argument must sit exactly at its own position in the constructor.
     */
    @NonNull public final MaterialButton moreButton;
    @NonNull public final TextView hexLabel;
    @NonNull public final TextView hexValue2;
    @NonNull public final MaterialButton shareButton;
    @NonNull public final TextView saturationLabel;
    @NonNull public final TextView saturationValue;
    @NonNull public final MaterialButton copyButton;
    @NonNull public final TextView valueLabel;
    @NonNull public final MaterialButton resetButton;
    @NonNull public final TextView valueValue;
    @NonNull public final TextView opacityLabel;
    @NonNull public final TextView redLabel;
    @NonNull public final View divider2;
    @NonNull public final TextView redValue;
    @NonNull public final MaterialButton applyButton;
    @NonNull public final TextView greenLabel;
    @NonNull public final TextView hueLabel;
    @NonNull public final TextView hueValue;
    @NonNull public final View divider3;
    @NonNull public final TextView blueLabel;
    @NonNull public final TextView alphaLabel;
    @NonNull public final TextView rgbValue;
    @NonNull public final View separatorView;
    @NonNull public final MaterialButton confirmButton;
    @NonNull public final TextView moreText;
    /**
     * backButton and closeButton are the two AppCompatImageButton fields; as with the buttons
     * above, swapping their arguments compiles.
     */
    @NonNull public final AppCompatImageButton backButton;
    @NonNull public final AppCompatImageButton closeButton;
    @NonNull public final AppCompatImageView previewImage;
    @NonNull public final RecyclerView pickerList;
    @NonNull public final PickerView pickerView;

    /**
     * Takes thirty-four positional parameters, mostly TextView. The compiler catches a button or
     * image in the wrong place, but not two texts swapped, such as redLabel and redValue, which
     * are split by divider2.
     */
    public PickerBinding(
            @NonNull View rootView,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull View dividerView,
            @NonNull MaterialButton moreButton,
            @NonNull TextView hexLabel,
            @NonNull TextView hexValue2,
            @NonNull MaterialButton shareButton,
            @NonNull TextView saturationLabel,
            @NonNull TextView saturationValue,
            @NonNull MaterialButton copyButton,
            @NonNull TextView valueLabel,
            @NonNull MaterialButton resetButton,
            @NonNull TextView valueValue,
            @NonNull TextView opacityLabel,
            @NonNull TextView redLabel,
            @NonNull View divider2,
            @NonNull TextView redValue,
            @NonNull MaterialButton applyButton,
            @NonNull TextView greenLabel,
            @NonNull TextView hueLabel,
            @NonNull TextView hueValue,
            @NonNull View divider3,
            @NonNull TextView blueLabel,
            @NonNull TextView alphaLabel,
            @NonNull TextView rgbValue,
            @NonNull View separatorView,
            @NonNull MaterialButton confirmButton,
            @NonNull TextView moreText,
            @NonNull AppCompatImageButton backButton,
            @NonNull AppCompatImageButton closeButton,
            @NonNull AppCompatImageView previewImage,
            @NonNull RecyclerView pickerList,
            @NonNull PickerView pickerView) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dividerView = dividerView;
        this.moreButton = moreButton;
        this.hexLabel = hexLabel;
        this.hexValue2 = hexValue2;
        this.shareButton = shareButton;
        this.saturationLabel = saturationLabel;
        this.saturationValue = saturationValue;
        this.copyButton = copyButton;
        this.valueLabel = valueLabel;
        this.resetButton = resetButton;
        this.valueValue = valueValue;
        this.opacityLabel = opacityLabel;
        this.redLabel = redLabel;
        this.divider2 = divider2;
        this.redValue = redValue;
        this.applyButton = applyButton;
        this.greenLabel = greenLabel;
        this.hueLabel = hueLabel;
        this.hueValue = hueValue;
        this.divider3 = divider3;
        this.blueLabel = blueLabel;
        this.alphaLabel = alphaLabel;
        this.rgbValue = rgbValue;
        this.separatorView = separatorView;
        this.confirmButton = confirmButton;
        this.moreText = moreText;
        this.backButton = backButton;
        this.closeButton = closeButton;
        this.previewImage = previewImage;
        this.pickerList = pickerList;
        this.pickerView = pickerView;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the rootView stored at construction, unchanged.
        return rootView;
    }
}
