/*
 * Connects the ThingsRouter screen's views to the activity's fields, and sends taps on six of
 * those views to the activity's onClick. The constructor looks up each view by id under a root
 * view and fills 32 fields on the target. It also gives the six tappable views a debouncing click
 * listener and keeps each of them in a private field here. unbind undoes all of this: it nulls the
 * target's 32 fields, removes the six listeners and drops its own references. unbind can run only
 * once per instance.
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

public class ThingsRouter_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is set to null by unbind, which is how a second
   * unbind call is detected.
   */
  private ThingsRouter target;

  /**
   * Kept only so unbind can remove the click listener on this view. The other five View fields
   * below serve the same purpose.
   */
  private View editLayoutView;

  private View brightLayoutView;

  private View ledLayoutView;

  private View speedLayoutView;

  /**
   * backImg and addi_lay have no field on the target, so these two references are the only way
   * unbind can reach them to remove their listeners.
   */
  private View backView;

  private View addiLayView;

  /**
   * Uses the window's decor view as the root for the lookups. It must therefore run after the
   * activity's content view is set; otherwise the required lookups find nothing and throw.
   */
  public ThingsRouter_ViewBinding(ThingsRouter target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view. Each findRequired call throws IllegalStateException, naming the
   * quoted field, when the id is missing under source. The cast helpers throw when a view is not
   * the requested class. So a layout missing any of these ids fails at bind time, not later with a
   * null field.
   */
  public ThingsRouter_ViewBinding(final ThingsRouter target, View source) {
    this.target = target;

    // A reused temporary for each view that needs both a field and a listener.
    View view;
    target.mThingsSatParentLay = Utils.findRequiredViewAsType(source, R.id.things_sat_parent_lay, "field 'mThingsSatParentLay'", RelativeLayout.class);
    target.mHeaderTxt = Utils.findRequiredViewAsType(source, R.id.header_txt, "field 'mHeaderTxt'", TextView.class);
    target.mThingsSatHeaderBgLay = Utils.findRequiredViewAsType(source, R.id.things_header_bg_lay, "field 'mThingsSatHeaderBgLay'", RelativeLayout.class);
    target.mRouterNameTxt = Utils.findRequiredViewAsType(source, R.id.router_name_txt, "field 'mRouterNameTxt'", TextView.class);
    target.mRouterStatusTxt = Utils.findRequiredViewAsType(source, R.id.router_status_txt, "field 'mRouterStatusTxt'", TextView.class);
    // Field names do not always match the ids: bandwidth_txt fills mSpeedTxt here, and
    // living_room_txt fills mBelongsToTxt below. An id and its description string must be changed
    // together.
    target.mSpeedTxt = Utils.findRequiredViewAsType(source, R.id.bandwidth_txt, "field 'mSpeedTxt'", TextView.class);
    target.mBrightnessValueTxt = Utils.findRequiredViewAsType(source, R.id.bright_value_txt, "field 'mBrightnessValueTxt'", TextView.class);
    target.mLedValueTxt = Utils.findRequiredViewAsType(source, R.id.led_value_txt, "field 'mLedValueTxt'", TextView.class);
    target.mBelongsToTxt = Utils.findRequiredViewAsType(source, R.id.living_room_txt, "field 'mBelongsToTxt'", TextView.class);
    target.mBelongsToSubTxt = Utils.findRequiredViewAsType(source, R.id.belongs_to_txt, "field 'mBelongsToSubTxt'", TextView.class);
    target.mBelongsToHead = Utils.findRequiredViewAsType(source, R.id.head_belongs_txt, "field 'mBelongsToHead'", TextView.class);
    target.mAdditionalValueTxt = Utils.findRequiredViewAsType(source, R.id.addi_txt, "field 'mAdditionalValueTxt'", TextView.class);
    target.belongsLayout = Utils.findRequiredViewAsType(source, R.id.belongs_to_lay, "field 'belongsLayout'", RelativeLayout.class);
    // Looked up once as a plain View so the same instance can be cast into the field, stored for
    // unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.edit_lay, "field 'editLayout' and method 'onClick'");
    target.editLayout = Utils.castView(view, R.id.edit_lay, "field 'editLayout'", RelativeLayout.class);
    editLayoutView = view;
    // DebouncingOnClickListener ignores a tap that arrives while an earlier one is still pending,
    // then calls doClick. The clicked view itself is passed on to the target's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    // addi_view is bound as a plain field, while addi_lay further down gets a listener only.
    target.addiView = Utils.findRequiredView(source, R.id.addi_view, "field 'addiView'");
    view = Utils.findRequiredView(source, R.id.led_tot_lay, "field 'ledLayout' and method 'onClick'");
    target.ledLayout = Utils.castView(view, R.id.led_tot_lay, "field 'ledLayout'", RelativeLayout.class);
    ledLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.speedtest_lay, "field 'mSpeedLay' and method 'onClick'");
    target.mSpeedLay = Utils.castView(view, R.id.speedtest_lay, "field 'mSpeedLay'", RelativeLayout.class);
    speedLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.myStatusImg = Utils.findRequiredViewAsType(source, R.id.my_network_equipment_status_img, "field 'myStatusImg'", ImageView.class);
    target.sat_img = Utils.findRequiredViewAsType(source, R.id.sat_img, "field 'sat_img'", ImageView.class);
    target.addImg = Utils.findRequiredViewAsType(source, R.id.addImg, "field 'addImg'", ImageView.class);
    target.debossImg = Utils.findRequiredViewAsType(source, R.id.debossImg, "field 'debossImg'", ImageView.class);
    target.debossImg2 = Utils.findRequiredViewAsType(source, R.id.debossImg2, "field 'debossImg2'", ImageView.class);
    target.speedoImg = Utils.findRequiredViewAsType(source, R.id.speedoImg, "field 'speedoImg'", ImageView.class);
    target.wifiImg = Utils.findRequiredViewAsType(source, R.id.wifi_img, "field 'wifiImg'", ImageView.class);
    target.wifiImg2 = Utils.findRequiredViewAsType(source, R.id.wifiImg2, "field 'wifiImg2'", ImageView.class);
    target.routerImg2 = Utils.findRequiredViewAsType(source, R.id.routerImg2, "field 'routerImg2'", ImageView.class);
    target.router_status_img = Utils.findRequiredViewAsType(source, R.id.router_status_img, "field 'router_status_img'", ImageView.class);
    target.printImage2 = Utils.findRequiredViewAsType(source, R.id.printImage2, "field 'printImage2'", ImageView.class);
    target.wifiImg3 = Utils.findRequiredViewAsType(source, R.id.wifiImg3, "field 'wifiImg3'", ImageView.class);
    // A listener-only binding: the view gets no field on the target.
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
  }

  @Override
  public void unbind() {
    // Copied to a local before this.target is cleared. The nulling below still reaches the
    // activity, while a repeated call finds null and throws.
    ThingsRouter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these references stops the activity from holding its views after unbind.
    target.mThingsSatParentLay = null;
    target.mHeaderTxt = null;
    target.mThingsSatHeaderBgLay = null;
    target.mRouterNameTxt = null;
    target.mRouterStatusTxt = null;
    target.mSpeedTxt = null;
    target.mBrightnessValueTxt = null;
    target.mLedValueTxt = null;
    target.mBelongsToTxt = null;
    target.mBelongsToSubTxt = null;
    target.mBelongsToHead = null;
    target.mAdditionalValueTxt = null;
    target.belongsLayout = null;
    target.editLayout = null;
    target.brightView = null;
    target.brightLayout = null;
    target.ledView = null;
    target.addiView = null;
    target.ledLayout = null;
    target.mSpeedLay = null;
    target.myStatusImg = null;
    target.sat_img = null;
    target.addImg = null;
    target.debossImg = null;
    target.debossImg2 = null;
    target.speedoImg = null;
    target.wifiImg = null;
    target.wifiImg2 = null;
    target.routerImg2 = null;
    target.router_status_img = null;
    target.printImage2 = null;
    target.wifiImg3 = null;

    // Each listener captures the target, so removing it stops the views from keeping the activity
    // reachable.
    editLayoutView.setOnClickListener(null);
    editLayoutView = null;
    brightLayoutView.setOnClickListener(null);
    brightLayoutView = null;
    ledLayoutView.setOnClickListener(null);
    ledLayoutView = null;
    speedLayoutView.setOnClickListener(null);
    speedLayoutView = null;
    backView.setOnClickListener(null);
    backView = null;
    addiLayView.setOnClickListener(null);
    addiLayView = null;
  }
}
