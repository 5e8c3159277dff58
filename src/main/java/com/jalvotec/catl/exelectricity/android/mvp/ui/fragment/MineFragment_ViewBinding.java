/*
 * Binds MineFragment's fields to views under a given root and clears them again. The constructor
 * finds each view by id, checks its type and stores it on the target. Seven of these views also
 * get a click listener that forwards to target.onViewClicked, and the binding keeps those views in
 * its private fields so unbind can detach the listeners. unbind may run at most once; afterwards
 * every bound field on the fragment is null.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvotec.catl.exelectricity.android.R;
import com.jalvotec.catl.exelectricity.android.mvp.ui.widgets.RoundImageView;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null here marks the bindings as already
   * released.
   */
  private MineFragment target;

  /**
   * These references exist only so unbind can remove the click listeners; the fragment's own
   * fields are cleared separately.
   */
  private View mineIvSettingView;
  private View mineTvSignView;
  private View mineLlPersonalView;
  private View mineLlWalletView;
  private View mineLlCouponView;
  private View mineLlComboView;
  private View mineLlScoreView;

  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source, and the description string names
    // the field and method in that error; castView then rejects a view of the wrong class.
    view = Utils.findRequiredView(source, R.id.mine_iv_setting, "field 'mineIvSetting' and method 'onViewClicked'");
    target.mineIvSetting = Utils.castView(view, R.id.mine_iv_setting, "field 'mineIvSetting'", ImageView.class);
    mineIvSettingView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending,
    // then passes the clicked view on, so onViewClicked tells the seven clickable views apart by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and type-checked in one step and need no saved
    // reference.
    target.cvHead = Utils.findRequiredViewAsType(source, R.id.cv_head, "field 'cvHead'", RoundImageView.class);
    target.mineTvUserName = Utils.findRequiredViewAsType(source, R.id.mine_tv_user_name, "field 'mineTvUserName'", TextView.class);
    // This id is bound as an ImageView, so the layout element must be an ImageView or the type
    // check throws.
    target.mineTvVerifyDesc = Utils.findRequiredViewAsType(source, R.id.mine_tv_verify_desc, "field 'mineTvVerifyDesc'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.mine_tv_sign, "field 'mineTvSign' and method 'onViewClicked'");
    target.mineTvSign = Utils.castView(view, R.id.mine_tv_sign, "field 'mineTvSign'", TextView.class);
    mineTvSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mineIvArrow = Utils.findRequiredViewAsType(source, R.id.mine_iv_arrow, "field 'mineIvArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.mine_ll_personal, "field 'mineLlPersonal' and method 'onViewClicked'");
    target.mineLlPersonal = Utils.castView(view, R.id.mine_ll_personal, "field 'mineLlPersonal'", LinearLayout.class);
    mineLlPersonalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mineTvMoney = Utils.findRequiredViewAsType(source, R.id.mine_tv_money, "field 'mineTvMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mine_ll_wallet, "field 'mineLlWallet' and method 'onViewClicked'");
    target.mineLlWallet = Utils.castView(view, R.id.mine_ll_wallet, "field 'mineLlWallet'", LinearLayout.class);
    mineLlWalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mineTvCoupon = Utils.findRequiredViewAsType(source, R.id.mine_tv_coupon, "field 'mineTvCoupon'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mine_ll_coupon, "field 'mineLlCoupon' and method 'onViewClicked'");
    target.mineLlCoupon = Utils.castView(view, R.id.mine_ll_coupon, "field 'mineLlCoupon'", LinearLayout.class);
    mineLlCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mineTvCombo = Utils.findRequiredViewAsType(source, R.id.mine_tv_combo, "field 'mineTvCombo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mine_ll_combo, "field 'mineLlCombo' and method 'onViewClicked'");
    target.mineLlCombo = Utils.castView(view, R.id.mine_ll_combo, "field 'mineLlCombo'", LinearLayout.class);
    mineLlComboView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mineTvScore = Utils.findRequiredViewAsType(source, R.id.mine_tv_score, "field 'mineTvScore'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mine_ll_score, "field 'mineLlScore' and method 'onViewClicked'");
    target.mineLlScore = Utils.castView(view, R.id.mine_ll_score, "field 'mineLlScore'", LinearLayout.class);
    mineLlScoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The RecyclerViews are bound last; an exception at any earlier id stops the constructor and
    // leaves later fields unset.
    target.mineRvMid = Utils.findRequiredViewAsType(source, R.id.mine_rv_mid, "field 'mineRvMid'", RecyclerView.class);
    target.mineRvBottom = Utils.findRequiredViewAsType(source, R.id.mine_rv_bottom, "field 'mineRvBottom'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Copying target to a local lets the field be nulled at once, so a second unbind throws
    // instead of repeating the work.
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields drops its references to the view tree, so the fragment must
    // not use them until it is bound again.
    target.mineIvSetting = null;
    target.cvHead = null;
    target.mineTvUserName = null;
    target.mineTvVerifyDesc = null;
    target.mineTvSign = null;
    target.mineIvArrow = null;
    target.mineLlPersonal = null;
    target.mineTvMoney = null;
    target.mineLlWallet = null;
    target.mineTvCoupon = null;
    target.mineLlCoupon = null;
    target.mineTvCombo = null;
    target.mineLlCombo = null;
    target.mineTvScore = null;
    target.mineLlScore = null;
    target.mineRvMid = null;
    target.mineRvBottom = null;

    // Each listener is removed before its saved reference is dropped, so the views no longer call
    // back into the fragment.
    mineIvSettingView.setOnClickListener(null);
    mineIvSettingView = null;
    mineTvSignView.setOnClickListener(null);
    mineTvSignView = null;
    mineLlPersonalView.setOnClickListener(null);
    mineLlPersonalView = null;
    mineLlWalletView.setOnClickListener(null);
    mineLlWalletView = null;
    mineLlCouponView.setOnClickListener(null);
    mineLlCouponView = null;
    mineLlComboView.setOnClickListener(null);
    mineLlComboView = null;
    mineLlScoreView.setOnClickListener(null);
    mineLlScoreView = null;
  }
}
