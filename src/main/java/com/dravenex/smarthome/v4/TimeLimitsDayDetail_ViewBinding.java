/*
 * Connects a TimeLimitsDayDetail screen to its layout. The constructor looks up three views by id
 * and stores them directly in the target's fields. It then looks up five clickable views, keeps
 * them in this object's own fields and forwards their clicks to target.onClick. unbind undoes both
 * steps, and it can run only once for each binding.
 */
package com.dravenex.smarthome.v4;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

public class TimeLimitsDayDetail_ViewBinding implements Unbinder {
  private TimeLimitsDayDetail target;
  /**
   * These five fields exist only so that unbind can reach the clickable views again and detach
   * their listeners; the target never sees them.
   */
  private View backImg;
  private View delete;
  private View monBtn;
  private View tueBtn;
  private View wedBtn;

  @UiThread
  public TimeLimitsDayDetail_ViewBinding(TimeLimitsDayDetail target) {
    // Uses the activity window's decor view as the search root, so every lookup covers the whole
    // activity hierarchy; an id that is not yet in that hierarchy makes the lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TimeLimitsDayDetail_ViewBinding(TimeLimitsDayDetail target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class, and
    // the quoted text names the field in that error message.
    target.mTimeLimitsParentLay = Utils.findRequiredViewAsType(source, R.id.time_limits_parent_lay, "field 'mTimeLimitsParentLay'", RelativeLayout.class);
    target.mHeaderTxt = Utils.findRequiredViewAsType(source, R.id.header_txt, "field 'mHeaderTxt'", TextView.class);
    target.mTimeLimitsHeaderBgLay = Utils.findRequiredViewAsType(source, R.id.day_details_header_bg_lay, "field 'mTimeLimitsHeaderBgLay'", RelativeLayout.class);
    // A missing id throws at bind time; the five views that onClick's @OnClick names route to
    // the single target.onClick, which branches on the view it receives.
    view = Utils.findRequiredView(source, R.id.backImg, "method 'onClick'");
    backImg = view;
    // The debouncing listener drops a click that arrives while another click is still being
    // handled, so rapid taps fire once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete, "method 'onClick'");
    delete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.monBtn, "method 'onClick'");
    monBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tueBtn, "method 'onClick'");
    tueBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wedBtn, "method 'onClick'");
    wedBtn = view;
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
    TimeLimitsDayDetail target = this.target;
    // target is nulled just below, so a second unbind call is caught here and throws instead of
    // quietly clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTimeLimitsParentLay = null;
    target.mHeaderTxt = null;
    target.mTimeLimitsHeaderBgLay = null;

    // Each anonymous listener captures target, so its listener is removed before the view
    // reference is dropped; otherwise the views would keep the screen reachable through their
    // listeners.
    backImg.setOnClickListener(null);
    backImg = null;
    delete.setOnClickListener(null);
    delete = null;
    monBtn.setOnClickListener(null);
    monBtn = null;
    tueBtn.setOnClickListener(null);
    tueBtn = null;
    wedBtn.setOnClickListener(null);
    wedBtn = null;
  }
}
