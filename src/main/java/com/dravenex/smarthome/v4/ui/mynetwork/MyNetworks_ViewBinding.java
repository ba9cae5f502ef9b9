/*
 * Connects a MyNetworks screen to its layout. Fourteen views go only to target fields, and six go
 * to fields and also get click listeners. Three more (two NeumorphCardView cards and an ImageView)
 * go only to fields, and eight get only click listeners. Every listener forwards the clicked view
 * to target.onClick, and each of the fourteen clicked views is also kept in a field here so unbind
 * can detach it. The binding must be made after the target's layout exists, and it can be undone
 * only once.
 */
package com.dravenex.smarthome.v4.ui.mynetwork;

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

import soup.neumorphism.NeumorphCardView;

public class MyNetworks_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value is what marks the bindings as
   * already cleared.
   */
  private MyNetworks target;

  /**
   * Each of these View fields holds one view that got a click listener, kept only so unbind can
   * remove that listener without a fresh lookup.
   */
  private View view7f0806b1;

  private View view7f080691;

  private View view7f0806b9;

  private View view7f0806c6;

  private View view7f0806a8;

  private View view7f080693;

  private View view7f0806b5;

  private View view7f08069c;

  private View view7f080692;

  private View view7f0806a7;

  private View view7f0806a6;

  private View view7f0806ba;

  private View view7f0806b8;

  private View view7f0807d3;

  /**
   * Searches from the window's decor view, so it works only after the target has set its content
   * view; before that every required lookup fails.
   */
  public MyNetworks_ViewBinding(MyNetworks target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Views are bound in order, and the first missing or wrongly typed one throws, leaving the
   * target with only the fields set so far and no Unbinder to undo them.
   */
  public MyNetworks_ViewBinding(final MyNetworks target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent under source and
    // also fails when the view has another type; the quoted text only names the field in that
    // message.
    target.mMyNetworksParentLay = Utils.findRequiredViewAsType(source, R.id.my_networks_parent_lay, "field 'mMyNetworksParentLay'", RelativeLayout.class);
    target.mMyNetworksTitleLay = Utils.findRequiredViewAsType(source, R.id.my_networks_title_lay, "field 'mMyNetworksTitleLay'", RelativeLayout.class);
    target.mMyNetworksLay = Utils.findRequiredViewAsType(source, R.id.my_networks_lay, "field 'mMyNetworksLay'", ConstraintLayout.class);
    target.mMyNetworksEquipmentLay = Utils.findRequiredViewAsType(source, R.id.my_networks_equipment_lay, "field 'mMyNetworksEquipmentLay'", ConstraintLayout.class);
    target.mMyNetworksServicesLay = Utils.findRequiredViewAsType(source, R.id.my_networks_services_lay, "field 'mMyNetworksServicesLay'", ConstraintLayout.class);
    target.mMyNetworksUsageLay = Utils.findRequiredViewAsType(source, R.id.my_networks_usage_lay, "field 'mMyNetworksUsageLay'", ConstraintLayout.class);
    target.mMyNetworksUsageDateLay = Utils.findRequiredViewAsType(source, R.id.my_networks_usage_date_lay, "field 'mMyNetworksUsageDateLay'", RelativeLayout.class);
    target.mMyNetworksRecyclerView = Utils.findRequiredViewAsType(source, R.id.my_networks_recycler_view, "field 'mMyNetworksRecyclerView'", RecyclerView.class);
    target.mUsageCountTxt = Utils.findRequiredViewAsType(source, R.id.usage_count_txt, "field 'mUsageCountTxt'", TextView.class);
    target.mUsageSpinner = Utils.findRequiredViewAsType(source, R.id.people_edit_all_txt, "field 'mUsageSpinner'", Spinner.class);
    target.networkTxt = Utils.findRequiredViewAsType(source, R.id.networkTxt, "field 'networkTxt'", TextView.class);
    target.equipmentTxt = Utils.findRequiredViewAsType(source, R.id.equipmentTxt, "field 'equipmentTxt'", TextView.class);
    target.serviceTxt = Utils.findRequiredViewAsType(source, R.id.serviceTxt, "field 'serviceTxt'", TextView.class);
    target.usageTxt = Utils.findRequiredViewAsType(source, R.id.usageTxt, "field 'usageTxt'", TextView.class);
    // For a view that is both a field and a click target, findRequiredView first fetches it as a
    // plain View; the quoted text names both the field and the handler for the missing-id error.
    view = Utils.findRequiredView(source, R.id.my_networks_services_txt, "field 'mServices1' and method 'onClick'");
    // castView reuses the view already found rather than searching again and throws if it is not a
    // TextView, so the field and the listener below always refer to the same view object.
    target.mServices1 = Utils.castView(view, R.id.my_networks_services_txt, "field 'mServices1'", TextView.class);
    view7f0806b1 = view;
    // DebouncingOnClickListener drops further clicks until the main thread runs its re-enable
    // step, with that flag shared across all such listeners, so a quick double tap reaches onClick
    // once. The listener captures target, which unbind has to undo.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same target method with the clicked view, so the target has to
        // tell the views apart by the view it receives.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_networks_e_services_txt, "field 'mServices2' and method 'onClick'");
    target.mServices2 = Utils.castView(view, R.id.my_networks_e_services_txt, "field 'mServices2'", TextView.class);
    view7f080691 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_networks_u_services_txt, "field 'mServices3' and method 'onClick'");
    target.mServices3 = Utils.castView(view, R.id.my_networks_u_services_txt, "field 'mServices3'", TextView.class);
    view7f0806b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mServices4 only gets a field; no listener is attached to it here.
    target.mServices4 = Utils.findRequiredViewAsType(source, R.id.my_networks_services_card, "field 'mServices4'", NeumorphCardView.class);
    view = Utils.findRequiredView(source, R.id.my_networks_usage_txt, "field 'mUsage1' and method 'onClick'");
    target.mUsage1 = Utils.castView(view, R.id.my_networks_usage_txt, "field 'mUsage1'", TextView.class);
    view7f0806c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Like mServices4, mUsage2 is a NeumorphCardView stored as a field only, with no click binding
    // here.
    target.mUsage2 = Utils.findRequiredViewAsType(source, R.id.my_networks_usage_2, "field 'mUsage2'", NeumorphCardView.class);
    view = Utils.findRequiredView(source, R.id.my_networks_s_usage_txt, "field 'mUsage3' and method 'onClick'");
    target.mUsage3 = Utils.castView(view, R.id.my_networks_s_usage_txt, "field 'mUsage3'", TextView.class);
    view7f0806a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_networks_e_usage_txt, "field 'mUsage4' and method 'onClick'");
    target.mUsage4 = Utils.castView(view, R.id.my_networks_e_usage_txt, "field 'mUsage4'", TextView.class);
    view7f080693 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mInfoImg is only stored; clicks on it are not forwarded to onClick by this binding.
    target.mInfoImg = Utils.findRequiredViewAsType(source, R.id.popup_info, "field 'mInfoImg'", ImageView.class);
    // From here on the views get a listener but no target field, so the target can reach them only
    // through the View passed to onClick.
    view = Utils.findRequiredView(source, R.id.my_networks_title_back_img, "method 'onClick'");
    view7f0806b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_networks_equipment_txt, "method 'onClick'");
    view7f08069c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_networks_e_txt, "method 'onClick'");
    view7f080692 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_networks_s_txt, "method 'onClick'");
    view7f0806a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_networks_s_equipment_txt, "method 'onClick'");
    view7f0806a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_networks_u_txt, "method 'onClick'");
    view7f0806ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_networks_u_equipment_txt, "method 'onClick'");
    view7f0806b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This is the last lookup, so it runs only after every field above has been assigned; a
    // missing id here still throws after those assignments.
    view = Utils.findRequiredView(source, R.id.people_edit_all_img, "method 'onClick'");
    view7f0807d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears the twenty-three target fields and detaches the fourteen listeners; it leaves the views
   * themselves in the layout.
   */
  @Override
  public void unbind() {
    MyNetworks target = this.target;
    // A second call finds target already null and fails here, rather than calling
    // setOnClickListener on view fields the first call nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // With these cleared, code that uses the fields after unbind gets a NullPointerException
    // instead of a stale view.
    target.mMyNetworksParentLay = null;
    target.mMyNetworksTitleLay = null;
    target.mMyNetworksLay = null;
    target.mMyNetworksEquipmentLay = null;
    target.mMyNetworksServicesLay = null;
    target.mMyNetworksUsageLay = null;
    target.mMyNetworksUsageDateLay = null;
    target.mMyNetworksRecyclerView = null;
    target.mUsageCountTxt = null;
    target.mUsageSpinner = null;
    target.networkTxt = null;
    target.equipmentTxt = null;
    target.serviceTxt = null;
    target.usageTxt = null;
    target.mServices1 = null;
    target.mServices2 = null;
    target.mServices3 = null;
    target.mServices4 = null;
    target.mUsage1 = null;
    target.mUsage2 = null;
    target.mUsage3 = null;
    target.mUsage4 = null;
    target.mInfoImg = null;

    // Setting each listener to null breaks the view-to-target link held by the captured listener;
    // nulling the field then leaves this binder holding no views.
    view7f0806b1.setOnClickListener(null);
    view7f0806b1 = null;
    view7f080691.setOnClickListener(null);
    view7f080691 = null;
    view7f0806b9.setOnClickListener(null);
    view7f0806b9 = null;
    view7f0806c6.setOnClickListener(null);
    view7f0806c6 = null;
    view7f0806a8.setOnClickListener(null);
    view7f0806a8 = null;
    view7f080693.setOnClickListener(null);
    view7f080693 = null;
    view7f0806b5.setOnClickListener(null);
    view7f0806b5 = null;
    view7f08069c.setOnClickListener(null);
    view7f08069c = null;
    view7f080692.setOnClickListener(null);
    view7f080692 = null;
    view7f0806a7.setOnClickListener(null);
    view7f0806a7 = null;
    view7f0806a6.setOnClickListener(null);
    view7f0806a6 = null;
    view7f0806ba.setOnClickListener(null);
    view7f0806ba = null;
    view7f0806b8.setOnClickListener(null);
    view7f0806b8 = null;
    view7f0807d3.setOnClickListener(null);
    view7f0807d3 = null;
  }
}
