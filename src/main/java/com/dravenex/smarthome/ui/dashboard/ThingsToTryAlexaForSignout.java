/*
 * Shows the Alexa "things to try" screen with a tappable link that opens the Alexa app or its
 * store page, and lets the user remove the Alexa agent from the router. On create it loads the
 * saved base URL into the request handler, binds views, requests the app id list and stores the id
 * of the entry named "alexa" in a shared static field. The header right button, after
 * confirmation, requests the router's agent list, and the uninstall call using the stored id is
 * issued only when that list contains "alexa". onRequestSuccess dispatches on the response type to
 * drive this chain. Two scroll views hold the same content, and orientation decides which one is
 * shown.
 */
package com.dravenex.smarthome.ui.dashboard;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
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
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.main.BaseActivity;
import com.dravenex.smarthome.output.model.AlexaAppIdEntity;
import com.dravenex.smarthome.output.model.AlexaAppIdResponse;
import com.dravenex.smarthome.output.model.CommonResponse;
import com.dravenex.smarthome.output.model.RouterAgentListResponse;
import com.dravenex.smarthome.services.APIRequestHandler;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.DialogManager;
import com.dravenex.smarthome.utils.InterfaceBtnCallback;
import com.dravenex.smarthome.utils.InterfaceTwoBtnCallback;
import com.dravenex.smarthome.utils.LocaleHelper;
import com.dravenex.smarthome.utils.NumberUtil;
import com.dravenex.smarthome.utils.PreferenceUtil;

import java.io.IOException;
import java.util.ArrayList;

public class ThingsToTryAlexaForSignout extends BaseActivity {

    @BindView(R.id.header_txt)
    TextView mHeaderTxt;
    @BindView(R.id.header_right_btn)
    Button mHeaderRightTxt;
    @BindView(R.id.things_try_header_bg_lay)
    RelativeLayout mAlexaHeaderBgLay;
    @BindView(R.id.alexa_things_try_parent_lay)
    ViewGroup mAlexaViewGroup;
    @BindView(R.id.alexa_link_txt)
    TextView mAlexaColorTxt;
    @BindView(R.id.alexa_link_txt1)
    TextView mAlexaColorTxt1;
    /**
     * Portrait container; scrollView1 is the landscape one, and onCreate and
     * onConfigurationChanged keep one visible and the other gone.
     */
    @BindView(R.id.scroll)
    ScrollView scrollView;
    @BindView(R.id.scroll1)
    ScrollView scrollView1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_things_to_try_for_signout);
        // The base URL is copied from preferences and the request handler refreshed before
        // initView, so the app id request fired from there goes to the saved server.
        AppConstants.BASE_URL = PreferenceUtil.getBaseURL(this);
        APIRequestHandler.getInstance().refreshBaseUrl();
        initView();

        // Picks the container for the starting orientation; onConfigurationChanged repeats the
        // choice on later orientation changes delivered to this activity.
        if (getResources().getConfiguration().orientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE) {
            scrollView.setVisibility(View.GONE);
            scrollView1.setVisibility(View.VISIBLE);
        } else {
            scrollView.setVisibility(View.VISIBLE);
            scrollView1.setVisibility(View.GONE);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only landscape and portrait are handled; any other orientation value leaves the current
        // visibility unchanged.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            scrollView.setVisibility(View.GONE);
            scrollView1.setVisibility(View.VISIBLE);

        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {

            scrollView.setVisibility(View.VISIBLE);
            scrollView1.setVisibility(View.GONE);
        }
    }

    private void initView() {
        // Binding must run first, because setupUI and the span and header setup below read the
        // bound fields, which are null until then.
        ButterKnife.bind(this);
        setupUI(mAlexaViewGroup);
        // Opens the installed Alexa app by package name. If no launch intent exists it opens the
        // store page via the market scheme, and if that throws ActivityNotFoundException it opens
        // the web store URL instead.
        ClickableSpan amazonalexalink = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                try {
                    Intent launchIntent = getPackageManager().getLaunchIntentForPackage("com.amazon.dee.app");
                    if (launchIntent != null) {
                        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//null pointer check in case package name was not found
                        startActivity(launchIntent);
                    } else {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.amazon.dee.app")));
                    }
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.amazon.dee.app")));
                }

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Keeps the link colour but drops the underline that ClickableSpan draws by
                // default.
                ds.setUnderlineText(false);
            }
        };
        Spannable spanText = new SpannableString(getString(R.string.alexa_download_app));
        // Span bounds are character offsets into the localized string, start inclusive and end
        // exclusive, so they must change whenever a translation changes. For example, the default
        // branch makes characters 59 through 67 (nine characters) tappable, while French uses 82
        // to 101 and Spanish 60 to 79.
        if (LocaleHelper.getLanguage(ThingsToTryAlexaForSignout.this).equalsIgnoreCase("fr")) {
            spanText.setSpan(amazonalexalink, 82, 101, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//text link to be set

        } else if(LocaleHelper.getLanguage(ThingsToTryAlexaForSignout.this).equalsIgnoreCase("es")){
            spanText.setSpan(amazonalexalink, 60, 79, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//text link to be set

        }else{
            spanText.setSpan(amazonalexalink, 59, 68, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//text link to be set

        }

        // The same Spannable goes to both text views because each scroll container shows its own
        // copy. LinkMovementMethod is what lets the ClickableSpan receive taps.
        mAlexaColorTxt.setText(spanText);
        mAlexaColorTxt.setMovementMethod(LinkMovementMethod.getInstance());
        mAlexaColorTxt.setLinkTextColor(getResources().getColor(R.color.alexa_link_bg));

        mAlexaColorTxt1.setText(spanText);
        mAlexaColorTxt1.setMovementMethod(LinkMovementMethod.getInstance());
        mAlexaColorTxt1.setLinkTextColor(getResources().getColor(R.color.alexa_link_bg));


        setHeaderView();

        // The progress dialog shown here is hidden in onRequestSuccess when the AlexaAppIdResponse
        // arrives.
        if (AppConstants.isNetworkConnected(ThingsToTryAlexaForSignout.this)) {
            DialogManager.getInstance().showProgress(ThingsToTryAlexaForSignout.this);
            alexaAppIdAPICall();

        } else {
            DialogManager.getInstance().showAlertPopup(ThingsToTryAlexaForSignout.this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {
                }
            });
        }

    }


    private void setHeaderView() {
        // Below API 19 the header keeps its layout size and padding.
        if (Build.VERSION.SDK_INT < 19) {
        } else {
            // Runs after layout via post. The header height becomes the size45 dimension plus the
            // status bar height, and both the header and its title are padded down by the status
            // bar height so the title sits below it.
            mAlexaHeaderBgLay.post(new Runnable() {
                @Override
                public void run() {
                    int height = getResources().getDimensionPixelSize(R.dimen.size45);
                    mAlexaHeaderBgLay.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (height + NumberUtil.getInstance().getStatusBarHeight(ThingsToTryAlexaForSignout.this))));
                    mAlexaHeaderBgLay.setPadding(0, NumberUtil.getInstance().getStatusBarHeight(ThingsToTryAlexaForSignout.this), 0, 0);
                    mHeaderTxt.setPadding(0, NumberUtil.getInstance().getStatusBarHeight(ThingsToTryAlexaForSignout.this), 0, 0);
                }
            });
        }
    }

    /**
    * API call
    * */
    private void alexaAppIdAPICall() {
        APIRequestHandler.getInstance().alexaAppIdsAPICall(this);
    }

    private void uninstallRouterAgentListAPICall() {
        // Uses the id stored by the AlexaAppIdResponse branch; if no entry named "alexa" was
        // returned, AppConstants.mAlexaAppIdStr keeps whatever value it held before.
        APIRequestHandler.getInstance().uninstallRouterAgentAPICall(AppConstants.mAlexaAppIdStr, AppConstants.ALEXA_ROUTER_ID,this);
    }
    private void agentListAPICall() {
        APIRequestHandler.getInstance().routerAgentListAPICall(AppConstants.ALEXA_ROUTER_ID,this);
    }



    /**
     * Wired by the ViewBinding class to the back area and the header right button.
     */
    @OnClick({R.id.header_left_lay, R.id.header_right_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.header_left_lay:
                onBackPressed();
                break;
            case R.id.header_right_btn:
                // Confirming does not uninstall at once; it first requests the agent list, so
                // onRequestSuccess can check that Alexa is still on the router.
                DialogManager.getInstance().showUninstallRouterPopup(ThingsToTryAlexaForSignout.this, new InterfaceTwoBtnCallback() {
                    @Override
                    public void onPositiveClick() {
                        if (AppConstants.isNetworkConnected(ThingsToTryAlexaForSignout.this)) {
                            DialogManager.getInstance().showProgress(ThingsToTryAlexaForSignout.this);
                            agentListAPICall();

                        } else {
                            DialogManager.getInstance().showAlertPopup(ThingsToTryAlexaForSignout.this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                                @Override
                                public void onPositiveClick() {
                                }
                            });
                        }

                    }

                    @Override
                    public void onNegativeClick() {

                    }

                });
        }
    }

    @Override
    public void onRequestSuccess(Object response) {
        super.onRequestSuccess(response);
        // Three response types are handled: the app id list, the uninstall result (CommonResponse)
        // and the router agent list.
        if (response instanceof AlexaAppIdResponse) {
            DialogManager.getInstance().hideProgress();
            ArrayList<AlexaAppIdEntity> alexaAppEntity = ((AlexaAppIdResponse) response).getApps();
            // Takes the first entry whose name equals "alexa" ignoring case; with no match the
            // stored id is left unchanged.
            for (int i = 0; i < alexaAppEntity.size(); i++) {
                if (alexaAppEntity.get(i).getName().equalsIgnoreCase("alexa")) {
                    AppConstants.mAlexaAppIdStr = alexaAppEntity.get(i).getId();
                    break;
                }
            }

        }else if (response instanceof CommonResponse) {
            // A CommonResponse is treated as the uninstall result, and acknowledging the popup
            // moves to the Dashboard.
            DialogManager.getInstance().hideProgress();
            DialogManager.getInstance().showPopup(ThingsToTryAlexaForSignout.this, getString(R.string.alexa_uninstalled_success), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {
                    nextScreen(Dashboard.class);

                }
            });

        }else if (response instanceof RouterAgentListResponse) {
            ArrayList<AlexaAppIdEntity> alexaAppEntity = ((RouterAgentListResponse) response).getApps();
            // An empty list and a list without "alexa" lead to the same outcome: the progress is
            // hidden, the already-uninstalled alert is shown and the user returns to the
            // Dashboard.
            if (alexaAppEntity.size() != 0) {
            boolean isAlexaAvailable = false;
            for (int i = 0; i < alexaAppEntity.size(); i++) {
                if (alexaAppEntity.get(i).getName().equalsIgnoreCase("alexa")) {
                    isAlexaAvailable = true;
                    break;
                }
            }

            // Progress is not hidden before the uninstall call, so one spinner covers both
            // requests until the CommonResponse branch hides it.
            if (isAlexaAvailable) {
                uninstallRouterAgentListAPICall();
            } else {
                DialogManager.getInstance().hideProgress();
                DialogManager.getInstance().showAlertPopup(ThingsToTryAlexaForSignout.this, getString(R.string.alexa_already_uninstalled), new InterfaceBtnCallback() {
                    @Override
                    public void onPositiveClick() {
                        previousScreen(Dashboard.class);
                    }
                });
            }
         } else {
            DialogManager.getInstance().hideProgress();
            DialogManager.getInstance().showAlertPopup(this, getString(R.string.alexa_already_uninstalled), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {
                    previousScreen(Dashboard.class);
                }
            });
           }
         }

    }

    @Override
    public void onRequestFailure(Object requestObj, Throwable t) {
        super.onRequestFailure(requestObj, t);
        // Only IOException failures, such as timeouts or connection errors, get a popup here;
        // other failures show no message from this method.
        if (t instanceof IOException) {
            DialogManager.getInstance().showAlertPopup(ThingsToTryAlexaForSignout.this, getString(R.string.request_timeout), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {

                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        // Back presses go to backScreen instead of the default finish.
        backScreen();
    }
}
