/*
 * Looks up four views of the splash layout by id and stores them in the Splash target's fields,
 * then clears them on unbind. Every lookup is required, so a missing id or a view of another class
 * makes ButterKnife's Utils throw IllegalStateException.
 */
package com.dravenex.smarthome.ui.loginregconfig;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

public class Splash_ViewBinding implements Unbinder {
  private Splash target;

  /**
   * Searches the target's window decor view, so the layout must already be on the window.
   */
  public Splash_ViewBinding(Splash target) {
    this(target, target.getWindow().getDecorView());
  }

  public Splash_ViewBinding(Splash target, View source) {
    this.target = target;

    target.mSplashViewGroup = Utils.findRequiredViewAsType(source, R.id.splash_view_group, "field 'mSplashViewGroup'", ViewGroup.class);
    target.mSplashIdLay = Utils.findRequiredViewAsType(source, R.id.splash1_id, "field 'mSplashIdLay'", LinearLayout.class);
    target.mLoginBtn = Utils.findRequiredViewAsType(source, R.id.login_btn, "field 'mLoginBtn'", Button.class);
    target.mWithoutAccountLay = Utils.findRequiredViewAsType(source, R.id.without_account_lay, "field 'mWithoutAccountLay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Splash target = this.target;
    // Because this.target is cleared first, a second unbind sees null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSplashViewGroup = null;
    target.mSplashIdLay = null;
    target.mLoginBtn = null;
    target.mWithoutAccountLay = null;
  }
}
