/*
 * Connects Servify's eight view fields to views found by id under a root view and routes clicks on
 * the launch, both store images and back button to Servify.onClick; unbind nulls the fields and
 * detaches the listeners. Each lookup is required and each cast is checked, so ButterKnife throws
 * if an id is missing or a view has an unexpected type. unbind may succeed only once.
 */
package com.dravenex.smarthome.v4.ui.servify;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

import soup.neumorphism.NeumorphButton;

public class Servify_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; null means the bindings are already released.
   */
  private Servify target;

  /**
   * The four views that carry click listeners, kept so unbind can detach each one.
   */
  private View view2131231990;

  private View view2131232219;

  private View view2131231949;

  private View view2131231170;

  public Servify_ViewBinding(Servify target) {
    // Uses the window's decor view as the root, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  public Servify_ViewBinding(final Servify target, View source) {
    this.target = target;

    View view;
    target.mPeopleParentLay = Utils.findRequiredViewAsType(source, R.id.servify_lay, "field 'mPeopleParentLay'", RelativeLayout.class);
    target.mClaimRecyclerView = Utils.findRequiredViewAsType(source, R.id.claim_recycler_view, "field 'mClaimRecyclerView'", RecyclerView.class);
    target.mAccountNumValueTxt = Utils.findRequiredViewAsType(source, R.id.account_num_value_txt, "field 'mAccountNumValueTxt'", TextView.class);
    // The launch button is both a field and a click target. It is found once as a plain View, then
    // cast to NeumorphButton, and the same instance gets the listener. The description names both
    // uses so a lookup error reports them.
    view = Utils.findRequiredView(source, R.id.lunch_btn, "field 'mLunchCardview' and method 'onClick'");
    target.mLunchCardview = Utils.castView(view, R.id.lunch_btn, "field 'mLunchCardview'", NeumorphButton.class);
    view2131232219 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.googleplay_img, "field 'mGooglePlayImg' and method 'onClick'");
    target.mGooglePlayImg = Utils.castView(view, R.id.googleplay_img, "field 'mGooglePlayImg'", ImageView.class);
    view2131231949 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.appstore_img, "field 'mAppStoreImg' and method 'onClick'");
    target.mAppStoreImg = Utils.castView(view, R.id.appstore_img, "field 'mAppStoreImg'", ImageView.class);
    view2131231170 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mHomeHeaderBgLay = Utils.findRequiredViewAsType(source, R.id.home_header_bg_lay, "field 'mHomeHeaderBgLay'", RelativeLayout.class);
    target.things_label_txt = Utils.findRequiredViewAsType(source, R.id.things_label_txt, "field 'things_label_txt'", TextView.class);
    // The back button is bound only for clicks; Servify has no field for it.
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'onClick'");
    view2131231990 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Servify target = this.target;
    // Calling unbind twice throws rather than repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPeopleParentLay = null;
    target.mClaimRecyclerView = null;
    target.mAccountNumValueTxt = null;
    target.mLunchCardview = null;
    target.mGooglePlayImg = null;
    target.mAppStoreImg = null;
    target.mHomeHeaderBgLay = null;
    target.things_label_txt = null;

    // Detaching each listener removes the anonymous class's reference to the target before the
    // stored view is nulled.
    view2131232219.setOnClickListener(null);
    view2131232219 = null;
    view2131231949.setOnClickListener(null);
    view2131231949 = null;
    view2131231170.setOnClickListener(null);
    view2131231170 = null;
    view2131231990.setOnClickListener(null);
    view2131231990 = null;
  }
}
