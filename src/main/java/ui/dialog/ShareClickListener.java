/*
 * Handles taps in the share dialog, with the constructor's mode choosing the action. Mode 0 sends
 * the owner's APK file through a system chooser. Every other mode sends a plain-text link chosen
 * from the owner's channel string and the app's package name. Both paths read state held on the
 * ShareDialog (apkFile, channel, context, defaultLink()) and dismiss it once the chooser has
 * started. The APK path shows a long toast instead when there is no file or the launch throws.
 */
package ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import coroutines.jobs.AppContext;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import java.io.File;
import java.util.Locale;
import app.res.StringResources;

public final class ShareClickListener implements View.OnClickListener {

    public final int mode;
    public final ShareDialog owner;

    public ShareClickListener(ShareDialog shareDialog, int mode) {
        this.mode = mode;
        this.owner = shareDialog;
    }

    @Override
    public final void onClick(View view) {
        // messageRes is assigned only on the APK path, and only when a toast is about to be shown.
        int messageRes;
        Object result;
        String link;
        switch (this.mode) {
            case 0:
                int marker = ShareDialog.initMarker;
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                File apkFile = (File) this.owner.apkFile;
                // With no apkFile on the owner nothing is shared, and the apk_loading message is
                // toasted instead.
                if (apkFile == null) {
                    messageRes = StringResources.apk_loading;
                } else {
                    Uri apkUri;
                    if (Build.VERSION.SDK_INT >= 24) {
                        Context context = this.owner.getContext();
                        String authority = this.owner.getContext().getPackageName() + ".fileProvider";
                        File providerFile = (File) this.owner.apkFile;
                        Intrinsics.checkNotNull(providerFile);
                        apkUri = FileProvider.getUriForFile(context, authority, providerFile);
                    } else {
                        apkUri = Uri.fromFile(apkFile);
                    }
                    // Any Throwable from building or launching the chooser, such as no activity
                    // able to handle the send, is caught and turned into a failure Result instead
                    // of escaping the click handler.
                    try {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_SEND);
                        intent.setType("application/vnd.android.package-archive");
                        intent.putExtra(Intent.EXTRA_STREAM, apkUri);
                        Context chooserContext = this.owner.getContext();
                        File sharedFile = (File) this.owner.apkFile;
                        Intrinsics.checkNotNull(sharedFile);
                        chooserContext.startActivity(Intent.createChooser(intent, sharedFile.getName()));
                        // Dismissal follows a successful startActivity, so when the launch throws
                        // the dialog stays open and the failure toast below appears over it.
                        this.owner.dismiss();
                        result = Unit.INSTANCE;
                    } catch (Throwable th) {
                        result = ResultKt.createFailure(th);
                    }
                    // Success ends the click here; only a caught failure falls through to
                    // share_apk_failed.
                    if (!(result instanceof Result.Failure)) {
                        return;
                    }
                    messageRes = StringResources.share_apk_failed;
                }
                String string = this.owner.getContext().getString(messageRes);
                // The text is resolved with the dialog's context, but the toast is shown on the
                // application context held by AppContext.
                Toast.makeText(AppContext.application, string, Toast.LENGTH_LONG).show();
                return;
            default:
                int defaultMarker = ShareDialog.initMarker;
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                // The link path needs no file: it builds a plain-text ACTION_SEND carrying one
                // link, then dismisses.
                Intent textIntent = new Intent();
                textIntent.setAction(Intent.ACTION_SEND);
                // Picks the store link to share according to the distribution channel
                switch ((String) this.owner.channel) {
                    // For this channel the generic address with the package name appended is the
                    // fallback, and a few known package names replace it with a fixed per-app
                    // link; any other package keeps the fallback.
                    case "baidu":
                        String packageName = this.owner.getContext().getPackageName();
                        link = "https://www.app-links.example/app?package=" + this.owner.getContext().getPackageName();
                        if (packageName != null) {
                            switch (packageName) {
                                case "com.garlelor.bestscore":
                                    // The check is a case-sensitive prefix test on the default
                                    // locale's language, so "zh" picks the owner's defaultLink()
                                    // and, for example, "en" picks the fixed link.
                                    link = Locale.getDefault().getLanguage();
                                    Intrinsics.checkNotNullExpressionValue(link, "getLanguage(...)");
                                    link = StringsKt.startsWith(link, "zh", false) ? this.owner.defaultLink() : "https://url.cloud.huawei.com/pfAVait4Qw?shareTo=qrcode";
                                    break;
                                case "com.garlelor.current":
                                    link = "https://shouji.baidu.com/detail/5000011407";
                                    break;
                                case "com.garlelor.apkanaly":
                                    link = "https://shouji.baidu.com/detail/5000036508";
                                    break;
                                case "com.garlelor.signal":
                                    link = "https://shouji.baidu.com/detail/5000029720";
                                    break;
                                case "com.garlelor.colour":
                                    link = "https://shouji.baidu.com/detail/5000006522";
                                    break;
                            }
                        }
                        break;
                    // These channels all use the owner's defaultLink(), whose value is decided in
                    // ShareDialog.
                    case "ali":
                    case "oppo":
                    case "sanliuling":
                    case "vivo":
                    case "xiaomi":
                    case "yingyongbao":
                        link = this.owner.defaultLink();
                        break;
                    // Both channels get the same page, formed by appending the package name to a
                    // fixed details address.
                    case "google":
                    case "vip":
                        link = "https://play.google.com/store/apps/details?id=" + this.owner.getContext().getPackageName();
                        break;
                    // Same pattern as the first per-package channel, except that here the "zh"
                    // branch for the first package yields the generic address rather than
                    // defaultLink().
                    case "huawei":
                        String packageName2 = this.owner.getContext().getPackageName();
                        link = "https://www.app-links.example/app?package=" + this.owner.getContext().getPackageName();
                        if (packageName2 != null) {
                            switch (packageName2) {
                                case "com.garlelor.bestscore":
                                    link = Locale.getDefault().getLanguage();
                                    Intrinsics.checkNotNullExpressionValue(link, "getLanguage(...)");
                                    link = StringsKt.startsWith(link, "zh", false) ? "https://www.app-links.example/app?package=" + this.owner.getContext().getPackageName() : "https://url.cloud.huawei.com/pfAVait4Qw?shareTo=qrcode";
                                    break;
                                case "com.garlelor.current":
                                    link = "https://url.cloud.huawei.com/pfAr7rKOFG?shareTo=qrcode";
                                    break;
                                case "com.garlelor.apkanaly":
                                    link = "https://url.cloud.huawei.com/pfAr7rKOFG?shareTo=qrcode";
                                    break;
                                case "com.garlelor.signal":
                                    link = Locale.getDefault().getLanguage();
                                    Intrinsics.checkNotNullExpressionValue(link, "getLanguage(...)");
                                    link = StringsKt.startsWith(link, "zh", false) ? "https://www.wandoujia.com/apps/8348738" : "https://url.cloud.huawei.com/pfAU91CEHS?shareTo=qrcode";
                                    break;
                                case "com.garlelor.colour":
                                    link = "https://url.cloud.huawei.com/pfAY2PAILu?shareTo=qrcode";
                                    break;
                            }
                        }
                        break;
                    case "samsung":
                        link = "https://apps.galaxyappstore.com/detail/" + this.owner.getContext().getPackageName();
                        break;
                    // Unrecognised channel strings fall back to the generic address with the
                    // package name appended.
                    default:
                        link = "https://www.app-links.example/app?package=" + this.owner.getContext().getPackageName();
                        break;
                }
                textIntent.putExtra(Intent.EXTRA_TEXT, link);
                textIntent.setType("text/plain");
                // The chooser title comes from the share_link string, and this launch sits outside
                // any try, unlike the APK path.
                this.owner.getContext().startActivity(Intent.createChooser(textIntent, this.owner.getContext().getString(StringResources.share_link)));
                this.owner.dismiss();
                return;
        }
    }
}
