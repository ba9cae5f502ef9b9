/*
 * Looks up the views of a BasicPCBedTime screen, stores most of them in the screen's fields, and
 * sends clicks on 41 of them to the screen's single onClick. The clickable views are the eight
 * images from all_img to sunday_img, the seven day check boxes, the header left image and right
 * layout, and the enable and disable layouts. The other 22 are cards and layouts that have no
 * field in the screen at all. The constructor binds in one pass once the layout exists. unbind
 * clears the screen's fields, then detaches every listener through the views kept here.
 */
package com.dravenex.smarthome.ui.parentalcontrol;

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

/** Binds BasicPCBedTime's views and routes its clicks to onClick. */
public class BasicPCBedTime_ViewBinding implements Unbinder {
  /**
   * The bound screen. It is null after unbind, and unbind uses that null to refuse a second call.
   */
  private BasicPCBedTime target;

  /**
   * Keeps the all_img view, also stored as mAllImg, so unbind can remove its click listener.
   */
  private View view7f08011a;

  /**
   * Keeps mon_img (mMoImg) for listener removal in unbind.
   */
  private View view7f0803d2;

  /**
   * Keeps tues_img (mTuImg) for listener removal in unbind.
   */
  private View view7f080703;

  /**
   * Keeps wed_img (mWeImg) for listener removal in unbind.
   */
  private View view7f08075b;

  /**
   * Keeps thrus_img (mThImg) for listener removal in unbind.
   */
  private View view7f0806af;

  /**
   * Keeps fri_img (mFriImg) for listener removal in unbind.
   */
  private View view7f080306;

  /**
   * Keeps sater_vw, stored in the screen as mSateImg, for listener removal in unbind.
   */
  private View view7f0805b7;

  /**
   * Keeps sunday_img (mSunImg) for listener removal in unbind.
   */
  private View view7f08067f;

  /**
   * Keeps the mon_day_check_box view so unbind can clear the listener set on it.
   */
  private View view7f0803d0;

  /**
   * Keeps the tue_day_check_box view for unbind.
   */
  private View view7f0806fe;

  /**
   * Keeps the wed_day_check_box view for unbind.
   */
  private View view7f080759;

  /**
   * Keeps the thu_day_check_box view for unbind.
   */
  private View view7f0806b3;

  /**
   * Keeps the fri_day_check_box view for unbind.
   */
  private View view7f080304;

  /**
   * Keeps the sat_day_check_box view for unbind.
   */
  private View view7f0805a2;

  /**
   * Keeps the sun_day_check_box view for unbind.
   */
  private View view7f080674;

  /**
   * Keeps header_left_img (mHeaderLeftImg) so its listener can be removed.
   */
  private View view7f080332;

  /**
   * Keeps header_right_img_lay, stored in the screen as mRightSideLay, so its listener can be
   * removed.
   */
  private View view7f0804fb;

  /**
   * Keeps enable_lay (mEnableLay) so its listener can be removed.
   */
  private View view7f08029a;

  /**
   * Keeps disable_lay (mDisableLay) so its listener can be removed.
   */
  private View view7f080248;

  /**
   * Keeps fri_time_lay. The screen has no field for it, so this is the binder's only handle for
   * clearing its listener.
   */
  private View view7f08030c;

  /**
   * Keeps thu_day_card, a view with no field in the screen, for unbind.
   */
  private View view7f0806b2;

  /**
   * Keeps thurs_time_lay, a view with no field in the screen, for unbind.
   */
  private View view7f0806ba;

  /**
   * Keeps tue_day_card, a view with no field in the screen, for unbind.
   */
  private View view7f0806fd;

  /**
   * Keeps tue_time_lay, a view with no field in the screen, for unbind.
   */
  private View view7f080702;

  /**
   * Keeps wed_day_card, a view with no field in the screen, for unbind.
   */
  private View view7f080758;

  /**
   * Keeps wed_time_lay, a view with no field in the screen, for unbind.
   */
  private View view7f080761;

  /**
   * Keeps sat_time_lay, a view with no field in the screen, for unbind.
   */
  private View view7f0805b1;

  /**
   * Keeps sat_day_card, a view with no field in the screen, for unbind.
   */
  private View view7f0805a1;

  /**
   * Keeps sunn_lay, a view with no field in the screen, for unbind.
   */
  private View view7f080681;

  /**
   * Keeps fri_day_card, a view with no field in the screen, for unbind.
   */
  private View view7f080303;

  /**
   * Keeps mon_time_lay, a view with no field in the screen, for unbind.
   */
  private View view7f0803d8;

  /**
   * Keeps sun_time_lay, a view with no field in the screen, for unbind.
   */
  private View view7f08067c;

  /**
   * Keeps monday_lay, a view with no field in the screen, for unbind.
   */
  private View view7f0803da;

  /**
   * Keeps tues_lay, a view with no field in the screen, for unbind.
   */
  private View view7f080704;

  /**
   * Keeps wednes_lay, a view with no field in the screen, for unbind.
   */
  private View view7f080764;

  /**
   * Keeps thrus_lay, a view with no field in the screen, for unbind.
   */
  private View view7f0806b0;

  /**
   * Keeps frii_lay, a view with no field in the screen, for unbind.
   */
  private View view7f08030f;

  /**
   * Keeps sunday_lay, a view with no field in the screen, for unbind.
   */
  private View view7f080680;

  /**
   * Keeps all_day_card, a view with no field in the screen, for unbind.
   */
  private View view7f080114;

  /**
   * Keeps mon_day_card, a view with no field in the screen, for unbind.
   */
  private View view7f0803ce;

  /**
   * Keeps sun_day_card, a view with no field in the screen, for unbind.
   */
  private View view7f080673;

  /**
   * Binds against the window's decor view, the root above everything setContentView placed. The
   * layout must already be set, or the first required lookup throws.
   */
  public BasicPCBedTime_ViewBinding(BasicPCBedTime target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id. Each required lookup throws IllegalStateException
   * naming the field or method when an id is missing or the view has the wrong type. Views bound
   * before the failing one stay assigned, and no binder is returned to unbind them.
   */
  public BasicPCBedTime_ViewBinding(final BasicPCBedTime target, View source) {
    this.target = target;

    View view;
    // A clickable view with a field is fetched untyped, cast into the screen's field, then kept
    // here, so one View object serves the screen, the listener and unbind.
    view = Utils.findRequiredView(source, R.id.all_img, "field 'mAllImg' and method 'onClick'");
    target.mAllImg = Utils.castView(view, R.id.all_img, "field 'mAllImg'", ImageView.class);
    view7f08011a = view;
    // Butterknife's debouncing listener ignores a click that arrives before the main thread runs
    // the reset of its flag. The flag is shared by every debounced view, so two near-simultaneous
    // taps on different day views reach onClick once. onClick must tell all 41 sources apart by
    // p0's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mon_img, "field 'mMoImg' and method 'onClick'");
    target.mMoImg = Utils.castView(view, R.id.mon_img, "field 'mMoImg'", ImageView.class);
    view7f0803d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tues_img, "field 'mTuImg' and method 'onClick'");
    target.mTuImg = Utils.castView(view, R.id.tues_img, "field 'mTuImg'", ImageView.class);
    view7f080703 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wed_img, "field 'mWeImg' and method 'onClick'");
    target.mWeImg = Utils.castView(view, R.id.wed_img, "field 'mWeImg'", ImageView.class);
    view7f08075b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.thrus_img, "field 'mThImg' and method 'onClick'");
    target.mThImg = Utils.castView(view, R.id.thrus_img, "field 'mThImg'", ImageView.class);
    view7f0806af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fri_img, "field 'mFriImg' and method 'onClick'");
    target.mFriImg = Utils.castView(view, R.id.fri_img, "field 'mFriImg'", ImageView.class);
    view7f080306 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // sater_vw is cast to ImageView; castView throws if the layout has another view type at that
    // id.
    view = Utils.findRequiredView(source, R.id.sater_vw, "field 'mSateImg' and method 'onClick'");
    target.mSateImg = Utils.castView(view, R.id.sater_vw, "field 'mSateImg'", ImageView.class);
    view7f0805b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sunday_img, "field 'mSunImg' and method 'onClick'");
    target.mSunImg = Utils.castView(view, R.id.sunday_img, "field 'mSunImg'", ImageView.class);
    view7f08067f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The start, end and day time texts get no listener; they are only looked up and typed as
    // TextView for the screen to write into.
    target.mStartTimeTxt = Utils.findRequiredViewAsType(source, R.id.start_mon_txt, "field 'mStartTimeTxt'", TextView.class);
    target.mStartTuesdayTxt = Utils.findRequiredViewAsType(source, R.id.start_tues_txt, "field 'mStartTuesdayTxt'", TextView.class);
    target.mStartWednesTxt = Utils.findRequiredViewAsType(source, R.id.start_wed_txt, "field 'mStartWednesTxt'", TextView.class);
    target.mStartThrusdayTxt = Utils.findRequiredViewAsType(source, R.id.start_thrus_txt, "field 'mStartThrusdayTxt'", TextView.class);
    target.mStartFridayTxt = Utils.findRequiredViewAsType(source, R.id.start_fri_txt, "field 'mStartFridayTxt'", TextView.class);
    target.mStartSaturTxt = Utils.findRequiredViewAsType(source, R.id.start_satur_txt, "field 'mStartSaturTxt'", TextView.class);
    target.mStartSundayTxt = Utils.findRequiredViewAsType(source, R.id.start_sun_txt, "field 'mStartSundayTxt'", TextView.class);
    target.mEndTimeTxt = Utils.findRequiredViewAsType(source, R.id.end_mon_txt, "field 'mEndTimeTxt'", TextView.class);
    target.mEndTuesdayTxt = Utils.findRequiredViewAsType(source, R.id.end_tues_txt, "field 'mEndTuesdayTxt'", TextView.class);
    target.mEndWednesdayTxt = Utils.findRequiredViewAsType(source, R.id.end_wed_txt, "field 'mEndWednesdayTxt'", TextView.class);
    target.mEndThrusdayTxt = Utils.findRequiredViewAsType(source, R.id.end_thrus_txt, "field 'mEndThrusdayTxt'", TextView.class);
    target.mEndFridayTxt = Utils.findRequiredViewAsType(source, R.id.end_fri_txt, "field 'mEndFridayTxt'", TextView.class);
    target.mEndSaturdayTxt = Utils.findRequiredViewAsType(source, R.id.end_satur_txt, "field 'mEndSaturdayTxt'", TextView.class);
    target.mEndSundayTxt = Utils.findRequiredViewAsType(source, R.id.end_sun_txt, "field 'mEndSundayTxt'", TextView.class);
    target.mMonDayTimeTxt = Utils.findRequiredViewAsType(source, R.id.mon_day_time_txt, "field 'mMonDayTimeTxt'", TextView.class);
    target.mTueDayTimeTxt = Utils.findRequiredViewAsType(source, R.id.tue_day_time_txt, "field 'mTueDayTimeTxt'", TextView.class);
    target.mWedDayTimeTxt = Utils.findRequiredViewAsType(source, R.id.wed_day_time_txt, "field 'mWedDayTimeTxt'", TextView.class);
    target.mThuDayTimeTxt = Utils.findRequiredViewAsType(source, R.id.thu_day_time_txt, "field 'mThuDayTimeTxt'", TextView.class);
    target.mFriDayTimeTxt = Utils.findRequiredViewAsType(source, R.id.fri_day_time_txt, "field 'mFriDayTimeTxt'", TextView.class);
    target.mSatDayTimeTxt = Utils.findRequiredViewAsType(source, R.id.sat_day_time_txt, "field 'mSatDayTimeTxt'", TextView.class);
    target.mSunDayTimeTxt = Utils.findRequiredViewAsType(source, R.id.sun_day_time_txt, "field 'mSunDayTimeTxt'", TextView.class);
    // For a CheckBox the platform toggles the checked state before calling the click listener, so
    // onClick sees the state after the tap.
    view = Utils.findRequiredView(source, R.id.mon_day_check_box, "field 'mMonDayCheckBox' and method 'onClick'");
    target.mMonDayCheckBox = Utils.castView(view, R.id.mon_day_check_box, "field 'mMonDayCheckBox'", CheckBox.class);
    view7f0803d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tue_day_check_box, "field 'mTueDayCheckBox' and method 'onClick'");
    target.mTueDayCheckBox = Utils.castView(view, R.id.tue_day_check_box, "field 'mTueDayCheckBox'", CheckBox.class);
    view7f0806fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wed_day_check_box, "field 'mWedDayCheckBox' and method 'onClick'");
    target.mWedDayCheckBox = Utils.castView(view, R.id.wed_day_check_box, "field 'mWedDayCheckBox'", CheckBox.class);
    view7f080759 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.thu_day_check_box, "field 'mThuDayCheckBox' and method 'onClick'");
    target.mThuDayCheckBox = Utils.castView(view, R.id.thu_day_check_box, "field 'mThuDayCheckBox'", CheckBox.class);
    view7f0806b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fri_day_check_box, "field 'mFriDayCheckBox' and method 'onClick'");
    target.mFriDayCheckBox = Utils.castView(view, R.id.fri_day_check_box, "field 'mFriDayCheckBox'", CheckBox.class);
    view7f080304 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sat_day_check_box, "field 'mSatDayCheckBox' and method 'onClick'");
    target.mSatDayCheckBox = Utils.castView(view, R.id.sat_day_check_box, "field 'mSatDayCheckBox'", CheckBox.class);
    view7f0805a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sun_day_check_box, "field 'mSunDayCheckBox' and method 'onClick'");
    target.mSunDayCheckBox = Utils.castView(view, R.id.sun_day_check_box, "field 'mSunDayCheckBox'", CheckBox.class);
    view7f080674 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // all_day_check_box is bound without a click listener, unlike the seven day check boxes above
    // it.
    target.mAllDayCheckBox = Utils.findRequiredViewAsType(source, R.id.all_day_check_box, "field 'mAllDayCheckBox'", CheckBox.class);
    // These views are bound with no cast, so the screen's fields only need to be View or a
    // supertype of the actual view. The six_vw and similar ids are used as they stand.
    target.mWeViewLay = Utils.findRequiredView(source, R.id.six_vw, "field 'mWeViewLay'");
    target.mWeTriangleLay = Utils.findRequiredView(source, R.id.fiv_vw, "field 'mWeTriangleLay'");
    target.mTuViewLay = Utils.findRequiredView(source, R.id.three_view, "field 'mTuViewLay'");
    target.mTuTriangleLay = Utils.findRequiredView(source, R.id.four_vw, "field 'mTuTriangleLay'");
    target.mThViewLay = Utils.findRequiredView(source, R.id.eight_vw, "field 'mThViewLay'");
    target.mThTriangleLay = Utils.findRequiredView(source, R.id.nine_vw, "field 'mThTriangleLay'");
    target.mSunTriangleLay = Utils.findRequiredView(source, R.id.fifteen_vw, "field 'mSunTriangleLay'");
    target.mSateViewLay = Utils.findRequiredView(source, R.id.thirteen_vw, "field 'mSateViewLay'");
    target.mMoViewLay = Utils.findRequiredView(source, R.id.view_two, "field 'mMoViewLay'");
    target.mFriTriangleLay = Utils.findRequiredView(source, R.id.ten_vw, "field 'mFriTriangleLay'");
    target.mSateTriangleLay = Utils.findRequiredView(source, R.id.fourteen_vw, "field 'mSateTriangleLay'");
    target.mFriViewLay = Utils.findRequiredView(source, R.id.ele_vw, "field 'mFriViewLay'");
    target.mMoTriangleLay = Utils.findRequiredView(source, R.id.view_one, "field 'mMoTriangleLay'");
    target.mSunViewLay = Utils.findRequiredView(source, R.id.sixteen_vw, "field 'mSunViewLay'");
    target.mBedTimeHeaderBgLay = Utils.findRequiredViewAsType(source, R.id.bed_time_header_lay, "field 'mBedTimeHeaderBgLay'", RelativeLayout.class);
    // The header left image is both a field and a click source, like the images above.
    view = Utils.findRequiredView(source, R.id.header_left_img, "field 'mHeaderLeftImg' and method 'onClick'");
    target.mHeaderLeftImg = Utils.castView(view, R.id.header_left_img, "field 'mHeaderLeftImg'", ImageView.class);
    view7f080332 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRightImg = Utils.findRequiredViewAsType(source, R.id.header_right_img, "field 'mRightImg'", ImageView.class);
    target.mHeaderTxt = Utils.findRequiredViewAsType(source, R.id.header_txt, "field 'mHeaderTxt'", TextView.class);
    target.mBedTimeParentControlLay = Utils.findRequiredViewAsType(source, R.id.bed_time_par_lay, "field 'mBedTimeParentControlLay'", RelativeLayout.class);
    target.mBedTimeListLay = Utils.findRequiredViewAsType(source, R.id.bedtime_list_lay, "field 'mBedTimeListLay'", RelativeLayout.class);
    target.mBedTimeRecyclerView = Utils.findRequiredViewAsType(source, R.id.bedtime_recycler_view, "field 'mBedTimeRecyclerView'", RecyclerView.class);
    // The right header layout is stored in the screen as mRightSideLay and also sends its clicks
    // to onClick.
    view = Utils.findRequiredView(source, R.id.header_right_img_lay, "field 'mRightSideLay' and method 'onClick'");
    target.mRightSideLay = Utils.castView(view, R.id.header_right_img_lay, "field 'mRightSideLay'", RelativeLayout.class);
    view7f0804fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEnableDisableLay = Utils.findRequiredViewAsType(source, R.id.on_off_status_lay, "field 'mEnableDisableLay'", LinearLayout.class);
    // enable_lay and disable_lay are separate click sources inside on_off_status_lay; onClick
    // decides what each one does.
    view = Utils.findRequiredView(source, R.id.enable_lay, "field 'mEnableLay' and method 'onClick'");
    target.mEnableLay = Utils.castView(view, R.id.enable_lay, "field 'mEnableLay'", LinearLayout.class);
    view7f08029a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.disable_lay, "field 'mDisableLay' and method 'onClick'");
    target.mDisableLay = Utils.castView(view, R.id.disable_lay, "field 'mDisableLay'", LinearLayout.class);
    view7f080248 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The info and the per-day "to" texts are display-only, so they get no listener.
    target.mWeekInfoTxt = Utils.findRequiredViewAsType(source, R.id.info_txt, "field 'mWeekInfoTxt'", TextView.class);
    target.mMonToTxt = Utils.findRequiredViewAsType(source, R.id.date_to_txt, "field 'mMonToTxt'", TextView.class);
    target.mTueToTxt = Utils.findRequiredViewAsType(source, R.id.to_tues_txt, "field 'mTueToTxt'", TextView.class);
    target.mWedToTxt = Utils.findRequiredViewAsType(source, R.id.wed_to_txt, "field 'mWedToTxt'", TextView.class);
    target.mThuToTxt = Utils.findRequiredViewAsType(source, R.id.thru_to_txt, "field 'mThuToTxt'", TextView.class);
    target.mFriToTxt = Utils.findRequiredViewAsType(source, R.id.fri_to_txt, "field 'mFriToTxt'", TextView.class);
    target.mSatToTxt = Utils.findRequiredViewAsType(source, R.id.satur_to_txt, "field 'mSatToTxt'", TextView.class);
    target.mSunToTxt = Utils.findRequiredViewAsType(source, R.id.sun_to_txt, "field 'mSunToTxt'", TextView.class);
    // From here on the views are bound only for their click method. The screen gets no field for
    // them, so the field set here is the sole place they are kept, and a missing id still throws
    // because the lookup is required.
    view = Utils.findRequiredView(source, R.id.fri_time_lay, "method 'onClick'");
    view7f08030c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.thu_day_card, "method 'onClick'");
    view7f0806b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.thurs_time_lay, "method 'onClick'");
    view7f0806ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tue_day_card, "method 'onClick'");
    view7f0806fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tue_time_lay, "method 'onClick'");
    view7f080702 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wed_day_card, "method 'onClick'");
    view7f080758 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wed_time_lay, "method 'onClick'");
    view7f080761 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sat_time_lay, "method 'onClick'");
    view7f0805b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sat_day_card, "method 'onClick'");
    view7f0805a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sunn_lay, "method 'onClick'");
    view7f080681 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fri_day_card, "method 'onClick'");
    view7f080303 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mon_time_lay, "method 'onClick'");
    view7f0803d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sun_time_lay, "method 'onClick'");
    view7f08067c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.monday_lay, "method 'onClick'");
    view7f0803da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tues_lay, "method 'onClick'");
    view7f080704 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wednes_lay, "method 'onClick'");
    view7f080764 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.thrus_lay, "method 'onClick'");
    view7f0806b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.frii_lay, "method 'onClick'");
    view7f08030f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sunday_lay, "method 'onClick'");
    view7f080680 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // all_day_card sends clicks to onClick, while the all-day check box itself was given none.
    view = Utils.findRequiredView(source, R.id.all_day_card, "method 'onClick'");
    view7f080114 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mon_day_card, "method 'onClick'");
    view7f0803ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // sun_day_card is the last view bound; after this every field above is non-null.
    view = Utils.findRequiredView(source, R.id.sun_day_card, "method 'onClick'");
    view7f080673 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BasicPCBedTime target = this.target;
    // A second unbind throws instead of clearing again, because target was set to null the first
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the work below, so even if a step below throws, a later unbind call
    // is refused.
    this.target = null;

    // Nulling the fields releases the screen's references to its views; code in the screen that
    // runs after unbind will find them null.
    target.mAllImg = null;
    target.mMoImg = null;
    target.mTuImg = null;
    target.mWeImg = null;
    target.mThImg = null;
    target.mFriImg = null;
    target.mSateImg = null;
    target.mSunImg = null;
    target.mStartTimeTxt = null;
    target.mStartTuesdayTxt = null;
    target.mStartWednesTxt = null;
    target.mStartThrusdayTxt = null;
    target.mStartFridayTxt = null;
    target.mStartSaturTxt = null;
    target.mStartSundayTxt = null;
    target.mEndTimeTxt = null;
    target.mEndTuesdayTxt = null;
    target.mEndWednesdayTxt = null;
    target.mEndThrusdayTxt = null;
    target.mEndFridayTxt = null;
    target.mEndSaturdayTxt = null;
    target.mEndSundayTxt = null;
    target.mMonDayTimeTxt = null;
    target.mTueDayTimeTxt = null;
    target.mWedDayTimeTxt = null;
    target.mThuDayTimeTxt = null;
    target.mFriDayTimeTxt = null;
    target.mSatDayTimeTxt = null;
    target.mSunDayTimeTxt = null;
    target.mMonDayCheckBox = null;
    target.mTueDayCheckBox = null;
    target.mWedDayCheckBox = null;
    target.mThuDayCheckBox = null;
    target.mFriDayCheckBox = null;
    target.mSatDayCheckBox = null;
    target.mSunDayCheckBox = null;
    target.mAllDayCheckBox = null;
    target.mWeViewLay = null;
    target.mWeTriangleLay = null;
    target.mTuViewLay = null;
    target.mTuTriangleLay = null;
    target.mThViewLay = null;
    target.mThTriangleLay = null;
    target.mSunTriangleLay = null;
    target.mSateViewLay = null;
    target.mMoViewLay = null;
    target.mFriTriangleLay = null;
    target.mSateTriangleLay = null;
    target.mFriViewLay = null;
    target.mMoTriangleLay = null;
    target.mSunViewLay = null;
    target.mBedTimeHeaderBgLay = null;
    target.mHeaderLeftImg = null;
    target.mRightImg = null;
    target.mHeaderTxt = null;
    target.mBedTimeParentControlLay = null;
    target.mBedTimeListLay = null;
    target.mBedTimeRecyclerView = null;
    target.mRightSideLay = null;
    target.mEnableDisableLay = null;
    target.mEnableLay = null;
    target.mDisableLay = null;
    target.mWeekInfoTxt = null;
    target.mMonToTxt = null;
    target.mTueToTxt = null;
    target.mWedToTxt = null;
    target.mThuToTxt = null;
    target.mFriToTxt = null;
    target.mSatToTxt = null;
    target.mSunToTxt = null;

    // Removing each listener drops the listener's captured reference to the screen, which the view
    // would otherwise keep; the field is then nulled so the binder stops holding the view.
    view7f08011a.setOnClickListener(null);
    view7f08011a = null;
    view7f0803d2.setOnClickListener(null);
    view7f0803d2 = null;
    view7f080703.setOnClickListener(null);
    view7f080703 = null;
    view7f08075b.setOnClickListener(null);
    view7f08075b = null;
    view7f0806af.setOnClickListener(null);
    view7f0806af = null;
    view7f080306.setOnClickListener(null);
    view7f080306 = null;
    view7f0805b7.setOnClickListener(null);
    view7f0805b7 = null;
    view7f08067f.setOnClickListener(null);
    view7f08067f = null;
    view7f0803d0.setOnClickListener(null);
    view7f0803d0 = null;
    view7f0806fe.setOnClickListener(null);
    view7f0806fe = null;
    view7f080759.setOnClickListener(null);
    view7f080759 = null;
    view7f0806b3.setOnClickListener(null);
    view7f0806b3 = null;
    view7f080304.setOnClickListener(null);
    view7f080304 = null;
    view7f0805a2.setOnClickListener(null);
    view7f0805a2 = null;
    view7f080674.setOnClickListener(null);
    view7f080674 = null;
    view7f080332.setOnClickListener(null);
    view7f080332 = null;
    view7f0804fb.setOnClickListener(null);
    view7f0804fb = null;
    view7f08029a.setOnClickListener(null);
    view7f08029a = null;
    view7f080248.setOnClickListener(null);
    view7f080248 = null;
    // Views with no field in the screen are released only here, since the binder alone held them.
    view7f08030c.setOnClickListener(null);
    view7f08030c = null;
    view7f0806b2.setOnClickListener(null);
    view7f0806b2 = null;
    view7f0806ba.setOnClickListener(null);
    view7f0806ba = null;
    view7f0806fd.setOnClickListener(null);
    view7f0806fd = null;
    view7f080702.setOnClickListener(null);
    view7f080702 = null;
    view7f080758.setOnClickListener(null);
    view7f080758 = null;
    view7f080761.setOnClickListener(null);
    view7f080761 = null;
    view7f0805b1.setOnClickListener(null);
    view7f0805b1 = null;
    view7f0805a1.setOnClickListener(null);
    view7f0805a1 = null;
    view7f080681.setOnClickListener(null);
    view7f080681 = null;
    view7f080303.setOnClickListener(null);
    view7f080303 = null;
    view7f0803d8.setOnClickListener(null);
    view7f0803d8 = null;
    view7f08067c.setOnClickListener(null);
    view7f08067c = null;
    view7f0803da.setOnClickListener(null);
    view7f0803da = null;
    view7f080704.setOnClickListener(null);
    view7f080704 = null;
    view7f080764.setOnClickListener(null);
    view7f080764 = null;
    view7f0806b0.setOnClickListener(null);
    view7f0806b0 = null;
    view7f08030f.setOnClickListener(null);
    view7f08030f = null;
    view7f080680.setOnClickListener(null);
    view7f080680 = null;
    view7f080114.setOnClickListener(null);
    view7f080114 = null;
    view7f0803ce.setOnClickListener(null);
    view7f0803ce = null;
    // All 41 kept views are cleared, matching the 41 listeners the constructor set.
    view7f080673.setOnClickListener(null);
    view7f080673 = null;
  }
}
