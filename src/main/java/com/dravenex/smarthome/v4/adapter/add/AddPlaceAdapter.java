/*
 * Shows a selectable list of devices, one row per entry of nameList, built from parallel lists
 * that are read at the same position. Each row has an icon, name, connection icon, status dot and
 * text, and a two-state toggle. The selected positions are kept in selectedPositions and reported
 * to the AddDeviceToPlace callback on every change. Tapping a row forwards to whichever toggle
 * view is visible. nameList sets the row count, so deviceTypeList and statusList, and imageList
 * when non-empty, need at least as many entries.
 */
package com.dravenex.smarthome.v4.adapter.add;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.utils.AddDeviceToPlace;
import com.dravenex.smarthome.utils.ImageUtil;

import java.util.ArrayList;
import java.util.HashSet;

import soup.neumorphism.NeumorphCardView;

public class AddPlaceAdapter extends RecyclerView.Adapter<AddPlaceAdapter.ViewHolder> {
    private Context mContext;
    private ArrayList<Integer> imageList;
    private ArrayList<String> nameList;
    private ArrayList<String> idList;
    private ArrayList<Integer> colorList;
    /**
     * Told the row position each time a row is selected or deselected.
     */
    AddDeviceToPlace addDeviceToPlace;
    ArrayList<String> deviceTypeList;

    ArrayList<String> statusList;

    /**
     * Boxed flag that is unboxed on each bind, so it must not be null; true shows each row's
     * delete card.
     */
    private Boolean isShow;

    /** The rows toggled on, so a recycled holder is given its own row's state on bind. */
    private final HashSet<Integer> selectedPositions = new HashSet<>();

    public AddPlaceAdapter(Context context, Boolean show, ArrayList<Integer> colorList, ArrayList<Integer> imageList, ArrayList<String> nameList, ArrayList<String> idList, ArrayList<String> deviceTypeList, ArrayList<String> statusList, AddDeviceToPlace addDeviceToPlace) {
        this.mContext = context;
        this.isShow = show;
        this.colorList = colorList;
        this.imageList = imageList;
        this.nameList = nameList;
        this.idList = idList;
        this.statusList = statusList;
        this.addDeviceToPlace = addDeviceToPlace;
        this.deviceTypeList = deviceTypeList;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AddPlaceAdapter.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adap_v4_add_place, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AddPlaceAdapter.ViewHolder holder, int pos) {
        if (isShow) {
            holder.peopleEditDeviceDeleteLay.setVisibility(View.VISIBLE);
        } else {
            holder.peopleEditDeviceDeleteLay.setVisibility(View.GONE);
        }


        // The divider is hidden only for the last row; with four names, only position 3 hides it.
        if (nameList.size() - 1 != holder.getAdapterPosition()) {
            holder.peopleEditDeviceView.setVisibility(View.VISIBLE);
        } else {
            holder.peopleEditDeviceView.setVisibility(View.GONE);
        }
        // When imageList is empty this block is skipped and the icon view keeps its earlier state;
        // otherwise the entry at this position is the type ImageUtil maps to a drawable.
        if (imageList.size() > 0) {
            holder.peopleEditDeviceImg.setVisibility(View.VISIBLE);
            holder.peopleEditDeviceImg.setImageResource(ImageUtil.getInstance().deviceImg(imageList.get(holder.getAdapterPosition())));
            ImageUtil.changeIconColor(holder.peopleEditDeviceImg, mContext);
        }


        holder.peopleEditDeviceNameTxt.setText(nameList.get(holder.getAdapterPosition()));

        // Deselecting uses pos as captured at this bind, both for the set and for the callback.
        holder.peopleEditDeviceRadioEnableBtn.setOnClickListener((view) -> {
            holder.peopleEditDeviceRadioEnableBtn.setVisibility(View.GONE);
            holder.peopleEditDeviceRadioDisableLay.setVisibility(View.VISIBLE);
            selectedPositions.remove(pos);
            addDeviceToPlace.removeDevicePositionList(pos);

        });

        // Each bind gives the row its own toggle state, so a recycled holder does not show the
        // previous row's.
        holder.peopleEditDeviceRadioEnableBtn.setVisibility(selectedPositions.contains(pos) ? View.VISIBLE : View.GONE);
        holder.peopleEditDeviceRadioDisableLay.setVisibility(selectedPositions.contains(pos) ? View.GONE : View.VISIBLE);
        // Selecting adds pos to the set, where a repeat is ignored, then tells the callback.
        holder.peopleEditDeviceRadioDisableLay.setOnClickListener((view) -> {
            holder.peopleEditDeviceRadioEnableBtn.setVisibility(View.VISIBLE);
            holder.peopleEditDeviceRadioDisableLay.setVisibility(View.GONE);
            selectedPositions.add(pos);

            addDeviceToPlace.addDevicePositionList(pos);
        });

        // Only "wifi" and "eth" set an icon, ignoring case; any other type shows no icon.
        if (deviceTypeList.get(holder.getAdapterPosition()).equalsIgnoreCase("wifi")) {
            holder.peopleEditDevicesWifiImg.setImageResource(R.drawable.wifi_connect_icon);
        } else if (deviceTypeList.get(holder.getAdapterPosition()).equalsIgnoreCase("eth")) {
            holder.peopleEditDevicesWifiImg.setImageResource(R.drawable.ethernet_connection_icon);
        } else {
            holder.peopleEditDevicesWifiImg.setImageDrawable(null);
        }
        // Any status other than "online" ignoring case shows the gray dot and offline text:
        // "ONLINE" is green, while "offline" or an empty string is gray.
        if (!statusList.get(holder.getAdapterPosition()).equalsIgnoreCase("online")) {
            holder.mapStatusImg.setImageResource(R.drawable.rounder_gray_bg);
            holder.deviceStatus.setText(R.string.things_offline);
        } else {
            holder.mapStatusImg.setImageResource(R.drawable.rounder_green_bg);
            holder.deviceStatus.setText(R.string.things_online);
        }
        // Both icons are tinted on every bind, the connection icon even when its drawable was just
        // cleared.
        ImageUtil.changeIconColor(holder.peopleEditDeviceRadioEnableBtnImg, mContext);
        ImageUtil.changeIconColor(holder.peopleEditDevicesWifiImg, mContext);
        // Tapping the row clicks the visible toggle view, so it flips the selection and fires the
        // callback.
        holder.itemView.setOnClickListener(v -> {
            if (holder.peopleEditDeviceRadioDisableLay.getVisibility() == View.VISIBLE)
                holder.peopleEditDeviceRadioDisableLay.performClick();
            else
                holder.peopleEditDeviceRadioEnableBtn.performClick();

        });

    }

    @Override
    public int getItemCount() {
        // The row count comes from nameList alone.
        return nameList.size();
    }

    /**
     * ButterKnife.bind in the constructor fills these fields from the annotation ids, two of which
     * are numeric literals.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.add_place_enable_btn)
        RelativeLayout peopleEditDeviceRadioEnableBtn;
        @BindView(R.id.add_place_enable_btn_img)
        ImageView peopleEditDeviceRadioEnableBtnImg;
        @BindView(2131230933)
        RelativeLayout peopleEditDeviceRadioDisableLay;
        @BindView(R.id.add_place_name_txt)
        TextView peopleEditDeviceNameTxt;
        @BindView(2131232578)
        TextView deviceStatus;
        @BindView(R.id.add_place_click_img)
        ImageView peopleEditDeviceImg;
        @BindView(R.id.add_place_delete_cardview)
        NeumorphCardView peopleEditDeviceDeleteLay;
        @BindView(R.id.add_place_view_lay)
        LinearLayout peopleEditDeviceView;
        @BindView(R.id.add_place_img)
        ImageView peopleEditDevicesWifiImg;
        @BindView(R.id.map_status_img)
        ImageView mapStatusImg;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
