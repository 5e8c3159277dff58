/*
 * Connects the views of a payment-success screen to fields on PaySuccessActivity and sends clicks
 * on seven of them to the activity's single onViewClicked handler. The two-argument constructor
 * looks up every view by resource id under a root view, casts it and stores it on the activity.
 * For each clickable view it also keeps the view in a private field and attaches a debouncing
 * click listener. unbind later nulls every activity field and removes those listeners, and it may
 * run only once per binding object.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvotec.catl.exelectricity.android.R;

/**
 * 支付成功
 *
 */

public class PaySuccessActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it stays set until unbind, which uses null here to detect a second call.
   */
  private PaySuccessActivity target;

  /**
   * This field and the six like it hold the views that got click listeners, so unbind can detach
   * them; they are assigned only in the two-argument constructor.
   */
  private View view7f0907cc;

  private View view7f090b6a;

  private View view7f090b6b;

  private View view7f090f9c;

  private View view7f09057a;

  private View view7f090b6d;

  private View view7f090b6c;

  /**
   * Uses the window's decor view as the root, so every id below must exist somewhere in the
   * activity's full view tree, which means the content view has to be set before this runs.
   */
  public PaySuccessActivity_ViewBinding(PaySuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PaySuccessActivity_ViewBinding(final PaySuccessActivity target, View source) {
    // The target is stored before any lookup so the anonymous listeners below can capture the same
    // final target.
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming this description when the id is
    // absent under source, so a layout missing a view fails here instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView fails if the found view is not an ImageView, so the layout and the field type must
    // agree.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0907cc = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, so a fast double tap calls onViewClicked once; every listener here calls the same
    // handler, which must tell views apart by their ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one step and keep no private reference,
    // because unbind has no listener to remove from them.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightText = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'tvRightText'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.paySuccessType = Utils.findRequiredViewAsType(source, R.id.pay_success_type, "field 'paySuccessType'", TextView.class);
    target.tvExDesc = Utils.findRequiredViewAsType(source, R.id.tv_ex_desc, "field 'tvExDesc'", TextView.class);
    target.tvWalletDetailMoney = Utils.findRequiredViewAsType(source, R.id.tv_wallet_detail_money, "field 'tvWalletDetailMoney'", TextView.class);
    // The local view variable is reused for each clickable view; its value is copied into a
    // dedicated field before the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.pay_success_btn_back, "field 'paySuccessBtnBack' and method 'onViewClicked'");
    target.paySuccessBtnBack = Utils.castView(view, R.id.pay_success_btn_back, "field 'paySuccessBtnBack'", Button.class);
    view7f090b6a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_success_btn_order_detail, "field 'paySuccessBtnOrderDetail' and method 'onViewClicked'");
    target.paySuccessBtnOrderDetail = Utils.castView(view, R.id.pay_success_btn_order_detail, "field 'paySuccessBtnOrderDetail'", Button.class);
    view7f090b6b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPlaceHolder = Utils.findRequiredViewAsType(source, R.id.tv_placeHolder, "field 'tvPlaceHolder'", TextView.class);
    target.tvComboDesc = Utils.findRequiredViewAsType(source, R.id.tv_combo_desc, "field 'tvComboDesc'", TextView.class);
    target.paySuccessLlCombo = Utils.findRequiredViewAsType(source, R.id.paySuccess_ll_combo, "field 'paySuccessLlCombo'", LinearLayout.class);
    target.paySuccessNoCombo = Utils.findRequiredViewAsType(source, R.id.paySuccess_no_combo, "field 'paySuccessNoCombo'", LinearLayout.class);
    target.mTvResultWord = Utils.findRequiredViewAsType(source, R.id.tv_result_word, "field 'mTvResultWord'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvZujin = Utils.findRequiredViewAsType(source, R.id.tv_zujin, "field 'mTvZujin'", TextView.class);
    target.mTvZuqi = Utils.findRequiredViewAsType(source, R.id.tv_zuqi, "field 'mTvZuqi'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    // Rule text in the rental block is clickable, so it follows the find, cast, store and listen
    // sequence used for the buttons.
    view = Utils.findRequiredView(source, R.id.tv_rule, "field 'mTvRule' and method 'onViewClicked'");
    target.mTvRule = Utils.castView(view, R.id.tv_rule, "field 'mTvRule'", TextView.class);
    view7f090f9c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mClZulin = Utils.findRequiredViewAsType(source, R.id.cl_zulin, "field 'mClZulin'", ConstraintLayout.class);
    target.comboTvLimitDesc = Utils.findRequiredViewAsType(source, R.id.combo_tv_limit_desc, "field 'comboTvLimitDesc'", TextView.class);
    // Second rule link, this one in the combo block, routed to the same handler.
    view = Utils.findRequiredView(source, R.id.combo_tv_rule, "field 'comboTvRule' and method 'onViewClicked'");
    target.comboTvRule = Utils.castView(view, R.id.combo_tv_rule, "field 'comboTvRule'", TextView.class);
    view7f09057a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.resultComboImage = Utils.findRequiredViewAsType(source, R.id.result_combo_image, "field 'resultComboImage'", ImageView.class);
    target.comboTvElectricity = Utils.findRequiredViewAsType(source, R.id.combo_tv_electricity, "field 'comboTvElectricity'", TextView.class);
    target.comboTvValidDate = Utils.findRequiredViewAsType(source, R.id.combo_tv_valid_date, "field 'comboTvValidDate'", TextView.class);
    target.comboTvValidCount = Utils.findRequiredViewAsType(source, R.id.combo_tv_valid_count, "field 'comboTvValidCount'", TextView.class);
    target.comboTvMoney = Utils.findRequiredViewAsType(source, R.id.combo_tv_money, "field 'comboTvMoney'", TextView.class);
    // view1 is bound as a plain View, so no cast is done.
    target.view1 = Utils.findRequiredView(source, R.id.view_1, "field 'view1'");
    target.comboImage = Utils.findRequiredViewAsType(source, R.id.combo_image, "field 'comboImage'", ImageView.class);
    target.comboTvMoneyMark = Utils.findRequiredViewAsType(source, R.id.combo_tv_money_mark, "field 'comboTvMoneyMark'", TextView.class);
    target.rlQiangGou = Utils.findRequiredViewAsType(source, R.id.rl_qianggou, "field 'rlQiangGou'", RelativeLayout.class);
    target.paySuccessLlDeposit = Utils.findRequiredViewAsType(source, R.id.paySuccess_ll_deposit, "field 'paySuccessLlDeposit'", LinearLayout.class);
    // The deposit back and deposit views get listeners but no activity field, so onViewClicked
    // reaches them only through its View argument.
    view = Utils.findRequiredView(source, R.id.pay_success_deposit_back, "method 'onViewClicked'");
    view7f090b6d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_success_deposit, "method 'onViewClicked'");
    view7f090b6c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy lets the fields be cleared after this.target is nulled.
    PaySuccessActivity target = this.target;
    // A second unbind, or one after a failed clear, throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field stops the activity from holding views after unbind; code touching these
    // fields later sees null.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRightText = null;
    target.toolbar = null;
    target.paySuccessType = null;
    target.tvExDesc = null;
    target.tvWalletDetailMoney = null;
    target.paySuccessBtnBack = null;
    target.paySuccessBtnOrderDetail = null;
    target.tvPlaceHolder = null;
    target.tvComboDesc = null;
    target.paySuccessLlCombo = null;
    target.paySuccessNoCombo = null;
    target.mTvResultWord = null;
    target.mTvName = null;
    target.mTvZujin = null;
    target.mTvZuqi = null;
    target.mTvMoney = null;
    target.mTvRule = null;
    target.mClZulin = null;
    target.comboTvLimitDesc = null;
    target.comboTvRule = null;
    target.resultComboImage = null;
    target.comboTvElectricity = null;
    target.comboTvValidDate = null;
    target.comboTvValidCount = null;
    target.comboTvMoney = null;
    target.view1 = null;
    target.comboImage = null;
    target.comboTvMoneyMark = null;
    target.rlQiangGou = null;
    target.paySuccessLlDeposit = null;

    // Removing each listener breaks the link from the view to the anonymous listener, which
    // captures the activity; every stored view is non-null here because the constructor either set
    // it or threw.
    view7f0907cc.setOnClickListener(null);
    view7f0907cc = null;
    view7f090b6a.setOnClickListener(null);
    view7f090b6a = null;
    view7f090b6b.setOnClickListener(null);
    view7f090b6b = null;
    view7f090f9c.setOnClickListener(null);
    view7f090f9c = null;
    view7f09057a.setOnClickListener(null);
    view7f09057a = null;
    view7f090b6d.setOnClickListener(null);
    view7f090b6d = null;
    view7f090b6c.setOnClickListener(null);
    view7f090b6c = null;
  }
}
