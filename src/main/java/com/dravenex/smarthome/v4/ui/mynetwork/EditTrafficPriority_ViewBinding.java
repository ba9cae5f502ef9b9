/*
 * Connects an EditTrafficPriority activity to its layout. The constructor finds each required view
 * by id, checks its type and stores it in the activity's field. It gives each clickable view a
 * debounced listener that calls the activity's single onClick. Each clicked view is also kept in a
 * field of this binding, so unbind can detach exactly those listeners after it nulls the
 * activity's view fields. Build the binding once the layout is set, and call unbind at most once,
 * because a second call throws.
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

/** Binds EditTrafficPriority's views and routes its clicks to onClick. */
public class EditTrafficPriority_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is null after unbind, and that is how a repeated unbind is detected.
   */
  private EditTrafficPriority target;

  /**
   * Holds done_txt, also mDoneTxt, so unbind can remove its click listener.
   */
  private View view7f08024f;

  /**
   * Holds mon_lay, also mMonLay, for listener removal in unbind.
   */
  private View view7f0803d3;

  /**
   * Holds tues_lay, also mTuesLay, for listener removal in unbind.
   */
  private View view7f080704;

  /**
   * Holds wed_lay, also mWedLay, for listener removal in unbind.
   */
  private View view7f08075c;

  /**
   * Holds thurs_lay, also mThursLay, for listener removal in unbind.
   */
  private View view7f0806b7;

  /**
   * Holds fri_lay, also mFriLay, for listener removal in unbind.
   */
  private View view7f080307;

  /**
   * Holds sat_lay, also mSatLay, for listener removal in unbind.
   */
  private View view7f0805a5;

  /**
   * Holds sun_lay, also mSunLay, for listener removal in unbind.
   */
  private View view7f080676;

  /**
   * Holds cancel_txt, which has no activity field, so this is unbind's only reference to it.
   */
  private View view7f08019c;

  /**
   * Holds start_time_lay. It is a click target only, with no activity field.
   */
  private View view7f08065f;

  /**
   * Holds end_time_lay. It is a click target only, with no activity field.
   */
  private View view7f0802ab;

  /**
   * Holds alerts_details_add_to_trust_lay. It is a click target only, with no activity field.
   */
  private View view7f0800fc;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set or
   * the required lookups throw.
   */
  public EditTrafficPriority_ViewBinding(EditTrafficPriority target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds the fields and the listeners in one pass. Utils.findRequiredView throws
   * IllegalStateException when an id is absent from source, naming the field or method given in
   * the description string.
   */
  public EditTrafficPriority_ViewBinding(final EditTrafficPriority target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType combines the lookup with a checked cast, so a layout view of the
    // wrong class fails here rather than at first use.
    target.mMonUnTickImg = Utils.findRequiredViewAsType(source, R.id.mon_untick_img, "field 'mMonUnTickImg'", RelativeLayout.class);
    target.mMonTickImg = Utils.findRequiredViewAsType(source, R.id.mon_tick_img, "field 'mMonTickImg'", RelativeLayout.class);
    target.mTueUnTickImg = Utils.findRequiredViewAsType(source, R.id.tues_untick_img, "field 'mTueUnTickImg'", RelativeLayout.class);
    target.mTuesTickImg = Utils.findRequiredViewAsType(source, R.id.tues_tick_img, "field 'mTuesTickImg'", RelativeLayout.class);
    target.mWedUnTickImg = Utils.findRequiredViewAsType(source, R.id.wed_untick_img, "field 'mWedUnTickImg'", RelativeLayout.class);
    target.mWedTickImg = Utils.findRequiredViewAsType(source, R.id.wed_tick_img, "field 'mWedTickImg'", RelativeLayout.class);
    target.mThursUnTickImg = Utils.findRequiredViewAsType(source, R.id.thurs_untick_img, "field 'mThursUnTickImg'", RelativeLayout.class);
    target.mThursTickImg = Utils.findRequiredViewAsType(source, R.id.thurs_tick_img, "field 'mThursTickImg'", RelativeLayout.class);
    target.mFriUnTickImg = Utils.findRequiredViewAsType(source, R.id.fri_untick_img, "field 'mFriUnTickImg'", RelativeLayout.class);
    target.mFriTickImg = Utils.findRequiredViewAsType(source, R.id.fri_tick_img, "field 'mFriTickImg'", RelativeLayout.class);
    target.mSatUnTickImg = Utils.findRequiredViewAsType(source, R.id.sat_untick_img, "field 'mSatUnTickImg'", RelativeLayout.class);
    target.mSatTickImg = Utils.findRequiredViewAsType(source, R.id.sat_tick_img, "field 'mSatTickImg'", RelativeLayout.class);
    target.mTrafficPriorityRecyclerView = Utils.findRequiredViewAsType(source, R.id.new_schedule_recyclerView, "field 'mTrafficPriorityRecyclerView'", RecyclerView.class);
    target.mDeleteTxt = Utils.findRequiredViewAsType(source, R.id.delete_txt, "field 'mDeleteTxt'", TextView.class);
    // done_txt is both a field and a click target. The view is found once, cast into mDoneTxt, and
    // that same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.done_txt, "field 'mDoneTxt' and method 'onClick'");
    target.mDoneTxt = Utils.castView(view, R.id.done_txt, "field 'mDoneTxt'", TextView.class);
    view7f08024f = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread runs the
    // re-enable it posts, so a fast double tap reaches onClick once. Every listener here forwards
    // to that one method, which has to tell views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mStartTimeTxt = Utils.findRequiredViewAsType(source, R.id.start_time_txt, "field 'mStartTimeTxt'", TextView.class);
    target.mEndTimeTxt = Utils.findRequiredViewAsType(source, R.id.end_time_txt, "field 'mEndTimeTxt'", TextView.class);
    target.mSunUnTickImg = Utils.findRequiredViewAsType(source, R.id.sun_untick_img, "field 'mSunUnTickImg'", RelativeLayout.class);
    target.mSunTickImg = Utils.findRequiredViewAsType(source, R.id.sun_tick_img, "field 'mSunTickImg'", RelativeLayout.class);
    // name_edt is bound as an EditText into the field mScheduleNameTxt.
    target.mScheduleNameTxt = Utils.findRequiredViewAsType(source, R.id.name_edt, "field 'mScheduleNameTxt'", EditText.class);
    // Each day row from mon_lay to sun_lay is stored and wired the same way. The tick and untick
    // layouts bound above are separate views and get no listener.
    view = Utils.findRequiredView(source, R.id.mon_lay, "field 'mMonLay' and method 'onClick'");
    target.mMonLay = Utils.castView(view, R.id.mon_lay, "field 'mMonLay'", RelativeLayout.class);
    view7f0803d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tues_lay, "field 'mTuesLay' and method 'onClick'");
    target.mTuesLay = Utils.castView(view, R.id.tues_lay, "field 'mTuesLay'", RelativeLayout.class);
    view7f080704 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wed_lay, "field 'mWedLay' and method 'onClick'");
    target.mWedLay = Utils.castView(view, R.id.wed_lay, "field 'mWedLay'", RelativeLayout.class);
    view7f08075c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.thurs_lay, "field 'mThursLay' and method 'onClick'");
    target.mThursLay = Utils.castView(view, R.id.thurs_lay, "field 'mThursLay'", RelativeLayout.class);
    view7f0806b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fri_lay, "field 'mFriLay' and method 'onClick'");
    target.mFriLay = Utils.castView(view, R.id.fri_lay, "field 'mFriLay'", RelativeLayout.class);
    view7f080307 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sat_lay, "field 'mSatLay' and method 'onClick'");
    target.mSatLay = Utils.castView(view, R.id.sat_lay, "field 'mSatLay'", RelativeLayout.class);
    view7f0805a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sun_lay, "field 'mSunLay' and method 'onClick'");
    target.mSunLay = Utils.castView(view, R.id.sun_lay, "field 'mSunLay'", RelativeLayout.class);
    view7f080676 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The day colour images are looked up only as fields and get no listener.
    target.mSunTickColor = Utils.findRequiredViewAsType(source, R.id.sun_tick_color, "field 'mSunTickColor'", ImageView.class);
    target.mMonTickColor = Utils.findRequiredViewAsType(source, R.id.mon_tick_color, "field 'mMonTickColor'", ImageView.class);
    target.mTuesTickColor = Utils.findRequiredViewAsType(source, R.id.tues_tick_color, "field 'mTuesTickColor'", ImageView.class);
    target.mWedTickColor = Utils.findRequiredViewAsType(source, R.id.wed_tick_color, "field 'mWedTickColor'", ImageView.class);
    target.mThursTickColor = Utils.findRequiredViewAsType(source, R.id.thurs_tick_color, "field 'mThursTickColor'", ImageView.class);
    target.mFriTickColor = Utils.findRequiredViewAsType(source, R.id.fri_tick_color, "field 'mFriTickColor'", ImageView.class);
    target.mSatTickColor = Utils.findRequiredViewAsType(source, R.id.sat_tick_color, "field 'mSatTickColor'", ImageView.class);
    target.mTrafficPriorityTitleLay = Utils.findRequiredViewAsType(source, R.id.traffic_priority_title_lay, "field 'mTrafficPriorityTitleLay'", RelativeLayout.class);
    target.mTrafficPriorityParentLay = Utils.findRequiredViewAsType(source, R.id.traffic_priority_parent_lay, "field 'mTrafficPriorityParentLay'", RelativeLayout.class);
    // cancel_txt, start_time_lay, end_time_lay and alerts_details_add_to_trust_lay are click
    // targets only, so no activity field receives them. Their views live only in this binding's
    // own fields.
    view = Utils.findRequiredView(source, R.id.cancel_txt, "method 'onClick'");
    view7f08019c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.start_time_lay, "method 'onClick'");
    view7f08065f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.end_time_lay, "method 'onClick'");
    view7f0802ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.alerts_details_add_to_trust_lay, "method 'onClick'");
    view7f0800fc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears the activity's view fields and detaches every listener the constructor set.
   */
  @Override
  public void unbind() {
    // Reads target into a local first, so the field can be nulled before the clearing below while
    // the local still reaches the activity.
    EditTrafficPriority target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields stops the activity from keeping the view tree reachable through them.
    target.mMonUnTickImg = null;
    target.mMonTickImg = null;
    target.mTueUnTickImg = null;
    target.mTuesTickImg = null;
    target.mWedUnTickImg = null;
    target.mWedTickImg = null;
    target.mThursUnTickImg = null;
    target.mThursTickImg = null;
    target.mFriUnTickImg = null;
    target.mFriTickImg = null;
    target.mSatUnTickImg = null;
    target.mSatTickImg = null;
    target.mTrafficPriorityRecyclerView = null;
    target.mDeleteTxt = null;
    target.mDoneTxt = null;
    target.mStartTimeTxt = null;
    target.mEndTimeTxt = null;
    target.mSunUnTickImg = null;
    target.mSunTickImg = null;
    target.mScheduleNameTxt = null;
    target.mMonLay = null;
    target.mTuesLay = null;
    target.mWedLay = null;
    target.mThursLay = null;
    target.mFriLay = null;
    target.mSatLay = null;
    target.mSunLay = null;
    target.mSunTickColor = null;
    target.mMonTickColor = null;
    target.mTuesTickColor = null;
    target.mWedTickColor = null;
    target.mThursTickColor = null;
    target.mFriTickColor = null;
    target.mSatTickColor = null;
    target.mTrafficPriorityTitleLay = null;
    target.mTrafficPriorityParentLay = null;

    // Each listener refers to the activity. Setting the listener to null removes that reference
    // from views that may outlive the activity, and the holding field is then cleared as well.
    view7f08024f.setOnClickListener(null);
    view7f08024f = null;
    view7f0803d3.setOnClickListener(null);
    view7f0803d3 = null;
    view7f080704.setOnClickListener(null);
    view7f080704 = null;
    view7f08075c.setOnClickListener(null);
    view7f08075c = null;
    view7f0806b7.setOnClickListener(null);
    view7f0806b7 = null;
    view7f080307.setOnClickListener(null);
    view7f080307 = null;
    view7f0805a5.setOnClickListener(null);
    view7f0805a5 = null;
    view7f080676.setOnClickListener(null);
    view7f080676 = null;
    view7f08019c.setOnClickListener(null);
    view7f08019c = null;
    view7f08065f.setOnClickListener(null);
    view7f08065f = null;
    view7f0802ab.setOnClickListener(null);
    view7f0802ab = null;
    view7f0800fc.setOnClickListener(null);
    view7f0800fc = null;
  }
}
