/*
 * Binds SupplyReceiptActivity's header (back icon, toolbar, title, right-hand text) and eight
 * LinearLayout rows to its fields. Taps on the back icon and on all eight rows go to the one
 * onViewClicked method, which has to branch on the view's id. Lookups are rooted at one view; a
 * missing id or a widget of another type stops binding with an error that quotes the field. The
 * nine clickable views are remembered in their own fields so unbind() can strip their listeners
 * after it nulls the activity's view fields. The binding is single-use: once unbind() has run,
 * calling it again throws.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.jalvotec.catl.exelectricity.android.R;

public class SupplyReceiptActivity_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind(); null here means the bindings are gone.
   */
  private SupplyReceiptActivity target;

  /**
   * This field and the eight row fields below exist only so unbind() can reach the clickable views
   * after the activity's own fields are nulled.
   */
  private View ivBackView;

  private View receiptLlCommonView;

  private View receiptLlAutoView;

  private View receiptLlHistoryView;

  private View receiptLlComboView;

  private View receiptLlJoinView;

  private View receiptLlHelpView;

  private View receiptLlExchangeView;

  private View receiptLlLeaseView;

  @UiThread
  public SupplyReceiptActivity_ViewBinding(SupplyReceiptActivity target) {
    // Uses the decor view as root, so this form works only after the activity has set its content
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SupplyReceiptActivity_ViewBinding(final SupplyReceiptActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView checks only that the view is present; castView then checks its type, so one
    // lookup serves both the field and the listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightText = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'tvRightText'", TextView.class);
    // Each row goes through the same steps as the back icon: look up, cast to LinearLayout,
    // remember the view, then attach a listener.
    view = Utils.findRequiredView(source, R.id.receipt_ll_common, "field 'receiptLlCommon' and method 'onViewClicked'");
    target.receiptLlCommon = Utils.castView(view, R.id.receipt_ll_common, "field 'receiptLlCommon'", LinearLayout.class);
    receiptLlCommonView = view;
    // Every row listener forwards the clicked view itself, so onViewClicked learns from its id
    // which of the eight rows was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.receipt_ll_auto, "field 'receiptLlAuto' and method 'onViewClicked'");
    target.receiptLlAuto = Utils.castView(view, R.id.receipt_ll_auto, "field 'receiptLlAuto'", LinearLayout.class);
    receiptLlAutoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.receipt_ll_history, "field 'receiptLlHistory' and method 'onViewClicked'");
    target.receiptLlHistory = Utils.castView(view, R.id.receipt_ll_history, "field 'receiptLlHistory'", LinearLayout.class);
    receiptLlHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.receipt_ll_combo, "field 'receiptLlCombo' and method 'onViewClicked'");
    target.receiptLlCombo = Utils.castView(view, R.id.receipt_ll_combo, "field 'receiptLlCombo'", LinearLayout.class);
    receiptLlComboView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.receipt_ll_join, "field 'receiptLlJoin' and method 'onViewClicked'");
    target.receiptLlJoin = Utils.castView(view, R.id.receipt_ll_join, "field 'receiptLlJoin'", LinearLayout.class);
    receiptLlJoinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.receipt_ll_help, "field 'receiptLlHelp' and method 'onViewClicked'");
    target.receiptLlHelp = Utils.castView(view, R.id.receipt_ll_help, "field 'receiptLlHelp'", LinearLayout.class);
    receiptLlHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.receipt_ll_exchange, "field 'receiptLlExchange' and method 'onViewClicked'");
    target.receiptLlExchange = Utils.castView(view, R.id.receipt_ll_exchange, "field 'receiptLlExchange'", LinearLayout.class);
    receiptLlExchangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last row; adding a row means a new lookup here, a new view field above and matching lines in
    // unbind().
    view = Utils.findRequiredView(source, R.id.receipt_ll_lease, "field 'receiptLlLease' and method 'onViewClicked'");
    target.receiptLlLease = Utils.castView(view, R.id.receipt_ll_lease, "field 'receiptLlLease'", LinearLayout.class);
    receiptLlLeaseView = view;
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
    SupplyReceiptActivity target = this.target;
    // A double unbind throws rather than passing silently, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields releases its views; the view references held by this binding
    // are released separately below.
    target.ivBack = null;
    target.toolbar = null;
    target.tvTitle = null;
    target.tvRightText = null;
    target.receiptLlCommon = null;
    target.receiptLlAuto = null;
    target.receiptLlHistory = null;
    target.receiptLlCombo = null;
    target.receiptLlJoin = null;
    target.receiptLlHelp = null;
    target.receiptLlExchange = null;
    target.receiptLlLease = null;

    // Each listener captured the activity, so it is detached before the local reference is
    // dropped; skipping any of the nine would keep the activity reachable from that view.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    receiptLlCommonView.setOnClickListener(null);
    receiptLlCommonView = null;
    receiptLlAutoView.setOnClickListener(null);
    receiptLlAutoView = null;
    receiptLlHistoryView.setOnClickListener(null);
    receiptLlHistoryView = null;
    receiptLlComboView.setOnClickListener(null);
    receiptLlComboView = null;
    receiptLlJoinView.setOnClickListener(null);
    receiptLlJoinView = null;
    receiptLlHelpView.setOnClickListener(null);
    receiptLlHelpView = null;
    receiptLlExchangeView.setOnClickListener(null);
    receiptLlExchangeView = null;
    receiptLlLeaseView.setOnClickListener(null);
    receiptLlLeaseView = null;
  }
}
