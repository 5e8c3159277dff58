/*
 * Looks up every view that ReceiptSecondFragment needs in the inflated layout, stores each one in
 * the fragment's fields, and routes nine clickable views to the fragment's single
 * onViewClicked(View) handler. The constructor does all lookups and listener wiring in one pass.
 * unbind later nulls all twenty fragment view fields and detaches each listener. The nine private
 * View fields exist only so that unbind can still reach the clickable views after the fragment's
 * fields are cleared. unbind must follow construction and may run only once.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.fragment;

import android.view.View;
import android.widget.Button;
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

public class ReceiptSecondFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled. unbind sets this to null, which is how a second unbind call
   * is detected.
   */
  private ReceiptSecondFragment target;

  /**
   * Kept so unbind can remove the click listener from the receipt_tv_selected_second view. Each
   * View field below does the same for its own clickable view.
   */
  private View view7f090c13;

  private View view7f090c14;

  private View view7f090fa0;

  private View view7f0904e9;

  private View view7f09107c;

  private View view7f0904cc;

  private View view7f0904ea;

  private View view7f0904e7;

  private View view7f0904eb;

  /**
   * source is the root whose descendants are searched by id. Every lookup here is required, so a
   * missing id or a view of the wrong class makes binding throw rather than leave a null field in
   * the fragment.
   */
  public ReceiptSecondFragment_ViewBinding(final ReceiptSecondFragment target, View source) {
    this.target = target;

    View view;
    // The description string is used only to build the error message when the id is absent from
    // source.
    view = Utils.findRequiredView(source, R.id.receipt_tv_selected_second, "field 'receiptTvSelectedSecond' and method 'onViewClicked'");
    // castView checks the found view against TextView before assigning it, reporting the field
    // name on a mismatch.
    target.receiptTvSelectedSecond = Utils.castView(view, R.id.receipt_tv_selected_second, "field 'receiptTvSelectedSecond'", TextView.class);
    view7f090c13 = view;
    // DebouncingOnClickListener ignores further clicks that arrive before the current one has
    // finished, so a fast double tap reaches onViewClicked once. The clicked view is passed
    // through, so the shared handler receives whichever of the nine views fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.receipt_tv_send_all, "field 'receiptTvSendAll' and method 'onViewClicked'");
    target.receiptTvSendAll = Utils.castView(view, R.id.receipt_tv_send_all, "field 'receiptTvSendAll'", TextView.class);
    view7f090c14 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click binding use findRequiredViewAsType, which does the lookup and class
    // check in one call and keeps no extra reference for unbind.
    target.receiptLlTopSecond = Utils.findRequiredViewAsType(source, R.id.receipt_ll_top_second, "field 'receiptLlTopSecond'", LinearLayout.class);
    target.tvSendAllDesc = Utils.findRequiredViewAsType(source, R.id.tv_send_all_desc, "field 'tvSendAllDesc'", TextView.class);
    target.receiptRvSecond = Utils.findRequiredViewAsType(source, R.id.receipt_rv_second, "field 'receiptRvSecond'", RecyclerView.class);
    target.smrListSecond = Utils.findRequiredViewAsType(source, R.id.smr_list_second, "field 'smrListSecond'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_selected_all, "field 'tvSelectedAll' and method 'onViewClicked'");
    target.tvSelectedAll = Utils.castView(view, R.id.tv_selected_all, "field 'tvSelectedAll'", TextView.class);
    view7f090fa0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSelectedContent = Utils.findRequiredViewAsType(source, R.id.tv_selected_content, "field 'tvSelectedContent'", TextView.class);
    target.llSelectedAll = Utils.findRequiredViewAsType(source, R.id.ll_selected_all, "field 'llSelectedAll'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_send_email, "field 'btnSendEmail' and method 'onViewClicked'");
    target.btnSendEmail = Utils.castView(view, R.id.btn_send_email, "field 'btnSendEmail'", Button.class);
    view7f0904e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // vTrans is declared as a plain View, so it is assigned without a cast.
    view = Utils.findRequiredView(source, R.id.v_trans, "field 'vTrans' and method 'onViewClicked'");
    target.vTrans = view;
    view7f09107c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_common, "field 'btnCommon' and method 'onViewClicked'");
    target.btnCommon = Utils.castView(view, R.id.btn_common, "field 'btnCommon'", Button.class);
    view7f0904cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_special, "field 'btnSpecial' and method 'onViewClicked'");
    target.btnSpecial = Utils.castView(view, R.id.btn_special, "field 'btnSpecial'", Button.class);
    view7f0904ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reset, "field 'btnReset' and method 'onViewClicked'");
    target.btnReset = Utils.castView(view, R.id.btn_reset, "field 'btnReset'", Button.class);
    view7f0904e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onViewClicked'");
    target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", Button.class);
    view7f0904eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llReceiptByType = Utils.findRequiredViewAsType(source, R.id.ll_receipt_by_type, "field 'llReceiptByType'", LinearLayout.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'ivNoData'", ImageView.class);
    target.tvNoDataDesc = Utils.findRequiredViewAsType(source, R.id.tv_no_data_desc, "field 'tvNoDataDesc'", TextView.class);
    target.rlNoData = Utils.findRequiredViewAsType(source, R.id.rl_no_data, "field 'rlNoData'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // target is copied into a local before the field is cleared so the fragment's view fields can
    // still be nulled below. The null check makes a second call throw instead of failing later on
    // the already-nulled View fields.
    ReceiptSecondFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.receiptTvSelectedSecond = null;
    target.receiptTvSendAll = null;
    target.receiptLlTopSecond = null;
    target.tvSendAllDesc = null;
    target.receiptRvSecond = null;
    target.smrListSecond = null;
    target.tvSelectedAll = null;
    target.tvSelectedContent = null;
    target.llSelectedAll = null;
    target.btnSendEmail = null;
    target.vTrans = null;
    target.btnCommon = null;
    target.btnSpecial = null;
    target.btnReset = null;
    target.btnSure = null;
    target.llReceiptByType = null;
    target.llBottom = null;
    target.ivNoData = null;
    target.tvNoDataDesc = null;
    target.rlNoData = null;

    // Listeners are removed from the views themselves, because nulling the fragment's fields alone
    // would leave each view holding a listener that refers back to the fragment.
    view7f090c13.setOnClickListener(null);
    view7f090c13 = null;
    view7f090c14.setOnClickListener(null);
    view7f090c14 = null;
    view7f090fa0.setOnClickListener(null);
    view7f090fa0 = null;
    view7f0904e9.setOnClickListener(null);
    view7f0904e9 = null;
    view7f09107c.setOnClickListener(null);
    view7f09107c = null;
    view7f0904cc.setOnClickListener(null);
    view7f0904cc = null;
    view7f0904ea.setOnClickListener(null);
    view7f0904ea = null;
    view7f0904e7.setOnClickListener(null);
    view7f0904e7 = null;
    view7f0904eb.setOnClickListener(null);
    view7f0904eb = null;
  }
}
