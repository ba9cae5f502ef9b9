/*
 * Connects PeopleList's annotated fields and its onClick method to the real views. The constructor
 * looks up every view under the given root, assigns each to the matching activity field, and gives
 * eight clickable views a listener that forwards to onClick. unbind undoes this: it clears the
 * fields and detaches the listeners so the views no longer reach the activity. Between the two
 * calls this object keeps the target and the clickable views, and unbind can run only once.
 */
package com.dravenex.smarthome.v4.ui.people;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

import soup.neumorphism.NeumorphCardView;

public class PeopleList_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which marks the binding as released and makes a second unbind throw.
   */
  private PeopleList target;

  /**
   * Each view7f field keeps one clickable view, so unbind can remove that view's listener later.
   */
  private View view7f080816;

  private View view7f080511;

  private View view7f080817;

  private View view7f08081b;

  private View view7f080819;

  private View view7f080811;

  private View view7f0804fb;

  private View view7f08022b;

  /**
   * This uses the window's decor view as the root, so setContentView must already have run;
   * onCreate calls it before initView binds.
   */
  public PeopleList_ViewBinding(PeopleList target) {
    this(target, target.getWindow().getDecorView());
  }

  public PeopleList_ViewBinding(final PeopleList target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing from the layout or has another view
    // type. The quoted text names the field in that failure.
    target.mPeopleParentLay = Utils.findRequiredViewAsType(source, R.id.people_parent_lay, "field 'mPeopleParentLay'", RelativeLayout.class);
    target.mPeopleLay = Utils.findRequiredViewAsType(source, R.id.people_list_details_lay, "field 'mPeopleLay'", RelativeLayout.class);
    target.mPeopleCardView = Utils.findRequiredViewAsType(source, R.id.people_list_card_view, "field 'mPeopleCardView'", NeumorphCardView.class);
    target.mPeopleRecyclerView = Utils.findRequiredViewAsType(source, R.id.people_list_recycler_view, "field 'mPeopleRecyclerView'", RecyclerView.class);
    target.mPeopleCount = Utils.findRequiredViewAsType(source, R.id.people_list_count_txt, "field 'mPeopleCount'", TextView.class);
    target.mNotificationCountLay = Utils.findRequiredViewAsType(source, R.id.notification_count_lay, "field 'mNotificationCountLay'", RelativeLayout.class);
    target.mPoweredBy = Utils.findRequiredViewAsType(source, R.id.rel_lay, "field 'mPoweredBy'", RelativeLayout.class);
    target.mNotificationCountTxt = Utils.findRequiredViewAsType(source, R.id.dash_notification_count_txt, "field 'mNotificationCountTxt'", TextView.class);
    target.mNotificationCountTempTxt = Utils.findRequiredViewAsType(source, R.id.notification_count_temp_txt, "field 'mNotificationCountTempTxt'", TextView.class);
    target.mSubTxt = Utils.findRequiredViewAsType(source, R.id.people_list_sub_txt, "field 'mSubTxt'", TextView.class);
    target.addPersonTxt = Utils.findRequiredViewAsType(source, R.id.addPersonTxt, "field 'addPersonTxt'", TextView.class);
    target.peopleImg = Utils.findRequiredViewAsType(source, R.id.peopleImg, "field 'peopleImg'", ImageView.class);
    target.addImg = Utils.findRequiredViewAsType(source, R.id.addImg, "field 'addImg'", ImageView.class);
    target.homeIcon = Utils.findRequiredViewAsType(source, R.id.homeIcon, "field 'homeIcon'", ImageView.class);
    target.notifyImg = Utils.findRequiredViewAsType(source, R.id.notifyImg, "field 'notifyImg'", ImageView.class);
    target.powered_by = Utils.findRequiredViewAsType(source, R.id.powered_by, "field 'powered_by'", TextView.class);
    target.mFooterTxt = Utils.findRequiredViewAsType(source, R.id.footer_txt, "field 'mFooterTxt'", TextView.class);
    target.mAddImg = Utils.findRequiredViewAsType(source, R.id.add_img, "field 'mAddImg'", ImageView.class);
    // Each clickable view is looked up, kept in its field, and given a DebouncingOnClickListener,
    // which ignores further taps for a moment after one is accepted so a double tap does not open
    // a screen twice.
    view = Utils.findRequiredView(source, R.id.people_list_ft_add_lay, "method 'onClick'");
    view7f080816 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners call the same onClick, which picks the action by the tapped view's
        // id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_ft_lay, "method 'onClick'");
    view7f080511 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.people_list_ft_lay, "method 'onClick'");
    view7f080817 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.people_list_things_ft_lay, "method 'onClick'");
    view7f08081b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.people_list_settings_ft_lay, "method 'onClick'");
    view7f080819 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.people_list_add_person_txt_view, "method 'onClick'");
    view7f080811 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.header_right_img_lay, "method 'onClick'");
    view7f0804fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // btn_lay is bound like the others; onClick sends it to the same target as the add-person
    // text.
    view = Utils.findRequiredView(source, R.id.btn_lay, "method 'onClick'");
    view7f08022b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Calling this twice throws IllegalStateException, because target is already null after the
   * first call.
   */
  @Override
  public void unbind() {
    PeopleList target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's hold on the views once the binding is released.
    target.mPeopleParentLay = null;
    target.mPeopleLay = null;
    target.mPeopleCardView = null;
    target.mPeopleRecyclerView = null;
    target.mPeopleCount = null;
    target.mNotificationCountLay = null;
    target.mPoweredBy = null;
    target.mNotificationCountTxt = null;
    target.mNotificationCountTempTxt = null;
    target.mSubTxt = null;
    target.addPersonTxt = null;
    target.peopleImg = null;
    target.addImg = null;
    target.homeIcon = null;
    target.notifyImg = null;
    target.powered_by = null;
    target.mFooterTxt = null;
    target.mAddImg = null;

    // The anonymous listeners capture target, so each is removed before its view reference is
    // dropped; otherwise the views would keep the activity reachable.
    view7f080816.setOnClickListener(null);
    view7f080816 = null;
    view7f080511.setOnClickListener(null);
    view7f080511 = null;
    view7f080817.setOnClickListener(null);
    view7f080817 = null;
    view7f08081b.setOnClickListener(null);
    view7f08081b = null;
    view7f080819.setOnClickListener(null);
    view7f080819 = null;
    view7f080811.setOnClickListener(null);
    view7f080811 = null;
    view7f0804fb.setOnClickListener(null);
    view7f0804fb = null;
    view7f08022b.setOnClickListener(null);
    view7f08022b = null;
  }
}
