/*
 * Shows the household's people as a list, choosing between two backend list calls by the
 * AppConstants.CIEP_ENABLED flag and drawing either response into the same RecyclerView or
 * empty-state layout. Every network result comes back through onRequestSuccess or
 * onRequestFailure, which branch on the response's runtime class. List responses fill the adapter.
 * A profile summary starts a block request that may first ask the user to confirm. A ResponseBody
 * triggers a fresh list fetch, and a dashboard response updates the unread-alert badge. A progress
 * dialog is shown before the first request and hidden by whichever branch ends the flow, while
 * footer and header taps route to sibling screens through onClick.
 */
package com.dravenex.smarthome.v4.ui.people;

import android.content.Context;
import android.content.res.ColorStateList;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.text.format.Formatter;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.main.BaseActivity;
import com.dravenex.smarthome.output.model.DashboardResponse;
import com.dravenex.smarthome.output.model.PCSummaryResponse;
import com.dravenex.smarthome.output.model.PersonListEntity;
import com.dravenex.smarthome.output.model.ProfileListResponse;
import com.dravenex.smarthome.output.model.SummaryEntity;
import com.dravenex.smarthome.services.APIRequestHandler;
import com.dravenex.smarthome.ui.dashboard.V4DashboardNew;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.DialogManager;
import com.dravenex.smarthome.utils.ExtentionsKt;
import com.dravenex.smarthome.utils.InterfaceBtnCallback;
import com.dravenex.smarthome.utils.InterfaceTwoBtnCallback;
import com.dravenex.smarthome.utils.PreferenceUtil;
import com.dravenex.smarthome.v4.SettingsV4;
import com.dravenex.smarthome.v4.adapter.people.PeopleAdapter;
import com.dravenex.smarthome.v4.model.ProfileSummaryResponseModel;
import com.dravenex.smarthome.v4.thingssb.ThingsActivity;
import com.dravenex.smarthome.v4.ui.add.Add;
import com.dravenex.smarthome.v4.ui.add.AddPeople;
import com.dravenex.smarthome.v4.ui.alerts.Alerts;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import soup.neumorphism.NeumorphCardView;

/**
 * All bound views stay null until ButterKnife.bind runs inside initView, so no method may touch
 * them before that call.
 */
public class PeopleList extends BaseActivity {

    @BindView(R.id.people_parent_lay)
    RelativeLayout mPeopleParentLay;

    @BindView(R.id.people_list_details_lay)
    RelativeLayout mPeopleLay;

    @BindView(R.id.people_list_card_view)
    NeumorphCardView mPeopleCardView;

    @BindView(R.id.people_list_recycler_view)
    RecyclerView mPeopleRecyclerView;

    @BindView(R.id.people_list_count_txt)
    TextView mPeopleCount;

    @BindView(R.id.notification_count_lay)
    RelativeLayout mNotificationCountLay;

    @BindView(R.id.rel_lay)
    RelativeLayout mPoweredBy;

    @BindView(R.id.dash_notification_count_txt)
    TextView mNotificationCountTxt;

    @BindView(R.id.notification_count_temp_txt)
    TextView mNotificationCountTempTxt;



    @BindView(R.id.people_list_sub_txt)
    TextView mSubTxt;

    @BindView(R.id.addPersonTxt)
    TextView addPersonTxt;
    @BindView(R.id.peopleImg)
    ImageView peopleImg;
    @BindView(R.id.addImg)
    ImageView addImg;
    @BindView(R.id.homeIcon)
    ImageView homeIcon;
    @BindView(R.id.notifyImg)
    ImageView notifyImg;
    @BindView(R.id.powered_by)
    TextView powered_by;
    @BindView(R.id.footer_txt)
    TextView mFooterTxt;
    @BindView(R.id.add_img)
    ImageView mAddImg;

    /**
     * Each field holds the most recent response of its list call and is replaced on every success.
     */
    private ProfileListResponse profileListResponse;
    private PCSummaryResponse pcSummaryResponse;

    /**
     * The base URL is copied from preferences and pushed into the request handler before initView,
     * because initView can fire the first API call at once. The theme and logo steps come after
     * initView because they need the views it binds.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_v4_peoplelist);
        AppConstants.BASE_URL = PreferenceUtil.getBaseURL(this);
        APIRequestHandler.getInstance().refreshBaseUrl();
        initView();
        setCustomTheme();
        setLogoString();
    }

    /**
     * primaryColor is inherited from BaseActivity, so the powered-by text is built in the same
     * colour as the theme.
     */
    private void setLogoString() {
        powered_by.setText(ExtentionsKt.getPoweredBy(this,primaryColor));
    }

    /**
     * The add, people and notification icons and the two texts take the theme colour, while the
     * home icon always gets the fixed grey colour resource.
     */
    private void setCustomTheme() {
        changeIconColor(addImg);
        changeIconColor(peopleImg);
        changeIconColor(notifyImg);
        changeIconColor(mAddImg);

        changeTextColor(addPersonTxt);
        changeTextColor(mFooterTxt);

        homeIcon.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.blast_grey)));

    }

    private void initView() {

        // TAG is a shared static, so it holds the simple name of whichever screen last ran this
        // line.
        AppConstants.TAG = getClass().getSimpleName();

        ButterKnife.bind(this);
        setupUI(mPeopleParentLay);
        // The same flag that picks the API in profileListAPI also picks the subtitle text and
        // whether the powered-by strip is shown.
        if (AppConstants.CIEP_ENABLED)
        {
            mSubTxt.setText(getString(R.string.this_allows_you_to));
            mPoweredBy.setVisibility(View.VISIBLE);
        }
        else

        {
            mSubTxt.setText(getString(R.string.this_allows_you_to_basic));
            mPoweredBy.setVisibility(View.GONE);
        }
        // Offline, only an alert is shown and no request is made. The list keeps its layout
        // defaults and nothing retries, because the popup's positive callback is empty.
        if (AppConstants.isNetworkConnected(PeopleList.this))
        {
            DialogManager.getInstance().showProgress(PeopleList.this);
            profileListAPI();
            APIRequestHandler.getInstance().dashboardTypeAPICall(PeopleList.this);
        }
        else
        {

            DialogManager.getInstance().showAlertPopup(PeopleList.this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {

                }
            });
        }
    }

    /**
     * This is public and re-entered after a block request. The flag decides which handler call
     * runs, and both calls report back to this activity through onRequestSuccess or
     * onRequestFailure.
     */
    public void profileListAPI() {
        if (AppConstants.CIEP_ENABLED)
        {
            APIRequestHandler.getInstance().getPCDashboardListAPICall(PeopleList.this);
        }
        else
        {
            APIRequestHandler.getInstance().allProfileListAPICall(PeopleList.this);
        }
    }

    /**
     * Each branch matches one response class by instanceof. A class that matches no branch is
     * ignored and leaves the progress dialog as it was.
     */
    @Override
    public void onRequestSuccess(Object response) {
        super.onRequestSuccess(response);
        if (response instanceof ProfileListResponse)
        {
            profileListResponse = (ProfileListResponse) response;
            setAdapter(profileListResponse.getPersonas());
            DialogManager.getInstance().hideProgress();
        }
        else if (response instanceof PCSummaryResponse)
        {
            pcSummaryResponse = (PCSummaryResponse) response;
            setAdvPcAdapter(pcSummaryResponse.getProfiles());
            DialogManager.getInstance().hideProgress();
        }
        else if (response instanceof ProfileSummaryResponseModel) {
            ProfileSummaryResponseModel profile = (ProfileSummaryResponseModel) response;
            if (profile.getStations().size() == 0)
            {
                DialogManager.getInstance().hideProgress();
                DialogManager.getInstance().showAlertPopup(PeopleList.this, getString(R.string.no_device_connected), new InterfaceBtnCallback() {
                    @Override
                    public void onPositiveClick() {

                    }
                });
            }
            else
            {
                // If one of the profile's stations has this phone's Wi-Fi address, the block waits
                // behind a confirmation popup; otherwise it is sent straight away. In both paths
                // the progress dialog stays up until a later response hides it or Cancel does.
                if (checkAdministrativeDevice(profile.getStations()))
                {
                    DialogManager.getInstance().showOptionPopup(PeopleList.this, getString(R.string.single_block), getString(R.string.ok), getString(R.string.cancel), new InterfaceTwoBtnCallback() {
                        @Override
                        public void onPositiveClick() {
                            APIRequestHandler.getInstance().setBlockProfileAPICALL(PeopleList.this, profile.getProfileId(), true);
                        }

                        @Override
                        public void onNegativeClick() {
                            DialogManager.getInstance().hideProgress();
                        }
                    });
                }
                else
                {
                    APIRequestHandler.getInstance().setBlockProfileAPICALL(PeopleList.this, profile.getProfileId(), true);
                }
            }

        }

        else if (response instanceof ResponseBody)
        {
            profileListAPI();

        }

        else if (response instanceof DashboardResponse)
        {
            // The unread count is written to the shared static AppConstants.ALERT_COUNT. Only a
            // count above zero shows the badge, with the same number in both text views, and zero
            // hides the badge layout.
            DashboardResponse dashResponse = (DashboardResponse) response;
            DialogManager.getInstance().hideProgress();
            Log.d("alert count", String.valueOf(dashResponse.getNotifUnreadCount()));

            AppConstants.ALERT_COUNT = dashResponse.getNotifUnreadCount();
            if (dashResponse.getNotifUnreadCount() > 0)
            {
                mNotificationCountLay.setVisibility(View.VISIBLE);
                mNotificationCountTxt.setText(String.valueOf(dashResponse.getNotifUnreadCount()));
                mNotificationCountTempTxt.setText(String.valueOf(dashResponse.getNotifUnreadCount()));
            }
            else
            {
                mNotificationCountLay.setVisibility(View.GONE);
                Log.d("not_count", String.valueOf(dashResponse.getNotifUnreadCount()));
            }
        }
    }

    // True if this phone's Wi-Fi IP address matches one of the profile's stations.
    private boolean checkAdministrativeDevice(List<ProfileSummaryResponseModel.Stations> stations) {
        boolean mCheckAdministrativeDevice = false;

        try {
            // getIpAddress returns an int, which formatIpAddress turns into dotted-decimal text.
            // That text is then compared, ignoring case, with each station's getIpAddr until the
            // first match.
            WifiManager wm = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
            String ip = Formatter.formatIpAddress(wm.getConnectionInfo().getIpAddress());
            for (ProfileSummaryResponseModel.Stations station : stations) {
                if (station.getIpAddr().equalsIgnoreCase(ip))
                {
                    mCheckAdministrativeDevice = true;
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mCheckAdministrativeDevice;
    }

    /**
     * A non-empty list hides the empty-state layout, shows the card, and titles it with the count;
     * three people give the people label followed by " (3)". An empty list reverses the
     * visibility, uses the bare label, and attaches an empty adapter so rows from an earlier list
     * disappear. The layout manager is recreated on every call.
     */
    private void setAdapter(ArrayList<PersonListEntity> personsList) {

        if (personsList.size()>0)
        {
            mPeopleLay.setVisibility(View.GONE);
            mPeopleCardView.setVisibility(View.VISIBLE);
            mPeopleCount.setText(getString(R.string.people_v4) + " (" + personsList.size() + ")");
            mPeopleRecyclerView.setLayoutManager(new LinearLayoutManager(PeopleList.this));
            mPeopleRecyclerView.setNestedScrollingEnabled(false);
            PeopleAdapter peopleAdapter = new PeopleAdapter(PeopleList.this, personsList);
            mPeopleRecyclerView.setAdapter(peopleAdapter);

        }

        else
        {
            mPeopleLay.setVisibility(View.VISIBLE);
            mPeopleCardView.setVisibility(View.GONE);
            mPeopleCount.setText(getString(R.string.people_v4));
            mPeopleRecyclerView.setLayoutManager(new LinearLayoutManager(PeopleList.this));
            mPeopleRecyclerView.setNestedScrollingEnabled(false);
            PeopleAdapter peopleAdapter = new PeopleAdapter(PeopleList.this, new ArrayList<PersonListEntity>());
            mPeopleRecyclerView.setAdapter(peopleAdapter);
        }

    }

    /**
     * This follows the same visibility and title rules as setAdapter, but for the summary entries
     * from the CIEP path. Its empty branch builds the adapter from an empty PersonListEntity list.
     */
    private void setAdvPcAdapter(ArrayList<SummaryEntity> pcList) {

        if (pcList.size()>0)
        {
            mPeopleLay.setVisibility(View.GONE);
            mPeopleCardView.setVisibility(View.VISIBLE);
            mPeopleCount.setText(getString(R.string.people_v4) + " (" + pcList.size() + ")");
            mPeopleRecyclerView.setLayoutManager(new LinearLayoutManager(PeopleList.this));
            mPeopleRecyclerView.setNestedScrollingEnabled(false);
            PeopleAdapter peopleAdapter = new PeopleAdapter(PeopleList.this, pcList);
            mPeopleRecyclerView.setAdapter(peopleAdapter);
        }

        else
        {
            mPeopleLay.setVisibility(View.VISIBLE);
            mPeopleCardView.setVisibility(View.GONE);
            mPeopleCount.setText(getString(R.string.people_v4));
            mPeopleRecyclerView.setLayoutManager(new LinearLayoutManager(PeopleList.this));
            mPeopleRecyclerView.setNestedScrollingEnabled(false);
            PeopleAdapter peopleAdapter = new PeopleAdapter(PeopleList.this, new ArrayList<PersonListEntity>());
            mPeopleRecyclerView.setAdapter(peopleAdapter);
        }

    }

    /**
     * When the failed request object is a ProfileListResponse, the list falls back to its empty
     * state. Independently, an IOException from any request adds a timeout alert, and other errors
     * get nothing beyond the base class's handling.
     */
    @Override
    public void onRequestFailure(Object request, Throwable error) {
        super.onRequestFailure(request, error);
        if (request instanceof ProfileListResponse)
        {
            setAdapter(new ArrayList<PersonListEntity>());
        }
        if (error instanceof IOException)
        {
            DialogManager.getInstance().showAlertPopup(PeopleList.this, getString(R.string.request_timeout), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {

                }
            });
        }
    }

    private void setAdapter() {

        ArrayList<Integer> personIcon = new ArrayList<>();
        ArrayList<String> personName = new ArrayList<>();
        ArrayList<String> personStatus = new ArrayList<>();


        personIcon.add(R.drawable.profile_blue_icon);
        personIcon.add(R.drawable.profile_blue_icon);
        personIcon.add(R.drawable.profile_blue_icon);
        personIcon.add(R.drawable.profile_blue_icon);
        personIcon.add(R.drawable.profile_blue_icon);
        personIcon.add(R.drawable.profile_blue_icon);

        personName.add("Mary");
        personName.add("James");
        personName.add("Ryan");
        personName.add("Jamie");
        personName.add("Lindsay");

        personStatus.add("Active");
        personStatus.add("Active");
        personStatus.add("Active");
        personStatus.add("Paused");
        personStatus.add("Active");

        mPeopleRecyclerView.setLayoutManager(new LinearLayoutManager(PeopleList.this));
        mPeopleRecyclerView.setNestedScrollingEnabled(false);

    }

    /**
     * people_list_ft_lay is bound to this method but has no case, so tapping it does nothing. Home
     * and Things go through previousScreenClear, while the other targets use nextScreen.
     */
    @OnClick({R.id.people_list_ft_add_lay, R.id.home_ft_lay,
        R.id.people_list_ft_lay, R.id.people_list_things_ft_lay,
        R.id.people_list_settings_ft_lay, R.id.people_list_add_person_txt_view, R.id.header_right_img_lay, R.id.btn_lay})
    public void onClick(View view) {
        switch (view.getId())
        {
            case R.id.people_list_ft_add_lay:
            {
                nextScreen(Add.class);
            }
            break;

            case R.id.header_right_img_lay:
            {
                nextScreen(Alerts.class);
            }
            break;

            case R.id.home_ft_lay:
            {
                previousScreenClear(V4DashboardNew.class);
            }
            break;

            // Both Things statics are written before previousScreenClear runs, so they are already
            // set when the next screen starts.
            case R.id.people_list_things_ft_lay:
            {
                AppConstants.THINGS_TYPE_SELECTED = false;
                AppConstants.THINGS_SELECTED = 1;
                previousScreenClear(ThingsActivity.class);
            }
            break;

            // The button layout and the add-person text share one target, AddPeople.
            case R.id.btn_lay:
            case R.id.people_list_add_person_txt_view:
            {
                nextScreen(AddPeople.class);
            }
            break;

            case R.id.people_list_settings_ft_lay:
            {
                nextScreen(SettingsV4.class);
            }
            break;
        }
    }

    /**
     * Back goes through backScreen instead of the default activity finish.
     */
    @Override
    public void onBackPressed() {
        backScreen();
    }
}
