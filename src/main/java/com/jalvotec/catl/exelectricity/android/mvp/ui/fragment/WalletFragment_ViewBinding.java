/*
 * Binds WalletFragment's view fields and click handlers to the views of an inflated layout, and
 * clears them again. The constructor finds each id in source, casts the view to the field's type
 * and assigns it to the target. Four clickable views also get a listener that forwards to
 * onViewClicked, and each of these views is kept in its own field. unbind nulls every target field
 * and detaches those four listeners. It can run only once, because a second call finds target null
 * and throws.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvotec.catl.exelectricity.android.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WalletFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value means the bindings have already been cleared.
   */
  private WalletFragment target;

  /**
   * Each clickable view is kept here so that unbind can remove its listener.
   */
  private View walletLlChargeView;

  private View walletLlWithdrawView;

  private View walletRlCouponView;

  private View walletRlScoreView;

  public WalletFragment_ViewBinding(final WalletFragment target, View source) {
    this.target = target;

    View view;
    // Fails if the id is missing from the layout or the view has another type; the description
    // string names the field in that error.
    target.walletTvMoneyDesc = Utils.findRequiredViewAsType(source, R.id.wallet_tv_money_desc, "field 'walletTvMoneyDesc'", TextView.class);
    target.walletIv = Utils.findRequiredViewAsType(source, R.id.wallet_iv, "field 'walletIv'", ImageView.class);
    target.walletTvMoney = Utils.findRequiredViewAsType(source, R.id.wallet_tv_money, "field 'walletTvMoney'", TextView.class);
    // Lookup and cast are split because the same view also receives a click listener below.
    view = Utils.findRequiredView(source, R.id.wallet_ll_charge, "field 'walletLlCharge' and method 'onViewClicked'");
    target.walletLlCharge = Utils.castView(view, R.id.wallet_ll_charge, "field 'walletLlCharge'", LinearLayout.class);
    walletLlChargeView = view;
    // ButterKnife's debouncing listener suppresses rapid repeat taps before calling onViewClicked
    // with the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same lookup, cast and listener pattern as the charge view, routed to the same handler.
    view = Utils.findRequiredView(source, R.id.wallet_ll_withdraw, "field 'walletLlWithdraw' and method 'onViewClicked'");
    target.walletLlWithdraw = Utils.castView(view, R.id.wallet_ll_withdraw, "field 'walletLlWithdraw'", LinearLayout.class);
    walletLlWithdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain field bindings with no click handler.
    target.walletLlOperation = Utils.findRequiredViewAsType(source, R.id.wallet_ll_operation, "field 'walletLlOperation'", LinearLayout.class);
    target.walletTvCouponDesc = Utils.findRequiredViewAsType(source, R.id.wallet_tv_coupon_desc, "field 'walletTvCouponDesc'", TextView.class);
    // The coupon and score rows follow the same pattern, which is why onViewClicked switches on
    // the view id.
    view = Utils.findRequiredView(source, R.id.wallet_rl_coupon, "field 'walletRlCoupon' and method 'onViewClicked'");
    target.walletRlCoupon = Utils.castView(view, R.id.wallet_rl_coupon, "field 'walletRlCoupon'", RelativeLayout.class);
    walletRlCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.walletTvScoreDesc = Utils.findRequiredViewAsType(source, R.id.wallet_tv_score_desc, "field 'walletTvScoreDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wallet_rl_score, "field 'walletRlScore' and method 'onViewClicked'");
    target.walletRlScore = Utils.castView(view, R.id.wallet_rl_score, "field 'walletRlScore'", RelativeLayout.class);
    walletRlScoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list, the no-data placeholder and the refresh layout are bound last; onGetWalletDetail
    // toggles them.
    target.walletRvDetail = Utils.findRequiredViewAsType(source, R.id.wallet_rv_detail, "field 'walletRvDetail'", RecyclerView.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'ivNoData'", ImageView.class);
    target.tvNoDataDesc = Utils.findRequiredViewAsType(source, R.id.tv_no_data_desc, "field 'tvNoDataDesc'", TextView.class);
    target.rlNoData = Utils.findRequiredViewAsType(source, R.id.rl_no_data, "field 'rlNoData'", RelativeLayout.class);
    target.smrList = Utils.findRequiredViewAsType(source, R.id.smr_list, "field 'smrList'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    WalletFragment target = this.target;
    // Guards against a second unbind, which would otherwise hit the already-nulled listener
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding views after unbinding, and it is what
    // lets onGetWalletDetail detect a missing smrList.
    target.walletTvMoneyDesc = null;
    target.walletIv = null;
    target.walletTvMoney = null;
    target.walletLlCharge = null;
    target.walletLlWithdraw = null;
    target.walletLlOperation = null;
    target.walletTvCouponDesc = null;
    target.walletRlCoupon = null;
    target.walletTvScoreDesc = null;
    target.walletRlScore = null;
    target.walletRvDetail = null;
    target.ivNoData = null;
    target.tvNoDataDesc = null;
    target.rlNoData = null;
    target.smrList = null;

    // The anonymous listeners capture the target, so they are detached before the saved views are
    // dropped.
    walletLlChargeView.setOnClickListener(null);
    walletLlChargeView = null;
    walletLlWithdrawView.setOnClickListener(null);
    walletLlWithdrawView = null;
    walletRlCouponView.setOnClickListener(null);
    walletRlCouponView = null;
    walletRlScoreView.setOnClickListener(null);
    walletRlScoreView = null;
  }
}
