/*
 * Binds the nine child views of one dashboard profile row into the holder's fields, and clears
 * them on unbind. The constructor finds each view by id in the row's root and casts it to the
 * field's type. The row layout must hold every one of these ids, or construction fails. unbind
 * nulls all nine fields and drops the target, so it can run only once per binding.
 */
package com.dravenex.smarthome.adapter.advparentalcontrol;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

public class AdvPCDashboardAdapter$AdvPCDashboardHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; null after unbind, which is how a repeated unbind is detected.
   */
  private AdvPCDashboardAdapter.AdvPCDashboardHolder target;

  public AdvPCDashboardAdapter$AdvPCDashboardHolder_ViewBinding(
      AdvPCDashboardAdapter.AdvPCDashboardHolder target, View source) {
    this.target = target;

    // Each lookup throws with the field name in its message if the id is missing from source or
    // the view has another type.
    target.mAdvPCALLDevicesLay = Utils.findRequiredViewAsType(source, R.id.adv_pc_devics_lay, "field 'mAdvPCALLDevicesLay'", LinearLayout.class);
    target.mUserImg = Utils.findRequiredViewAsType(source, R.id.user_img, "field 'mUserImg'", ImageView.class);
    target.mUserNameTxt = Utils.findRequiredViewAsType(source, R.id.user_name_txt, "field 'mUserNameTxt'", TextView.class);
    target.mDeviceCountTxt = Utils.findRequiredViewAsType(source, R.id.device_count_txt, "field 'mDeviceCountTxt'", TextView.class);
    target.mHoursTxt = Utils.findRequiredViewAsType(source, R.id.hours_txt, "field 'mHoursTxt'", TextView.class);
    target.mPauseImg = Utils.findRequiredViewAsType(source, R.id.pc_pause_img, "field 'mPauseImg'", ImageView.class);
    target.mPlayImg = Utils.findRequiredViewAsType(source, R.id.pc_play_img, "field 'mPlayImg'", ImageView.class);
    target.mBlockUnBlockTxt = Utils.findRequiredViewAsType(source, R.id.block_unblock_txt, "field 'mBlockUnBlockTxt'", TextView.class);
    target.mRemoveProfileImg = Utils.findRequiredViewAsType(source, R.id.remove_profile_img, "field 'mRemoveProfileImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    AdvPCDashboardAdapter.AdvPCDashboardHolder target = this.target;
    // A second unbind throws here instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAdvPCALLDevicesLay = null;
    target.mUserImg = null;
    target.mUserNameTxt = null;
    target.mDeviceCountTxt = null;
    target.mHoursTxt = null;
    target.mPauseImg = null;
    target.mPlayImg = null;
    target.mBlockUnBlockTxt = null;
    target.mRemoveProfileImg = null;
  }
}
