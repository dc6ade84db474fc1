/*
 * Shows a picture, lets the user pick a colour from it, and shows the picture's file and EXIF
 * details in a bottom sheet. onCreate builds the view binding by hand and registers the activity
 * as the picker's colour listener. It then loads the image with Glide from the "picture_img" extra
 * or the intent data, and fills the detail sheet from EXIF, starting a lifecycle-scoped coroutine
 * to resolve an address when GPS coordinates and a Geocoder exist. Each colour the picker reports
 * is stored in selectedColor and repaints the background and toolbar, with black or white content
 * chosen by the colour's luma. onCreateOptionsMenu keeps the three menu items so onColorChanged
 * can tint them, and the copy, share and confirm actions all send selectedColor.
 */
package com.garlelor.colour.ui.activity;

import coroutines.jobs.AppContext;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.location.Geocoder;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.widget.NestedScrollView;
import androidx.exifinterface.media.ExifInterface;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import databinding.ActivityPictureBinding;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.garlelor.colour.R;
import com.garlelor.colour.picker.ImagePicker2;
import com.garlelor.colour.utils.ColorUtil;
import com.garlelor.colour.utils.SizeUtil;
import com.garlelor.colour.view.AlbumPieChart;

import app.palette.listener.PictureSheetCallback;
import app.picker.ColorChangeListener;
import app.picker2.CopyText;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import app.binding.PictureDetailBinding;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.ArraysKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import locale.LocaleUtils;

import app.palette.listener.ColorItemClickListener;
import app.palette.listener.ImageLoadListener;
import app.palette.listener.LocationLoader;

import app.color.adapter.ColorListAdapter;

/**
 * Receives picked colours through ColorChangeListener from the ImagePicker2 view it owns, and
 * keeps the last one for the menu actions.
 */
public final class PictureColorActivity extends AppCompatActivity implements ColorChangeListener {

    public static final int FLAG;

    /**
     * Adapter for the main-colour list in the detail sheet; onCreate attaches it to
     * mainColorRecycler and sends its item clicks to a ColorItemClickListener that holds this
     * activity.
     */
    public final ColorListAdapter colorList;
    /**
     * Read from the "next_detail" extra, true when absent; it decides both the third menu icon and
     * what the confirm action does.
     */
    public boolean nextToDetail;
    public final ArrayList colorItems;
    /**
     * Built in the constructor with this activity; onCreate registers it on the sheet behaviour
     * only when a picture source was found.
     */
    public final PictureSheetCallback bottomSheetCallback;
    /**
     * Built by hand in onCreate; its root and pictureBg are the same CoordinatorLayout, so
     * colouring bg colours the whole screen.
     */
    public ActivityPictureBinding binding;
    /**
     * Set in onCreateOptionsMenu and null before it; onColorChanged null-checks these, so a colour
     * change before the menu is built only skips their tint.
     */
    public MenuItem menuItemFirst;
    public MenuItem menuItemSecond;
    /**
     * Third menu item, whose icon shows whether confirming opens the detail screen or returns the
     * colour.
     */
    public MenuItem pickModeMenuItem;

    public Toolbar toolbar;
    public CoordinatorLayout bg;
    /**
     * Last colour from the picker, opaque black until the first change; the copy, share and
     * confirm actions all read it.
     */
    public int selectedColor;
    public ImagePicker2 imagePicker;
    /**
     * Stays null when onCreate returns early because no picture source was given.
     */
    public BottomSheetBehavior bottomSheetBehavior;
    /**
     * Assigned only when the platform reports a geocoding service.
     */
    public Geocoder geocoder;

    @Override
    public final void onColorChanged(int color) {
        // Stored before any UI work so the menu actions see the new colour even if the toolbar
        // updates are skipped.
        this.selectedColor = color;
        this.bg.setBackgroundColor(color);

        // getSupportActionBar is null when no support toolbar is set, in which case title and
        // subtitle are skipped; onCreate sets the toolbar before it registers the picker listener.
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(ColorUtil.getHexCode(color));
        }

        actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setSubtitle(ColorUtil.getRgbCode(color));
        }

        // Bright or mostly transparent colours get dark toolbar content, the others light content
        boolean lightColor;
        // Luma weights red 0.299, green 0.587 and blue 0.114 against a midpoint of 127.5: pure red
        // 255,0,0 gives 76.2, so it counts as dark and gets white content, while grey 128,128,128
        // gives 128.0 and gets black. Alpha 0 to 49 skips the sum and counts as light.
        if (Color.alpha(color) >= 50) {
            lightColor = (double) Color.red(color) * 0.299D + (double)
                    Color.green(color) * 0.587D + (double) Color.blue(color) * 0.114D >= 127.5D;
        } else {
            lightColor = true;
        }

        Drawable icon;
        if (lightColor) {
            // Title, subtitle, navigation icon and menu
            // icons all use the same colour so they stay readable together.
            this.toolbar.setTitleTextColor(Color.BLACK);
            this.toolbar.setSubtitleTextColor(Color.BLACK);

            icon = this.toolbar.getNavigationIcon();
            if (icon != null) {
                icon.setTint(Color.BLACK);
            }

            // MenuItem.setIconTintList exists from API 26; the return skips the DrawableCompat
            // path below, which tints each icon drawable directly on older versions.
            if (Build.VERSION.SDK_INT >= 26) {
                if (this.pickModeMenuItem != null) {
                    this.pickModeMenuItem.setIconTintList(ColorStateList.valueOf(Color.BLACK));
                }

                if (this.menuItemFirst != null) {
                    this.menuItemFirst.setIconTintList(ColorStateList.valueOf(Color.BLACK));
                }

                if (this.menuItemSecond != null) {
                    this.menuItemSecond.setIconTintList(ColorStateList.valueOf(Color.BLACK));
                }
                return;
            }

            if (this.pickModeMenuItem != null) {
                icon = this.pickModeMenuItem.getIcon();
                if (icon != null) {
                    DrawableCompat.setTintList(icon, ColorStateList.valueOf(Color.BLACK));
                }
            }

            if (this.menuItemFirst != null) {
                icon = this.menuItemFirst.getIcon();
                if (icon != null) {
                    DrawableCompat.setTintList(icon, ColorStateList.valueOf(Color.BLACK));
                }
            }

            if (this.menuItemSecond != null) {
                icon = this.menuItemSecond.getIcon();
                if (icon != null) {
                    DrawableCompat.setTintList(icon, ColorStateList.valueOf(Color.BLACK));
                }
            }
            return;
        }

        // Only the dark branch changes the popup theme, to the dark overlay style; the light
        // branch leaves whatever popup theme is already set.
        this.toolbar.setPopupTheme(R.style.Theme_MyApplication_PopupOverlay_dark);
        this.toolbar.setTitleTextColor(Color.WHITE);
        this.toolbar.setSubtitleTextColor(Color.WHITE);

        icon = this.toolbar.getNavigationIcon();
        if (icon != null) {
            icon.setTint(Color.WHITE);
        }

        // Same API split as in the light branch, with white in place of black.
        if (Build.VERSION.SDK_INT >= 26) {
            if (this.pickModeMenuItem != null) {
                this.pickModeMenuItem.setIconTintList(ColorStateList.valueOf(Color.WHITE));
            }

            if (this.menuItemFirst != null) {
                this.menuItemFirst.setIconTintList(ColorStateList.valueOf(Color.WHITE));
            }

            if (this.menuItemSecond != null) {
                this.menuItemSecond.setIconTintList(ColorStateList.valueOf(Color.WHITE));
            }
            return;
        }

        if (this.pickModeMenuItem != null) {
            icon = this.pickModeMenuItem.getIcon();
            if (icon != null) {
                DrawableCompat.setTintList(icon, ColorStateList.valueOf(Color.WHITE));
            }
        }

        if (this.menuItemFirst != null) {
            icon = this.menuItemFirst.getIcon();
            if (icon != null) {
                DrawableCompat.setTintList(icon, ColorStateList.valueOf(Color.WHITE));
            }
        }

        if (this.menuItemSecond != null) {
            icon = this.menuItemSecond.getIcon();
            if (icon != null) {
                DrawableCompat.setTintList(icon, ColorStateList.valueOf(Color.WHITE));
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent and then set as the content view; every check below stops
        // onCreate with a NullPointerException naming the missing view's resource, so the layout
        // must contain each id listed.
        View view = this.getLayoutInflater().inflate(R.layout.activity_picture_color, null, false);

        ImagePicker2 picker = ViewBindings.findChildViewById(view, R.id.image_picker);
        if (picker == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.image_picker)));
        }
        // The root itself is the CoordinatorLayout and is later passed to the binding twice, as
        // root and as pictureBg.
        CoordinatorLayout layout = (CoordinatorLayout) view;

        NestedScrollView bottomSheet = ViewBindings.findChildViewById(view, R.id.picture_bottom_sheet);
        if (bottomSheet == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.picture_bottom_sheet)));
        }

        // The detail children below are searched inside this nested layout, not from the root.
        View detail = ViewBindings.findChildViewById(view, R.id.picture_detail);
        if (detail == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.picture_detail)));
        }

        ShapeableImageView albumCenterImg = ViewBindings.findChildViewById(detail, R.id.album_center_img);
        if (albumCenterImg == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(detail.getResources().getResourceName(R.id.album_center_img)));
        }
        TextView albumDevice = ViewBindings.findChildViewById(detail, R.id.album_device);
        if (albumDevice == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(detail.getResources().getResourceName(R.id.album_device)));
        }
        TextView albumDeviceInfo = ViewBindings.findChildViewById(detail, R.id.album_device_info);
        if (albumDeviceInfo == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(detail.getResources().getResourceName(R.id.album_device_info)));
        }
        TextView albumInfo = ViewBindings.findChildViewById(detail, R.id.album_info);
        if (albumInfo == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(detail.getResources().getResourceName(R.id.album_info)));
        }
        // These ids must exist, but their views are not kept in PictureDetailBinding; the same
        // holds for the later checks whose results are not stored.
        if (ViewBindings.findChildViewById(detail, R.id.album_info_colors) == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(detail.getResources().getResourceName(R.id.album_info_colors)));
        }
        if (ViewBindings.findChildViewById(detail, R.id.album_info_detail) == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(detail.getResources().getResourceName(R.id.album_info_detail)));
        }
        TextView albumInfoLocation = ViewBindings.findChildViewById(detail, R.id.album_info_location);
        if (albumInfoLocation == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(detail.getResources().getResourceName(R.id.album_info_location)));
        }
        TextView albumInfoLocationLatlon = ViewBindings.findChildViewById(detail, R.id.album_info_location_latlon);
        if (albumInfoLocationLatlon == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(detail.getResources().getResourceName(R.id.album_info_location_latlon)));
        }
        TextView albumInfoPath = ViewBindings.findChildViewById(detail, R.id.album_info_path);
        if (albumInfoPath == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(detail.getResources().getResourceName(R.id.album_info_path)));
        }
        TextView albumInfoTime = ViewBindings.findChildViewById(detail, R.id.album_info_time);
        if (albumInfoTime == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(detail.getResources().getResourceName(R.id.album_info_time)));
        }
        if (ViewBindings.findChildViewById(detail, R.id.album_line2) == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(detail.getResources().getResourceName(R.id.album_line2)));
        }
        MaterialCardView albumPalette = ViewBindings.findChildViewById(detail, R.id.album_palette);
        if (albumPalette == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(detail.getResources().getResourceName(R.id.album_palette)));
        }
        AlbumPieChart albumPieChart = ViewBindings.findChildViewById(detail, R.id.album_pieChart);
        if (albumPieChart == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(detail.getResources().getResourceName(R.id.album_pieChart)));
        }
        TextView itemColor1 = ViewBindings.findChildViewById(detail, R.id.item_color1);
        if (itemColor1 == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(detail.getResources().getResourceName(R.id.item_color1)));
        }
        TextView itemColor2 = ViewBindings.findChildViewById(detail, R.id.item_color2);
        if (itemColor2 == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(detail.getResources().getResourceName(R.id.item_color2)));
        }
        TextView itemColor3 = ViewBindings.findChildViewById(detail, R.id.item_color3);
        if (itemColor3 == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(detail.getResources().getResourceName(R.id.item_color3)));
        }
        TextView itemColor4 = ViewBindings.findChildViewById(detail, R.id.item_color4);
        if (itemColor4 == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(detail.getResources().getResourceName(R.id.item_color4)));
        }
        RecyclerView mainColorRecycler = ViewBindings.findChildViewById(detail, R.id.main_color_recycler);
        if (mainColorRecycler == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(detail.getResources().getResourceName(R.id.main_color_recycler)));
        }
        if (ViewBindings.findChildViewById(detail, R.id.rl1) == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(detail.getResources().getResourceName(R.id.rl1)));
        }
        RelativeLayout rl2 = ViewBindings.findChildViewById(detail, R.id.rl2);
        if (rl2 == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(detail.getResources().getResourceName(R.id.rl2)));
        }
        if (ViewBindings.findChildViewById(detail, R.id.rl_info_img1) == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(detail.getResources().getResourceName(R.id.rl_info_img1)));
        }
        if (ViewBindings.findChildViewById(detail, R.id.rl_info_img2) == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(detail.getResources().getResourceName(R.id.rl_info_img2)));
        }
        // The detail view must be a NestedScrollView for this cast; the binding takes the
        // looked-up views in exactly this argument order.
        PictureDetailBinding detailBinding = new PictureDetailBinding((NestedScrollView) detail,
                albumCenterImg, albumDevice, albumDeviceInfo, albumInfo, albumInfoLocation,
                albumInfoLocationLatlon, albumInfoPath, albumInfoTime, albumPalette, albumPieChart,
                itemColor1, itemColor2, itemColor3, itemColor4, mainColorRecycler, rl2);

        Toolbar pictureToolbar = ViewBindings.findChildViewById(view, R.id.picture_toolbar);
        if (pictureToolbar == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.picture_toolbar)));
        }

        this.binding = new ActivityPictureBinding(layout, picker, layout, bottomSheet, detailBinding, pictureToolbar);
        this.setContentView(layout);

        // The toolbar becomes the support action bar here, which is what gives onColorChanged a
        // non-null action bar for titles.
        Toolbar toolbarView = (Toolbar) this.binding.pictureToolbar;
        this.toolbar = toolbarView;
        this.setSupportActionBar(toolbarView);
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // The toolbar's navigation button closes the screen.
        this.toolbar.setNavigationOnClickListener(v -> this.finish());
        this.bg = (CoordinatorLayout) this.binding.pictureBg;

        ImagePicker2 pickerView = (ImagePicker2) this.binding.imagePicker;
        this.imagePicker = pickerView;
        // From here on, colours picked in the image arrive in onColorChanged.
        pickerView.setChangeColorListener(this);

        RecyclerView recycler = ((PictureDetailBinding) this.binding.pictureDetail).mainColorRecycler;
        BaseQuickAdapter adapter = this.colorList;
        recycler.setAdapter(adapter);
        // A missing "next_detail" extra counts as true, matching the constructor default.
        this.nextToDetail = this.getIntent().getBooleanExtra("next_detail", true);
        adapter.setOnItemClickListener(new ColorItemClickListener(this));

        // A string path in "picture_img" takes priority over the intent data Uri. With neither, a
        // long toast is shown and onCreate returns before the sheet offset, sheet callback and
        // EXIF details are set up, leaving bottomSheetBehavior null.
        Object imgPath = this.getIntent().getStringExtra("picture_img");
        if (imgPath == null) {
            imgPath = this.getIntent().getData();
            if (imgPath == null) {
                String noPictureStr = this.getString(R.string.no_picture);
                Toast.makeText(AppContext.application, noPictureStr, Toast.LENGTH_LONG).show();
                return;
            }
        }

        // The same source is loaded twice: into the picker with ImageLoadListener attached, and
        // into the centre image of the detail sheet without a listener.
        Glide.with(this).asBitmap().load(imgPath).listener(new ImageLoadListener(this)).into(this.imagePicker);
        Glide.with(this).asBitmap().load(imgPath).into(((PictureDetailBinding) this.binding.pictureDetail).albumCenterImg);

        BottomSheetBehavior behavior = BottomSheetBehavior.from((NestedScrollView) this.binding.pictureBottomSheet);
        this.bottomSheetBehavior = behavior;
        if (behavior != null) {
            // Status bar height, 0 when it cannot be read
            int statusBarHeight;
            try {
                // The platform dimension is looked up by name; a zero identifier and a thrown
                // error both give 0, and the result becomes the sheet's expanded offset.
                int identifier = this.getResources().getIdentifier("status_bar_height", "dimen", "android");
                if (identifier > 0) {
                    statusBarHeight = this.getResources().getDimensionPixelSize(identifier);
                } else {
                    statusBarHeight = 0;
                }
            } catch (Throwable error) {
                ResultKt.createFailure(error);
                statusBarHeight = 0;
            }
            behavior.setExpandedOffset(statusBarHeight);
        }

        behavior = this.bottomSheetBehavior;
        if (behavior != null) {
            // The behaviour adds the callback only when it is absent, which prevents duplicate
            // sheet callbacks if this code runs again on the same behaviour.
            behavior.addBottomSheetCallback(this.bottomSheetCallback);
        }

        // For a string extra this is the path itself; for intent data it is the Uri's string form.
        // Either way it is shown as the path and then opened as a File below.
        String showPath = imgPath.toString();
        ((PictureDetailBinding) this.binding.pictureDetail).albumInfoPath.setText(showPath);

        Object loadResult;
        // All file and EXIF steps run inside this try, and any thrown error becomes a
        // Result.Failure that hides rl2 at the end. ExifInterface is built before any text is set,
        // so a file it cannot read leaves the time, size and device fields unset.
        try {
            File pictureFile = new File(showPath);
            // The time line uses the file's last-modified time, not an EXIF date, formatted in the
            // default locale as year/month/day, 24-hour hour and minute, an AM/PM marker and the
            // full weekday name.
            ExifInterface exif = new ExifInterface(pictureFile);
            ((PictureDetailBinding) this.binding.pictureDetail).albumInfoTime
                    .setText(new SimpleDateFormat("yyyy/MM/dd HH:mm aa, EEEE", Locale.getDefault())
                            .format(Long.valueOf(pictureFile.lastModified())));
            // Missing dimensions read as 0. Megapixels is width times height over one million, so
            // 4000 by 3000 shows "12.0MP     4000×3000" followed by the readable file size, and 0
            // by 0 shows "0.0MP".
            int width = exif.getAttributeInt("ImageWidth", 0);
            int height = exif.getAttributeInt("ImageLength", 0);
            ((PictureDetailBinding) this.binding.pictureDetail).albumInfo
                    .setText(String.format("%.1fMP     %d\u00d7%d     %s",
                            Float.valueOf(width * height / 1E06F),
                            Integer.valueOf(width),
                            Integer.valueOf(height),
                            SizeUtil.INSTANCE.readableFileSize(Long.valueOf(pictureFile.length()))));

            // Without a Make tag the whole device row rl2 is hidden; otherwise it shows make and
            // model separated by two spaces.
            if (exif.getAttribute("Make") == null) {
                ((PictureDetailBinding) this.binding.pictureDetail).rl2.setVisibility(View.GONE);
            } else {
                TextView deviceView = ((PictureDetailBinding) this.binding.pictureDetail).albumDevice;
                String device = String.format("%s  %s", Arrays.copyOf(new Object[]{exif.getAttribute("Make"), exif.getAttribute("Model")}, 2));
                // The next line shows aperture, exposure time, focal length and ISO: FNumber 1.8
                // and FocalLength 4.2 give "ƒ/1.8" and "4.20mm". Missing numeric tags print as 0,
                // and missing string tags print as the text null.
                deviceView.setText(device);

                ((PictureDetailBinding) this.binding.pictureDetail).albumDeviceInfo
                        .setText(String.format("\u0192/%.1f     %s    %.2fmm    ISO%s",
                                Double.valueOf(exif.getAttributeDouble("FNumber", 0.0)),
                                exif.getAttribute("ExposureTime"),
                                Double.valueOf(exif.getAttributeDouble("FocalLength", 0.0)),
                                exif.getAttribute("ISOSpeedRatings")));
            }

            // getLatLong returns null when the GPS tags are absent; the method then ends with the
            // coordinates row left as the layout defines it and rl2 still visible.
            double[] latLong = exif.getLatLong();
            TextView latLonView = ((PictureDetailBinding) this.binding.pictureDetail).albumInfoLocationLatlon;
            if (latLong == null || latLong.length == 0) {
                return;
            }

            // getOrNull covers a shorter array: a result without a second element has no longitude
            // and also ends the method.
            Double latitude = ArraysKt.getOrNull(latLong, 0);
            Double longitude = ArraysKt.getOrNull(latLong, 1);
            if (latitude == null || longitude == null) {
                return;
            }

            latLonView.setVisibility(View.VISIBLE);
            String latLonText;
            // When LocaleUtils.numberLocale is set, the app locale decides the digits and decimal
            // separator; otherwise English is used, so 12.34567 and 98.76543 show as
            // "12.346,98.765".
            if (LocaleUtils.numberLocale) {
                latLonText = String.format(LocaleUtils.getLocale(), "%.3f,%.3f", Arrays.copyOf(new Object[]{latitude, longitude}, 2));
            } else {
                latLonText = String.format(Locale.ENGLISH, "%.3f,%.3f", Arrays.copyOf(new Object[]{latitude, longitude}, 2));
            }
            latLonView.setText(latLonText);

            // Without a platform geocoding service the field keeps its null and no address lookup
            // starts.
            if (Geocoder.isPresent()) {
                this.geocoder = new Geocoder(this);
            }
            if (this.geocoder == null) {
                return;
            }

            // Resolve the address in the background
            TextView locationView = ((PictureDetailBinding) this.binding.pictureDetail).albumInfoLocation;
            // The coroutine runs in the activity's lifecycle scope, so it is cancelled when the
            // activity is destroyed. LocationLoader receives the coordinates, the target text view
            // and this string holder.
            Ref.ObjectRef<String> holder = new Ref.ObjectRef<>();
            loadResult = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT, new LocationLoader(holder, this, latitude, longitude, locationView));
        } catch (Throwable error) {
            loadResult = ResultKt.createFailure(error);
        }

        // Only a thrown error produces a Failure here; a started job leaves rl2 visible.
        if (loadResult instanceof Result.Failure) {
            ((PictureDetailBinding) this.binding.pictureDetail).rl2.setVisibility(View.GONE);
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // The menu resource must hold at least three items, because indexes 0, 1 and 2 are read
        // directly and getItem throws for an index that does not exist.
        this.getMenuInflater().inflate(R.menu.activity_picture_menu, menu);
        MenuItem item = null;
        this.menuItemFirst = menu != null ? menu.getItem(0) : null;
        this.menuItemSecond = menu != null ? menu.getItem(1) : null;
        if (menu != null) {
            item = menu.getItem(2);
        }

        this.pickModeMenuItem = item;
        // The third icon shows where confirming leads: a detail icon when it opens
        // ColorDetailActivity, a straw icon when it returns the colour to the caller.
        if (this.nextToDetail) {
            if (item != null) {
                item.setIcon(R.drawable.ic_detail);
            }
        } else if (item != null) {
            item.setIcon(R.drawable.ic_straw);
        }

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intent shareIntent;
        // Every action uses selectedColor, which stays black until the picker reports a colour;
        // ids not listed here go straight to the superclass.
        switch (item.getItemId()) {
            case R.id.action_copy:
                // Copied and shared text is "HEX:" plus the hex code, then a newline, then
                // the RGB code. These are the same two strings shown as the toolbar title and
                // subtitle.
                CopyText.copy(this, "HEX:" + ColorUtil.getHexCode(this.selectedColor) + "\n" + ColorUtil.getRgbCode(this.selectedColor));
                break;
            case R.id.action_share:
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_TEXT, "HEX:" + ColorUtil.getHexCode(this.selectedColor) + "\n" + ColorUtil.getRgbCode(this.selectedColor));
                intent.setType("text/plain");
                // createChooser wraps the send intent so the system shows an app picker instead of
                // choosing the target itself.
                shareIntent = Intent.createChooser(intent, this.getString(R.string.action_share));
                shareIntent.addFlags(268435456);
                this.startActivity(shareIntent);
                break;
            case R.id.action_sure:
                // With nextToDetail the colour goes to ColorDetailActivity under "detail_color"
                // and this screen stays open. Otherwise it is returned under "result_color" with
                // result code 1000, and the screen closes.
                if (this.nextToDetail) {
                    shareIntent = new Intent(this, ColorDetailActivity.class);
                    shareIntent.putExtra("detail_color", this.selectedColor);
                    this.startActivity(shareIntent);
                } else {
                    Intent result = new Intent();
                    result.putExtra("result_color", this.selectedColor);
                    this.setResult(1000, result);
                    this.finish();
                }
                break;
        }

        // The superclass is called after every case, so its return value is what the framework
        // receives, even for the items handled above.
        return super.onOptionsItemSelected(item);
    }


    /**
     * These defaults are in place before onCreate runs: nextToDetail true, selectedColor opaque
     * black, an empty colour list, and the sheet callback bound to this instance.
     */
    public PictureColorActivity() {
        this.colorList = new ColorListAdapter(10);
        this.nextToDetail = true;
        this.colorItems = new ArrayList();
        this.bottomSheetCallback = new PictureSheetCallback(this);
        this.selectedColor = Color.BLACK;
    }

    static {
        FLAG = 0;
    }
}
