/*
 * Routes a click to one of several actions chosen by an integer kind fixed at construction, with
 * target and arg carrying the objects that action needs. Kinds 0 to 7 cast target and arg to
 * concrete types and act on them: forwarding a click, sending feedback mail, removing a gradient
 * color, clearing hex input, opening a size picker, adding a camera color, showing share text and
 * opening a palette. Any other kind goes to the banner adapter. The casts must match the kind, so
 * a handler built with the wrong objects fails with ClassCastException only when clicked.
 */
package app.click;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.color.PaletteBean;
import app.color.adapter.ColorListAdapter;
import app.colour.picker.ColorsChoiceDialog;
import app.colour.picker.GradientDialogParams;
import app.colour.picker.SizeLabelUpdater;
import app.colour.picker.SizeOption;
import app.colour.sheet.HexKeyAdapter;
import app.colour.sheet.HexKeyboardDialog;
import app.res.StringResources;

import com.google.android.material.textfield.TextInputEditText;
import com.garlelor.base.activity.SuggestActivity;
import com.garlelor.colour.R;
import com.garlelor.colour.down.ColorImageDownActivity;
import com.garlelor.colour.ui.activity.CameraColorActivity;
import com.garlelor.colour.ui.activity.ColorDetailActivity;
import com.garlelor.colour.ui.activity.PaletteActivity;
import com.garlelor.colour.ui.activity.PictureColorActivity;
import com.youth.banner.adapter.BannerAdapter;

import coroutines.jobs.AppContext;

import ui.dialog.CodeDialog;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

// Shared click listener; kind selects which handler runs on target and arg.
public final class ClickHandler implements View.OnClickListener {

    /**
     * Picks the branch in onClick; values outside 0 to 7 reach the default banner branch.
     */
    public final int kind;
    /**
     * Required type depends on kind, for example a PopupWindow for kind 2 or a CameraColorActivity
     * for kind 5.
     */
    public final Object target;
    /**
     * Second operand whose type also depends on kind, for example a TextView for kind 3 or a
     * PaletteBean for kind 7.
     */
    public final Object arg;

    public ClickHandler(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                Object object = this.target;
                // The wrapped listener runs first and the owner is notified with 1 afterwards, so
                // if the listener throws, no notification is sent.
                ClickOwner clickOwner = (DelegatingClickOwner) object;
                View.OnClickListener onClickListener = (View.OnClickListener) this.arg;
                onClickListener.onClick(view);
                clickOwner.notifyClicked(1);
                return;
            }
            case 1: {
                Object object = this.target;
                TextInputEditText textInputEditText = (TextInputEditText) this.arg;
                SuggestActivity suggestActivity = (SuggestActivity) object;
                // The body is the question label, the user's text, a blank line, then the version
                // label followed by the versionName.
                StringBuffer stringBuffer = new StringBuffer();
                stringBuffer.append(suggestActivity.getString(StringResources.suggest_question));
                stringBuffer.append("：\n");
                stringBuffer.append(((Object) textInputEditText.getText()) + "\n\n");
                stringBuffer.append(suggestActivity.getString(StringResources.base_version) + "：");
                // Stays empty when the package lookup throws NameNotFoundException, so the body
                // then ends with the version label alone.
                String str = "";
                try {
                    PackageManager packageManager = suggestActivity.getPackageManager();
                    String packageName = suggestActivity.getPackageName();
                    // API 33 added the PackageInfoFlags overload; older devices use the int
                    // overload, and both request no extra flags.
                    PackageInfo packageInfo = Build.VERSION.SDK_INT >= 33 ? packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(0)) : packageManager.getPackageInfo(packageName, 0);
                    str = packageInfo.versionName;
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                stringBuffer.append(str);
                String stringBuffer2 = stringBuffer.toString();
                Object a10;
                // Any Throwable from building or starting the intent, such as no activity able to
                // handle it, is captured as a Kotlin Result failure instead of propagating.
                try {
                    Intent intent;
                    // Without attachments a SENDTO intent with a mailto URI goes out directly;
                    // with attachments SEND_MULTIPLE carries them as streams and is wrapped in a
                    // chooser.
                    if (suggestActivity.attachments.isEmpty()) {
                        intent = new Intent(Intent.ACTION_SENDTO);
                        intent.setData(Uri.parse("mailto:feedback@app.example"));
                        intent.putExtra(Intent.EXTRA_TEXT, stringBuffer2);
                        // The subject is the app's label, read from the application's labelRes.
                        intent.putExtra(Intent.EXTRA_SUBJECT, String.valueOf(suggestActivity.getString(suggestActivity.getApplicationInfo().labelRes)));
                    } else {
                        intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
                        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@app.example"});
                        intent.putExtra(Intent.EXTRA_SUBJECT, String.valueOf(suggestActivity.getString(suggestActivity.getApplicationInfo().labelRes)));
                        intent.putExtra(Intent.EXTRA_TEXT, stringBuffer2);
                        // The attachment map's values are copied into an ArrayList because
                        // putParcelableArrayListExtra takes an ArrayList.
                        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, new ArrayList<>(suggestActivity.attachments.values()));
                        intent.setType("image/*");
                        intent.setType("message/rfc822");
                        intent = Intent.createChooser(intent, suggestActivity.getString(StringResources.choice_email));
                    }
                    suggestActivity.startActivity(intent);
                    a10 = Unit.INSTANCE;
                } catch (Throwable th) {
                    a10 = ResultKt.createFailure(th);
                }
                // A failed send shows an error toast; a successful one does nothing further.
                if (a10 instanceof Result.Failure) {
                    AppContext.showToast(suggestActivity, suggestActivity.getString(StringResources.send_email_error));
                    return;
                }
                return;
            }
            case 2: {
                Object object = this.target;
                PopupWindow popupWindow = (PopupWindow) object;
                Object object2 = this.arg;
                GradientDialogParams gradientDialogParams = (GradientDialogParams) object2;
                // The popup closes before the list changes, so the refresh happens with it gone.
                popupWindow.dismiss();
                ColorsChoiceDialog colorsChoiceDialog = gradientDialogParams.dialog;
                // Boxing with Integer.valueOf selects remove(Object), removing the first equal
                // color value rather than an index; a value of 3 removes the color 3, not position
                // 3.
                colorsChoiceDialog.colors.remove(Integer.valueOf(gradientDialogParams.value));
                colorsChoiceDialog.refresh();
                return;
            }
            case 3: {
                Object object = this.target;
                TextView textView = (TextView) this.arg;
                HexKeyboardDialog hexKeyboardDialog = (HexKeyboardDialog) object;
                HexKeyAdapter hexKeyAdapter = hexKeyboardDialog.keyAdapter;
                // Clearing turns the confirm key off and the digit keys on; only the confirm key's
                // single item is refreshed, while enabling digits refreshes every key.
                if (hexKeyAdapter.confirmEnabled) {
                    hexKeyAdapter.confirmEnabled = false;
                    hexKeyAdapter.notifyItemChanged(17);
                }
                HexKeyAdapter hexKeyAdapter2 = hexKeyboardDialog.keyAdapter;
                if (!hexKeyAdapter2.digitEnabled) {
                    hexKeyAdapter2.digitEnabled = true;
                    hexKeyAdapter2.notifyDataSetChanged();
                }
                // With an empty value the label formats to just "#".
                hexKeyboardDialog.hexValue = "";
                Object[] objArr = new Object[1];
                String str2 = hexKeyboardDialog.hexValue;
                objArr[0] = str2;
                String format = String.format("#%s", Arrays.copyOf(objArr, objArr.length));
                textView.setText(format);
                return;
            }
            case 4: {
                Object object = this.target;
                AppCompatTextView appCompatTextView = (AppCompatTextView) this.arg;
                ColorImageDownActivity colorImageDownActivity = (ColorImageDownActivity) object;
                // The picker starts from the activity's current width and height, and
                // SizeLabelUpdater receives the label and activity to react to the chosen size.
                SizeOption sizeOption = new SizeOption();
                int i13 = colorImageDownActivity.width;
                int i14 = colorImageDownActivity.height;
                sizeOption.width = i13;
                sizeOption.height = i14;
                sizeOption.sizeListener = new SizeLabelUpdater(appCompatTextView, colorImageDownActivity);
                // showNow adds the fragment synchronously under the "getSize" tag.
                sizeOption.showNow(colorImageDownActivity.getSupportFragmentManager(), "getSize");
                return;
            }
            case 5: {
                Object object = this.target;
                RecyclerView recyclerView = (RecyclerView) this.arg;
                CameraColorActivity cameraColorActivity = (CameraColorActivity) object;
                // The activity's current default color is inserted at the head of the dot list.
                Integer num = cameraColorActivity.defaultColor;
                ColorListAdapter colorListAdapter = cameraColorActivity.dotAdapter;
                colorListAdapter.getData().add(0, num);
                colorListAdapter.notifyItemInserted(0);
                // When this insert produced the first and only item, the whole list is refreshed
                // as well.
                if (colorListAdapter.getData().size() == 1) {
                    colorListAdapter.notifyDataSetChanged();
                }
                // Scrolls back to position 0 so the newly inserted color is in view.
                recyclerView.smoothScrollToPosition(0);
                // Updates the activity's background after the list changes.
                cameraColorActivity.updateBackgroundColor();
                return;
            }
            case 6: {
                Object object = this.target;
                AppCompatTextView appCompatTextView = (AppCompatTextView) this.arg;
                ColorDetailActivity colorDetailActivity = (ColorDetailActivity) object;
                CodeDialog codeDialog = new CodeDialog(colorDetailActivity);
                codeDialog.title = colorDetailActivity.getString(R.string.action_share);
                // The share text is the label's text, a newline, then the action bar title; with
                // no action bar, StringBuilder appends the text "null".
                StringBuilder sb2 = new StringBuilder();
                sb2.append((Object) appCompatTextView.getText());
                sb2.append("\n");
                ActionBar supportActionBar = colorDetailActivity.getSupportActionBar();
                sb2.append(supportActionBar != null ? supportActionBar.getTitle() : null);
                codeDialog.content = sb2.toString();
                codeDialog.show();
                return;
            }
            case 7: {
                Object object = this.target;
                PaletteBean paletteBean = (PaletteBean) this.arg;
                PictureColorActivity pictureColorActivity = (PictureColorActivity) object;
                // The chosen PaletteBean travels to PaletteActivity as the "palette" extra.
                Intent intent = new Intent(pictureColorActivity, PaletteActivity.class);
                intent.putExtra("palette", paletteBean);
                pictureColorActivity.startActivity(intent);
                return;
            }
            default:
                // Every kind not matched above is passed on with the holder and the clicked view.
                BannerAdapter.b((BannerAdapter) this.target, (RecyclerView.ViewHolder) this.arg, view);
                return;
        }
    }
}
