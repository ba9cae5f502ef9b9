/*
 * Screen that fetches protection statistics for the account and shows them as labelled rows in a
 * list. onCreate points the shared request handler at the stored base URL, then initView binds the
 * views, sizes the header and, when a network is available, shows a progress dialog and sends the
 * request. The answer arrives later in onRequestSuccess, which builds the rows from getParameters,
 * fills the list and hides the progress dialog. An IOException failure shows a timeout popup. The
 * class writes the static fields AppConstants.BASE_URL and AppConstants.TAG, which other code can
 * read.
 */
package com.dravenex.smarthome.v4.ui.people;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.main.BaseActivity;
import com.dravenex.smarthome.output.model.ProtectIQProof;
import com.dravenex.smarthome.services.APIRequestHandler;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.DialogManager;
import com.dravenex.smarthome.utils.InterfaceBtnCallback;
import com.dravenex.smarthome.utils.NumberUtil;
import com.dravenex.smarthome.utils.PreferenceUtil;
import com.dravenex.smarthome.v4.adapter.people.ProtectIQDetailsAdapter;

import java.io.IOException;
import java.util.LinkedHashMap;

import soup.neumorphism.NeumorphCardView;

public class ProtectIQDetails extends BaseActivity {
    @BindView(R.id.protectiq_details_parent_lay)
    RelativeLayout mProtectIQDetailsParentLay;

    @BindView(R.id.protectiq_details_title_lay)
    RelativeLayout mProtectIQDetailsTitleLay;

    @BindView(R.id.additional_details_recyclerview)
    RecyclerView mAdditionalDetailsRecyclerView;

    @BindView(R.id.add_details_cardview)
    NeumorphCardView mAdditionalDetails;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The static base URL must be set before refreshBaseUrl, so the handler picks up the
        // stored value rather than the previous one.
        AppConstants.BASE_URL = PreferenceUtil.getBaseURL(this);
        APIRequestHandler.getInstance().refreshBaseUrl();
        setContentView(R.layout.ui_v4_protectiq_details);
        initView();
    }

    private void initView() {
        AppConstants.TAG = getClass().getSimpleName();
        // Binding must come before setupUI and setHeaderView, because both use the bound fields,
        // which are null until this call.
        ButterKnife.bind(this);
        setupUI(mProtectIQDetailsParentLay);
        setHeaderView();

        if (AppConstants.isNetworkConnected(ProtectIQDetails.this)) {
            DialogManager.getInstance().showProgress(ProtectIQDetails.this);
            proofAPICall();
        } else {
            // Offline, no request is sent and no progress dialog is shown, so the list stays empty
            // and the popup's button does nothing beyond closing it.
            DialogManager.getInstance().showAlertPopup(ProtectIQDetails.this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {

                }
            });

        }
    }

    private void setHeaderView() {
        // The resize is posted to run later on the view's queue. The header becomes size45 plus
        // the status bar height, with that bar height as top padding. For example, 120px plus 63px
        // gives 183px, with 63px padding, so the title sits just below the status bar.
        mProtectIQDetailsTitleLay.post(() -> {
            int height = getResources().getDimensionPixelSize(R.dimen.size45);
            mProtectIQDetailsTitleLay.setLayoutParams(
                    new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, height + NumberUtil.getInstance().getStatusBarHeight(ProtectIQDetails.this)));
            mProtectIQDetailsTitleLay.setPadding(0, NumberUtil.getInstance().getStatusBarHeight(ProtectIQDetails.this), 0, 0);
        });
    }

    private void proofAPICall() {
        APIRequestHandler.getInstance().protectIQProofAPICall(ProtectIQDetails.this);
    }

    private void setAdapter(ProtectIQProof proof) {
        // getParameters always inserts entries, so this check is true for any proof that parses
        // without throwing.
        if (getParameters(proof).size() > 0) {
            mAdditionalDetails.setVisibility(View.VISIBLE);
        }

        mAdditionalDetailsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdditionalDetailsRecyclerView.setNestedScrollingEnabled(false);

        // getParameters is called a second time here and builds a fresh map, so the adapter gets
        // its own copy.
        ProtectIQDetailsAdapter protectIQDetailsAdapter = new ProtectIQDetailsAdapter(getParameters(proof), ProtectIQDetails.this, proof);
        mAdditionalDetailsRecyclerView.setAdapter(protectIQDetailsAdapter);
    }

    public LinkedHashMap<String, String> getParameters(ProtectIQProof proof) {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();

        // LinkedHashMap keeps insertion order, so rows appear in the order put here, and two equal
        // labels would leave one row. Long.parseLong throws NumberFormatException when
        // active_since is null or not a whole number.
        params.put(getString(R.string.active_since), proof.daysHrsMinsFromMins(this,Long.parseLong(proof.getActive_since())));
        params.put(getString(R.string.last_update), proof.getLast_updated(this));
        // Appending an empty string turns the numeric count into its decimal text.
        params.put(getString(R.string.packets_analyzed), proof.getPacket_analyzed_today() + "");


        params.put(getString(R.string.virus_detected), proof.getVirus_detected() + "");
        params.put(getString(R.string.intrusions), proof.getIntrusions() + "");
        params.put(getString(R.string.web_based_threats), proof.getWeb_based_threats() + "");

        return params;
    }

    @OnClick({R.id.protectiq_details_title_back_img})
    public void onClick(View view) {
        // The check keeps this handler limited to the back image, the only view bound to it.
        if (view.getId() == R.id.protectiq_details_title_back_img) {
            onBackPressed();
        }
    }

    //region onRequest Success & Failure
    @Override
    public void onRequestSuccess(Object response) {
        super.onRequestSuccess(response);
        // Responses of any other type are ignored here, and the progress dialog stays as it was.
        if (response instanceof ProtectIQProof) {
            setAdapter((ProtectIQProof) response);
            DialogManager.getInstance().hideProgress();
        }
    }

    @Override
    public void onRequestFailure(Object response, Throwable t) {
        super.onRequestFailure(response, t);
        // Only I/O failures get a popup here; any other throwable is left to the base class.
        if (t instanceof IOException) {
            DialogManager.getInstance().showAlertPopup(ProtectIQDetails.this, getString(R.string.request_timeout), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {

                }
            });
        }
    }
    //endregion
    @Override
    public void onBackPressed() {
        // Navigation goes through the base class's backScreen instead of the default back
        // behaviour.
        backScreen();
    }
}
