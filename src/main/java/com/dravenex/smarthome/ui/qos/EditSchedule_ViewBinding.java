/*
 * Attaches the views of an EditSchedule window to its fields and sends taps on five views to its
 * single onClick method, then reverses both in unbind. The two-argument constructor looks up each
 * view by id under a source view and casts it to the field's declared type. For tappable views it
 * also keeps the view in a private field so the listener can be detached later. unbind may be
 * called only once, and afterwards the target's bound fields are null.
 */
package com.dravenex.smarthome.ui.qos;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

public class EditSchedule_ViewBinding implements Unbinder {
  private EditSchedule target;

  /**
   * Each view-numbered field holds a view that was given a click listener. They are assigned only
   * in the constructor, and unbind dereferences all five without a null check.
   */
  private View view2131232160;

  private View view2131231578;

  private View view2131230818;

  private View view2131231990;

  private View view2131230813;

  /**
   * Uses the window's decor view as the search root, so every id below must exist somewhere in the
   * EditSchedule window's hierarchy, and the content must already be set before this runs.
   */
  public EditSchedule_ViewBinding(EditSchedule target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditSchedule_ViewBinding(final EditSchedule target, View source) {
    this.target = target;

    View view;
    // A required lookup throws IllegalStateException when the id is absent or the view has a
    // different type. The quoted text names the field in that error message.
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
    // A view that is both a field and a click target is found once and then cast, so a single
    // lookup serves the field, the kept reference and the listener.
    view = Utils.findRequiredView(source, R.id.start_time, "field 'mStartTime' and method 'onClick'");
    target.mStartTime = Utils.castView(view, R.id.start_time, "field 'mStartTime'", TextView.class);
    view2131232160 = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, so a quick double tap calls onClick once. The tapped view is passed on so onClick
    // can tell the five sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.end_time, "field 'mEndTime' and method 'onClick'");
    target.mEndTime = Utils.castView(view, R.id.end_time, "field 'mEndTime'", TextView.class);
    view2131231578 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.alert_positive_btn, "field 'mSave' and method 'onClick'");
    target.mSave = Utils.castView(view, R.id.alert_positive_btn, "field 'mSave'", Button.class);
    view2131230818 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mNameTxt = Utils.findRequiredViewAsType(source, R.id.name_edt, "field 'mNameTxt'", TextView.class);
    // back_img and alert_negative_btn have no field in the target; they are kept here only so
    // unbind can remove their listeners.
    view = Utils.findRequiredView(source, R.id.back_img, "method 'onClick'");
    view2131231990 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.alert_negative_btn, "method 'onClick'");
    view2131230813 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditSchedule target = this.target;
    // A second unbind fails fast instead of touching released views. The target is cleared first
    // so the binding no longer holds the window.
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
    target.mSave = null;
    target.mNameTxt = null;

    // Removing the listeners drops the anonymous listener objects that capture the final target,
    // so these views stop referencing the EditSchedule.
    view2131232160.setOnClickListener(null);
    view2131232160 = null;
    view2131231578.setOnClickListener(null);
    view2131231578 = null;
    view2131230818.setOnClickListener(null);
    view2131230818 = null;
    view2131231990.setOnClickListener(null);
    view2131231990 = null;
    view2131230813.setOnClickListener(null);
    view2131230813 = null;
  }
}
