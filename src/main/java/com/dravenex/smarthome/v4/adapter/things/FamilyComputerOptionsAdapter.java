/*
 * Shows the option rows for one device, with an icon resource id, name and description taken at
 * the same index from three parallel lists. Row 0, when it is the internet-access row, gets a
 * switch whose state comes from its description text. Toggling that switch calls the connect or
 * disconnect API for the device held in AppConstants.DEVICE_DETAILS_ENTITY. Tapping the last row,
 * or the network-priority row, asks the hosting FamilyComputer activity to open another screen.
 * The context is therefore cast to both FamilyComputer and BaseActivity and must be both.
 * getSwitchStatus exposes the latest switch value.
 */
package com.dravenex.smarthome.v4.adapter.things;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.net.wifi.WifiManager;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.main.BaseActivity;
import com.dravenex.smarthome.services.APIRequestHandler;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.DialogManager;
import com.dravenex.smarthome.utils.ImageUtil;
import com.dravenex.smarthome.utils.InterfaceBtnCallback;
import com.dravenex.smarthome.v4.ui.mynetwork.MyPriorities1;
import com.dravenex.smarthome.v4.ui.things.FamilyComputer;
import com.dravenex.smarthome.v4.ui.things.ThingsDetails;
import com.kyleduo.switchbutton.SwitchButton;

import java.util.ArrayList;

public class FamilyComputerOptionsAdapter extends RecyclerView.Adapter<FamilyComputerOptionsAdapter.ViewHolder>  {

    /**
     * Cast to FamilyComputer for navigation and to BaseActivity for API calls, and also used for
     * resources and dialogs.
     */
    private Context mContext;
    /**
     * Last switch value, shared by the whole adapter. It stays false until row 0 is bound.
     */
    private boolean switchStatus;
    private ArrayList<String> nameList;
    private ArrayList<String> descriptionList;
    /**
     * Drawable resource ids, set on the icon and then tinted.
     */
    private ArrayList<Integer> imageList;

    /**
     * constructor to pass adapter values.
     *
     * @param mContext   contains context of calling activity
     * @param nameList   contains array list of name
     * @param imageList contains array list of images
     * @param descriptionList contains array of descriptions
     */
    public FamilyComputerOptionsAdapter(Context mContext, ArrayList<Integer> imageList, ArrayList<String> nameList, ArrayList<String> descriptionList){
        // There is no switch-state parameter; the switch state comes from the description text of
        // row 0.
        this.mContext = mContext;
        this.imageList = imageList;
        this.nameList = nameList;
        this.descriptionList = descriptionList;
    }
    /**
     * To assign layout
     *
     * @param viewGroup   layout view
     * @param i view type
     */
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view= LayoutInflater.from(mContext).inflate(R.layout.adap_v4_family_computer_options,viewGroup,false);
        return new ViewHolder(view);
    }

    /**
     * To the layout components
     *
     * @param viewHolder layout view
     * @param adapterPosition position of item
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int adapterPosition) {

        // The switch logic needs both conditions: the name must match the internet-access string
        // ignoring case, and the row must be at position 0.
        if (nameList.get(viewHolder.getAdapterPosition()).equalsIgnoreCase(mContext.getString(R.string.internet_access)) && (viewHolder.getAdapterPosition() == 0)) {

            // The application context is used to get the WifiManager, so no activity reference is
            // held by the system service.
            WifiManager wifiMan = (WifiManager) mContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            // Formatter.formatIpAddress turns the integer address into dotted text. If no
            // WifiManager is available, the phone's address is taken as empty.
            String deviceIp = wifiMan != null ? Formatter.formatIpAddress(wifiMan.getConnectionInfo().getIpAddress()) : "";

            // The switch is hidden for this phone itself and for devices that cannot be blocked
            boolean hideBlockView = deviceIp.equalsIgnoreCase(AppConstants.DEVICE_DETAILS_ENTITY.getIpAddress()) || !AppConstants.DEVICE_DETAILS_ENTITY.isBlockable();
            // The switch is shown only when the device is not this phone and is blockable.
            viewHolder.familyComputerOptionsSwitchBtn.setVisibility(!hideBlockView ? View.VISIBLE : View.GONE);
            viewHolder.mArrowImg.setVisibility(View.GONE);


            // A description equal to the on_v4 string, ignoring case, means the device is
            // currently connected.
            boolean isChecked = descriptionList.get(viewHolder.getAdapterPosition()).equalsIgnoreCase(mContext.getString(R.string.on_v4));
            switchStatus = isChecked;
            // Sets the state without animation and without firing the change listener, so binding
            // never triggers an API call from a listener left by an earlier bind.
            viewHolder.familyComputerOptionsSwitchBtn.setCheckedImmediatelyNoEvent(isChecked);
            if (isChecked) {
                // On uses the primary colour and off uses mid gray; the toggle listener below
                // keeps the same pairing.
                viewHolder.familyComputerOptionsSwitchBtn.setBackColor(ColorStateList.valueOf(ImageUtil.getPrimaryColor(mContext)));
            } else {
                viewHolder.familyComputerOptionsSwitchBtn.setBackColor(ContextCompat.getColorStateList(mContext, R.color.secondary_mid_gray));
            }
        } else {
            // Every other row hides the switch and shows the arrow instead.
            viewHolder.familyComputerOptionsSwitchBtn.setVisibility(View.GONE);
            viewHolder.mArrowImg.setVisibility(View.VISIBLE);
        }
        // Divider shown on every row except the last, for example rows 0 to 3 of 5.
        if((nameList.size()-1) != viewHolder.getAdapterPosition()){
            viewHolder.familyComputerOptionsView.setVisibility(View.VISIBLE);
        }else {
            viewHolder.familyComputerOptionsView.setVisibility(View.GONE);
        }
        viewHolder.familyComputerOptionsImg.setImageResource(imageList.get(viewHolder.getAdapterPosition()));
        // The icon is tinted after its resource is set, because setting a new resource would not
        // carry an earlier tint.
        ImageUtil.changeIconColor(viewHolder.familyComputerOptionsImg, mContext);

        viewHolder.familyComputerOptionsNameTxt.setText(nameList.get(viewHolder.getAdapterPosition()));
        viewHolder.familyComputerOptionsDescriptionTxt.setText(descriptionList.get(viewHolder.getAdapterPosition()));

        // Attached on every bind, replacing the previous listener, although only row 0 shows the
        // switch. When online, the toggle records the value, recolours the switch, shows a
        // progress dialog and sends connect or disconnect for the current device with the activity
        // as the target.
        viewHolder.familyComputerOptionsSwitchBtn.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if(AppConstants.isNetworkConnected(mContext)){
                switchStatus = isChecked;
                if (isChecked) {
                    viewHolder.familyComputerOptionsSwitchBtn.setBackColor(ColorStateList.valueOf(ImageUtil.getPrimaryColor(mContext)));
                    DialogManager.getInstance().showProgress(mContext);
                    // The device id always comes from the shared AppConstants entity, not from any
                    // row list.
                    APIRequestHandler.getInstance().deviceConnectAPICall(AppConstants.DEVICE_DETAILS_ENTITY.getDeviceId(), ((BaseActivity) mContext));

                } else {
                    viewHolder.familyComputerOptionsSwitchBtn.setBackColor(ContextCompat.getColorStateList(mContext, R.color.secondary_mid_gray));
                    DialogManager.getInstance().showProgress(mContext);
                    APIRequestHandler.getInstance().deviceDisConnectAPICall(AppConstants.DEVICE_DETAILS_ENTITY.getDeviceId(), ((BaseActivity) mContext));
                }
            }else {
                // No connection: revert the switch once the alert is confirmed
                DialogManager.getInstance().showAlertPopup(mContext, mContext.getString(R.string.no_internet), new InterfaceBtnCallback() {
                    // Offline, confirming the alert puts the switch back. For example, turning it
                    // on while offline returns it to off and gray. The NoEvent setter keeps this
                    // from re-entering the listener, and switchStatus is not changed on this path.
                    @Override
                    public void onPositiveClick() {
                        if (isChecked) {
                            viewHolder.familyComputerOptionsSwitchBtn.setCheckedNoEvent(false);
                            viewHolder.familyComputerOptionsSwitchBtn.setBackColor(ContextCompat.getColorStateList(mContext, R.color.secondary_mid_gray));
                        } else {
                            viewHolder.familyComputerOptionsSwitchBtn.setCheckedNoEvent(true);
                            viewHolder.familyComputerOptionsSwitchBtn.setBackColor(ColorStateList.valueOf(ImageUtil.getPrimaryColor(mContext)));
                        }
                    }
                });
            }
        });



        // The last-row check comes first, so the last row opens ThingsDetails even if it is the
        // network-priority row. Any other row with no match does nothing.
        viewHolder.itemView.setOnClickListener(v -> {
            if (viewHolder.getAdapterPosition()==getItemCount()-1) {
                ((FamilyComputer) mContext).nextScreen(ThingsDetails.class);
            }else if(nameList.get(viewHolder.getAdapterPosition()).equalsIgnoreCase(mContext.getString(R.string.network_priority))) {
                ((FamilyComputer) mContext).nextScreen(MyPriorities1.class);
            }
        });
    }
    /**
     * To get the length of array
     */
    @Override
    public int getItemCount() {
        // Only nameList is counted; the image and description lists must be at least as long.
        return nameList.size();
    }

    /**
     * It returns the status of the switch button
     *
     * @return boolean switch status
     */
    public boolean getSwitchStatus() {
        // Reflects the most recent row 0 bind or online toggle.
        return switchStatus;
    }

    /**
     * Holds the views of one row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Filled by ButterKnife.bind in the constructor; the fields are package-private so the
         * binding class can assign them.
         */
        @BindView(R.id.family_computer_options_name_txt)
        TextView familyComputerOptionsNameTxt;
        @BindView(R.id.family_computer_options_description_txt)
        TextView familyComputerOptionsDescriptionTxt;
        @BindView(R.id.family_computer_options_img)
        ImageView familyComputerOptionsImg;
        @BindView(R.id.family_computer_options_switch_btn)
        SwitchButton familyComputerOptionsSwitchBtn;
        @BindView(R.id.family_computer_back_img)
        ImageView mArrowImg;
        @BindView(R.id.family_computer_options_view)
        LinearLayout familyComputerOptionsView;

        public ViewHolder(@NonNull View view) {
            super(view);
            // Runs once per holder; recycled holders keep these references for later binds.
            ButterKnife.bind(this,view);  //Bind the view
        }
    }


}
