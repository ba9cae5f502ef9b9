/*
 * Backs a reorderable list of QoS category keys. Each row shows a display name taken from the
 * default QoS profile, and pressing the row's handle image asks StartDragListener to start a drag.
 * The ItemTouchHelperContract methods receive a row's moves, selection and release. onRowMoved
 * reorders the list in place, and getData returns that same list, so the caller reads the new
 * order from it. The separator is hidden on the last row only.
 */
package com.dravenex.smarthome.v4.adapter.mynetwork;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.output.model.QOSDefaultProfileEntity;
import com.dravenex.smarthome.ui.qos.StartDragListener;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.ImageUtil;

import java.util.ArrayList;
import java.util.Collections;

public class TrafficPriorityDragDropAdapter extends RecyclerView.Adapter<TrafficPriorityDragDropAdapter.MyViewHolder> implements
        ItemMoveCallback.ItemTouchHelperContract {

    /**
     * Receives the holder whose handle was pressed, and starting the drag is left to this
     * listener.
     */
    private final StartDragListener mStartDragListener;
    private final Context mContext;
    private ArrayList<String> mEncryptionTypStrArrList;
    private ArrayList<String> data;
    private final boolean spinner;

    public TrafficPriorityDragDropAdapter(ArrayList<String> data, StartDragListener dragListener, Context mContext, boolean spinner) {
        mStartDragListener = dragListener;
        this.data = data;
        this.mContext = mContext;
        this.spinner = spinner;
        mEncryptionTypStrArrList = new ArrayList<>();
        mEncryptionTypStrArrList.clear();
        mEncryptionTypStrArrList.add("High");
        mEncryptionTypStrArrList.add("Medium");
        mEncryptionTypStrArrList.add("Low");
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adap_v4_traffic_drag_drop, parent,
                false);
        MyViewHolder vh = new MyViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {


        // Positions come from the holder, which follows the reordered data after a move. The last
        // row drops its separator.
        if (data.size() - 1 != holder.getAdapterPosition()) {
            holder.separator.setVisibility(View.VISIBLE);
        } else {
            holder.separator.setVisibility(View.GONE);
        }
        // The title shows the profile description when the stored key matches a profile category,
        // and otherwise the key itself.
        holder.mTitle.setText(getQOSName(data.get(holder.getAdapterPosition())));
        holder.icon.setImageResource(getQOSImage(data.get(holder.getAdapterPosition())));
        holder.icon.setVisibility(View.GONE);

        ImageUtil.changeIconColor(holder.icon, mContext);

        // The handle reacts on ACTION_DOWN, so a drag is requested as soon as the handle is
        // touched, with no long press. Each bind sets a fresh listener bound to this holder.
        holder.imageView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    //Start Drag
                    mStartDragListener.requestDrag(holder);
                }
                // Returning false leaves the event unconsumed, so the view's other touch handling
                // still runs.
                return false;
            }
        });

    }

    /**
     * Maps a category key to a drawable, ignoring case. For example, "GAME" gives R.drawable.game,
     * and any unrecognised key falls back to R.drawable.normal. A null key throws
     * NullPointerException.
     */
    private int getQOSImage(String type) {
        int lastSchImage;
        if (type.equalsIgnoreCase("work"))
            lastSchImage = R.drawable.work;
        else if (type.equalsIgnoreCase("Streaming"))
            lastSchImage = R.drawable.streaming;
        else if (type.equalsIgnoreCase("game"))
            lastSchImage = R.drawable.game;
        else if (type.equalsIgnoreCase("normal"))
            lastSchImage = R.drawable.normal;
        else if (type.equalsIgnoreCase("file"))
            lastSchImage = R.drawable.file;
        else if (type.equalsIgnoreCase("p2p"))
            lastSchImage = R.drawable.p2p;
        else
            lastSchImage = R.drawable.normal;
        return lastSchImage;
    }

    /**
     * Scans AppConstants.DEFAULT_QOS_PROFILE in order, and the first case-insensitive category
     * match wins. With no match, the input is returned unchanged.
     */
    private String getQOSName(String description) {
        for (QOSDefaultProfileEntity rule : AppConstants.DEFAULT_QOS_PROFILE) {
            if (description.equalsIgnoreCase(rule.getCategory())) {
                description = rule.getDescription();
                break;
            }
        }
        return description;
    }


    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onRowMoved(int fromPosition, int toPosition) {
        // Moves one item by adjacent swaps, shifting every item in between by one place. Moving
        // from 1 to 3 in [A,B,C,D] swaps 1 and 2, then 2 and 3, giving [A,C,D,B]. A backward move
        // walks down the same way.
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(data, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(data, i, i - 1);
            }
        }
        // Reports only the move, so RecyclerView animates the row without rebinding the other
        // rows.
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onRowSelected(MyViewHolder myViewHolder) {
        // Paints the held row white while it is being dragged, and onRowClear removes the
        // highlight.
        myViewHolder.itemView.setBackgroundColor(Color.WHITE);

    }

    @Override
    public void onRowClear(MyViewHolder myViewHolder) {
        // The full refresh after the drop rebinds every row, so each separator is set again from
        // its final position, including the row that moved into or out of last place.
        myViewHolder.itemView.setBackgroundColor(Color.TRANSPARENT);
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, not a copy. It reflects every move so far, and changes made to it
     * affect the adapter.
     */
    public ArrayList<String> getData() {
        return data;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView mTitle;

        View rowView;
        Spinner mLocationSpinner;
        ImageView spinnerImg;
        ImageView imageView;
        ImageView icon;
        View separator;

        /**
         * Views are found by id without ButterKnife. A missing id leaves its field null, and the
         * failure shows up only when onBindViewHolder uses that field.
         */
        public MyViewHolder(View view) {
            super(view);
            this.rowView = view;

            mTitle = (TextView) view.findViewById(R.id.schedule_name_txt);
            imageView = view.findViewById(R.id.dot_img);
            icon = (ImageView) view.findViewById(R.id.dynamic_schedule_img);
            separator = view.findViewById(R.id.traffic_priority_view);
        }
    }
}
