/*
 * Shows a preview image for a list of colors and wires the controls around it. onCreate looks up
 * every required view by id, builds the binding, and fills the colors list from the "colorArray"
 * intent extra. It then calls updatePreview, which reads the shared fields width, height, colors,
 * graphic, gradient and angle and draws them into a new bitmap. updatePreview needs preview to be
 * assigned and updateGraphicText needs binding to be assigned, so neither may run before onCreate
 * has set those fields.
 */
package com.garlelor.colour.down;

import android.graphics.Color;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.button.MaterialButton;

import app.click.ClickHandler;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import databinding.ActivityColorImageDownBinding;

import locale.LocaleUtils;

import app.colour.picker.ActivityClickListener;
import app.colour.picker.NoopClickListener;
import app.colour.picker.RectCache;

import kotlin.jvm.internal.Intrinsics;

import app.color.adapter.ColorListAdapter;

public final class ColorImageDownActivity extends AppCompatActivity {

    /**
     * Passed to the first NoopClickListener in onCreate, beside the literals 1 and 2 used for the
     * other two buttons.
     */
    public static final int MODE = 0;
    /**
     * Holds boxed Integer ARGB colors. onCreate fills it once, hands it to the adapter, and
     * updatePreview converts it to an int array on every call.
     */
    public final ArrayList colors;
    public AppCompatImageView preview;
    public ActivityColorImageDownBinding binding;
    public final ColorListAdapter adapter = new ColorListAdapter(5);
    /**
     * updatePreview recognises "sweep", "liner" and "radial". With two or more colors, any other
     * value leaves the Paint with its default color and no shader.
     */
    public String gradient = "liner";
    /**
     * Read only by the "liner" branch. The default 0 matches no explicit case, so it takes the
     * final branch and draws bottom-to-top.
     */
    public int angle;
    /**
     * Bitmap size in pixels, used both for rendering and for the size label. At 1024*1024 with
     * ARGB_8888, each preview takes 1024*1024*4 = 4,194,304 bytes.
     */
    public int width = 1024;
    public int height = 1024;
    /**
     * updatePreview draws "rectangle", "round" or "arc". Any other value leaves the new bitmap
     * fully transparent, because no shape is drawn on it.
     */
    public String graphic = "rectangle";

    public ColorImageDownActivity() {
        this.colors = new ArrayList();
    }

    /**
     * The symbol follows the graphic field. Any value other than "round" or "arc" shows the bar
     * symbol.
     */
    public final void updateGraphicText() {
        ActivityColorImageDownBinding viewBinding = this.binding;
        if (viewBinding == null) {
            // Throws if this runs before onCreate has assigned binding.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        TextView graphicText = viewBinding.graphicText;
        Intrinsics.checkNotNullExpressionValue(graphicText, "graphicText");
        String current = this.graphic;
        String symbol;
        if (Intrinsics.areEqual(current, "round")) {
            symbol = "●";
        } else if (Intrinsics.areEqual(current, "arc")) {
            symbol = "◔";
        } else {
            symbol = "▅";
        }

        graphicText.setText(symbol);
    }

    /**
     * Draws the current state into a freshly allocated bitmap on every call. Callers must invoke
     * it again after changing any of the fields it reads.
     */
    public final void updatePreview() {
        AppCompatImageView imageView = this.preview;
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preview");
        }

        int bitmapWidth = this.width;
        int bitmapHeight = this.height;
        int[] colorArray = CollectionsKt.toIntArray(this.colors);
        String shape = this.graphic;
        String gradientType = this.gradient;
        int gradientAngle = this.angle;
        Intrinsics.checkNotNullParameter(shape, "graphic");
        Intrinsics.checkNotNullParameter(gradientType, "gradient");
        // Bitmap.createBitmap throws IllegalArgumentException when width or height is zero or
        // negative, so both must stay positive.
        Bitmap bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
        Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(...)");
        Canvas canvas = new Canvas(bitmap);
        // A shared RectF that is overwritten here with the full bitmap bounds before drawRect or
        // drawArc uses it.
        RectF rect = RectCache.rect;
        float widthF = bitmapWidth;
        // Multiplying by 1.0F leaves the value unchanged, so right and bottom are exactly the
        // bitmap width and height.
        float right = widthF * 1.0F;
        float heightF = bitmapHeight;
        float bottom = heightF * 1.0F;
        rect.set(0.0F, 0.0F, right, bottom);
        Paint paint = new Paint();
        // Android gradient shaders need at least two colors, so one color or none goes to the
        // plain-color branch instead.
        if (colorArray.length > 1) {
            Shader shader;
            if (gradientType.equals("sweep")) {
                // Passing null positions spreads the colors evenly around the centre, starting at
                // the 3 o'clock direction.
                shader = new SweepGradient(widthF / 2.0F, heightF / 2.0F, colorArray, null);
                paint.setShader(shader);
            } else if (gradientType.equals("liner")) {
                // The gradient direction follows the angle in steps of 45 degrees.
                if (gradientAngle == 45) {
                    // The angle is measured clockwise from straight up, so 45 runs from
                    // bottom-left to top-right. Likewise 90 is left-to-right, 180 top-to-bottom,
                    // 270 right-to-left, and the default 0 bottom-to-top.
                    shader = new LinearGradient(0.0F, bottom, right, 0.0F, colorArray, null, Shader.TileMode.CLAMP);
                } else if (gradientAngle == 90) {
                    shader = new LinearGradient(0.0F, bottom, right, bottom, colorArray, null, Shader.TileMode.CLAMP);
                } else if (gradientAngle == 135) {
                    shader = new LinearGradient(0.0F, 0.0F, right, bottom, colorArray, null, Shader.TileMode.CLAMP);
                } else if (gradientAngle == 180) {
                    shader = new LinearGradient(right, 0.0F, right, bottom, colorArray, null, Shader.TileMode.CLAMP);
                } else if (gradientAngle == 225) {
                    shader = new LinearGradient(right, 0.0F, 0.0F, bottom, colorArray, null, Shader.TileMode.CLAMP);
                } else if (gradientAngle == 270) {
                    shader = new LinearGradient(right, bottom, 0.0F, bottom, colorArray, null, Shader.TileMode.CLAMP);
                } else if (gradientAngle == 315) {
                    shader = new LinearGradient(right, bottom, 0.0F, 0.0F, colorArray, null, Shader.TileMode.CLAMP);
                } else {
                    shader = new LinearGradient(right, bottom, right, 0.0F, colorArray, null, Shader.TileMode.CLAMP);
                }
                paint.setShader(shader);
            } else if (gradientType.equals("radial")) {
                float centerX = widthF / 2.0F;
                float centerY = heightF / 2.0F;
                // The radius is half the shorter side. For a 1024*512 bitmap the centre is
                // (512,256) and the radius 256, and CLAMP repeats the last color out to the
                // corners.
                shader = new RadialGradient(centerX, centerY, Math.min(centerX, centerY), colorArray, null,
                        Shader.TileMode.CLAMP);
                paint.setShader(shader);
            }
        } else {
            // A single color (or none, falling back to light gray) is drawn without a shader.
            Integer firstColor = colorArray.length == 0 ? null : colorArray[0];
            paint.setColor(firstColor != null ? firstColor.intValue() : Color.LTGRAY);
            paint.setShader(null);
        }

        if (shape.equals("rectangle")) {
            canvas.drawRect(rect, paint);
        } else if (shape.equals("round")) {
            float centerX = widthF / 2.0F;
            float centerY = heightF / 2.0F;
            // Uses the same half-shorter-side radius as the radial gradient, so a radial gradient
            // exactly fills the circle.
            canvas.drawCircle(centerX, centerY, centerX > centerY ? centerY : centerX, paint);
        } else if (shape.equals("arc")) {
            // Canvas angles run clockwise from 3 o'clock, so this sweeps from 225 (up-left) to 315
            // (up-right). With useCenter true, this gives an upward-opening quarter wedge whose
            // tip sits at the bitmap centre.
            canvas.drawArc(rect, 225.0F, 90.0F, true, paint);
        }

        // Replaces the previous bitmap on each call; nothing here recycles the old one.
        imageView.setImageBitmap(bitmap);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent, then later passed to setContentView as the whole content.
        View view = getLayoutInflater().inflate(com.garlelor.colour.R.layout.activity_color_image_down, null, false);
        ActivityColorImageDownBinding inflated = null;
        int id;
        // Each lookup leaves the block at the first missing view, so inflated stays null and id
        // holds that missing view's id for the error message. bottom_liner and content_liner are
        // only checked for presence and are not stored in the binding.
        bindViews:
        {
            id = com.garlelor.colour.R.id.bottom_liner;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break bindViews;
            }
            id = com.garlelor.colour.R.id.color_liner;
            LinearLayoutCompat colorLiner = ViewBindings.findChildViewById(view, id);
            if (colorLiner == null) {
                break bindViews;
            }
            id = com.garlelor.colour.R.id.color_recycler;
            RecyclerView colorRecycler = ViewBindings.findChildViewById(view, id);
            if (colorRecycler == null) {
                break bindViews;
            }
            id = com.garlelor.colour.R.id.content_liner;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break bindViews;
            }
            id = com.garlelor.colour.R.id.down_btn;
            MaterialButton downBtn = ViewBindings.findChildViewById(view, id);
            if (downBtn == null) {
                break bindViews;
            }
            id = com.garlelor.colour.R.id.down_type;
            MaterialButton downType = ViewBindings.findChildViewById(view, id);
            if (downType == null) {
                break bindViews;
            }
            id = com.garlelor.colour.R.id.graphic_liner;
            LinearLayoutCompat graphicLiner = ViewBindings.findChildViewById(view, id);
            if (graphicLiner == null) {
                break bindViews;
            }
            id = com.garlelor.colour.R.id.graphic_text;
            AppCompatTextView graphicText = ViewBindings.findChildViewById(view, id);
            if (graphicText == null) {
                break bindViews;
            }
            id = com.garlelor.colour.R.id.preview;
            AppCompatImageView previewImage = ViewBindings.findChildViewById(view, id);
            if (previewImage == null) {
                break bindViews;
            }
            id = com.garlelor.colour.R.id.share_btn;
            MaterialButton shareBtn = ViewBindings.findChildViewById(view, id);
            if (shareBtn == null) {
                break bindViews;
            }
            id = com.garlelor.colour.R.id.size_layout;
            LinearLayoutCompat sizeLayout = ViewBindings.findChildViewById(view, id);
            if (sizeLayout == null) {
                break bindViews;
            }
            id = com.garlelor.colour.R.id.size_text;
            AppCompatTextView sizeTextView = ViewBindings.findChildViewById(view, id);
            if (sizeTextView == null) {
                break bindViews;
            }
            id = com.garlelor.colour.R.id.toolbar;
            Toolbar toolbarView = ViewBindings.findChildViewById(view, id);
            if (toolbarView == null) {
                break bindViews;
            }
            // The layout's root view must be a CoordinatorLayout, or this cast throws
            // ClassCastException.
            CoordinatorLayout root = (CoordinatorLayout) view;
            inflated = new ActivityColorImageDownBinding(root, colorLiner, colorRecycler, downBtn, downType,
                    graphicLiner, graphicText, previewImage, shareBtn, sizeLayout, sizeTextView, toolbarView);
        }
        if (inflated == null) {
            // Reports the resource name of the first id that was not found.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        this.binding = inflated;
        this.setContentView(view);
        ActivityColorImageDownBinding viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        Toolbar toolbar = viewBinding.toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
        // setSupportActionBar must come first; otherwise getSupportActionBar would not return this
        // toolbar's action bar.
        this.setSupportActionBar(toolbar);
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        toolbar.setNavigationOnClickListener(new ActivityClickListener(this, 0));
        viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        AppCompatImageView previewView = viewBinding.preview;
        Intrinsics.checkNotNullExpressionValue(previewView, "preview");
        // Must be assigned before the updatePreview call below, which throws if preview is still
        // unset.
        this.preview = previewView;
        ArrayList colorList = this.colors;
        int[] colorArray = this.getIntent().getIntArrayExtra("colorArray");

        // Without passed colors a single light gray is used.
        List initialColors;
        if (colorArray != null) {
            if (colorArray.length == 0) {
                // An empty extra leaves colors and the adapter list empty. updatePreview still
                // falls back to light gray, so the image shows a color that the list does not.
                initialColors = CollectionsKt.emptyList();
            } else if (colorArray.length == 1) {
                initialColors = CollectionsKt.listOf(colorArray[0]);
            } else {
                ArrayList boxedColors = new ArrayList(colorArray.length);
                for (int color : colorArray) {
                    boxedColors.add(Integer.valueOf(color));
                }

                initialColors = boxedColors;
            }
        } else {
            initialColors = CollectionsKt.listOf(Color.LTGRAY);
        }

        // colors starts empty, so after this it holds exactly the passed colors, or one light gray
        // when the extra is absent.
        colorList.addAll(initialColors);
        // Runs only after colors is filled, so the first preview reflects the passed colors.
        this.updatePreview();
        viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        TextView sizeText = viewBinding.sizeText;
        Intrinsics.checkNotNullExpressionValue(sizeText, "sizeText");
        Object[] sizeArgs = new Object[]{this.width, this.height};
        String sizeLabel;
        // Locale.ENGLISH keeps ASCII digits, giving "1024*1024" with the defaults. The other
        // branch formats the numbers with LocaleUtils.getLocale().
        if (LocaleUtils.numberLocale) {
            sizeLabel = String.format(LocaleUtils.getLocale(), "%d*%d", Arrays.copyOf(sizeArgs, sizeArgs.length));
        } else {
            sizeLabel = String.format(Locale.ENGLISH, "%d*%d", Arrays.copyOf(sizeArgs, sizeArgs.length));
        }
        Intrinsics.checkNotNullExpressionValue(sizeLabel, "format(locale, format, *args)");
        sizeText.setText(sizeLabel);

        viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        LinearLayoutCompat sizeLayout = viewBinding.sizeLayout;
        // ClickHandler receives this activity and the size TextView.
        ClickHandler sizeListener = new ClickHandler(4, this, sizeText);
        sizeLayout.setOnClickListener(sizeListener);
        viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        RecyclerView colorRecycler = viewBinding.colorRecycler;
        Intrinsics.checkNotNullExpressionValue(colorRecycler, "colorRecycler");
        BaseQuickAdapter colorAdapter = this.adapter;
        colorRecycler.setAdapter(colorAdapter);
        // The adapter is given the same colors list that updatePreview reads.
        colorAdapter.setList(colorList);
        viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        LinearLayoutCompat colorLiner = viewBinding.colorLiner;
        ActivityClickListener colorListener = new ActivityClickListener(this, 1);
        colorLiner.setOnClickListener(colorListener);
        viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        LinearLayoutCompat graphicLiner = viewBinding.graphicLiner;
        ActivityClickListener graphicListener = new ActivityClickListener(this, 2);
        graphicLiner.setOnClickListener(graphicListener);
        // The symbol is set once here. Later changes to graphic need another call to keep it in
        // step.
        this.updateGraphicText();
        viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        MaterialButton downType = viewBinding.downType;
        // Each of the three buttons gets its own NoopClickListener, built with MODE (0), 1 or 2
        // respectively.
        NoopClickListener downTypeListener = new NoopClickListener(MODE);
        downType.setOnClickListener(downTypeListener);
        viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        MaterialButton downBtn = viewBinding.downBtn;
        NoopClickListener downListener = new NoopClickListener(1);
        downBtn.setOnClickListener(downListener);
        viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        MaterialButton shareBtn = viewBinding.shareBtn;
        NoopClickListener shareListener = new NoopClickListener(2);
        shareBtn.setOnClickListener(shareListener);
    }
}
