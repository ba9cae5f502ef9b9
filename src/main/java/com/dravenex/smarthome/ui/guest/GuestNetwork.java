/*
 * Lists the guest Wi-Fi networks through an adapter defined inline over mWifis. Each onResume
 * reloads them from the server, so changes made on the setup screen show on return. A network is
 * handed to the setup screen through the static AppConstants.GUEST_WIFI_DETAILS rather than
 * through the intent. The header's add button passes a fresh entity the same way. Footer items go
 * to the dashboard or to settings.
 */
package com.dravenex.smarthome.ui.guest;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.main.BaseActivity;
import com.dravenex.smarthome.output.model.GuestWifiEntity;
import com.dravenex.smarthome.output.model.GuestWifiResponse;
import com.dravenex.smarthome.services.APIRequestHandler;
import com.dravenex.smarthome.ui.dashboard.Dashboard;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.DialogManager;
import com.dravenex.smarthome.utils.PreferenceUtil;
import com.dravenex.smarthome.v4.SettingsV4;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * The v3 guest networks: one row each with its name and end; a row opens SetupGuestNetwork to
 * edit it, the header's add button opens it for a new one.
 */
public class GuestNetwork extends BaseActivity {

    @BindView(R.id.guest_network_par_lay)
    RelativeLayout mGuestNetworkLay;
    @BindView(R.id.header_txt)
    TextView mHeaderTxt;
    @BindView(R.id.guest_network_header_bg_lay)
    RelativeLayout mGuestNetworkHeaderBgLay;
    @BindView(R.id.guest_network_recycler_view)
    RecyclerView mGuestNetworkRecyclerView;
    @BindView(R.id.footer_first_img)
    ImageView mFooterFirstImg;
    @BindView(R.id.footer_one_txt)
    TextView mFooterOneTxt;
    @BindView(R.id.footer_second_img)
    ImageView mFooterSecondImg;
    @BindView(R.id.footer_second_txt)
    TextView mFooterSecondTxt;
    @BindView(R.id.footer_third_lay)
    LinearLayout mFooterThirdLay;
    @BindView(R.id.header_right_img_lay)
    RelativeLayout mHeaderRightImgLay;
    @BindView(R.id.header_right_img)
    ImageView mHeaderRightImg;
    @BindView(R.id.footer_root_lay)
    LinearLayout mFooterLay;
    @BindView(R.id.header_left_img)
    ImageView mHeaderLeftImg;

    /**
     * Read by the adapter and refilled in place by the list reply; being final, the adapter never
     * sees a different list object.
     */
    private final ArrayList<GuestWifiEntity> mWifis = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_guest_network);
        // The base URL must be set before the list request that onResume makes.
        AppConstants.BASE_URL = PreferenceUtil.getBaseURL(this);
        APIRequestHandler.getInstance().refreshBaseUrl();
        ButterKnife.bind(this);
        mHeaderTxt.setText(getString(R.string.guest_network));
        mFooterThirdLay.setVisibility(View.GONE);
        mGuestNetworkRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mGuestNetworkRecyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // The platform two-line row supplies text1 for the name and text2 for the end. The
                // empty anonymous subclass is needed because ViewHolder is abstract.
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                GuestWifiEntity wifi = mWifis.get(position);
                ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(wifi.getGuestWifiName());
                ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(wifi.isIndefinite() || wifi.getDuration() == null ? ""
                        : DateFormat.getDateTimeInstance().format(new Date(wifi.getDuration().getEndTime())));
                // The position is read at click time rather than from the bind-time parameter, so
                // a row rebound after the list changes opens the entry it now shows.
                holder.itemView.setOnClickListener(v -> openNetwork(mWifis.get(holder.getAdapterPosition())));
            }

            @Override
            public int getItemCount() {
                return mWifis.size();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, not only the first, so the list reflects adds,
        // edits and deletes.
        if (AppConstants.isNetworkConnected(this)) {
            DialogManager.getInstance().showProgress(this);
            APIRequestHandler.getInstance().guestWifiListAPICall(this);
        } else {
            DialogManager.getInstance().showAlertPopup(this, getString(R.string.no_internet), this);
        }
    }

    private void openNetwork(GuestWifiEntity wifi) {
        // The setup screen reads this static field, so it must be set before the screen is opened.
        AppConstants.GUEST_WIFI_DETAILS = wifi;
        nextScreen(SetupGuestNetwork.class);
    }

    @OnClick({R.id.footer_first_img, R.id.footer_one_txt, R.id.footer_second_img, R.id.footer_second_txt, R.id.header_right_img_lay, R.id.header_back})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.header_back) {
            onBackPressed();
        } else if (id == R.id.header_right_img_lay) {
            // SetupGuestNetwork adds or updates depending on whether the entity's event id is
            // empty.
            openNetwork(new GuestWifiEntity());
        } else if (id == R.id.footer_first_img || id == R.id.footer_one_txt) {
            nextScreen(Dashboard.class);
        } else {
            // Reached only by the second footer image or text.
            nextScreen(SettingsV4.class);
        }
    }

    @Override
    public void onRequestSuccess(Object response) {
        super.onRequestSuccess(response);
        if (response instanceof GuestWifiResponse) {
            // The progress dialog is hidden only for a list reply.
            DialogManager.getInstance().hideProgress();
            // Clears then refills, so the reply replaces the old rows instead of adding to them.
            mWifis.clear();
            mWifis.addAll(((GuestWifiResponse) response).getWifis());
            mGuestNetworkRecyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void onBackPressed() {
        backScreen();
    }
}
