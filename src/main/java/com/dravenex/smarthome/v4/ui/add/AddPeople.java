/*
 * Either hands off or creates a profile. When AppConstants.CIEP_ENABLED is false it opens
 * AddPeopleBasic and closes itself. Otherwise it loads the stations the account can assign and
 * shows them in a checkable list. On Done it sends the trimmed nickname and the picked stations as
 * a new profile. Both server replies arrive in onRequestSuccess, which tells them apart by type:
 * the station list fills the card, and the add reply shows a success popup that returns to
 * PeopleList.
 */
package com.dravenex.smarthome.v4.ui.add;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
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
import com.dravenex.smarthome.output.model.PCAddEntity;
import com.dravenex.smarthome.output.model.PCAddResponse;
import com.dravenex.smarthome.output.model.PCStationListAllResponse;
import com.dravenex.smarthome.output.model.StationsListAllEntity;
import com.dravenex.smarthome.services.APIRequestHandler;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.DialogManager;
import com.dravenex.smarthome.utils.PreferenceUtil;
import com.dravenex.smarthome.v4.adapter.add.AddPeopleDeviceAdapterAdv;
import com.dravenex.smarthome.v4.ui.people.PeopleList;

import java.util.ArrayList;

/**
 * Adds a person: a parental-control profile with a nickname and the devices picked from the
 * network's stations. Accounts without the parental-control service (CIEP) have basic personas,
 * which AddPeopleBasic adds.
 */
public class AddPeople extends BaseActivity {

    @BindView(R.id.add_people_parent_lay)
    RelativeLayout mParentLay;
    @BindView(R.id.edit_title_layout)
    RelativeLayout mEditTitleLay;
    @BindView(R.id.add_people_first_name)
    EditText mUserFirstName;
    @BindView(R.id.add_people_listview)
    RecyclerView mAllDevicesRecyclerView;
    @BindView(R.id.home_all_devices_card)
    RelativeLayout mDevicesCard;
    @BindView(R.id.add_people_advpc_txt)
    TextView mAddDeviceTxt;
    @BindView(R.id.add_people_done_txt)
    TextView add_people_done_txt;
    @BindView(R.id.add_people_image)
    ImageView mAvatarImg;
    @BindView(R.id.camera_new_blue_icon_overlay)
    ImageView camera_new_blue_icon_overlay;
    @BindView(R.id.add_people_bc_info_img)
    ImageView mInfoImg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // finish() closes this activity after the hand-off. The return skips the layout, binding
        // and station request, which would otherwise run for a screen that is going away.
        if (!AppConstants.CIEP_ENABLED) {
            nextScreen(AddPeopleBasic.class);
            finish();
            return;
        }
        setContentView(R.layout.ui_v4_add_people);
        // The base URL is re-read from preferences and pushed into the shared request handler
        // before any call, so requests go to the host currently saved.
        AppConstants.BASE_URL = PreferenceUtil.getBaseURL(this);
        APIRequestHandler.getInstance().refreshBaseUrl();
        // Binding must follow setContentView because it looks up the @BindView ids in the inflated
        // layout; the fields stay null until then.
        ButterKnife.bind(this);
        setupUI(mParentLay);
        changeTextColor(add_people_done_txt);
        // The adapter's static selection list is reset before the list is built, so picks left
        // from an earlier visit are not sent with this profile.
        AddPeopleDeviceAdapterAdv.pcAddEntities = new ArrayList<>();
        if (AppConstants.isNetworkConnected(this)) {
            // onRequestSuccess hides this progress dialog whichever reply comes back.
            DialogManager.getInstance().showProgress(this);
            APIRequestHandler.getInstance().getPCAllDeviceListAPICall(this);
        } else {
            DialogManager.getInstance().showAlertPopup(this, getString(R.string.no_internet), this);
        }
    }

    @OnClick({R.id.add_people_done_txt, R.id.add_people_image, R.id.camera_new_blue_icon_overlay, R.id.add_people_bc_info_img, R.id.add_people_cancel_txt})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.add_people_cancel_txt) {
            onBackPressed();
        } else if (id == R.id.add_people_done_txt) {
            String name = mUserFirstName.getText().toString().trim();
            // The name is trimmed first, so input of only spaces counts as empty: the nickname
            // prompt shows and no request is sent.
            if (name.isEmpty()) {
                DialogManager.getInstance().showAlertPopup(this, getString(R.string.please_enter_nick_name), this);
            } else if (AppConstants.isNetworkConnected(this)) {
                // Each picked station is copied into a new PCAddEntity carrying only its device id
                // and MAC. For example, two checked rows give a two-entry list; with none checked,
                // an empty station list is sent.
                ArrayList<PCAddEntity> stations = new ArrayList<>();
                for (StationsListAllEntity station : AddPeopleDeviceAdapterAdv.pcAddEntities) {
                    PCAddEntity entity = new PCAddEntity();
                    entity.setDeviceId(station.getDeviceId());
                    entity.setMacAddr(station.getMacAddr());
                    stations.add(entity);
                }
                // PCAddResponse serves as the request body here, and the same type identifies the
                // add reply in onRequestSuccess.
                PCAddResponse request = new PCAddResponse();
                request.setName(name);
                request.setStations(stations);
                DialogManager.getInstance().showProgress(this);
                APIRequestHandler.getInstance().advPCProfileAddDeviceApiCall(this, request);
            } else {
                DialogManager.getInstance().showAlertPopup(this, getString(R.string.no_internet), this);
            }
        }
    }

    @Override
    public void onRequestSuccess(Object response) {
        super.onRequestSuccess(response);
        DialogManager.getInstance().hideProgress();
        if (response instanceof PCStationListAllResponse) {
            ArrayList<StationsListAllEntity> stations = ((PCStationListAllResponse) response).getStations();
            // The device card is GONE when the account has zero stations and VISIBLE otherwise.
            mDevicesCard.setVisibility(stations.isEmpty() ? View.GONE : View.VISIBLE);
            mAllDevicesRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            mAllDevicesRecyclerView.setNestedScrollingEnabled(false);
            // The Done branch reads the picks back from this adapter class's static pcAddEntities.
            mAllDevicesRecyclerView.setAdapter(new AddPeopleDeviceAdapterAdv(this, false, stations, false));
        } else if (response instanceof PCAddResponse) {
            // The return to PeopleList runs from the popup's callback, only once the user
            // dismisses the success message.
            DialogManager.getInstance().showAlertPopup(this, getString(R.string.profile_created_success), () -> previousScreen(PeopleList.class));
        }
    }

    @Override
    public void onBackPressed() {
        backScreen();
    }
}
