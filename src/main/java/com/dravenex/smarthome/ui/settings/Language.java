/*
 * Language picker with three rows: en_US, fr_CA and es_US, backed by the LANGUAGE_COMMAND_IQ
 * preference. On open it preselects the stored code or, when none is stored, one derived from the
 * system language, and records it in baseLng. Tapping a row moves the checkmark, and the continue
 * button is enabled only when the choice differs from baseLng. Continue sends the code to the
 * server. Only after a ResponseBody success is the code stored and the Pendo session ended; once
 * the user confirms, the locale is set from the code's first two letters and the dashboard is
 * shown.
 */
package com.dravenex.smarthome.ui.settings;

import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.main.BaseActivity;
import com.dravenex.smarthome.services.APIRequestHandler;
import com.dravenex.smarthome.ui.dashboard.V4DashboardNew;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.DialogManager;
import com.dravenex.smarthome.utils.ImageUtil;
import com.dravenex.smarthome.utils.InterfaceBtnCallback;
import com.dravenex.smarthome.utils.LocaleHelper;
import com.dravenex.smarthome.utils.NumberUtil;
import com.dravenex.smarthome.utils.PreferenceUtil;

import java.io.IOException;

import okhttp3.ResponseBody;

import sdk.pendo.io.Pendo;

import soup.neumorphism.NeumorphButton;

public class Language extends BaseActivity {

    @BindView(R.id.router_map_par_lay)
    ViewGroup mAboutTermsViewGroup;
    @BindView(R.id.router_map_header_bg_lay)
    RelativeLayout mAboutTermsHeaderBgLay;
    @BindView(R.id.header_txt)
    TextView mHeaderTxt;
    @BindView(R.id.header_left_img)
    ImageView mHeaderLeftImg;
    @BindView(R.id.lang1_check)
    CheckBox mCheck1;
    @BindView(R.id.lang2_check)
    CheckBox mCheck2;
    @BindView(R.id.lang3_check)
    CheckBox mCheck3;
    @BindView(R.id.lang1_check_new)
    RelativeLayout mCheck1New;
    @BindView(R.id.lang2_check_new)
    RelativeLayout mCheck2New;
    @BindView(R.id.lang3_check_new)
    RelativeLayout mCheck3New;
    @BindView(R.id.btn_continue)
    NeumorphButton mSelectLanBtn;
    @BindView(R.id.lang1_lay)
    RelativeLayout mLang1Lay;
    @BindView(R.id.lang2_lay)
    RelativeLayout mLang2Lay;
    @BindView(R.id.lang3_lay)
    RelativeLayout mLang3Lay;
    /**
     * The code the user has picked: en_US, fr_CA or es_US after a row tap, or the stored text as
     * it is. It is sent on continue and saved on success.
     */
    private String selectedLang = "";
    /**
     * The language in effect when the screen opened; continue stays disabled while selectedLang
     * equals it, ignoring case.
     */
    private String baseLng;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_language);
        // Same order as the other settings screens here: the shared base URL is updated before the
        // request handler refresh.
        AppConstants.BASE_URL = PreferenceUtil.getBaseURL(this);
        APIRequestHandler.getInstance().refreshBaseUrl();
        initView();
        setCustomView();
    }

    private void setCustomView() {
        // primaryColor must be a string Color.parseColor accepts, such as "#RRGGBB", or this
        // throws IllegalArgumentException.
        mSelectLanBtn.setTextColor(Color.parseColor(primaryColor));
    }

    private void initView() {
        ButterKnife.bind(this);
        ImageUtil.checkBoxChange(mCheck1,this);
        ImageUtil.checkBoxChange(mCheck2,this);
        changeDrawableColor(mSelectLanBtn);
        setupUI(mAboutTermsViewGroup);
        setHeaderView();
        // Continue starts dimmed and disabled; only a row tap that picks a different language
        // enables it.
        mSelectLanBtn.setAlpha(0.5f);
        mSelectLanBtn.setEnabled(false);
        // An empty stored value means no language has been saved yet.
        selectedLang=PreferenceUtil.getStringValue(this, "LANGUAGE_COMMAND_IQ");
        baseLng=selectedLang;
        if(!selectedLang.equalsIgnoreCase("")){
            // fr_CA and es_US select their own rows; any other stored value, en_US or not, checks
            // the first row while baseLng keeps the stored text. E.g. a stored "EN_us" checks row
            // 1, and because the comparison ignores case, tapping row 1 keeps continue disabled.
            if(selectedLang.equalsIgnoreCase("fr_CA")){
                mCheck1.setChecked(false);
                mCheck2.setChecked(true);
                mCheck3.setChecked(false);
                // The *New layouts mirror the checkboxes: only the selected row's indicator is
                // visible.
                mCheck1New.setVisibility(View.GONE);
                mCheck2New.setVisibility(View.VISIBLE);
                mCheck3New.setVisibility(View.GONE);
            }else if(selectedLang.equalsIgnoreCase("es_US")){
                mCheck1.setChecked(false);
                mCheck2.setChecked(false);
                mCheck3.setChecked(true);
                mCheck1New.setVisibility(View.GONE);
                mCheck2New.setVisibility(View.GONE);
                mCheck3New.setVisibility(View.VISIBLE);
            }
            else{
                mCheck1.setChecked(true);
                mCheck2.setChecked(false);
                mCheck3.setChecked(false);
                mCheck1New.setVisibility(View.VISIBLE);
                mCheck2New.setVisibility(View.GONE);
                mCheck3New.setVisibility(View.GONE);
            }
        }else{
            // No stored choice: preselect from the system language code
            selectedLang= Resources.getSystem().getConfiguration().locale.getLanguage();
            // E.g. system language "fr" maps to fr_CA, "es" to es_US, and anything else, such as
            // "de", to en_US. baseLng is set too, so the preselected row starts with continue
            // disabled.
            if(selectedLang.equalsIgnoreCase("fr")){
                selectedLang="fr_CA";
                baseLng="fr_CA";
                mCheck1.setChecked(false);
                mCheck2.setChecked(true);
                mCheck3.setChecked(false);
                mCheck1New.setVisibility(View.GONE);
                mCheck2New.setVisibility(View.VISIBLE);
                mCheck3New.setVisibility(View.GONE);
            }else if(selectedLang.equalsIgnoreCase("es")){
                selectedLang="es_US";
                baseLng="es_US";
                mCheck1.setChecked(false);
                mCheck2.setChecked(false);
                mCheck3.setChecked(true);
                mCheck1New.setVisibility(View.GONE);
                mCheck2New.setVisibility(View.GONE);
                mCheck3New.setVisibility(View.VISIBLE);
            }
            else{
                selectedLang="en_US";
                baseLng="en_US";
                mCheck1.setChecked(true);
                mCheck2.setChecked(false);
                mCheck3.setChecked(false);
                mCheck1New.setVisibility(View.VISIBLE);
                mCheck2New.setVisibility(View.GONE);
                mCheck3New.setVisibility(View.GONE);
            }
        }
    }

    private void setHeaderView() {
        mHeaderTxt.setVisibility(View.VISIBLE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Runs after layout: the header height becomes size45 plus the status bar height, and
            // that status bar height becomes the top padding so the content clears the status bar.
            mAboutTermsHeaderBgLay.post(new Runnable() {
                @Override
                public void run() {
                    int height = getResources().getDimensionPixelSize(R.dimen.size45) + NumberUtil.
                            getInstance().getStatusBarHeight(Language.this);
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, height);
                    mAboutTermsHeaderBgLay.setLayoutParams(params);
                    mAboutTermsHeaderBgLay.setPadding(0, NumberUtil.getInstance().getStatusBarHeight(Language.this), 0, 0);
                }
            });
        }
    }

    /**
     * Shows progress and sends the code; the outcome arrives in onRequestSuccess or
     * onRequestFailure.
     */
    private void setLanguageChangeAPICALL(String selectedLang) {
        DialogManager.getInstance().showProgress(this);
        APIRequestHandler.getInstance().setLanguageChangeAPICALL(this, selectedLang);
    }

    /**
     * Handles the view with the numeric id (which calls onBackPressed), the three language rows
     * and continue.
     */
    @OnClick({2131231990, R.id.lang1_lay, R.id.lang2_lay,R.id.lang3_lay,R.id.btn_continue})
    public void onClick(View view) {
        switch (view.getId()) {
            case 2131231990:
                onBackPressed();
                break;

            case R.id.lang1_lay:
                // Each row tap sets selectedLang, checks only its own box and indicator, then
                // compares with baseLng. E.g. with baseLng en_US, tapping row 2 sets fr_CA, which
                // differs, so continue is enabled at full opacity; tapping row 1 again disables
                // it.
                selectedLang = "en_US";
                mCheck1.setChecked(true);
                mCheck2.setChecked(false);
                mCheck3.setChecked(false);
                mCheck1New.setVisibility(View.VISIBLE);
                mCheck2New.setVisibility(View.GONE);
                mCheck3New.setVisibility(View.GONE);
                if(baseLng.equalsIgnoreCase(selectedLang)){
                    mSelectLanBtn.setAlpha(0.5f);
                    mSelectLanBtn.setEnabled(false);
                }else{
                    mSelectLanBtn.setAlpha(1.0f);
                    mSelectLanBtn.setEnabled(true);
                }
                break;


            case R.id.lang2_lay:
                selectedLang = "fr_CA";
                mCheck1.setChecked(false);
                mCheck2.setChecked(true);
                mCheck3.setChecked(false);
                mCheck1New.setVisibility(View.GONE);
                mCheck2New.setVisibility(View.VISIBLE);
                mCheck3New.setVisibility(View.GONE);
                if(baseLng.equalsIgnoreCase(selectedLang)){
                    mSelectLanBtn.setAlpha(0.5f);
                    mSelectLanBtn.setEnabled(false);
                }else{
                    mSelectLanBtn.setAlpha(1.0f);
                    mSelectLanBtn.setEnabled(true);
                }
                break;
            case R.id.lang3_lay:
                selectedLang = "es_US";
                mCheck1.setChecked(false);
                mCheck2.setChecked(false);
                mCheck3.setChecked(true);
                mCheck1New.setVisibility(View.GONE);
                mCheck2New.setVisibility(View.GONE);
                mCheck3New.setVisibility(View.VISIBLE);
                if(baseLng.equalsIgnoreCase(selectedLang)){
                    mSelectLanBtn.setAlpha(0.5f);
                    mSelectLanBtn.setEnabled(false);
                }else{
                    mSelectLanBtn.setAlpha(1.0f);
                    mSelectLanBtn.setEnabled(true);
                }
                break;

            case R.id.btn_continue:
                // Without a connection nothing is sent and the choice stays unsaved; an alert with
                // an empty OK action is shown.
                if (AppConstants.isNetworkConnected(this)) {
                    DialogManager.getInstance().showProgress(this);
                    setLanguageChangeAPICALL(selectedLang);
                } else {
                    DialogManager.getInstance().showAlertPopup(Language.this,getString(R.string.no_internet), new InterfaceBtnCallback() {
                        @Override
                        public void onPositiveClick() {

                        }
                    });
                }
                break;
        }
    }
    @Override
    public void onRequestSuccess(Object data) {
        super.onRequestSuccess(data);
        if (data instanceof ResponseBody) {
            // The code is written to preferences only after the server returns a ResponseBody, so
            // a failed request keeps the previously stored language.
            PreferenceUtil.storeStringValue(this,"LANGUAGE_COMMAND_IQ",selectedLang);
            // Ends the current Pendo analytics session once the new language is saved.
            Pendo.endSession();
            DialogManager.getInstance().hideProgress();
            DialogManager.getInstance().showAlertPopup(Language.this,getString(R.string.lan_updated_successfully), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {
                    // An empty code skips the locale change; otherwise the first two letters are
                    // used, e.g. "fr_CA" gives "fr".
                    if(!selectedLang.equalsIgnoreCase("")) {
                        LocaleHelper.setLocale(Language.this, selectedLang.substring(0, 2));
                    }
                    // The app returns to V4DashboardNew only after the user dismisses the success
                    // popup.
                    previousScreen(V4DashboardNew.class);
                }
            });
        }
    }

    @Override
    public void onRequestFailure(Object data, Throwable t) {
        super.onRequestFailure(data, t);
        // Only an IOException shows the timeout alert; other failures get no popup from this
        // override.
        if (t instanceof IOException) {
            DialogManager.getInstance().showAlertPopup(this, getString(R.string.request_timeout), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {

                }
            });
        }
    }
    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so leaving the screen is handled entirely by
        // backScreen.
        backScreen();
    }
}
