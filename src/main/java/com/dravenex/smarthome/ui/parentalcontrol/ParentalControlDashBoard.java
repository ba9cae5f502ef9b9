/*
 * Android screen that lists parental-control profiles fetched from a server and offers a footer
 * toggle that blocks or unblocks them all. onCreate reads the device's Wi-Fi IP and points the
 * shared API handler at the stored base URL, then initView binds the views and loads profiles
 * either at once or after the user accepts a popup. Server results come back through
 * onRequestSuccess: a ProfileListResponse is kept in profileListResponse, shown in the list and
 * used to set the toggle's icon and label, while any ResponseBody triggers a reload of the list.
 * The toggle decides its direction from its own label, so setFooterSecondImg must have run before
 * the toggle is pressed.
 */
package com.dravenex.smarthome.ui.parentalcontrol;

import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.adapter.parentcontrol.PCAddDeviceAdapter;
import com.dravenex.smarthome.adapter.parentcontrol.PCDashBoardAdapter;
import com.dravenex.smarthome.main.BaseActivity;
import com.dravenex.smarthome.output.model.PersonAddEntity;
import com.dravenex.smarthome.output.model.PersonListEntity;
import com.dravenex.smarthome.output.model.ProfileListResponse;
import com.dravenex.smarthome.services.APIRequestHandler;
import com.dravenex.smarthome.ui.dashboard.Dashboard;
import com.dravenex.smarthome.v4.SettingsV4;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.DialogManager;
import com.dravenex.smarthome.utils.InterfaceBtnCallback;
import com.dravenex.smarthome.utils.InterfaceTwoBtnCallback;
import com.dravenex.smarthome.utils.NumberUtil;
import com.dravenex.smarthome.utils.PreferenceUtil;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.ResponseBody;

public class ParentalControlDashBoard extends BaseActivity {

    @BindView(R.id.parental_control_dashboard_lay)
    ViewGroup mParentControlLay;
    @BindView(R.id.header_txt)
    TextView mHeaderTxt;
    @BindView(R.id.pc_header_bg_lay)
    RelativeLayout mPCHeaderBgLay;
    @BindView(R.id.profile_list_recycler_view)
    RecyclerView mParentControlRecyclerView;
    @BindView(R.id.notification_count_txt)
    TextView mNotificationCountTxt;
    @BindView(R.id.header_right_img_lay)
    RelativeLayout mHeaderRightImgLay;
    @BindView(R.id.header_right_img)
    ImageView mHeaderRightImg;
    @BindView(R.id.footer_first_img)
    ImageView mFooterFirstImg;
    @BindView(R.id.footer_one_txt)
    TextView mFooterOneTxt;
    @BindView(R.id.footer_third_lay)
    LinearLayout mFooterThirdLay;
    @BindView(R.id.footer_second_img)
    ImageView mFooterSecondImg;
    @BindView(R.id.footer_second_txt)
    TextView mFooterSecondTxt;
    @BindView(R.id.footer_third_img)
    ImageView mFooterThirdImg;
    @BindView(R.id.footer_third_txt)
    TextView mFooterThirdTxt;
    @BindView(R.id.footer_second_lay)
    RelativeLayout mFooterSecondLay;
    @BindView(R.id.footer_root_lay)
    LinearLayout mFooterLay;
    @BindView(R.id.header_left_img)
    ImageView mHeaderLeftImg;
    /**
     * Flag handed to PCDashBoardAdapter each time the list is built in setAdapter.
     */
    private boolean mRemoveOpen = false;
    /**
     * Last profile list received; null until the first ProfileListResponse arrives, and the
     * toggle's checks read it without a null test.
     */
    private ProfileListResponse profileListResponse;
    /**
     * Dotted-quad Wi-Fi address of this device, matched against each station's IP in
     * checkAdminDevice.
     */
    private String ip;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_pc_dashboard);
        final WifiManager wm = (WifiManager)
                getApplicationContext().getSystemService(WIFI_SERVICE);
        ip = Formatter.formatIpAddress(wm.getConnectionInfo().getIpAddress());
        // The base URL must be stored before refreshBaseUrl so that the profile request made in
        // initView goes to the saved server.
        AppConstants.BASE_URL = PreferenceUtil.getBaseURL(this);
        APIRequestHandler.getInstance().refreshBaseUrl();
        initView();
    }

    private void initView(){
        AppConstants.TAG = getClass().getSimpleName();
        // Binding has to come before any of the calls below, because they all use the annotated
        // view fields.
        ButterKnife.bind(this);
        changeIconColor(mHeaderLeftImg);
        setupUI(mParentControlLay);
        setHeaderView();
        setFooterView();
        // Empties the static list held by PCAddDeviceAdapter each time this screen is built.
        PCAddDeviceAdapter.addProfileListResponse.clear();
        // Loads at once when the basic-PC preference is set, CIEP is enabled, or the screen was
        // not opened from the dashboard; otherwise it shows the enhanced-feature popup and loads
        // only when the user confirms it.
        if (PreferenceUtil.getBoolPreferenceValue(this, AppConstants.BASIC_PC) || AppConstants.CIEP_ENABLED_SP || !AppConstants.FROM_DASHBOARD){
            if (AppConstants.isNetworkConnected(this)) {
                DialogManager.getInstance().showProgress(this);
                profileListAPI();
            } else{
                DialogManager.getInstance().showAlertPopup(this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                    @Override
                    public void onPositiveClick() {

                    }
                });
            }
        } else{
            // Clearing the flag means the next time initView runs, it takes the direct-load
            // branch.
            AppConstants.FROM_DASHBOARD = false;
            DialogManager.getInstance().showAlertPopupBasicPC(this, getString(R.string.enhanced_available), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {
                    if (AppConstants.isNetworkConnected(ParentalControlDashBoard.this)) {
                        DialogManager.getInstance().showProgress(ParentalControlDashBoard.this);
                        profileListAPI();
                    } else{
                        DialogManager.getInstance().showAlertPopup(ParentalControlDashBoard.this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                            @Override
                            public void onPositiveClick() {

                            }
                        });
                    }
                }
            });
        }
    }

    private void setHeaderView(){
        mHeaderRightImgLay.setVisibility(View.VISIBLE);
        mHeaderRightImg.setImageResource(R.drawable.gray_add);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Posted so it runs once the header view is attached; the height is size45 plus the
            // status bar, and the top padding equals the status bar. With a 24px bar and size45 at
            // 135px, the height is 159 and the padding is 24.
            mPCHeaderBgLay.post(new Runnable() {
                @Override
                public void run() {
                    int height = getResources().getDimensionPixelSize(R.dimen.size45) + NumberUtil.getInstance().getStatusBarHeight(ParentalControlDashBoard.this);
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, height);
                    mPCHeaderBgLay.setLayoutParams(layoutParams);
                    mPCHeaderBgLay.setPadding(0, NumberUtil.getInstance().getStatusBarHeight(ParentalControlDashBoard.this),
                            0, 0);
                }
            });
        }
    }

    /**
     * Runs when the toggle reads "connected". With no stations in any profile it only alerts and
     * hides the progress shown by onClick. When this device's IP is a station, it asks for
     * confirmation first. Otherwise it sends the block request (true) straight away.
     */
    private void profileBlockALLFalse(){
        if (checkDeviceCountZero(profileListResponse)) {
            String msg = getString(R.string.no_devices_connected);
            DialogManager.getInstance().showAlertPopup(this, msg, new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {
                    DialogManager.getInstance().hideProgress();
                }
            });
        } else if (checkAdminDevice(profileListResponse)){
            DialogManager.getInstance().showOptionPopup(this, getString(R.string.lte_msg), getString(R.string.ok),
                    getString(R.string.cancel), new InterfaceTwoBtnCallback() {
                        @Override
                        public void onNegativeClick() {
                            DialogManager.getInstance().hideProgress();
                        }

                        @Override
                        public void onPositiveClick() {
                            APIRequestHandler.getInstance().setBasicPCBlockProfileAPICALL(ParentalControlDashBoard.this, true);
                        }
                    });
        } else {
            APIRequestHandler.getInstance().setBasicPCBlockProfileAPICALL(this, true);
        }
    }

    private boolean checkAdminDevice(ProfileListResponse profileListResponse){
        // Returns true on the first station whose IP equals ip, ignoring case; with no personas or
        // no stations the result is false.
        for (PersonListEntity listEntity : profileListResponse.getPersonas()){
            for (PersonAddEntity addEntity : listEntity.getStations()){
                if (addEntity.getIpAddress().equalsIgnoreCase(ip)){
                    return true;
                }
            }
        }
        return false;
    }

    private boolean checkDeviceCountZero(ProfileListResponse profileListResponse){
        int deviceCount = 0;
        // Adds up the stations across all personas; persona sizes 2 and 0 give 2, so the result is
        // false.
        for (PersonListEntity listEntity : profileListResponse.getPersonas()){
            deviceCount = deviceCount + listEntity.getStations().size();
        }
        return deviceCount == 0;
    }

    private void profileBlockTrue(){
        // The opposite request to profileBlockALLFalse, sent without any checks.
        APIRequestHandler.getInstance().setBasicPCBlockProfileAPICALL(this,false);
    }

    private void setFooterView(){
        changeDrawableColor(mFooterLay);
        mFooterFirstImg.setImageResource(R.drawable.home_white_icon);
        mFooterOneTxt.setText(getString(R.string.dashboard));

        mFooterThirdImg.setImageResource(R.drawable.setting_icon);
        mFooterThirdTxt.setText(getString(R.string.settings));
        mFooterThirdLay.setVisibility(View.VISIBLE);
    }

    /**
     * Each listed id reaches this method through the click listeners that the binding class sets.
     */
    @OnClick({R.id.header_left_lay,R.id.footer_first_lay,R.id.footer_third_lay,R.id.header_right_img_lay,R.id.footer_second_lay})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.header_left_lay:
                onBackPressed();
                break;
            case R.id.header_right_img_lay:
                nextScreen(PCProfile.class);
                break;
            case R.id.footer_first_lay:
                nextScreen(Dashboard.class);
                break;
            case R.id.footer_third_lay:
                nextScreen(SettingsV4.class);
                break;
            case R.id.footer_second_lay:
                // The progress dialog shown here is hidden by onRequestSuccess, or by the dialog
                // callbacks in profileBlockALLFalse.
                if (AppConstants.isNetworkConnected(this)){
                    DialogManager.getInstance().showProgress(this);
                    // The direction comes from the label that setFooterSecondImg last wrote, not
                    // from the stored response.
                    if (mFooterSecondTxt.getText().toString().equalsIgnoreCase(getString(R.string.connected))) {
                        profileBlockALLFalse();
                    } else{
                        profileBlockTrue();
                    }
                } else{
                    DialogManager.getInstance().showAlertPopup(this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                        @Override
                        public void onPositiveClick() {

                        }
                    });
                }
                break;
        }
    }

    private void setAdapter(ArrayList<PersonListEntity> personListEntities){
        // A new layout manager and adapter are built on every response; nested scrolling is turned
        // off so the list scrolls with its parent.
        mParentControlRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mParentControlRecyclerView.setNestedScrollingEnabled(false);
        PCDashBoardAdapter pcDashBoardAdapter = new PCDashBoardAdapter(personListEntities,this,mRemoveOpen);
        mParentControlRecyclerView.setAdapter(pcDashBoardAdapter);
    }

    public void profileListAPI(){
        APIRequestHandler.getInstance().allProfileListAPICall(this);
    }

    public void setFooterSecondImg(){
        int count = 0;
        // count becomes 1 at the first persona that is not blocked. Blocked flags [true, false]
        // give pause and "connected", while all blocked gives play and "disconnected".
        if (profileListResponse.getPersonas().size() != 0) {
            for (int i = 0; i < profileListResponse.getPersonas().size(); i++) {
                if (!profileListResponse.getPersonas().get(i).isBlocked()) {
                    count = 1;
                    break;
                }
            }
            mFooterSecondLay.setVisibility(View.VISIBLE);
            mFooterSecondImg.setImageResource((count == 0) ? R.drawable.footer_play : R.drawable.footer_pause);
            mFooterSecondTxt.setText((count == 0) ? getString(R.string.disconnected) : getString(R.string.connected));
        } else{
            // INVISIBLE hides the toggle but keeps its space in the footer.
            mFooterSecondLay.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onRequestSuccess(Object response) {
        super.onRequestSuccess(response);
        if (response instanceof ProfileListResponse){
            profileListResponse = (ProfileListResponse)response;
            setAdapter(profileListResponse.getPersonas());
            setFooterSecondImg();
            // The progress dialog is hidden only after the list and the toggle have been updated.
            DialogManager.getInstance().hideProgress();
        } else if (response instanceof ResponseBody){
            // Reloading refreshes the list and the toggle state; the progress dialog stays up
            // until the ProfileListResponse arrives.
            profileListAPI();
        }

    }

    @Override
    public void onRequestFailure(Object request, Throwable error) {
        super.onRequestFailure(request, error);
        // Only IOException failures show the timeout popup; other errors get only the base class
        // handling.
        if (error instanceof IOException){
            DialogManager.getInstance().showAlertPopup(this, getString(R.string.request_timeout), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {

                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        // Back always goes to Dashboard via previousScreen rather than using the default back
        // behaviour.
        previousScreen(Dashboard.class);
    }
}
