/*
 * Shows the advanced parental-control profiles, loads each profile's station list and lets the
 * user pause or resume all profiles from the footer. On create it points the API client at the
 * stored base URL, then requests the summary. onRequestSuccess stores the summary in
 * pcSummaryResponse and, through getStations and profileCounter, requests one station list per
 * profile in strict sequence, writing each reply into the matching profile before binding the
 * list. The footer toggle sends a block-profile request, and any ResponseBody reply restarts the
 * whole load, so the list and footer state are rebuilt from a fresh summary.
 */
package com.dravenex.smarthome.ui.advparentalcontrol;

import android.net.wifi.WifiManager;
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
import com.dravenex.smarthome.adapter.advparentalcontrol.AdvPCDashboardAdapter;
import com.dravenex.smarthome.main.BaseActivity;
import com.dravenex.smarthome.output.model.PCStationListAllResponse;
import com.dravenex.smarthome.output.model.PCSummaryResponse;
import com.dravenex.smarthome.output.model.StationsListAllEntity;
import com.dravenex.smarthome.output.model.SummaryEntity;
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

/*******************************************************************************************
 * Summary: This Screen is used to Check Adv parental dashboard.
 *
 ******************************************************************************************/

public class AdvPCDashboard extends BaseActivity {


    /**
     * Views bound by ButterKnife.bind in initView; they are null before that call, so no method
     * below may touch them earlier.
     */
    @BindView(R.id.adv_pc_dashboard_lay)
    ViewGroup mParentControlLay;
    @BindView(R.id.adv_pc_dashboard_header_bg_lay)
    RelativeLayout mPCHeaderBgLay;
    @BindView(R.id.header_right_img_lay)
    RelativeLayout mRightSideLay;
    @BindView(R.id.header_right_img)
    ImageView mRightImg;
    @BindView(R.id.adv_pc_dashboard_recycler_view)
    RecyclerView mAdvPCDashboardRecyclerView;
    @BindView(R.id.footer_first_img)
    ImageView mFooterFirstImg;
    @BindView(R.id.footer_one_txt)
    TextView mFooterOneTxt;
    @BindView(R.id.footer_second_img)
    ImageView mFooterSecondImg;
    @BindView(R.id.footer_second_txt)
    TextView mFooterSecondTxt;
    @BindView(R.id.footer_third_img)
    ImageView mFooterThirdImg;
    @BindView(R.id.footer_third_txt)
    TextView mFooterThirdTxt;
    @BindView(R.id.powered_by)
    TextView mPoweredTxt;
    @BindView(R.id.footer_second_lay)
    RelativeLayout mFooterSecondLay;
    @BindView(R.id.footer_root_lay)
    LinearLayout mFooterLay;
    @BindView(R.id.header_left_img)
    ImageView mHeaderLeftImg;
    public String blockProfileID="";
    /**
     * This device's Wi-Fi address as a dotted IPv4 string; checkAdminDevice compares station
     * addresses against it.
     */
    private String ip;


    public boolean blockProfile;
    /**
     * Index into the summary's profile list of the profile whose station list is being awaited; it
     * pairs each PCStationListAllResponse with its profile, so only one station request may be in
     * flight at a time.
     */
    private int profileCounter;
    /**
     * Latest summary from the server, null until the first one arrives; station lists are written
     * into its profiles in place, and the same list is handed to the adapter.
     */
    private PCSummaryResponse pcSummaryResponse;



    /**
     * Function         : This Screen is called when Activity Created.
     * Input Params     : Bundle
     * Output Return    : Void
     */

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_adv_pc_dashboard);

        // Giving IP in String to this Variable
        WifiManager wm = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
        // getIpAddress returns the address packed into an int, which formatIpAddress turns into
        // dotted form; with no Wi-Fi connection the int is 0 and the result is 0.0.0.0.
        ip = Formatter.formatIpAddress(wm.getConnectionInfo().getIpAddress());


        // The base URL must be set and the client refreshed before initView issues the first
        // request, otherwise the summary request would use whatever base URL the client held
        // before.
        AppConstants.BASE_URL = PreferenceUtil.getBaseURL(this);
        APIRequestHandler.getInstance().refreshBaseUrl();
        initView();
    }

    /**
     * Function         : for Initialize Views.
     * Input Params     : -
     * Output Return    : Void
     */

    private void initView() {

        AppConstants.TAG = this.getClass().getSimpleName();
        // Binding must come before setupUI and the header and footer setup below, which all
        // dereference bound views.
        ButterKnife.bind(this);
        setupUI(mParentControlLay);

        changeIconColor(mHeaderLeftImg);
        changeTextColor(mPoweredTxt);

        setHeaderView();
        setFooterView();
        if (AppConstants.isNetworkConnected(this)) {
            // The progress dialog stays up through the whole summary-plus-stations chain;
            // getStations hides it after the last profile, or onRequestSuccess hides it when there
            // are no profiles.
            DialogManager.getInstance().showProgress(this);
            PCDashboardAPICall();
        }
        else {
            DialogManager.getInstance().showAlertPopup(this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {
                }
            });
        }

    }

    /**
     * Function         : for setting Header Layout.
     * Input Params     : -
     * Output Return    : Void
     */

    // set header view for status bar
    private void setHeaderView() {
        mRightSideLay.setVisibility(View.VISIBLE);
        mRightImg.setImageResource(R.drawable.gray_add);

        // Posted so it runs after the view is attached. The height is the size45 dimension plus
        // the status bar height, and the status bar height is also used as top padding so the
        // header contents sit below the status bar. Example: a 45px size45 and a 24px status bar
        // give a 69px header with 24px top padding.
        mPCHeaderBgLay.post(new Runnable() {
            @Override
            public void run() {
                int headerHeight = getResources().getDimensionPixelSize(R.dimen.size45) + NumberUtil.getInstance().getStatusBarHeight(AdvPCDashboard.this);
                RelativeLayout.LayoutParams rlParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, headerHeight);
                mPCHeaderBgLay.setLayoutParams(rlParams);
                mPCHeaderBgLay.setPadding(0, NumberUtil.getInstance().getStatusBarHeight(AdvPCDashboard.this), 0, 0);
            }
        });
    }

    /**
     * Function         : for setting Footer.
     * Input Params     : -
     * Output Return    : Void
     */

    private void setFooterView() {
        changeDrawableColor(mFooterLay);
        mFooterFirstImg.setImageResource(R.drawable.home_white_icon);
        mFooterOneTxt.setText(getString(R.string.dashboard));

        // The pause/resume toggle stays hidden until a summary with at least one profile arrives.
        mFooterSecondLay.setVisibility(View.GONE);

        mFooterThirdImg.setImageResource(R.drawable.setting_icon);
        mFooterThirdTxt.setText(getString(R.string.settings));

    }

    /**
     * Function         : calling Parental Control Dashboard API.
     * Input Params     : -
     * Output Return    : Void
     */

    private void PCDashboardAPICall() {
        APIRequestHandler.getInstance().getPCDashboardListAPICall(this);
    }

    /**
     * Function         : for setting All Profile to False.
     * Input Params     : -
     * Output Return    : Void
     */

    private void profileBlockALLFalse() {

        // Needs pcSummaryResponse to be set; the toggle only becomes visible after a summary with
        // profiles arrives. With no stations in any profile, only an alert is shown, and the
        // progress is hidden when the alert is dismissed.
        if (checkDeviceCountZero(pcSummaryResponse)) {
            String message=getString(R.string.no_devices_connected);
            DialogManager.getInstance().showAlertPopup(this, message, new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {
                    DialogManager.getInstance().hideProgress();
                }
            });

        } else {
            // If this phone's own address is among the profile stations, a confirmation popup
            // comes first. Cancel hides the progress and sends nothing; OK sends the same request
            // as the else branch.
            if (checkAdminDevice(pcSummaryResponse)) {
                DialogManager.getInstance().showOptionPopup(this, getString(R.string.lte_msg), getString(R.string.ok), getString(R.string.cancel), new InterfaceTwoBtnCallback() {
                    @Override
                    public void onNegativeClick() {
                        DialogManager.getInstance().hideProgress();
                    }

                    @Override
                    public void onPositiveClick() {
                        APIRequestHandler.getInstance().setBlockProfileAPICALL(AdvPCDashboard.this, true);
                    }
                });
            } else {
                APIRequestHandler.getInstance().setBlockProfileAPICALL(this, true);
            }
        }
    }

    /**
     * Function         : for check Admin Devices.
     * Input Params     : PCSummaryResponse pcSummaryResponse
     * Output Return    : Boolean
     */

    private boolean checkAdminDevice(PCSummaryResponse pcSummaryResponse){
        // Returns true on the first station in any profile whose address equals this device's
        // Wi-Fi address, ignoring case; with no stations at all it returns false.
        for(SummaryEntity summaryEntity:pcSummaryResponse.getProfiles()){
            for (StationsListAllEntity stationsListAllEntity:summaryEntity.getStations()){
                if(stationsListAllEntity.getIpAddr().equalsIgnoreCase(ip)){
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Function         : for check Device Count Zero.
     * Input Params     : PCSummaryResponse pcSummaryResponse
     * Output Return    : Boolean
     */

    private boolean checkDeviceCountZero(PCSummaryResponse pcSummaryResponse){
        // Sums station counts over all profiles, so a single station anywhere makes this false.
        // For example, profiles holding 0, 0 and 2 stations give a count of 2 and return false.
        int deviceCount=0;
        for(SummaryEntity summaryEntity:pcSummaryResponse.getProfiles()){
            deviceCount+= summaryEntity.getStations().size();
        }
        if(deviceCount==0){
            return true;
        }else{
            return false;
        }
    }

    /**
     * Function         : for setting All Profile to True.
     * Input Params     : -
     * Output Return    : Void
     */

    private void profileBlockTrue() {

            // Sends the block-profile request with false, the opposite flag to the one
            // profileBlockALLFalse sends.
            APIRequestHandler.getInstance().setBlockProfileAPICALL(this, false);

    }

    /**
     * Function         : for binding adapter.
     * Input Params     : ArrayList<SummaryEntity> list
     * Output Return    : Void
     */

    private void setAdapter(ArrayList<SummaryEntity> list) {
        // A fresh layout manager and adapter are set on every call, so each rebind replaces the
        // whole list rather than updating it.
        mAdvPCDashboardRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdvPCDashboardRecyclerView.setNestedScrollingEnabled(false);
        mAdvPCDashboardRecyclerView.setAdapter(new AdvPCDashboardAdapter(list, this));
    }

    /**
     * Function         : calling Remove device API for all pc.
     * Input Params     : String ids
     * Output Return    : Void
     */

    private void allPCRemoveDeviceListAPICall(String ids) {
        // Requests the station list for one profile id; getStations calls it for each profile in
        // turn.
        APIRequestHandler.getInstance().getPCAllRemoveDeviceListFragmentAPICall(this, ids);
    }

    /**
     * Function         : for handling clicks.
     * Input Params     : View view
     * Output Return    : Void
     */

    @OnClick({R.id.back, R.id.header_right_img_lay, R.id.footer_first_lay
            , R.id.footer_second_lay, R.id.footer_third_lay})
    public void onClick(View view) {
        // ButterKnife routes clicks from five views here; the header add button opens profile
        // creation, and the footer items navigate or toggle blocking.
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.header_right_img_lay:
                nextScreen(AdvPCNewProfile.class);
                break;
            case R.id.footer_first_lay:
                nextScreen(Dashboard.class);
                break;
            case R.id.footer_second_lay:
                if (AppConstants.isNetworkConnected(this)) {
                    DialogManager.getInstance().showProgress(this);
                    // The footer label decides the direction. While it reads the connected string,
                    // the toggle sends the block request with true; otherwise it sends false. The
                    // label was set from the last summary, so it reflects the server state at that
                    // time.
                    if (mFooterSecondTxt.getText().toString().equalsIgnoreCase(getString(R.string.connected)))
                        profileBlockALLFalse();
                    else
                        profileBlockTrue();
                } else {
                    DialogManager.getInstance().showAlertPopup(this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                        @Override
                        public void onPositiveClick() {

                        }
                    });
                }
                break;
            case R.id.footer_third_lay:
                nextScreen(SettingsV4.class);
                break;
        }
    }

    @Override
    public void onRequestSuccess(Object response) {
        super.onRequestSuccess(response);
        if (response instanceof PCSummaryResponse) {
            pcSummaryResponse = (PCSummaryResponse) response;
            // With no profiles the list is cleared, the toggle is made invisible so it cannot be
            // tapped, and the user is prompted to create a profile.
            if (pcSummaryResponse.getProfiles().size() == 0) {
                setAdapter(pcSummaryResponse.getProfiles());
                mFooterSecondLay.setVisibility(View.INVISIBLE);
                DialogManager.getInstance().showAlertPopup(this, getString(R.string.create_profile_symble), new InterfaceBtnCallback() {
                    @Override
                    public void onPositiveClick() {
                    }
                });
                DialogManager.getInstance().hideProgress();
            } else {
                // connected while at least one profile is not blocked
                boolean isConnected = false;
                // The dashboard counts as connected if any profile is unblocked. For example,
                // blocked flags [true, false, true] give connected and a pause icon, while [true,
                // true] give disconnected and a play icon.
                for (int i = 0; i < pcSummaryResponse.getProfiles().size(); i++) {
                    if (!pcSummaryResponse.getProfiles().get(i).isBlocked()) {
                        isConnected = true;
                        break;
                    }
                }

                mFooterSecondLay.setVisibility(View.VISIBLE);
                mFooterSecondImg.setImageResource(isConnected ? R.drawable.footer_pause : R.drawable.footer_play);
                mFooterSecondTxt.setText(isConnected ? getString(R.string.connected) : getString(R.string.disconnected));
                // The station chain restarts from the first profile, and the progress dialog stays
                // up until it finishes.
                profileCounter=0;
                getStations();
            }
        } else if (response instanceof ResponseBody) {
            // A raw body reply carries nothing to parse here, so it is treated as a completed
            // change and the whole dashboard is reloaded, which also resets the footer toggle.
            PCDashboardAPICall();
        } else if (response instanceof PCStationListAllResponse) {
            PCStationListAllResponse pcStationListAllResponse = (PCStationListAllResponse) response;
            if (pcStationListAllResponse.getStations() != null) {
                // Stores the stations in the profile at profileCounter. A null list leaves that
                // profile's existing stations untouched, but the counter still advances so the
                // chain does not stall.
                pcSummaryResponse.getProfiles().get(profileCounter).setStations(pcStationListAllResponse.getStations());
            }
            profileCounter++;
            getStations();
        }
    }

    private  void changeStatus(){
        if(pcSummaryResponse!=null) {
            for (SummaryEntity summaryEntity : pcSummaryResponse.getProfiles()) {
                if (summaryEntity.getProfileId().equalsIgnoreCase(blockProfileID)) {

                    summaryEntity.setBlocked(blockProfile);
                    break;
                }
            }
            setAdapter(pcSummaryResponse.getProfiles());
        }
    }
    private void getStations(){
        // Issues one request per profile, each only after the previous reply. For example, with 3
        // profiles, requests go out for indexes 0, 1 and 2; the third reply raises the counter to
        // 3, which binds the list, hides the progress and resets the counter.
        if(profileCounter<pcSummaryResponse.getProfiles().size())
        allPCRemoveDeviceListAPICall(pcSummaryResponse.getProfiles().get(profileCounter).getProfileId());
        else
        {
            setAdapter(pcSummaryResponse.getProfiles());
            DialogManager.getInstance().hideProgress();
            profileCounter=0;
        }
    }

    @Override
    public void onRequestFailure(Object response, Throwable t) {
        super.onRequestFailure(response, t);
        // Only I/O failures get the timeout alert here; other errors are handled only by the base
        // class.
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
        // Back always goes to Dashboard through previousScreen instead of the default back
        // behaviour.
        previousScreen(Dashboard.class);
    }
}
