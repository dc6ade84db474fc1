package app.palette.listener;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.garlelor.colour.R;
import com.garlelor.colour.color.InputColorActivity;
import com.garlelor.colour.ui.activity.ColorDetailActivity;
import com.garlelor.colour.ui.activity.PaletteActivity;

import app.color.PaletteBean;
import app.color.adapter.ColorInfo;
import app.palette.ColorDialogClickListener;
import ui.dialog.CodeDialog;
import ui.dialog.ColorDetailDialog;

/**
 * Taps on the colour detail screen; kind picks the view. 0 the toolbar's back arrow, 1 and 2 the
 * two harmony palettes, 3 "more" colour spaces, 4 the formula, 5-10 the DEC, HEX, RGBA, CMYK, LAB
 * and HSV rows (copy). As a list listener: 11 a shade, 12 a neighbouring hue (both open that
 * colour's detail), 13 an info row (copy).
 */
public final class DetailClickListener implements View.OnClickListener, OnItemClickListener {
    public final ColorDetailActivity activity;
    public final int kind;

    public DetailClickListener(ColorDetailActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Kinds 0-4 act on the activity. Every other kind copies the tapped view's text, so views
        // for 5-10 must be TextViews.
        switch (kind) {
            case 0:
                // Same path as the back key, which sets the 1007 result for an unliked colour.
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1:
                openPalette(activity.leftHarmony);
                return;
            case 2:
                openPalette(activity.rightHarmony);
                return;
            case 3: {
                Intent intent = new Intent(activity, InputColorActivity.class);
                intent.putExtra("input_color", activity.colorValue);
                activity.startActivity(intent);
                return;
            }
            case 4: {
                ColorDetailDialog dialog = new ColorDetailDialog(activity, 1);
                // The target ties the dialog's match buttons to this screen's colour.
                dialog.target = new DialogTarget(activity);
                dialog.show();
                // The buttons are looked up after show() because a dialog's content views exist
                // only once it is created. Before that, findViewById returns null. Ids map to
                // choices 0 cancel, 1 and 2 confirm.
                dialog.findViewById(R.id.dialog_cancel).setOnClickListener(new ColorDialogClickListener(dialog, 0));
                dialog.findViewById(R.id.dialog_confirm1).setOnClickListener(new ColorDialogClickListener(dialog, 1));
                dialog.findViewById(R.id.dialog_confirm2).setOnClickListener(new ColorDialogClickListener(dialog, 2));
                return;
            }
            default:
                copy(((TextView) view).getText().toString());
        }
    }

    @Override
    public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // For kind 13 the adapter holds ColorInfo rows. For 11 and 12 it holds colours as Number,
        // passed on as the int extra "detail_color".
        Object item = adapter.getItem(position);
        if (kind == 13) {
            ColorInfo info = (ColorInfo) item;
            copy(info.title + ": " + info.value);
            return;
        }
        Intent intent = new Intent(activity, ColorDetailActivity.class);
        intent.putExtra("detail_color", ((Number) item).intValue());
        activity.startActivity(intent);
    }

    // A harmony opens as a transient palette (id -1): no menu, nothing saved.
    private void openPalette(PaletteBean palette) {
        // This changes the harmony bean itself, so leftHarmony or rightHarmony keeps id -1 and
        // this name after the call.
        palette.id = -1;
        palette.name = activity.getColorName();
        Intent intent = new Intent(activity, PaletteActivity.class);
        // The bean travels as an extra, so PaletteBean must be Parcelable or Serializable.
        intent.putExtra("palette", palette);
        activity.startActivity(intent);
    }

    /**
     * Shows the text in a CodeDialog under the copy title. Nothing here writes the clipboard.
     */
    private void copy(String text) {
        CodeDialog dialog = new CodeDialog(activity);
        dialog.title = activity.getString(R.string.share_copy_title);
        dialog.content = text;
        dialog.show();
    }
}
