/*
 * Fills the view fields of a TrafficPriority screen from a view tree and sends clicks on eleven of
 * those views to its single onClick handler, then undoes both on unbind. The constructor finds
 * each required view by resource id under the given root, casts it to the expected widget type and
 * stores it in a field of the target. Views that take clicks also get a debouncing listener, and a
 * reference to each is kept here so unbind can later detach it. Binding happens once per instance;
 * after unbind the target reference is null and a second unbind throws.
 */
package com.dravenex.smarthome.v4.ui.mynetwork;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

public class TrafficPriority_ViewBinding implements Unbinder {
  /**
   * Target of the bindings; stays non-null from construction until unbind, and its null value is
   * what marks the bindings as already cleared.
   */
  private TrafficPriority target;

  /**
   * Each of the eleven View fields below holds a view that was given a click listener, kept only
   * so unbind can remove that listener.
   */
  private View mMonLayView;

  private View mTuesLayView;

  private View mWedLayView;

  private View mThursLayView;

  private View mFriLayView;

  private View mSatLayView;

  private View mDoneTxtView;

  /**
   * The cancel, start-time, end-time and Sunday views have no matching field on the target, so
   * these references are the only hold on them that this binding keeps.
   */
  private View mTrafficPriorCancelTxtView;

  private View mStartTimeLayView;

  private View mEndTimeLayView;

  private View mSunLayView;

  /**
   * Uses the window's decor view as the search root, so every lookup covers the target's whole
   * window; the layout must already be in place, since each required lookup throws when its id is
   * missing.
   */
  public TrafficPriority_ViewBinding(TrafficPriority target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Source is the root the lookups search under; the target's fields are assigned in the order
   * shown, and a missing or wrongly typed view stops binding part way with the earlier fields
   * already set.
   */
  public TrafficPriority_ViewBinding(final TrafficPriority target, View source) {
    this.target = target;

    View view;
    // The quoted text only names the field in the error raised when the id is not found or the
    // view is not a RelativeLayout.
    target.mTrafficPriorityParentLay = Utils.findRequiredViewAsType(source, R.id.traffic_priority_parent_lay, "field 'mTrafficPriorityParentLay'", RelativeLayout.class);
    target.mTrafficPriorityTitleLay = Utils.findRequiredViewAsType(source, R.id.traffic_priority_title_lay, "field 'mTrafficPriorityTitleLay'", RelativeLayout.class);
    // The resource id and the field name differ here, so the layout must contain
    // new_schedule_recyclerView for this screen to bind.
    target.mTrafficPriorityRecyclerView = Utils.findRequiredViewAsType(source, R.id.new_schedule_recyclerView, "field 'mTrafficPriorityRecyclerView'", RecyclerView.class);
    target.mScheduleNameTxt = Utils.findRequiredViewAsType(source, R.id.traffic_prior_name_edt, "field 'mScheduleNameTxt'", EditText.class);
    target.mStartTimeTxt = Utils.findRequiredViewAsType(source, R.id.start_time_txt, "field 'mStartTimeTxt'", TextView.class);
    target.mEndTimeTxt = Utils.findRequiredViewAsType(source, R.id.end_time_txt, "field 'mEndTimeTxt'", TextView.class);
    // Sunday's tick views are bound here with the other fields, while the sun_lay click wiring
    // comes last and stores no field on the target.
    target.mSunTickImg = Utils.findRequiredViewAsType(source, R.id.sun_tick_img, "field 'mSunTickImg'", RelativeLayout.class);
    target.mSunTickColor = Utils.findRequiredViewAsType(source, R.id.sun_tick_color, "field 'mSunTickColor'", ImageView.class);
    // Found as a plain View first so the same object can be cast into the target field and also
    // kept for listener removal; the description mentions both uses for error messages.
    view = Utils.findRequiredView(source, R.id.mon_lay, "field 'mMonLay' and method 'onClick'");
    target.mMonLay = Utils.castView(view, R.id.mon_lay, "field 'mMonLay'", RelativeLayout.class);
    mMonLayView = view;
    // A debouncing listener drops further clicks that arrive in quick succession, so a fast double
    // tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view in this screen calls the same handler, so the target must tell them
        // apart by the id of v.
        target.onClick(v);
      }
    });
    target.mMonTickImg = Utils.findRequiredViewAsType(source, R.id.mon_tick_img, "field 'mMonTickImg'", RelativeLayout.class);
    target.mMonTickColor = Utils.findRequiredViewAsType(source, R.id.mon_tick_color, "field 'mMonTickColor'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tues_lay, "field 'mTuesLay' and method 'onClick'");
    target.mTuesLay = Utils.castView(view, R.id.tues_lay, "field 'mTuesLay'", RelativeLayout.class);
    mTuesLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTuesTickImg = Utils.findRequiredViewAsType(source, R.id.tues_tick_img, "field 'mTuesTickImg'", RelativeLayout.class);
    target.mTuesTickColor = Utils.findRequiredViewAsType(source, R.id.tues_tick_color, "field 'mTuesTickColor'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.wed_lay, "field 'mWedLay' and method 'onClick'");
    target.mWedLay = Utils.castView(view, R.id.wed_lay, "field 'mWedLay'", RelativeLayout.class);
    mWedLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mWedTickImg = Utils.findRequiredViewAsType(source, R.id.wed_tick_img, "field 'mWedTickImg'", RelativeLayout.class);
    target.mWedTickColor = Utils.findRequiredViewAsType(source, R.id.wed_tick_color, "field 'mWedTickColor'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.thurs_lay, "field 'mThursLay' and method 'onClick'");
    target.mThursLay = Utils.castView(view, R.id.thurs_lay, "field 'mThursLay'", RelativeLayout.class);
    mThursLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mThursTickImg = Utils.findRequiredViewAsType(source, R.id.thurs_tick_img, "field 'mThursTickImg'", RelativeLayout.class);
    target.mThursTickColor = Utils.findRequiredViewAsType(source, R.id.thurs_tick_color, "field 'mThursTickColor'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fri_lay, "field 'mFriLay' and method 'onClick'");
    target.mFriLay = Utils.castView(view, R.id.fri_lay, "field 'mFriLay'", RelativeLayout.class);
    mFriLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mFriTickImg = Utils.findRequiredViewAsType(source, R.id.fri_tick_img, "field 'mFriTickImg'", RelativeLayout.class);
    target.mFriTickColor = Utils.findRequiredViewAsType(source, R.id.fri_tick_color, "field 'mFriTickColor'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.sat_lay, "field 'mSatLay' and method 'onClick'");
    target.mSatLay = Utils.castView(view, R.id.sat_lay, "field 'mSatLay'", RelativeLayout.class);
    mSatLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mSatTickImg = Utils.findRequiredViewAsType(source, R.id.sat_tick_img, "field 'mSatTickImg'", RelativeLayout.class);
    target.mSatTickColor = Utils.findRequiredViewAsType(source, R.id.sat_tick_color, "field 'mSatTickColor'", ImageView.class);
    // The unticked views for all seven days are plain fields and get no listener.
    target.mSunUnTickImg = Utils.findRequiredViewAsType(source, R.id.sun_untick_img, "field 'mSunUnTickImg'", RelativeLayout.class);
    target.mMonUnTickImg = Utils.findRequiredViewAsType(source, R.id.mon_untick_img, "field 'mMonUnTickImg'", RelativeLayout.class);
    target.mTueUnTickImg = Utils.findRequiredViewAsType(source, R.id.tues_untick_img, "field 'mTueUnTickImg'", RelativeLayout.class);
    target.mWedUnTickImg = Utils.findRequiredViewAsType(source, R.id.wed_untick_img, "field 'mWedUnTickImg'", RelativeLayout.class);
    target.mThursUnTickImg = Utils.findRequiredViewAsType(source, R.id.thurs_untick_img, "field 'mThursUnTickImg'", RelativeLayout.class);
    target.mFriUnTickImg = Utils.findRequiredViewAsType(source, R.id.fri_untick_img, "field 'mFriUnTickImg'", RelativeLayout.class);
    target.mSatUnTickImg = Utils.findRequiredViewAsType(source, R.id.sat_untick_img, "field 'mSatUnTickImg'", RelativeLayout.class);
    // Done is both a stored field and a click source, unlike cancel just below, which is only a
    // click source.
    view = Utils.findRequiredView(source, R.id.traffic_prior_done_txt, "field 'mDoneTxt' and method 'onClick'");
    target.mDoneTxt = Utils.castView(view, R.id.traffic_prior_done_txt, "field 'mDoneTxt'", TextView.class);
    mDoneTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The description names only the method, because no target field receives this view.
    view = Utils.findRequiredView(source, R.id.traffic_prior_cancel_txt, "method 'onClick'");
    mTrafficPriorCancelTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.start_time_lay, "method 'onClick'");
    mStartTimeLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.end_time_lay, "method 'onClick'");
    mEndTimeLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sun_lay, "method 'onClick'");
    mSunLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Clears everything the constructor set, first the target's fields, then the listeners on the
   * kept views.
   */
  @Override
  public void unbind() {
    TrafficPriority target = this.target;
    // Guards against a second call, which would otherwise dereference views already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding no longer refers to the target even if a later step
    // fails.
    this.target = null;

    // Nulling the fields stops the target from holding views after its screen is torn down;
    // mDoneTxt is the last field, since the other four clickable views were never stored on the
    // target.
    target.mTrafficPriorityParentLay = null;
    target.mTrafficPriorityTitleLay = null;
    target.mTrafficPriorityRecyclerView = null;
    target.mScheduleNameTxt = null;
    target.mStartTimeTxt = null;
    target.mEndTimeTxt = null;
    target.mSunTickImg = null;
    target.mSunTickColor = null;
    target.mMonLay = null;
    target.mMonTickImg = null;
    target.mMonTickColor = null;
    target.mTuesLay = null;
    target.mTuesTickImg = null;
    target.mTuesTickColor = null;
    target.mWedLay = null;
    target.mWedTickImg = null;
    target.mWedTickColor = null;
    target.mThursLay = null;
    target.mThursTickImg = null;
    target.mThursTickColor = null;
    target.mFriLay = null;
    target.mFriTickImg = null;
    target.mFriTickColor = null;
    target.mSatLay = null;
    target.mSatTickImg = null;
    target.mSatTickColor = null;
    target.mSunUnTickImg = null;
    target.mMonUnTickImg = null;
    target.mTueUnTickImg = null;
    target.mWedUnTickImg = null;
    target.mThursUnTickImg = null;
    target.mFriUnTickImg = null;
    target.mSatUnTickImg = null;
    target.mDoneTxt = null;

    // Each anonymous listener refers to the target, so removing it keeps the view from holding the
    // target after unbinding.
    mMonLayView.setOnClickListener(null);
    mMonLayView = null;
    mTuesLayView.setOnClickListener(null);
    mTuesLayView = null;
    mWedLayView.setOnClickListener(null);
    mWedLayView = null;
    mThursLayView.setOnClickListener(null);
    mThursLayView = null;
    mFriLayView.setOnClickListener(null);
    mFriLayView = null;
    mSatLayView.setOnClickListener(null);
    mSatLayView = null;
    mDoneTxtView.setOnClickListener(null);
    mDoneTxtView = null;
    mTrafficPriorCancelTxtView.setOnClickListener(null);
    mTrafficPriorCancelTxtView = null;
    mStartTimeLayView.setOnClickListener(null);
    mStartTimeLayView = null;
    mEndTimeLayView.setOnClickListener(null);
    mEndTimeLayView = null;
    // The Sunday view is cleared last, matching its place as the final listener set in the
    // constructor.
    mSunLayView.setOnClickListener(null);
    mSunLayView = null;
  }
}
