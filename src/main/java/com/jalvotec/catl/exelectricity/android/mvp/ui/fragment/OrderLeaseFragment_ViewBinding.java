/*
 * Binds three views from the fragment's layout to its fields by id, and unbind clears them. The
 * constructor does all the lookups, and unbind accepts only one call, because it drops its target
 * reference.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.fragment;

import android.view.View;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvotec.catl.exelectricity.android.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderLeaseFragment_ViewBinding implements Unbinder {
  private OrderLeaseFragment target;

  public OrderLeaseFragment_ViewBinding(OrderLeaseFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the field name in
    // the message tells which binding failed.
    target.mOrderRvList = Utils.findRequiredViewAsType(source, R.id.order_rv_list, "field 'mOrderRvList'", RecyclerView.class);
    target.mSmrList = Utils.findRequiredViewAsType(source, R.id.smr_list, "field 'mSmrList'", SmartRefreshLayout.class);
    target.mRgStatus = Utils.findRequiredViewAsType(source, R.id.rg_status, "field 'mRgStatus'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    OrderLeaseFragment target = this.target;
    // A second unbind throws here because the target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOrderRvList = null;
    target.mSmrList = null;
    target.mRgStatus = null;
  }
}
