/*
 * Wires FillReceiptInfoActivity's form to its layout. It binds the toolbar and title texts, the
 * amount text, the common/special and personal/unit choice texts, and EditText inputs for header
 * content, tax, registered address and phone, open bank, bank account and email. It also binds the
 * LinearLayout rows around them. Nine views forward clicks to the activity's one onViewClicked,
 * which has to tell them apart by view id. The binder keeps those nine views so unbind can strip
 * their listeners after nulling the twenty-nine fields it filled. Binding runs on the UI thread
 * once the content view is set, and unbinding is allowed once.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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

public class FillReceiptInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound, or null after unbind; every field assignment below writes into it.
   */
  private FillReceiptInfoActivity target;

  /**
   * This and the eight other *View fields exist only so unbind can detach the click listeners;
   * nothing else reads them.
   */
  private View ivBackView;

  private View receiptTvCommonView;

  private View receiptTvSpecialView;

  private View receiptTvHeadPersonalView;

  private View receiptTvHeadUnitView;

  private View tvWatchDetailView;

  private View btnCommitView;

  private View ivClearView;

  private View llExtraView;

  @UiThread
  public FillReceiptInfoActivity_ViewBinding(FillReceiptInfoActivity target) {
    // Searches the whole window from its decor view, so this form must already be the content view
    // or the first lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FillReceiptInfoActivity_ViewBinding(final FillReceiptInfoActivity target, View source) {
    this.target = target;

    View view;
    // Lookups run in this order, and the first view that is missing or of the wrong type throws
    // IllegalStateException naming its field. Any fields set before it stay assigned.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // A view that is both a field and a click source is found once, then castView checks its type.
    // An iv_back that is not an ImageView fails here.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Debouncing drops a second click that comes before the listener re-enables itself on the main
    // thread. A rapid double tap on btn_commit therefore calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor calls the same method with the clicked view. The
        // activity decides what to do from p0's id.
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightText = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'tvRightText'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    // receipt_tv_common and receipt_tv_special are separate clickable TextViews. Each gets its own
    // listener, and both end in onViewClicked.
    view = Utils.findRequiredView(source, R.id.receipt_tv_common, "field 'receiptTvCommon' and method 'onViewClicked'");
    target.receiptTvCommon = Utils.castView(view, R.id.receipt_tv_common, "field 'receiptTvCommon'", TextView.class);
    receiptTvCommonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.receipt_tv_special, "field 'receiptTvSpecial' and method 'onViewClicked'");
    target.receiptTvSpecial = Utils.castView(view, R.id.receipt_tv_special, "field 'receiptTvSpecial'", TextView.class);
    receiptTvSpecialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // receipt_tv_head_personal and receipt_tv_head_unit follow the same pattern, one listener each
    // into the shared handler.
    view = Utils.findRequiredView(source, R.id.receipt_tv_head_personal, "field 'receiptTvHeadPersonal' and method 'onViewClicked'");
    target.receiptTvHeadPersonal = Utils.castView(view, R.id.receipt_tv_head_personal, "field 'receiptTvHeadPersonal'", TextView.class);
    receiptTvHeadPersonalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.receipt_tv_head_unit, "field 'receiptTvHeadUnit' and method 'onViewClicked'");
    target.receiptTvHeadUnit = Utils.castView(view, R.id.receipt_tv_head_unit, "field 'receiptTvHeadUnit'", TextView.class);
    receiptTvHeadUnitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvExtra = Utils.findRequiredViewAsType(source, R.id.tv_extra, "field 'tvExtra'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_watch_detail, "field 'tvWatchDetail' and method 'onViewClicked'");
    target.tvWatchDetail = Utils.castView(view, R.id.tv_watch_detail, "field 'tvWatchDetail'", TextView.class);
    tvWatchDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // receiptEtHeadContent must be an EditText. Any other view type under this id fails the cast
    // check at bind time.
    target.receiptEtHeadContent = Utils.findRequiredViewAsType(source, R.id.receipt_et_head_content, "field 'receiptEtHeadContent'", EditText.class);
    // btn_commit must be a Button. Because Button extends TextView, a plain TextView under this id
    // would not pass.
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.receiptEtTax = Utils.findRequiredViewAsType(source, R.id.receipt_et_tax, "field 'receiptEtTax'", EditText.class);
    target.receiptEtRegisterAddress = Utils.findRequiredViewAsType(source, R.id.receipt_et_register_address, "field 'receiptEtRegisterAddress'", EditText.class);
    target.receiptEtRegisterPhone = Utils.findRequiredViewAsType(source, R.id.receipt_et_register_phone, "field 'receiptEtRegisterPhone'", EditText.class);
    target.receiptEtOpenBank = Utils.findRequiredViewAsType(source, R.id.receipt_et_open_bank, "field 'receiptEtOpenBank'", EditText.class);
    target.receiptEtBankAccount = Utils.findRequiredViewAsType(source, R.id.receipt_et_bank_account, "field 'receiptEtBankAccount'", EditText.class);
    // iv_clear is clickable and must be an ImageView. Like the other clickable views, its tap goes
    // to onViewClicked with the view as argument.
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onViewClicked'");
    target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    ivClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.receiptEtEmail = Utils.findRequiredViewAsType(source, R.id.receipt_et_email, "field 'receiptEtEmail'", EditText.class);
    // These three LinearLayouts are bound as fields only, with no listener, so clicks on them do
    // nothing through this binder.
    target.receiptLlHead = Utils.findRequiredViewAsType(source, R.id.receipt_ll_head, "field 'receiptLlHead'", LinearLayout.class);
    target.receiptLlType = Utils.findRequiredViewAsType(source, R.id.receipt_ll_type, "field 'receiptLlType'", LinearLayout.class);
    target.llHeadType = Utils.findRequiredViewAsType(source, R.id.ll_head_type, "field 'llHeadType'", LinearLayout.class);
    // ll_extra is the one LinearLayout that is also a click source. Its field and its stored view
    // come from the same lookup.
    view = Utils.findRequiredView(source, R.id.ll_extra, "field 'llExtra' and method 'onViewClicked'");
    target.llExtra = Utils.castView(view, R.id.ll_extra, "field 'llExtra'", LinearLayout.class);
    llExtraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last five rows are plain fields. A layout missing any one of them still fails the bind
    // even though nothing here attaches a listener to them.
    target.llCompanyTax = Utils.findRequiredViewAsType(source, R.id.ll_company_tax, "field 'llCompanyTax'", LinearLayout.class);
    target.llRegisterAddress = Utils.findRequiredViewAsType(source, R.id.ll_register_address, "field 'llRegisterAddress'", LinearLayout.class);
    target.llRegisterPhone = Utils.findRequiredViewAsType(source, R.id.ll_register_phone, "field 'llRegisterPhone'", LinearLayout.class);
    target.llOpenBank = Utils.findRequiredViewAsType(source, R.id.ll_open_bank, "field 'llOpenBank'", LinearLayout.class);
    target.llBankAccount = Utils.findRequiredViewAsType(source, R.id.ll_bank_account, "field 'llBankAccount'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FillReceiptInfoActivity target = this.target;
    // A second unbind finds target already null and throws rather than repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here, so the activity no longer holds
    // these views after unbind.
    target.toolbar = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRightText = null;
    target.tvAmount = null;
    target.receiptTvCommon = null;
    target.receiptTvSpecial = null;
    target.receiptTvHeadPersonal = null;
    target.receiptTvHeadUnit = null;
    target.tvExtra = null;
    target.tvWatchDetail = null;
    target.receiptEtHeadContent = null;
    target.btnCommit = null;
    target.receiptEtTax = null;
    target.receiptEtRegisterAddress = null;
    target.receiptEtRegisterPhone = null;
    target.receiptEtOpenBank = null;
    target.receiptEtBankAccount = null;
    target.ivClear = null;
    target.receiptEtEmail = null;
    target.receiptLlHead = null;
    target.receiptLlType = null;
    target.llHeadType = null;
    target.llExtra = null;
    target.llCompanyTax = null;
    target.llRegisterAddress = null;
    target.llRegisterPhone = null;
    target.llOpenBank = null;
    target.llBankAccount = null;

    // Each listener is removed before its stored view is dropped. Removing the anonymous listener
    // releases its captured reference to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    receiptTvCommonView.setOnClickListener(null);
    receiptTvCommonView = null;
    receiptTvSpecialView.setOnClickListener(null);
    receiptTvSpecialView = null;
    receiptTvHeadPersonalView.setOnClickListener(null);
    receiptTvHeadPersonalView = null;
    receiptTvHeadUnitView.setOnClickListener(null);
    receiptTvHeadUnitView = null;
    tvWatchDetailView.setOnClickListener(null);
    tvWatchDetailView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
    ivClearView.setOnClickListener(null);
    ivClearView = null;
    llExtraView.setOnClickListener(null);
    llExtraView = null;
  }
}
