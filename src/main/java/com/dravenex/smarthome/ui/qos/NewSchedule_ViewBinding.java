/*
 * Binds the NewSchedule screen's views to the target's fields by resource id, and routes clicks on
 * five of them to target.onClick. The constructor does every lookup and listener setup in one
 * pass, and keeps the clicked views in this object. unbind must run at most once, after the
 * constructor, and releases both the field references and those listeners.
 */
package com.dravenex.smarthome.ui.qos;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

public class NewSchedule_ViewBinding implements Unbinder {
  private NewSchedule target;

  /**
   * The five click views below are kept here only so unbind can detach their listeners; the
   * target's own fields hold the typed references.
   */
  private View startTimeView;

  private View endTimeView;

  private View saveView;

  private View extraClickView;

  private View negativeView;

  @UiThread
  public NewSchedule_ViewBinding(
      NewSchedule targetSchedule) {
    // The window's decor view is used as the root, so any id anywhere in the window's hierarchy
    // can be found.
    this(targetSchedule, targetSchedule.getWindow().getDecorView());
  }

  @UiThread
  public NewSchedule_ViewBinding(
      final NewSchedule target, View source) {
    // Stored so unbind can clear the fields, and set to null there to mark the bindings as
    // cleared.
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception if the id is absent or the view has another
    // type; the quoted description is used in that error message.
    target.mNetworkParentScheduleLay = Utils.findRequiredViewAsType(source, R.id.network_schedule_parent_lay, "field 'mNetworkParentScheduleLay'", LinearLayout.class);
    target.mHeaderTxt = Utils.findRequiredViewAsType(source, R.id.header_txt, "field 'mHeaderTxt'", TextView.class);
    target.mNetworkScheduleHeaderLay = Utils.findRequiredViewAsType(source, R.id.network_schedule_header_lay, "field 'mNetworkScheduleHeaderLay'", RelativeLayout.class);
    target.mScheduleRecyclerView = Utils.findRequiredViewAsType(source, R.id.new_schdule_recyclerView, "field 'mScheduleRecyclerView'", RecyclerView.class);
    target.mAllCheck = Utils.findRequiredViewAsType(source, R.id.all_check, "field 'mAllCheck'", CheckBox.class);
    target.mSunCheck = Utils.findRequiredViewAsType(source, R.id.sun_check, "field 'mSunCheck'", CheckBox.class);
    target.mMonCheck = Utils.findRequiredViewAsType(source, R.id.mon_check, "field 'mMonCheck'", CheckBox.class);
    target.mTueCheck = Utils.findRequiredViewAsType(source, R.id.tue_check, "field 'mTueCheck'", CheckBox.class);
    target.mWedCheck = Utils.findRequiredViewAsType(source, R.id.wed_check, "field 'mWedCheck'", CheckBox.class);
    target.mThuCheck = Utils.findRequiredViewAsType(source, R.id.thu_check, "field 'mThuCheck'", CheckBox.class);
    target.mFriCheck = Utils.findRequiredViewAsType(source, R.id.fri_check, "field 'mFriCheck'", CheckBox.class);
    target.mSatCheck = Utils.findRequiredViewAsType(source, R.id.sat_check, "field 'mSatCheck'", CheckBox.class);
    target.mHeaderLeftImg = Utils.findRequiredViewAsType(source, R.id.header_left_img, "field 'mHeaderLeftImg'", ImageView.class);
    // One lookup serves both the field and the click listener, and castView then checks the view's
    // type against TextView.
    view = Utils.findRequiredView(source, R.id.start_time, "field 'mStartTime' and method 'onClick'");
    target.mStartTime = Utils.castView(view, R.id.start_time, "field 'mStartTime'", TextView.class);
    startTimeView = view;
    // The debouncing listener drops repeat clicks that arrive before it re-enables, so a double
    // tap reaches onClick once; every view shares one handler, which must tell them apart by the
    // view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.end_time, "field 'mEndTime' and method 'onClick'");
    target.mEndTime = Utils.castView(view, R.id.end_time, "field 'mEndTime'", TextView.class);
    endTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mNameTxt = Utils.findRequiredViewAsType(source, R.id.name_edt, "field 'mNameTxt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.alert_positive_btn, "field 'mSave' and method 'onClick'");
    target.mSave = Utils.castView(view, R.id.alert_positive_btn, "field 'mSave'", Button.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view gets a listener but no field on the target, so only the click routing needs it.
    view = Utils.findRequiredView(source, 2131231990, "method 'onClick'");
    extraClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Like the view above, the negative button is bound for clicks only and has no field on the
    // target.
    view = Utils.findRequiredView(source, R.id.alert_negative_btn, "method 'onClick'");
    negativeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewSchedule target = this.target;
    // A second unbind throws here, because the line below has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNetworkParentScheduleLay = null;
    target.mHeaderTxt = null;
    target.mNetworkScheduleHeaderLay = null;
    target.mScheduleRecyclerView = null;
    target.mAllCheck = null;
    target.mSunCheck = null;
    target.mMonCheck = null;
    target.mTueCheck = null;
    target.mWedCheck = null;
    target.mThuCheck = null;
    target.mFriCheck = null;
    target.mSatCheck = null;
    target.mHeaderLeftImg = null;
    target.mStartTime = null;
    target.mEndTime = null;
    target.mNameTxt = null;
    target.mSave = null;

    // Removing the listeners drops the anonymous listeners' references to the target, so the views
    // no longer keep it reachable.
    startTimeView.setOnClickListener(null);
    startTimeView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    extraClickView.setOnClickListener(null);
    extraClickView = null;
    negativeView.setOnClickListener(null);
    negativeView = null;
  }
}
