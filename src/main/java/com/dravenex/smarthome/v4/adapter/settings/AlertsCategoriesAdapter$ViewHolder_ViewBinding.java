/*
 * Looks up the category row's header text, nested RecyclerView and NeumorphCardView by id, checks
 * each one against its expected type, and writes them into the holder. unbind nulls all three
 * fields.
 */
package com.dravenex.smarthome.v4.adapter.settings;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

import soup.neumorphism.NeumorphCardView;

public class AlertsCategoriesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AlertsCategoriesAdapter.ViewHolder target;

  public AlertsCategoriesAdapter$ViewHolder_ViewBinding(AlertsCategoriesAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.catNameTxt = Utils.findRequiredViewAsType(source, R.id.category_name, "field 'catNameTxt'", TextView.class);
    // The nested list must be a RecyclerView or a subclass of it, or the lookup throws.
    target.mapChildRecyclerView = Utils.findRequiredViewAsType(source, R.id.category_recycler, "field 'mapChildRecyclerView'", RecyclerView.class);
    target.listCard = Utils.findRequiredViewAsType(source, R.id.category_list, "field 'listCard'", NeumorphCardView.class);
  }

  @Override
  public void unbind() {
    AlertsCategoriesAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Reading and clearing target before the fields are nulled means only the first unbind
    // succeeds, and later calls throw.
    this.target = null;

    target.catNameTxt = null;
    target.mapChildRecyclerView = null;
    target.listCard = null;
  }
}
