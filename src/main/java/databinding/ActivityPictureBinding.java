/*
 * Holds the picture screen's views as final fields, so the activity reads them directly instead of
 * looking each one up again. The constructor only stores what it is given, and getRoot hands back
 * the stored root as the ViewBinding contract requires.
 */
package databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import app.binding.PictureDetailBinding;

import com.garlelor.colour.picker.ImagePicker2;

/**
 * Views of R.layout.activity_picture_color as PictureColorActivity looks them up; the root is also
 * the background that follows the picked colour.
 */
public final class ActivityPictureBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;
    @NonNull
    public final ImagePicker2 imagePicker;
    @NonNull
    public final CoordinatorLayout pictureBg;
    @NonNull
    public final NestedScrollView pictureBottomSheet;
    /**
     * This field is a nested binding rather than a single View, so the views of the included
     * detail layout are reached through its own fields.
     */
    @NonNull
    public final PictureDetailBinding pictureDetail;
    @NonNull
    public final Toolbar pictureToolbar;

    public ActivityPictureBinding(@NonNull CoordinatorLayout rootView, @NonNull ImagePicker2 imagePicker,
            @NonNull CoordinatorLayout pictureBg, @NonNull NestedScrollView pictureBottomSheet,
            @NonNull PictureDetailBinding pictureDetail, @NonNull Toolbar pictureToolbar) {
        this.rootView = rootView;
        this.imagePicker = imagePicker;
        this.pictureBg = pictureBg;
        this.pictureBottomSheet = pictureBottomSheet;
        this.pictureDetail = pictureDetail;
        this.pictureToolbar = pictureToolbar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
