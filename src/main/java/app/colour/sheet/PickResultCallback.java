/*
 * Handles two activity results of ColorSheetFragment. Index 0 receives a picked image Uri and
 * forwards it to PictureColorActivity through inputColorLauncher. Any other index receives the
 * returned screen's result and passes its colour to colorListener before closing the sheet.
 */
package app.colour.sheet;

import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.garlelor.colour.ui.activity.PictureColorActivity;

/**
 * 取色结果回调.
 */
public final class PickResultCallback implements ActivityResultCallback {
    /**
     * 索引.
     */
    public final int index;

    /**
     * 所属页面.
     */
    public final ColorSheetFragment presenter;

    /**
     * 初始化取色结果回调.
     */
    public PickResultCallback(ColorSheetFragment dialog, int index) {
        this.index = index;
        this.presenter = dialog;
    }

    @Override
    public final void onActivityResult(Object it) {
        switch (index) {
            case 0: {
                Uri uri = (Uri) it;
                // A null Uri means no image was chosen, so nothing is launched.
                if (uri != null) {
                    Intent intent = new Intent(presenter.getContext(), PictureColorActivity.class);
                    intent.putExtra("next_detail", false);
                    intent.setData(uri);
                    presenter.inputColorLauncher.launch(intent);
                }
                break;
            }
            default: {
                ActivityResult result = (ActivityResult) it;
                // Only result code 1000 carries a colour; other codes, such as a cancel, leave the
                // sheet open.
                if (result.getResultCode() == 1000) {
                    Intent data = result.getData();
                    Integer color;
                    if (data != null) {
                        color = data.getIntExtra("result_color", 0);
                    } else {
                        color = null;
                    }
                    // getIntExtra falls back to 0, so a missing result_color extra and a returned
                    // 0 are both treated as no colour, and the sheet stays open.
                    if (color != null && color.intValue() != 0) {
                        ColorPickListener listener = presenter.colorListener;
                        if (listener != null) {
                            listener.onColorPicked(color);
                        }
                        presenter.dismiss();
                    }
                }
                break;
            }
        }
    }
}
