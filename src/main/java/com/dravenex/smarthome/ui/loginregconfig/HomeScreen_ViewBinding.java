/*
 * Fills HomeScreen's logo, title, sign-up text and login button fields from the layout. The
 * sign-up text and login button also get debouncing listeners that call HomeScreen.onClick. Both
 * clickable views are kept in fields so unbind can detach their listeners and release the
 * activity.
 */
package com.dravenex.smarthome.ui.loginregconfig;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

public class HomeScreen_ViewBinding implements Unbinder {
  private HomeScreen target;

  private View view7f080a35;

  private View view7f0805c6;

  public HomeScreen_ViewBinding(HomeScreen target) {
    // Searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public HomeScreen_ViewBinding(final HomeScreen target, View source) {
    this.target = target;

    View view;
    target.providerLogo = Utils.findRequiredViewAsType(source, R.id.provider_logo, "field 'providerLogo'", ImageView.class);
    // The sign-up text is needed both as a typed field and as a click source, so it is looked up
    // once and then cast.
    view = Utils.findRequiredView(source, R.id.sign_up_txt, "field 'signUpTxt' and method 'onClick'");
    target.signUpTxt = Utils.castView(view, R.id.sign_up_txt, "field 'signUpTxt'", TextView.class);
    view7f080a35 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'onClick'");
    target.loginBtn = Utils.castView(view, R.id.login_btn, "field 'loginBtn'", TextView.class);
    view7f0805c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeScreen target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.providerLogo = null;
    target.signUpTxt = null;
    target.title = null;
    target.loginBtn = null;

    // Removing the listeners drops the references to target that the anonymous classes hold.
    view7f080a35.setOnClickListener(null);
    view7f080a35 = null;
    view7f0805c6.setOnClickListener(null);
    view7f0805c6 = null;
  }
}
