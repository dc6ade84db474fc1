/*
 * Sends a tap on one of the colour sheet's menu rows, each row built with its own value, to one
 * way of getting a colour: a picker dialog, the camera or colour-name screens, the system image
 * picker, a list of preset colours, a format dialog, a random-colour dialog or a copy dialog.
 * Screens are started through the fragment's launchers, so their results come back to the
 * callbacks registered on those launchers. Dialogs get a callback that points back at the same
 * fragment, and any value above 8 just closes the sheet.
 */
package app.colour.sheet;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.ads.AppSettings;
import app.ui.handlers.ColorSelectListener;
import com.garlelor.colour.colorName.ColorNameActivity;
import com.garlelor.colour.ui.activity.CameraColorActivity;

/**
 * 取色菜单点击监听.
 */
public final class HomeMenuClickListener implements View.OnClickListener {
    /**
     * 菜单项类型.
     */
    public final int value;

    /**
     * 所属页面.
     */
    public final ColorSheetFragment presenter;

    /**
     * 初始化取色菜单点击监听.
     */
    public HomeMenuClickListener(ColorSheetFragment popup, int value) {
        this.value = value;
        this.presenter = popup;
    }

    @Override
    public final void onClick(View v) {
        switch (value) {
            // getContext is checked first because requireContext throws IllegalStateException when
            // the fragment is not attached; the picker opens on the sheet's current colour.
            case 0: {
                if (presenter.getContext() != null) {
                    Context context = presenter.requireContext();
                    ColorPickerDialog dialog = new ColorPickerDialog(context);
                    dialog.color = presenter.currentColor;
                    dialog.callback = new ColorSelectListener(4, presenter);
                    dialog.show();
                }
                break;
            }
            case 1: {
                Context context = presenter.getContext();
                Intent intent = new Intent(context, CameraColorActivity.class);
                intent.putExtra("next_detail", false);
                presenter.inputColorLauncher.launch(intent);
                break;
            }
            case 2: {
                // 标记即将打开外部图片选择
                AppSettings.skipAd = true;
                presenter.pickImageLauncher.launch("image/*");
                break;
            }
            case 3: {
                // showNow adds the dialog at once, and the string it returns is parsed and
                // forwarded by ColorStringCallback, which also closes this sheet.
                SpreadColorDialog dialog = new SpreadColorDialog();
                dialog.colorType = "material";
                dialog.callback = new ColorStringCallback(presenter, 0);
                dialog.showNow(presenter.getChildFragmentManager(), "home_spread_color");
                break;
            }
            case 4: {
                if (presenter.getContext() != null) {
                    Context context = presenter.requireContext();
                    ColorFormDialog dialog = new ColorFormDialog(context, 1);
                    // The format dialog reports back through a ColorSheetCallback tied to this
                    // fragment.
                    dialog.owner = new ColorSheetCallback(presenter, 0);
                    dialog.show();
                }
                break;
            }
            case 5: {
                Context context = presenter.requireContext();
                RandomColorDialog dialog = new RandomColorDialog(context);
                dialog.callback = new ColorSheetCallback(presenter, 0);
                dialog.show();
                break;
            }
            case 6: {
                CopyColorDialog dialog = new CopyColorDialog();
                dialog.presenter = new ColorSheetCallback(presenter, 0);
                dialog.showNow(presenter.getChildFragmentManager(), "get_copy_color_dialog");
                break;
            }
            case 7: {
                Context context = presenter.getContext();
                Intent intent = new Intent(context, ColorNameActivity.class);
                intent.putExtra("next_detail", false);
                presenter.inputColorLauncher.launch(intent);
                break;
            }
            case 8: {
                SpreadColorDialog dialog = new SpreadColorDialog();
                // Same flow as case 3 but with the "collection" list, and it uses the same
                // fragment tag.
                dialog.colorType = "collection";
                dialog.callback = new ColorStringCallback(presenter, 1);
                dialog.showNow(presenter.getChildFragmentManager(), "home_spread_color");
                break;
            }
            default: {
                presenter.dismiss();
                break;
            }
        }
    }
}
