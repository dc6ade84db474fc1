package ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.garlelor.colour.R;

import java.io.File;

/**
 * Shares the installed APK file or a store link (layout dialog_share); ShareClickListener does
 * both, the link chosen by channel. kind tells the callers apart (1: the drawer's share item).
 */
public final class ShareDialog extends AlertDialog {
    public static final int initMarker = 0;
    public final int kind;
    /**
     * ShareClickListener chooses the shared link by this value.
     */
    public String channel = "";
    // Null until the APK file is found; the share button then shows the loading message.
    public File apkFile;

    public ShareDialog(Context context, int kind) {
        super(context, R.style.customDialog);
        this.kind = kind;
    }

    /** The link shared by the channels that have no store page of their own. */
    public final String defaultLink() {
        // Built from the running package name, so each application id gets its own link.
        return "https://www.app-links.example/app?package=" + getContext().getPackageName();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share);
        // Any failure leaves the loading view shown; the buttons below are wired either way.
        try {
            // sourceDir is the path of this app's installed APK.
            apkFile = new File(getContext().getApplicationInfo().sourceDir);
            // The loading view is hidden only once the file has been found.
            findViewById(R.id.app_loading).setVisibility(View.GONE);
            findViewById(R.id.app_info).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.app_name)).setText(apkFile.getName());
            ((TextView) findViewById(R.id.app_size)).setText(Formatter.formatFileSize(getContext(), apkFile.length()));
        } catch (Throwable ignored) {
        }
        // 0 shares the APK file, 1 the link.
        findViewById(R.id.share_apk).setOnClickListener(new ShareClickListener(this, 0));
        findViewById(R.id.share_link).setOnClickListener(new ShareClickListener(this, 1));
    }
}
