/*
 * Shows one row per parental-control profile in a RecyclerView, with avatar, name, connected or
 * disconnected status and pause/play, edit, add-device, remove-device, time-limits and delete
 * controls. onBindViewHolder reads the profile at the holder's current adapter position and
 * attaches listeners. Navigation listeners store the chosen profile in static AppConstants fields,
 * then open the next screen through the context. Delete, block and unblock send Ion requests to
 * the stored base URL with the Authorization header, show a progress dialog until the callback,
 * and on success update the shared list, the row and the dashboard footer. Failures turn the
 * server's errorDesc into an alert.
 */
package com.dravenex.smarthome.adapter.parentcontrol;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dravenex.smarthome.R;
import com.dravenex.smarthome.main.BaseActivity;
import com.dravenex.smarthome.output.model.PersonAddEntity;
import com.dravenex.smarthome.output.model.PersonListEntity;
import com.dravenex.smarthome.ui.parentalcontrol.BasicPCBedTime;
import com.dravenex.smarthome.ui.parentalcontrol.PCAddDevice;
import com.dravenex.smarthome.ui.parentalcontrol.PCEditProfile;
import com.dravenex.smarthome.ui.parentalcontrol.PCRemoveDevice;
import com.dravenex.smarthome.ui.parentalcontrol.ParentalControlDashBoard;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.DialogManager;
import com.dravenex.smarthome.utils.ImageUtil;
import com.dravenex.smarthome.utils.InterfaceBtnCallback;
import com.dravenex.smarthome.utils.InterfaceTwoBtnCallback;
import com.dravenex.smarthome.utils.PreferenceUtil;
import com.dravenex.smarthome.utils.TextUtil;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;
import com.koushikdutta.ion.Response;
import com.koushikdutta.ion.builder.Builders;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Adapter to represent profile list in parental control
 */
public class PCDashBoardAdapter extends RecyclerView.Adapter<PCDashBoardAdapter.ControlHolder> {

    /**
     * Used for resources, dialogs and requests, and cast to BaseActivity and
     * ParentalControlDashBoard in click handlers, so it must be that activity rather than an
     * application context.
     */
    Context mContext;
    /**
     * Held by reference, not copied, so removing a profile after a successful delete also shrinks
     * the caller's list, and getItemCount follows it.
     */
    ArrayList<PersonListEntity> mProfileListResponse;
    /**
     * This phone's Wi-Fi IPv4 address as dotted text, computed once in the constructor and
     * compared with each station address before a block.
     */
    private final String ip;
    /**
     * When true, every bound row gets its pause and play buttons disabled.
     */
    private boolean mRemoveOpen;

    /**
     * The Wi-Fi address is read only here, so a network change after the adapter is built is not
     * seen by the block check.
     */
    public PCDashBoardAdapter(ArrayList<PersonListEntity> mProfileListResponse, Context mContext, boolean mRemoveOpen) {
        this.mProfileListResponse = mProfileListResponse;
        this.mContext = mContext;
        this.mRemoveOpen = mRemoveOpen;
        // WifiManager is taken from the application context; the connection info gives the address
        // as an int, which Formatter.formatIpAddress turns into dotted text.
        WifiManager wifiMgr = (WifiManager) mContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiMgr.getConnectionInfo();
        int myIp = wifiInfo.getIpAddress();
        ip = Formatter.formatIpAddress(myIp);
    }

    /**
     * Shows the generic error string, with the app name substituted for a fixed word in it, in a
     * one-button alert whose button does nothing more. The block and unblock callbacks use it when
     * an error body is not valid JSON.
     */
    private void showErrorAlert() {
        String msg = mContext.getString(R.string.junk_msg).replace("CommandIQ", TextUtil.getInstance().getAppName(mContext));
        DialogManager.getInstance().showAlertPopup(mContext, msg, new InterfaceBtnCallback() {
            @Override
            public void onPositiveClick() {

            }
        });
    }

    /**
     * Returns true at the first station whose IP address equals this phone's, ignoring case. An
     * empty list returns false, and a station whose getIpAddress returns null makes the call
     * throw.
     */
    private boolean checkAdministrativeDevice(ArrayList<PersonAddEntity> stations) {
        for (PersonAddEntity personAddEntity : stations) {
            if (personAddEntity.getIpAddress().equalsIgnoreCase(ip)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The row layout is inflated without attaching it to the parent, because the RecyclerView
     * attaches the returned holder's view itself.
     */
    @Override
    public ControlHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adap_parent_control, parent, false);
        return new ControlHolder(view);
    }

    /**
     * Every list lookup uses holder.getAdapterPosition() instead of the position parameter,
     * including inside listeners. A click therefore acts on whatever item the row shows at click
     * time, even after earlier rows were removed and the list was redrawn.
     */
    @Override
    public void onBindViewHolder(final ControlHolder holder, final int position) {
        // Applies ImageUtil.changeDrawableColor to the add-device and time-limits layouts on every
        // bind.
        ImageUtil.changeDrawableColor(holder.mAddDeviceLay, mContext);
        ImageUtil.changeDrawableColor(holder.mTimeLimitsLay, mContext);
        holder.mUserNameTxt.setText(mProfileListResponse.get(holder.getAdapterPosition()).getName());
        // The avatar is cropped to a circle, and the blue profile icon shows while loading and
        // when the URL fails to load.
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.circleCrop();
        requestOptions.placeholder(R.drawable.profile_blue_icon);
        requestOptions.error(R.drawable.profile_blue_icon);
        Glide.with(mContext)
                .load(mProfileListResponse.get(holder.getAdapterPosition()).getAvatarUrl())
                .apply(requestOptions)
                .into(holder.mUserImg);
        // nextScreen receives only a class, so the selected profile's id and blocked flag are
        // handed over through static AppConstants fields set just before it.
        holder.mAddDeviceLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConstants.PERSONIDREMOVE = mProfileListResponse.get(holder.getAdapterPosition()).getPersonaId();
                AppConstants.PERSONABLOCKED = mProfileListResponse.get(holder.getAdapterPosition()).isBlocked();
                ((BaseActivity)mContext).nextScreen(PCAddDevice.class);
            }
        });
        // Blocked profiles show the disconnected text in red; others show the connected text in
        // the success colour.
        boolean deviceBlocked = mProfileListResponse.get(holder.getAdapterPosition()).isBlocked();
        holder.mStatusTxt.setText(mContext.getString(deviceBlocked ? R.string.disconnected : R.string.connected));
        holder.mStatusTxt.setTextColor(mContext.getResources().getColor(deviceBlocked ? R.color.red_font : R.color.success));
        // For the remove-device screen only the profile id is stored before navigating.
        holder.mRemoveDeviceLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConstants.PERSONIDREMOVE = mProfileListResponse.get(holder.getAdapterPosition()).getPersonaId();
                ((BaseActivity)mContext).nextScreen(PCRemoveDevice.class);
            }
        });
        // Nothing here re-enables the buttons when mRemoveOpen is false.
        if (mRemoveOpen) {
            holder.mPauseImg.setEnabled(false);
            holder.mPlayImg.setEnabled(false);
        }

        // Exactly one of play and pause is visible: play (unblock) for a blocked profile, pause
        // (block) otherwise. The else-if test is always true when it is reached.
        if (mProfileListResponse.get(holder.getAdapterPosition()).isBlocked()) {
            holder.mPlayImg.setVisibility(View.VISIBLE);
            holder.mPauseImg.setVisibility(View.GONE);
        } else if (!mProfileListResponse.get(holder.getAdapterPosition()).isBlocked()) {
            holder.mPlayImg.setVisibility(View.GONE);
            holder.mPauseImg.setVisibility(View.VISIBLE);
        }
        // Asks for confirmation with the profile name in quotes. Only Yes sends a DELETE to
        // persona/remove with the profile id as a body parameter; No does nothing.
        holder.mRemoveProfileImg.setOnClickListener(view -> DialogManager.getInstance().showOptionPopup(mContext,
                mContext.getString(R.string.are_remove_device_profile)
                        + " \"" + mProfileListResponse.get(holder.getAdapterPosition()).getName() + "\"?",
                mContext.getString(R.string.yes), mContext.getString(R.string.no), new InterfaceTwoBtnCallback() {
                    @Override
                    public void onPositiveClick() {
                        // Without a network connection no request is sent, and a no-internet alert
                        // is shown instead.
                        if (AppConstants.isNetworkConnected(mContext)) {
                            DialogManager.getInstance().showProgress(mContext);
                            try {
                                Ion.with(mContext)
                                        .load("DELETE", PreferenceUtil.getBaseURL(mContext) + "persona/remove")
                                        .setHeader("Authorization", PreferenceUtil.getAuthorization(mContext))
                                        .setBodyParameter("id", mProfileListResponse.get(holder.getAdapterPosition()).getPersonaId())
                                        .asString()
                                        .withResponse()
                                        .setCallback(new FutureCallback<Response<String>>() {
                                            @Override
                                            public void onCompleted(Exception e, Response<String> result) {
                                                // A null result means no response came back, which
                                                // is reported as a request timeout after hiding the
                                                // progress dialog.
                                                if (result != null) {
                                                    try {
                                                        // On HTTP 200 the item at the holder's current
                                                        // position is removed from the shared list, then the
                                                        // whole list is redrawn and the dashboard footer
                                                        // refreshed.
                                                        if (result.getHeaders().code() == 200) {
                                                            DialogManager.getInstance().showToast(mContext, mContext.getString(R.string.removed_success));
                                                            DialogManager.getInstance().hideProgress();
                                                            mProfileListResponse.remove(holder.getAdapterPosition());
                                                            // Removing the last profile leaves the list empty,
                                                            // so an alert prompting to create a profile is
                                                            // shown.
                                                            if (mProfileListResponse.size() == 0) {
                                                                DialogManager.getInstance().showAlertPopup(mContext, mContext.getString(R.string.create_profile_symble), new InterfaceBtnCallback() {
                                                                    @Override
                                                                    public void onPositiveClick() {

                                                                    }
                                                                });
                                                            }
                                                            // notifyDataSetChanged rebinds every row, so the
                                                            // positions other rows' listeners read stay in step
                                                            // with the shortened list.
                                                            notifyDataSetChanged();
                                                            ((ParentalControlDashBoard) mContext).setFooterSecondImg();
                                                        } else {
                                                            DialogManager.getInstance().hideProgress();
                                                            // A non-200 body is expected to be JSON with an
                                                            // errorDesc string. The progress dialog is hidden
                                                            // first, so it is gone even if this parse throws.
                                                            String errorDesc = new JSONObject(result.getResult()).getString("errorDesc");
                                                            String msg;
                                                            // Delete errors map this way: an exact,
                                                            // case-insensitive match of the first station-lookup
                                                            // text, or any text containing the second, gives the
                                                            // return-to-main-menu message. Text containing the
                                                            // router phrase gives the no-response message, and
                                                            // anything else gives the generic error with the app
                                                            // name inserted.
                                                            if (errorDesc.equalsIgnoreCase("persona stations not found from DB for persona")
                                                                    || errorDesc.contains("No persona found for this station(s)"))
                                                                msg = mContext.getString(R.string.return_to_the_main_menu);
                                                            else if (errorDesc.contains("not communicating with router")) {
                                                                msg = mContext.getString(R.string.m_no_response_server);
                                                            } else {
                                                                msg = mContext.getString(R.string.junk_msg).replace("CommandIQ", TextUtil.getInstance().getAppName(mContext));
                                                            }
                                                            DialogManager.getInstance().showAlertPopup(mContext, msg, new InterfaceBtnCallback() {
                                                                @Override
                                                                public void onPositiveClick() {

                                                                }
                                                            });
                                                        }
                                                    } catch (Exception e1) {
                                                        // Catches any exception in the callback, JSON
                                                        // parsing included, and only logs it, so no alert
                                                        // appears on this path.
                                                        e1.printStackTrace();
                                                    }
                                                } else {
                                                    DialogManager.getInstance().hideProgress();
                                                    String msg = mContext.getString(R.string.request_timeout);
                                                    DialogManager.getInstance().showAlertPopup(mContext, msg, new InterfaceBtnCallback() {
                                                        @Override
                                                        public void onPositiveClick() {

                                                        }
                                                    });
                                                }

                                            }

                                        });
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            DialogManager.getInstance().showAlertPopup(mContext, mContext.getString(R.string.no_internet), new InterfaceBtnCallback() {
                                @Override
                                public void onPositiveClick() {

                                }
                            });
                        }
                    }

                    @Override
                    public void onNegativeClick() {

                    }
                }
        ));

        // Edit hands over the id, name and avatar URL through static fields, then opens
        // PCEditProfile.
        holder.mTotalEditLay.setOnClickListener(view -> {
            AppConstants.PERSONIDREMOVE = mProfileListResponse.get(holder.getAdapterPosition()).getPersonaId();
            AppConstants.PERSONNAME = mProfileListResponse.get(holder.getAdapterPosition()).getName();
            AppConstants.AVATAR = mProfileListResponse.get(holder.getAdapterPosition()).getAvatarUrl();
            ((BaseActivity)mContext).nextScreen(PCEditProfile.class);
        });

        // Blocking needs a network connection and at least one station on the profile; with no
        // stations, an alert says no device is connected and no request is sent.
        holder.mPauseImg.setOnClickListener(view -> {
            if (AppConstants.isNetworkConnected(mContext)) {
                if (mProfileListResponse.get(holder.getAdapterPosition()).getStations().size() == 0) {
                    DialogManager.getInstance().showAlertPopup(mContext, mContext.getString(R.string.no_device_connected), new InterfaceBtnCallback() {
                        @Override
                        public void onPositiveClick() {
                            DialogManager.getInstance().hideProgress();
                        }
                    });
                } else {
                    // If one of the profile's stations has this phone's own address, the request
                    // is sent only after the user confirms the popup with OK. Otherwise the same
                    // request goes out at once in the else branch.
                    if (checkAdministrativeDevice(mProfileListResponse.get(holder.getAdapterPosition()).getStations())) {
                        DialogManager.getInstance().showOptionPopup(mContext, mContext.getString(R.string.single_block),
                                mContext.getString(R.string.ok), mContext.getString(R.string.cancel), new InterfaceTwoBtnCallback() {
                                    @Override
                                    public void onPositiveClick() {
                                        try {
                                            DialogManager.getInstance().showProgress(mContext);
                                            // Sends the profile id as a body parameter to
                                            // persona/block with the stored Authorization header;
                                            // the progress dialog stays up until the callback
                                            // hides it.
                                            Ion.with(mContext)
                                                    .load(PreferenceUtil.getBaseURL(mContext) + "persona/block")
                                                    .setHeader("Authorization", PreferenceUtil.getAuthorization(mContext))
                                                    .setBodyParameter("id", mProfileListResponse.get(holder.getAdapterPosition()).getPersonaId())
                                                    .asString()
                                                    .withResponse()
                                                    .setCallback(new FutureCallback<Response<String>>() {
                                                        @Override
                                                        public void onCompleted(Exception e, Response<String> result) {
                                                            try {
                                                                // A null result and a result without headers are
                                                                // both reported as a request timeout.
                                                                if (result != null && result.getHeaders() != null) {
                                                                    if (result.getHeaders().code() == 200) {
                                                                        // On HTTP 200 the row update is posted one second
                                                                        // later: it hides progress, marks the profile
                                                                        // blocked, refreshes the footer and swaps pause for
                                                                        // play with red disconnected status.
                                                                        new Handler().postDelayed(new Runnable() {
                                                                            @Override
                                                                            public void run() {
                                                                                DialogManager.getInstance().hideProgress();
                                                                                // Any exception during the delayed update is logged,
                                                                                // and the row keeps whatever state it had reached.
                                                                                try {
                                                                                    mProfileListResponse.get(holder.getAdapterPosition()).setBlocked(true);
                                                                                    ((ParentalControlDashBoard) mContext).setFooterSecondImg();
                                                                                    holder.mPauseImg.setVisibility(View.GONE);
                                                                                    holder.mPlayImg.setVisibility(View.VISIBLE);
                                                                                    holder.mStatusTxt.setTextColor(mContext.getResources().getColor(R.color.red_font));
                                                                                    holder.mStatusTxt.setText(R.string.disconnected);
                                                                                } catch (Exception e) {
                                                                                    e.printStackTrace();
                                                                                }
                                                                            }
                                                                        }, 1000);
                                                                    } else {
                                                                        DialogManager.getInstance().hideProgress();
                                                                        // For a block, the first station-lookup text is
                                                                        // matched with contains, and the second text from
                                                                        // the delete path is not checked, so it falls
                                                                        // through to the generic error.
                                                                        String errorDesc = new JSONObject(result.getResult()).getString("errorDesc");
                                                                        String msg;
                                                                        if (errorDesc.contains("persona stations not found from DB for persona")) {
                                                                            msg = mContext.getString(R.string.return_to_the_main_menu);
                                                                        } else if (errorDesc.contains("not communicating with router")) {
                                                                            msg = mContext.getString(R.string.m_no_response_server);
                                                                        } else {
                                                                            msg = mContext.getString(R.string.junk_msg).replace("CommandIQ", TextUtil.getInstance().getAppName(mContext));
                                                                        }
                                                                        DialogManager.getInstance().showAlertPopup(mContext, msg, new InterfaceBtnCallback() {
                                                                            @Override
                                                                            public void onPositiveClick() {

                                                                            }
                                                                        });
                                                                    }
                                                                } else {
                                                                    DialogManager.getInstance().hideProgress();
                                                                    String msg = mContext.getString(R.string.request_timeout);
                                                                    DialogManager.getInstance().showAlertPopup(mContext, msg, new InterfaceBtnCallback() {
                                                                        @Override
                                                                        public void onPositiveClick() {

                                                                        }
                                                                    });
                                                                }
                                                            } catch (JSONException e1) {
                                                                // Only JSONException is caught here: when the error
                                                                // body is not valid JSON, the generic error alert is
                                                                // shown after logging.
                                                                e1.printStackTrace();
                                                                showErrorAlert();
                                                            }

                                                        }

                                                    });
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    @Override
                                    public void onNegativeClick() {

                                    }
                                });
                    } else {
                        // The same block request and callback handling as the confirmed path, sent
                        // without a popup when no station matches this phone.
                        try {
                            DialogManager.getInstance().showProgress(mContext);
                            Ion.with(mContext)
                                    .load(PreferenceUtil.getBaseURL(mContext) + "persona/block")
                                    .setHeader("Authorization", PreferenceUtil.getAuthorization(mContext))
                                    .setBodyParameter("id", mProfileListResponse.get(holder.getAdapterPosition()).getPersonaId())
                                    .asString()
                                    .withResponse()
                                    .setCallback(new FutureCallback<Response<String>>() {
                                        @Override
                                        public void onCompleted(Exception e, Response<String> result) {
                                            try {
                                                if (result != null && result.getHeaders() != null) {
                                                    if (result.getHeaders().code() == 200) {
                                                        new Handler().postDelayed(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                DialogManager.getInstance().hideProgress();
                                                                try {
                                                                    mProfileListResponse.get(holder.getAdapterPosition()).setBlocked(true);
                                                                    ((ParentalControlDashBoard) mContext).setFooterSecondImg();
                                                                    holder.mPauseImg.setVisibility(View.GONE);
                                                                    holder.mPlayImg.setVisibility(View.VISIBLE);
                                                                    holder.mStatusTxt.setTextColor(mContext.getResources().getColor(R.color.red_font));
                                                                    holder.mStatusTxt.setText(R.string.disconnected);
                                                                } catch (Exception e) {
                                                                    e.printStackTrace();
                                                                }
                                                            }
                                                        }, 1000);
                                                    } else {
                                                        DialogManager.getInstance().hideProgress();
                                                        String errorDesc = new JSONObject(result.getResult()).getString("errorDesc");
                                                        String msg;
                                                        if (errorDesc.contains("persona stations not found from DB for persona")) {
                                                            msg = mContext.getString(R.string.return_to_the_main_menu);
                                                        } else if (errorDesc.contains("not communicating with router")) {
                                                            msg = mContext.getString(R.string.m_no_response_server);
                                                        } else {
                                                            msg = mContext.getString(R.string.junk_msg).replace("CommandIQ", TextUtil.getInstance().getAppName(mContext));
                                                        }
                                                        DialogManager.getInstance().showAlertPopup(mContext, msg, new InterfaceBtnCallback() {
                                                            @Override
                                                            public void onPositiveClick() {

                                                            }
                                                        });
                                                    }
                                                } else {
                                                    DialogManager.getInstance().hideProgress();
                                                    String msg = mContext.getString(R.string.request_timeout);
                                                    DialogManager.getInstance().showAlertPopup(mContext, msg, new InterfaceBtnCallback() {
                                                        @Override
                                                        public void onPositiveClick() {

                                                        }
                                                    });
                                                }
                                            } catch (JSONException e1) {
                                                e1.printStackTrace();
                                                showErrorAlert();
                                            }

                                        }

                                    });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            } else {
                DialogManager.getInstance().showAlertPopup(mContext, mContext.getString(R.string.no_internet), new InterfaceBtnCallback() {
                    @Override
                    public void onPositiveClick() {

                    }
                });
            }
        });
        // Unblock needs only a network connection: no station check and no confirmation. The play
        // button is visible only for blocked profiles.
        holder.mPlayImg.setOnClickListener(view -> {
            if (AppConstants.isNetworkConnected(mContext)) {
                try {
                    DialogManager.getInstance().showProgress(mContext);
                    Ion.with(mContext)
                            .load(PreferenceUtil.getBaseURL(mContext) + "persona/unblock")
                            .setHeader("Authorization", PreferenceUtil.getAuthorization(mContext))
                            .setBodyParameter("id", mProfileListResponse.get(holder.getAdapterPosition()).getPersonaId())
                            .asString()
                            .withResponse()
                            .setCallback(new FutureCallback<Response<String>>() {
                                @Override
                                public void onCompleted(Exception e, Response<String> result) {
                                    try {
                                        if (result != null && result.getHeaders() != null) {
                                            if (result.getHeaders().code() == 200) {
                                                // After one second, marks the profile unblocked,
                                                // refreshes the footer and swaps play back to pause
                                                // with the success-coloured connected status.
                                                new Handler().postDelayed(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        DialogManager.getInstance().hideProgress();
                                                        try {
                                                            mProfileListResponse.get(holder.getAdapterPosition()).setBlocked(false);
                                                            ((ParentalControlDashBoard) mContext).setFooterSecondImg();
                                                            holder.mPlayImg.setVisibility(View.GONE);
                                                            holder.mPauseImg.setVisibility(View.VISIBLE);
                                                            holder.mStatusTxt.setTextColor(mContext.getResources().getColor(R.color.success));
                                                            holder.mStatusTxt.setText(R.string.connected);
                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                        }
                                                    }
                                                }, 1000);
                                            } else {
                                                DialogManager.getInstance().hideProgress();
                                                String errorDesc = new JSONObject(result.getResult()).getString("errorDesc");
                                                String msg;
                                                // For an unblock, the station-lookup text must match
                                                // exactly, ignoring case; the router phrase is still
                                                // matched with contains.
                                                if (errorDesc.equalsIgnoreCase("persona stations not found from DB for persona")) {
                                                    msg = mContext.getString(R.string.return_to_the_main_menu);
                                                } else if (errorDesc.contains("not communicating with router")) {
                                                    msg = mContext.getString(R.string.m_no_response_server);
                                                } else {
                                                    msg = mContext.getString(R.string.junk_msg).replace("CommandIQ", TextUtil.getInstance().getAppName(mContext));
                                                }
                                                DialogManager.getInstance().showAlertPopup(mContext, msg, new InterfaceBtnCallback() {
                                                    @Override
                                                    public void onPositiveClick() {

                                                    }
                                                });
                                            }
                                        } else {
                                            DialogManager.getInstance().hideProgress();
                                            String msg = mContext.getString(R.string.request_timeout);
                                            DialogManager.getInstance().showAlertPopup(mContext, msg, new InterfaceBtnCallback() {
                                                @Override
                                                public void onPositiveClick() {

                                                }
                                            });
                                        }
                                    } catch (JSONException e1) {
                                        e1.printStackTrace();
                                        showErrorAlert();
                                    }

                                }

                            });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                DialogManager.getInstance().showAlertPopup(mContext, mContext.getString(R.string.no_internet), new InterfaceBtnCallback() {
                    @Override
                    public void onPositiveClick() {

                    }
                });
            }
        });
        // The time-limits entry appears only when the feature flag is set. Its click hands over
        // the id, name and avatar as the edit action does, then opens BasicPCBedTime.
        if (AppConstants.FEATURES.isBasicPCTimeLimits()) {
            holder.mTimeLimitsLay.setVisibility(View.VISIBLE);
            holder.mTimeLimitsLay.setOnClickListener(view -> {
                AppConstants.PERSONIDREMOVE = mProfileListResponse.get(holder.getAdapterPosition()).getPersonaId();
                AppConstants.PERSONNAME = mProfileListResponse.get(holder.getAdapterPosition()).getName();
                AppConstants.AVATAR = mProfileListResponse.get(holder.getAdapterPosition()).getAvatarUrl();
                ((BaseActivity)mContext).nextScreen(BasicPCBedTime.class);
            });
        } else {
            // Hidden explicitly in the else branch, so a recycled row whose earlier binding showed
            // the entry does not keep it visible.
            holder.mTimeLimitsLay.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // Counts the shared list directly, so a removal made by the delete callback shows up once
        // the adapter is notified.
        return mProfileListResponse.size();
    }

    public class ControlHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.user_img)
        ImageView mUserImg;
        @BindView(R.id.user_name_txt)
        TextView mUserNameTxt;
        @BindView(R.id.pc_pause_img)
        ImageView mPauseImg;
        @BindView(R.id.pc_play_img)
        ImageView mPlayImg;
        @BindView(R.id.add_device_lay)
        LinearLayout mAddDeviceLay;
        @BindView(R.id.remove_device_lay)
        LinearLayout mRemoveDeviceLay;
        @BindView(R.id.remove_profile_img)
        ImageView mRemoveProfileImg;
        @BindView(R.id.total_edt_lay)
        LinearLayout mTotalEditLay;
        @BindView(R.id.block_unblock_txt)
        TextView mStatusTxt;
        @BindView(R.id.time_limits_lay)
        LinearLayout mTimeLimitsLay;

        private ControlHolder(View v) {
            super(v);
            // Fills every @BindView field from the row view; a required view that is missing from
            // the layout makes the bind fail here.
            ButterKnife.bind(this, v);
        }
    }
}
