/*
 * Looks up the Alerts activity's views by id into its fields and attaches debounced click
 * listeners that forward to Alerts.onClick; unbind reverses both. Four views get listeners. Three
 * of them are also stored in Alerts fields, while the back image is kept only here for unbinding.
 * The required-view helpers throw if an id is missing from the layout.
 */
package com.dravenex.smarthome.v4.ui.alerts;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

/** Binds the Alerts views and routes their clicks to onClick. */
public class Alerts_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private Alerts target;

  /**
   * Each view with a listener is held so that unbind can detach it.
   */
  private View view7f08010b;

  private View view7f0803c6;

  private View view7f0800f7;

  private View view7f08010a;

  public Alerts_ViewBinding(Alerts target) {
    // Binding against the decor view searches the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  public Alerts_ViewBinding(final Alerts target, View source) {
    this.target = target;

    View view;
    target.mAlertsRecyclerView = Utils.findRequiredViewAsType(source, R.id.alerts_recycler_view, "field 'mAlertsRecyclerView'", RecyclerView.class);
    target.mAlertsParentLay = Utils.findRequiredViewAsType(source, R.id.alerts_parent_lay, "field 'mAlertsParentLay'", RelativeLayout.class);
    target.mAlertsBottomLay = Utils.findRequiredViewAsType(source, R.id.alerts_bottom_lay, "field 'mAlertsBottomLay'", RelativeLayout.class);
    target.mAlertsTitleLay = Utils.findRequiredViewAsType(source, R.id.alerts_title_lay, "field 'mAlertsTitleLay'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.alerts_title_edit_txt, "field 'mAlertsTitleEditTxt' and method 'onClick'");
    target.mAlertsTitleEditTxt = Utils.castView(view, R.id.alerts_title_edit_txt, "field 'mAlertsTitleEditTxt'", TextView.class);
    view7f08010b = view;
    // The debouncing listener ignores clicks arriving before the main thread's next pass after a
    // handled click, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mAlertsLay = Utils.findRequiredViewAsType(source, R.id.alerts_lay, "field 'mAlertsLay'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.mark_all_read, "field 'mMarkAllReadTxt' and method 'onClick'");
    target.mMarkAllReadTxt = Utils.castView(view, R.id.mark_all_read, "field 'mMarkAllReadTxt'", TextView.class);
    view7f0803c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mAlertsSpinner = Utils.findRequiredViewAsType(source, R.id.alerts_all_txt, "field 'mAlertsSpinner'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.alerts_all_img, "field 'mDropDownImg' and method 'onClick'");
    target.mDropDownImg = Utils.castView(view, R.id.alerts_all_img, "field 'mDropDownImg'", ImageView.class);
    view7f0800f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back image has no Alerts field; only its listener is attached.
    view = Utils.findRequiredView(source, R.id.alerts_title_back_img, "method 'onClick'");
    view7f08010a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Alerts target = this.target;
    // A second unbind throws, because the first one has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAlertsRecyclerView = null;
    target.mAlertsParentLay = null;
    target.mAlertsBottomLay = null;
    target.mAlertsTitleLay = null;
    target.mAlertsTitleEditTxt = null;
    target.mAlertsLay = null;
    target.mMarkAllReadTxt = null;
    target.mAlertsSpinner = null;
    target.mDropDownImg = null;

    // Detaching the listeners matters because each anonymous listener captures target, and the
    // views would otherwise keep the activity referenced.
    view7f08010b.setOnClickListener(null);
    view7f08010b = null;
    view7f0803c6.setOnClickListener(null);
    view7f0803c6 = null;
    view7f0800f7.setOnClickListener(null);
    view7f0800f7 = null;
    view7f08010a.setOnClickListener(null);
    view7f08010a = null;
  }
}
