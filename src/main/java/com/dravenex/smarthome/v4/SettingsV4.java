/*
 * Runs the settings screen. It binds the views, then reads stored preferences and the shared
 * static responses to decide which rows are visible and how the passcode and fingerprint switches
 * start, and it routes row taps to other screens. onCreate points the API client at the stored
 * base URL before initView, so the support request fired there goes to the current server. The
 * reply lands in onRequestSuccess or onRequestFailure, which toggle the contact row or show a
 * timeout alert. Both switches write their states to preferences, and fingerprint may be on only
 * while the passcode flag is on. Repeated title taps open a developer-mode dialog that can sign
 * out and return to the home screen.
 */
package com.dravenex.smarthome.v4;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dravenex.smarthome.R;
import com.dravenex.smarthome.main.BaseActivity;
import com.dravenex.smarthome.output.model.RouterMapEntity;
import com.dravenex.smarthome.output.model.SupportModel;
import com.dravenex.smarthome.services.APIRequestHandler;
import com.dravenex.smarthome.ui.dashboard.ThingsToTryAlexa;
import com.dravenex.smarthome.ui.dashboard.V4DashboardNew;
import com.dravenex.smarthome.ui.loginregconfig.V4HomeScreen;
import com.dravenex.smarthome.ui.settings.About;
import com.dravenex.smarthome.ui.settings.Language;
import com.dravenex.smarthome.ui.settings.PrivacyPolicy;
import com.dravenex.smarthome.ui.settings.SetPinAndResetPin;
import com.dravenex.smarthome.ui.settings.TermsConditions;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.DialogManager;
import com.dravenex.smarthome.utils.InterfaceBtnCallback;
import com.dravenex.smarthome.utils.InterfaceTwoBtnCallback;
import com.dravenex.smarthome.utils.NumberUtil;
import com.dravenex.smarthome.utils.PreferenceUtil;
import com.dravenex.smarthome.utils.RoundedImageView;
import com.dravenex.smarthome.v4.myaccountinsettings.MyAccountInSettingActivity;
import com.dravenex.smarthome.v4.thingssb.ThingsActivity;
import com.dravenex.smarthome.v4.ui.add.Add;
import com.dravenex.smarthome.v4.ui.device.ScanDevice;
import com.dravenex.smarthome.v4.ui.mynetwork.MyNetworks;
import com.dravenex.smarthome.v4.ui.people.PeopleList;
import com.kyleduo.switchbutton.SwitchButton;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import soup.neumorphism.NeumorphButton;

public class SettingsV4 extends BaseActivity {

    /**
     * Number of quick successive taps on the title. mRunnable resets it to zero 2 seconds after
     * the latest tap.
     */
    private int mTapToDevModeInt;
    /**
     * Times the tap-count reset. It is replaced with a fresh Handler on every title tap.
     */
    private Handler mHandler;
    /**
     * The pending reset task, kept so it can be removed before the next one is scheduled, which
     * restarts the 2-second window from each tap.
     */
    private Runnable mRunnable;

    @BindView(R.id.settings_title_text)
    TextView mSubTitleTxt;

    @BindView(R.id.settings_header_bg_lay)
    RelativeLayout mSettingsHeaderBgLay;

    @BindView(R.id.settings_parent_lay)
    RelativeLayout mSettingsParentLay;

    @BindView(R.id.settings_logout_btn)
    NeumorphButton mSettingLogoutBtn;

    @BindView(R.id.settings_emailid_txt)
    TextView mEmailIDTxt;

    /**
     * Passcode switch. Its listener stores PASS_CODE_ENABLE_STATUS and can force the fingerprint
     * switch off.
     */
    @BindView(R.id.enable_pass_code_switch_compat)
    SwitchButton mEnablePassCodeSwitchCompat;

    @BindView(R.id.touch_id_lay)
    RelativeLayout mEnableTouchIdLay;

    /**
     * Divider hidden or shown together with the fingerprint row, using the same hardware check.
     */
    @BindView(R.id.touch_id_view)
    View touchView;

    /**
     * Divider shown only when the things-to-try row is shown, by the entitlement loop in initView.
     */
    @BindView(R.id.ttt_view)
    View tttView;

    @BindView(R.id.touch_id_view2)
    View touchView2;

    @BindView(R.id.ttt_view2)
    View tttView2;

    /**
     * Fingerprint switch. It can only stay on while PASS_CODE_ENABLE_STATUS is stored true.
     */
    @BindView(R.id.enable_touch_id_switch_compat)
    SwitchButton mEnableTouchIdSwitchCompat;

    @BindView(R.id.security_lay)
    LinearLayout mSecurityLay;

    @BindView(R.id.settings_footer_icon)
    ImageView mFooterSettingsIcon;

    @BindView(R.id.settings_footer_txt)
    TextView mFooterSettingsTxt;

    @BindView(R.id.addImg)
    ImageView mAddImg;

    @BindView(R.id.header_left_img)
    ImageView mHeaderLeftImg;

    @BindView(R.id.settings_sp_txt)
    TextView mSetResetPinPassCodeTxt;

    @BindView(R.id.settings_user_img)
    RoundedImageView mUserProfileImg;

    @BindView(R.id.things_to_try_lay)
    RelativeLayout mThingsToTry;

    /**
     * Contact row. It is hidden with its two dividers when there is no stored SP_ID or the support
     * reply is all empty, and shown when the reply has content.
     */
    @BindView(R.id.contact_lay)
    RelativeLayout contactLay;
    @BindView(R.id.contact_view)
    View contactView1;
    @BindView(R.id.contact_view2)
    View contactView2;

    /**
     * Passcode dividers, shown only when LOGIN_PIN_PWD_STATUS is true, the same as the security
     * section.
     */
    @BindView(R.id.set_passcode_view)
    View mSetPasscodeView;

    @BindView(R.id.set_passcode_view2)
    View mSetPasscodeView2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_v4_setting);
        this.mHandler = new Handler();
        // Copies the stored base URL into the shared constant and refreshes the client first,
        // because initView may send the support request straight away.
        AppConstants.BASE_URL = PreferenceUtil.getBaseURL(this);
        APIRequestHandler.getInstance().refreshBaseUrl();
        // Must run before setCustomView, since ButterKnife.bind inside initView fills the view
        // fields that setCustomView recolors.
        initView();
        setCustomView();
    }

    private void setCustomView() {
        try {
            // Any exception from parsing primaryColor or recoloring is printed and swallowed, so a
            // bad color string leaves the default styling and onCreate carries on.
            mSettingLogoutBtn.setTextColor(Color.parseColor(primaryColor));
            changeIconColor(mFooterSettingsIcon);
            changeTextColor(mFooterSettingsTxt);
            changeIconColor(mAddImg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initView() {
        // Sets the shared log tag used by the Log.e call in the avatar fallback below.
        AppConstants.TAG = getClass().getSimpleName();
        // Binding has to happen before any @BindView field is touched; every view call below
        // depends on it.
        ButterKnife.bind(this);
        setupUI(mSettingsParentLay);

        setHeaderView();
        // The support request is only sent for a non-empty stored id. With no id there is nothing
        // to load, so the contact row and both dividers are hidden.
        String id = PreferenceUtil.getStringValue(this, AppConstants.SP_ID);
        if (id != null && !id.isEmpty()) {
            if (AppConstants.isNetworkConnected(this)) {
                // This progress dialog is hidden in onRequestSuccess when the SupportModel reply
                // arrives.
                DialogManager.getInstance().showProgress(this);
                getSupportAPICall(id);
            } else {
                // When offline, the user gets an alert whose button does nothing, and the contact
                // row keeps its layout visibility.
                DialogManager.getInstance().showAlertPopup(this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                    @Override
                    public void onPositiveClick() {
                    }
                });
            }
        } else {
            contactLay.setVisibility(View.GONE);
            contactView1.setVisibility(View.GONE);
            contactView2.setVisibility(View.GONE);
        }

        mEmailIDTxt.setText(PreferenceUtil.getStringValue(this, AppConstants.USER_EMAIL));

        // FingerprintManager exists only from API 23 (M). Below that, the fingerprint row and its
        // dividers are always hidden.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            FingerprintManager manager = (FingerprintManager) getSystemService(Context.FINGERPRINT_SERVICE);

            // The row and both dividers are visible only if the service is present and reports
            // fingerprint hardware.
            mEnableTouchIdLay.setVisibility(manager != null && manager.isHardwareDetected() ? View.VISIBLE : View.GONE);
            touchView.setVisibility(manager != null && manager.isHardwareDetected() ? View.VISIBLE : View.GONE);
            touchView2.setVisibility(manager != null && manager.isHardwareDetected() ? View.VISIBLE : View.GONE);
        } else {
            mEnableTouchIdLay.setVisibility(View.GONE);
            touchView.setVisibility(View.GONE);
            touchView2.setVisibility(View.GONE);
        }


        // Colors the track with primaryColor when on and gray when off, then stores the new state.
        // Turning the passcode off also clears TOUCH_ID_ENABLE_STATUS, so fingerprint cannot stay
        // enabled without a passcode.
        mEnablePassCodeSwitchCompat.setOnCheckedChangeListener((buttonView, isChecked) -> {

            if (isChecked) {
                mEnablePassCodeSwitchCompat.setBackColor(ColorStateList.valueOf(Color.parseColor(primaryColor)));
            } else {
                mEnablePassCodeSwitchCompat.setBackColor(ContextCompat.getColorStateList(this, R.color.secondary_mid_gray));
            }
            PreferenceUtil.storeBoolPreferenceValue(this, AppConstants.PASS_CODE_ENABLE_STATUS, isChecked);
            if (!isChecked) {
                PreferenceUtil.storeBoolPreferenceValue(this, AppConstants.TOUCH_ID_ENABLE_STATUS, false);
                // Uses setCheckedNoEvent so the fingerprint listener does not run. That listener
                // would find the passcode flag false and pop up the "enable pin first" alert.
                mEnableTouchIdSwitchCompat.setCheckedNoEvent(false);
                mEnableTouchIdSwitchCompat.setBackColor(ContextCompat.getColorStateList(this, R.color.secondary_mid_gray));

            }
        });

        // Saves the fingerprint choice only when PASS_CODE_ENABLE_STATUS is stored true. Otherwise
        // it flips the switch back off and explains that a PIN is needed first.
        mEnableTouchIdSwitchCompat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // Reads the stored flag rather than the passcode switch. The passcode listener
                // writes that flag on every change, so the two agree.
                if (PreferenceUtil.getBoolPreferenceValue(SettingsV4.this, AppConstants.PASS_CODE_ENABLE_STATUS)) {

                    PreferenceUtil.storeBoolPreferenceValue(SettingsV4.this, AppConstants.TOUCH_ID_ENABLE_STATUS, isChecked);

                    if (isChecked) {
                        mEnableTouchIdSwitchCompat.setBackColor(ColorStateList.valueOf(Color.parseColor(primaryColor)));

                    } else {
                        mEnableTouchIdSwitchCompat.setBackColor(ContextCompat.getColorStateList(SettingsV4.this, R.color.secondary_mid_gray));
                    }
                } else {
                    // Reverts without firing an event, which keeps this listener from running
                    // again for the forced-off state.
                    mEnableTouchIdSwitchCompat.setCheckedNoEvent(false);
                    mEnableTouchIdSwitchCompat.setBackColor(ContextCompat.getColorStateList(SettingsV4.this, R.color.secondary_mid_gray));
                    DialogManager.getInstance().showAlertPopup(SettingsV4.this, getString(R.string.please_first_enable_pin), new InterfaceTwoBtnCallback() {
                        @Override
                        public void onPositiveClick() {
                        }

                        @Override
                        public void onNegativeClick() {
                        }
                    });
                }

            }
        });

        // LOGIN_PIN_PWD_STATUS drives the security section, the two passcode dividers and the row
        // label, which reads "reset" when the flag is true and "set" when it is false.
        mSecurityLay.setVisibility(PreferenceUtil.getBoolPreferenceValue(this, AppConstants.LOGIN_PIN_PWD_STATUS) ?
                View.VISIBLE : View.GONE);

        mSetPasscodeView.setVisibility(PreferenceUtil.getBoolPreferenceValue(this, AppConstants.LOGIN_PIN_PWD_STATUS) ?
                View.VISIBLE : View.GONE);
        mSetPasscodeView2.setVisibility(PreferenceUtil.getBoolPreferenceValue(this, AppConstants.LOGIN_PIN_PWD_STATUS) ?
                View.VISIBLE : View.GONE);
        // The listeners are attached above, so a state change from this restore runs them. They
        // color the track and write the same value back to preferences.
        mEnablePassCodeSwitchCompat.setChecked(PreferenceUtil.getBoolPreferenceValue(this, AppConstants.PASS_CODE_ENABLE_STATUS));
        // Fingerprint starts checked only when both flags are true. For example, a stale TOUCH_ID
        // true with PASS_CODE false gives an unchecked switch.
        mEnableTouchIdSwitchCompat.setChecked(PreferenceUtil.getBoolPreferenceValue(this, AppConstants.PASS_CODE_ENABLE_STATUS) && PreferenceUtil.getBoolPreferenceValue(this, AppConstants.TOUCH_ID_ENABLE_STATUS));

        mSetResetPinPassCodeTxt.setText(getString(PreferenceUtil
                .getBoolPreferenceValue(this, AppConstants.LOGIN_PIN_PWD_STATUS)
                ? R.string.reset_pin_passcode : R.string.set_pin_passcode));

        // An empty avatar URL shows the default icon. Otherwise Glide loads the URL and uses the
        // same icon as placeholder and error image.
        if (AppConstants.DASHBOARD_RESPONSE != null && AppConstants.DASHBOARD_RESPONSE.getUser().getAvatarURL().isEmpty()) {
            mUserProfileImg.setImageResource(R.drawable.profile_blue_icon);
        } else {

            // Any exception while setting up the load falls back to the default icon and logs the
            // message.
            try {
                Glide.with(this)
                        .load(AppConstants.DASHBOARD_RESPONSE.getUser().getAvatarURL())
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.profile_blue_icon)
                                .error(R.drawable.profile_blue_icon))
                        .into(mUserProfileImg);
            } catch (Exception e) {
                mUserProfileImg.setImageResource(R.drawable.profile_blue_icon);
                Log.e(AppConstants.TAG, e.getMessage());
            }
        }

        // The things-to-try row and its dividers become visible if any router's model has the
        // "things_to_try" entitlement. The loop stops at the first match, and with no match they
        // keep their layout visibility.
        try {
            if (AppConstants.ROUTER_MAP_RESPONSE.getRouters().size() > 0) {

                boolean isEntitlementsFound = false;

                for (int i = 0; i < AppConstants.ROUTER_MAP_RESPONSE.getRouters().size(); i++) {

                    if (AppConstants.checkEntitlementsWithModel(AppConstants.ROUTER_MAP_RESPONSE.getRouters().get(i).getModelNumber(), "things_to_try")) {
                        isEntitlementsFound = true;
                        break;
                    }
                }

                if (isEntitlementsFound) {
                    mThingsToTry.setVisibility(View.VISIBLE);
                    tttView.setVisibility(View.VISIBLE);
                    tttView2.setVisibility(View.VISIBLE);

                }
            }
        } catch (Exception e) {
            // Any exception in the entitlement check is printed, and the row stays as laid out.
            e.printStackTrace();
        }
    }

    private void getSupportAPICall(String id) {
        // Passes this activity to the shared handler. The reply is used by the SupportModel branch
        // of onRequestSuccess.
        APIRequestHandler.getInstance().getSupportAPICall(this, id);
    }

    @Override
    public void onRequestSuccess(Object mRequest) {
        super.onRequestSuccess(mRequest);

        // Only SupportModel replies are handled here; every other response type goes only to the
        // superclass.
        if (mRequest instanceof SupportModel) {
            DialogManager.getInstance().hideProgress();
            // If every support field is empty there is nothing to contact, so the row and both
            // dividers are hidden. Otherwise all three are shown.
            if (((SupportModel) mRequest).isAllEmpty()) {
                contactLay.setVisibility(View.GONE);
                contactView1.setVisibility(View.GONE);
                contactView2.setVisibility(View.GONE);
            } else {
                contactLay.setVisibility(View.VISIBLE);
                contactView1.setVisibility(View.VISIBLE);
                contactView2.setVisibility(View.VISIBLE);
            }

        }
    }

    @Override
    public void onRequestFailure(Object mRequest, Throwable t) {
        super.onRequestFailure(mRequest, t);
        // Only an IOException gets the timeout alert. Other failures are left to the superclass
        // handling.
        if (t instanceof IOException) {
            DialogManager.getInstance().showAlertPopup(this, getString(R.string.request_timeout), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {

                }
            });
        }
    }

    /**
     * Grows the header by the status bar height and pads its top by the same amount, so the
     * background runs under the status bar while the content stays below it. For example, size45 =
     * 120px and a 63px bar give a 183px header with 63px top padding.
     */
    @SuppressLint("NewApi")
    private void setHeaderView() {

        mSubTitleTxt.setVisibility(View.VISIBLE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
            mSettingsHeaderBgLay.post(new Runnable() {

                @Override
                public void run() {
                    int size45 = getResources().getDimensionPixelSize(R.dimen.size45);
                    mSettingsHeaderBgLay.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            size45 + NumberUtil.getInstance().getStatusBarHeight(SettingsV4.this)));
                    mSettingsHeaderBgLay.setPadding(0, NumberUtil.getInstance().getStatusBarHeight(SettingsV4.this), 0, 0);
                }
            });

    }

    /**
     * One handler serves every bound id. Only the ids named in the switch below act, and any other
     * tap falls through doing nothing.
     */
    @OnClick({R.id.user_email_lay, R.id.language_lay, R.id.set_passcode_lay, R.id.my_network_lay,
            R.id.alerts_lay, R.id.pp_lay, R.id.terms_con_lay, R.id.about_lay,
            R.id.people_list_ft_lay, R.id.people_list_things_ft_lay, R.id.home_ft_lay,
            R.id.people_list_ft_add_lay, R.id.header_left_img, R.id.settings_title_text, R.id.settings_logout_btn, R.id.things_to_try_lay, R.id.contact_lay,
            2131232795})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.home_ft_lay:

                nextScreen(V4DashboardNew.class);
                break;

            case R.id.header_left_img:
                onBackPressed();
                break;

            // The People, Things and Add footer tabs share one gate: network up, a dashboard
            // response saying the router is onboarded, and at least one router in the map. If that
            // fails, the user is offered onboarding instead.
            case R.id.people_list_ft_lay:
                if (AppConstants.isNetworkConnected(this)) {

                    if (AppConstants.DASHBOARD_RESPONSE != null &&
                            AppConstants.DASHBOARD_RESPONSE.isRouterOnboarded() &&
                            AppConstants.ROUTER_MAP_RESPONSE != null &&
                            AppConstants.ROUTER_MAP_RESPONSE.getRouters().size() > 0) {


                        nextScreen(PeopleList.class);

                    } else {
                        DialogManager.getInstance().showOptionPopup(this, getString(R.string.please_on_board_router), getString(R.string.ok), getString(R.string.cancel), new InterfaceTwoBtnCallback() {
                            @Override
                            public void onPositiveClick() {

                                // Marks that onboarding started from settings rather than from the
                                // welcome flow, and starts from an empty RouterMapEntity before
                                // opening ScanDevice.
                                AppConstants.ROUTER_ON_BOARD_FROM_SETTINGS = true;
                                AppConstants.ROUTER_ON_BOARD_FROM_WELCOME = false;

                                AppConstants.ROUTER_DETAILS_ENTITY = new RouterMapEntity();

                                nextScreen(ScanDevice.class);
                            }

                            @Override
                            public void onNegativeClick() {

                            }
                        });
                    }

                } else {
                    // No network: alert only, and no screen change.
                    DialogManager.getInstance().showAlertPopup(this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                        @Override
                        public void onPositiveClick() {

                        }
                    });
                }

                break;

            case R.id.people_list_things_ft_lay:

                if (AppConstants.isNetworkConnected(this)) {

                    if (AppConstants.DASHBOARD_RESPONSE != null &&
                            AppConstants.DASHBOARD_RESPONSE.isRouterOnboarded() &&
                            AppConstants.ROUTER_MAP_RESPONSE != null &&
                            AppConstants.ROUTER_MAP_RESPONSE.getRouters().size() > 0) {

                        // Sets the shared selection state to THINGS_SELECTED = 1 with no type
                        // chosen before ThingsActivity opens.
                        AppConstants.THINGS_TYPE_SELECTED = false;
                        AppConstants.THINGS_SELECTED = 1;
                        nextScreen(ThingsActivity.class);

                    } else {
                        DialogManager.getInstance().showOptionPopup(this, getString(R.string.please_on_board_router), getString(R.string.ok), getString(R.string.cancel), new InterfaceTwoBtnCallback() {
                            @Override
                            public void onPositiveClick() {
                                AppConstants.ROUTER_ON_BOARD_FROM_SETTINGS = true;
                                AppConstants.ROUTER_ON_BOARD_FROM_WELCOME = false;

                                AppConstants.ROUTER_DETAILS_ENTITY = new RouterMapEntity();

                                nextScreen(ScanDevice.class);
                            }

                            @Override
                            public void onNegativeClick() {

                            }
                        });
                    }
                } else {
                    DialogManager.getInstance().showAlertPopup(this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                        @Override
                        public void onPositiveClick() {

                        }
                    });
                }

                break;

            // Same gate and onboarding fallback as the People tab, but a pass opens Add.
            case R.id.people_list_ft_add_lay:

                if (AppConstants.isNetworkConnected(this)) {

                    if (AppConstants.DASHBOARD_RESPONSE != null &&
                            AppConstants.DASHBOARD_RESPONSE.isRouterOnboarded() &&
                            AppConstants.ROUTER_MAP_RESPONSE != null &&
                            AppConstants.ROUTER_MAP_RESPONSE.getRouters().size() > 0) {


                        nextScreen(Add.class);

                    } else {
                        DialogManager.getInstance().showOptionPopup(this, getString(R.string.please_on_board_router), getString(R.string.ok), getString(R.string.cancel), new InterfaceTwoBtnCallback() {
                            @Override
                            public void onPositiveClick() {

                                AppConstants.ROUTER_ON_BOARD_FROM_SETTINGS = true;
                                AppConstants.ROUTER_ON_BOARD_FROM_WELCOME = false;

                                AppConstants.ROUTER_DETAILS_ENTITY = new RouterMapEntity();

                                nextScreen(ScanDevice.class);
                            }

                            @Override
                            public void onNegativeClick() {

                            }
                        });
                    }

                } else {
                    DialogManager.getInstance().showAlertPopup(this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                        @Override
                        public void onPositiveClick() {

                        }
                    });
                }

                break;

            case R.id.user_email_lay:

                nextScreen(MyAccountInSettingActivity.class);

                break;

            case R.id.language_lay:
                nextScreen(Language.class);
                break;

            case R.id.set_passcode_lay:
                nextScreen(SetPinAndResetPin.class);
                break;

            case R.id.my_network_lay:
                nextScreen(MyNetworks.class);
                break;

            case R.id.alerts_lay:
                nextScreen(SettingAlerts.class);
                break;

            case R.id.pp_lay:
                nextScreen(PrivacyPolicy.class);
                break;

            case R.id.terms_con_lay:
                nextScreen(TermsConditions.class);
                break;

            case R.id.contact_lay:
                nextScreen(ContactSupport.class);
                break;

            case R.id.about_lay:
                nextScreen(About.class);
                break;

            case R.id.things_to_try_lay:
                nextScreen(ThingsToTryAlexa.class);
                break;

            // Logging out asks for confirmation first; see logoutFromApp.
            case R.id.settings_logout_btn:
                logoutFromApp();
                break;

            case R.id.settings_title_text:

                // Once developer mode is stored as enabled, each title tap opens the dialog at
                // once and no taps are counted.
                if (PreferenceUtil.getBoolPreferenceValue(this, AppConstants.DEVELOPER_MODE_ENABLE_STATUS)) {
                    developmentModeDialog();
                    break;
                }
                // The count is checked before it is incremented. Starting from 0, taps 1 to 10
                // bring it to 10, and the 11th tap, with each gap under 2 seconds, stores the flag
                // and opens the dialog.
                if (mTapToDevModeInt >= 10) {
                    PreferenceUtil.storeBoolPreferenceValue(this, AppConstants.DEVELOPER_MODE_ENABLE_STATUS, true);
                    developmentModeDialog();
                }
                mTapToDevModeInt++;
                // Drops the previous reset so the 2-second countdown restarts from this tap.
                // Without this, an earlier timer could zero the count mid-sequence.
                if (mHandler != null && mRunnable != null)
                    mHandler.removeCallbacks(mRunnable);

                mHandler = new Handler();
                mRunnable = new Runnable() {
                    @Override
                    public void run() {
                        mTapToDevModeInt = 0;
                    }
                };
                mHandler.postDelayed(mRunnable, 2000);
                break;
        }
    }

    /**
     * Shows a progress dialog beneath the developer popup. Confirming signs the user out, clears
     * the cached dashboard response, reloads the base URL from preferences and refreshes the
     * client so the next session uses it, then returns to the home screen. Cancelling only hides
     * the progress dialog.
     */
    private void developmentModeDialog() {
        DialogManager.getInstance().showProgress(this);
        DialogManager.getInstance().showDevelopmentPopup(this, new InterfaceTwoBtnCallback() {
            @Override
            public void onPositiveClick() {
                PreferenceUtil.storeBoolPreferenceValue(SettingsV4.this, AppConstants.LOGIN_STATUS, false);
                AppConstants.DASHBOARD_RESPONSE = null;
                AppConstants.BASE_URL = PreferenceUtil.getBaseURL(SettingsV4.this);
                APIRequestHandler.getInstance().refreshBaseUrl();
                previousScreen(V4HomeScreen.class);
            }

            @Override
            public void onNegativeClick() {
                DialogManager.getInstance().hideProgress();
            }
        });
    }

    /**
     * After confirmation, clears the stored login flag, returns to the home screen and drops both
     * cached responses, so a later login starts without a stale dashboard or router map.
     * Cancelling does nothing.
     */
    private void logoutFromApp() {
        DialogManager.getInstance().showLogoutPopup(this, new InterfaceTwoBtnCallback() {
            @Override
            public void onPositiveClick() {
                PreferenceUtil.storeBoolPreferenceValue(SettingsV4.this, AppConstants.LOGIN_STATUS, false);
                previousScreen(V4HomeScreen.class);
                AppConstants.DASHBOARD_RESPONSE = null;
                AppConstants.ROUTER_MAP_RESPONSE = null;
            }

            @Override
            public void onNegativeClick() {
            }
        });
    }

    /**
     * Back, including the header's left image, goes through BaseActivity.backScreen instead of the
     * platform's default handling.
     */
    @Override
    public void onBackPressed() {
        backScreen();
    }

    private boolean askPermissions() {
        boolean status = true;
        List<String> permissionArr = new ArrayList<>();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)
                permissionArr.add(Manifest.permission.CAMERA);
        }

        if (!permissionArr.isEmpty()) {
            status = askAccessPermission(permissionArr, 1, new InterfaceTwoBtnCallback() {
                @Override
                public void onPositiveClick() {
                    nextScreen(ScanDevice.class);
                }

                @Override
                public void onNegativeClick() {
                    nextScreen(ScanDevice.class);
                }
            });
        }
        return status;
    }
}
