/*
 * Handles the two buttons of confirmation dialogs shown by several screens, with the int given to
 * the constructor choosing both the behaviour and the Activity class the stored activity is cast
 * to. Dismiss always closes the dialog, and for action 2 and any unlisted value also finishes the
 * screen without writing anything. Positive either opens a store page, saves a gradient or palette
 * and returns it as the activity result, or deletes a liked colour. The Activity passed in must
 * match the action, because each branch casts it to one specific screen class.
 */
package app.dialog.action;

import app.res.StringResources;

import coroutines.jobs.AppContext;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.room.RoomDatabase;

import com.garlelor.colour.MainActivity;
import com.garlelor.colour.R;
import com.garlelor.colour.gradient.GradientActivity;
import com.garlelor.colour.ui.activity.ColorDetailActivity;
import com.garlelor.colour.ui.activity.PaletteActivity;

import ui.dialog.OnDialogButtonClick;
import ui.dialog.ActionDialog;

import app.color.ColorEntity2;
import app.color.LikeColorDao;
import app.color.GradientBean;
import app.color.GradientDaoHolder;
import app.color.PaletteBean;
import app.color.PaletteDaoHolder;

import app.ads.AppSettings;

import kotlin.jvm.internal.Intrinsics;

public final class DialogAction implements OnDialogButtonClick {
    // Selects which screen's dialog buttons this instance handles.
    public final int action;
    /**
     * Screen that showed the dialog; action 1 casts it to MainActivity, 2 to GradientActivity, 3
     * to ColorDetailActivity, and any value other than 0 to 3 to PaletteActivity.
     */
    public final Activity activity;

    public DialogAction(Activity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void onDismissClick(ActionDialog actionDialog) {
        Activity activity = this.activity;
        // Values 0, 1 and 3 only close the dialog; 2 and every other value (above 3 or negative)
        // also finish the screen.
        switch (this.action) {
            case 0:
                actionDialog.dismiss();
                return;
            case 1:
                actionDialog.dismiss();
                return;
            case 2:
                actionDialog.dismiss();
                ((GradientActivity) activity).finish();
                return;
            case 3:
                actionDialog.dismiss();
                return;
            default:
                actionDialog.dismiss();
                ((PaletteActivity) activity).finish();
                return;
        }
    }

    @Override
    public final void onPositiveClick(ActionDialog actionDialog) {
        Activity activity = this.activity;
        switch (this.action) {
            case 0: {
                actionDialog.dismiss();
                // Opens the store page for this app's own package; a device with no handler throws
                // ActivityNotFoundException, which is turned into a no_market toast instead of a
                // crash.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()));
                try {
                    activity.startActivity(intent);
                } catch (ActivityNotFoundException unused) {
                    AppContext.showToast(activity, activity.getString(StringResources.no_market));
                }
                return;
            }
            case 1: {
                actionDialog.dismiss();
                Context context = (MainActivity) activity;
                // Targets a separate package whose id is this app's id plus ".vip", so an id a.b
                // gives a.b.vip.
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + context.getPackageName() + ".vip"));
                try {
                    ((MainActivity) activity).startActivity(intent);
                    // The ad-skip flag is set only after startActivity returns normally, so a
                    // failed launch leaves skipAd unchanged.
                    AppSettings.skipAd = true;
                    return;
                } catch (ActivityNotFoundException unused) {
                    Toast.makeText(AppContext.application, context.getString(R.string.no_market), 1).show();
                    return;
                }
            }
            case 2: {
                actionDialog.dismiss();
                GradientActivity gradientActivity = (GradientActivity) activity;
                int i = GradientActivity.DEFAULT_INDEX;
                GradientDaoHolder daoHolder = gradientActivity.getGradientDao();
                // gradientBean must be initialised before the positive button is used; otherwise
                // the access throws UninitializedPropertyAccessException and nothing is saved.
                GradientBean gradientBean = gradientActivity.gradientBean;
                if (gradientBean == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("gradientBean");
                    throw null;
                }
                // Copies the type currently chosen on the screen into the bean so the update
                // persists it.
                gradientBean.gradientType = gradientActivity.gradientType;
                RoomDatabase roomDatabase = daoHolder.database;
                // Room rejects a blocking transaction inside a suspending one; the update runs
                // between begin and end so that, if handle throws, setTransactionSuccessful is
                // skipped, endTransaction rolls back, and the exception also skips the toast,
                // result and finish below.
                roomDatabase.assertNotSuspendingTransaction();
                roomDatabase.beginTransaction();
                try {
                    daoHolder.updateAdapter.handle(gradientBean);
                    roomDatabase.setTransactionSuccessful();
                } finally {
                    roomDatabase.endTransaction();
                }
                // Keep a copy of what was just saved.
                GradientBean savedBean = new GradientBean();
                GradientBean currentBean = gradientActivity.gradientBean;
                if (currentBean == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("gradientBean");
                    throw null;
                }
                savedBean.id = currentBean.id;
                savedBean.startColor = currentBean.startColor;
                savedBean.middleColor = currentBean.middleColor;
                savedBean.endColor = currentBean.endColor;
                savedBean.angle = currentBean.angle;
                // originalBean gets a fresh object holding id, the three colours and the angle, so
                // later edits to gradientBean do not change it.
                gradientActivity.originalBean = savedBean;
                String string = gradientActivity.getString(R.string.button_cropview_save);
                Toast.makeText(AppContext.application, string, Toast.LENGTH_LONG).show();
                Intent intent = new Intent();
                GradientBean resultBean = gradientActivity.gradientBean;
                if (resultBean == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("gradientBean");
                    throw null;
                }
                intent.putExtra("result_gradient", resultBean);
                // The caller receives the saved bean under result_gradient with result code 1002;
                // setResult has to come before finish for the result to be delivered.
                gradientActivity.setResult(1002, intent);
                gradientActivity.finish();
                return;
            }
            case 3: {
                actionDialog.dismiss();
                ColorDetailActivity colorDetailActivity = (ColorDetailActivity) activity;
                int i2 = ColorDetailActivity.DEFAULT_ZERO;
                LikeColorDao dao = colorDetailActivity.getLikeDao();
                ColorEntity2 colorEntity2 = colorDetailActivity.colorLike;
                // Throws if no liked entry is loaded, before any database work starts.
                Intrinsics.checkNotNull(colorEntity2);
                RoomDatabase roomDatabase = dao.database;
                roomDatabase.assertNotSuspendingTransaction();
                roomDatabase.beginTransaction();
                try {
                    dao.deleteAdapter.handle(colorEntity2);
                    roomDatabase.setTransactionSuccessful();
                } finally {
                    roomDatabase.endTransaction();
                }
                // After the delete the screen holds no liked entry, the primary item's icon is
                // reset to ic_like_new and the collect item is hidden; a null menu item, for
                // example before the options menu exists, is skipped.
                colorDetailActivity.colorLike = null;
                MenuItem menuItem = colorDetailActivity.primaryMenuItem;
                if (menuItem != null) {
                    menuItem.setIcon(R.drawable.ic_like_new);
                }
                MenuItem menuItem2 = colorDetailActivity.collectMenuItem;
                if (menuItem2 != null) {
                    menuItem2.setVisible(false);
                }
                return;
            }
            default: {
                actionDialog.dismiss();
                PaletteActivity paletteActivity = (PaletteActivity) activity;
                int i3 = PaletteActivity.NO_VALUE;
                // The DAO holder comes from a Kotlin Lazy, so getValue creates it on first use and
                // reuses it afterwards.
                PaletteDaoHolder daoHolder = (PaletteDaoHolder) paletteActivity.getPaletteDaoLazy().getValue();
                PaletteBean paletteBean = paletteActivity.paletteBean;
                if (paletteBean == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paletteBean");
                    throw null;
                }
                RoomDatabase roomDatabase2 = daoHolder.database;
                roomDatabase2.assertNotSuspendingTransaction();
                roomDatabase2.beginTransaction();
                try {
                    // Updates the palette row with the same transaction pattern as the gradient
                    // branch: a failure rolls back and skips the toast, result and finish.
                    daoHolder.updateAdapter.handle(paletteBean);
                    roomDatabase2.setTransactionSuccessful();
                } finally {
                    roomDatabase2.endTransaction();
                }
                String string2 = paletteActivity.getString(R.string.button_cropview_save);
                Toast.makeText(AppContext.application, string2, Toast.LENGTH_LONG).show();
                Intent intent2 = new Intent();
                PaletteBean paletteBean2 = paletteActivity.paletteBean;
                if (paletteBean2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paletteBean");
                    throw null;
                }
                intent2.putExtra("result_palette", paletteBean2);
                // Returns the saved palette under result_palette with result code 1005.
                paletteActivity.setResult(1005, intent2);
                paletteActivity.finish();
                return;
            }
        }
    }
}
