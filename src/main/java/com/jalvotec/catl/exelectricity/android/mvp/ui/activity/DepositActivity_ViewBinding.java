/*
 * Binds DepositActivity's toolbar, title, amount input, list, the rlWxpay and rlAlipay rows with
 * their images, the pay button and two image/text pairs to its fields. Six views forward taps to
 * the activity's single onViewClicked, which must switch on view id: the back icon, both rows, the
 * pay button, iv3 and iv6. A missing or mistyped id throws an IllegalStateException naming the
 * field. unbind clears the fields and listeners and may run only once.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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

public class DepositActivity_ViewBinding implements Unbinder {
  private DepositActivity target;

  private View ivBackView;

  /**
   * Clickable views are held apart from the activity's fields so unbind can still reach them after
   * it has nulled those fields.
   */
  private View rlWxpayView;

  private View rlAlipayView;

  private View payBtnView;

  private View iv3View;

  private View iv6View;

  @UiThread
  public DepositActivity_ViewBinding(DepositActivity target) {
    // Binding under the decor view works only after the content view is set; before that every
    // required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DepositActivity_ViewBinding(final DepositActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops a tap that arrives before the previous one has been handled,
    // so a quick double tap on the pay button reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightText = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'tvRightText'", TextView.class);
    target.depositRv = Utils.findRequiredViewAsType(source, R.id.deposit_rv, "field 'depositRv'", RecyclerView.class);
    target.depositEtAmount = Utils.findRequiredViewAsType(source, R.id.deposit_et_amount, "field 'depositEtAmount'", EditText.class);
    // rlWxpay and rlAlipay take taps but ivWxpay and ivAlipay do not, so for these views the
    // activity only ever sees the two row ids.
    view = Utils.findRequiredView(source, R.id.rl_wxpay, "field 'rlWxpay' and method 'onViewClicked'");
    target.rlWxpay = Utils.castView(view, R.id.rl_wxpay, "field 'rlWxpay'", RelativeLayout.class);
    rlWxpayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_alipay, "field 'rlAlipay' and method 'onViewClicked'");
    target.rlAlipay = Utils.castView(view, R.id.rl_alipay, "field 'rlAlipay'", RelativeLayout.class);
    rlAlipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivWxpay = Utils.findRequiredViewAsType(source, R.id.iv_wxpay, "field 'ivWxpay'", ImageView.class);
    target.ivAlipay = Utils.findRequiredViewAsType(source, R.id.iv_alipay, "field 'ivAlipay'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.pay_btn, "field 'payBtn' and method 'onViewClicked'");
    target.payBtn = Utils.castView(view, R.id.pay_btn, "field 'payBtn'", Button.class);
    payBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv3 and iv6 take taps while tv3 and tv6 are display-only, so onViewClicked sees only the
    // image ids for these pairs.
    view = Utils.findRequiredView(source, R.id.iv3, "field 'iv3' and method 'onViewClicked'");
    target.iv3 = Utils.castView(view, R.id.iv3, "field 'iv3'", ImageView.class);
    iv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv6, "field 'iv6' and method 'onViewClicked'");
    target.iv6 = Utils.castView(view, R.id.iv6, "field 'iv6'", ImageView.class);
    iv6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv6, "field 'tv6'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DepositActivity target = this.target;
    // A repeat call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's bound fields are null, so any later activity code that touches
    // them fails with a NullPointerException.
    target.toolbar = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRightText = null;
    target.depositRv = null;
    target.depositEtAmount = null;
    target.rlWxpay = null;
    target.rlAlipay = null;
    target.ivWxpay = null;
    target.ivAlipay = null;
    target.payBtn = null;
    target.iv3 = null;
    target.tv3 = null;
    target.iv6 = null;
    target.tv6 = null;

    // Each anonymous listener captured the activity, so detaching them stops the views from
    // calling onViewClicked on a released screen.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rlWxpayView.setOnClickListener(null);
    rlWxpayView = null;
    rlAlipayView.setOnClickListener(null);
    rlAlipayView = null;
    payBtnView.setOnClickListener(null);
    payBtnView = null;
    iv3View.setOnClickListener(null);
    iv3View = null;
    iv6View.setOnClickListener(null);
    iv6View = null;
  }
}
