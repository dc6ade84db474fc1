package com.garlelor.base.activity;

import android.os.Bundle;
import android.text.Html;

import androidx.appcompat.app.AppCompatActivity;

import com.garlelor.colour.R;
import com.garlelor.colour.databinding.ActivityPrivacyBinding;

/**
 * The user agreement (extra my_name = "agreement") or the privacy statement (any other value),
 * shown in a WebView as a local page.
 */
public final class PrivacyActivity extends AppCompatActivity {
    public ActivityPrivacyBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPrivacyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.privacyToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        binding.privacyToolbar.setNavigationOnClickListener(v -> finish());

        boolean agreement = "agreement".equals(getIntent().getStringExtra("my_name"));
        String title = getString(agreement ? R.string.privacy_agreement : R.string.privacy_statement);
        setTitle(title);
        String appName = getString(getApplicationInfo().labelRes);
        String page = "<html><body><h3>" + Html.escapeHtml(title) + "</h3><p>"
                + Html.escapeHtml(appName) + "</p></body></html>";
        binding.privacyWeb.loadDataWithBaseURL(null, page, "text/html", "utf-8", null);
    }
}
