/*
 * Opens on the confirm screen's layout and shows only the loading view until the page result
 * arrives. The constructor wires cancel handling, and onCreate finds the views, builds the WebView
 * and starts the first load. The view fields and loadFailed are public because
 * ConfirmWebViewClient gets this dialog and switches them. Each retry runs load again, which
 * resets the same fields.
 */
package permissions;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;

import com.garlelor.colour.R;
import com.qq.e.comm.compliance.DownloadConfirmCallBack;

import app.ads.LayoutIds;
import app.ads.ViewIds;

/**
 * Asks before an ad downloads an app (layout download_confirm_dialog): the app's details page at
 * infoUrl loads in a WebView (ConfirmWebViewClient swaps loading, content and error views);
 * confirm and close answer callBack, the error button loads the page again.
 */
public final class ConfirmDialog extends Dialog {
    public static final String errorText = "Load failed, tap to retry";
    public final String infoUrl;
    public final DownloadConfirmCallBack callBack;
    /**
     * This flag is cleared at the start of every load, so each retry begins as not failed.
     */
    public boolean loadFailed;
    public View loadingView;
    public View contentView;
    public Button errorView;
    private WebView webView;

    public ConfirmDialog(Context context, String infoUrl, DownloadConfirmCallBack callBack) {
        super(context, R.style.DownloadConfirmDialogFullScreen);
        this.infoUrl = infoUrl;
        this.callBack = callBack;
        // An outside touch, the back key and the close button all go through cancel, which reaches
        // callBack.onCancel via the listener below. Confirm uses dismiss, so confirming never also
        // reports a cancel.
        setCanceledOnTouchOutside(true);
        setOnShowListener(new NoAnimationShowListener(this));
        setOnCancelListener(dialog -> {
            if (this.callBack != null) {
                this.callBack.onCancel();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.download_confirm_dialog);
        loadingView = findViewById(ViewIds.download_confirm_progress_bar);
        contentView = findViewById(ViewIds.download_confirm_content);
        errorView = findViewById(ViewIds.download_confirm_reload_button);
        findViewById(ViewIds.download_confirm_close).setOnClickListener(v -> cancel());
        findViewById(ViewIds.download_confirm_confirm).setOnClickListener(v -> {
            if (callBack != null) {
                callBack.onConfirm();
            }
            dismiss();
        });
        errorView.setOnClickListener(v -> load());
        // The WebView is built in code and added to the holder so that it fills the holder in both
        // directions.
        webView = new WebView(getContext());
        webView.setWebViewClient(new ConfirmWebViewClient(this));
        ((FrameLayout) findViewById(ViewIds.download_confirm_holder)).addView(webView,
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // load must run after the view lookups and after webView is set, since it touches all of
        // them.
        load();
    }

    private void load() {
        loadFailed = false;
        loadingView.setVisibility(View.VISIBLE);
        contentView.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);
        // With a null infoUrl nothing is loaded, and only the loading view stays visible.
        if (infoUrl != null) {
            webView.loadUrl(infoUrl);
        }
    }
}
