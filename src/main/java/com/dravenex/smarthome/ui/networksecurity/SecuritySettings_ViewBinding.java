/*
 * Connects SecuritySettings to its layout. The constructor looks up each required view by id,
 * stores it in the activity's field, and attaches click listeners to the back and save views,
 * which forward to SecuritySettings.onClick. unbind reverses all of this and may run only once.
 */
package com.dravenex.smarthome.ui.networksecurity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

public class SecuritySettings_ViewBinding implements Unbinder {
  private SecuritySettings target;

  private View view7f0804f6;

  private View view7f080968;

  /**
   * Searches the window's decor view, so setContentView must have run before this constructor for
   * the ids to be found.
   */
  public SecuritySettings_ViewBinding(SecuritySettings target) {
    this(target, target.getWindow().getDecorView());
  }

  public SecuritySettings_ViewBinding(final SecuritySettings target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field if the id is missing or the view
    // has another type, so the layout and the field declarations must agree.
    target.mSecurityParLay = Utils.findRequiredViewAsType(source, R.id.security_par_lay, "field 'mSecurityParLay'", RelativeLayout.class);
    target.mSecurityBgLay = Utils.findRequiredViewAsType(source, R.id.security_home_bg_lay, "field 'mSecurityBgLay'", RelativeLayout.class);
    target.mHeaderTxt = Utils.findRequiredViewAsType(source, R.id.header_txt, "field 'mHeaderTxt'", TextView.class);
    target.mSecurityListRecyclerView = Utils.findRequiredViewAsType(source, R.id.security_list_recycler_view, "field 'mSecurityListRecyclerView'", RecyclerView.class);
    target.mHeaderSecurityTxt = Utils.findRequiredViewAsType(source, R.id.security_settings_txt, "field 'mHeaderSecurityTxt'", TextView.class);
    target.mHeaderLeftImg = Utils.findRequiredViewAsType(source, R.id.header_left_img, "field 'mHeaderLeftImg'", ImageView.class);
    target.mIntrusionLay = Utils.findRequiredViewAsType(source, R.id.intrusion_lay, "field 'mIntrusionLay'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.back_lay, "method 'onClick'");
    // The view is kept so unbind can detach its listener later.
    view7f0804f6 = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before calling onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.save_btn, "method 'onClick'");
    view7f080968 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SecuritySettings target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are null, code that touches the views after unbind sees null.
    target.mSecurityParLay = null;
    target.mSecurityBgLay = null;
    target.mHeaderTxt = null;
    target.mSecurityListRecyclerView = null;
    target.mHeaderSecurityTxt = null;
    target.mHeaderLeftImg = null;
    target.mIntrusionLay = null;

    view7f0804f6.setOnClickListener(null);
    view7f0804f6 = null;
    view7f080968.setOnClickListener(null);
    view7f080968 = null;
  }
}
