/*
 * Finds LedEnable's bound views inside a root view and stores them in the activity's fields. It
 * also routes clicks on the back image to onClick, and unbind releases all of these.
 */
package com.dravenex.smarthome.v4.ui.router;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;
import com.kyleduo.switchbutton.SwitchButton;

public class LedEnable_ViewBinding implements Unbinder {
  private LedEnable target;

  private View view2131231407;

  public LedEnable_ViewBinding(LedEnable target) {
    // By default the views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public LedEnable_ViewBinding(final LedEnable target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing or the view has the wrong type; the quoted
    // text names the field in that error.
    target.mSettingsAlertsLay = Utils.findRequiredViewAsType(source, R.id.setting_alerts_parent_lay, "field 'mSettingsAlertsLay'", RelativeLayout.class);
    target.mSettingsAlertsHeaderBgLay = Utils.findRequiredViewAsType(source, R.id.settings_alerts_title_lay, "field 'mSettingsAlertsHeaderBgLay'", RelativeLayout.class);
    target.mSwitch = Utils.findRequiredViewAsType(source, R.id.led_enable_switch, "field 'mSwitch'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.content_filtering_title_back_img, "method 'onClick'");
    // The view is kept so that unbind can remove its click listener later.
    view2131231407 = view;
    // The debouncing listener ignores a second click that comes straight after the first, so a
    // double tap does not navigate back twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    LedEnable target = this.target;
    // A second call to unbind throws, because target is cleared after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSettingsAlertsLay = null;
    target.mSettingsAlertsHeaderBgLay = null;
    target.mSwitch = null;

    // Removing the listener stops the back image from keeping a reference to the activity.
    view2131231407.setOnClickListener(null);
    view2131231407 = null;
  }
}
