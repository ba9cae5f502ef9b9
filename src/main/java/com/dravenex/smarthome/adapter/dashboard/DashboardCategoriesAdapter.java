/*
 * Shows device categories as cards in a RecyclerView; each row gets a display name, a type icon
 * and a count badge. The icon is the grey variant when the count is zero and the blue variant
 * otherwise, and only non-zero rows have their icon recoloured. Tapping a row with a positive
 * count checks the network first. If there is no connection it shows an alert; otherwise it stores
 * the tapped entity in the static AppConstants.CATEGORY_ENTITY and opens Devices through
 * BaseActivity.nextScreen, so the Context passed in must be a BaseActivity. Holder gets its views
 * through ButterKnife.
 */
package com.dravenex.smarthome.adapter.dashboard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.main.BaseActivity;
import com.dravenex.smarthome.output.model.CategoryEntity;
import com.dravenex.smarthome.ui.devices.Devices;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.DialogManager;
import com.dravenex.smarthome.utils.ImageUtil;
import com.dravenex.smarthome.utils.InterfaceBtnCallback;
import com.dravenex.smarthome.utils.TextUtil;

import java.util.ArrayList;

public class DashboardCategoriesAdapter extends RecyclerView.Adapter<DashboardCategoriesAdapter.Holder> {

    /**
     * The caller's list is kept by reference, not copied, so later changes to it show up in
     * getItemCount and binding.
     */
    private ArrayList<CategoryEntity> mCategoriesArrList;
    /**
     * Used for the network check, the alert and the recolouring, and cast to BaseActivity when a
     * row is tapped.
     */
    private Context mContext;

    public DashboardCategoriesAdapter(ArrayList<CategoryEntity> mCategoriesArrList, Context mContext) {
        this.mCategoriesArrList = mCategoriesArrList;
        this.mContext = mContext;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adap_dashboard_categories, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {

        // A name of "iot" in any letter case, such as "IOT", gets the fixed label "Wi-Fi IoT";
        // every other name is passed through TextUtil.capitalizeStr.
        if (mCategoriesArrList.get(position).getName().equalsIgnoreCase("iot"))
            holder.mDeviceNameTxt.setText("Wi-Fi IoT");
        else
            holder.mDeviceNameTxt.setText(TextUtil.getInstance().
                    capitalizeStr(mCategoriesArrList.get(position).getName()));

        // The grey flag is simply count == 0. For example, type 3 with count 0 gives
        // console_grey_icon, and type 3 with count 2 gives console_blue_icon.
        holder.mDeviceImg.setImageResource(deviceListImg(mCategoriesArrList.get(position).getType(),
                mCategoriesArrList.get(position).getCount() == 0));

        // Only rows with devices get the tint; zero-count rows keep the plain grey drawable.
        if (mCategoriesArrList.get(position).getCount() != 0) {
            ImageUtil.changeIconColor(holder.mDeviceImg, mContext);
        }

        // The count badge drawable is recoloured on every row, whatever its count.
        ImageUtil.changeDrawableColor(holder.mDeviceCountTxt, mContext);
        holder.mDeviceCountTxt.setText(String.valueOf(mCategoriesArrList.get(position).getCount()));

        // Both branches set visibility because a recycled holder may still carry the state of its
        // previous row; a count of 0 hides the badge entirely.
        if (mCategoriesArrList.get(position).getCount() == 0) {
            holder.mDeviceCountTxt.setVisibility(View.GONE);
        } else {
            holder.mDeviceCountTxt.setVisibility(View.VISIBLE);
        }

        // Only categories with at least one device can be tapped.
        if (mCategoriesArrList.get(position).getCount() > 0) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // When offline, the tap only shows an alert; its positive button does nothing,
                    // and the screen does not change.
                    if (!AppConstants.isNetworkConnected(mContext)) {
                        DialogManager.getInstance().showAlertPopup(mContext, mContext.getString(R.string.no_internet), new InterfaceBtnCallback() {
                            @Override
                            public void onPositiveClick() {

                            }
                        });
                    } else {
                        // Devices gets the chosen category only through this static field, so it
                        // must be set before nextScreen is called.
                        AppConstants.CATEGORY_ENTITY = mCategoriesArrList.get(position);
                        ((BaseActivity) mContext).nextScreen(Devices.class);
                    }
                }
            });
        } else {
            // A recycled holder may still carry the listener of an earlier non-empty category
            holder.itemView.setOnClickListener(null);
            // The card is made visible only in the zero-count branch; the positive-count branch
            // leaves the card's visibility as it is.
            holder.mCategoriesCardView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return mCategoriesArrList.size();
    }

    /**
     * Maps device types 1 to 11 to an icon, choosing the grey or blue set by grayFlag; any other
     * value falls to the question-mark icon. For example, type 11 with grayFlag false gives
     * iot_blue, and type 0 gives question_mark_blue_icon.
     */
    private int deviceListImg(int type, boolean grayFlag) {
        int deviceImage;

        if (grayFlag) {
            switch (type) {
                case 1:
                    deviceImage = R.drawable.phone_grey_icon;
                    break;
                case 2:
                    deviceImage = R.drawable.computer_grey_icon;
                    break;
                case 3:
                    deviceImage = R.drawable.console_grey_icon;
                    break;
                case 4:
                    deviceImage = R.drawable.media_player_grey_icon;
                    break;
                case 5:
                    deviceImage = R.drawable.printer_grey_icon;
                    break;
                case 6:
                    deviceImage = R.drawable.television_grey_icon;
                    break;
                case 7:
                    deviceImage = R.drawable.network_icon_grey;
                    break;
                case 8:
                    deviceImage = R.drawable.camera_grey_icon;
                    break;
                case 9:
                    deviceImage = R.drawable.tablet_grey_icon;
                    break;
                case 10:
                    deviceImage = R.drawable.voip_grey;
                    break;
                case 11:
                    deviceImage = R.drawable.iot_grey;
                    break;
                default:
                    deviceImage = R.drawable.question_mark_grey_icon;
                    break;
            }
        } else {
            switch (type) {
                case 1:
                    deviceImage = R.drawable.phone_blue_icon;
                    break;
                case 2:
                    deviceImage = R.drawable.computer_blue_icon;
                    break;
                case 3:
                    deviceImage = R.drawable.console_blue_icon;
                    break;
                case 4:
                    deviceImage = R.drawable.media_player_blue_icon;
                    break;
                case 5:
                    deviceImage = R.drawable.printer_blue_icon;
                    break;
                case 6:
                    deviceImage = R.drawable.television_blue_icon;
                    break;
                case 7:
                    deviceImage = R.drawable.network_blue_icon;
                    break;
                case 8:
                    deviceImage = R.drawable.camera_blue_icon;
                    break;
                case 9:
                    deviceImage = R.drawable.tablet_blue_icon;
                    break;
                case 10:
                    deviceImage = R.drawable.voip_blue;
                    break;
                case 11:
                    deviceImage = R.drawable.iot_blue;
                    break;
                default:
                    deviceImage = R.drawable.question_mark_blue_icon;
                    break;
            }
        }
        return deviceImage;
    }

    /**
     * A non-static inner class, so each Holder keeps a reference to its adapter.
     */
    public class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.device_img)
        ImageView mDeviceImg;
        @BindView(R.id.device_count_txt)
        TextView mDeviceCountTxt;
        @BindView(R.id.device_name_txt)
        TextView mDeviceNameTxt;
        @BindView(R.id.categories_card)
        CardView mCategoriesCardView;

        public Holder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the four @BindView fields through the generated binding
            // class; it must run before onBindViewHolder uses any of them.
            ButterKnife.bind(this, itemView);
        }

    }
}
