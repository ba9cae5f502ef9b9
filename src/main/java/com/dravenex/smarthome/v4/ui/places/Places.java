/*
 * Shows the saved places and an unread-alert badge, and provides navigation to the other main
 * screens. On creation it loads the stored base URL, binds its views, and requests both the place
 * list and the dashboard data when the device is online. Both replies return through the same
 * onRequestSuccess, which tells them apart by type: the place list fills the header count and the
 * RecyclerView, and the dashboard reply sets the badge and hides the progress dialog. A single
 * onClick method handles every footer, header and add button by switching on the view id.
 */
package com.dravenex.smarthome.v4.ui.places;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.main.BaseActivity;
import com.dravenex.smarthome.output.model.DashboardResponse;
import com.dravenex.smarthome.output.model.PlacesListResponseModel;
import com.dravenex.smarthome.services.APIRequestHandler;
import com.dravenex.smarthome.ui.dashboard.V4DashboardNew;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.DialogManager;
import com.dravenex.smarthome.utils.InterfaceBtnCallback;
import com.dravenex.smarthome.utils.PreferenceUtil;
import com.dravenex.smarthome.v4.SettingsV4;
import com.dravenex.smarthome.v4.adapter.places.PlacesAdapter;
import com.dravenex.smarthome.v4.thingssb.ThingsActivity;
import com.dravenex.smarthome.v4.ui.add.Add;
import com.dravenex.smarthome.v4.ui.add.AddPlace;
import com.dravenex.smarthome.v4.ui.alerts.Alerts;
import com.dravenex.smarthome.v4.ui.people.PeopleList;

import java.util.List;

import soup.neumorphism.NeumorphCardView;

public class Places extends BaseActivity {
    /**
     * In onRequestSuccess, this view and mNotificationCountTxt both receive the same unread count.
     */
    @BindView(R.id.notification_count_temp_txt)
    TextView mNotificationCountTempTxt;
    @BindView(R.id.people_parent_lay)
    RelativeLayout mPeopleParentLay;
    @BindView(R.id.people_lay)
    RelativeLayout mPeopleLay;
    @BindView(R.id.notification_count_lay)
    RelativeLayout mNotificationCountLay;
    @BindView(R.id.people_count_txt)
    TextView mPeopleCountTxt;
    @BindView(R.id.dash_notification_count_txt)
    TextView mNotificationCountTxt;
    /**
     * This card holds the list when places exist. In setAdapter, mPeopleLay is the alternative
     * view shown for an empty list.
     */
    @BindView(R.id.people_card_view)
    NeumorphCardView mPeopleCardView;
    @BindView(R.id.people_recycler_view)
    RecyclerView mPeopleRecyclerView;

    @BindView(R.id.notifyImg)
    ImageView notifyImg;

    @BindView(R.id.addImg)
    ImageView mAddImg;
    @BindView(R.id.infoImg)
    ImageView mInfoImg;
    @BindView(R.id.add_img)
    ImageView mAddNewImg;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_v4_places);
        // BASE_URL is read from preferences and pushed into the request handler before initView
        // sends any request, so those calls use the stored address.
        AppConstants.BASE_URL = PreferenceUtil.getBaseURL(this);
        APIRequestHandler.getInstance().refreshBaseUrl();
        initView();
        // This runs after initView because the icon fields are only bound by ButterKnife.bind
        // inside it; called earlier, they would be null.
        setCustomTheme();
    }

    private void initView(){
        // TAG is a shared static value, overwritten by whichever screen most recently ran this
        // method.
        AppConstants.TAG = getClass().getSimpleName();
        // Binding must happen before setupUI because mPeopleParentLay is null until then.
        ButterKnife.bind(this);
        setupUI(mPeopleParentLay);

        // When offline, the screen only shows an alert whose button does nothing. No request is
        // sent, and the views keep their layout defaults.
        if(AppConstants.isNetworkConnected(this)) {
            // One progress dialog covers two requests, and only the dashboard branch of
            // onRequestSuccess hides it.
            DialogManager.getInstance().showProgress(this);
            callPlacesAPI();
            APIRequestHandler.getInstance().dashboardTypeAPICall(this);
        } else {
            DialogManager.getInstance().showAlertPopup(this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {
                }
            });
        }
    }

    private void setCustomTheme(){
        changeIconColor(notifyImg);
        changeIconColor(mAddImg);
        changeIconColor(mInfoImg);
        changeIconColor(mAddNewImg);
    }

    private void callPlacesAPI() {
        APIRequestHandler.getInstance().placesListAPICall(this);
    }

    private void setAdapter(List<PlacesListResponseModel.Place> data){
        // An empty list shows mPeopleLay and hides the card; a non-empty list does the opposite.
        if(data.size() == 0){
            mPeopleCardView.setVisibility(View.GONE);
            mPeopleLay.setVisibility(View.VISIBLE);
        } else {
            mPeopleLay.setVisibility(View.GONE);
            mPeopleCardView.setVisibility(View.VISIBLE);
        }
        // Each call installs a new layout manager and adapter, replacing whatever list was shown
        // before.
        mPeopleRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is turned off so the list does not handle scroll gestures on its own
        // inside a scrolling parent.
        mPeopleRecyclerView.setNestedScrollingEnabled(false);
        PlacesAdapter mAdapter = new PlacesAdapter(this, data);
        mPeopleRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Eight ids share this handler; add_place and btn_lay both open AddPlace.
     */
    @OnClick({R.id.people_footer_lt, R.id.home_lt, R.id.add_place, R.id.people_add_fab, R.id.header_right_img_lay,
            R.id.things_footer_lt, R.id.settings_footer_lt, R.id.btn_lay})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.people_footer_lt:
                nextScreen(PeopleList.class);
                break;
            case R.id.home_lt:
                nextScreen(V4DashboardNew.class);
                break;
            case R.id.add_place:
                nextScreen(AddPlace.class);
                break;
            case R.id.people_add_fab:
                nextScreen(Add.class);
                break;
            case R.id.header_right_img_lay:
                nextScreen(Alerts.class);
                break;
            case R.id.things_footer_lt:
                // Before ThingsActivity opens, the shared static selection state is reset:
                // THINGS_TYPE_SELECTED becomes false and THINGS_SELECTED becomes 1.
                AppConstants.THINGS_TYPE_SELECTED = false;
                AppConstants.THINGS_SELECTED = 1;
                nextScreen(ThingsActivity.class);
                break;
            case R.id.settings_footer_lt:
                nextScreen(SettingsV4.class);
                break;
            case R.id.btn_lay:
                nextScreen(AddPlace.class);
                break;
        }
    }

    @Override
    public void onRequestSuccess(Object responseObject) {
        super.onRequestSuccess(responseObject);
        if(responseObject instanceof PlacesListResponseModel){
            PlacesListResponseModel response = (PlacesListResponseModel) responseObject;
            if(response.getPlaces().size() > 0){
                mPeopleCardView.setVisibility(View.VISIBLE);

                // With three places, the header shows the places_v4 label followed by " (3)".
                mPeopleCountTxt.setText(getString(R.string.places_v4)+ " ("+response.getPlaces().size()+")");
                setAdapter(response.getPlaces());
            } else {
                // With zero places, the header ends in " (0)", the card is hidden and setAdapter
                // is skipped.
                mPeopleCountTxt.setText(getString(R.string.places_v4)+ " ("+response.getPlaces().size()+")");
                mPeopleCardView.setVisibility(View.GONE);
            }
        } else if (responseObject instanceof DashboardResponse){
            DashboardResponse response = (DashboardResponse) responseObject;
            DialogManager.getInstance().hideProgress();
            Log.d("alert count", String.valueOf(response.getNotifUnreadCount()));
            // The unread count is stored in the shared static ALERT_COUNT.
            AppConstants.ALERT_COUNT = response.getNotifUnreadCount();
            // For example, 5 unread alerts shows the badge with "5" in both count text views. A
            // count of 0 or less hides the badge and only logs the value.
            if(response.getNotifUnreadCount() > 0){
                mNotificationCountLay.setVisibility(View.VISIBLE);
                mNotificationCountTxt.setText(String.valueOf(response.getNotifUnreadCount()));
                mNotificationCountTempTxt.setText(String.valueOf(response.getNotifUnreadCount()));
            } else {
                mNotificationCountLay.setVisibility(View.GONE);
                Log.d("not_count", String.valueOf(response.getNotifUnreadCount()));
            }
        }
    }

    @Override
    public void onRequestFailure(Object responseObject, Throwable e) {
        // This only delegates to BaseActivity.
        super.onRequestFailure(responseObject, e);
    }

    @Override
    public void onBackPressed() {
        // The back button calls backScreen instead of the default finish.
        backScreen();
    }
}
