/*
 * Builds a list of collapsible group rows from DeviceListResponse items. The two flags fix the
 * header style for the whole adapter. In people or place mode the header is a person or place icon
 * with the group's name; otherwise it is a device-type icon and the capitalized category name
 * looked up in AppConstants.CATEGORYLIST. Every bind creates a fresh ThingsAdapter over the
 * group's devices and the shared routers list inside the row's own RecyclerView. It also sets a
 * click listener that flips that inner list, the separator and the arrow together between shown
 * and hidden.
 */
package com.dravenex.smarthome.v4.adapter.things;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.output.model.DeviceListResponse;
import com.dravenex.smarthome.output.model.RouterMapEntity;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.ImageUtil;
import com.dravenex.smarthome.utils.TextUtil;

import java.util.ArrayList;

/**
 * Things in groups: by device type, or by the person or the place they belong to (the group's
 * name). Each row holds the group's things (ThingsAdapter) and folds open or shut when tapped.
 */
public class ThingsTypeAdapter extends RecyclerView.Adapter<ThingsTypeAdapter.ViewHolder> {

    private final ArrayList<DeviceListResponse> groups;
    private final ArrayList<RouterMapEntity> routers;
    private final Context mContext;
    /**
     * When both are true the people icon is used; the group name is shown the same way in either
     * mode.
     */
    private final boolean isPeople, isPlace;

    /**
     * Type mode: both flags false, so headers come from the device type.
     */
    public ThingsTypeAdapter(ArrayList<DeviceListResponse> groups, ArrayList<RouterMapEntity> routers, Context mContext) {
        this(groups, routers, mContext, false, false);
    }

    public ThingsTypeAdapter(ArrayList<DeviceListResponse> groups, ArrayList<RouterMapEntity> routers, Context mContext, boolean isPeople, boolean isPlace) {
        this.groups = groups;
        this.routers = routers;
        this.mContext = mContext;
        this.isPeople = isPeople;
        this.isPlace = isPlace;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adap_device_type, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DeviceListResponse group = groups.get(position);
        if (isPeople || isPlace) {
            holder.img.setImageResource(isPeople ? R.drawable.v4_people_blue : R.drawable.v4_places_blue);
            // ThingsActivity files the things of no person or place under "\uFFFF", so they sort last
            holder.name.setText("\uFFFF".equals(group.getName()) ? mContext.getString(R.string.others) : group.getName());
        } else {
            holder.img.setImageResource(ImageUtil.getInstance().deviceImg(group.getType()));
            // A type missing from the category list gives an empty name, which is passed to
            // capitalizeStr as is.
            holder.name.setText(TextUtil.getInstance().capitalizeStr(typeName(group.getType())));
        }
        ImageUtil.changeIconColor(holder.img, mContext);
        holder.list.setLayoutManager(new LinearLayoutManager(mContext));
        // Scroll gestures stay with the outer list instead of being taken by this nested one.
        holder.list.setNestedScrollingEnabled(false);
        holder.list.setAdapter(new ThingsAdapter(group.getDevices(), routers, mContext, "2"));
        holder.itemView.setOnClickListener(v -> {
            // The current visibility decides the next state, so no fold state is stored here: a
            // shown list hides and gets the down arrow, a hidden one shows and gets the up arrow.
            boolean open = holder.list.getVisibility() == View.VISIBLE;
            holder.list.setVisibility(open ? View.GONE : View.VISIBLE);
            holder.separator.setVisibility(open ? View.GONE : View.VISIBLE);
            holder.arrow.setImageResource(open ? R.drawable.down_arrow_gray_icon : R.drawable.up_arrow_gray_icon);
        });
    }

    /** The category name of the type, as the dashboard's category list gives it. */
    private static String typeName(int type) {
        // Linear scan; the first entry with a matching type wins, and no match returns an empty
        // string.
        for (int i = 0; i < AppConstants.CATEGORYLIST.size(); i++) {
            if (AppConstants.CATEGORYLIST.get(i).getType() == type) {
                return AppConstants.CATEGORYLIST.get(i).getName();
            }
        }
        return "";
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per row, so that each row keeps its own folded state.
        return position;
    }

    /**
     * Holds the header views, the nested list and the separator that the click handler toggles
     * together.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView img, arrow;
        final TextView name;
        final RecyclerView list;
        final View separator;

        ViewHolder(View view) {
            super(view);
            img = view.findViewById(R.id.device_type_img);
            arrow = view.findViewById(R.id.visible_invisible_img);
            name = view.findViewById(R.id.device_name_txt);
            list = view.findViewById(R.id.devices_list_recyclerView);
            separator = view.findViewById(R.id.separator_view);
        }
    }
}
