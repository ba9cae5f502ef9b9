/*
 * Binds the SpeedTest activity's layout. Twelve views are found by id and written into the
 * activity's fields, and four views, two of them without fields, get listeners that all call the
 * activity's onClick(View). Binding happens entirely in the constructor and must follow
 * setContentView, because each lookup is required. unbind() reverses this in two passes: it first
 * nulls the activity's fields, then removes the listeners from the views held here, and a second
 * call throws.
 */
package com.dravenex.smarthome.ui.speedtest;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

public class SpeedTest_ViewBinding implements Unbinder {
  private SpeedTest target;

  /**
   * Same view as target.beginButton; kept here because unbind() nulls the activity's field before
   * it removes listeners.
   */
  private View mBeginSpeedTestView;

  private View mTcLinkView;

  private View mUnnamedView;

  private View mSpeedtestLogoView;

  @UiThread
  public SpeedTest_ViewBinding(SpeedTest target) {
    // Needs the content view already attached to the window, or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpeedTest_ViewBinding(final SpeedTest target, View source) {
    this.target = target;

    View view;
    target.mSpeedTestParLay = Utils.findRequiredViewAsType(source, R.id.speed_test_par_lay, "field 'mSpeedTestParLay'", RelativeLayout.class);
    target.mHeaderTxt = Utils.findRequiredViewAsType(source, R.id.header_txt, "field 'mHeaderTxt'", TextView.class);
    // One lookup serves both the field and the click handler; castView then checks that the view
    // is a Button and throws if the layout holds another type.
    view = Utils.findRequiredView(source, R.id.begin_speed_test_btn, "field 'beginButton' and method 'onClick'");
    target.beginButton = Utils.castView(view, R.id.begin_speed_test_btn, "field 'beginButton'", Button.class);
    mBeginSpeedTestView = view;
    // The debounced listener passes the clicked view to onClick, which is the activity's only way
    // to tell the begin, link and logo clicks apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mSpeedTestHeaderBgLay = Utils.findRequiredViewAsType(source, R.id.speed_test_header_bg_lay, "field 'mSpeedTestHeaderBgLay'", RelativeLayout.class);
    target.mSpeedTestRecyclerView = Utils.findRequiredViewAsType(source, R.id.speed_test_recycler_view, "field 'mSpeedTestRecyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
    target.mSpeedTestTxt = Utils.findRequiredViewAsType(source, R.id.speed_test_agent_txt, "field 'mSpeedTestTxt'", TextView.class);
    target.mSpeedTestLay = Utils.findRequiredViewAsType(source, R.id.speed_test_rela, "field 'mSpeedTestLay'", RelativeLayout.class);
    target.mBackLay = Utils.findRequiredViewAsType(source, R.id.back_lay, "field 'mBackLay'", LinearLayout.class);
    target.mHeaderLeftImg = Utils.findRequiredViewAsType(source, R.id.header_left_img, "field 'mHeaderLeftImg'", ImageView.class);
    target.mInternetImg = Utils.findRequiredViewAsType(source, R.id.internet_img, "field 'mInternetImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tc_link, "field 'mTCLink' and method 'onClick'");
    target.mTCLink = Utils.castView(view, R.id.tc_link, "field 'mTCLink'", TextView.class);
    mTcLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same raw numeric id the settings binding uses; here too the view is only clickable and has
    // no field.
    view = Utils.findRequiredView(source, 2131231990, "method 'onClick'");
    mUnnamedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The logo gets a listener but no activity field.
    view = Utils.findRequiredView(source, R.id.speedtest_logo, "method 'onClick'");
    mSpeedtestLogoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SpeedTest target = this.target;
    // Guards against unbinding twice; this.target is cleared first, so any later call hits this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSpeedTestParLay = null;
    target.mHeaderTxt = null;
    target.beginButton = null;
    target.mSpeedTestHeaderBgLay = null;
    target.mSpeedTestRecyclerView = null;
    target.progressBar = null;
    target.mSpeedTestTxt = null;
    target.mSpeedTestLay = null;
    target.mBackLay = null;
    target.mHeaderLeftImg = null;
    target.mInternetImg = null;
    target.mTCLink = null;

    // Listeners go last because the views themselves hold them, and they would otherwise keep the
    // activity reachable.
    mBeginSpeedTestView.setOnClickListener(null);
    mBeginSpeedTestView = null;
    mTcLinkView.setOnClickListener(null);
    mTcLinkView = null;
    mUnnamedView.setOnClickListener(null);
    mUnnamedView = null;
    mSpeedtestLogoView.setOnClickListener(null);
    mSpeedtestLogoView = null;
  }
}
