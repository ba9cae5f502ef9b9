/*
 * Connects a MyNetwork screen to its layout. The constructor assigns twelve required views to the
 * target's fields. It then gives thirteen more views a click listener that forwards to
 * target.onClick, and keeps each of those views in a field here so unbind can detach it. Binding
 * needs the target's layout to be in place already. unbind may run only once; afterwards the
 * target's bound fields are null and no clickable view reaches the target.
 */
package com.dravenex.smarthome.v4.ui.mynetwork;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

public class MyNetwork_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value is what marks the bindings as
   * already cleared.
   */
  private MyNetwork target;

  /**
   * Each of these View fields holds one view that got a click listener, so unbind can remove that
   * exact listener without looking the view up again; nothing else here reads them.
   */
  private View view7f08067b;

  private View view7f080663;

  private View view7f080677;

  private View view7f08068b;

  private View view7f08065a;

  private View view7f080659;

  private View view7f08065b;

  private View view7f08066e;

  private View view7f08066d;

  private View view7f08066f;

  private View view7f080680;

  private View view7f08067e;

  private View view7f08067f;

  /**
   * Searches from the window's decor view, so it works only once the target has set its content
   * view; before that the required lookups below fail.
   */
  public MyNetwork_ViewBinding(MyNetwork target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fields are assigned in order, and the first missing or wrongly typed view throws, leaving the
   * target with only the fields set before that point and no Unbinder returned to undo them.
   */
  public MyNetwork_ViewBinding(final MyNetwork target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if no view with this id exists under
    // source, and also fails if the view is not a RelativeLayout; the quoted text only names the
    // field in that error.
    target.mMyNetworkParentLay = Utils.findRequiredViewAsType(source, R.id.my_network_parent_lay, "field 'mMyNetworkParentLay'", RelativeLayout.class);
    target.mMyNetworkTitleLay = Utils.findRequiredViewAsType(source, R.id.my_network_title_lay, "field 'mMyNetworkTitleLay'", RelativeLayout.class);
    target.mMyNetworkLay = Utils.findRequiredViewAsType(source, R.id.my_network_lay, "field 'mMyNetworkLay'", LinearLayout.class);
    target.mMyNetworkEquipmentLay = Utils.findRequiredViewAsType(source, R.id.my_network_equipment_lay, "field 'mMyNetworkEquipmentLay'", LinearLayout.class);
    target.mMyNetworkServicesLay = Utils.findRequiredViewAsType(source, R.id.my_network_services_lay, "field 'mMyNetworkServicesLay'", LinearLayout.class);
    target.mMyNetworkUsageLay = Utils.findRequiredViewAsType(source, R.id.my_network_usage_lay, "field 'mMyNetworkUsageLay'", LinearLayout.class);
    target.mMyNetworkUsageDateLay = Utils.findRequiredViewAsType(source, R.id.my_network_usage_date_lay, "field 'mMyNetworkUsageDateLay'", RelativeLayout.class);
    target.mMyNetworkRecyclerView = Utils.findRequiredViewAsType(source, R.id.my_network_recycler_view, "field 'mMyNetworkRecyclerView'", RecyclerView.class);
    target.networkTxt = Utils.findRequiredViewAsType(source, R.id.networkTxt, "field 'networkTxt'", TextView.class);
    target.equipmentTxt = Utils.findRequiredViewAsType(source, R.id.equipmentTxt, "field 'equipmentTxt'", TextView.class);
    target.serviceTxt = Utils.findRequiredViewAsType(source, R.id.serviceTxt, "field 'serviceTxt'", TextView.class);
    target.usageTxt = Utils.findRequiredViewAsType(source, R.id.usageTxt, "field 'usageTxt'", TextView.class);
    // The one local variable is reused for every clickable view; this view only gets a listener
    // and is not stored on the target, and the quoted text names the handler in the error for a
    // missing id.
    view = Utils.findRequiredView(source, R.id.my_network_title_back_img, "method 'onClick'");
    view7f08067b = view;
    // DebouncingOnClickListener ignores further clicks until the main thread runs its re-enable
    // step, and that flag is shared by all such listeners, so a rapid double tap reaches
    // target.onClick once. The anonymous listener captures target, which is why unbind must detach
    // it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls the same target method and passes itself, so the target must
        // tell them apart by the view it receives.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_network_equipment_txt, "method 'onClick'");
    view7f080663 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_network_services_txt, "method 'onClick'");
    view7f080677 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_network_usage_txt, "method 'onClick'");
    view7f08068b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_network_e_txt, "method 'onClick'");
    view7f08065a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_network_e_services_txt, "method 'onClick'");
    view7f080659 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_network_e_usage_txt, "method 'onClick'");
    view7f08065b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_network_s_txt, "method 'onClick'");
    view7f08066e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_network_s_equipment_txt, "method 'onClick'");
    view7f08066d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_network_s_usage_txt, "method 'onClick'");
    view7f08066f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_network_u_txt, "method 'onClick'");
    view7f080680 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_network_u_equipment_txt, "method 'onClick'");
    view7f08067e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_network_u_services_txt, "method 'onClick'");
    view7f08067f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Leaves the views themselves in place but drops every reference between them and the target.
   */
  @Override
  public void unbind() {
    MyNetwork target = this.target;
    // A second call finds target already null and fails here, instead of calling
    // setOnClickListener on view fields that the first call nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // With these cleared, code that uses the fields after unbind gets a NullPointerException
    // rather than a stale view.
    target.mMyNetworkParentLay = null;
    target.mMyNetworkTitleLay = null;
    target.mMyNetworkLay = null;
    target.mMyNetworkEquipmentLay = null;
    target.mMyNetworkServicesLay = null;
    target.mMyNetworkUsageLay = null;
    target.mMyNetworkUsageDateLay = null;
    target.mMyNetworkRecyclerView = null;
    target.networkTxt = null;
    target.equipmentTxt = null;
    target.serviceTxt = null;
    target.usageTxt = null;

    // Setting each listener to null breaks the view-to-target link held by the captured listener;
    // nulling the field then leaves this binder holding no views either.
    view7f08067b.setOnClickListener(null);
    view7f08067b = null;
    view7f080663.setOnClickListener(null);
    view7f080663 = null;
    view7f080677.setOnClickListener(null);
    view7f080677 = null;
    view7f08068b.setOnClickListener(null);
    view7f08068b = null;
    view7f08065a.setOnClickListener(null);
    view7f08065a = null;
    view7f080659.setOnClickListener(null);
    view7f080659 = null;
    view7f08065b.setOnClickListener(null);
    view7f08065b = null;
    view7f08066e.setOnClickListener(null);
    view7f08066e = null;
    view7f08066d.setOnClickListener(null);
    view7f08066d = null;
    view7f08066f.setOnClickListener(null);
    view7f08066f = null;
    view7f080680.setOnClickListener(null);
    view7f080680 = null;
    view7f08067e.setOnClickListener(null);
    view7f08067e = null;
    view7f08067f.setOnClickListener(null);
    view7f08067f = null;
  }
}
