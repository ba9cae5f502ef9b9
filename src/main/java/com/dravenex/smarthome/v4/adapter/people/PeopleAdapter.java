/*
 * Shows a list of people in a RecyclerView in one of two modes, chosen by the constructor. One
 * mode shows PersonListEntity rows. The other shows SummaryEntity rows that also carry a pause,
 * resume or add-time action. onBindViewHolder fills each row from whichever list is set. A row tap
 * copies the chosen entry into static fields of AppConstants and then opens PeopleDetails, which
 * is how the selection reaches the next screen. Action taps go through DialogManager popups and
 * APIRequestHandler calls, and both they and row taps need mContext to be a BaseActivity.
 */
package com.dravenex.smarthome.v4.adapter.people;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.wifi.WifiManager;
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
import com.dravenex.smarthome.output.model.PersonListEntity;
import com.dravenex.smarthome.output.model.StationsListAllEntity;
import com.dravenex.smarthome.output.model.SummaryEntity;
import com.dravenex.smarthome.services.APIRequestHandler;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.DialogManager;
import com.dravenex.smarthome.utils.ImageUtil;
import com.dravenex.smarthome.utils.InterfaceBtnCallback;
import com.dravenex.smarthome.utils.InterfaceEdtBtnCallback;
import com.dravenex.smarthome.v4.ui.people.PeopleDetails;
import com.dravenex.smarthome.v4.ui.people.PeopleList;

import java.util.ArrayList;

public class PeopleAdapter extends RecyclerView.Adapter<PeopleAdapter.ViewHolder> {

    /**
     * Must be a BaseActivity by the time a row or action is tapped, because the click handlers
     * cast it to call nextScreen and the API methods.
     */
    private Context mContext;
    /**
     * Each constructor sets exactly one of profileList and personaList and leaves the other null.
     * The non-null list decides the mode for both binding and getItemCount.
     */
    private final ArrayList<PersonListEntity> profileList;
    private final ArrayList<SummaryEntity> personaList;

    /**
     * Person-list mode: rows show avatar, name and paused or active status, and the action icon
     * and text are hidden.
     */
    public PeopleAdapter(Context context, ArrayList<PersonListEntity> profList) {
        this.mContext = context;
        this.profileList = profList;
        personaList = null;
    }

    /**
     * Summary mode, built from a PeopleList screen: rows add a pause, resume or add-time action to
     * the status.
     */
    public PeopleAdapter(PeopleList context, ArrayList<SummaryEntity> summaryList) {
        this.mContext = context;
        this.personaList = summaryList;
        profileList = null;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adap_v4_people, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        // The divider is shown under every row but the last. With 3 items, positions 0 and 1 show
        // it and position 2 hides it. Both cases set visibility because a recycled holder keeps
        // its old state.
        if ((getItemCount() - 1) != holder.getAdapterPosition()) {
            holder.peopleView.setVisibility(View.VISIBLE);
        } else {
            holder.peopleView.setVisibility(View.GONE);
        }
        if (profileList != null) {
            // Rows are read by getAdapterPosition rather than the position argument, so the
            // holder's current position is used.
            final PersonListEntity entity = profileList.get(holder.getAdapterPosition());
            // Avatars are cropped to a circle. The blue profile icon shows while loading and when
            // the URL fails.
            RequestOptions requestOptions = new RequestOptions();
            requestOptions.circleCrop();
            requestOptions.placeholder(R.drawable.profile_blue_icon);
            requestOptions.error(R.drawable.profile_blue_icon);
            Glide.with(mContext).load(entity.getAvatarUrl()).apply(requestOptions).into(holder.peopleImg);
            holder.peopleNameTxt.setText(entity.getName());
            holder.peopleStatusTxt.setText(entity.isBlocked() ? mContext.getString(R.string.paused) :
                    mContext.getString(R.string.active_people));
            if(entity.isBlocked()) {
                holder.peopleStatusImg.setImageResource(R.drawable.rounder_orange_bg);
            } else {
                holder.peopleStatusImg.setImageResource(R.drawable.rounder_green_bg);
            }
            // The listener reads the entry again at click time instead of capturing entity, so the
            // stored values belong to whatever row this holder shows when tapped.
            holder.itemView.setOnClickListener(v -> {

                // These static fields carry the chosen person to PeopleDetails, so they must be
                // set before nextScreen runs.
                AppConstants.PERSONIDREMOVE = profileList.get(holder.getAdapterPosition()).getPersonaId();
                AppConstants.PERSONNAME = profileList.get(holder.getAdapterPosition()).getName();
                AppConstants.PERSONABLOCKED = profileList.get(holder.getAdapterPosition()).isBlocked();
                AppConstants.AVATAR = profileList.get(holder.getAdapterPosition()).getAvatarUrl();
                ((BaseActivity) mContext).nextScreen(PeopleDetails.class);

            });
            // Set on every bind because a holder may be reused.
            holder.addPausePlayImg.setVisibility(View.GONE);
            holder.addPausePlayTxt.setVisibility(View.GONE);
        } else {

            holder.addPausePlayImg.setVisibility(View.VISIBLE);
            holder.addPausePlayTxt.setVisibility(View.VISIBLE);

            final SummaryEntity personListEntity = personaList.get(holder.getAdapterPosition());
            RequestOptions requestOptions = new RequestOptions();
            requestOptions.circleCrop();
            requestOptions.placeholder(R.drawable.profile_blue_icon);
            requestOptions.error(R.drawable.profile_blue_icon);
            Glide.with(mContext).load(personListEntity.getAvatarUrl()).apply(requestOptions).into(holder.peopleImg);

            holder.peopleNameTxt.setText(personListEntity.getName());
            // Status text checks blocked first, then scheduled pause, then active. An entry that
            // is both blocked and scheduled shows paused.
            holder.peopleStatusTxt.setText(personListEntity.isBlocked() ? mContext.getString(R.string.paused) : (personListEntity.isScheduledBlocked() ? mContext.getString(R.string.scheduled_pause) : mContext.getString(R.string.active_people)));

            // The orange dot covers both a manual and a scheduled pause. Only an entry with
            // neither shows green.
            if(personListEntity.isBlocked() || personListEntity.isScheduledBlocked()) {
                holder.peopleStatusImg.setImageResource(R.drawable.rounder_orange_bg);
            } else {
                holder.peopleStatusImg.setImageResource(R.drawable.rounder_green_bg);
            }

            holder.itemView.setOnClickListener(v -> {

                // Summary mode stores into the PROFILE_ fields rather than the PERSON ones, and
                // also stores the scheduled flag.
                AppConstants.PROFILE_ID = personaList.get(holder.getAdapterPosition()).getProfileId();
                AppConstants.PROFILE_NAME = personaList.get(holder.getAdapterPosition()).getName();
                AppConstants.PROFILE_BLOCKED = personaList.get(holder.getAdapterPosition()).isBlocked();
                AppConstants.PROFILE_AVATAR = personaList.get(holder.getAdapterPosition()).getAvatarUrl();
                AppConstants.PROFILE_SCHEDULEBLOCKED = personaList.get(holder.getAdapterPosition()).isScheduledBlocked();
                ((BaseActivity) mContext).nextScreen(PeopleDetails.class);

            });

            // The action follows the same order as the status text: blocked gives resume,
            // otherwise scheduled gives add time, otherwise pause. Each branch gives the icon and
            // the text the same listener. Setting them on every bind replaces any listener left
            // from an earlier row.
            if(personListEntity.isBlocked()) {
                holder.addPausePlayImg.setImageResource(R.drawable.v4_play);
                holder.addPausePlayTxt.setText(mContext.getString(R.string.resume_22));
                holder.addPausePlayImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Resume runs only after the user confirms the popup. The pause branch
                        // below calls setBlocked with no popup.
                        DialogManager.getInstance().showResumeAlertPopup(mContext, new InterfaceBtnCallback() {
                            @Override
                            public void onPositiveClick() {
                                setBlocked(false, personListEntity);
                            }
                        });
                    }
                });
                holder.addPausePlayTxt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        DialogManager.getInstance().showResumeAlertPopup(mContext, new InterfaceBtnCallback() {
                            @Override
                            public void onPositiveClick() {
                                setBlocked(false, personListEntity);
                            }
                        });
                    }
                });
            } else if(personListEntity.isScheduledBlocked()) {
                holder.addPausePlayImg.setImageResource(R.drawable.v4_add);
                holder.addPausePlayTxt.setText(mContext.getString(R.string.add_time_2));
                holder.addPausePlayImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        DialogManager.getInstance().showAddTimeAlertPopup(mContext, new InterfaceEdtBtnCallback() {
                            @Override
                            public void onPositiveClick(String val) {
                                try {
                                    // The network check happens when the user confirms, not when
                                    // the popup opens.
                                    if (AppConstants.isNetworkConnected(mContext)) {
                                        // The progress dialog comes up before parseInt runs inside
                                        // the next call's arguments. So if val is not a whole
                                        // number, such as "abc" or "", parseInt throws after the
                                        // progress is up, and the catch hides it again.
                                        DialogManager.getInstance().showProgress(mContext);
                                        APIRequestHandler.getInstance().setParentControlExtend((BaseActivity) mContext, personListEntity.getProfileId(), Integer.parseInt(val));
                                    } else {
                                        DialogManager.getInstance().showAlertPopup(mContext, mContext.getString(R.string.no_internet), new InterfaceBtnCallback() {
                                            @Override
                                            public void onPositiveClick() {
                                            }
                                        });
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    DialogManager.getInstance().hideProgress();
                                }
                            }

                            @Override
                            public void onNegativeClick() {

                            }
                        });
                    }
                });
                // Same flow as the icon listener above, so taps on the text and on the icon behave
                // alike.
                holder.addPausePlayTxt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        DialogManager.getInstance().showAddTimeAlertPopup(mContext, new InterfaceEdtBtnCallback() {
                            @Override
                            public void onPositiveClick(String val) {
                                try {
                                    if (AppConstants.isNetworkConnected(mContext)) {
                                        DialogManager.getInstance().showProgress(mContext);
                                        APIRequestHandler.getInstance().setParentControlExtend((BaseActivity) mContext, personListEntity.getProfileId(), Integer.parseInt(val));
                                    } else {
                                        DialogManager.getInstance().showAlertPopup(mContext, mContext.getString(R.string.no_internet), new InterfaceBtnCallback() {
                                            @Override
                                            public void onPositiveClick() {
                                            }
                                        });
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    DialogManager.getInstance().hideProgress();
                                }
                            }

                            @Override
                            public void onNegativeClick() {

                            }
                        });
                    }
                });
            } else {
                holder.addPausePlayImg.setImageResource(R.drawable.v4_pause);
                holder.addPausePlayTxt.setText(R.string.pause_22);
                holder.addPausePlayImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setBlocked(true, personListEntity);
                    }
                });
                holder.addPausePlayTxt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setBlocked(true, personListEntity);
                    }
                });
            }

            // Recoloring comes after the branches have set the icon and text, so it applies to
            // whichever icon was chosen.
            ImageUtil.changeIconColor(holder.addPausePlayImg, mContext);
            ImageUtil.changeTextColor(holder.addPausePlayTxt, mContext);

        }
    }

    /**
     * Sends a pause request (isBlocked true) or a resume request (false) for the profile. With no
     * network it shows the no-internet popup. With a network but CIEP_ENABLED false it does
     * nothing, not even the progress dialog.
     */
    private void setBlocked(boolean isBlocked, SummaryEntity personListEntity) {
        if (AppConstants.isNetworkConnected(mContext)) {
            if (AppConstants.CIEP_ENABLED) {
                DialogManager.getInstance().showProgress(mContext);
                // Pause and resume use different calls: pause goes through profileSummaryAPICal
                // with an empty string, and resume through setBlockProfileAPICALL with false.
                if(isBlocked) {
                    APIRequestHandler.getInstance().profileSummaryAPICal((BaseActivity) mContext, personListEntity.getProfileId(), "");
                } else {
                    APIRequestHandler.getInstance().setBlockProfileAPICALL((BaseActivity) mContext, personListEntity.getProfileId(), false);
                }
            }
        } else {
            DialogManager.getInstance().showAlertPopup(mContext, mContext.getString(R.string.no_internet), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {
                }
            });
        }
    }

    // True when this phone's Wi-Fi IP matches one of the given stations.
    private boolean checkAdministrativeDevice(ArrayList<StationsListAllEntity> arrStationsAll) {
        // Any failure, such as a missing Wi-Fi service or a station with a null address, is caught
        // and gives false. A match returns at the first matching station.
        try {
            WifiManager wm = (WifiManager) mContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            String ipAddress = Formatter.formatIpAddress(wm.getConnectionInfo().getIpAddress());
            for (StationsListAllEntity entity : arrStationsAll) {
                if (entity.getIpAddr().equalsIgnoreCase(ipAddress)) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Counts whichever list the constructor set, so that list must not be null.
     */
    @Override
    public int getItemCount() {
        if(profileList != null) {
            return profileList.size();
        } else {
            return personaList.size();
        }
    }

    /**
     * ButterKnife.bind in the constructor fills these fields through the view-binding class. Until
     * then they are null.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.people_name_txt)
        TextView peopleNameTxt;
        @BindView(R.id.people_status_txt)
        TextView peopleStatusTxt;
        @BindView(R.id.add_pause_play_txt)
        TextView addPausePlayTxt;
        @BindView(R.id.people_img)
        ImageView peopleImg;
        @BindView(R.id.people_status_img)
        ImageView peopleStatusImg;
        @BindView(R.id.add_pause_play_img)
        ImageView addPausePlayImg;
        @BindView(R.id.people_view)
        LinearLayout peopleView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
