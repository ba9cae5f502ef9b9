/*
 * Connects the ThingsSat screen's views to the activity's fields, and sends taps on ten views to
 * the activity's onClick. The constructor resolves each id under a root view, type-checks it and
 * stores it in one of 44 fields on the target. It also gives the ten tappable views a debouncing
 * listener and keeps each of them here. unbind works in reverse: it nulls the 44 target fields,
 * then removes and forgets each listener view. unbind can run only once per binding.
 */
package com.dravenex.smarthome.v4;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

import soup.neumorphism.NeumorphCardView;

public class ThingsSat_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is set to null on unbind, so a second unbind call throws instead of
   * clearing things twice.
   */
  private ThingsSat target;

  /**
   * This and the listener views below are kept only so unbind can detach their click listeners.
   */
  private View editLayoutView;

  private View deleteLayView;

  private View brightLayoutView;

  private View ledLayoutView;

  private View speedLayoutView;

  /**
   * Holds the view that fills mHavingIssuesTxt. Its id is having_expired_txt, so the field name
   * and the id differ.
   */
  private View havingExpiredTxtView;

  private View havingPendingTxtView;

  /**
   * backImg, addi_lay and try_again_btn have listeners but no target field, so these three
   * references are the only way unbind can reach them.
   */
  private View backView;

  private View addiLayView;

  private View tryAgainBtnView;

  /**
   * Uses the window's decor view as the root for the lookups. It must be called after
   * setContentView; before that, the required lookups fail and throw.
   */
  public ThingsSat_ViewBinding(ThingsSat target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Works with any root view. A missing id makes the findRequired calls throw
   * IllegalStateException, naming the quoted field. A view of the wrong class makes castView or
   * findRequiredViewAsType throw. Either failure aborts the whole binding, so the target never
   * sees a half-bound state.
   */
  public ThingsSat_ViewBinding(final ThingsSat target, View source) {
    this.target = target;

    // A temporary reused for every view that needs both a field and a click listener.
    View view;
    target.mThingsSatParentLay = Utils.findRequiredViewAsType(source, R.id.things_sat_parent_lay, "field 'mThingsSatParentLay'", RelativeLayout.class);
    target.mHeaderTxt = Utils.findRequiredViewAsType(source, R.id.header_txt, "field 'mHeaderTxt'", TextView.class);
    // Fetched once as a View so the same instance is cast into mEditLayout, stored for unbind and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.edit_lay, "field 'mEditLayout' and method 'onClick'");
    target.mEditLayout = Utils.castView(view, R.id.edit_lay, "field 'mEditLayout'", RelativeLayout.class);
    editLayoutView = view;
    // The debouncing listener drops a tap that comes while a previous one is still pending. It
    // passes the clicked view to onClick so the target receives the real source.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // delete_lay is wired the same way as edit_lay: it gets a field, a stored reference and a
    // listener.
    view = Utils.findRequiredView(source, R.id.delete_lay, "field 'mDeleteLay' and method 'onClick'");
    target.mDeleteLay = Utils.castView(view, R.id.delete_lay, "field 'mDeleteLay'", RelativeLayout.class);
    deleteLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mThingsSatHeaderBgLay = Utils.findRequiredViewAsType(source, R.id.things_header_bg_lay, "field 'mThingsSatHeaderBgLay'", RelativeLayout.class);
    target.mSatNameTxt = Utils.findRequiredViewAsType(source, R.id.sat_name_txt, "field 'mSatNameTxt'", TextView.class);
    target.mSatStatusTxt = Utils.findRequiredViewAsType(source, R.id.sat_status_txt, "field 'mSatStatusTxt'", TextView.class);
    // The TextView with id bandwidth_txt is stored in mBandWidthTxt.
    target.mBandWidthTxt = Utils.findRequiredViewAsType(source, R.id.bandwidth_txt, "field 'mBandWidthTxt'", TextView.class);
    target.mAdditionalValueTxt = Utils.findRequiredViewAsType(source, R.id.addi_txt, "field 'mAdditionalValueTxt'", TextView.class);
    target.mConnRouterTxt = Utils.findRequiredViewAsType(source, R.id.conn_router_txt, "field 'mConnRouterTxt'", TextView.class);
    target.mConnRouterStatus = Utils.findRequiredViewAsType(source, R.id.conn_router_status_txt, "field 'mConnRouterStatus'", TextView.class);
    target.mBrightnessValueTxt = Utils.findRequiredViewAsType(source, R.id.bright_value_txt, "field 'mBrightnessValueTxt'", TextView.class);
    target.mLedValueTxt = Utils.findRequiredViewAsType(source, R.id.led_value_txt, "field 'mLedValueTxt'", TextView.class);
    // Ids and names do not match here: living_room_txt fills mLocationStatusTxt and
    // location_name_txt fills mLocationCount. An id, its field name and its description string
    // must be kept in step by hand.
    target.mLocationStatusTxt = Utils.findRequiredViewAsType(source, R.id.living_room_txt, "field 'mLocationStatusTxt'", TextView.class);
    target.mLocationCount = Utils.findRequiredViewAsType(source, R.id.location_name_txt, "field 'mLocationCount'", TextView.class);
    target.mBelongsToHead = Utils.findRequiredViewAsType(source, R.id.head_belongs_txt, "field 'mBelongsToHead'", TextView.class);
    target.belongsLayout = Utils.findRequiredViewAsType(source, R.id.belongs_to_lay, "field 'belongsLayout'", RelativeLayout.class);
    // findRequiredView without a type accepts any view class, so brightView is stored as a plain
    // View.
    target.brightView = Utils.findRequiredView(source, R.id.bright_view, "field 'brightView'");
    view = Utils.findRequiredView(source, R.id.bright_tot_lay, "field 'brightLayout' and method 'onClick'");
    target.brightLayout = Utils.castView(view, R.id.bright_tot_lay, "field 'brightLayout'", RelativeLayout.class);
    brightLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ledView = Utils.findRequiredView(source, R.id.led_view, "field 'ledView'");
    view = Utils.findRequiredView(source, R.id.led_tot_lay, "field 'ledLayout' and method 'onClick'");
    target.ledLayout = Utils.castView(view, R.id.led_tot_lay, "field 'ledLayout'", RelativeLayout.class);
    ledLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Both alert cards are checked against NeumorphCardView, so each of these ids must be declared
    // with that class in the layout.
    target.expiredLay = Utils.findRequiredViewAsType(source, R.id.expired_alert_view, "field 'expiredLay'", NeumorphCardView.class);
    target.mPendingLay = Utils.findRequiredViewAsType(source, R.id.pending_alert_view, "field 'mPendingLay'", NeumorphCardView.class);
    target.connTxt = Utils.findRequiredViewAsType(source, R.id.head_options_txt, "field 'connTxt'", TextView.class);
    target.connLay = Utils.findRequiredViewAsType(source, R.id.connection_lay, "field 'connLay'", RelativeLayout.class);
    // addi_view fills speedView, while addi_lay later gets a listener but no field.
    target.speedView = Utils.findRequiredView(source, R.id.addi_view, "field 'speedView'");
    view = Utils.findRequiredView(source, R.id.speedtest_lay, "field 'speedLay' and method 'onClick'");
    target.speedLay = Utils.castView(view, R.id.speedtest_lay, "field 'speedLay'", RelativeLayout.class);
    speedLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // router_status_img is stored in connImg.
    target.connImg = Utils.findRequiredViewAsType(source, R.id.router_status_img, "field 'connImg'", ImageView.class);
    target.myStatusImg = Utils.findRequiredViewAsType(source, R.id.my_network_equipment_status_img, "field 'myStatusImg'", ImageView.class);
    target.mRgOnline = Utils.findRequiredViewAsType(source, R.id.rg_conn_type, "field 'mRgOnline'", ImageView.class);
    // This TextView is both stored in a field and made clickable. Its description string names the
    // field and the method.
    view = Utils.findRequiredView(source, R.id.having_expired_txt, "field 'mHavingIssuesTxt' and method 'onClick'");
    target.mHavingIssuesTxt = Utils.castView(view, R.id.having_expired_txt, "field 'mHavingIssuesTxt'", TextView.class);
    havingExpiredTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // having_pending_txt is handled the same way: it fills mPendingIssuesTxt and also gets a click
    // listener.
    view = Utils.findRequiredView(source, R.id.having_pending_txt, "field 'mPendingIssuesTxt' and method 'onClick'");
    target.mPendingIssuesTxt = Utils.castView(view, R.id.having_pending_txt, "field 'mPendingIssuesTxt'", TextView.class);
    havingPendingTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mPendingTxt = Utils.findRequiredViewAsType(source, R.id.pending_txt, "field 'mPendingTxt'", TextView.class);
    target.sat_img = Utils.findRequiredViewAsType(source, R.id.sat_img, "field 'sat_img'", ImageView.class);
    target.routerImg = Utils.findRequiredViewAsType(source, R.id.routerImg, "field 'routerImg'", ImageView.class);
    target.addImg = Utils.findRequiredViewAsType(source, R.id.addImg, "field 'addImg'", ImageView.class);
    target.printImg = Utils.findRequiredViewAsType(source, R.id.printImg, "field 'printImg'", ImageView.class);
    target.pending_alert_img = Utils.findRequiredViewAsType(source, R.id.pending_alert_img, "field 'pending_alert_img'", ImageView.class);
    target.wifiImg2 = Utils.findRequiredViewAsType(source, R.id.wifiImg2, "field 'wifiImg2'", ImageView.class);
    target.spedoMeterImg = Utils.findRequiredViewAsType(source, R.id.spedoMeterImg, "field 'spedoMeterImg'", ImageView.class);
    target.debossImg1 = Utils.findRequiredViewAsType(source, R.id.debossImg1, "field 'debossImg1'", ImageView.class);
    target.debossImg2 = Utils.findRequiredViewAsType(source, R.id.debossImg2, "field 'debossImg2'", ImageView.class);
    target.tryAgain = Utils.findRequiredViewAsType(source, R.id.tryAgain, "field 'tryAgain'", TextView.class);
    target.mEditTxt = Utils.findRequiredViewAsType(source, R.id.edit_txt, "field 'mEditTxt'", TextView.class);
    // A listener-only binding: no field on the target receives this view.
    view = Utils.findRequiredView(source, R.id.backImg, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addi_lay, "method 'onClick'");
    addiLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The last of the ten listeners. Any view added here also needs a matching field and a cleanup
    // line in unbind.
    view = Utils.findRequiredView(source, R.id.try_again_btn, "method 'onClick'");
    tryAgainBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Read into a local before this.target is cleared, so the field nulling below still has the
    // activity while a repeated call sees null.
    ThingsSat target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The 44 target fields are nulled so the activity does not keep references to these views
    // after unbind.
    target.mThingsSatParentLay = null;
    target.mHeaderTxt = null;
    target.mEditLayout = null;
    target.mDeleteLay = null;
    target.mThingsSatHeaderBgLay = null;
    target.mSatNameTxt = null;
    target.mSatStatusTxt = null;
    target.mBandWidthTxt = null;
    target.mAdditionalValueTxt = null;
    target.mConnRouterTxt = null;
    target.mConnRouterStatus = null;
    target.mBrightnessValueTxt = null;
    target.mLedValueTxt = null;
    target.mLocationStatusTxt = null;
    target.mLocationCount = null;
    target.mBelongsToHead = null;
    target.belongsLayout = null;
    target.brightView = null;
    target.brightLayout = null;
    target.ledView = null;
    target.ledLayout = null;
    target.expiredLay = null;
    target.mPendingLay = null;
    target.connTxt = null;
    target.connLay = null;
    target.speedView = null;
    target.speedLay = null;
    target.connImg = null;
    target.myStatusImg = null;
    target.mRgOnline = null;
    target.mHavingIssuesTxt = null;
    target.mPendingIssuesTxt = null;
    target.mPendingTxt = null;
    target.sat_img = null;
    target.routerImg = null;
    target.addImg = null;
    target.printImg = null;
    target.pending_alert_img = null;
    target.wifiImg2 = null;
    target.spedoMeterImg = null;
    target.debossImg1 = null;
    target.debossImg2 = null;
    target.tryAgain = null;
    target.mEditTxt = null;

    // Each listener closes over the target, so detaching it stops the views from keeping the
    // activity reachable.
    editLayoutView.setOnClickListener(null);
    editLayoutView = null;
    deleteLayView.setOnClickListener(null);
    deleteLayView = null;
    brightLayoutView.setOnClickListener(null);
    brightLayoutView = null;
    ledLayoutView.setOnClickListener(null);
    ledLayoutView = null;
    speedLayoutView.setOnClickListener(null);
    speedLayoutView = null;
    havingExpiredTxtView.setOnClickListener(null);
    havingExpiredTxtView = null;
    havingPendingTxtView.setOnClickListener(null);
    havingPendingTxtView = null;
    backView.setOnClickListener(null);
    backView = null;
    addiLayView.setOnClickListener(null);
    addiLayView = null;
    tryAgainBtnView.setOnClickListener(null);
    tryAgainBtnView = null;
  }
}
