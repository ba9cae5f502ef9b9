/*
 * Shows the About screen for the current app language, from either a bundled HTML asset or an
 * address kept in preferences. onCreate refreshes the API base URL and then calls initView.
 * initView binds the views, sizes the header, fills the version labels and picks the content
 * source: an empty stored value goes to loadNormalTextView, a non-empty one to loadWebView. Each
 * loader shows its own view and hides the other, so exactly one content view is visible. In
 * loadWebView a progress dialog stays up until a page finishes with a title, and after that links
 * open outside the app.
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
import android.widget.RelativeLayout;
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

public class About extends BaseActivity {

    @BindView(R.id.about_terms_parent_lay)
    ViewGroup mAboutTermsViewGroup;
    @BindView(R.id.about_terms_header_bg_lay)
    RelativeLayout mAboutTermsHeaderBgLay;
    @BindView(R.id.header_txt)
    TextView mHeaderTxt;
    @BindView(R.id.header_left_img)
    ImageView mHeaderLeftImg;
    @BindView(R.id.about_content_text)
    TextView mAboutTermsTxt;
    @BindView(R.id.about_vsn_label)
    TextView mVersion;
    @BindView(R.id.about_version_txt)
    TextView mVersionTxt;
    @BindView(R.id.about_web_view)
    WebView mAboutWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_about);
        // The shared BASE_URL is overwritten from preferences before the request handler is
        // refreshed; keep this order so the refresh happens after the new value is in place.
        AppConstants.BASE_URL = PreferenceUtil.getBaseURL(this);
        APIRequestHandler.getInstance().refreshBaseUrl();

        initView();
    }

    private void initView(){
        // Binding has to come first, because every annotated field stays null until
        // ButterKnife.bind fills it and every later step here touches those views.
        ButterKnife.bind(this);
        setupUI(mAboutTermsViewGroup);
        setHeaderView();

        try{
            // The version label is the app_version string followed by a fixed version number.
            mVersionTxt.setText(getString(R.string.app_version)+" 22.2.0");
            // Language picks the preference key and the fallback asset, ignoring case: "fr" uses
            // APP_ABOUT_FR and aboutfr.txt, "es" uses APP_ABOUT_ES and about.txt, and any other
            // language uses APP_ABOUT and about.txt.
            if (LocaleHelper.getLanguage(this).equalsIgnoreCase("fr")) {
                String aboutFR = PreferenceUtil.getStringValue(this, "APP_ABOUT_FR");
                // An empty stored value renders the bundled asset as HTML; any other value is
                // passed to loadWebView as an address.
                if(aboutFR.isEmpty()) {
                    InputStream aboutFrStream = getAssets().open("aboutfr.txt");
                    loadNormalTextView(aboutFrStream);
                }
                else
                    loadWebView(aboutFR);
            } else if (LocaleHelper.getLanguage(this).equalsIgnoreCase("es")) {
                String aboutES = PreferenceUtil.getStringValue(this, "APP_ABOUT_ES");
                if(aboutES.isEmpty()) {
                    InputStream aboutEsStream = getAssets().open("about.txt");
                    loadNormalTextView(aboutEsStream);
                }
                else
                    loadWebView(aboutES);
            } else {
                String about = PreferenceUtil.getStringValue(this, "APP_ABOUT");
                if(about.isEmpty()) {
                    InputStream aboutStream = getAssets().open("about.txt");
                    loadNormalTextView(aboutStream);
                }
                else
                    loadWebView(about);
            }
        } catch (IOException e) {
            // If an asset cannot be opened, only a stack trace is printed and neither loader runs,
            // but the build label below is still set.
            e.printStackTrace();
        }

        // The build label is blank when MODE is "Prod" in any letter case, or when MODE is empty
        // and the build_type resource is "prod". For example, an empty MODE with build_type "dev"
        // shows the fixed label.
        if(PreferenceUtil.getStringValue(this, AppConstants.MODE).equalsIgnoreCase("Prod") || (PreferenceUtil.getStringValue(this, AppConstants.MODE).equalsIgnoreCase("") && getString(R.string.build_type).equalsIgnoreCase("prod"))) {
            mVersion.setText("");
        } else {
            mVersion.setText("Acme-V4 05-13-2022");
        }
    }

    /**
     * Reads the whole stream as UTF-8 and shows it as HTML in the text view, hiding the web view.
     */
    private void loadNormalTextView(InputStream is){
        mAboutWebView.setVisibility(View.GONE);
        mAboutTermsTxt.setVisibility(View.VISIBLE);

        StringBuilder text = new StringBuilder();
        try {
            BufferedReader reader = new BufferedReader(
                    new InputStreamReader(is, StandardCharsets.UTF_8));
            String line;

            // readLine strips line breaks and nothing is put back, so the lines "a" and "b" become
            // "ab"; any break in the output has to come from HTML tags.
            while ((line = reader.readLine()) != null) {
                text.append(line);
            }
            reader.close();
        }catch (IOException ioException){
            ioException.printStackTrace();
        }

        // If reading throws, the text read before the error is still rendered here.
        String readString = text.toString();
        Log.d("fcm",readString);
        // The Html.fromHtml overload that takes a mode flag exists from API 24, so older versions
        // use the one-argument form. LinkMovementMethod is what makes taps on anchor links in the
        // result work.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mAboutTermsTxt.setMovementMethod(LinkMovementMethod.getInstance());
            mAboutTermsTxt.setText(Html.fromHtml(readString, Html.FROM_HTML_MODE_LEGACY));
        } else {
            mAboutTermsTxt.setMovementMethod(LinkMovementMethod.getInstance());
            mAboutTermsTxt.setText(Html.fromHtml(readString));
        }
        mAboutTermsTxt.setClickable(true);
        mAboutTermsTxt.setMovementMethod(LinkMovementMethod.getInstance());
        // Color.parseColor throws IllegalArgumentException unless primaryColor is a colour string
        // it accepts, such as "#RRGGBB".
        mAboutTermsTxt.setLinkTextColor(Color.parseColor(primaryColor));
    }

    /**
     * Shows the web view, hides the text view and loads url, wrapping document files in the online
     * document viewer. The progress dialog shown here is hidden only from onPageFinished.
     */
    private void loadWebView(String url) {
        mAboutWebView.setVisibility(View.VISIBLE);
        mAboutTermsTxt.setVisibility(View.GONE);

        DialogManager.getInstance().showProgress(this);
        mAboutWebView.getSettings().setJavaScriptEnabled(true);
        // Overview mode together with a wide viewport lays the page out at its own width and then
        // scales it to fit the screen.
        mAboutWebView.getSettings().setLoadWithOverviewMode(true);
        mAboutWebView.getSettings().setUseWideViewPort(true);
        mAboutWebView.setBackgroundColor(Color.TRANSPARENT);

        String myUrl = url;

        // Only these six exact endings are wrapped; an address ending in a mixed case such as
        // ".Pdf" is loaded directly.
        if (url.endsWith(".pdf") || url.endsWith(".docx") || url.endsWith(".DOCX") || url.endsWith(".doc") || url.endsWith(".DOC") || url.endsWith(".PDF")) {
            myUrl = "http://docs.google.com/gview?embedded=true&url=" + url;

            // A .doc address gets one more letter: "terms.doc" becomes "...url=terms.docx" and
            // "terms.DOC" becomes "...url=terms.DOCX".
            if (myUrl.endsWith(".doc")) {
                myUrl += "x";
            } else if (myUrl.endsWith(".DOC")) {
                myUrl += "X";
            }
        }

        mAboutWebView.setWebViewClient(new WebViewClient() {
            // Starts false and becomes true only when a page finishes with a non-empty title.
            // Until then every navigation, redirects included, stays inside the web view.
            private boolean pageFinished;

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

                Uri url = request.getUrl();
                if (!url.toString().contains( "docs.google.com") & pageFinished) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(url);
                        // If no app can open the address, the exception is caught and printed, and
                        // the link is still consumed.
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true; /**To handle other URls*/
                }
                else{
                    return false; /**To open Google Doc link*/
                }
            }

            @SuppressWarnings("deprecation")
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                if (!url.contains( "docs.google.com") & pageFinished) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                }
                else{
                    return false;
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {

                // An empty title triggers a reload while the dialog stays shown. pageFinished is
                // set and the dialog is hidden only when a page finishes with a title.
                if(view.getTitle().equals("")){
                    view.reload();
                }
                else {
                    pageFinished = true;
                    DialogManager.getInstance().hideProgress();
                    super.onPageFinished(view, url);
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {

                // WebResourceError.getDescription exists from API 23, so older versions skip the
                // log; the default handling runs either way.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    Log.d("fcm3",error.getDescription().toString());
                }
                super.onReceivedError(view, request, error);
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {

                // Called for HTTP error responses of the page and its subresources; the reason
                // phrase is logged before the default handling.
                Log.d("fcm3",errorResponse.getReasonPhrase());
                super.onReceivedHttpError(view, request, errorResponse);
            }
        });

        // DOM storage is turned on before loadUrl so that the first load already has it.
        mAboutWebView.getSettings().setDomStorageEnabled(true);
        mAboutWebView.loadUrl(myUrl);
    }

    private void setHeaderView() {
        mHeaderTxt.setVisibility(View.VISIBLE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Posted so it runs once the header is attached. Height is the size45 dimension plus
            // the status bar height, and the status bar height is also the top padding. With 135
            // px and 72 px, the header is 207 px tall and its content starts 72 px down. The new
            // LayoutParams replace any rules the layout gave the header.
            mAboutTermsHeaderBgLay.post(new Runnable() {
                public void run() {
                    int headerHeight =  getResources().getDimensionPixelSize(R.dimen.size45);
                    mAboutTermsHeaderBgLay.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            headerHeight + NumberUtil.getInstance().getStatusBarHeight(About.this)));
                    mAboutTermsHeaderBgLay.setPadding(0, NumberUtil.getInstance().getStatusBarHeight(About.this), 0, 0);
                }
            });
        }
    }


    /**
     * Only the view with this id is wired to this method. Its click goes to onBackPressed, and any
     * other id reaches default and does nothing.
     */
    @OnClick({2131231990})
    public void onClick(View view) {
        switch (view.getId()){
            case 2131231990:
                onBackPressed();
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        backScreen();
    }
}
