/*
 * Wires a MallFragment to its inflated layout. The constructor finds each required view in source
 * by id, casts it to the field's declared type and assigns it. For iv_back, wallet_rl_coupon,
 * mall_rl_activity and tv_operation it also attaches a debounced click listener that calls the
 * fragment's onViewClicked. Those four views are kept in fields so unbind can strip their
 * listeners. unbind is allowed once: it nulls the fragment's view fields, then detaches and drops
 * the listeners, and it throws on any later call.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvotec.catl.exelectricity.android.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MallFragment_ViewBinding implements Unbinder {
  /**
   * unbind clears this field, and a null here marks the bindings as already released.
   */
  private MallFragment target;

  /**
   * Each of the four View fields holds one clickable view, kept only so that unbind can clear its
   * listener.
   */
  private View view7f0907cc;

  private View view7f0910aa;

  private View view7f0908e2;

  private View view7f090f71;

  public MallFragment_ViewBinding(final MallFragment target, View source) {
    this.target = target;

    View view;
    // If iv_back is missing, binding throws, and this description puts the field name and the
    // click method that needed it into the message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0907cc = view;
    // The inner class captures target, so the fragment stays reachable from this view until unbind
    // removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Fields without a click handler use the combined find-and-cast call. Each lookup stands
    // alone, so their order carries no dependency.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightText = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'tvRightText'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mallTvDesc = Utils.findRequiredViewAsType(source, R.id.mall_tv_desc, "field 'mallTvDesc'", TextView.class);
    target.walletTvMoney = Utils.findRequiredViewAsType(source, R.id.wallet_tv_money, "field 'walletTvMoney'", TextView.class);
    target.mallTvEarnScore = Utils.findRequiredViewAsType(source, R.id.mall_tv_earn_score, "field 'mallTvEarnScore'", TextView.class);
    target.walletTvCouponDesc = Utils.findRequiredViewAsType(source, R.id.wallet_tv_coupon_desc, "field 'walletTvCouponDesc'", TextView.class);
    // A click on wallet_rl_coupon reaches onViewClicked, where it shares the toast branch with
    // mall_rl_activity.
    view = Utils.findRequiredView(source, R.id.wallet_rl_coupon, "field 'walletRlCoupon' and method 'onViewClicked'");
    target.walletRlCoupon = Utils.castView(view, R.id.wallet_rl_coupon, "field 'walletRlCoupon'", RelativeLayout.class);
    view7f0910aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mallTvActivity = Utils.findRequiredViewAsType(source, R.id.mall_tv_activity, "field 'mallTvActivity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mall_rl_activity, "field 'mallRlActivity' and method 'onViewClicked'");
    target.mallRlActivity = Utils.castView(view, R.id.mall_rl_activity, "field 'mallRlActivity'", RelativeLayout.class);
    view7f0908e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mallRvList = Utils.findRequiredViewAsType(source, R.id.mall_rv_list, "field 'mallRvList'", RecyclerView.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'ivNoData'", ImageView.class);
    // In MallFragment, a click on tv_operation is the one that opens ScoreExplainActivity.
    view = Utils.findRequiredView(source, R.id.tv_operation, "field 'tvOperation' and method 'onViewClicked'");
    target.tvOperation = Utils.castView(view, R.id.tv_operation, "field 'tvOperation'", TextView.class);
    view7f090f71 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNoDataDesc = Utils.findRequiredViewAsType(source, R.id.tv_no_data_desc, "field 'tvNoDataDesc'", TextView.class);
    target.rlNoData = Utils.findRequiredViewAsType(source, R.id.rl_no_data, "field 'rlNoData'", RelativeLayout.class);
    target.smrList = Utils.findRequiredViewAsType(source, R.id.smr_list, "field 'smrList'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // target is copied to a local before the field is cleared, so the fragment's fields can still
    // be nulled below and any later call trips the check.
    MallFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor assigned is nulled, so the fragment stops pointing at views that
    // belong to a destroyed hierarchy.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRightText = null;
    target.toolbar = null;
    target.mallTvDesc = null;
    target.walletTvMoney = null;
    target.mallTvEarnScore = null;
    target.walletTvCouponDesc = null;
    target.walletRlCoupon = null;
    target.mallTvActivity = null;
    target.mallRlActivity = null;
    target.mallRvList = null;
    target.ivNoData = null;
    target.tvOperation = null;
    target.tvNoDataDesc = null;
    target.rlNoData = null;
    target.smrList = null;

    // These fields are used without a null check. They are non-null here because only the
    // constructor sets them and the guard above blocks a second pass.
    view7f0907cc.setOnClickListener(null);
    view7f0907cc = null;
    view7f0910aa.setOnClickListener(null);
    view7f0910aa = null;
    view7f0908e2.setOnClickListener(null);
    view7f0908e2 = null;
    view7f090f71.setOnClickListener(null);
    view7f090f71 = null;
  }
}
