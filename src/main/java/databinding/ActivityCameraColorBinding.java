/*
 * Holds typed references to the views of the camera screen's layout, so code reads them as fields
 * instead of searching the view tree. Every reference is set once in the constructor and is final,
 * so it cannot be reassigned later. getRoot returns the outer CoordinatorLayout that contains all
 * the others.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.camera.view.PreviewView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garlelor.colour.view.VerticalSlider;
import com.google.android.material.button.MaterialButton;

/**
 * Views of R.layout.activity_camera_color as CameraColorActivity looks them up (the camera screen
 * with the dot list; com.garlelor.colour.databinding.ActivityCameraColorBinding is an older
 * layout).
 */
public final class ActivityCameraColorBinding implements ViewBinding {
    /**
     * Kept private, so code outside this class reaches the root only through getRoot.
     */
    @NonNull
    private final CoordinatorLayout rootView;
    @NonNull
    public final MaterialButton btnAdd;
    @NonNull
    public final MaterialButton btnSure;
    @NonNull
    public final TextView cameraColorName;
    @NonNull
    public final MaterialButton cameraFlash;
    @NonNull
    public final MaterialButton cameraLens;
    /**
     * CameraX's PreviewView, the view on which a bound camera preview is drawn.
     */
    @NonNull
    public final PreviewView cameraPreview;
    /**
     * Typed as VerticalSlider rather than a plain SeekBar, so its progress runs from 0 at the
     * bottom to max at the top, and touches are read along its height.
     */
    @NonNull
    public final VerticalSlider cameraRatio;
    @NonNull
    public final Toolbar cameraToolbar;
    @NonNull
    public final AppCompatImageView centerImage;
    @NonNull
    public final RecyclerView dotRecycler;
    @NonNull
    public final AppCompatTextView sureName;

    public ActivityCameraColorBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialButton btnAdd,
            @NonNull MaterialButton btnSure, @NonNull TextView cameraColorName,
            @NonNull MaterialButton cameraFlash, @NonNull MaterialButton cameraLens,
            @NonNull PreviewView cameraPreview, @NonNull VerticalSlider cameraRatio,
            @NonNull Toolbar cameraToolbar, @NonNull AppCompatImageView centerImage,
            @NonNull RecyclerView dotRecycler, @NonNull AppCompatTextView sureName) {
        this.rootView = rootView;
        this.btnAdd = btnAdd;
        this.btnSure = btnSure;
        this.cameraColorName = cameraColorName;
        this.cameraFlash = cameraFlash;
        this.cameraLens = cameraLens;
        this.cameraPreview = cameraPreview;
        this.cameraRatio = cameraRatio;
        this.cameraToolbar = cameraToolbar;
        this.centerImage = centerImage;
        this.dotRecycler = dotRecycler;
        this.sureName = sureName;
    }

    /**
     * Returns the same root on every call, narrowed from View to CoordinatorLayout by this
     * covariant override.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
