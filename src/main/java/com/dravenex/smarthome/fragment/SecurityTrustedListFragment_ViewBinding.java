/*
 * Binds the fragment's three view fields by id in the inflated root and clears them again on
 * unbind, which may run only once.
 */
package com.dravenex.smarthome.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

public class SecurityTrustedListFragment_ViewBinding implements Unbinder {
  private SecurityTrustedListFragment target;

  public SecurityTrustedListFragment_ViewBinding(SecurityTrustedListFragment target, View source) {
    this.target = target;

    // Butterknife's required lookup throws if the id is missing from the layout or the view has a
    // different type.
    target.mSecurityAllTrustRecyclerView = Utils.findRequiredViewAsType(source, R.id.security_recycler_view, "field 'mSecurityAllTrustRecyclerView'", RecyclerView.class);
    target.mSecurityLt = Utils.findRequiredViewAsType(source, R.id.nested_scrollview, "field 'mSecurityLt'", NestedScrollView.class);
    target.mThreatTxt = Utils.findRequiredViewAsType(source, R.id.threat_txt, "field 'mThreatTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    SecurityTrustedListFragment target = this.target;
    // A second unbind throws, because the first one cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSecurityAllTrustRecyclerView = null;
    target.mSecurityLt = null;
    target.mThreatTxt = null;
  }
}
