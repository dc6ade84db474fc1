/*
 * Shows one of two bundled HTML pages in a WebView under a toolbar, whose up arrow finishes the
 * screen. The my_name extra picks both the title and the page.
 */
package com.garlelor.base.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.garlelor.colour.R;
import com.garlelor.colour.databinding.ActivityPrivacyBinding;

/**
 * The user agreement (extra my_name = "agreement") or the privacy statement (any other value),
 * shown in a WebView from the app's assets.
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

        // Calling equals on the literal means a missing extra (null) simply counts as not the
        // agreement, so the privacy page is shown.
        boolean agreement = "agreement".equals(getIntent().getStringExtra("my_name"));
        setTitle(getString(agreement ? R.string.privacy_agreement : R.string.privacy_statement));
        // The same flag picks the file, agreement.html or privacy.html, from the app's assets.
        binding.privacyWeb.loadUrl("file:///android_asset/" + (agreement ? "agreement" : "privacy") + ".html");
    }
}
