/*
 * Shows a tips screen whose body sits in one of two scroll views, picked by orientation at
 * creation and again on each configuration change. onCreate first reloads the API base URL from
 * saved preferences. It then binds views, turns part of a localized string into a clickable link,
 * and sizes the header to sit under the status bar. Tapping the link launches an installed app by
 * package name, falling back to a store page. The done button and the header back area both end in
 * backScreen.
 */
package com.dravenex.smarthome.ui.dashboard;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.main.BaseActivity;
import com.dravenex.smarthome.services.APIRequestHandler;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.LocaleHelper;
import com.dravenex.smarthome.utils.NumberUtil;
import com.dravenex.smarthome.utils.PreferenceUtil;

public class ThingsToTryAlexa extends BaseActivity {

    @BindView(R.id.alexa_things_try_parent_lay)
    ViewGroup mAlexaViewGroup;

    @BindView(R.id.alexa_link_txt)
    TextView mAlexaColorTxt;

    @BindView(R.id.alexa_link_txt1)
    TextView mAlexaColorTxt1;

    @BindView(R.id.done_btn)
    Button mDoneBtn;

    @BindView(R.id.things_try_header_bg_lay)
    RelativeLayout mAlexaHeaderBgLay;

    @BindView(R.id.header_left_lay)
    RelativeLayout mHeaderLeftLay;

    @BindView(R.id.scroll)
    ScrollView scrollView;

    @BindView(R.id.scroll1)
    ScrollView scrollView1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_things_to_try);

        // The stored base URL is copied into the shared constant before refreshBaseUrl, so the
        // request handler is refreshed with the value from preferences.
        AppConstants.BASE_URL = PreferenceUtil.getBaseURL(this);
        APIRequestHandler.getInstance().refreshBaseUrl();
        // initView has to come before setCustomTheme and the orientation check, because it binds
        // mDoneBtn and both scroll views; using them earlier would hit null fields.
        initView();
        setCustomTheme();

        Configuration configuration = getResources().getConfiguration();
        int orientation = configuration.orientation;
        // Only landscape shows scrollView1; portrait, and any other orientation value, shows
        // scrollView.
        if(orientation == Configuration.ORIENTATION_LANDSCAPE){
            scrollView.setVisibility(View.GONE);
            scrollView1.setVisibility(View.VISIBLE);
        }else {
            scrollView.setVisibility(View.VISIBLE);
            scrollView1.setVisibility(View.GONE);
        }
    }

    private void setCustomTheme() {
        changeTextColor(mDoneBtn);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);


        // Unlike onCreate, an orientation that is neither landscape nor portrait leaves both
        // visibilities as they were.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            scrollView.setVisibility(View.GONE);
            scrollView1.setVisibility(View.VISIBLE);
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT){
            scrollView.setVisibility(View.VISIBLE);
            scrollView1.setVisibility(View.GONE);
        }
    }

    private void initView(){
        // Bind the view
        ButterKnife.bind(this);
        setupUI(mAlexaViewGroup);

        // Open the Alexa app, or its store page, from the download text
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent mIntent;
                try {
                    // Returns null when the package is not installed or has no launcher activity,
                    // which sends the tap to the market URI instead.
                    mIntent = getPackageManager().getLaunchIntentForPackage("com.amazon.dee.app");
                    if (mIntent!=null) {
                        // The launch starts the other app in its own task.
                        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(mIntent);
                    } else {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.amazon.dee.app")));
                    }

                } catch(ActivityNotFoundException ex) {
                    // Reached when nothing handles the market: URI, for example when no store app
                    // is installed; the https page can then open in a browser.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.amazon.dee.app")));
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Hides the default underline while keeping the link colour that was applied
                // through setLinkTextColor.
                ds.setUnderlineText(false);

            }
        };

        String appName= getString(R.string.alexa_download_app);

        Spannable spanText = new SpannableString(appName);
        try {
            // Each language uses a fixed character range, start inclusive and end exclusive; in
            // the default branch, characters 59 to 67 (nine characters) become the link. If a
            // translated string is shorter than the end offset, setSpan throws, and the catch
            // below skips setting both texts and the header.
            if (LocaleHelper.getLanguage(this).equalsIgnoreCase("fr")) {
                spanText.setSpan(clickableSpan, 82, 101, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if (LocaleHelper.getLanguage(this).equalsIgnoreCase("es")) {
                spanText.setSpan(clickableSpan, 60, 79, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                spanText.setSpan(clickableSpan, 59, 68, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            mAlexaColorTxt.setText(spanText);
            mAlexaColorTxt.setMovementMethod(LinkMovementMethod.getInstance());
            mAlexaColorTxt.setLinkTextColor(getResources().getColor(R.color.alexa_link_bg));

            // The same Spannable and span are shared by both text views, so the link works in
            // whichever scroll view is visible.
            mAlexaColorTxt1.setText(spanText);
            mAlexaColorTxt1.setMovementMethod(LinkMovementMethod.getInstance());
            mAlexaColorTxt1.setLinkTextColor(getResources().getColor(R.color.alexa_link_bg));
            // Set the header dynamically
            setHeaderView();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void setHeaderView(){
        // Posting moves the resize to a later pass of the UI thread instead of running it inside
        // initView. The header height is size55 plus the status bar height, with the status bar
        // height as top padding. For example, a 150 px dimension and a 63 px status bar give a 213
        // px header with 63 px of top padding.
        mAlexaHeaderBgLay.post(new Runnable() {
            @Override
            public void run() {
                int eightiethColumnHeight = getResources().getDimensionPixelSize(R.dimen.size55);
                int leftPadding = getResources().getDimensionPixelSize(R.dimen.size10);
                mAlexaHeaderBgLay.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        eightiethColumnHeight + NumberUtil.getInstance().getStatusBarHeight(ThingsToTryAlexa.this)));
                mAlexaHeaderBgLay.setPadding(0, NumberUtil.getInstance().getStatusBarHeight(ThingsToTryAlexa.this),
                        0,0);

                mAlexaHeaderBgLay.setPadding(0, NumberUtil.getInstance().getStatusBarHeight(ThingsToTryAlexa.this),
                        0,0);
            }
        });
    }


    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.done_btn, R.id.header_left_lay})
    public void onClick(View view) {
        // Both ids take the same path, so the done button and the header back area act like the
        // system back key.
        switch (view.getId()) {
            case R.id.done_btn:
            case R.id.header_left_lay:
                onBackPressed();
                break;

        }
    }

    @Override
    public void onBackPressed() {
        // The superclass is not called, so every back press, including the hardware key, goes
        // through backScreen instead of the default finish.
        backScreen();
    }
}
