/*
 * Wires a TimeLimits screen to its layout by looking up each needed view by resource id under one
 * root view, checking its type and storing it straight into a field of the screen. It also gives
 * 28 views a click listener that forwards to the screen's single onClick(View). All binding
 * happens in the constructor, so every field and listener is in place before it returns, and the
 * screen then reads its fields and branches on the clicked view. unbind() undoes both halves,
 * nulling the screen's fields and detaching each listener, and works only once per binding.
 */
package com.dravenex.smarthome.v4.ui.people;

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
import com.kyleduo.switchbutton.SwitchButton;

import soup.neumorphism.NeumorphCardView;
import soup.neumorphism.NeumorphFloatingActionButton;

/**
 * Implements Butter Knife's Unbinder so the owner can hold this binding and release it with one
 * call. The object cannot be reused once unbind() has run.
 */
public class TimeLimits_ViewBinding implements Unbinder {
  /**
   * The bound screen, kept only so unbind() can reach it. It becomes null in unbind(), which is
   * also how a second unbind() is detected.
   */
  private TimeLimits target;

  /**
   * Each private View field holds a view that received a click listener, so unbind() can detach
   * that listener later. Several of them are never stored on the screen: the back image, the none,
   * everyday and custom rows, the seven day cards and add_new_lt. For those, this copy is the only
   * reference the binding keeps.
   */
  private View timeLimitsTitleBackImgView;

  private View fromToLayView;

  private View timeLimitsTitleCloseImgView;

  /**
   * Fourteen fields follow, one enable and one disable view per weekday from Sunday to Saturday.
   * The enable views are also stored on the screen as floating action buttons, and the disable
   * ones as relative layouts.
   */
  private View sunRadioEnableView;

  private View sunRadioDisableView;

  private View monRadioEnableView;

  private View monRadioDisableView;

  private View tueRadioEnableView;

  private View tueRadioDisableView;

  private View wedRadioEnableView;

  private View wedRadioDisableView;

  private View thuRadioEnableView;

  private View thuRadioDisableView;

  private View friRadioEnableView;

  private View friRadioDisableView;

  private View satRadioEnableView;

  private View satRadioDisableView;

  private View noneLayView;

  private View everydayLayView;

  private View customLayView;

  /**
   * The seven day-card views are bound only for their clicks. Each day's check box and time text
   * are bound on the screen by their own ids.
   */
  private View sunDayCardView;

  private View monDayCardView;

  private View tueDayCardView;

  private View wedDayCardView;

  private View thuDayCardView;

  private View friDayCardView;

  private View satDayCardView;

  /**
   * The add_new_lt view is the clickable one; the add_button image stored on the screen gets no
   * listener here.
   */
  private View addNewLtView;

  /**
   * Binds against the whole window by using its decor view as the root, so any id in the screen's
   * content is reachable. The window must already hold that content when this runs, or the first
   * required lookup throws.
   */
  public TimeLimits_ViewBinding(TimeLimits target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every listed id must exist under source. target is final because each anonymous listener
   * captures it and calls its onClick.
   */
  public TimeLimits_ViewBinding(final TimeLimits target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the raw lookup long enough to cast it, remember it
    // for unbind() and attach the listener.
    View view;
    // findRequiredViewAsType throws an IllegalStateException naming the quoted field when the id
    // is absent or the view has another type. A layout change that drops or retypes one of these
    // views therefore fails here at bind time, not later as a null or a bad cast.
    target.mTimeLimitsParentLay = Utils.findRequiredViewAsType(source, R.id.time_limits_parent_lay, "field 'mTimeLimitsParentLay'", RelativeLayout.class);
    target.mNoneCheck = Utils.findRequiredViewAsType(source, R.id.none_enabled_img_lay, "field 'mNoneCheck'", RelativeLayout.class);
    target.mEverydayCheck = Utils.findRequiredViewAsType(source, R.id.everyday_enabled_img_lay, "field 'mEverydayCheck'", RelativeLayout.class);
    target.mCustomCheck = Utils.findRequiredViewAsType(source, R.id.custom_enabled_img_lay, "field 'mCustomCheck'", RelativeLayout.class);
    target.mTimeLimitsTitleLay = Utils.findRequiredViewAsType(source, R.id.time_limits_title_lay, "field 'mTimeLimitsTitleLay'", RelativeLayout.class);
    target.mTimeLimitsEnabledCardLay = Utils.findRequiredViewAsType(source, R.id.time_limits_enabled_card_lay, "field 'mTimeLimitsEnabledCardLay'", NeumorphCardView.class);
    target.mFromTimeTxt = Utils.findRequiredViewAsType(source, R.id.from_day_time_txt, "field 'mFromTimeTxt'", TextView.class);
    target.mToTimeTxt = Utils.findRequiredViewAsType(source, R.id.to_day_time_txt, "field 'mToTimeTxt'", TextView.class);
    target.mSunDayCheckBox = Utils.findRequiredViewAsType(source, R.id.sun_day_check_box, "field 'mSunDayCheckBox'", CheckBox.class);
    target.mSunDayTimeTxt = Utils.findRequiredViewAsType(source, R.id.sun_day_time_txt, "field 'mSunDayTimeTxt'", TextView.class);
    target.mMonDayCheckBox = Utils.findRequiredViewAsType(source, R.id.mon_day_check_box, "field 'mMonDayCheckBox'", CheckBox.class);
    target.mMonDayTimeTxt = Utils.findRequiredViewAsType(source, R.id.mon_day_time_txt, "field 'mMonDayTimeTxt'", TextView.class);
    target.mTueDayCheckBox = Utils.findRequiredViewAsType(source, R.id.tue_day_check_box, "field 'mTueDayCheckBox'", CheckBox.class);
    target.mTueDayTimeTxt = Utils.findRequiredViewAsType(source, R.id.tue_day_time_txt, "field 'mTueDayTimeTxt'", TextView.class);
    target.mWedDayCheckBox = Utils.findRequiredViewAsType(source, R.id.wed_day_check_box, "field 'mWedDayCheckBox'", CheckBox.class);
    target.mWedDayTimeTxt = Utils.findRequiredViewAsType(source, R.id.wed_day_time_txt, "field 'mWedDayTimeTxt'", TextView.class);
    target.mThuDayCheckBox = Utils.findRequiredViewAsType(source, R.id.thu_day_check_box, "field 'mThuDayCheckBox'", CheckBox.class);
    target.mThuDayTimeTxt = Utils.findRequiredViewAsType(source, R.id.thu_day_time_txt, "field 'mThuDayTimeTxt'", TextView.class);
    target.mFriDayCheckBox = Utils.findRequiredViewAsType(source, R.id.fri_day_check_box, "field 'mFriDayCheckBox'", CheckBox.class);
    target.mFriDayTimeTxt = Utils.findRequiredViewAsType(source, R.id.fri_day_time_txt, "field 'mFriDayTimeTxt'", TextView.class);
    target.mSatDayCheckBox = Utils.findRequiredViewAsType(source, R.id.sat_day_check_box, "field 'mSatDayCheckBox'", CheckBox.class);
    target.mSatDayTimeTxt = Utils.findRequiredViewAsType(source, R.id.sat_day_time_txt, "field 'mSatDayTimeTxt'", TextView.class);
    // Clickable views that the screen also stores take three steps: a plain lookup whose message
    // names both the field and onClick, a typed cast into the screen's field, and a copy in this
    // class's own field. The copy lets unbind() reach the view after the screen's field has
    // already been nulled.
    view = Utils.findRequiredView(source, R.id.from_to_lay, "field 'mFromToLay' and method 'onClick'");
    target.mFromToLay = Utils.castView(view, R.id.from_to_lay, "field 'mFromToLay'", LinearLayout.class);
    fromToLayView = view;
    // DebouncingOnClickListener drops a click while an earlier one is pending, until the re-enable
    // it posts to the main thread has run. That gate is shared by every such listener, so two
    // quick taps on different views here deliver only the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same target.onClick, so onClick must tell the views apart from
        // the view it receives. Adding a clickable id to the layout alone does nothing until it is
        // bound here and handled there.
        target.onClick(p0);
      }
    });
    target.mSunMonLay = Utils.findRequiredViewAsType(source, R.id.sun_mon_lay, "field 'mSunMonLay'", NeumorphCardView.class);
    target.mTimeEnableButton = Utils.findRequiredViewAsType(source, R.id.time_limits_enable_button, "field 'mTimeEnableButton'", SwitchButton.class);
    target.mDayEnableButton = Utils.findRequiredViewAsType(source, R.id.day_enable_button, "field 'mDayEnableButton'", SwitchButton.class);
    target.mWeekInfoTxt = Utils.findRequiredViewAsType(source, R.id.info_txt, "field 'mWeekInfoTxt'", TextView.class);
    target.mBedTimeRecyclerView = Utils.findRequiredViewAsType(source, R.id.bedtime_recycler_view, "field 'mBedTimeRecyclerView'", RecyclerView.class);
    // The title bar's close image takes the same three steps and is stored on the screen as
    // mRightSideLay.
    view = Utils.findRequiredView(source, R.id.time_limits_title_close_img, "field 'mRightSideLay' and method 'onClick'");
    target.mRightSideLay = Utils.castView(view, R.id.time_limits_title_close_img, "field 'mRightSideLay'", ImageView.class);
    timeLimitsTitleCloseImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mBedTimeListLay = Utils.findRequiredViewAsType(source, R.id.bedtime_list_lay, "field 'mBedTimeListLay'", RelativeLayout.class);
    target.mEnableDisableLay = Utils.findRequiredViewAsType(source, R.id.on_off_status_lay, "field 'mEnableDisableLay'", RelativeLayout.class);
    // The weekday toggles are bound in pairs, enable then disable, Sunday through Saturday. All
    // fourteen reach the same onClick, so the day and the chosen state must be read from the
    // clicked view.
    view = Utils.findRequiredView(source, R.id.sun_radio_enable, "field 'mSunEnableLay' and method 'onClick'");
    target.mSunEnableLay = Utils.castView(view, R.id.sun_radio_enable, "field 'mSunEnableLay'", NeumorphFloatingActionButton.class);
    sunRadioEnableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sun_radio_disable, "field 'mSunDisableLay' and method 'onClick'");
    target.mSunDisableLay = Utils.castView(view, R.id.sun_radio_disable, "field 'mSunDisableLay'", RelativeLayout.class);
    sunRadioDisableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mon_radio_enable, "field 'mMonEnableLay' and method 'onClick'");
    target.mMonEnableLay = Utils.castView(view, R.id.mon_radio_enable, "field 'mMonEnableLay'", NeumorphFloatingActionButton.class);
    monRadioEnableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mon_radio_disable, "field 'mMonDisableLay' and method 'onClick'");
    target.mMonDisableLay = Utils.castView(view, R.id.mon_radio_disable, "field 'mMonDisableLay'", RelativeLayout.class);
    monRadioDisableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tue_radio_enable, "field 'mTueEnableLay' and method 'onClick'");
    target.mTueEnableLay = Utils.castView(view, R.id.tue_radio_enable, "field 'mTueEnableLay'", NeumorphFloatingActionButton.class);
    tueRadioEnableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tue_radio_disable, "field 'mTueDisableLay' and method 'onClick'");
    target.mTueDisableLay = Utils.castView(view, R.id.tue_radio_disable, "field 'mTueDisableLay'", RelativeLayout.class);
    tueRadioDisableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wed_radio_enable, "field 'mWedEnableLay' and method 'onClick'");
    target.mWedEnableLay = Utils.castView(view, R.id.wed_radio_enable, "field 'mWedEnableLay'", NeumorphFloatingActionButton.class);
    wedRadioEnableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wed_radio_disable, "field 'mWedDisableLay' and method 'onClick'");
    target.mWedDisableLay = Utils.castView(view, R.id.wed_radio_disable, "field 'mWedDisableLay'", RelativeLayout.class);
    wedRadioDisableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.thu_radio_enable, "field 'mThuEnableLay' and method 'onClick'");
    target.mThuEnableLay = Utils.castView(view, R.id.thu_radio_enable, "field 'mThuEnableLay'", NeumorphFloatingActionButton.class);
    thuRadioEnableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.thu_radio_disable, "field 'mThuDisableLay' and method 'onClick'");
    target.mThuDisableLay = Utils.castView(view, R.id.thu_radio_disable, "field 'mThuDisableLay'", RelativeLayout.class);
    thuRadioDisableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fri_radio_enable, "field 'mFriEnableLay' and method 'onClick'");
    target.mFriEnableLay = Utils.castView(view, R.id.fri_radio_enable, "field 'mFriEnableLay'", NeumorphFloatingActionButton.class);
    friRadioEnableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fri_radio_disable, "field 'mFriDisableLay' and method 'onClick'");
    target.mFriDisableLay = Utils.castView(view, R.id.fri_radio_disable, "field 'mFriDisableLay'", RelativeLayout.class);
    friRadioDisableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sat_radio_enable, "field 'mSatEnableLay' and method 'onClick'");
    target.mSatEnableLay = Utils.castView(view, R.id.sat_radio_enable, "field 'mSatEnableLay'", NeumorphFloatingActionButton.class);
    satRadioEnableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sat_radio_disable, "field 'mSatDisableLay' and method 'onClick'");
    target.mSatDisableLay = Utils.castView(view, R.id.sat_radio_disable, "field 'mSatDisableLay'", RelativeLayout.class);
    satRadioDisableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Two text views and the add_button image follow, and none of them gets a listener.
    target.mTimeRangeTxt = Utils.findRequiredViewAsType(source, R.id.time_range_txt, "field 'mTimeRangeTxt'", TextView.class);
    target.mTimeLimitDescTxt = Utils.findRequiredViewAsType(source, R.id.time_limits_description_txt, "field 'mTimeLimitDescTxt'", TextView.class);
    target.add_button = Utils.findRequiredViewAsType(source, R.id.add_button, "field 'add_button'", ImageView.class);
    // From here on, clickable views are not stored on the screen, so the lookup message names only
    // onClick. The private field and the listener are all that refer to each view from this class.
    view = Utils.findRequiredView(source, R.id.time_limits_title_back_img, "method 'onClick'");
    timeLimitsTitleBackImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The everyday and custom rows are bound here, while the none row is bound at the very end.
    // Each row's binding is independent, so this order carries no dependency.
    view = Utils.findRequiredView(source, R.id.everyday_lay, "method 'onClick'");
    everydayLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.custom_lay, "method 'onClick'");
    customLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each day card gets a listener of its own, apart from the day's check box and time text, so
    // onClick receives the card view itself.
    view = Utils.findRequiredView(source, R.id.sun_day_card, "method 'onClick'");
    sunDayCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mon_day_card, "method 'onClick'");
    monDayCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tue_day_card, "method 'onClick'");
    tueDayCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wed_day_card, "method 'onClick'");
    wedDayCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.thu_day_card, "method 'onClick'");
    thuDayCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fri_day_card, "method 'onClick'");
    friDayCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sat_day_card, "method 'onClick'");
    satDayCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_new_lt, "method 'onClick'");
    addNewLtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.none_lay, "method 'onClick'");
    noneLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears everything the constructor bound, in three steps: detach the screen, null each field
   * written on it, then remove each listener.
   */
  @Override
  public void unbind() {
    // Copies the field to a local so the check and all the clearing below use one value after
    // this.target has been set to null.
    TimeLimits target = this.target;
    // Makes unbind() one-shot: after the first call target is null, so a second call throws
    // instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first means this binding stops holding the screen, even if a later
    // step throws.
    this.target = null;

    // Nulling each screen field set by the constructor lets those views be collected with the
    // layout. Any screen code that runs after unbind() must expect these fields to be null.
    target.mTimeLimitsParentLay = null;
    target.mNoneCheck = null;
    target.mEverydayCheck = null;
    target.mCustomCheck = null;
    target.mTimeLimitsTitleLay = null;
    target.mTimeLimitsEnabledCardLay = null;
    target.mFromTimeTxt = null;
    target.mToTimeTxt = null;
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
    target.mFromToLay = null;
    target.mSunMonLay = null;
    target.mTimeEnableButton = null;
    target.mDayEnableButton = null;
    target.mWeekInfoTxt = null;
    target.mBedTimeRecyclerView = null;
    target.mRightSideLay = null;
    target.mBedTimeListLay = null;
    target.mEnableDisableLay = null;
    target.mSunEnableLay = null;
    target.mSunDisableLay = null;
    target.mMonEnableLay = null;
    target.mMonDisableLay = null;
    target.mTueEnableLay = null;
    target.mTueDisableLay = null;
    target.mWedEnableLay = null;
    target.mWedDisableLay = null;
    target.mThuEnableLay = null;
    target.mThuDisableLay = null;
    target.mFriEnableLay = null;
    target.mFriDisableLay = null;
    target.mSatEnableLay = null;
    target.mSatDisableLay = null;
    target.mTimeRangeTxt = null;
    target.mTimeLimitDescTxt = null;
    target.add_button = null;

    // Removing a listener ends its anonymous instance's capture of the screen, so a view that
    // outlives the screen no longer calls onClick on it. The private copies are needed here
    // because the screen's own fields were cleared above.
    timeLimitsTitleBackImgView.setOnClickListener(null);
    // Nulling each copy right after its listener is removed keeps this binding from holding on to
    // the view tree.
    timeLimitsTitleBackImgView = null;
    fromToLayView.setOnClickListener(null);
    fromToLayView = null;
    timeLimitsTitleCloseImgView.setOnClickListener(null);
    timeLimitsTitleCloseImgView = null;
    sunRadioEnableView.setOnClickListener(null);
    sunRadioEnableView = null;
    sunRadioDisableView.setOnClickListener(null);
    sunRadioDisableView = null;
    monRadioEnableView.setOnClickListener(null);
    monRadioEnableView = null;
    monRadioDisableView.setOnClickListener(null);
    monRadioDisableView = null;
    tueRadioEnableView.setOnClickListener(null);
    tueRadioEnableView = null;
    tueRadioDisableView.setOnClickListener(null);
    tueRadioDisableView = null;
    wedRadioEnableView.setOnClickListener(null);
    wedRadioEnableView = null;
    wedRadioDisableView.setOnClickListener(null);
    wedRadioDisableView = null;
    thuRadioEnableView.setOnClickListener(null);
    thuRadioEnableView = null;
    thuRadioDisableView.setOnClickListener(null);
    thuRadioDisableView = null;
    friRadioEnableView.setOnClickListener(null);
    friRadioEnableView = null;
    friRadioDisableView.setOnClickListener(null);
    friRadioDisableView = null;
    satRadioEnableView.setOnClickListener(null);
    satRadioEnableView = null;
    satRadioDisableView.setOnClickListener(null);
    satRadioDisableView = null;
    everydayLayView.setOnClickListener(null);
    everydayLayView = null;
    customLayView.setOnClickListener(null);
    customLayView = null;
    sunDayCardView.setOnClickListener(null);
    sunDayCardView = null;
    monDayCardView.setOnClickListener(null);
    monDayCardView = null;
    tueDayCardView.setOnClickListener(null);
    tueDayCardView = null;
    wedDayCardView.setOnClickListener(null);
    wedDayCardView = null;
    thuDayCardView.setOnClickListener(null);
    thuDayCardView = null;
    friDayCardView.setOnClickListener(null);
    friDayCardView = null;
    satDayCardView.setOnClickListener(null);
    satDayCardView = null;
    addNewLtView.setOnClickListener(null);
    addNewLtView = null;
    // The none row, bound last, is released last; after it, all 28 listener views are detached and
    // this object holds no views and no screen.
    noneLayView.setOnClickListener(null);
    noneLayView = null;
  }
}
