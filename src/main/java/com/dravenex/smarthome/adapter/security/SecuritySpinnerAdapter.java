/*
 * Feeds a RecyclerView with filter choices, showing one text row per entry. It shades the row
 * whose value matches the current selection and reports a tapped value through the callback's
 * onPositiveClick. Two parallel lists are kept: one of values, used for matching and callbacks,
 * and one of display labels, read at the same index. The selection string can be changed after
 * construction through its setter.
 */
package com.dravenex.smarthome.adapter.security;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.utils.InterfaceEdtBtnCallback;

import java.util.ArrayList;

/**
 * SecuritySpinnerAdapter is the class for providing the list to spinner
 */
public class SecuritySpinnerAdapter extends RecyclerView.Adapter<SecuritySpinnerAdapter.ControlHolder> {
    private String mFilterSelectedStr;
    private CardView mFilterCardView;
    /**
     * Values compared with the selection and sent on click; the size of this list sets the row
     * count.
     */
    private ArrayList<String> mDeviceFiltersArrList;
    /**
     * Display labels, indexed in step with mDeviceFiltersArrList, so this list must be at least as
     * long as that one.
     */
    private final ArrayList<String> mDeviceFiltersArrListUi;
    private InterfaceEdtBtnCallback mInterfaceEdtBtnCallback;
    private Context mContext;

    public SecuritySpinnerAdapter(String mFilterSelectedStr, ArrayList<String> mDeviceFiltersArrList, InterfaceEdtBtnCallback mInterfaceEdtBtnCallback, CardView mFilterCardView, Context mContext) {
        this.mFilterSelectedStr = mFilterSelectedStr;
        this.mContext = mContext;
        this.mFilterCardView = mFilterCardView;
        this.mDeviceFiltersArrList = mDeviceFiltersArrList;
        // With this constructor the same list serves as both values and labels.
        mDeviceFiltersArrListUi = mDeviceFiltersArrList;
        this.mInterfaceEdtBtnCallback = mInterfaceEdtBtnCallback;

    }

    public SecuritySpinnerAdapter(String mFilterSelectedStr, ArrayList<String> mDeviceFiltersArrList, ArrayList<String> mDeviceFiltersArrListUi, InterfaceEdtBtnCallback mInterfaceEdtBtnCallback, CardView mFilterCardView, Context mContext) {
        this.mFilterSelectedStr = mFilterSelectedStr;
        this.mContext = mContext;
        this.mFilterCardView = mFilterCardView;
        this.mDeviceFiltersArrList = mDeviceFiltersArrList;
        this.mDeviceFiltersArrListUi = mDeviceFiltersArrListUi;
        this.mInterfaceEdtBtnCallback = mInterfaceEdtBtnCallback;

    }

    @NonNull
    @Override
    public ControlHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {

        return new ControlHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adap_network_filter_spinner_view, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ControlHolder holder, final int position) {
        holder.mFilterNameTxt.setText(mDeviceFiltersArrListUi.get(position));

        // Matching ignores case, so a selection of "wifi" shades a row valued "WiFi" gray while
        // the other rows get white; a null selection string throws here.
        holder.itemView.setBackgroundColor(mFilterSelectedStr.equalsIgnoreCase(mDeviceFiltersArrList.get(position)) ?
                ContextCompat.getColor(mContext, R.color.read_gray_font) : ContextCompat.getColor(mContext, R.color.white_font));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at click time rather than captured at bind time, so the
                // value sent matches the row's current place in the list.
                mInterfaceEdtBtnCallback.onPositiveClick(mDeviceFiltersArrList.get(holder.getAdapterPosition()));
            }
        });

    }

    @Override
    public int getItemCount() {
        return mDeviceFiltersArrList.size();
    }

    class ControlHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.filter_name_txt)
        TextView mFilterNameTxt;

        private ControlHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Only stores the value; rows already bound keep their old shading until the adapter rebinds
     * them, for example after the owner calls a notify method.
     */
    public void setmFilterSelectedStr(String mFilterSelectedStr) {
        this.mFilterSelectedStr = mFilterSelectedStr;
    }
}
