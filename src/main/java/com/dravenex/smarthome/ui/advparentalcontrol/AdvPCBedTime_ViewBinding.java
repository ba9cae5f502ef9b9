/*
 * Binds the views of an AdvPCBedTime screen to that screen's fields and sends every tap to its
 * single onClick method, then undoes both. The constructor searches a source view tree for each
 * required id. It casts the view to the field's type and assigns it onto the target. For views
 * that accept taps, it also keeps the view in a private field and attaches a
 * DebouncingOnClickListener that forwards to target.onClick. unbind must run once after
 * construction: it nulls every target field, detaches every listener through the kept views and
 * drops the target. The only shared state is the target reference plus the clickable views kept
 * for unbinding.
 */
package com.dravenex.smarthome.ui.advparentalcontrol;

import android.view.View;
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

/**
 * Implements ButterKnife's Unbinder, so the owner can keep this object and call unbind when the
 * screen's views are no longer needed.
 */
public class AdvPCBedTime_ViewBinding implements Unbinder {
  /**
   * The screen whose fields are filled in. It is set at the start of construction and cleared at
   * the start of unbind, where null is taken to mean the bindings were already released.
   */
  private AdvPCBedTime target;

  /**
   * Each of these view fields holds one clickable view, only so that unbind can remove its
   * listener. They are written only in the constructor and read only in unbind. Several of them,
   * such as the ones for setting_lay and all_day_card, are the sole reference this class keeps to
   * that view, because the target has no matching field.
   */
  private View view2131232298;

  private View view2131233739;

  private View view2131233898;

  private View view2131233599;

  private View view2131231915;

  private View view2131233125;

  private View view2131233486;

  private View view2131231116;

  private View view2131233471;

  private View view2131232294;

  private View view2131233730;

  private View view2131233894;

  private View view2131233603;

  private View view2131231911;

  private View view2131233092;

  private View view2131231995;

  private View view2131231724;

  private View view2131231594;

  private View view2131231990;

  private View view2131231106;

  private View view2131232305;

  private View view2131233470;

  private View view2131232293;

  private View view2131233729;

  private View view2131233893;

  private View view2131233602;

  private View view2131231910;

  private View view2131233091;

  private View view2131233738;

  private View view2131233905;

  private View view2131233613;

  private View view2131231922;

  private View view2131233115;

  private View view2131233482;

  private View view2131233487;

  private View view2131232308;

  private View view2131233740;

  private View view2131233909;

  private View view2131233600;

  private View view2131231926;

  private View view2131233488;

  /**
   * Uses the target's window decor view as the search root. The layout must therefore already be
   * inflated into that window before this runs; otherwise the required lookups below throw.
   */
  public AdvPCBedTime_ViewBinding(AdvPCBedTime target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is stored first, and every lookup after it is required. ButterKnife's Utils throws when
   * an id is absent or the view has the wrong type, so construction stops partway: fields assigned
   * before that point stay set on the target, and no Unbinder is handed back.
   */
  public AdvPCBedTime_ViewBinding(final AdvPCBedTime target, View source) {
    this.target = target;

    // A scratch variable reused for each clickable view. The view is found once, cast into a
    // target field when there is one, stored in its own view field, and then given a listener.
    View view;
    // Non-clickable views are found and cast in one step. The quoted string only names the field
    // in the exception message if the lookup fails.
    target.mBedTimeParentControlLay = Utils.findRequiredViewAsType(source, R.id.bed_time_par_lay, "field 'mBedTimeParentControlLay'", RelativeLayout.class);
    target.mHeaderTxt = Utils.findRequiredViewAsType(source, R.id.header_txt, "field 'mHeaderTxt'", TextView.class);
    target.mBedTimeHeaderBgLay = Utils.findRequiredViewAsType(source, R.id.bed_time_header_lay, "field 'mBedTimeHeaderBgLay'", RelativeLayout.class);
    // mStartTimeTxt and mEndTimeTxt take the start_mon_txt and end_mon_txt views. Each following
    // start/end pair takes the ids of the next day, through Sunday.
    target.mStartTimeTxt = Utils.findRequiredViewAsType(source, R.id.start_mon_txt, "field 'mStartTimeTxt'", TextView.class);
    target.mEndTimeTxt = Utils.findRequiredViewAsType(source, R.id.end_mon_txt, "field 'mEndTimeTxt'", TextView.class);
    target.mStartTuesdayTxt = Utils.findRequiredViewAsType(source, R.id.start_tues_txt, "field 'mStartTuesdayTxt'", TextView.class);
    target.mEndTuesdayTxt = Utils.findRequiredViewAsType(source, R.id.end_tues_txt, "field 'mEndTuesdayTxt'", TextView.class);
    target.mStartWednesTxt = Utils.findRequiredViewAsType(source, R.id.start_wed_txt, "field 'mStartWednesTxt'", TextView.class);
    target.mEndWednesdayTxt = Utils.findRequiredViewAsType(source, R.id.end_wed_txt, "field 'mEndWednesdayTxt'", TextView.class);
    target.mStartThrusdayTxt = Utils.findRequiredViewAsType(source, R.id.start_thrus_txt, "field 'mStartThrusdayTxt'", TextView.class);
    target.mEndThrusdayTxt = Utils.findRequiredViewAsType(source, R.id.end_thrus_txt, "field 'mEndThrusdayTxt'", TextView.class);
    target.mStartFridayTxt = Utils.findRequiredViewAsType(source, R.id.start_fri_txt, "field 'mStartFridayTxt'", TextView.class);
    target.mEndFridayTxt = Utils.findRequiredViewAsType(source, R.id.end_fri_txt, "field 'mEndFridayTxt'", TextView.class);
    target.mStartSaturTxt = Utils.findRequiredViewAsType(source, R.id.start_satur_txt, "field 'mStartSaturTxt'", TextView.class);
    target.mEndSaturdayTxt = Utils.findRequiredViewAsType(source, R.id.end_satur_txt, "field 'mEndSaturdayTxt'", TextView.class);
    target.mStartSundayTxt = Utils.findRequiredViewAsType(source, R.id.start_sun_txt, "field 'mStartSundayTxt'", TextView.class);
    target.mEndSundayTxt = Utils.findRequiredViewAsType(source, R.id.end_sun_txt, "field 'mEndSundayTxt'", TextView.class);
    // findRequiredView without a type leaves these as plain View, so mMoTriangleLay and mMoViewLay
    // can only be used through View methods.
    target.mMoTriangleLay = Utils.findRequiredView(source, R.id.view_one, "field 'mMoTriangleLay'");
    target.mMoViewLay = Utils.findRequiredView(source, R.id.view_two, "field 'mMoViewLay'");
    // This block is the pattern for a view that is both a field and a click source. It is found
    // once, and castView throws if it is not an ImageView. It is kept in view2131232298 for
    // unbind, and only then gets its listener.
    view = Utils.findRequiredView(source, R.id.mon_img, "field 'mMoImg' and method 'onClick'");
    target.mMoImg = Utils.castView(view, R.id.mon_img, "field 'mMoImg'", ImageView.class);
    view2131232298 = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives right after another one
    // on any debounced view, until the main thread re-enables clicks. Two fast taps, even on
    // different views of this screen, therefore reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this class calls the same target.onClick and passes the clicked view
        // through unchanged. The handler must tell the sources apart from that view, for example
        // by its id.
        target.onClick(p0);
      }
    });
    // Day groups pair ids by field name, not by position. Here the triangle field takes four_vw
    // and the view field takes three_view, the reverse of Monday's view_one/view_two order. The
    // same swap appears for Thursday and Saturday.
    target.mTuTriangleLay = Utils.findRequiredView(source, R.id.four_vw, "field 'mTuTriangleLay'");
    target.mTuViewLay = Utils.findRequiredView(source, R.id.three_view, "field 'mTuViewLay'");
    view = Utils.findRequiredView(source, R.id.tues_img, "field 'mTuImg' and method 'onClick'");
    target.mTuImg = Utils.castView(view, R.id.tues_img, "field 'mTuImg'", ImageView.class);
    view2131233739 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mWeTriangleLay = Utils.findRequiredView(source, R.id.fiv_vw, "field 'mWeTriangleLay'");
    target.mWeViewLay = Utils.findRequiredView(source, R.id.six_vw, "field 'mWeViewLay'");
    view = Utils.findRequiredView(source, R.id.wed_img, "field 'mWeImg' and method 'onClick'");
    target.mWeImg = Utils.castView(view, R.id.wed_img, "field 'mWeImg'", ImageView.class);
    view2131233898 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mThTriangleLay = Utils.findRequiredView(source, R.id.nine_vw, "field 'mThTriangleLay'");
    target.mThViewLay = Utils.findRequiredView(source, R.id.eight_vw, "field 'mThViewLay'");
    view = Utils.findRequiredView(source, R.id.thrus_img, "field 'mThImg' and method 'onClick'");
    target.mThImg = Utils.castView(view, R.id.thrus_img, "field 'mThImg'", ImageView.class);
    view2131233599 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mFriTriangleLay = Utils.findRequiredView(source, R.id.ten_vw, "field 'mFriTriangleLay'");
    target.mFriViewLay = Utils.findRequiredView(source, R.id.ele_vw, "field 'mFriViewLay'");
    view = Utils.findRequiredView(source, R.id.fri_img, "field 'mFriImg' and method 'onClick'");
    target.mFriImg = Utils.castView(view, R.id.fri_img, "field 'mFriImg'", ImageView.class);
    view2131231915 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mSateTriangleLay = Utils.findRequiredView(source, R.id.fourteen_vw, "field 'mSateTriangleLay'");
    target.mSateViewLay = Utils.findRequiredView(source, R.id.thirteen_vw, "field 'mSateViewLay'");
    // mSateImg is bound to sater_vw, whose name does not end in _img. That view must still be an
    // ImageView, or castView throws.
    view = Utils.findRequiredView(source, R.id.sater_vw, "field 'mSateImg' and method 'onClick'");
    target.mSateImg = Utils.castView(view, R.id.sater_vw, "field 'mSateImg'", ImageView.class);
    view2131233125 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mSunTriangleLay = Utils.findRequiredView(source, R.id.fifteen_vw, "field 'mSunTriangleLay'");
    target.mSunViewLay = Utils.findRequiredView(source, R.id.sixteen_vw, "field 'mSunViewLay'");
    view = Utils.findRequiredView(source, R.id.sunday_img, "field 'mSunImg' and method 'onClick'");
    target.mSunImg = Utils.castView(view, R.id.sunday_img, "field 'mSunImg'", ImageView.class);
    view2131233486 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mAllImg has no triangle or view pair. Like the day images, it only forwards its taps to
    // onClick.
    view = Utils.findRequiredView(source, R.id.all_img, "field 'mAllImg' and method 'onClick'");
    target.mAllImg = Utils.castView(view, R.id.all_img, "field 'mAllImg'", ImageView.class);
    view2131231116 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Monday's "to" text comes from date_to_txt, while the other days use day-named ids such as
    // to_tues_txt.
    target.mMonToTxt = Utils.findRequiredViewAsType(source, R.id.date_to_txt, "field 'mMonToTxt'", TextView.class);
    target.mTueToTxt = Utils.findRequiredViewAsType(source, R.id.to_tues_txt, "field 'mTueToTxt'", TextView.class);
    target.mWedToTxt = Utils.findRequiredViewAsType(source, R.id.wed_to_txt, "field 'mWedToTxt'", TextView.class);
    target.mThuToTxt = Utils.findRequiredViewAsType(source, R.id.thru_to_txt, "field 'mThuToTxt'", TextView.class);
    target.mFriToTxt = Utils.findRequiredViewAsType(source, R.id.fri_to_txt, "field 'mFriToTxt'", TextView.class);
    target.mSatToTxt = Utils.findRequiredViewAsType(source, R.id.satur_to_txt, "field 'mSatToTxt'", TextView.class);
    target.mSunToTxt = Utils.findRequiredViewAsType(source, R.id.sun_to_txt, "field 'mSunToTxt'", TextView.class);
    // This holds the bedtime list: a container layout, the RecyclerView inside it, and an info
    // text and on/off status row shown next to it.
    target.mBedTimeListLay = Utils.findRequiredViewAsType(source, R.id.bedtime_list_lay, "field 'mBedTimeListLay'", RelativeLayout.class);
    target.mBedTimeRecyclerView = Utils.findRequiredViewAsType(source, R.id.bedtime_recycler_view, "field 'mBedTimeRecyclerView'", RecyclerView.class);
    target.mWeekInfoTxt = Utils.findRequiredViewAsType(source, R.id.info_txt, "field 'mWeekInfoTxt'", TextView.class);
    target.mEnableDisableLay = Utils.findRequiredViewAsType(source, R.id.on_off_status_lay, "field 'mEnableDisableLay'", LinearLayout.class);
    // mAllDayCheckBox is bound without a listener. Taps on the all-day row reach onClick only
    // through all_day_card, bound further down.
    target.mAllDayCheckBox = Utils.findRequiredViewAsType(source, R.id.all_day_check_box, "field 'mAllDayCheckBox'", CheckBox.class);
    // Each day check box gets a listener and is followed by its time text. Sunday is bound first
    // here, then Monday through Saturday.
    view = Utils.findRequiredView(source, R.id.sun_day_check_box, "field 'mSunDayCheckBox' and method 'onClick'");
    target.mSunDayCheckBox = Utils.castView(view, R.id.sun_day_check_box, "field 'mSunDayCheckBox'", CheckBox.class);
    view2131233471 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mSunDayTimeTxt = Utils.findRequiredViewAsType(source, R.id.sun_day_time_txt, "field 'mSunDayTimeTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mon_day_check_box, "field 'mMonDayCheckBox' and method 'onClick'");
    target.mMonDayCheckBox = Utils.castView(view, R.id.mon_day_check_box, "field 'mMonDayCheckBox'", CheckBox.class);
    view2131232294 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mMonDayTimeTxt = Utils.findRequiredViewAsType(source, R.id.mon_day_time_txt, "field 'mMonDayTimeTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tue_day_check_box, "field 'mTueDayCheckBox' and method 'onClick'");
    target.mTueDayCheckBox = Utils.castView(view, R.id.tue_day_check_box, "field 'mTueDayCheckBox'", CheckBox.class);
    view2131233730 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTueDayTimeTxt = Utils.findRequiredViewAsType(source, R.id.tue_day_time_txt, "field 'mTueDayTimeTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wed_day_check_box, "field 'mWedDayCheckBox' and method 'onClick'");
    target.mWedDayCheckBox = Utils.castView(view, R.id.wed_day_check_box, "field 'mWedDayCheckBox'", CheckBox.class);
    view2131233894 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mWedDayTimeTxt = Utils.findRequiredViewAsType(source, R.id.wed_day_time_txt, "field 'mWedDayTimeTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.thu_day_check_box, "field 'mThuDayCheckBox' and method 'onClick'");
    target.mThuDayCheckBox = Utils.castView(view, R.id.thu_day_check_box, "field 'mThuDayCheckBox'", CheckBox.class);
    view2131233603 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mThuDayTimeTxt = Utils.findRequiredViewAsType(source, R.id.thu_day_time_txt, "field 'mThuDayTimeTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fri_day_check_box, "field 'mFriDayCheckBox' and method 'onClick'");
    target.mFriDayCheckBox = Utils.castView(view, R.id.fri_day_check_box, "field 'mFriDayCheckBox'", CheckBox.class);
    view2131231911 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mFriDayTimeTxt = Utils.findRequiredViewAsType(source, R.id.fri_day_time_txt, "field 'mFriDayTimeTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sat_day_check_box, "field 'mSatDayCheckBox' and method 'onClick'");
    target.mSatDayCheckBox = Utils.castView(view, R.id.sat_day_check_box, "field 'mSatDayCheckBox'", CheckBox.class);
    view2131233092 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mSatDayTimeTxt = Utils.findRequiredViewAsType(source, R.id.sat_day_time_txt, "field 'mSatDayTimeTxt'", TextView.class);
    // The header's right layout is the click source. The header_right_img inside it is bound as a
    // field only, so taps on the image reach onClick only if they pass up to this layout.
    view = Utils.findRequiredView(source, R.id.header_right_img_lay, "field 'mRightSideLay' and method 'onClick'");
    target.mRightSideLay = Utils.castView(view, R.id.header_right_img_lay, "field 'mRightSideLay'", RelativeLayout.class);
    view2131231995 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRightImg = Utils.findRequiredViewAsType(source, R.id.header_right_img, "field 'mRightImg'", ImageView.class);
    // enable_lay and disable_lay both forward to the same onClick, so that handler has to read the
    // view's id to know which state was chosen.
    view = Utils.findRequiredView(source, R.id.enable_lay, "field 'mEnableLay' and method 'onClick'");
    target.mEnableLay = Utils.castView(view, R.id.enable_lay, "field 'mEnableLay'", LinearLayout.class);
    view2131231724 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.disable_lay, "field 'mDisableLay' and method 'onClick'");
    target.mDisableLay = Utils.castView(view, R.id.disable_lay, "field 'mDisableLay'", LinearLayout.class);
    view2131231594 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mHeaderLeftImg is a field only, and no listener is attached to it.
    target.mHeaderLeftImg = Utils.findRequiredViewAsType(source, R.id.header_left_img, "field 'mHeaderLeftImg'", ImageView.class);
    // Views bound only for "method 'onClick'" get no target field. The view field here exists
    // solely so unbind can detach the listener later.
    view = Utils.findRequiredView(source, R.id.setting_lay, "method 'onClick'");
    view2131231990 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The all-day card and the day cards after it each forward taps to onClick separately from the
    // check boxes they likely contain. A tap may reach the handler from either view, depending on
    // which one receives it.
    view = Utils.findRequiredView(source, R.id.all_day_card, "method 'onClick'");
    view2131231106 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mon_time_lay is bound here among the cards. The other days' time layouts follow after the
    // Saturday card, from Tuesday through Sunday.
    view = Utils.findRequiredView(source, R.id.mon_time_lay, "method 'onClick'");
    view2131232305 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sun_day_card, "method 'onClick'");
    view2131233470 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mon_day_card, "method 'onClick'");
    view2131232293 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tue_day_card, "method 'onClick'");
    view2131233729 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wed_day_card, "method 'onClick'");
    view2131233893 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.thu_day_card, "method 'onClick'");
    view2131233602 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fri_day_card, "method 'onClick'");
    view2131231910 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sat_day_card, "method 'onClick'");
    view2131233091 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These time layouts have no target field, so the only way this code reacts to them is through
    // onClick with the layout view itself.
    view = Utils.findRequiredView(source, R.id.tue_time_lay, "method 'onClick'");
    view2131233738 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wed_time_lay, "method 'onClick'");
    view2131233905 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.thurs_time_lay, "method 'onClick'");
    view2131233613 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fri_time_lay, "method 'onClick'");
    view2131231922 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sat_time_lay, "method 'onClick'");
    view2131233115 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sun_time_lay, "method 'onClick'");
    view2131233482 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The day layouts below are a third set of click sources per day, separate from the cards and
    // time layouts above. Each is detached in unbind in the same way.
    view = Utils.findRequiredView(source, R.id.sunday_lay, "method 'onClick'");
    view2131233487 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.monday_lay, "method 'onClick'");
    view2131232308 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tues_lay, "method 'onClick'");
    view2131233740 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wednes_lay, "method 'onClick'");
    view2131233909 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.thrus_lay, "method 'onClick'");
    view2131233600 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.frii_lay, "method 'onClick'");
    view2131231926 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // sunn_lay is a different id from sunday_lay, so both are distinct click sources that reach
    // onClick.
    view = Utils.findRequiredView(source, R.id.sunn_lay, "method 'onClick'");
    view2131233488 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Must be called at most once per binding. A second call finds target already null and throws.
   */
  @Override
  public void unbind() {
    // The target is read into a local and the field is cleared before any work. Any later call
    // therefore fails the null check right away, even if this one is still running.
    AdvPCBedTime target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the views be released while the screen object lives on. Code
    // that touches these fields after unbind gets a NullPointerException instead of working on
    // detached views.
    target.mBedTimeParentControlLay = null;
    target.mHeaderTxt = null;
    target.mBedTimeHeaderBgLay = null;
    target.mStartTimeTxt = null;
    target.mEndTimeTxt = null;
    target.mStartTuesdayTxt = null;
    target.mEndTuesdayTxt = null;
    target.mStartWednesTxt = null;
    target.mEndWednesdayTxt = null;
    target.mStartThrusdayTxt = null;
    target.mEndThrusdayTxt = null;
    target.mStartFridayTxt = null;
    target.mEndFridayTxt = null;
    target.mStartSaturTxt = null;
    target.mEndSaturdayTxt = null;
    target.mStartSundayTxt = null;
    target.mEndSundayTxt = null;
    target.mMoTriangleLay = null;
    target.mMoViewLay = null;
    target.mMoImg = null;
    target.mTuTriangleLay = null;
    target.mTuViewLay = null;
    target.mTuImg = null;
    target.mWeTriangleLay = null;
    target.mWeViewLay = null;
    target.mWeImg = null;
    target.mThTriangleLay = null;
    target.mThViewLay = null;
    target.mThImg = null;
    target.mFriTriangleLay = null;
    target.mFriViewLay = null;
    target.mFriImg = null;
    target.mSateTriangleLay = null;
    target.mSateViewLay = null;
    target.mSateImg = null;
    target.mSunTriangleLay = null;
    target.mSunViewLay = null;
    target.mSunImg = null;
    target.mAllImg = null;
    target.mMonToTxt = null;
    target.mTueToTxt = null;
    target.mWedToTxt = null;
    target.mThuToTxt = null;
    target.mFriToTxt = null;
    target.mSatToTxt = null;
    target.mSunToTxt = null;
    target.mBedTimeListLay = null;
    target.mBedTimeRecyclerView = null;
    target.mWeekInfoTxt = null;
    target.mEnableDisableLay = null;
    target.mAllDayCheckBox = null;
    target.mSunDayCheckBox = null;
    target.mSunDayTimeTxt = null;
    target.mMonDayCheckBox = null;
    target.mMonDayTimeTxt = null;
    target.mTueDayCheckBox = null;
    target.mTueDayTimeTxt = null;
    target.mWedDayCheckBox = null;
    target.mWedDayTimeTxt = null;
    target.mThuDayCheckBox = null;
    target.mThuDayTimeTxt = null;
    target.mFriDayCheckBox = null;
    target.mFriDayTimeTxt = null;
    target.mSatDayCheckBox = null;
    target.mSatDayTimeTxt = null;
    target.mRightSideLay = null;
    target.mRightImg = null;
    target.mEnableLay = null;
    target.mDisableLay = null;
    target.mHeaderLeftImg = null;

    // Listeners are removed through the stored views, not the target fields. Those fields are
    // already null, and several clickable views never had one. Each listener holds a reference to
    // the target, so detaching it cuts the link from the view back to the screen; the view field
    // is then nulled too.
    view2131232298.setOnClickListener(null);
    view2131232298 = null;
    view2131233739.setOnClickListener(null);
    view2131233739 = null;
    view2131233898.setOnClickListener(null);
    view2131233898 = null;
    view2131233599.setOnClickListener(null);
    view2131233599 = null;
    view2131231915.setOnClickListener(null);
    view2131231915 = null;
    view2131233125.setOnClickListener(null);
    view2131233125 = null;
    view2131233486.setOnClickListener(null);
    view2131233486 = null;
    view2131231116.setOnClickListener(null);
    view2131231116 = null;
    view2131233471.setOnClickListener(null);
    view2131233471 = null;
    view2131232294.setOnClickListener(null);
    view2131232294 = null;
    view2131233730.setOnClickListener(null);
    view2131233730 = null;
    view2131233894.setOnClickListener(null);
    view2131233894 = null;
    view2131233603.setOnClickListener(null);
    view2131233603 = null;
    view2131231911.setOnClickListener(null);
    view2131231911 = null;
    view2131233092.setOnClickListener(null);
    view2131233092 = null;
    view2131231995.setOnClickListener(null);
    view2131231995 = null;
    view2131231724.setOnClickListener(null);
    view2131231724 = null;
    view2131231594.setOnClickListener(null);
    view2131231594 = null;
    view2131231990.setOnClickListener(null);
    view2131231990 = null;
    view2131231106.setOnClickListener(null);
    view2131231106 = null;
    view2131232305.setOnClickListener(null);
    view2131232305 = null;
    view2131233470.setOnClickListener(null);
    view2131233470 = null;
    view2131232293.setOnClickListener(null);
    view2131232293 = null;
    view2131233729.setOnClickListener(null);
    view2131233729 = null;
    view2131233893.setOnClickListener(null);
    view2131233893 = null;
    view2131233602.setOnClickListener(null);
    view2131233602 = null;
    view2131231910.setOnClickListener(null);
    view2131231910 = null;
    view2131233091.setOnClickListener(null);
    view2131233091 = null;
    view2131233738.setOnClickListener(null);
    view2131233738 = null;
    view2131233905.setOnClickListener(null);
    view2131233905 = null;
    view2131233613.setOnClickListener(null);
    view2131233613 = null;
    view2131231922.setOnClickListener(null);
    view2131231922 = null;
    view2131233115.setOnClickListener(null);
    view2131233115 = null;
    view2131233482.setOnClickListener(null);
    view2131233482 = null;
    view2131233487.setOnClickListener(null);
    view2131233487 = null;
    view2131232308.setOnClickListener(null);
    view2131232308 = null;
    view2131233740.setOnClickListener(null);
    view2131233740 = null;
    view2131233909.setOnClickListener(null);
    view2131233909 = null;
    view2131233600.setOnClickListener(null);
    view2131233600 = null;
    view2131231926.setOnClickListener(null);
    view2131231926 = null;
    // This is the last click source. After it, this object holds no views and no target, and it
    // cannot be bound again.
    view2131233488.setOnClickListener(null);
    view2131233488 = null;
  }
}
