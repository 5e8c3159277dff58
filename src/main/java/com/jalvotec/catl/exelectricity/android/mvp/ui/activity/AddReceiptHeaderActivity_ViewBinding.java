/*
 * Connects an AddReceiptHeaderActivity to its layout. The constructor looks up each view by
 * resource id and assigns it to the activity's fields. It also registers debounced click listeners
 * on five views, and every one of them calls the activity's single onViewClicked. Those five views
 * are kept in this object as well, so that unbind can later clear the activity's fields and detach
 * the listeners. Binding needs the activity's layout to be in place already, and unbind works only
 * once.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvotec.catl.exelectricity.android.R;

public class AddReceiptHeaderActivity_ViewBinding implements Unbinder {
  private AddReceiptHeaderActivity target;

  /**
   * Clickable views are held here as well as in the activity because iv_back, btn_commit and
   * tv_baozhengshu have no activity field, yet unbind still has to remove their listeners.
   */
  private View tvOpenCloseView;

  private View llAgreeView;

  private View ivBackView;

  private View btnCommitView;

  private View baozhengshuView;

  /**
   * Searches the window's decor view, so the whole activity layout is in scope; all lookups are
   * done by the two-argument constructor.
   */
  public AddReceiptHeaderActivity_ViewBinding(AddReceiptHeaderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id. Each required lookup throws if its id is missing, so
   * a layout without one of these views fails here rather than leaving a null field.
   */
  public AddReceiptHeaderActivity_ViewBinding(final AddReceiptHeaderActivity target,
      View source) {
    this.target = target;

    // Each description string names the field in the exception message when the view is missing or
    // has the wrong type.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvRightText = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'mTvRightText'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRgTypeFapiao = Utils.findRequiredViewAsType(source, R.id.rg_type_fapiao, "field 'mRgTypeFapiao'", RadioGroup.class);
    target.mRgTypeTaitou = Utils.findRequiredViewAsType(source, R.id.rg_type_taitou, "field 'mRgTypeTaitou'", RadioGroup.class);
    target.mLlTypeTaitou = Utils.findRequiredViewAsType(source, R.id.ll_type_taitou, "field 'mLlTypeTaitou'", LinearLayout.class);
    target.mEditTaitouName = Utils.findRequiredViewAsType(source, R.id.edit_taitou_name, "field 'mEditTaitouName'", EditText.class);
    target.mEditPtDwShuihao = Utils.findRequiredViewAsType(source, R.id.edit_pt_dw_shuihao, "field 'mEditPtDwShuihao'", EditText.class);
    target.mEditPtDwAddress = Utils.findRequiredViewAsType(source, R.id.edit_pt_dw_address, "field 'mEditPtDwAddress'", EditText.class);
    target.mEditPtDwPhone = Utils.findRequiredViewAsType(source, R.id.edit_pt_dw_phone, "field 'mEditPtDwPhone'", EditText.class);
    target.mEditPtDwBank = Utils.findRequiredViewAsType(source, R.id.edit_pt_dw_bank, "field 'mEditPtDwBank'", EditText.class);
    target.mEditPtDwBankAccount = Utils.findRequiredViewAsType(source, R.id.edit_pt_dw_bank_account, "field 'mEditPtDwBankAccount'", EditText.class);
    target.mLlPtDwOptional = Utils.findRequiredViewAsType(source, R.id.ll_pt_dw_optional, "field 'mLlPtDwOptional'", LinearLayout.class);
    // tv_open_close is both a field and a click target, so it is found once as a plain View, cast
    // for the field, and kept for unbind.
    View view = Utils.findRequiredView(source, R.id.tv_open_close, "field 'mTvOpenClose' and method 'onViewClicked'");
    target.mTvOpenClose = Utils.castView(view, R.id.tv_open_close, "field 'mTvOpenClose'", TextView.class);
    tvOpenCloseView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so a
    // quick double tap reaches onViewClicked once. p0 is the clicked view, and the activity tells
    // the five sources apart by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlPtDanwei = Utils.findRequiredViewAsType(source, R.id.ll_pt_danwei, "field 'mLlPtDanwei'", LinearLayout.class);
    target.mEditZyDwShuihao = Utils.findRequiredViewAsType(source, R.id.edit_zy_dw_shuihao, "field 'mEditZyDwShuihao'", EditText.class);
    target.mEditZyDwAddress = Utils.findRequiredViewAsType(source, R.id.edit_zy_dw_address, "field 'mEditZyDwAddress'", EditText.class);
    target.mEditZyDwPhone = Utils.findRequiredViewAsType(source, R.id.edit_zy_dw_phone, "field 'mEditZyDwPhone'", EditText.class);
    target.mEditZyDwBank = Utils.findRequiredViewAsType(source, R.id.edit_zy_dw_bank, "field 'mEditZyDwBank'", EditText.class);
    target.mEditZyDwBankAccount = Utils.findRequiredViewAsType(source, R.id.edit_zy_dw_bank_account, "field 'mEditZyDwBankAccount'", EditText.class);
    target.mIvAgree = Utils.findRequiredViewAsType(source, R.id.iv_agree, "field 'mIvAgree'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_agree, "field 'mLlAgree' and method 'onViewClicked'");
    target.mLlAgree = Utils.castView(view, R.id.ll_agree, "field 'mLlAgree'", LinearLayout.class);
    llAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlZy = Utils.findRequiredViewAsType(source, R.id.ll_zy, "field 'mLlZy'", LinearLayout.class);
    // iv_back, btn_commit and tv_baozhengshu are bound for clicks only; the activity has no fields
    // for them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onViewClicked'");
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_baozhengshu, "method 'onViewClicked'");
    baozhengshuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddReceiptHeaderActivity target = this.target;
    // A null target means unbind has already run, so a second call fails loudly instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so any later call hits the check above even if a step
    // below throws.
    this.target = null;

    target.mTvTitle = null;
    target.mTvRightText = null;
    target.mToolbar = null;
    target.mRgTypeFapiao = null;
    target.mRgTypeTaitou = null;
    target.mLlTypeTaitou = null;
    target.mEditTaitouName = null;
    target.mEditPtDwShuihao = null;
    target.mEditPtDwAddress = null;
    target.mEditPtDwPhone = null;
    target.mEditPtDwBank = null;
    target.mEditPtDwBankAccount = null;
    target.mLlPtDwOptional = null;
    target.mTvOpenClose = null;
    target.mLlPtDanwei = null;
    target.mEditZyDwShuihao = null;
    target.mEditZyDwAddress = null;
    target.mEditZyDwPhone = null;
    target.mEditZyDwBank = null;
    target.mEditZyDwBankAccount = null;
    target.mIvAgree = null;
    target.mLlAgree = null;
    target.mLlZy = null;

    // Listeners are detached as well as the references dropped, because each anonymous listener
    // holds the activity through the captured target.
    tvOpenCloseView.setOnClickListener(null);
    tvOpenCloseView = null;
    llAgreeView.setOnClickListener(null);
    llAgreeView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
    baozhengshuView.setOnClickListener(null);
    baozhengshuView = null;
  }
}
