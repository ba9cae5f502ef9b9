/*
 * Resolves each view of one parental-control dashboard row by id into the ControlHolder fields
 * when constructed, and nulls those same fields again in unbind, which can run only once per
 * binding.
 */
package com.dravenex.smarthome.adapter.parentcontrol;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

public class PCDashBoardAdapter$ControlHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields this binding fills; unbind sets it to null, and that null is how a
   * second unbind is detected.
   */
  private PCDashBoardAdapter.ControlHolder target;

  public PCDashBoardAdapter$ControlHolder_ViewBinding(PCDashBoardAdapter.ControlHolder target,
      View source) {
    this.target = target;

    // Each lookup passes a field description that goes into the thrown exception's message if the
    // id is missing or the view is not of the requested class.
    target.mUserImg = Utils.findRequiredViewAsType(source, R.id.user_img, "field 'mUserImg'", ImageView.class);
    target.mUserNameTxt = Utils.findRequiredViewAsType(source, R.id.user_name_txt, "field 'mUserNameTxt'", TextView.class);
    target.mPauseImg = Utils.findRequiredViewAsType(source, R.id.pc_pause_img, "field 'mPauseImg'", ImageView.class);
    target.mPlayImg = Utils.findRequiredViewAsType(source, R.id.pc_play_img, "field 'mPlayImg'", ImageView.class);
    target.mAddDeviceLay = Utils.findRequiredViewAsType(source, R.id.add_device_lay, "field 'mAddDeviceLay'", LinearLayout.class);
    target.mRemoveDeviceLay = Utils.findRequiredViewAsType(source, R.id.remove_device_lay, "field 'mRemoveDeviceLay'", LinearLayout.class);
    target.mRemoveProfileImg = Utils.findRequiredViewAsType(source, R.id.remove_profile_img, "field 'mRemoveProfileImg'", ImageView.class);
    target.mTotalEditLay = Utils.findRequiredViewAsType(source, R.id.total_edt_lay, "field 'mTotalEditLay'", LinearLayout.class);
    target.mStatusTxt = Utils.findRequiredViewAsType(source, R.id.block_unblock_txt, "field 'mStatusTxt'", TextView.class);
    target.mTimeLimitsLay = Utils.findRequiredViewAsType(source, R.id.time_limits_lay, "field 'mTimeLimitsLay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PCDashBoardAdapter.ControlHolder target = this.target;
    // Calling unbind twice on the same binding throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the holder's references to the row's views.
    target.mUserImg = null;
    target.mUserNameTxt = null;
    target.mPauseImg = null;
    target.mPlayImg = null;
    target.mAddDeviceLay = null;
    target.mRemoveDeviceLay = null;
    target.mRemoveProfileImg = null;
    target.mTotalEditLay = null;
    target.mStatusTxt = null;
    target.mTimeLimitsLay = null;
  }
}
