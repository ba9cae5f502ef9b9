/*
 * Reads the policy address from preferences, picking the key by whether the app language is
 * French. It then shows either that page or the built-in text and hides the other. The header's
 * left image and system back both leave through backScreen.
 */
package com.dravenex.smarthome.ui.settings;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.main.BaseActivity;
import com.dravenex.smarthome.utils.LocaleHelper;
import com.dravenex.smarthome.utils.PreferenceUtil;

/**
 * The privacy policy: the white-label address stored at sign-in (APP_PRIVACY, or APP_PRIVACY_FR in
 * French) in a web view, else the app's own text. Shares the terms screen's layout.
 */
public class PrivacyPolicy extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_terms_conditions);
        setupUI(findViewById(R.id.about_terms_parent_lay));
        ((TextView) findViewById(R.id.header_txt)).setText(R.string.privacy_policy);
        findViewById(R.id.header_left_img).setOnClickListener(v -> onBackPressed());
        // Any language other than "fr", matched case-insensitively, uses APP_PRIVACY.
        String url = PreferenceUtil.getStringValue(this,
                LocaleHelper.getLanguage(this).equalsIgnoreCase("fr") ? "APP_PRIVACY_FR" : "APP_PRIVACY");
        WebView webView = findViewById(R.id.terms_conditions_web_view);
        TextView text = findViewById(R.id.about_terms_txt);
        if (url == null || url.isEmpty()) {
            webView.setVisibility(View.GONE);
            text.setText(R.string.privacy_policy_text);
        } else {
            text.setVisibility(View.GONE);
            // A plain WebViewClient keeps link navigation inside this web view instead of handing
            // it to a browser.
            webView.setWebViewClient(new WebViewClient());
            webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        backScreen();
    }
}
