/*
 * Handles the palette matching screen's buttons, and action picks the button. 0 closes the screen,
 * 1 opens a colour sheet at the target colour, whose picks go to ColorSelectListener mode 2, and
 * any other value opens the detail screen.
 */
package app.palette;

import android.content.Intent;
import android.view.View;

import com.garlelor.colour.match.PaletteColorActivity;
import com.garlelor.colour.ui.activity.ColorDetailActivity;

import app.colour.sheet.ColorSheetFragment;
import app.ui.handlers.ColorSelectListener;
import kotlin.jvm.internal.Intrinsics;

public final class PaletteClickListener implements View.OnClickListener {
    public final int action;
    public final PaletteColorActivity activity;

    public PaletteClickListener(PaletteColorActivity paletteColorActivity, int i2) {
        this.action = i2;
        this.activity = paletteColorActivity;
    }

    @Override
    public final void onClick(View view) {
        int i2 = this.action;
        PaletteColorActivity paletteColorActivity = this.activity;
        switch (i2) {
            case 0:
                int i4 = PaletteColorActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(paletteColorActivity, "this$0");
                paletteColorActivity.finish();
                return;
            case 1:
                int i5 = PaletteColorActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(paletteColorActivity, "this$0");
                ColorSheetFragment colorSheetFragment = new ColorSheetFragment();
                colorSheetFragment.currentColor = paletteColorActivity.targetColor;
                colorSheetFragment.colorListener = new ColorSelectListener(2, paletteColorActivity);
                // showNow commits at once. The "cmyk_target_color" tag only has to be unique
                // within this activity's fragment manager.
                colorSheetFragment.showNow(paletteColorActivity.getSupportFragmentManager(), "cmyk_target_color");
                return;
            default:
                // Every action other than 0 and 1 reaches this branch.
                int i6 = PaletteColorActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(paletteColorActivity, "this$0");
                Intent intent = new Intent(paletteColorActivity, ColorDetailActivity.class);
                // Passes the colour rebuilt from CMYK (the preview), not the target, to the detail screen.
                intent.putExtra("detail_color", paletteColorActivity.matchColor);
                paletteColorActivity.startActivity(intent);
                return;
        }
    }
}
