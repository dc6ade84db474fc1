package app.language;

import com.garlelor.base.activity.LanguageActivity;

import ui.dialog.ActionDialog;
import ui.dialog.OnDialogButtonClick;

/**
 * Confirm of a switch to a language whose texts would be fetched by the activity's downloader
 * first. Here the texts are local: the row becomes the selected one and the switch goes ahead.
 */
public final class LanguageDownloadListener implements OnDialogButtonClick {
    public final LanguageActivity activity;
    public final int index;
    public final LanguageItem item;

    public LanguageDownloadListener(LanguageActivity activity, int index, LanguageItem item) {
        this.activity = activity;
        this.index = index;
        this.item = item;
    }

    @Override
    public void onDismissClick(ActionDialog dialog) {
        dialog.dismiss();
    }

    @Override
    public void onPositiveClick(ActionDialog dialog) {
        // The row becomes the selected one before the switch runs.
        activity.selectedIndex = index;
        // Mode 1, the non-English path; that listener dismisses the dialog, saves the locale and
        // restarts the main screen.
        new LanguageSwitchListener(item, 1).onPositiveClick(dialog);
    }
}
