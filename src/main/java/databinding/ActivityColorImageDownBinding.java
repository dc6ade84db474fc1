/*
 * Gives ColorImageDownActivity typed, final references to the views of its layout, so it reads
 * them as fields instead of searching the view tree. All of them are filled once by the
 * constructor, and getRoot exposes the outer CoordinatorLayout that contains the others.
 */
package databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Views of R.layout.activity_color_image_down as ColorImageDownActivity looks them up.
 */
public final class ActivityColorImageDownBinding implements ViewBinding {
    /**
     * Private, so code outside this class reaches the root only through getRoot.
     */
    @NonNull
    private final CoordinatorLayout rootView;
    /**
     * One of two LinearLayoutCompat containers in this binding; graphicLiner is the other, so a
     * change to one field's id must not be applied to the other.
     */
    @NonNull
    public final LinearLayoutCompat colorLiner;
    @NonNull
    public final RecyclerView colorRecycler;
    /**
     * Three MaterialButtons are held here: downBtn, downType and shareBtn, each a separate field.
     */
    @NonNull
    public final MaterialButton downBtn;
    @NonNull
    public final MaterialButton downType;
    @NonNull
    public final LinearLayoutCompat graphicLiner;
    @NonNull
    public final AppCompatTextView graphicText;
    @NonNull
    public final AppCompatImageView preview;
    @NonNull
    public final MaterialButton shareBtn;
    @NonNull
    public final LinearLayoutCompat sizeLayout;
    @NonNull
    public final AppCompatTextView sizeText;
    @NonNull
    public final Toolbar toolbar;

    public ActivityColorImageDownBinding(@NonNull CoordinatorLayout rootView,
            @NonNull LinearLayoutCompat colorLiner, @NonNull RecyclerView colorRecycler,
            @NonNull MaterialButton downBtn, @NonNull MaterialButton downType,
            @NonNull LinearLayoutCompat graphicLiner, @NonNull AppCompatTextView graphicText,
            @NonNull AppCompatImageView preview, @NonNull MaterialButton shareBtn,
            @NonNull LinearLayoutCompat sizeLayout, @NonNull AppCompatTextView sizeText,
            @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.colorLiner = colorLiner;
        this.colorRecycler = colorRecycler;
        this.downBtn = downBtn;
        this.downType = downType;
        this.graphicLiner = graphicLiner;
        this.graphicText = graphicText;
        this.preview = preview;
        this.shareBtn = shareBtn;
        this.sizeLayout = sizeLayout;
        this.sizeText = sizeText;
        this.toolbar = toolbar;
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
