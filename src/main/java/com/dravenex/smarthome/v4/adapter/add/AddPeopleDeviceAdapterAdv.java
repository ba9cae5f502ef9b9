/*
 * Shows a list of station devices as selectable rows and keeps the chosen ones in the static list
 * pcAddEntities. That list is shared by every instance and can be read by other classes.
 * onBindViewHolder fills each row from its StationsListAllEntity, showing either the MAC address
 * or an online/offline label depending on the mac flag. It also wires the selected and unselected
 * indicators to add or remove the row's device. Selection is matched by device id ignoring case,
 * and a tap on the whole row is passed to whichever indicator is showing.
 */
package com.dravenex.smarthome.v4.adapter.add;

import android.annotation.SuppressLint;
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
import com.dravenex.smarthome.output.model.StationsListAllEntity;
import com.dravenex.smarthome.utils.ImageUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import soup.neumorphism.NeumorphCardView;

public class AddPeopleDeviceAdapterAdv extends RecyclerView.Adapter<AddPeopleDeviceAdapterAdv.ViewHolder> {

  private Map<String, String> mapDeviceList = new LinkedHashMap<>();
  private Context mContext;
  /**
   * Unboxed on every bind, so it must not be null; true shows the delete card on every row.
   */
  private Boolean isShow;
  /**
   * Kept by reference rather than copied, so getItemCount and every position lookup follow the
   * caller's list as it changes.
   */
  private final ArrayList<StationsListAllEntity>  mStationsListAllEntities;
  private final boolean mac;
    /**
     * Static, so selections outlive this adapter and are seen by every instance; nothing in this
     * class clears it.
     */
    public static ArrayList<StationsListAllEntity> pcAddEntities = new ArrayList<>();

  public AddPeopleDeviceAdapterAdv(Context mContext, Boolean isShow, ArrayList<StationsListAllEntity> stationsListAllEntities, boolean macAddress) {
    this.mContext = mContext;
    this.isShow = isShow;
    mStationsListAllEntities=stationsListAllEntities;
    this.mac=macAddress;

  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
    return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adap_v4_add_people_adv, viewGroup, false));
  }

  @SuppressLint({"SetTextI18n", "StringFormatInvalid"})
  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    StationsListAllEntity mModel = mStationsListAllEntities.get(holder.getAdapterPosition());
    if (isShow) {
      holder.peopleEditDeviceDeleteLay.setVisibility(View.VISIBLE);
    } else {
      holder.peopleEditDeviceDeleteLay.setVisibility(View.GONE);
    }
    // The divider is hidden only on the last row: with 3 items, rows 0 and 1 show it, and row 2
    // equals size minus 1 and hides it.
    if ((mStationsListAllEntities.size() - 1) != holder.getAdapterPosition()) {
      holder.peopleEditDeviceView.setVisibility(View.VISIBLE);
    } else {
      holder.peopleEditDeviceView.setVisibility(View.GONE);
    }
    holder.peopleEditDeviceNameTxt.setText(mModel.getName());
    holder.peopleEditDeviceImg.setImageResource(ImageUtil.getInstance().deviceImg(mModel.getType()));
    ImageUtil.changeIconColor(holder.peopleEditDeviceImg,mContext);
    // For an online device the signal icon depends on getIfType: "eth" in any case gives the
    // ethernet icon, and any other value gives the wifi icon.
    if (mModel.isOnline()){
      holder.peopleEditDevicesWifiImg.setVisibility(View.VISIBLE);
      if (mModel.getIfType().equalsIgnoreCase("eth")){
        holder.peopleEditDevicesWifiImg.setImageResource(R.drawable.ethernet_connection_icon);
      }else {
        holder.peopleEditDevicesWifiImg.setImageResource(R.drawable.wifi_connect_icon);
      }
      ImageUtil.changeIconColor(holder.peopleEditDevicesWifiImg,mContext);
      holder.peopleStatusImg.setImageResource(R.drawable.rounder_green_bg);
    }else{
      holder.peopleEditDevicesWifiImg.setVisibility(View.GONE);
      holder.peopleStatusImg.setImageResource(R.drawable.rounder_gray_bg);
    }

    // When mac is true the row shows the MAC address and hides the status card; otherwise it shows
    // an online or offline label and the card with its green or gray dot.
    if (mac){
      holder.mMacAddressTxt.setText(mModel.getMacAddr());
      holder.statusCard.setVisibility(View.GONE);
    }
    else {
      holder.mMacAddressTxt.setText(mContext.getString(mModel.isOnline() ?R.string.things_online:R.string.things_offline ));
      holder.statusCard.setVisibility(View.VISIBLE);
    }

    // Selection state is read from pcAddEntities, so a recycled row keeps its shown selection on rebind.
    boolean isContain=isSelected(mStationsListAllEntities.get(holder.getAdapterPosition()).getDeviceId());
    holder.peopleEditDeviceRadioEnableBtn.setVisibility(isContain ? View.VISIBLE : View.GONE);
    holder.peopleEditDeviceRadioDisableLay.setVisibility(isContain ? View.GONE : View.VISIBLE);
    // Deselect: drop this device from the shared selection list
    holder.peopleEditDeviceRadioEnableBtn.setOnClickListener(v -> {
      StationsListAllEntity pcAddEntityData = null;
      // The scan searches this adapter's list, not the selection, and keeps the last entity whose
      // id matches; remove then deletes the first element of pcAddEntities equal to that object.
      for (StationsListAllEntity model:mStationsListAllEntities){
        if (model.getDeviceId().equalsIgnoreCase(mStationsListAllEntities.get(holder.getAdapterPosition()).getDeviceId())){
          pcAddEntityData=model;
        }
      }
      if (pcAddEntityData!=null) pcAddEntities.remove(pcAddEntityData);
      holder.peopleEditDeviceRadioEnableBtn.setVisibility(View.GONE);
      holder.peopleEditDeviceRadioDisableLay.setVisibility(View.VISIBLE);
    });
    holder.peopleEditDeviceRadioDisableLay.setOnClickListener(v -> {
      // Adds the device only if it is not already in the shared selection list.
      StationsListAllEntity addModel = mStationsListAllEntities.get(holder.getAdapterPosition());
      if (!isSelected(addModel.getDeviceId())) pcAddEntities.add(addModel);
      holder.peopleEditDeviceRadioEnableBtn.setVisibility(View.VISIBLE);
      holder.peopleEditDeviceRadioDisableLay.setVisibility(View.GONE);
    });
    ImageUtil.changeIconColor(holder.peopleEditDeviceRadioEnableBtnImg,mContext);
    // A tap on the row performs a click on whichever indicator is visible, so it toggles: an
    // unselected row takes the add path and a selected row takes the remove path.
    holder.itemView.setOnClickListener(v -> {
      if (holder.peopleEditDeviceRadioDisableLay.getVisibility() == View.VISIBLE) {
        holder.peopleEditDeviceRadioDisableLay.performClick();
      } else {
        holder.peopleEditDeviceRadioEnableBtn.performClick();
      }
    });

  }

  /**
   * Linear scan of the shared selection with a case-insensitive id comparison; it runs once per
   * bind and once per add tap, so its cost grows with the number of selected devices.
   */
  private static boolean isSelected(String deviceId) {
    for (StationsListAllEntity entity : pcAddEntities) {
      if (entity.getDeviceId().equalsIgnoreCase(deviceId)) return true;
    }
    return false;
  }

  @Override
  public int getItemCount() {

    return mStationsListAllEntities.size();
  }


  public class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.add_people_edit_enable_btn)
    RelativeLayout peopleEditDeviceRadioEnableBtn;
    @BindView(R.id.add_people_edit_enable_btn_img)
    ImageView peopleEditDeviceRadioEnableBtnImg;
    @BindView(R.id.add_people_edit_disable_lay)
    RelativeLayout peopleEditDeviceRadioDisableLay;
    @BindView(R.id.add_people_edit_name_txt)
    TextView peopleEditDeviceNameTxt;
    @BindView(R.id.add_people_device_img)
    ImageView peopleEditDeviceImg;
    @BindView(R.id.add_people_edit_delete_cardview)
    NeumorphCardView peopleEditDeviceDeleteLay;
    @BindView(R.id.add_people_view_lay)
    LinearLayout peopleEditDeviceView;
    @BindView(R.id.add_people_signal_img)
    ImageView peopleEditDevicesWifiImg;
    @BindView(R.id.add_people_edit_mac_txt)
    TextView mMacAddressTxt;
    @BindView(R.id.img_status)
    ImageView peopleStatusImg;
    @BindView(R.id.status_card)
    RelativeLayout statusCard;

    public ViewHolder(@NonNull View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
