/*
 * Shows the terms and conditions screen. onCreate refreshes the API base URL, then initView binds
 * the views, sizes the header and reads a language-specific HTML text asset into a scrollable
 * TextView with clickable links. loadWebView is a second display path: it shows a WebView instead
 * and, once the first page has finished, sends any navigation outside "docs.google.com" to an
 * external app. The two paths toggle the same three views between VISIBLE and GONE, so only one is
 * on screen at a time. Back, from the header arrow or the system key, goes through backScreen.
 */
package com.dravenex.smarthome.ui.settings;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.main.BaseActivity;
import com.dravenex.smarthome.services.APIRequestHandler;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.DialogManager;
import com.dravenex.smarthome.utils.LocaleHelper;
import com.dravenex.smarthome.utils.NumberUtil;
import com.dravenex.smarthome.utils.PreferenceUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

public class TermsConditions extends BaseActivity {
    @BindView(R.id.about_terms_parent_lay)
    ViewGroup mAboutTermsViewGroup;
    @BindView(R.id.about_terms_header_bg_lay)
    RelativeLayout mAboutTermsHeaderBgLay;
    @BindView(R.id.header_txt)
    TextView mHeaderTxt;
    @BindView(R.id.header_left_img)
    ImageView mHeaderLeftImg;
    @BindView(R.id.about_terms_txt)
    TextView mAboutTermsTxt;
    @BindView(R.id.terms_conditions_web_view)
    WebView mTermsConditionsWebView;
    @BindView(R.id.terms_conditions_lay)
    RelativeLayout mTermsConditionsLay;
    @BindView(R.id.terms_view)
    ScrollView mTermsLay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_terms_conditions);
        // AppConstants.BASE_URL is a shared static, and it is set from the stored preference
        // before refreshBaseUrl runs on the handler singleton.
        AppConstants.BASE_URL = PreferenceUtil.getBaseURL(this);
        APIRequestHandler.getInstance().refreshBaseUrl();
        initView();
    }

    private void initView() {
        // ButterKnife.bind must run first, because every @BindView field is null until it returns
        // and setupUI and setHeaderView both use them.
        ButterKnife.bind(this);
        setupUI(mAboutTermsViewGroup);
        setHeaderView();
        try {
            // Only a language of "fr", in any case, selects termsfr.txt; every other language,
            // "es" included, reads terms.txt.
            if (LocaleHelper.getLanguage(this).equalsIgnoreCase("fr")) {
                loadNormalTextView(getAssets().open("termsfr.txt"));
            } else if (LocaleHelper.getLanguage(this).equalsIgnoreCase("es")) {
                loadNormalTextView(getAssets().open("terms.txt"));
            } else {
                loadNormalTextView(getAssets().open("terms.txt"));
            }
        } catch (IOException e) {
            // If the asset cannot be opened, the stack trace is printed and loadNormalTextView is
            // never called, so the text view keeps its layout content.
            e.printStackTrace();
        }
    }

    /**
     * Text display path: it hides the WebView, shows the text container and its ScrollView, then
     * renders the whole stream as HTML.
     */
    private void loadNormalTextView(InputStream inputStream) {
        mTermsConditionsWebView.setVisibility(View.GONE);
        mTermsConditionsLay.setVisibility(View.VISIBLE);
        mTermsLay.setVisibility(View.VISIBLE);
        BufferedReader bufferedReader = null;
        StringBuilder buf = new StringBuilder();
        try {
            bufferedReader =
                    new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
            String line;
            // readLine strips line terminators and none are added back, so lines are joined end to
            // end and only HTML tags in the asset produce line breaks.
            while ((line = bufferedReader.readLine()) != null) {
                buf.append(line);
            }
            bufferedReader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        String text = buf.toString();
        // Html.fromHtml(String, int) exists from API 24; older devices use the one-argument form.
        if (Build.VERSION.SDK_INT >= 24) {
            mAboutTermsTxt.setMovementMethod(LinkMovementMethod.getInstance());
            mAboutTermsTxt.setText(Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)); // for 24 api and more
        } else {
            mAboutTermsTxt.setMovementMethod(LinkMovementMethod.getInstance());
            mAboutTermsTxt.setText(Html.fromHtml(text)); // or for older api
        }
        // LinkMovementMethod makes URL spans in the rendered HTML respond to taps. Link colour
        // comes from the inherited primaryColor string, and Color.parseColor throws
        // IllegalArgumentException if that string is not a valid colour.
        mAboutTermsTxt.setClickable(true);
        mAboutTermsTxt.setMovementMethod(LinkMovementMethod.getInstance());
        mAboutTermsTxt.setLinkTextColor(Color.parseColor(primaryColor));
    }

    /**
     * WebView display path: the visibility is the inverse of loadNormalTextView, a progress dialog
     * stays up until a titled page finishes, JavaScript and DOM storage are on, and wide-viewport
     * overview scaling is used.
     */
    private void loadWebView(String url) {
        mTermsConditionsWebView.setVisibility(View.VISIBLE);
        mTermsConditionsLay.setVisibility(View.GONE);
        mTermsLay.setVisibility(View.GONE);
        DialogManager.getInstance().showProgress(this);
        mTermsConditionsWebView.getSettings().setJavaScriptEnabled(true);
        mTermsConditionsWebView.getSettings().setLoadWithOverviewMode(true);
        mTermsConditionsWebView.getSettings().setUseWideViewPort(true);
        // Colour 0 is fully transparent, so the layout behind the WebView shows through.
        mTermsConditionsWebView.setBackgroundColor(0);
        // Documents are shown through the Google Docs viewer
        if (url.endsWith(".pdf") || url.endsWith(".docx") || url.endsWith(".DOCX")
                || url.endsWith(".doc") || url.endsWith(".DOC") || url.endsWith(".PDF")) {
            String viewerUrl = "http://docs.google.com/gview?embedded=true&url=" + url;
            if (viewerUrl.endsWith(".doc")) {
                url = viewerUrl + "x";
            } else if (viewerUrl.endsWith(".DOC")) {
                url = viewerUrl + "X";
            } else {
                url = viewerUrl;
            }
        }
        mTermsConditionsWebView.setWebViewClient(new WebViewClient() {
            // Stays false until a page with a non-empty title finishes; until then every
            // navigation, including redirects of the first load, stays inside the WebView.
            private boolean pageFinished;

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

                Uri requestedUri = request.getUrl();
                String requestedUrl = requestedUri.toString();

                if (!requestedUrl.contains("docs.google.com") && pageFinished) {

                    try {
                        Intent launchBrowser = new Intent(Intent.ACTION_VIEW);
                        launchBrowser.setData(requestedUri);
                        startActivity(launchBrowser);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                } else {
                    return false;
                }
            }

            @SuppressWarnings("deprecation")
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String urlNewString) {
                if (!urlNewString.contains("docs.google.com") && pageFinished) {
                    try {
                        Intent launchBrowser = new Intent(Intent.ACTION_VIEW);
                        launchBrowser.setData(Uri.parse(urlNewString));
                        startActivity(launchBrowser);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                } else {
                    return false;
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // A page with an empty title is reloaded. The progress dialog stays up and
                // pageFinished stays false until a load finishes with a title.
                if (view.getTitle().equals("")) {
                    view.reload();
                } else {
                    pageFinished = true;
                    DialogManager.getInstance().hideProgress();
                    super.onPageFinished(view, url);
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request,
                                        WebResourceError error) {
                // The request-based onReceivedError and WebResourceError.getDescription exist from
                // API 23, so the description is logged only from that level on.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Get error information
                    Log.d("fcm3", error.getDescription().toString());
                }
                super.onReceivedError(view, request, error);
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                // HTTP error responses are only logged, and super keeps the default handling.
                Log.d("fcm3", errorResponse.getReasonPhrase());
                super.onReceivedHttpError(view, request, errorResponse);
            }
        });
        mTermsConditionsWebView.getSettings().setDomStorageEnabled(true);
        mTermsConditionsWebView.loadUrl(url);
    }

    private void setHeaderView() {
        mHeaderTxt.setVisibility(View.VISIBLE);
        mAboutTermsHeaderBgLay.post(new Runnable() {
            @Override
            public void run() {
                // Header height is the size45 dimension plus the status bar height, and the status
                // bar height is also the top padding, so the content sits below the status bar.
                // For example, 135 px and 72 px give a 207 px header with 72 px padding. post
                // defers the change until the view is attached.
                int actionBarHeight = getResources().getDimensionPixelSize(R.dimen.size45);
                mAboutTermsHeaderBgLay
                        .setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, actionBarHeight + NumberUtil.getInstance().getStatusBarHeight(TermsConditions.this)));
                mAboutTermsHeaderBgLay.setPadding(0, NumberUtil.getInstance().getStatusBarHeight(TermsConditions.this), 0, 0);
            }
        });
    }

    @OnClick({R.id.header_left_img})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.header_left_img:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Both the system back key and the header arrow end up in backScreen from BaseActivity.
        backScreen();
    }
}
