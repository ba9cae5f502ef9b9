/*
 * Looks up the views of the Things screen's layout and stores them in fields of a Things instance.
 * It also sends clicks from nine views to that instance's onClick through debouncing listeners.
 * The binding holds the target and the clickable views so that unbind can later clear every field
 * and listener. Build it once the layout is in place, and call unbind at most once.
 */
package com.dravenex.smarthome.v4.ui.things;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

public class Things_ViewBinding implements Unbinder {
  /**
   * Becomes null once unbind runs, and that null is the sign that the bindings are cleared.
   */
  private Things target;

  /**
   * The clickable views are kept only so unbind can detach their listeners; the Things instance
   * gets no field for them.
   */
  private View headerRightImgLay;

  private View thingsAllTxt;

  private View thingsDefaultTxt;

  private View homeFtLay;

  private View dashPeopleFtLay;

  private View dashSettingsFtLay;

  private View dashAddButton;

  private View dashThingsFtLay;

  private View btnLay;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set or
   * the required lookups below fail.
   */
  public Things_ViewBinding(Things target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required, so a missing id or a view of the wrong class throws here, with the
   * quoted field or method description in the message.
   */
  public Things_ViewBinding(final Things target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both finds the view and casts it to the declared class, so a layout
    // change that swaps a RelativeLayout for a LinearLayout fails at bind time instead of at first
    // use.
    target.mThingsParentLay = Utils.findRequiredViewAsType(source, R.id.things_parent_lay, "field 'mThingsParentLay'", RelativeLayout.class);
    target.mThingsTitleLay = Utils.findRequiredViewAsType(source, R.id.things_title_lay, "field 'mThingsTitleLay'", RelativeLayout.class);
    target.mThingsAllLay = Utils.findRequiredViewAsType(source, R.id.things_all_lay, "field 'mThingsAllLay'", LinearLayout.class);
    target.mThingsDefaultLay = Utils.findRequiredViewAsType(source, R.id.things_default_lay, "field 'mThingsDefaultLay'", LinearLayout.class);
    target.mThingsRecyclerView = Utils.findRequiredViewAsType(source, R.id.things_recycler_view, "field 'mThingsRecyclerView'", RecyclerView.class);
    target.mDeviceCountTxt = Utils.findRequiredViewAsType(source, R.id.things_count_txt, "field 'mDeviceCountTxt'", TextView.class);
    target.mNotificationCountLay = Utils.findRequiredViewAsType(source, R.id.notification_count_lay, "field 'mNotificationCountLay'", RelativeLayout.class);
    target.mNotificationCountTxt = Utils.findRequiredViewAsType(source, R.id.dash_notification_count_txt, "field 'mNotificationCountTxt'", TextView.class);
    target.mNotificationCountTempTxt = Utils.findRequiredViewAsType(source, R.id.notification_count_temp_txt, "field 'mNotificationCountTempTxt'", TextView.class);
    target.thingsImg = Utils.findRequiredViewAsType(source, R.id.thingsImg, "field 'thingsImg'", ImageView.class);
    target.addImg = Utils.findRequiredViewAsType(source, R.id.addImg, "field 'addImg'", ImageView.class);
    target.homeIcon = Utils.findRequiredViewAsType(source, R.id.homeIcon, "field 'homeIcon'", ImageView.class);
    target.notifyImg = Utils.findRequiredViewAsType(source, R.id.notifyImg, "field 'notifyImg'", ImageView.class);
    target.allTxt = Utils.findRequiredViewAsType(source, R.id.allTxt, "field 'allTxt'", TextView.class);
    target.typeTxt = Utils.findRequiredViewAsType(source, R.id.typeTxt, "field 'typeTxt'", TextView.class);
    target.mFooterTxt = Utils.findRequiredViewAsType(source, R.id.footer_txt, "field 'mFooterTxt'", TextView.class);
    target.mAddImg = Utils.findRequiredViewAsType(source, R.id.add_img, "field 'mAddImg'", ImageView.class);
    // The first of nine click bindings, all with the same pattern: find the view, remember it,
    // then attach a listener that forwards to the target.
    view = Utils.findRequiredView(source, R.id.header_right_img_lay, "method 'onClick'");
    headerRightImgLay = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a double tap reaches onClick
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view itself is passed on, so the single onClick method has to tell by its id
        // which of the nine views fired.
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.things_all_txt, "method 'onClick'");
    thingsAllTxt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.things_default_txt, "method 'onClick'");
    thingsDefaultTxt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_ft_lay, "method 'onClick'");
    homeFtLay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.dash_people_ft_lay, "method 'onClick'");
    dashPeopleFtLay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.dash_settings_ft_lay, "method 'onClick'");
    dashSettingsFtLay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The add button goes to the same onClick as the footer layouts. Any new clickable view needs
    // both a case there and a binding here.
    view = Utils.findRequiredView(source, R.id.dash_add_button, "method 'onClick'");
    dashAddButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.dash_things_ft_lay, "method 'onClick'");
    dashThingsFtLay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The last click binding; its field is cleared last in unbind, which mirrors the order used
    // here.
    view = Utils.findRequiredView(source, R.id.btn_lay, "method 'onClick'");
    btnLay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied into a local before the field is nulled, so the clearing below still
    // reaches it while the binding itself drops its reference.
    Things target = this.target;
    // A second call throws instead of doing nothing. For example, unbinding in onDestroy and again
    // elsewhere fails on the second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the target's fields releases the views. Code in Things that runs after unbind sees
    // null in these fields.
    target.mThingsParentLay = null;
    target.mThingsTitleLay = null;
    target.mThingsAllLay = null;
    target.mThingsDefaultLay = null;
    target.mThingsRecyclerView = null;
    target.mDeviceCountTxt = null;
    target.mNotificationCountLay = null;
    target.mNotificationCountTxt = null;
    target.mNotificationCountTempTxt = null;
    target.thingsImg = null;
    target.addImg = null;
    target.homeIcon = null;
    target.notifyImg = null;
    target.allTxt = null;
    target.typeTxt = null;
    target.mFooterTxt = null;
    target.mAddImg = null;

    // Each listener captures the target, so removing it breaks the path from the view back to the
    // Things instance. The view field is then dropped as well.
    headerRightImgLay.setOnClickListener(null);
    headerRightImgLay = null;
    thingsAllTxt.setOnClickListener(null);
    thingsAllTxt = null;
    thingsDefaultTxt.setOnClickListener(null);
    thingsDefaultTxt = null;
    homeFtLay.setOnClickListener(null);
    homeFtLay = null;
    dashPeopleFtLay.setOnClickListener(null);
    dashPeopleFtLay = null;
    dashSettingsFtLay.setOnClickListener(null);
    dashSettingsFtLay = null;
    dashAddButton.setOnClickListener(null);
    dashAddButton = null;
    dashThingsFtLay.setOnClickListener(null);
    dashThingsFtLay = null;
    // After this, nothing in the binding refers to the target or to any view.
    btnLay.setOnClickListener(null);
    btnLay = null;
  }
}
