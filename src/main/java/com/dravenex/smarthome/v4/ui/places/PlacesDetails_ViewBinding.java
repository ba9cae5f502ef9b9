/*
 * Wires PlacesDetails clicks in the ButterKnife style. The constructor looks up two required views
 * under source and gives each a debounced listener that calls the same PlacesDetails.onClick. It
 * keeps those views in fields so that unbind can detach the listeners later. unbind clears the
 * target and may run only once per binder.
 */
package com.dravenex.smarthome.v4.ui.places;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

/** Routes the PlacesDetails back and no-devices clicks to onClick. */
public class PlacesDetails_ViewBinding implements Unbinder {
  private PlacesDetails target;

  private View view7f0804f6;

  private View view7f080475;

  /**
   * Uses the activity's decor view as the search root, so setContentView must already have run.
   */
  public PlacesDetails_ViewBinding(PlacesDetails target) {
    this(target, target.getWindow().getDecorView());
  }

  public PlacesDetails_ViewBinding(final PlacesDetails target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source; the quoted text names the method in
    // that error.
    view = Utils.findRequiredView(source, R.id.header_left_img_lay, "method 'onClick'");
    view7f0804f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.no_devices_btn, "method 'onClick'");
    view7f080475 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PlacesDetails target = this.target;
    // A second unbind fails here instead of reaching the already-nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    // Removing the listeners stops the views from holding the activity after unbind.
    view7f0804f6.setOnClickListener(null);
    view7f0804f6 = null;
    view7f080475.setOnClickListener(null);
    view7f080475 = null;
  }
}
