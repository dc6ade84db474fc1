/*
 * Shows a target color with its CMY and CMYK breakdowns, rebuilds an RGB color from the CMYK
 * values, and reports how far that rebuilt color is from the target. onCreate inflates the layout,
 * checks each required view, wires the toolbar and the two cards to PaletteClickListener, and
 * reads the target color from the launching intent or from the last saved value. It then calls
 * updateColors, which fills every text and background from targetColor, stores the rebuilt color
 * in matchColor, and launches rgbPercentJob on a main-thread coroutine. onDestroy saves
 * targetColor to the "sp" preferences so a later launch without an intent extra starts from it.
 */
package com.garlelor.colour.match;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;

import app.binding.ActivityPaletteColorBinding;
import app.palette.PaletteClickListener;
import app.palette.RgbPercentJobKt;
import app.colorname.ColorNames;

import coroutines.jobs.ColorMath;

import com.google.android.material.card.MaterialCardView;
import com.garlelor.ads.banner.BannerView;
import com.garlelor.colour.R;
import com.garlelor.colour.utils.ColorUtil;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

public final class PaletteColorActivity extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;

    public ActivityPaletteColorBinding binding;
    /**
     * -1 is the int form of opaque white (0xFFFFFFFF), so white is shown when no color was passed
     * and none was saved.
     */
    public int targetColor = -1;
    /**
     * Overwritten by each updateColors call with the color rebuilt from the target's CMYK values.
     */
    public int matchColor = -1;

    /**
     * These fields are copied from the binding in onCreate, so updateColors must not run before
     * onCreate has assigned them.
     */
    public TextView targetTextView;
    public TextView rPercentView;
    public TextView gPercentView;
    public TextView bPercentView;
    public TextView rNumberView;
    public TextView gNumberView;
    public TextView bNumberView;
    public TextView colorDistanceView;
    public TextView cmyCPercentView;
    public TextView cmyMPercentView;
    public TextView cmyYPercentView;
    public TextView cmyCNumberView;
    public TextView cmyMNumberView;
    public TextView cmyYNumberView;
    public TextView cmykCPercentView;
    public TextView cmykMPercentView;
    public TextView cmykYPercentView;
    public TextView cmykKPercentView;
    public TextView cmykCNumberView;
    public TextView cmykMNumberView;
    public TextView cmykYNumberView;
    public TextView cmykKNumberView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated without a parent, and its root is cast to CoordinatorLayout
        // below, so the layout's root element must be a CoordinatorLayout.
        View view = getLayoutInflater().inflate(R.layout.activity_palette_color, null, false);
        TextView bNumber = requireView(view, R.id.b_number);
        TextView bPercent = requireView(view, R.id.b_percent);
        // The banner is only checked for presence and is not passed to the binding.
        PaletteColorActivity.<BannerView>requireView(view, R.id.banner_view);
        TextView cmyCNumber = requireView(view, R.id.cmy_c_number);
        TextView cmyCPercent = requireView(view, R.id.cmy_c_percent);
        TextView cmyMNumber = requireView(view, R.id.cmy_m_number);
        TextView cmyMPercent = requireView(view, R.id.cmy_m_percent);
        TextView cmyYNumber = requireView(view, R.id.cmy_y_number);
        TextView cmyYPercent = requireView(view, R.id.cmy_y_percent);
        TextView cmykCNumber = requireView(view, R.id.cmyk_c_number);
        TextView cmykCPercent = requireView(view, R.id.cmyk_c_percent);
        TextView cmykKNumber = requireView(view, R.id.cmyk_k_number);
        TextView cmykKPercent = requireView(view, R.id.cmyk_k_percent);
        TextView cmykMNumber = requireView(view, R.id.cmyk_m_number);
        TextView cmykMPercent = requireView(view, R.id.cmyk_m_percent);
        TextView cmykYNumber = requireView(view, R.id.cmyk_y_number);
        TextView cmykYPercent = requireView(view, R.id.cmyk_y_percent);
        TextView colorDistance = requireView(view, R.id.color_distance);
        TextView gNumber = requireView(view, R.id.g_number);
        TextView gPercent = requireView(view, R.id.g_percent);
        MaterialCardView previewCard = requireView(view, R.id.preview_card);
        TextView rNumber = requireView(view, R.id.r_number);
        TextView rPercent = requireView(view, R.id.r_percent);
        MaterialCardView targetCard = requireView(view, R.id.target_card);
        TextView targetText = requireView(view, R.id.target_text);
        Toolbar toolbar = requireView(view, R.id.toolbar);
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) view;
        // Arguments are positional and many share the type TextView, so swapping two of them still
        // compiles but writes values into the wrong views.
        binding = new ActivityPaletteColorBinding(coordinatorLayout, bNumber, bPercent, cmyCNumber, cmyCPercent,
                cmyMNumber, cmyMPercent, cmyYNumber, cmyYPercent, cmykCNumber,
                cmykCPercent, cmykKNumber, cmykKPercent, cmykMNumber, cmykMPercent,
                cmykYNumber, cmykYPercent, colorDistance, gNumber, gPercent,
                previewCard, rNumber, rPercent, targetCard, targetText,
                toolbar);
        setContentView(coordinatorLayout);

        Toolbar supportToolbar = binding.toolbar;
        // The int argument selects which action the shared listener class performs: 0 for the
        // toolbar navigation icon, 1 for the target card, 2 for the preview card.
        PaletteClickListener navigationListener = new PaletteClickListener(this, 0);
        setSupportActionBar(supportToolbar);
        ActionBar supportActionBar = getSupportActionBar();
        // getSupportActionBar can return null, and in that case the up arrow is not enabled.
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        supportToolbar.setNavigationOnClickListener(navigationListener);

        SharedPreferences sp = getSharedPreferences("sp", Context.MODE_PRIVATE);
        // The intent extra takes priority, the saved value is used only when the extra is absent,
        // and -1 (white) is used when neither exists.
        targetColor = getIntent().getIntExtra(
                "target_color",
                sp.getInt("cmyk_target_color", -1)
        );

        targetTextView = binding.targetText;
        colorDistanceView = binding.colorDistance;
        cmyCPercentView = binding.cmyCPercent;
        cmyMPercentView = binding.cmyMPercent;
        cmyYPercentView = binding.cmyYPercent;
        cmyCNumberView = binding.cmyCNumber;
        cmyMNumberView = binding.cmyMNumber;
        cmyYNumberView = binding.cmyYNumber;
        cmykCPercentView = binding.cmykCPercent;
        cmykMPercentView = binding.cmykMPercent;
        cmykYPercentView = binding.cmykYPercent;
        cmykKPercentView = binding.cmykKPercent;
        cmykCNumberView = binding.cmykCNumber;
        cmykMNumberView = binding.cmykMNumber;
        cmykYNumberView = binding.cmykYNumber;
        cmykKNumberView = binding.cmykKNumber;
        rPercentView = binding.rPercent;
        gPercentView = binding.gPercent;
        bPercentView = binding.bPercent;
        rNumberView = binding.rNumber;
        gNumberView = binding.gNumber;
        bNumberView = binding.bNumber;

        MaterialCardView targetCardView = binding.targetCard;
        PaletteClickListener targetCardListener = new PaletteClickListener(this, 1);
        targetCardView.setOnClickListener(targetCardListener);

        MaterialCardView previewCardView = binding.previewCard;
        PaletteClickListener previewCardListener = new PaletteClickListener(this, 2);
        previewCardView.setOnClickListener(previewCardListener);

        updateColors();
    }

    /**
     * Finds a child view of the inflated layout, failing with the view's resource name when it is missing.
     */
    private static <T extends View> T requireView(View root, int id) {
        T child = ViewBindings.findChildViewById(root, id);
        if (child == null) {
            // The resource name is included in the message so a layout missing an id fails with a
            // readable error.
            String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(id));
            throw new NullPointerException(message);
        }
        return child;
    }

    /**
     * Update CMYK (color and percent), RGB (color and percent) and color distance between 2 colors.
     * */
    public final void updateColors() {
        targetTextView.setBackgroundColor(targetColor);
        // The text color is derived from the target background and reused below so the label stays
        // readable on any target.
        int textColor = ColorUtil.textColorFor(targetColor);
        targetTextView.setTextColor(textColor);

        String selectedHex = ColorUtil.getHexCode(targetColor);
        targetTextView.setText(String.format("%s\n%s", selectedHex, getString(R.string.choice_color)));

        //CMY values
        int[] components = new int[3];
        // Alpha is ignored, and only the 0–255 red, green and blue channels enter the math.
        components[0] = Color.red(targetColor);
        components[1] = Color.green(targetColor);
        components[2] = Color.blue(targetColor);
        // Each CMY channel is 1 minus the matching RGB channel over 255. For rgb(255,128,0) this
        // gives C=0, M≈0.498 and Y=1, shown as 0.0, 49.8 and 100.0.
        float[] cmy = {
                (float) (1 - (components[0] / 255.0)),
                (float) (1 - (components[1] / 255.0)),
                (float) (1 - (components[2] / 255.0))
        };

        //CMY %
        cmyCNumberView.setText(String.format("%.1f", cmy[0] * 100));
        cmyMNumberView.setText(String.format("%.1f", cmy[1] * 100));
        cmyYNumberView.setText(String.format("%.1f", cmy[2] * 100));

        targetTextView.setBackgroundColor(targetColor);
        targetTextView.setTextColor(textColor);
        float Cyan = cmy[0];
        float Magenta = cmy[1];
        float Yellow = cmy[2];
        float total = Cyan + Magenta + Yellow;
        // The three channels are rescaled to shares that sum to 1. Total is 0 only for white, and
        // the guard avoids 0/0 producing NaN. With the example above, the total is 1.498, giving
        // 0.00%, 33.24% and 66.76%.
        cmy = total == 0f ? new float[]{0f, 0f, 0f}: new float[]{Cyan / total, Magenta / total, Yellow / total};
        final int cmyCIndex = 0;
        cmyCPercentView.setText(String.format("%.2f%%", cmy[cmyCIndex]*100));
        final int cmyMIndex = 1;
        cmyMPercentView.setText(String.format("%.2f%%", cmy[cmyMIndex]*100));
        final int cmyYIndex = 2;
        cmyYPercentView.setText(String.format("%.2f%%", cmy[cmyYIndex]*100));

        // Indices 0 to 3 are read as C, M, Y and K throughout the rest of this method.
        float[] cmyk = ColorUtil.getCmykFloat(targetColor);

        // CMYK % number
        final float percentFactor = 100f;
        cmykCNumberView.setText(String.format("%.1f", cmyk[0]* percentFactor));
        cmykMNumberView.setText(String.format("%.1f", cmyk[1]* percentFactor));
        cmykYNumberView.setText(String.format("%.1f", cmyk[2]* percentFactor));
        cmykKNumberView.setText(String.format("%.1f", cmyk[3]* percentFactor));

        // cmykK is the black color of CMYK
        float cmykK = cmyk[3];
        // Red is rebuilt inline as (1−C)·255·(1−K). For example, C=0.2 and K=0.5 give 0.8·255·0.5
        // = 102. Green and blue pass the same kind of arguments to ColorMath.mix.
        float newR = (1 - cmyk[0]) * 255f * (1 - cmykK);
        float newG = ColorMath.mix(1f, cmyk[1], 255f, (1 - cmykK));
        float newB = ColorMath.mix(1f, cmyk[2], 255f, (1 - cmykK));
        // The int cast truncates toward zero (254.9 becomes 254), and values above 255 are capped.
        // Color.rgb then packs an opaque color.
        this.matchColor = Color.rgb(
            RangesKt.coerceAtMost((int)newR, 255),
            RangesKt.coerceAtMost((int)newG, 255),
            RangesKt.coerceAtMost((int)newB, 255));
        colorDistanceView.setBackgroundColor(this.matchColor);
        colorDistanceView.setTextColor(ColorUtil.textColorFor(this.matchColor));

        // R.string.match_distance is used as a format string and receives the distance between the
        // target and the rebuilt color as its only argument.
        String distanceText = String.format(
            getString(R.string.match_distance),
            ColorNames.colorDistance(targetColor, matchColor)
        );
        colorDistanceView.setText(distanceText);

        // This applies the same share normalization as the CMY block, now over four channels. The
        // zero-total guard avoids NaN when all four components are 0.
        total = cmyk[0] + cmyk[1] + cmyk[2] + cmyk[3];
        cmyk = total == 0f ? new float[]{0f, 0f, 0f, 0f}: new float[]{cmyk[0]/total, cmyk[1]/total, cmyk[2]/total, cmyk[3]/total};
        final int cmykCIndex = 0;
        cmykCPercentView.setText(String.format("%.2f%%", cmyk[cmykCIndex]*100));
        final int cmykMIndex = 1;
        cmykMPercentView.setText(String.format("%.2f%%", cmyk[cmykMIndex]*100));
        final int cmykYIndex = 2;
        cmykYPercentView.setText(String.format("%.2f%%", cmyk[cmykYIndex]*100));
        final int cmykKIndex = 3;
        cmykKPercentView.setText(String.format("%.2f%%", cmyk[cmykKIndex]*100));

        // The RGB number views show the channels of the rebuilt matchColor, not those of
        // targetColor.
        int[] rgb = new int[3];
        rgb[0] = Color.red(this.matchColor);
        rgb[1] = Color.green(this.matchColor);
        rgb[2] = Color.blue(this.matchColor);
        rNumberView.setText(String.format("%d", rgb[0]));
        gNumberView.setText(String.format("%d", rgb[1]));
        bNumberView.setText(String.format("%d", rgb[2]));

        // A new MainScope is created on each call. With DEFAULT start, the job is dispatched to
        // the main thread and runs after updateColors returns, with this activity as its argument.
        BuildersKt.launch(
                CoroutineScopeKt.MainScope(),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                (scope, continuation) -> RgbPercentJobKt.rgbPercentJob(this, continuation)
        );
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // targetColor is saved on every destroy, including when it came from the intent, so it
        // becomes the fallback for the next launch. apply writes the value asynchronously.
        SharedPreferences.Editor editor =
                getSharedPreferences("sp", Context.MODE_PRIVATE).edit();
        editor.putInt("cmyk_target_color", targetColor);
        editor.apply();
    }
}
