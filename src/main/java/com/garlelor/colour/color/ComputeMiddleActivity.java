/*
 * Shows one colour in several notations and lets the user set a from-colour, a to-colour and a
 * ratio on a seek bar. onCreate binds the inflated layout by hand, copies the text views for each
 * notation into activity fields and attaches click and seek-bar listeners. Those listeners share
 * one mutable colour holder. The static applyColor then writes a given colour into every one of
 * those fields. Saved from and to colours and the saved ratio are read from the "sp" preferences
 * at the end of onCreate, and the ratio listener runs once so the preview starts filled in.
 */
package com.garlelor.colour.color;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.graphics.ColorUtils;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.garlelor.ads.banner.BannerView;
import com.garlelor.colour.R;

import color.input.ActivityClickListener;
import color.input.ColorFilterClickListener;
import color.input.PreviewClickListener;
import color.input.RatioSeekBarListener;

import java.util.Arrays;

import app.binding.ColorInfoBinding;
import app.binding.MultiBannerBinding;

import com.garlelor.colour.utils.ColorUtil;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ComputeMiddleActivity
extends AppCompatActivity {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Null until onCreate builds it; every later read re-checks it and throws
     * UninitializedPropertyAccessException if it is still null.
     */
    public ColorInfoBinding binding;
    /**
     * This and the text-view fields below stay null until onCreate copies them out of the binding,
     * so applyColor may only run after onCreate has passed those assignments.
     */
    public MaterialCardView colorPreview;
    public AppCompatTextView colorDec;
    public AppCompatTextView colorHex;
    public AppCompatTextView colorArgb;
    public AppCompatTextView colorCmyk;
    public AppCompatTextView colorLab;
    public AppCompatTextView colorHsv;
    public AppCompatTextView colorHsl;
    public AppCompatTextView colorYuv;
    public TextView slideText;
    public TextView hexCodeText;
    /**
     * Field defaults are used for the first swatch tint in onCreate, then replaced by the values
     * stored under middleFromColor and middleToColor.
     */
    public int fromColor = Color.BLUE;
    public int toColor = Color.YELLOW;

    /**
     * Static, so it takes the activity explicitly and writes the colour into the preview card and
     * into every notation label. Each field is checked before use, and the first one still null
     * aborts with UninitializedPropertyAccessException, leaving the labels before it already
     * updated.
     */
    public static final void applyColor(ComputeMiddleActivity activity, int color) {
        MaterialCardView preview = activity.colorPreview;
        if (preview == null) {
            Intrinsics.throwUninitializedPropertyAccessException("colorPreview");
            throw null;
        }
        preview.setCardBackgroundColor(color);
        TextView decView = activity.colorDec;
        if (decView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("colorDec");
            throw null;
        }
        // Masking with 0xffffff drops alpha, so 0xFF336699 prints as DEC:3368601 whatever its
        // opacity; format uses the default locale.
        decView.setText(String.format("DEC:%d", Integer.valueOf(0xffffff & color)));
        TextView hexView = activity.colorHex;
        if (hexView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("colorHex");
            throw null;
        }
        // The single-element array is just the varargs argument list for the "%s" slot.
        String hex = String.format("HEX:%s", Arrays.copyOf(new Object[]{ColorUtil.getHexCode(color)}, 1));
        Intrinsics.checkNotNullExpressionValue(hex, "format(format, *args)");
        hexView.setText(hex);
        TextView hexCodeView = activity.hexCodeText;
        if (hexCodeView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("hexCodeText");
            throw null;
        }
        // The bare hex code goes into its own label, and the next step sets its text colour from
        // ColorUtil.textColorFor so it contrasts with the colour.
        hexCodeView.setText(ColorUtil.getHexCode(color));
        TextView hexCodeColorView = activity.hexCodeText;
        if (hexCodeColorView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("hexCodeText");
            throw null;
        }
        hexCodeColorView.setTextColor(ColorUtil.textColorFor(color));
        TextView argbView = activity.colorArgb;
        if (argbView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("colorArgb");
            throw null;
        }
        // Components print in red, green, blue, alpha order; each shift is masked with 0xff, so
        // Color.BLUE (0xFF0000FF) gives RGBA:0,0,255,255 rather than a negative alpha from the
        // sign-extending shift.
        argbView.setText(String.format("RGBA:%d,%d,%d,%d", Integer.valueOf(color >> 16 & 0xff),
                Integer.valueOf(color >> 8 & 0xff), Integer.valueOf(color & 0xff), Integer.valueOf(color >> 24 & 0xff)));
        // Each CMYK component is multiplied by 100 and printed with no decimals.
        float[] cmyk = ColorUtil.getCmykFloat(color);
        TextView cmykView = activity.colorCmyk;
        if (cmykView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("colorCmyk");
            throw null;
        }
        cmykView.setText(String.format("CMYK:%.0f,%.0f,%.0f,%.0f", Float.valueOf(cmyk[0] * 100.0F),
                Float.valueOf(cmyk[1] * 100.0F), Float.valueOf(cmyk[2] * 100.0F), Float.valueOf(cmyk[3] * 100.0F)));
        // ColorUtils.colorToLAB fills the array in L, a, b order; the label shows each to two
        // decimals.
        double[] lab = new double[3];
        ColorUtils.colorToLAB(color, lab);
        TextView labView = activity.colorLab;
        if (labView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("colorLab");
            throw null;
        }
        labView.setText(String.format("LAB:%.2f,%.2f,%.2f", Double.valueOf(lab[0]), Double.valueOf(lab[1]),
                Double.valueOf(lab[2])));
        // Color.colorToHSV gives hue in degrees 0 to 360 and saturation and value in 0 to 1, so
        // pure blue shows HSV:240.00,1.00,1.00.
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        TextView hsvView = activity.colorHsv;
        if (hsvView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("colorHsv");
            throw null;
        }
        hsvView.setText(String.format("HSV:%.2f,%.2f,%.2f", Float.valueOf(hsv[0]), Float.valueOf(hsv[1]),
                Float.valueOf(hsv[2])));
        // HSL and YUV come from ColorUtil as three-element float arrays and are printed in array
        // order to two decimals.
        float[] hsl = ColorUtil.color2HSL(color);
        TextView hslView = activity.colorHsl;
        if (hslView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("colorHsl");
            throw null;
        }
        hslView.setText(String.format("HSL:%.2f,%.2f,%.2f", Float.valueOf(hsl[0]), Float.valueOf(hsl[1]),
                Float.valueOf(hsl[2])));
        float[] yuv = ColorUtil.color2YUV(color);
        TextView yuvView = activity.colorYuv;
        if (yuvView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("colorYuv");
            throw null;
        }
        yuvView.setText(String.format("YUV:%.2f,%.2f,%.2f", Float.valueOf(yuv[0]), Float.valueOf(yuv[1]),
                Float.valueOf(yuv[2])));
        // The slider label switches between black and white text on this test, while the hex label
        // uses textColorFor above.
        boolean light = ColorUtil.isLightColor(color);
        TextView slideView = activity.slideText;
        if (slideView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("slideText");
            throw null;
        }
        // Dark text on light colours, white text on dark ones
        slideView.setTextColor(light ? Color.BLACK : Color.WHITE);
    }

    /**
     * Inflates the layout, binds it, wires the toolbar, swatches, notation labels, preview and
     * seek bar, then restores saved state. If any required view is missing, the method throws a
     * NullPointerException naming that view's resource instead of returning.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated with no parent and not attached, so the view only enters the window at
        // setContentView further down.
        View root = getLayoutInflater().inflate(R.layout.activity_compute_middle, null, false);
        // Holds the id being looked up at the moment a break leaves the bind block, so the
        // exception at the end can name it.
        int missingId;
        // Binds the layout by hand; any missing required view ends in the exception below
        bind: {
            // Each lookup records its id first, then breaks out on null; the order of these steps
            // decides which id is reported when several are missing.
            missingId = R.id.appbar;
            AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(root, R.id.appbar);
            if (appBar == null) {
                break bind;
            }
            missingId = R.id.banner_container;
            // The banner container is only required to exist; the found view is not kept or passed
            // to the binding.
            if ((BannerView) ViewBindings.findChildViewById(root, R.id.banner_container) == null) {
                break bind;
            }
            missingId = R.id.color_from;
            AppCompatImageView colorFromView = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.color_from);
            if (colorFromView == null) {
                break bind;
            }
            missingId = R.id.color_space;
            // The colour-space section is bound in a nested block of its own, with its own
            // missing-id tracker.
            View colorSpaceView = ViewBindings.findChildViewById(root, R.id.color_space);
            if (colorSpaceView == null) {
                break bind;
            }
            // Stays null unless all nine child text views are found, which is how the check after
            // the block detects failure.
            MultiBannerBinding colorSpace = null;
            int missingSpaceId;
            bindSpace: {
                missingSpaceId = R.id.color_argb;
                AppCompatTextView argbView = (AppCompatTextView) ViewBindings.findChildViewById(colorSpaceView, R.id.color_argb);
                if (argbView == null) {
                    break bindSpace;
                }
                missingSpaceId = R.id.color_cmyk;
                AppCompatTextView cmykView = (AppCompatTextView) ViewBindings.findChildViewById(colorSpaceView, R.id.color_cmyk);
                if (cmykView == null) {
                    break bindSpace;
                }
                missingSpaceId = R.id.color_dec;
                AppCompatTextView decView = (AppCompatTextView) ViewBindings.findChildViewById(colorSpaceView, R.id.color_dec);
                if (decView == null) {
                    break bindSpace;
                }
                missingSpaceId = R.id.color_hex;
                AppCompatTextView hexView = (AppCompatTextView) ViewBindings.findChildViewById(colorSpaceView, R.id.color_hex);
                if (hexView == null) {
                    break bindSpace;
                }
                missingSpaceId = R.id.color_hsl;
                AppCompatTextView hslView = (AppCompatTextView) ViewBindings.findChildViewById(colorSpaceView, R.id.color_hsl);
                if (hslView == null) {
                    break bindSpace;
                }
                missingSpaceId = R.id.color_hsv;
                AppCompatTextView hsvView = (AppCompatTextView) ViewBindings.findChildViewById(colorSpaceView, R.id.color_hsv);
                if (hsvView == null) {
                    break bindSpace;
                }
                missingSpaceId = R.id.color_lab;
                AppCompatTextView labView = (AppCompatTextView) ViewBindings.findChildViewById(colorSpaceView, R.id.color_lab);
                if (labView == null) {
                    break bindSpace;
                }
                missingSpaceId = R.id.color_yuv;
                AppCompatTextView yuvView = (AppCompatTextView) ViewBindings.findChildViewById(colorSpaceView, R.id.color_yuv);
                if (yuvView == null) {
                    break bindSpace;
                }
                missingSpaceId = R.id.space_detail;
                AppCompatTextView detailView = (AppCompatTextView) ViewBindings.findChildViewById(colorSpaceView, R.id.space_detail);
                if (detailView == null) {
                    break bindSpace;
                }
                // The cast requires the colour-space root to be a LinearLayoutCompat, otherwise a
                // ClassCastException is thrown instead of the missing-view error.
                LinearLayoutCompat spaceLayout = (LinearLayoutCompat) colorSpaceView;
                colorSpace = new MultiBannerBinding(spaceLayout, argbView, cmykView, decView, hexView,
                        hslView, hsvView, labView, yuvView, detailView, 1);
            }
            // Child lookups use colorSpaceView, so the missing id is resolved through that view's
            // resources.
            if (colorSpace == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(colorSpaceView.getResources().getResourceName(missingSpaceId)));
            }
            missingId = R.id.color_to;
            AppCompatImageView colorToView = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.color_to);
            if (colorToView == null) {
                break bind;
            }
            missingId = R.id.hex_code;
            TextView hexCodeView = (TextView) ViewBindings.findChildViewById(root, R.id.hex_code);
            if (hexCodeView == null) {
                break bind;
            }
            missingId = R.id.preview;
            MaterialCardView previewView = (MaterialCardView) ViewBindings.findChildViewById(root, R.id.preview);
            if (previewView == null) {
                break bind;
            }
            missingId = R.id.ratioSeekBar;
            AppCompatSeekBar seekBarView = (AppCompatSeekBar) ViewBindings.findChildViewById(root, R.id.ratioSeekBar);
            if (seekBarView == null) {
                break bind;
            }
            missingId = R.id.ratioSeekBarWrap;
            LinearLayout seekBarWrapView = (LinearLayout) ViewBindings.findChildViewById(root, R.id.ratioSeekBarWrap);
            if (seekBarWrapView == null) {
                break bind;
            }
            missingId = R.id.slide_value;
            TextView slideValueView = (TextView) ViewBindings.findChildViewById(root, R.id.slide_value);
            if (slideValueView == null) {
                break bind;
            }
            // Optional view, may be absent from some layout variants
            AppCompatTextView titleView = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.t);
            missingId = R.id.toolbar;
            Toolbar toolbarView = (Toolbar) ViewBindings.findChildViewById(root, R.id.toolbar);
            if (toolbarView == null) {
                break bind;
            }
            // The layout root must be a CoordinatorLayout for this cast to succeed.
            CoordinatorLayout rootLayout = (CoordinatorLayout) root;
            binding = new ColorInfoBinding(rootLayout, appBar, colorFromView, colorSpace, colorToView,
                    hexCodeView, previewView, seekBarView, seekBarWrapView, slideValueView,
                    titleView, toolbarView);
            setContentView(rootLayout);

            // binding was assigned just above, so this and the repeated checks that follow pass;
            // each re-reads the field before use.
            ColorInfoBinding current = binding;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Toolbar toolbar = current.toolbar;
            Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
            // The toolbar becomes the support action bar only after the content view is set; the
            // up arrow is enabled only when an action bar is returned.
            setSupportActionBar(toolbar);
            ActionBar supportActionBar = getSupportActionBar();
            if (supportActionBar != null) {
                supportActionBar.setDisplayHomeAsUpEnabled(true);
            }
            // Listener index 0 is the toolbar's; the notation labels later get indices 1 to 8 on
            // the same listener class.
            toolbar.setNavigationOnClickListener(new ActivityClickListener(this, 0));

            current = binding;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The two swatch views are read back from the binding and must not be null.
            AppCompatImageView colorFrom = (AppCompatImageView) current.imageView;
            Intrinsics.checkNotNullExpressionValue(colorFrom, "colorFrom");
            current = binding;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            AppCompatImageView colorTo = (AppCompatImageView) current.secondImage;
            Intrinsics.checkNotNullExpressionValue(colorTo, "colorTo");
            // First tint pass uses the field defaults: the icon is black on a light swatch and
            // white on a dark one, so Color.YELLOW gets a black icon.
            if (ColorUtil.isLightColor(fromColor)) {
                colorFrom.setColorFilter(Color.BLACK);
            } else {
                colorFrom.setColorFilter(Color.WHITE);
            }
            if (ColorUtil.isLightColor(toColor)) {
                colorTo.setColorFilter(Color.BLACK);
            } else {
                colorTo.setColorFilter(Color.WHITE);
            }
            // Backgrounds show the default colours until the saved values are applied below.
            colorFrom.setBackgroundColor(fromColor);
            colorTo.setBackgroundColor(toColor);

            current = binding;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The seek bar and its wrapper are kept as locals because the ratio and swatch
            // listeners both receive them.
            AppCompatSeekBar ratioSeekBar = (AppCompatSeekBar) current.seekBar;
            Intrinsics.checkNotNullExpressionValue(ratioSeekBar, "ratioSeekBar");
            current = binding;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            LinearLayout ratioSeekBarWrap = (LinearLayout) current.container;
            Intrinsics.checkNotNullExpressionValue(ratioSeekBarWrap, "ratioSeekBarWrap");

            current = binding;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Pulls each notation label out of the nested colour-space binding into the activity
            // field that applyColor writes; the casts require those binding fields to hold
            // AppCompatTextView instances.
            AppCompatTextView decText = (AppCompatTextView) ((MultiBannerBinding) current.content).titleText;
            Intrinsics.checkNotNullExpressionValue(decText, "colorDec");
            colorDec = decText;
            current = binding;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            AppCompatTextView hexText = (AppCompatTextView) ((MultiBannerBinding) current.content).subtitleText;
            Intrinsics.checkNotNullExpressionValue(hexText, "colorHex");
            colorHex = hexText;
            current = binding;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            AppCompatTextView argbText = (AppCompatTextView) ((MultiBannerBinding) current.content).recyclerView;
            Intrinsics.checkNotNullExpressionValue(argbText, "colorArgb");
            colorArgb = argbText;
            current = binding;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            AppCompatTextView cmykText = (AppCompatTextView) ((MultiBannerBinding) current.content).banner;
            Intrinsics.checkNotNullExpressionValue(cmykText, "colorCmyk");
            colorCmyk = cmykText;
            current = binding;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            AppCompatTextView labText = (AppCompatTextView) ((MultiBannerBinding) current.content).content;
            Intrinsics.checkNotNullExpressionValue(labText, "colorLab");
            colorLab = labText;
            current = binding;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            AppCompatTextView hsvText = (AppCompatTextView) ((MultiBannerBinding) current.content).container;
            Intrinsics.checkNotNullExpressionValue(hsvText, "colorHsv");
            colorHsv = hsvText;
            current = binding;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            AppCompatTextView hslText = (AppCompatTextView) ((MultiBannerBinding) current.content).footerText;
            Intrinsics.checkNotNullExpressionValue(hslText, "colorHsl");
            colorHsl = hslText;
            current = binding;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            AppCompatTextView yuvText = (AppCompatTextView) ((MultiBannerBinding) current.content).secondContainer;
            Intrinsics.checkNotNullExpressionValue(yuvText, "colorYuv");
            colorYuv = yuvText;
            current = binding;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The preview card and the two labels below are taken from the outer binding rather
            // than the colour-space one.
            MaterialCardView previewCard = current.colorCard;
            Intrinsics.checkNotNullExpressionValue(previewCard, "preview");
            colorPreview = previewCard;
            current = binding;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView slideValue = current.valueText;
            Intrinsics.checkNotNullExpressionValue(slideValue, "slideValue");
            slideText = slideValue;
            current = binding;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView hexCode = current.titleText;
            Intrinsics.checkNotNullExpressionValue(hexCode, "hexCode");
            hexCodeText = hexCode;

            // Each notation label gets its own listener instance, distinguished only by its
            // integer argument: 1 for DEC through 8 for YUV, in the order dec, hex, argb, cmyk,
            // lab, hsv, hsl, yuv.
            View decClickView = colorDec;
            if (decClickView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("colorDec");
                throw null;
            }
            decClickView.setOnClickListener(new ActivityClickListener(this, 1));
            View hexClickView = colorHex;
            if (hexClickView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("colorHex");
                throw null;
            }
            hexClickView.setOnClickListener(new ActivityClickListener(this, 2));
            View argbClickView = colorArgb;
            if (argbClickView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("colorArgb");
                throw null;
            }
            argbClickView.setOnClickListener(new ActivityClickListener(this, 3));
            View cmykClickView = colorCmyk;
            if (cmykClickView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("colorCmyk");
                throw null;
            }
            cmykClickView.setOnClickListener(new ActivityClickListener(this, 4));
            View labClickView = colorLab;
            if (labClickView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("colorLab");
                throw null;
            }
            labClickView.setOnClickListener(new ActivityClickListener(this, 5));
            View hsvClickView = colorHsv;
            if (hsvClickView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("colorHsv");
                throw null;
            }
            hsvClickView.setOnClickListener(new ActivityClickListener(this, 6));
            View hslClickView = colorHsl;
            if (hslClickView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("colorHsl");
                throw null;
            }
            hslClickView.setOnClickListener(new ActivityClickListener(this, 7));
            View yuvClickView = colorYuv;
            if (yuvClickView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("colorYuv");
                throw null;
            }
            yuvClickView.setOnClickListener(new ActivityClickListener(this, 8));

            // Currently mixed colour, shared by the listeners below
            Ref.IntRef mixedColor = new Ref.IntRef();
            // Starting value of the shared holder, kept until a listener stores a new colour
            // there.
            mixedColor.element = -7829368;
            // The ratio listener receives the shared holder, the activity and the seek bar
            // wrapper, and is kept in a local so it can be called directly at the end.
            RatioSeekBarListener ratioListener = new RatioSeekBarListener(mixedColor, this,
                    ratioSeekBarWrap);
            ratioSeekBar.setOnSeekBarChangeListener(ratioListener);
            current = binding;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((AppCompatTextView) ((MultiBannerBinding) current.content).secondRecyclerView)
                    .setOnClickListener(new PreviewClickListener(this, mixedColor, 0));
            View previewClickView = colorPreview;
            if (previewClickView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("colorPreview");
                throw null;
            }
            // The preview card and one colour-space label get the same listener class with
            // arguments 1 and 0, both reading the same holder.
            previewClickView.setOnClickListener(new PreviewClickListener(this, mixedColor, 1));
            // Both swatches get the same listener class with arguments 0 and 1, plus the shared
            // holder, seek bar and wrapper.
            colorFrom.setOnClickListener(new ColorFilterClickListener(this, colorFrom, mixedColor, ratioSeekBar,
                    ratioSeekBarWrap, 0));
            colorTo.setOnClickListener(new ColorFilterClickListener(this, colorTo, mixedColor, ratioSeekBar,
                    ratioSeekBarWrap, 1));

            // Restore the last used colours and ratio
            fromColor = getSharedPreferences("sp", Context.MODE_PRIVATE).getInt("middleFromColor", Color.BLUE);
            // Second tint pass with the stored colour, using the same light-or-dark rule as
            // before; the background is set after the tint.
            colorFrom.setColorFilter(ColorUtil.isLightColor(fromColor) ? Color.BLACK : Color.WHITE);
            colorFrom.setBackgroundColor(fromColor);
            // The fallback values equal the field defaults, so a first launch shows the same
            // colours as before the restore.
            toColor = getSharedPreferences("sp", Context.MODE_PRIVATE).getInt("middleToColor", Color.YELLOW);
            colorTo.setColorFilter(ColorUtil.isLightColor(toColor) ? Color.BLACK : Color.WHITE);
            colorTo.setBackgroundColor(toColor);
            // Captured because setProgress reports to the listener only when the value actually
            // changes.
            int previousProgress = ratioSeekBar.getProgress();
            ratioSeekBar.setProgress(getSharedPreferences("sp", Context.MODE_PRIVATE)
                    .getInt("middleProgress", 50));
            // If the stored ratio equals the current progress, say 50 and 50, no callback fired,
            // so the listener is called directly with fromUser false. Without this call the
            // preview would stay unset until the user moves the slider.
            if (ratioSeekBar.getProgress() == previousProgress) {
                ratioListener.onProgressChanged(ratioSeekBar, previousProgress, false);
            }
            // Success leaves here, so only a break out of the bind block reaches the throw below.
            return;
        }
        // getResourceName returns the full "package:type/entry" name of the missing id, for
        // example ending in "id/toolbar".
        throw new NullPointerException("Missing required view with ID: "
                .concat(root.getResources().getResourceName(missingId)));
    }
}
