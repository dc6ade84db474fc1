/*
 * Handles the buttons of an ActionDialog for two screens, chosen by type. Type 0 is a feedback
 * dialog on SuggestActivity, whose payload is the text field; any other type confirms deleting a
 * ColorEntry, the payload, from CustomPaletteColorActivity. onPositiveClick casts the activity and
 * payload without checks, so both must match the type. Dismissing only closes the dialog, whatever
 * the type.
 */
package app.callback;

import coroutines.jobs.AppContext;

import app.res.StringResources;
import ui.dialog.ActionDialog;
import ui.dialog.OnDialogButtonClick;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.textfield.TextInputEditText;
import com.garlelor.base.activity.SuggestActivity;
import com.garlelor.colour.match.CustomPaletteColorActivity;

import colormatch.db.ColorEntry;
import colormatch.db.ColorMatchDao;

public final class DialogClickListener implements OnDialogButtonClick {

    public final int type;

    public final Object payload;

    public final AppCompatActivity activity;

    public DialogClickListener(final AppCompatActivity activity, final Object payload, final int type) {
        this.type = type;
        this.activity = activity;
        this.payload = payload;
    }

    @Override
    public final void onDismissClick(final ActionDialog dialog) {
        switch (type) {
            case 0:
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }

    @Override
    public final void onPositiveClick(final ActionDialog dialog) {
        final int i = type;
        final Object obj = payload;
        final AppCompatActivity suggestActivity = activity;
        switch (i) {
            default:
                // Deletes the color entry and refreshes the list
                dialog.dismiss();
                final CustomPaletteColorActivity customPaletteColorActivity = (CustomPaletteColorActivity) suggestActivity;
                final ColorMatchDao colorMatchDao = (ColorMatchDao) customPaletteColorActivity.colorMatchDao.getValue();
                final ColorEntry colorEntry = (ColorEntry) obj;
                // The delete runs in one transaction. endTransaction in finally closes it even if
                // the delete throws, and the row is committed only once setTransactionSuccessful
                // is reached.
                colorMatchDao.database.assertNotSuspendingTransaction();
                colorMatchDao.database.beginTransaction();
                try {
                    colorMatchDao.deleteAdapter.handle(colorEntry);
                    colorMatchDao.database.setTransactionSuccessful();
                } finally {
                    colorMatchDao.database.endTransaction();
                }
                // The reload runs only after endTransaction, so the list reflects the committed
                // delete. If the delete throws, the exception propagates past this line and no
                // reload happens.
                customPaletteColorActivity.reloadColors();
                return;
            case 0:
                // Sends the suggestion text and the app version by e-mail
                dialog.dismiss();
                // The mail body is the question label, a full-width colon and newline, the typed
                // text, a blank line, then the version label, another full-width colon and the
                // version name.
                final StringBuffer sb = new StringBuffer();
                final SuggestActivity suggestActivity2 = (SuggestActivity) suggestActivity;
                final StringBuffer append = sb.append(suggestActivity2.getString(StringResources.suggest_question)).append("：\n");
                final StringBuffer append2 = append.append(((TextInputEditText) obj).getText()).append("\n\n").append(suggestActivity2.getString(StringResources.base_version)).append("：");
                String versionName = null;
                try {
                    // From API 33, getPackageInfo takes PackageInfoFlags. Below that level the
                    // int-flag overload is used, since the flags class does not exist there.
                    if (Build.VERSION.SDK_INT >= 33) {
                        versionName = suggestActivity2.getPackageManager().getPackageInfo(suggestActivity2.getPackageName(), PackageManager.PackageInfoFlags.of(0)).versionName;
                    } else {
                        versionName = suggestActivity2.getPackageManager().getPackageInfo(suggestActivity2.getPackageName(), 0).versionName;
                    }
                } catch (PackageManager.NameNotFoundException ex) {
                    ex.printStackTrace();
                    // A package that cannot be found leaves the version part empty rather than
                    // aborting the mail.
                    versionName = "";
                }
                final StringBuffer append3 = append2.append(versionName);
                Object o;
                try {
                    // ACTION_SENDTO with a mailto URI limits the handlers to mail apps. The
                    // subject is the app's label.
                    final Intent intent = new Intent(Intent.ACTION_SENDTO);
                    intent.setData(Uri.parse("mailto:feedback@mail.example"));
                    intent.putExtra(Intent.EXTRA_TEXT, append3.toString());
                    intent.putExtra(Intent.EXTRA_SUBJECT, suggestActivity2.getString(suggestActivity2.getApplicationInfo().labelRes));
                    suggestActivity2.startActivity(intent);
                    o = kotlin.Unit.INSTANCE;
                } catch (Throwable t) {
                    // A failure to start a mail app, such as no app handling the intent, becomes a
                    // failure value, so the user gets a toast instead of a crash.
                    o = kotlin.ResultKt.createFailure(t);
                }
                if (o instanceof kotlin.Result.Failure) AppContext.showToast(suggestActivity2, suggestActivity2.getString(StringResources.send_email_error));
                return;
        }
    }
}
