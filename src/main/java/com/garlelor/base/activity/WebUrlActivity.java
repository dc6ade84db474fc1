/*
 * Shows one web page in a WebView under a toolbar, with an indicator that hides once loading
 * reaches 100. The title and address come from the launching intent and both are optional; without
 * "url" nothing is loaded. The up arrow and the system back key both go through the back-pressed
 * dispatcher, where the callback registered at the end of onCreate handles them.
 */
package com.garlelor.base.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.activity.OnBackPressedDispatcherKt;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.garlelor.colour.R;

import app.callback.ActionLambda;

/**
 * A web page (layout activity_web_url): extra "url" is loaded, extra "title" titles the toolbar.
 * Back steps through the page history first (ActionLambda kind 0).
 */
public final class WebUrlActivity extends AppCompatActivity {
    public WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_url);
        Toolbar toolbar = findViewById(R.id.web_toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Going through the dispatcher instead of calling finish() lets the registered callback
        // treat the up arrow the same way as the back key.
        toolbar.setNavigationOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
        String title = getIntent().getStringExtra("title");
        if (title != null) {
            setTitle(title);
        }
        View indicator = findViewById(R.id.web_indicator);
        webView = findViewById(R.id.web_view);
        // A plain WebViewClient makes links load inside this WebView instead of being handed to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // This is null when the layout has no web_indicator view, and progress is then
                // simply not shown.
                if (indicator != null) {
                    indicator.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
                }
            }
        });
        String url = getIntent().getStringExtra("url");
        if (url != null) {
            webView.loadUrl(url);
        }
        // The callback is bound to this activity's lifecycle: it is active only while the screen
        // is started and is removed on destroy. It is enabled from the start.
        OnBackPressedDispatcherKt.addCallback(getOnBackPressedDispatcher(), this, true, new ActionLambda(0, this));
    }
}
