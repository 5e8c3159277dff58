/*
 * Binds PayActivity's views with ButterKnife. Twenty-five views are found by R.id constants and
 * written into the activity's fields with type checks. Ten more are found by plain numeric ids,
 * kept only in this class and given debouncing click listeners that all call onViewClicked. None
 * of the ten has an activity field, so the handler can tell them apart only by the clicked view's
 * id. unbind clears the fields, detaches the ten listeners through the kept references, and throws
 * if bindings were already cleared.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.jalvotec.catl.exelectricity.android.R;

public class PayActivity_ViewBinding implements Unbinder {
  private PayActivity target;

  /**
   * Each of these ten fields holds the view found by the number in its name. It exists only so
   * unbind can remove that view's listener.
   */
  private View view2131300133View;

  private View view2131299424View;

  private View view2131299435View;

  private View view2131298312View;

  private View view2131298313View;

  private View view2131298251View;

  private View view2131298252View;

  private View view2131299414View;

  private View view2131299436View;

  private View view2131299177View;

  @UiThread
  public PayActivity_ViewBinding(PayActivity target) {
    // Searches from the window decor view, so the pay screen's layout must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayActivity_ViewBinding(final PayActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup is required, so each one throws if its id is missing or the view has another
    // type. The layout must therefore contain all twenty-five, including tv3, tv4, tv6, iv3, iv4
    // and iv6.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvRightText = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'tvRightText'", TextView.class);
    // payBtn is stored as a field only, and this class attaches no listener to it.
    target.payBtn = Utils.findRequiredViewAsType(source, R.id.pay_btn, "field 'payBtn'", Button.class);
    target.payTvMoney = Utils.findRequiredViewAsType(source, R.id.pay_tv_money, "field 'payTvMoney'", TextView.class);
    target.payTvCombo = Utils.findRequiredViewAsType(source, R.id.pay_tv_combo, "field 'payTvCombo'", TextView.class);
    target.ivWxpay = Utils.findRequiredViewAsType(source, R.id.iv_wxpay, "field 'ivWxpay'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCompoBuy = Utils.findRequiredViewAsType(source, R.id.tv_compo_buy, "field 'tvCompoBuy'", TextView.class);
    target.payTvDesc = Utils.findRequiredViewAsType(source, R.id.pay_tv_desc, "field 'payTvDesc'", TextView.class);
    target.rlWxpay = Utils.findRequiredViewAsType(source, R.id.rl_wxpay, "field 'rlWxpay'", RelativeLayout.class);
    target.rlAlipay = Utils.findRequiredViewAsType(source, R.id.rl_alipay, "field 'rlAlipay'", RelativeLayout.class);
    target.rlComboPay = Utils.findRequiredViewAsType(source, R.id.rl_combo_pay, "field 'rlComboPay'", RelativeLayout.class);
    target.ivCombo = Utils.findRequiredViewAsType(source, R.id.iv_combo, "field 'ivCombo'", ImageView.class);
    target.tvCombo = Utils.findRequiredViewAsType(source, R.id.tv_combo, "field 'tvCombo'", TextView.class);
    target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv6, "field 'tv6'", TextView.class);
    target.iv6 = Utils.findRequiredViewAsType(source, R.id.iv6, "field 'iv6'", ImageView.class);
    // ivBack is also stored as a field only, and no listener is set on iv_back here.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.rlWalletPay = Utils.findRequiredViewAsType(source, R.id.rl_wallet_pay, "field 'rlWalletPay'", RelativeLayout.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.iv4 = Utils.findRequiredViewAsType(source, R.id.iv4, "field 'iv4'", ImageView.class);
    target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv3, "field 'iv3'", ImageView.class);
    target.ivAlipay = Utils.findRequiredViewAsType(source, R.id.iv_alipay, "field 'ivAlipay'", ImageView.class);
    target.ivComboPay = Utils.findRequiredViewAsType(source, R.id.iv_combo_pay, "field 'ivComboPay'", ImageView.class);
    target.ivWalletPay = Utils.findRequiredViewAsType(source, R.id.iv_wallet_pay, "field 'ivWalletPay'", ImageView.class);
    // The ten clickable views are found by number rather than by an R.id constant.
    // findRequiredView still throws if a number does not match a view in this layout.
    view = Utils.findRequiredView(source, 2131300133, "method 'onViewClicked'");
    view2131300133View = view;
    // Every one of the ten listeners forwards the clicked view to onViewClicked, which receives
    // nothing else to tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern as above: find by number, keep the reference for unbind, forward clicks to
    // onViewClicked.
    view = Utils.findRequiredView(source, 2131299424, "method 'onViewClicked'");
    view2131299424View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131299435, "method 'onViewClicked'");
    view2131299435View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Like the other nine, this view is reachable later only through its kept reference, because
    // the activity has no field for it.
    view = Utils.findRequiredView(source, 2131298312, "method 'onViewClicked'");
    view2131298312View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131298313, "method 'onViewClicked'");
    view2131298313View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131298251, "method 'onViewClicked'");
    view2131298251View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131298252, "method 'onViewClicked'");
    view2131298252View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131299414, "method 'onViewClicked'");
    view2131299414View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131299436, "method 'onViewClicked'");
    view2131299436View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last of the ten. The order of registration does not affect which handler runs, since each
    // view carries its own listener.
    view = Utils.findRequiredView(source, 2131299177, "method 'onViewClicked'");
    view2131299177View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PayActivity target = this.target;
    // A null target means bindings were already released, and a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity fields are cleared first, and the ten clickable views are handled afterwards
    // through the binding's own references.
    target.toolbar = null;
    target.tvRightText = null;
    target.payBtn = null;
    target.payTvMoney = null;
    target.payTvCombo = null;
    target.ivWxpay = null;
    target.tvTitle = null;
    target.tvCompoBuy = null;
    target.payTvDesc = null;
    target.rlWxpay = null;
    target.rlAlipay = null;
    target.rlComboPay = null;
    target.ivCombo = null;
    target.tvCombo = null;
    target.tv6 = null;
    target.iv6 = null;
    target.ivBack = null;
    target.rlWalletPay = null;
    target.tv4 = null;
    target.tv3 = null;
    target.iv4 = null;
    target.iv3 = null;
    target.ivAlipay = null;
    target.ivComboPay = null;
    target.ivWalletPay = null;

    // Each setOnClickListener(null) drops an anonymous listener that captures target, so the views
    // no longer reach the activity. Nulling the field then lets this binding release the view.
    view2131300133View.setOnClickListener(null);
    view2131300133View = null;
    view2131299424View.setOnClickListener(null);
    view2131299424View = null;
    view2131299435View.setOnClickListener(null);
    view2131299435View = null;
    view2131298312View.setOnClickListener(null);
    view2131298312View = null;
    view2131298313View.setOnClickListener(null);
    view2131298313View = null;
    view2131298251View.setOnClickListener(null);
    view2131298251View = null;
    view2131298252View.setOnClickListener(null);
    view2131298252View = null;
    view2131299414View.setOnClickListener(null);
    view2131299414View = null;
    view2131299436View.setOnClickListener(null);
    view2131299436View = null;
    view2131299177View.setOnClickListener(null);
    view2131299177View = null;
  }
}
