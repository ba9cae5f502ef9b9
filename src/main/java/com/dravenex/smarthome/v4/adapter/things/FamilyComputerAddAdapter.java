/*
 * Turns three parallel lists into tappable option rows: row i takes its icon from imageList, its
 * heading from titleList and its second line from valueList, and the row count comes from
 * titleList alone. Each bind recolors the icon through ImageUtil, hides the layout's switch and
 * shows the divider under every row but the last. It also sets a click listener that reads the
 * title at the row's current adapter position. The lists are held by reference, so changing them
 * needs the matching RecyclerView notify call on this adapter.
 */
package com.dravenex.smarthome.v4.adapter.things;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.utils.ImageUtil;
import com.dravenex.smarthome.utils.InterfaceEdtBtnCallback;

import java.util.ArrayList;

/**
 * The "add to" choices of a device (a person, a place): one row per title with its icon and
 * description; tapping a row hands its title to the callback.
 */
public class FamilyComputerAddAdapter extends RecyclerView.Adapter<FamilyComputerAddAdapter.ViewHolder> {

    private final Context mContext;
    /**
     * imageList and valueList must hold at least titleList.size() entries, or binding the extra
     * rows throws IndexOutOfBoundsException.
     */
    private final ArrayList<Integer> imageList;
    private final ArrayList<String> titleList, valueList;
    private final InterfaceEdtBtnCallback callback;

    public FamilyComputerAddAdapter(Context mContext, ArrayList<Integer> imageList, ArrayList<String> titleList, ArrayList<String> valueList, InterfaceEdtBtnCallback callback) {
        this.mContext = mContext;
        this.imageList = imageList;
        this.titleList = titleList;
        this.valueList = valueList;
        this.callback = callback;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adap_v4_family_computer_options, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.img.setImageResource(imageList.get(position));
        ImageUtil.changeIconColor(holder.img, mContext);
        holder.name.setText(titleList.get(position));
        holder.description.setText(valueList.get(position));
        // Rows here are chosen by tapping the whole item, so the switch in the options layout
        // stays hidden.
        holder.itemView.findViewById(R.id.family_computer_options_switch_btn).setVisibility(View.GONE);
        // Divider under every row but the last: with three titles, rows 0 and 1 show it and row 2
        // hides it.
        holder.itemView.findViewById(R.id.family_computer_options_view).setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);
        // The position is read when tapped, not captured at bind time, so the title follows the
        // row if items move before the next bind.
        holder.itemView.setOnClickListener(v -> callback.onPositiveClick(titleList.get(holder.getAdapterPosition())));
    }

    @Override
    public int getItemCount() {
        return titleList.size();
    }

    /**
     * Caches the icon and text views once per inflated row; the switch and divider are looked up
     * again on each bind.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView img;
        final TextView name, description;

        ViewHolder(View view) {
            super(view);
            img = view.findViewById(R.id.family_computer_options_img);
            name = view.findViewById(R.id.family_computer_options_name_txt);
            description = view.findViewById(R.id.family_computer_options_description_txt);
        }
    }
}
