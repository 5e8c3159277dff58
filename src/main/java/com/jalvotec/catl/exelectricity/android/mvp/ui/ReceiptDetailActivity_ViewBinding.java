/*
 * Wires the views of a ReceiptDetailActivity to its fields and sends taps on the back icon to its
 * no-argument onViewClicked. The constructor looks up each view by id under the given root, casts
 * it to the field's type and stores it on the activity. unbind later nulls those fields and
 * detaches the click listener. Binding must happen after the activity's layout is in place, and
 * unbind may be called only once.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.jalvotec.catl.exelectricity.android.R;

public class ReceiptDetailActivity_ViewBinding implements Unbinder {
  private ReceiptDetailActivity target;

  /**
   * The back icon is also kept here, not only on the activity, so unbind can still detach its
   * listener after the activity's fields are cleared.
   */
  private View ivBackView;

  @UiThread
  public ReceiptDetailActivity_ViewBinding(ReceiptDetailActivity target) {
    // Uses the window's decor view as the search root, so the content layout must already be set;
    // otherwise the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReceiptDetailActivity_ViewBinding(final ReceiptDetailActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Looked up untyped first because the same view serves both as the ivBack field and as the
    // click source. A missing id throws an exception whose message includes this description.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightText = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'tvRightText'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvReceiptOpenAspect = Utils.findRequiredViewAsType(source, R.id.tv_receipt_open_aspect, "field 'tvReceiptOpenAspect'", TextView.class);
    target.tvReceiptType = Utils.findRequiredViewAsType(source, R.id.tv_receipt_type, "field 'tvReceiptType'", TextView.class);
    target.tvReceiptTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_receipt_total_amount, "field 'tvReceiptTotalAmount'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceiptDetailActivity target = this.target;
    // A null target means an earlier unbind already ran. Because target is nulled on the next
    // line, a second call always fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRightText = null;
    target.tvMoney = null;
    target.tvReceiptOpenAspect = null;
    target.tvReceiptType = null;
    target.tvReceiptTotalAmount = null;
    target.tvDesc = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
