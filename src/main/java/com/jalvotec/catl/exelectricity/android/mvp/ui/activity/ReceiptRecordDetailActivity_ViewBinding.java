/*
 * Links the activity's fields to the views in its layout and wires click listeners, and later
 * undoes both. The one-argument constructor searches the window's decor view. The two-argument
 * constructor looks up each id, assigns it to the matching target field, and for the four
 * clickable ids keeps the view and attaches a debouncing listener that forwards to onViewClicked.
 * unbind clears every field and listener and may run only once per binding.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvotec.catl.exelectricity.android.R;

public class ReceiptRecordDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, which is how a second unbind is detected.
   */
  private ReceiptRecordDetailActivity target;

  /**
   * The four clickable views are kept here so that unbind can still reach them to remove listeners
   * after it has nulled the target's fields.
   */
  private View view7f0907cc;

  private View view7f090f91;

  private View view7f090f4e;

  private View view7f090f38;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be set
   * before this runs.
   */
  public ReceiptRecordDetailActivity_ViewBinding(ReceiptRecordDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required: a missing id or a view of another type throws, and the message
   * names the field.
   */
  public ReceiptRecordDetailActivity_ViewBinding(ReceiptRecordDetailActivity target, View source) {
    this.target = target;

    View view;
    // Clickable ids use findRequiredView and then castView, because the plain view is also kept
    // for the listener. Other ids use findRequiredViewAsType.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0907cc = view;
    // DebouncingOnClickListener ignores rapid repeat clicks before forwarding. All four listeners
    // call the same onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightText = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'tvRightText'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.tv_receipt_process, "field 'tvReceiptProcess' and method 'onViewClicked'");
    target.tvReceiptProcess = Utils.castView(view, R.id.tv_receipt_process, "field 'tvReceiptProcess'", TextView.class);
    view7f090f91 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llWatch = Utils.findRequiredViewAsType(source, R.id.ll_watch, "field 'llWatch'", LinearLayout.class);
    target.receiptTvCompanyName = Utils.findRequiredViewAsType(source, R.id.receipt_tv_company_name, "field 'receiptTvCompanyName'", TextView.class);
    target.receiptTvCompanyTax = Utils.findRequiredViewAsType(source, R.id.receipt_tv_company_tax, "field 'receiptTvCompanyTax'", TextView.class);
    target.llCompanyTax = Utils.findRequiredViewAsType(source, R.id.ll_company_tax, "field 'llCompanyTax'", LinearLayout.class);
    target.receiptTvCompanyAddress = Utils.findRequiredViewAsType(source, R.id.receipt_tv_company_address, "field 'receiptTvCompanyAddress'", TextView.class);
    target.llRegisterAddress = Utils.findRequiredViewAsType(source, R.id.ll_register_address, "field 'llRegisterAddress'", LinearLayout.class);
    target.receiptTvCompanyPhone = Utils.findRequiredViewAsType(source, R.id.receipt_tv_company_phone, "field 'receiptTvCompanyPhone'", TextView.class);
    target.llRegisterPhone = Utils.findRequiredViewAsType(source, R.id.ll_register_phone, "field 'llRegisterPhone'", LinearLayout.class);
    target.receiptTvOpenBank = Utils.findRequiredViewAsType(source, R.id.receipt_tv_open_bank, "field 'receiptTvOpenBank'", TextView.class);
    target.llOpenBank = Utils.findRequiredViewAsType(source, R.id.ll_open_bank, "field 'llOpenBank'", LinearLayout.class);
    target.receiptTvBankAccount = Utils.findRequiredViewAsType(source, R.id.receipt_tv_bank_account, "field 'receiptTvBankAccount'", TextView.class);
    target.llBankAccount = Utils.findRequiredViewAsType(source, R.id.ll_bank_account, "field 'llBankAccount'", LinearLayout.class);
    target.receiptTvAmount = Utils.findRequiredViewAsType(source, R.id.receipt_tv_amount, "field 'receiptTvAmount'", TextView.class);
    target.llReceiptAmount = Utils.findRequiredViewAsType(source, R.id.ll_receipt_amount, "field 'llReceiptAmount'", LinearLayout.class);
    target.receiptTvTime = Utils.findRequiredViewAsType(source, R.id.receipt_tv_time, "field 'receiptTvTime'", TextView.class);
    target.llReceiptTime = Utils.findRequiredViewAsType(source, R.id.ll_receipt_time, "field 'llReceiptTime'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_extra, "field 'tvExtra' and method 'onViewClicked'");
    target.tvExtra = Utils.castView(view, R.id.tv_extra, "field 'tvExtra'", TextView.class);
    view7f090f4e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llExtra = Utils.findRequiredViewAsType(source, R.id.ll_extra, "field 'llExtra'", RelativeLayout.class);
    target.receiptTvEmail = Utils.findRequiredViewAsType(source, R.id.receipt_tv_email, "field 'receiptTvEmail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_custom, "field 'tvCustom' and method 'onViewClicked'");
    target.tvCustom = Utils.castView(view, R.id.tv_custom, "field 'tvCustom'", TextView.class);
    view7f090f38 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReceiptRecordDetailActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity no longer holds its views after unbinding.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRightText = null;
    target.toolbar = null;
    target.tvReceiptProcess = null;
    target.llWatch = null;
    target.receiptTvCompanyName = null;
    target.receiptTvCompanyTax = null;
    target.llCompanyTax = null;
    target.receiptTvCompanyAddress = null;
    target.llRegisterAddress = null;
    target.receiptTvCompanyPhone = null;
    target.llRegisterPhone = null;
    target.receiptTvOpenBank = null;
    target.llOpenBank = null;
    target.receiptTvBankAccount = null;
    target.llBankAccount = null;
    target.receiptTvAmount = null;
    target.llReceiptAmount = null;
    target.receiptTvTime = null;
    target.llReceiptTime = null;
    target.tvExtra = null;
    target.llExtra = null;
    target.receiptTvEmail = null;
    target.tvCustom = null;

    // Listeners are removed through the saved views, because the target's own fields were nulled
    // just above.
    view7f0907cc.setOnClickListener(null);
    view7f0907cc = null;
    view7f090f91.setOnClickListener(null);
    view7f090f91 = null;
    view7f090f4e.setOnClickListener(null);
    view7f090f4e = null;
    view7f090f38.setOnClickListener(null);
    view7f090f38 = null;
  }
}
