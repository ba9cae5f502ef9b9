/*
 * Connects a Places activity to its layout through ButterKnife. The constructor looks up twelve
 * required views, stores them in the activity's fields, and attaches listeners to eight more views
 * so that clicks reach the activity's single onClick. It keeps each of those eight views in its
 * own field so that unbind can remove the listeners. Unbind can run only once; it clears both the
 * activity's fields and the listeners.
 */
package com.dravenex.smarthome.v4.ui.places;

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

public class Places_ViewBinding implements Unbinder {
  /**
   * This is the bound activity. Unbind sets it to null, and that null is how a repeated unbind
   * call is detected.
   */
  private Places target;

  /**
   * These eight fields hold click views that only get listeners; the activity keeps no field for
   * any of them. They are stored here only so unbind can reach them.
   */
  private View peopleAddFabClick;

  private View homeLtClick;

  private View peopleFooterLtClick;

  private View thingsFooterLtClick;

  private View settingsFooterLtClick;

  private View addPlaceClick;

  private View headerRightImgLayClick;

  private View btnLayClick;

  public Places_ViewBinding(Places target) {
    // This constructor searches the window's decor view, so it has to run after setContentView;
    // otherwise the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public Places_ViewBinding(final Places target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an IllegalStateException, naming the quoted field, if the id is missing
    // from the layout or the view is not the requested class. Because of this, a layout edit that
    // breaks a binding fails when the activity is created.
    target.mPeopleParentLay = Utils.findRequiredViewAsType(source, R.id.people_parent_lay, "field 'mPeopleParentLay'", RelativeLayout.class);
    target.mPeopleLay = Utils.findRequiredViewAsType(source, R.id.people_lay, "field 'mPeopleLay'", RelativeLayout.class);
    target.mPeopleCountTxt = Utils.findRequiredViewAsType(source, R.id.people_count_txt, "field 'mPeopleCountTxt'", TextView.class);
    target.mNotificationCountLay = Utils.findRequiredViewAsType(source, R.id.notification_count_lay, "field 'mNotificationCountLay'", RelativeLayout.class);
    target.mNotificationCountTxt = Utils.findRequiredViewAsType(source, R.id.dash_notification_count_txt, "field 'mNotificationCountTxt'", TextView.class);
    target.mNotificationCountTempTxt = Utils.findRequiredViewAsType(source, R.id.notification_count_temp_txt, "field 'mNotificationCountTempTxt'", TextView.class);
    target.mPeopleCardView = Utils.findRequiredViewAsType(source, R.id.people_card_view, "field 'mPeopleCardView'", NeumorphCardView.class);
    target.mPeopleRecyclerView = Utils.findRequiredViewAsType(source, R.id.people_recycler_view, "field 'mPeopleRecyclerView'", RecyclerView.class);
    target.notifyImg = Utils.findRequiredViewAsType(source, R.id.notifyImg, "field 'notifyImg'", ImageView.class);
    target.mAddImg = Utils.findRequiredViewAsType(source, R.id.addImg, "field 'mAddImg'", ImageView.class);
    target.mInfoImg = Utils.findRequiredViewAsType(source, R.id.infoImg, "field 'mInfoImg'", ImageView.class);
    target.mAddNewImg = Utils.findRequiredViewAsType(source, R.id.add_img, "field 'mAddNewImg'", ImageView.class);
    // Only a listener is attached here, matching an id listed in the activity's onClick
    // annotation.
    view = Utils.findRequiredView(source, R.id.people_add_fab, "method 'onClick'");
    peopleAddFabClick = view;
    // The debouncing listener ignores rapid repeated clicks. Its anonymous class captures target,
    // so the view keeps a reference to the activity until unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Each of the eight ids bound here has a case in Places.onClick's switch. A new clickable
        // view therefore needs both a listener here and a case there.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_lt, "method 'onClick'");
    homeLtClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.people_footer_lt, "method 'onClick'");
    peopleFooterLtClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.things_footer_lt, "method 'onClick'");
    thingsFooterLtClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.settings_footer_lt, "method 'onClick'");
    settingsFooterLtClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_place, "method 'onClick'");
    addPlaceClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.header_right_img_lay, "method 'onClick'");
    headerRightImgLayClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_lay, "method 'onClick'");
    btnLayClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Places target = this.target;
    // Setting target to null before anything else makes a second unbind throw "Bindings already
    // cleared." instead of clearing everything again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point, all twelve activity fields are null, so activity code that runs later must
    // not use them.
    target.mPeopleParentLay = null;
    target.mPeopleLay = null;
    target.mPeopleCountTxt = null;
    target.mNotificationCountLay = null;
    target.mNotificationCountTxt = null;
    target.mNotificationCountTempTxt = null;
    target.mPeopleCardView = null;
    target.mPeopleRecyclerView = null;
    target.notifyImg = null;
    target.mAddImg = null;
    target.mInfoImg = null;
    target.mAddNewImg = null;

    // Clearing each listener releases the captured activity from the view, and the view reference
    // is then dropped from this binding.
    peopleAddFabClick.setOnClickListener(null);
    peopleAddFabClick = null;
    homeLtClick.setOnClickListener(null);
    homeLtClick = null;
    peopleFooterLtClick.setOnClickListener(null);
    peopleFooterLtClick = null;
    thingsFooterLtClick.setOnClickListener(null);
    thingsFooterLtClick = null;
    settingsFooterLtClick.setOnClickListener(null);
    settingsFooterLtClick = null;
    addPlaceClick.setOnClickListener(null);
    addPlaceClick = null;
    headerRightImgLayClick.setOnClickListener(null);
    headerRightImgLayClick = null;
    btnLayClick.setOnClickListener(null);
    btnLayClick = null;
  }
}
