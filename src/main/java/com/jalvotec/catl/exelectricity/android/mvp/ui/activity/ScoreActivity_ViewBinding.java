/*
 * Looks up each view the score screen needs in a root view and stores it in the matching
 * ScoreActivity field. Utils.findRequiredView and findRequiredViewAsType fail fast when an id is
 * missing or its view has the wrong type. The back icon and the operation text both send clicks to
 * the activity's single onViewClicked through debouncing listeners. unbind reverses the binding:
 * it nulls every stored field and detaches both listeners.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvotec.catl.exelectricity.android.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ScoreActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null value means the bindings are already gone and a repeated
   * unbind can be detected.
   */
  private ScoreActivity target;

  /**
   * Kept apart from target.ivBack so that unbind can still detach the listener after the activity
   * fields are nulled.
   */
  private View ivBackView;

  private View tvOperationView;

  @UiThread
  public ScoreActivity_ViewBinding(ScoreActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set or
    // every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScoreActivity_ViewBinding(final ScoreActivity target, View source) {
    this.target = target;

    View view;
    // Fetched as a plain View first because the same reference serves both the typed field and the
    // click listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Rapid repeat taps are dropped by the debouncing listener before they reach the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view so that onViewClicked can tell the back icon from the operation
        // text by id.
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightText = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'tvRightText'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mallTvDesc = Utils.findRequiredViewAsType(source, R.id.mall_tv_desc, "field 'mallTvDesc'", TextView.class);
    target.walletTvMoney = Utils.findRequiredViewAsType(source, R.id.wallet_tv_money, "field 'walletTvMoney'", TextView.class);
    target.mallTvEarnScore = Utils.findRequiredViewAsType(source, R.id.mall_tv_earn_score, "field 'mallTvEarnScore'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_operation, "field 'tvOperation' and method 'onViewClicked'");
    target.tvOperation = Utils.castView(view, R.id.tv_operation, "field 'tvOperation'", TextView.class);
    tvOperationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.walletTvCouponDesc = Utils.findRequiredViewAsType(source, R.id.wallet_tv_coupon_desc, "field 'walletTvCouponDesc'", TextView.class);
    target.walletRlCoupon = Utils.findRequiredViewAsType(source, R.id.wallet_rl_coupon, "field 'walletRlCoupon'", RelativeLayout.class);
    target.mallTvActivity = Utils.findRequiredViewAsType(source, R.id.mall_tv_activity, "field 'mallTvActivity'", TextView.class);
    target.mallRlActivity = Utils.findRequiredViewAsType(source, R.id.mall_rl_activity, "field 'mallRlActivity'", RelativeLayout.class);
    target.mallRvList = Utils.findRequiredViewAsType(source, R.id.mall_rv_list, "field 'mallRvList'", RecyclerView.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'ivNoData'", ImageView.class);
    target.tvNoDataDesc = Utils.findRequiredViewAsType(source, R.id.tv_no_data_desc, "field 'tvNoDataDesc'", TextView.class);
    target.rlNoData = Utils.findRequiredViewAsType(source, R.id.rl_no_data, "field 'rlNoData'", RelativeLayout.class);
    target.smrList = Utils.findRequiredViewAsType(source, R.id.smr_list, "field 'smrList'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScoreActivity target = this.target;
    // target is nulled just below, so any second call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvRightText = null;
    target.toolbar = null;
    target.mallTvDesc = null;
    target.walletTvMoney = null;
    target.mallTvEarnScore = null;
    target.tvOperation = null;
    target.walletTvCouponDesc = null;
    target.walletRlCoupon = null;
    target.mallTvActivity = null;
    target.mallRlActivity = null;
    target.mallRvList = null;
    target.ivNoData = null;
    target.tvNoDataDesc = null;
    target.rlNoData = null;
    target.smrList = null;

    // Detaching the listeners releases the anonymous classes, which hold the final target
    // reference.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvOperationView.setOnClickListener(null);
    tvOperationView = null;
  }
}
