/*
 * ButterKnife binding for ChargeOrderFragment. The constructor finds each bound id in the inflated
 * source view, casts it to the field's type and assigns it. It also attaches a debounced click
 * listener to the date label that forwards to onViewClicked. unbind reverses this by nulling the
 * fields and removing the listener. It may run once only; a second call throws
 * IllegalStateException. Nulling smrList is what makes onQueryOrderList return early after
 * unbinding.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvotec.catl.exelectricity.android.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ChargeOrderFragment_ViewBinding implements Unbinder {
  private ChargeOrderFragment target;

  /**
   * Kept so unbind can detach the click listener from the same view.
   */
  private View orderTvDateConditionView;

  public ChargeOrderFragment_ViewBinding(final ChargeOrderFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, with this description in the
    // message.
    view = Utils.findRequiredView(source, R.id.order_tv_date_condition, "field 'orderTvDateCondition' and method 'onViewClicked'");
    target.orderTvDateCondition = Utils.castView(view, R.id.order_tv_date_condition, "field 'orderTvDateCondition'", TextView.class);
    orderTvDateConditionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.orderRvList = Utils.findRequiredViewAsType(source, R.id.order_rv_list, "field 'orderRvList'", RecyclerView.class);
    target.smrList = Utils.findRequiredViewAsType(source, R.id.smr_list, "field 'smrList'", SmartRefreshLayout.class);
    target.orderIvNoData = Utils.findRequiredViewAsType(source, R.id.order_iv_no_data, "field 'orderIvNoData'", ImageView.class);
    target.mRgStatus = Utils.findRequiredViewAsType(source, R.id.rg_status, "field 'mRgStatus'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    ChargeOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderTvDateCondition = null;
    target.orderRvList = null;
    target.smrList = null;
    target.orderIvNoData = null;
    target.mRgStatus = null;

    orderTvDateConditionView.setOnClickListener(null);
    orderTvDateConditionView = null;
  }
}
