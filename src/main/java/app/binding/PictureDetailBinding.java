/*
 * Gives the picture screen's bottom sheet named fields for its views: the centre image, the
 * device, info, location, path and time texts, the palette card, the pie chart, four colour texts
 * and the main colour list. Unlike the other bindings here, its root field is private. getRoot
 * returns that root as a NestedScrollView, so callers can use scroll methods without a cast. The
 * constructor stores the references as given. The @NonNull marks state that no argument may be
 * null, but nothing here checks this at run time.
 */
package app.binding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garlelor.colour.view.AlbumPieChart;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Views of R.layout.album_detail (the picture screen's bottom sheet) as PictureColorActivity looks
 * them up.
 */
public final class PictureDetailBinding implements ViewBinding {
    /**
     * Private, so the root is reached only through getRoot.
     */
    @NonNull
    private final NestedScrollView rootView;
    @NonNull
    public final ShapeableImageView albumCenterImg;
    @NonNull
    public final TextView albumDevice;
    @NonNull
    public final TextView albumDeviceInfo;
    @NonNull
    public final TextView albumInfo;
    @NonNull
    public final TextView albumInfoLocation;
    @NonNull
    public final TextView albumInfoLocationLatlon;
    @NonNull
    public final TextView albumInfoPath;
    @NonNull
    public final TextView albumInfoTime;
    @NonNull
    public final MaterialCardView albumPalette;
    @NonNull
    public final AlbumPieChart albumPieChart;
    /**
     * Four separate colour texts numbered from 1, not a list, so code that fills them handles each
     * one by name.
     */
    @NonNull
    public final TextView itemColor1;
    @NonNull
    public final TextView itemColor2;
    @NonNull
    public final TextView itemColor3;
    @NonNull
    public final TextView itemColor4;
    @NonNull
    public final RecyclerView mainColorRecycler;
    @NonNull
    public final RelativeLayout rl2;

    /**
     * The seventeen arguments follow field order. The TextViews are interchangeable by type, so
     * order alone decides which text each field refers to.
     */
    public PictureDetailBinding(@NonNull NestedScrollView rootView,
            @NonNull ShapeableImageView albumCenterImg, @NonNull TextView albumDevice,
            @NonNull TextView albumDeviceInfo, @NonNull TextView albumInfo,
            @NonNull TextView albumInfoLocation, @NonNull TextView albumInfoLocationLatlon,
            @NonNull TextView albumInfoPath, @NonNull TextView albumInfoTime,
            @NonNull MaterialCardView albumPalette, @NonNull AlbumPieChart albumPieChart,
            @NonNull TextView itemColor1, @NonNull TextView itemColor2, @NonNull TextView itemColor3,
            @NonNull TextView itemColor4, @NonNull RecyclerView mainColorRecycler,
            @NonNull RelativeLayout rl2) {
        this.rootView = rootView;
        this.albumCenterImg = albumCenterImg;
        this.albumDevice = albumDevice;
        this.albumDeviceInfo = albumDeviceInfo;
        this.albumInfo = albumInfo;
        this.albumInfoLocation = albumInfoLocation;
        this.albumInfoLocationLatlon = albumInfoLocationLatlon;
        this.albumInfoPath = albumInfoPath;
        this.albumInfoTime = albumInfoTime;
        this.albumPalette = albumPalette;
        this.albumPieChart = albumPieChart;
        this.itemColor1 = itemColor1;
        this.itemColor2 = itemColor2;
        this.itemColor3 = itemColor3;
        this.itemColor4 = itemColor4;
        this.mainColorRecycler = mainColorRecycler;
        this.rl2 = rl2;
    }

    /**
     * Narrows ViewBinding's View return type to NestedScrollView, which Java allows as a covariant
     * override.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }
}
