/*
 * Connects Alerts22's layout to its fields and click handler. The constructor finds each view by
 * id, checks and casts its type, and stores it in the activity. The eight clickable views get a
 * debounced listener that forwards to onClick, and those views are kept here. unbind clears the
 * activity's fields and detaches those listeners, and it can succeed only once.
 */
package com.dravenex.smarthome.v4.ui.alerts;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

public class Alerts22_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, and that null is the marker that bindings were already cleared.
   */
  private Alerts22 target;

  /**
   * Clickable views are kept so unbind can detach their listeners. The back and settings images
   * have no field in Alerts22, so they are reachable only here.
   */
  private View alertsTitleEditTxtView;
  private View markAllReadTxtView;
  private View alertsAllImgView;
  private View selectAllTxtView;
  private View cancelTxtView;
  private View deleteAllTxtView;
  private View alertsTitleBackImgView;
  private View alertsSettingsImgView;

  public Alerts22_ViewBinding(Alerts22 target) {
    // Searches from the window's decor view, so the content view must be set first. Alerts22 binds
    // in initView after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public Alerts22_ViewBinding(final Alerts22 target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong view type fails at once with an error message that names the field.
    target.mAlertsParentLay = Utils.findRequiredViewAsType(source, R.id.alerts_parent_lay, "field 'mAlertsParentLay'", RelativeLayout.class);
    target.mAlertsTitleLay = Utils.findRequiredViewAsType(source, R.id.alerts_title_lay, "field 'mAlertsTitleLay'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.alerts_title_edit_txt, "field 'mAlertsTitleEditTxt' and method 'onClick'");
    target.mAlertsTitleEditTxt = Utils.castView(view, R.id.alerts_title_edit_txt, "field 'mAlertsTitleEditTxt'", TextView.class);
    alertsTitleEditTxtView = view;
    // DebouncingOnClickListener ignores a repeat click until the earlier one has been handled,
    // then forwards to the single onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mAlertsRecyclerView = Utils.findRequiredViewAsType(source, R.id.alerts_recycler_view, "field 'mAlertsRecyclerView'", RecyclerView.class);
    target.mAlertsBottomLay = Utils.findRequiredViewAsType(source, R.id.alerts_bottom_lay, "field 'mAlertsBottomLay'", RelativeLayout.class);
    target.mAlertsLay = Utils.findRequiredViewAsType(source, R.id.alerts_lay, "field 'mAlertsLay'", RelativeLayout.class);
    target.mAlertsSpinner = Utils.findRequiredViewAsType(source, R.id.alerts_all_txt, "field 'mAlertsSpinner'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.mark_all_read, "field 'mMarkAllReadTxt' and method 'onClick'");
    target.mMarkAllReadTxt = Utils.castView(view, R.id.mark_all_read, "field 'mMarkAllReadTxt'", TextView.class);
    markAllReadTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.alerts_all_img, "field 'mDropDownImg' and method 'onClick'");
    target.mDropDownImg = Utils.castView(view, R.id.alerts_all_img, "field 'mDropDownImg'", ImageView.class);
    alertsAllImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_all_txt, "field 'mSelectAllTxt' and method 'onClick'");
    target.mSelectAllTxt = Utils.castView(view, R.id.select_all_txt, "field 'mSelectAllTxt'", TextView.class);
    selectAllTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_txt, "field 'mCancelTxt' and method 'onClick'");
    target.mCancelTxt = Utils.castView(view, R.id.cancel_txt, "field 'mCancelTxt'", TextView.class);
    cancelTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_all_txt, "field 'mDeleteAllTxt' and method 'onClick'");
    target.mDeleteAllTxt = Utils.castView(view, R.id.delete_all_txt, "field 'mDeleteAllTxt'", TextView.class);
    deleteAllTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mParentTextLay = Utils.findRequiredViewAsType(source, R.id.all_parent_text_lay, "field 'mParentTextLay'", RelativeLayout.class);
    target.mAlertsSelectAllLay = Utils.findRequiredViewAsType(source, R.id.alerts_all_lay, "field 'mAlertsSelectAllLay'", ConstraintLayout.class);
    target.mHeaderTxt = Utils.findRequiredViewAsType(source, R.id.alerts_txt, "field 'mHeaderTxt'", TextView.class);
    // This view is bound only for its click, so no field is assigned.
    view = Utils.findRequiredView(source, R.id.alerts_title_back_img, "method 'onClick'");
    alertsTitleBackImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.alerts_settings_img, "method 'onClick'");
    alertsSettingsImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Alerts22 target = this.target;
    // A second unbind throws instead of failing on the nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view fields lets the layout be released while the activity object lives on.
    target.mAlertsParentLay = null;
    target.mAlertsTitleLay = null;
    target.mAlertsTitleEditTxt = null;
    target.mAlertsRecyclerView = null;
    target.mAlertsBottomLay = null;
    target.mAlertsLay = null;
    target.mAlertsSpinner = null;
    target.mMarkAllReadTxt = null;
    target.mDropDownImg = null;
    target.mSelectAllTxt = null;
    target.mCancelTxt = null;
    target.mDeleteAllTxt = null;
    target.mParentTextLay = null;
    target.mAlertsSelectAllLay = null;
    target.mHeaderTxt = null;

    // Each listener is removed before its reference is dropped, so a stale click cannot reach the
    // activity.
    alertsTitleEditTxtView.setOnClickListener(null);
    alertsTitleEditTxtView = null;
    markAllReadTxtView.setOnClickListener(null);
    markAllReadTxtView = null;
    alertsAllImgView.setOnClickListener(null);
    alertsAllImgView = null;
    selectAllTxtView.setOnClickListener(null);
    selectAllTxtView = null;
    cancelTxtView.setOnClickListener(null);
    cancelTxtView = null;
    deleteAllTxtView.setOnClickListener(null);
    deleteAllTxtView = null;
    alertsTitleBackImgView.setOnClickListener(null);
    alertsTitleBackImgView = null;
    alertsSettingsImgView.setOnClickListener(null);
    alertsSettingsImgView = null;
  }
}
