/*
 * Connects the first receipt fragment to its layout: a refreshable list with an empty-data panel,
 * a top summary, a start and end time filter and a row of buttons. Each view is stored in a
 * fragment field, and clicks on ten of them go to the fragment's onViewClicked, which receives the
 * clicked view. The constructor throws at once if an id is missing or a view has the wrong type.
 * It keeps each clickable View in its own field so unbind can detach its listener after clearing
 * the fragment's fields. A binding can be released only once.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.jalvotec.catl.exelectricity.android.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ReceiptFirstFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind, so null means the binding was already
   * released.
   */
  private ReceiptFirstFragment target;

  /**
   * This and the following View fields exist only so unbind can remove click listeners.
   */
  private View receiptTvSelectedView;

  private View tvStartTimeView;

  private View tvEndTimeView;

  private View btnResetView;

  private View btnSureView;

  private View btnLeaseView;

  private View btnExView;

  private View btnJoinView;

  private View btnApplyView;

  private View vTransView;

  @UiThread
  public ReceiptFirstFragment_ViewBinding(final ReceiptFirstFragment target, View source) {
    this.target = target;

    View view;
    // The list, refresh layout and empty-data panel are bound without listeners; the fragment
    // drives them itself.
    target.receiptRvFirst = Utils.findRequiredViewAsType(source, R.id.receipt_rv_first, "field 'receiptRvFirst'", RecyclerView.class);
    // The declared type is checked here, so this id must point to that refresh layout class in the
    // layout.
    target.smrList = Utils.findRequiredViewAsType(source, R.id.smr_list, "field 'smrList'", SmartRefreshLayout.class);
    target.rlNoData = Utils.findRequiredViewAsType(source, R.id.rl_no_data, "field 'rlNoData'", RelativeLayout.class);
    target.receiptTvOrderDesc = Utils.findRequiredViewAsType(source, R.id.receipt_tv_order_desc, "field 'receiptTvOrderDesc'", TextView.class);
    target.receiptTvAmount = Utils.findRequiredViewAsType(source, R.id.receipt_tv_amount, "field 'receiptTvAmount'", TextView.class);
    // findRequiredView throws IllegalStateException naming both the field and the click method
    // when the id is absent.
    view = Utils.findRequiredView(source, R.id.receipt_tv_selected, "field 'receiptTvSelected' and method 'onViewClicked'");
    // castView adds a type check on the same view before it is stored in the fragment.
    target.receiptTvSelected = Utils.castView(view, R.id.receipt_tv_selected, "field 'receiptTvSelected'", TextView.class);
    receiptTvSelectedView = view;
    // Rapid repeat clicks are filtered out before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view here goes to the same handler; p0 is the view that was clicked.
        target.onViewClicked(p0);
      }
    });
    target.llReceiptByOrder = Utils.findRequiredViewAsType(source, R.id.ll_receipt_by_order, "field 'llReceiptByOrder'", LinearLayout.class);
    // The start and end time labels are clickable as well as displayed, so each gets both a field
    // and a listener.
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    tvStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    tvEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Reset and confirm are bound like the labels above; the fragment chooses the action by the
    // clicked view's id.
    view = Utils.findRequiredView(source, R.id.btn_reset, "field 'btnReset' and method 'onViewClicked'");
    target.btnReset = Utils.castView(view, R.id.btn_reset, "field 'btnReset'", Button.class);
    btnResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onViewClicked'");
    target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", Button.class);
    btnSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_lease, "field 'btnLease' and method 'onViewClicked'");
    target.btnLease = Utils.castView(view, R.id.btn_lease, "field 'btnLease'", Button.class);
    btnLeaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ex, "field 'btnEx' and method 'onViewClicked'");
    target.btnEx = Utils.castView(view, R.id.btn_ex, "field 'btnEx'", Button.class);
    btnExView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_join, "field 'btnJoin' and method 'onViewClicked'");
    target.btnJoin = Utils.castView(view, R.id.btn_join, "field 'btnJoin'", Button.class);
    btnJoinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvLease is display-only, unlike btnLease above, and has no listener.
    target.tvLease = Utils.findRequiredViewAsType(source, R.id.tv_lease, "field 'tvLease'", TextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_apply, "field 'btnApply' and method 'onViewClicked'");
    target.btnApply = Utils.castView(view, R.id.btn_apply, "field 'btnApply'", Button.class);
    btnApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'ivNoData'", ImageView.class);
    target.tvNoDataDesc = Utils.findRequiredViewAsType(source, R.id.tv_no_data_desc, "field 'tvNoDataDesc'", TextView.class);
    target.receiptLlTop = Utils.findRequiredViewAsType(source, R.id.receipt_ll_top, "field 'receiptLlTop'", LinearLayout.class);
    // View.class accepts any view type, so this check only guards against a missing id.
    view = Utils.findRequiredView(source, R.id.v_trans, "field 'vTrans' and method 'onViewClicked'");
    target.vTrans = Utils.castView(view, R.id.v_trans, "field 'vTrans'", View.class);
    vTransView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last lookup has no listener, so no extra field is kept for it.
    target.receiptTvAmountUnit = Utils.findRequiredViewAsType(source, R.id.receipt_tv_amount_unit, "field 'receiptTvAmountUnit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceiptFirstFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes later calls fail the check above, even if the
    // rest of this method throws.
    this.target = null;

    // Dropping the fragment's view references lets the old view tree be collected while the
    // fragment lives on.
    target.receiptRvFirst = null;
    target.smrList = null;
    target.rlNoData = null;
    target.receiptTvOrderDesc = null;
    target.receiptTvAmount = null;
    target.receiptTvSelected = null;
    target.llReceiptByOrder = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.btnReset = null;
    target.btnSure = null;
    target.btnLease = null;
    target.btnEx = null;
    target.btnJoin = null;
    target.tvLease = null;
    target.llBottom = null;
    target.btnApply = null;
    target.ivNoData = null;
    target.tvNoDataDesc = null;
    target.receiptLlTop = null;
    target.vTrans = null;
    target.receiptTvAmountUnit = null;

    // Each listener is detached before its field is cleared, because the anonymous listeners hold
    // the fragment.
    receiptTvSelectedView.setOnClickListener(null);
    receiptTvSelectedView = null;
    tvStartTimeView.setOnClickListener(null);
    tvStartTimeView = null;
    tvEndTimeView.setOnClickListener(null);
    tvEndTimeView = null;
    btnResetView.setOnClickListener(null);
    btnResetView = null;
    btnSureView.setOnClickListener(null);
    btnSureView = null;
    btnLeaseView.setOnClickListener(null);
    btnLeaseView = null;
    btnExView.setOnClickListener(null);
    btnExView = null;
    btnJoinView.setOnClickListener(null);
    btnJoinView = null;
    btnApplyView.setOnClickListener(null);
    btnApplyView = null;
    vTransView.setOnClickListener(null);
    // After this the binding holds no views and no fragment, and cannot be reused.
    vTransView = null;
  }
}
