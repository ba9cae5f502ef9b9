/*
 * Binds the views of a GlobalServices screen to its fields with ButterKnife and sends clicks on
 * the enable switch and the header's left area to the screen's onClick(View). Those two clickable
 * views are kept privately so unbind() can later remove their listeners and null every field it
 * set on the target.
 */
package com.dravenex.smarthome.v4.ui.services;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;
import com.kyleduo.switchbutton.SwitchButton;

public class GlobalServices_ViewBinding implements Unbinder {
  private GlobalServices target;

  private View view2131231717;

  private View view2131231990;

  /**
   * Looks up views under the window's decor view, so the content view must be in place before this
   * runs.
   */
  public GlobalServices_ViewBinding(GlobalServices target) {
    this(target, target.getWindow().getDecorView());
  }

  public GlobalServices_ViewBinding(final GlobalServices target, View source) {
    this.target = target;

    View view;
    target.mMServiceParentLay = Utils.findRequiredViewAsType(source, R.id.services_parent_lay, "field 'mMServiceParentLay'", LinearLayout.class);
    target.mServicesHeaderLay = Utils.findRequiredViewAsType(source, R.id.services_header_bg_lay, "field 'mServicesHeaderLay'", RelativeLayout.class);
    target.mContainerName = Utils.findRequiredViewAsType(source, R.id.container_name_txt, "field 'mContainerName'", TextView.class);
    target.mEnableServiceLay = Utils.findRequiredViewAsType(source, R.id.enable_service_lay, "field 'mEnableServiceLay'", RelativeLayout.class);
    // The switch is found once and used both as a typed field and as a click source. Its change
    // reaches the screen only through onClick, as a click on this view.
    view = Utils.findRequiredView(source, R.id.ena_desa_switch_btn, "field 'EnaDesaSwitchBtn' and method 'onClick'");
    target.EnaDesaSwitchBtn = Utils.castView(view, R.id.ena_desa_switch_btn, "field 'EnaDesaSwitchBtn'", SwitchButton.class);
    view2131231717 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mContainerImg = Utils.findRequiredViewAsType(source, R.id.protectiq_img, "field 'mContainerImg'", ImageView.class);
    // The header's left area is bound for clicks only; the target holds no field for it.
    view = Utils.findRequiredView(source, R.id.header_left_img_lay, "method 'onClick'");
    view2131231990 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners call the same onClick, which has to tell the switch and the header area
        // apart from the view argument.
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GlobalServices target = this.target;
    // Prevents a double unbind; the target reference is the only marker of whether bindings
    // remain.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMServiceParentLay = null;
    target.mServicesHeaderLay = null;
    target.mContainerName = null;
    target.mEnableServiceLay = null;
    target.EnaDesaSwitchBtn = null;
    target.mContainerImg = null;

    // Detaching both listeners frees the target from the views, and nulling the stored views frees
    // the views from this binding.
    view2131231717.setOnClickListener(null);
    view2131231717 = null;
    view2131231990.setOnClickListener(null);
    view2131231990 = null;
  }
}
