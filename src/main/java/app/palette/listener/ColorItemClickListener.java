/*
 * Handles two callbacks for the picture colour screen. When palette generation finishes, it paints
 * four preview swatches, hands the four hex colours to the album palette's click handler, and
 * rebuilds the activity's colorItems list for the pie chart and the colour list. When a list item
 * is tapped, it reads the same colorItems by position and either opens the colour detail screen or
 * returns the colour to the caller. onGenerated therefore has to fill colorItems before a click
 * can find an item.
 */
package app.palette.listener;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.palette.graphics.Palette;

import com.garlelor.colour.ui.activity.ColorDetailActivity;
import com.garlelor.colour.ui.activity.PictureColorActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import databinding.ActivityPictureBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.garlelor.colour.utils.ColorUtil;
import com.garlelor.colour.view.AlbumPieChart.PieChartBean;
import app.color.PaletteBean;
import app.click.ClickHandler;
import kotlin.collections.CollectionsKt;
import app.binding.PictureDetailBinding;
import kotlin.jvm.internal.Intrinsics;
import u1.SwatchComparator;

/**
 * ImageLoadListener passes a new instance to Palette.generate; both callbacks read and write the
 * same activity's state.
 */
public final class ColorItemClickListener implements Palette.PaletteAsyncListener, OnItemClickListener {
    public final PictureColorActivity activity;

    public ColorItemClickListener(PictureColorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        int flag = PictureColorActivity.FLAG;
        Intrinsics.checkNotNullParameter(this.activity, "this$0");
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
        // getOrNull returns null for a position outside colorItems, so a tap on a stale index is
        // ignored instead of throwing.
        PieChartBean value = (PieChartBean) CollectionsKt.getOrNull(this.activity.colorItems, position);
        if (value != null) {
            // nextToDetail picks the mode: open ColorDetailActivity with the colour, or return it
            // to the caller under result code 1000 and close this screen.
            if (this.activity.nextToDetail) {
                Intent intent = new Intent(this.activity, ColorDetailActivity.class);
                intent.putExtra("detail_color", value.color);
                this.activity.startActivity(intent);
            } else {
                Intent result = new Intent();
                result.putExtra("result_color", value.color);
                this.activity.setResult(1000, result);
                this.activity.finish();
            }
        }
    }

    @Override
    public final void onGenerated(Palette palette) {
        int flag = PictureColorActivity.FLAG;
        Intrinsics.checkNotNullParameter(this.activity, "this$0");
        // A null palette or an activity that is finishing ends the callback early, so no view of a
        // closing screen is written.
        if (palette == null || this.activity.isFinishing()) return;
        PaletteBean paletteBean = new PaletteBean();
        PictureColorActivity activity = this.activity;

        // Each of the four palette targets falls back to a fixed colour when the palette has no
        // such swatch; the int is stored as a hex code in paletteBean and painted on its own
        // preview view.
        int vibrantDefault = Color.parseColor("#f45555");
        int vibrant = palette.getVibrantColor(vibrantDefault);
        paletteBean.color1 = ColorUtil.getHexCode(vibrant);
        ActivityPictureBinding activityPictureBinding = activity.binding;
        // A null binding means the view was never inflated; it raises
        // UninitializedPropertyAccessException instead of a NullPointerException.
        if (activityPictureBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((PictureDetailBinding) activityPictureBinding.pictureDetail).itemColor1
                .setBackgroundColor(vibrant);

        int darkVibrantDefault = Color.parseColor("#445222");
        int darkVibrant = palette.getDarkVibrantColor(darkVibrantDefault);
        paletteBean.color2 = ColorUtil.getHexCode(darkVibrant);
        ActivityPictureBinding activityPictureBinding2 = this.activity.binding;
        if (activityPictureBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((PictureDetailBinding) activityPictureBinding2.pictureDetail).itemColor2.setBackgroundColor(darkVibrant);

        PictureColorActivity activity2 = this.activity;
        int mutedDefault = Color.parseColor("#745222");
        int muted = palette.getMutedColor(mutedDefault);
        paletteBean.color3 = ColorUtil.getHexCode(muted);

        ActivityPictureBinding activityPictureBinding3 = activity2.binding;
        if (activityPictureBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((PictureDetailBinding) activityPictureBinding3.pictureDetail).itemColor3
                .setBackgroundColor(muted);

        PictureColorActivity activity3 = this.activity;

        int lightMutedDefault = Color.parseColor("#145222");
        int lightMuted = palette.getLightMutedColor(lightMutedDefault);
        paletteBean.color4 = ColorUtil.getHexCode(lightMuted);

        ActivityPictureBinding activityPictureBinding4 = activity3.binding;
        if (activityPictureBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((PictureDetailBinding) activityPictureBinding4.pictureDetail).itemColor4
                .setBackgroundColor(lightMuted);

        ActivityPictureBinding activityPictureBinding5 = this.activity.binding;
        if (activityPictureBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((PictureDetailBinding) activityPictureBinding5.pictureDetail).albumPalette
                .setOnClickListener(new ClickHandler(7, activity, paletteBean));

        // Clearing before refilling keeps a second palette result from appending duplicates to the
        // list.
        this.activity.colorItems.clear();

        List swatches = palette.getSwatches();
        Intrinsics.checkNotNullExpressionValue(swatches, "getSwatches(...)");

        // Swatches are copied into a mutable list because Palette returns a read-only list;
        // sorting is skipped for zero or one swatch.
        List<Palette.Swatch> swatchesList = CollectionsKt.toMutableList(swatches);
        SwatchComparator comparator = new SwatchComparator(2);
        if (swatchesList.size() > 1) {
            Collections.sort((List) swatchesList, (Comparator) comparator);
        }

        // Total population of the five swatches shown in the pie chart
        int total = 0;
        // take(5) yields fewer items when there are fewer swatches; with populations 300, 100 and
        // 100 the total is 500.
        Iterator iterator = CollectionsKt.take(swatchesList, 5).iterator();

        while (iterator.hasNext()) {
            Palette.Swatch swatch = (Palette.Swatch) iterator.next();
            total += swatch.getPopulation();
        }

        // Every swatch gets an item, but its angle is scaled against the top-five total: a
        // population of 300 with a total of 500 gives 216 degrees. With no swatches, neither loop
        // runs, so no division by zero occurs.
        for (Palette.Swatch swatch : swatchesList) {
            ArrayList<PieChartBean> colorItems = this.activity.colorItems;

            int colorPopulation = swatch.getPopulation();
            int rgb = swatch.getRgb();
            float degrees = colorPopulation * 360f;
            float totalPopulation = (float) total;
            int population = swatch.getPopulation();
            colorItems.add(new PieChartBean(rgb, population, degrees / totalPopulation));
        }

        ActivityPictureBinding activityPictureBinding6 = this.activity.binding;
        if (activityPictureBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((PictureDetailBinding) activityPictureBinding6.pictureDetail).albumPieChart
                .setPieCharData(CollectionsKt.take(this.activity.colorItems, 5));
        this.activity.colorList.setList(this.activity.colorItems);
    }
}
