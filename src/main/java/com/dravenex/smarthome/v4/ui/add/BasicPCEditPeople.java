/*
 * Loads the persona's current stations on open, shows them in a removable list and records their
 * device ids in mStationIds. The add button fetches the full station list, and only stations not
 * already assigned are offered. Done renames the persona, then sends the picks held in
 * AddPeopleDeviceAdapterBasic.addProfileListResponse as a second request. isSaving lets
 * onRequestSuccess tell save replies from load replies. Delete goes around the request handler and
 * sends its own DELETE through Ion.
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
import com.dravenex.smarthome.output.model.AddRemovePersonaEntity;
import com.dravenex.smarthome.output.model.PersonAddEntity;
import com.dravenex.smarthome.output.model.PersonaAddResponse;
import com.dravenex.smarthome.output.model.TotalProfileListResponse;
import com.dravenex.smarthome.services.APIRequestHandler;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.DialogManager;
import com.dravenex.smarthome.utils.InterfaceTwoBtnCallback;
import com.dravenex.smarthome.utils.PreferenceUtil;
import com.dravenex.smarthome.v4.adapter.add.AddPeopleDeviceAdapterBasic;
import com.dravenex.smarthome.v4.adapter.people.BasicPCPeopleEdtDeviceRmvAdap;
import com.dravenex.smarthome.v4.ui.people.PeopleList;
import com.koushikdutta.ion.Ion;

import java.util.ArrayList;

import okhttp3.ResponseBody;
import soup.neumorphism.NeumorphButton;
import soup.neumorphism.NeumorphCardView;

/**
 * Edits a basic persona (AppConstants.PERSONIDREMOVE, named AppConstants.PERSONNAME): rename it,
 * remove its devices (the list's own remove buttons), add devices from the network's stations, or
 * delete it.
 */
public class BasicPCEditPeople extends BaseActivity {

    @BindView(R.id.parent_lt)
    RelativeLayout mParentLay;
    @BindView(R.id.edit_title_lay)
    RelativeLayout mEditTitleLay;
    @BindView(R.id.user_first_name)
    EditText mUserFirstName;
    @BindView(R.id.all_device_list_recycler_view)
    RecyclerView mAllDevicesRecyclerView;
    @BindView(R.id.all_device_add_list_recycler_view)
    RecyclerView mAllDevicesAddRecyclerView;
    @BindView(R.id.lights_card)
    NeumorphCardView mDevicesCard;
    @BindView(R.id.add_device_txt)
    TextView mAddDeviceTxt;
    @BindView(R.id.user_profile_img)
    ImageView mAvatarImg;
    @BindView(R.id.add_new_lt)
    RelativeLayout mAddLay;
    @BindView(R.id.add_device_lay)
    RelativeLayout mAddDeviceOverlay;
    @BindView(R.id.edit_title_done_txt)
    TextView edit_title_done_txt;
    @BindView(R.id.camera_new_blue_icon_overlay)
    ImageView camera_new_blue_icon_overlay;
    @BindView(R.id.add_button)
    ImageView add_button;
    @BindView(R.id.delete_btn)
    NeumorphButton mDeleteBtn;

    /**
     * Device ids of the stations already on the persona, rebuilt on each load and used to filter
     * the add list.
     */
    private final ArrayList<String> mStationIds = new ArrayList<>();
    /**
     * True from Done until the last save reply. While set, a PersonaAddResponse is not treated as
     * a reload, and ResponseBody replies count as steps of the save.
     */
    private boolean isSaving;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_v4_basic_pc_edit_people);
        AppConstants.BASE_URL = PreferenceUtil.getBaseURL(this);
        APIRequestHandler.getInstance().refreshBaseUrl();
        ButterKnife.bind(this);
        setupUI(mParentLay);
        changeTextColor(edit_title_done_txt);
        mUserFirstName.setText(AppConstants.PERSONNAME);
        mAllDevicesAddRecyclerView.setVisibility(View.GONE);
        // The static picks are reset on open so selections from an earlier screen are not added to
        // this persona.
        AddPeopleDeviceAdapterBasic.addProfileListResponse = new ArrayList<>();
        loadStations();
    }

    /**
     * Also called after a device is removed from the list, so the list and mStationIds reflect the
     * server again.
     */
    private void loadStations() {
        if (AppConstants.isNetworkConnected(this)) {
            DialogManager.getInstance().showProgress(this);
            APIRequestHandler.getInstance().getStationListApiCall(this, AppConstants.PERSONIDREMOVE);
        } else {
            DialogManager.getInstance().showAlertPopup(this, getString(R.string.no_internet), this);
        }
    }

    @OnClick({R.id.user_profile_img, R.id.add_new_lt, R.id.edit_title_done_txt, R.id.camera_new_blue_icon_overlay, R.id.delete_btn,
            R.id.edit_title_cancel_txt, R.id.avatar_rela})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.edit_title_cancel_txt) {
            onBackPressed();
        } else if (id == R.id.add_new_lt) {
            DialogManager.getInstance().showProgress(this);
            APIRequestHandler.getInstance().personaStationListAPICal(this);
        } else if (id == R.id.edit_title_done_txt) {
            String name = mUserFirstName.getText().toString().trim();
            if (name.isEmpty()) {
                DialogManager.getInstance().showAlertPopup(this, getString(R.string.please_enter_nick_name), this);
            } else {
                // The flag is set before the request so the rename reply is routed to the save
                // branches.
                isSaving = true;
                DialogManager.getInstance().showProgress(this);
                APIRequestHandler.getInstance().personaEditAPICal(this, AppConstants.PERSONIDREMOVE, name);
            }
        } else if (id == R.id.delete_btn) {
            // The prompt quotes the persona's name. Choosing no does nothing and keeps the
            // persona.
            DialogManager.getInstance().showOptionPopup(this, getString(R.string.are_remove_device_profile) + " \"" + AppConstants.PERSONNAME + "\"?",
                    getString(R.string.yes), getString(R.string.no), new InterfaceTwoBtnCallback() {
                        @Override
                        public void onPositiveClick() {
                            deletePersona();
                        }

                        @Override
                        public void onNegativeClick() {
                        }
                    });
        }
    }

    /** DELETE persona/remove, sent with Ion as the basic parental-control dashboard does. */
    private void deletePersona() {
        DialogManager.getInstance().showProgress(this);
        // The URL and Authorization header are read fresh from preferences, and the persona id
        // goes as a body parameter.
        Ion.with(this).load("DELETE", PreferenceUtil.getBaseURL(this) + "persona/remove")
                .setHeader("Authorization", PreferenceUtil.getAuthorization(this))
                .setBodyParameter("id", AppConstants.PERSONIDREMOVE)
                .asString().withResponse().setCallback((e, result) -> {
                    DialogManager.getInstance().hideProgress();
                    // Only HTTP 200 counts as removed. Any other code, or a null result, shows the
                    // timeout popup; the exception e is not inspected.
                    if (result != null && result.getHeaders().code() == 200) {
                        DialogManager.getInstance().showAlertPopup(this, getString(R.string.removed_success), () -> previousScreen(PeopleList.class));
                    } else {
                        DialogManager.getInstance().showAlertPopup(this, getString(R.string.request_timeout), this);
                    }
                });
    }

    @Override
    public void onRequestSuccess(Object response) {
        super.onRequestSuccess(response);
        // The progress dialog is hidden for every reply, and the add-picks branch shows it again
        // for its follow-up request.
        DialogManager.getInstance().hideProgress();
        // Branch order drives the save. With two picks, the rename's ResponseBody meets isSaving
        // and non-empty picks, so the add request goes out. Its reply, of any type except
        // TotalProfileListResponse, then reaches the isSaving branch and finishes. With no picks,
        // the rename reply goes straight to that branch.
        if (response instanceof PersonaAddResponse && !isSaving) {
            ArrayList<PersonAddEntity> stations = ((PersonaAddResponse) response).getStations();
            // Cleared before refilling so a reload after a removal drops the removed station's id.
            mStationIds.clear();
            for (PersonAddEntity station : stations) {
                mStationIds.add(station.getDeviceId());
            }
            mAllDevicesRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            mAllDevicesRecyclerView.setAdapter(new BasicPCPeopleEdtDeviceRmvAdap(this, stations));
        } else if (response instanceof TotalProfileListResponse) {
            ArrayList<PersonAddEntity> others = new ArrayList<>();
            for (PersonAddEntity station : ((TotalProfileListResponse) response).getStations()) {
                // For example, if the persona has A and B and the network lists A, B and C, only C
                // is offered for adding.
                if (!mStationIds.contains(station.getDeviceId())) {
                    others.add(station);
                }
            }
            mAllDevicesAddRecyclerView.setVisibility(View.VISIBLE);
            mAllDevicesAddRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            mAllDevicesAddRecyclerView.setAdapter(new AddPeopleDeviceAdapterBasic(this, false, others, false));
        } else if (response instanceof ResponseBody && isSaving && !AddPeopleDeviceAdapterBasic.addProfileListResponse.isEmpty()) {
            // renamed: now add the picked devices
            AddRemovePersonaEntity request = new AddRemovePersonaEntity();
            request.setId(AppConstants.PERSONIDREMOVE);
            request.setStations(AddPeopleDeviceAdapterBasic.addProfileListResponse);
            DialogManager.getInstance().showProgress(this);
            APIRequestHandler.getInstance().personaAddAPICal(this, request);
            // The picks are replaced right after sending, so on the add reply the list is empty
            // and the chain falls to the finishing branch instead of sending again.
            AddPeopleDeviceAdapterBasic.addProfileListResponse = new ArrayList<>();
        } else if (isSaving) {
            isSaving = false;
            // The shared name is updated only after the server reply, and the popup's callback
            // leaves through backScreen.
            AppConstants.PERSONNAME = mUserFirstName.getText().toString().trim();
            DialogManager.getInstance().showAlertPopup(this, getString(R.string.updated_successfully), this::backScreen);
        } else if (response instanceof ResponseBody) {
            // a device was removed by the list
            loadStations();
        }
    }

    @Override
    public void onBackPressed() {
        backScreen();
    }
}
