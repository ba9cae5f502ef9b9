/*
 * Lists people in a RecyclerView with an avatar, name, status text and status dot, and lets the
 * user pick at most one row, radio style. The constructor chosen sets the mode: a PersonListEntity
 * list or a SummaryEntity list, with the other list left null, and each bind checks profileList
 * first. The selected row index is kept as a string in currentPosition, where "" means nothing is
 * selected. A click toggles that selection and copies the person's name and pause flags into
 * static fields of FamilyComputer. It then passes the id, or "", to the callback and redraws every
 * row, so only the selected row shows the enabled radio.
 */
package com.dravenex.smarthome.v4.adapter.things;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dravenex.smarthome.R;
import com.dravenex.smarthome.output.model.PersonListEntity;
import com.dravenex.smarthome.output.model.SummaryEntity;
import com.dravenex.smarthome.utils.ImageUtil;
import com.dravenex.smarthome.utils.InterfaceEdtBtnCallback;
import com.dravenex.smarthome.v4.ui.things.FamilyComputer;

import java.util.ArrayList;

public class PeopleAddAdapter extends RecyclerView.Adapter<PeopleAddAdapter.ViewHolder> {
    /**
     * Source list in profile mode; null in persona mode.
     */
    private final ArrayList<PersonListEntity> profileList;
    /**
     * Source list in persona mode; null in profile mode.
     */
    private final ArrayList<SummaryEntity> personaList;
    private InterfaceEdtBtnCallback interfaceBtnCallback;
    private Context mContext;
    /**
     * Index of the selected row as a decimal string, such as "2", or "" when nothing is selected.
     * It only ever gets "" or String.valueOf of an adapter position, so the parseInt calls below
     * succeed.
     */
    private String currentPosition = "";

    public PeopleAddAdapter(Context mContext, ArrayList<PersonListEntity> profileList, InterfaceEdtBtnCallback interfaceBtnCallback) {
        this.mContext = mContext;
        this.profileList = profileList;
        this.personaList = null;
        this.interfaceBtnCallback = interfaceBtnCallback;
    }

    /**
     * Persona-mode constructor; the FamilyComputer screen serves as the Context for inflation,
     * strings and Glide.
     */
    public PeopleAddAdapter(FamilyComputer mContext, ArrayList<SummaryEntity> personaList, InterfaceEdtBtnCallback interfaceBtnCallback) {
        this.mContext = mContext;
        this.personaList = personaList;
        this.profileList = null;
        this.interfaceBtnCallback = interfaceBtnCallback;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adap_v4_people_add, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // The divider is hidden on the last row only. For example, with 3 items, rows 0 and 1 show
        // it and row 2 hides it.
        if (getItemCount() - 1 != holder.getAdapterPosition()) {
            holder.peopleView.setVisibility(View.VISIBLE);
        } else {
            holder.peopleView.setVisibility(View.GONE);
        }

        // Each bind sets both radio layouts, because recycled holders may still carry the state of
        // another row.
        if (!currentPosition.equals("")) {
            if (holder.getAdapterPosition() == Integer.parseInt(currentPosition)) {
                holder.peopleRadioDisableLay.setVisibility(View.GONE);
                holder.peopleRadioEnableBtn.setVisibility(View.VISIBLE);
            } else {
                holder.peopleRadioEnableBtn.setVisibility(View.GONE);
                holder.peopleRadioDisableLay.setVisibility(View.VISIBLE);
            }
        } else {
            holder.peopleRadioEnableBtn.setVisibility(View.GONE);
            holder.peopleRadioDisableLay.setVisibility(View.VISIBLE);
        }

        if (profileList != null) {
            PersonListEntity entity = profileList.get(holder.getAdapterPosition());
            RequestOptions requestOptions = new RequestOptions();
            requestOptions.circleCrop();
            requestOptions.placeholder(R.drawable.profile_blue_icon);
            requestOptions.error(R.drawable.profile_blue_icon);
            // The avatar is loaded as a circle, and the blue profile icon is shown while it loads
            // or if loading fails.
            Glide.with(mContext).load(entity.getAvatarUrl()).apply(requestOptions).into(holder.peopleImg);
            holder.peopleNameTxt.setText(entity.getName());
            // Profile mode has two states: paused when blocked, otherwise active.
            holder.peopleStatusTxt.setText(entity.isBlocked() ?
                    mContext.getString(R.string.paused) : mContext.getString(R.string.active_people));

            if (entity.isBlocked()) {
                holder.peopleStatusImg.setImageResource(R.drawable.rounder_orange_bg);
            } else {
                holder.peopleStatusImg.setImageResource(R.drawable.rounder_green_bg);
            }

            holder.itemView.setOnClickListener(view -> {
                // Clicking the row that is already selected clears the selection. For example,
                // with currentPosition "1", a click on row 1 sends "" to the callback and resets
                // it to "", while a click on row 3 sends that person's persona id and sets it to
                // "3".
                if (!currentPosition.equalsIgnoreCase(String.valueOf(holder.getAdapterPosition()))) {
                    FamilyComputer.name = entity.getName();
                    FamilyComputer.blocked = entity.isBlocked();
                    interfaceBtnCallback.onPositiveClick(entity.getPersonaId());
                    currentPosition = String.valueOf(holder.getAdapterPosition());
                } else {
                    FamilyComputer.name = "";
                    FamilyComputer.blocked = false;
                    interfaceBtnCallback.onPositiveClick("");
                    currentPosition = "";
                }
                // A full redraw is needed so that the row selected before this click switches back
                // to the disabled radio.
                notifyDataSetChanged();
            });
        } else {
            SummaryEntity entity = personaList.get(holder.getAdapterPosition());
            RequestOptions requestOptions = new RequestOptions();
            requestOptions.circleCrop();
            requestOptions.placeholder(R.drawable.profile_blue_icon);
            requestOptions.error(R.drawable.profile_blue_icon);
            Glide.with(mContext).load(entity.getAvatarUrl()).apply(requestOptions).into(holder.peopleImg);
            holder.peopleNameTxt.setText(entity.getName());

            // Persona mode has three states, and blocked wins over scheduled. Either kind of pause
            // gets the orange dot below.
            holder.peopleStatusTxt.setText(entity.isBlocked() ? mContext.getString(R.string.paused)
                    : entity.isScheduledBlocked() ? mContext.getString(R.string.scheduled_pause)
                    : mContext.getString(R.string.active_people));


            if (entity.isBlocked() || entity.isScheduledBlocked()) {
                holder.peopleStatusImg.setImageResource(R.drawable.rounder_orange_bg);
            } else {
                holder.peopleStatusImg.setImageResource(R.drawable.rounder_green_bg);
            }

            holder.itemView.setOnClickListener(view -> {
                // The toggle is worked out first and the side effects then follow from its result.
                // For example, "" followed by a click on row 0 gives "0", which selects that
                // person; "0" followed by a click on row 0 gives "", which clears the selection.
                if (!currentPosition.equals("")) {
                    if (holder.getAdapterPosition() != Integer.parseInt(currentPosition)) {
                        currentPosition = String.valueOf(holder.getAdapterPosition());
                    } else {
                        currentPosition = "";
                    }
                } else {
                    currentPosition = String.valueOf(holder.getAdapterPosition());
                }

                if (!currentPosition.equals("")) {
                    FamilyComputer.name = entity.getName();
                    FamilyComputer.blocked = entity.isBlocked();
                    FamilyComputer.scheduleBlocked = entity.isScheduledBlocked();
                    // Persona mode hands the profile id to the callback, where profile mode hands
                    // the persona id, and it also records the scheduled-pause flag.
                    interfaceBtnCallback.onPositiveClick(entity.getProfileId());
                } else {
                    FamilyComputer.name = "";
                    FamilyComputer.blocked = false;
                    FamilyComputer.scheduleBlocked = false;
                    interfaceBtnCallback.onPositiveClick("");
                }
                notifyDataSetChanged();
            });
        }

        // The enabled radio image is tinted on every bind, whichever mode is active.
        ImageUtil.changeIconColor(holder.peopleRadioEnableBtnImg, mContext);
    }

    @Override
    public int getItemCount() {
        // The count comes from whichever list the constructor supplied.
        return (profileList != null) ? profileList.size() : personaList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.people_name_txt)
        TextView peopleNameTxt;
        @BindView(R.id.people_status_txt)
        TextView peopleStatusTxt;
        @BindView(R.id.people_img)
        ImageView peopleImg;
        @BindView(R.id.people_status_img)
        ImageView peopleStatusImg;
        @BindView(R.id.people_view)
        LinearLayout peopleView;
        @BindView(R.id.people_radio_enabled_btn)
        RelativeLayout peopleRadioEnableBtn;
        @BindView(R.id.people_radio_enabled_btn_img)
        ImageView peopleRadioEnableBtnImg;
        @BindView(R.id.people_radio_disabled_lay)
        RelativeLayout peopleRadioDisableLay;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields through the matching ViewBinding class.
            ButterKnife.bind(this, itemView);
        }
    }
}
