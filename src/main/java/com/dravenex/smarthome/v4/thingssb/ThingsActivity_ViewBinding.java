/*
 * Finds ThingsActivity's views and wires its clicks. The constructor stores twenty-one views in
 * the activity's fields and gives twenty views a debounced listener that calls target.onClick. One
 * of them, people_default_lay, is both a field and a click target; the other nineteen are looked
 * up by numeric id and kept only in private fields. unbind undoes both steps by nulling the
 * activity's fields and detaching every listener. It needs a fully completed construction and may
 * run only once.
 */
package com.dravenex.smarthome.v4.thingssb;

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

/** Binds ThingsActivity's views and routes its clicks to onClick. */
public class ThingsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which tests it to refuse a second call.
   */
  private ThingsActivity target;

  /**
   * Each private view field keeps one click target only so that unbind can detach its listener.
   */
  private View view7f080795;

  private View view7f0804fb;

  private View view7f080b17;

  private View view7f080b1c;

  private View view7f080511;

  private View view7f0802d6;

  private View view7f0802da;

  private View view7f0802ce;

  private View view7f0802db;

  private View view7f08022b;

  private View view7f08083d;

  private View view7f08083a;

  private View view7f08083b;

  private View view7f08083e;

  private View view7f080790;

  private View view7f080be1;

  private View view7f08078e;

  private View view7f08078d;

  private View view7f080be0;

  private View view7f080796;

  public ThingsActivity_ViewBinding(ThingsActivity target) {
    // Binds against the window's decor view, so the activity's content must already be set or the
    // first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in order; a missing view or a wrong type throws IllegalStateException naming the
   * field, and listeners already set stay in place.
   */
  public ThingsActivity_ViewBinding(final ThingsActivity target, View source) {
    this.target = target;

    // Reused for each click target in turn, before its reference is copied into a private field.
    View view;
    target.addImg = Utils.findRequiredViewAsType(source, R.id.addImg, "field 'addImg'", ImageView.class);
    target.thingsImg = Utils.findRequiredViewAsType(source, R.id.thingsImg, "field 'thingsImg'", ImageView.class);
    target.notifyImg = Utils.findRequiredViewAsType(source, R.id.notifyImg, "field 'notifyImg'", ImageView.class);
    target.allTxt = Utils.findRequiredViewAsType(source, R.id.allTxt, "field 'allTxt'", TextView.class);
    target.typeTxt = Utils.findRequiredViewAsType(source, R.id.typeTxt, "field 'typeTxt'", TextView.class);
    target.place_text_main = Utils.findRequiredViewAsType(source, R.id.place_text_main, "field 'place_text_main'", TextView.class);
    target.people_text_main = Utils.findRequiredViewAsType(source, R.id.people_text_main, "field 'people_text_main'", TextView.class);
    target.mFooterTxt = Utils.findRequiredViewAsType(source, R.id.footer_txt, "field 'mFooterTxt'", TextView.class);
    target.mThingsParentLay = Utils.findRequiredViewAsType(source, R.id.things_parent_lay, "field 'mThingsParentLay'", RelativeLayout.class);
    target.mThingsTitleLay = Utils.findRequiredViewAsType(source, R.id.things_title_lay, "field 'mThingsTitleLay'", RelativeLayout.class);
    target.mThingsAllLay = Utils.findRequiredViewAsType(source, R.id.things_all_lay, "field 'mThingsAllLay'", LinearLayout.class);
    target.mThingsDefaultLay = Utils.findRequiredViewAsType(source, R.id.things_default_lay, "field 'mThingsDefaultLay'", LinearLayout.class);
    // The message names both the field and onClick because this one view serves as both.
    view = Utils.findRequiredView(source, R.id.people_default_lay, "field 'people_default_lay' and method 'onClick'");
    // castView checks that the found view is a LinearLayout before it is stored.
    target.people_default_lay = Utils.castView(view, R.id.people_default_lay, "field 'people_default_lay'", LinearLayout.class);
    view7f080795 = view;
    // ButterKnife's debouncing listener drops further clicks until the main thread runs its
    // re-enable post. That gate is shared by all such listeners, so a fast second tap on any of
    // these views is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same onClick with the tapped view; that view is the only thing
        // that tells the twenty targets apart.
        target.onClick(p0);
      }
    });
    // Views bound only as fields get no listener.
    target.mThingsRecyclerView = Utils.findRequiredViewAsType(source, R.id.things_recycler_view, "field 'mThingsRecyclerView'", RecyclerView.class);
    target.place_default_lay = Utils.findRequiredViewAsType(source, R.id.place_default_lay, "field 'place_default_lay'", LinearLayout.class);
    target.mDeviceCountTxt = Utils.findRequiredViewAsType(source, R.id.things_count_txt, "field 'mDeviceCountTxt'", TextView.class);
    target.homeIcon = Utils.findRequiredViewAsType(source, R.id.homeIcon, "field 'homeIcon'", ImageView.class);
    target.mNotificationCountTxt = Utils.findRequiredViewAsType(source, R.id.dash_notification_count_txt, "field 'mNotificationCountTxt'", TextView.class);
    target.mNotificationCountLay = Utils.findRequiredViewAsType(source, R.id.notification_count_lay, "field 'mNotificationCountLay'", RelativeLayout.class);
    target.mNotificationCountTempTxt = Utils.findRequiredViewAsType(source, R.id.notification_count_temp_txt, "field 'mNotificationCountTempTxt'", TextView.class);
    target.mAddImg = Utils.findRequiredViewAsType(source, R.id.add_img, "field 'mAddImg'", ImageView.class);
    // From here on, each view is found by numeric id only to take a click listener; the activity
    // gets no field for it.
    view = Utils.findRequiredView(source, 2131231995, "method 'onClick'");
    view7f0804fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131233559, "method 'onClick'");
    view7f080b17 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131233564, "method 'onClick'");
    view7f080b1c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131232017, "method 'onClick'");
    view7f080511 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These ids are used exactly as written; an id with no matching view in the bound layout makes
    // this required lookup fail.
    view = Utils.findRequiredView(source, 2131231446, "method 'onClick'");
    view7f0802d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131231450, "method 'onClick'");
    view7f0802da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131231438, "method 'onClick'");
    view7f0802ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131231451, "method 'onClick'");
    view7f0802db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131231275, "method 'onClick'");
    view7f08022b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131232829, "method 'onClick'");
    view7f08083d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131232826, "method 'onClick'");
    view7f08083a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131232827, "method 'onClick'");
    view7f08083b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131232830, "method 'onClick'");
    view7f08083e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131232656, "method 'onClick'");
    view7f080790 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131233761, "method 'onClick'");
    view7f080be1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131232654, "method 'onClick'");
    view7f08078e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131232653, "method 'onClick'");
    view7f08078d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131233760, "method 'onClick'");
    view7f080be0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Last click target; only after it is stored are all twenty private fields non-null, which
    // unbind relies on.
    view = Utils.findRequiredView(source, 2131232662, "method 'onClick'");
    view7f080796 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is cleared before anything else, so a second
    // unbind meets null and throws.
    ThingsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views, so they cannot be reached through it after
    // unbind.
    target.addImg = null;
    target.thingsImg = null;
    target.notifyImg = null;
    target.allTxt = null;
    target.typeTxt = null;
    target.place_text_main = null;
    target.people_text_main = null;
    target.mFooterTxt = null;
    target.mThingsParentLay = null;
    target.mThingsTitleLay = null;
    target.mThingsAllLay = null;
    target.mThingsDefaultLay = null;
    target.people_default_lay = null;
    target.mThingsRecyclerView = null;
    target.place_default_lay = null;
    target.mDeviceCountTxt = null;
    target.homeIcon = null;
    target.mNotificationCountTxt = null;
    target.mNotificationCountLay = null;
    target.mNotificationCountTempTxt = null;
    target.mAddImg = null;

    // Each listener is removed before its view reference is dropped; a null field here would throw
    // NullPointerException, which a completed constructor rules out.
    view7f080795.setOnClickListener(null);
    view7f080795 = null;
    view7f0804fb.setOnClickListener(null);
    view7f0804fb = null;
    view7f080b17.setOnClickListener(null);
    view7f080b17 = null;
    view7f080b1c.setOnClickListener(null);
    view7f080b1c = null;
    view7f080511.setOnClickListener(null);
    view7f080511 = null;
    view7f0802d6.setOnClickListener(null);
    view7f0802d6 = null;
    view7f0802da.setOnClickListener(null);
    view7f0802da = null;
    view7f0802ce.setOnClickListener(null);
    view7f0802ce = null;
    view7f0802db.setOnClickListener(null);
    view7f0802db = null;
    view7f08022b.setOnClickListener(null);
    view7f08022b = null;
    view7f08083d.setOnClickListener(null);
    view7f08083d = null;
    view7f08083a.setOnClickListener(null);
    view7f08083a = null;
    view7f08083b.setOnClickListener(null);
    view7f08083b = null;
    view7f08083e.setOnClickListener(null);
    view7f08083e = null;
    view7f080790.setOnClickListener(null);
    view7f080790 = null;
    view7f080be1.setOnClickListener(null);
    view7f080be1 = null;
    view7f08078e.setOnClickListener(null);
    view7f08078e = null;
    view7f08078d.setOnClickListener(null);
    view7f08078d = null;
    view7f080be0.setOnClickListener(null);
    view7f080be0 = null;
    view7f080796.setOnClickListener(null);
    view7f080796 = null;
  }
}
