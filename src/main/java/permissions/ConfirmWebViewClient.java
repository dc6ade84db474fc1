/*
 * Drives the confirmation dialog's loading, content and error views from WebView page events. The
 * dialog's loadFailed flag keeps a main-frame error visible after loading ends.
 */
package permissions;

import android.util.Log;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class ConfirmWebViewClient extends WebViewClient {
    public final ConfirmDialog dialog;

    public ConfirmWebViewClient(ConfirmDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);

        // WebView still reports the page as finished after an error, so the flag stops the content
        // from replacing the error view.
        if (!dialog.loadFailed) {
            dialog.loadingView.setVisibility(View.GONE);
            dialog.errorView.setVisibility(View.GONE);
            dialog.contentView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);

        Log.d("ConfirmDialogWebView", "doConfirmWithInfo onReceivedError:" + error + " " + request);

        // Errors from subresources such as images leave the page shown; only a main-frame failure
        // switches to the error view.
        if (!request.isForMainFrame()) {
            return;
        }

        dialog.loadFailed = true;

        dialog.loadingView.setVisibility(View.GONE);
        dialog.contentView.setVisibility(View.GONE);
        dialog.errorView.setVisibility(View.VISIBLE);
        dialog.errorView.setText(ConfirmDialog.errorText);
        dialog.errorView.setEnabled(true);
    }
}
