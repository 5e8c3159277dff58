/*
 * Binds the activity's fields and click handlers to views in its window, and undoes that binding.
 * The constructor looks up each required id, checks its type and assigns it to the matching
 * activity field. Back, the expand toggle, delete and save get debounced listeners that all call
 * onViewClicked, which tells them apart by view id. The four clickable views are also kept in this
 * class so that unbind can remove their listeners. unbind nulls every field and listener and may
 * run only once.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvotec.catl.exelectricity.android.R;

public class EditReceiptHeaderActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a null here means the bindings were already cleared.
   */
  private EditReceiptHeaderActivity target;

  /**
   * Kept only so unbind can detach this view's listener; btnDeleteView and btnSaveView have no
   * activity field, so this class holds their only references.
   */
  private View ivBackView;

  private View tvOpenCloseView;

  private View btnDeleteView;

  private View btnSaveView;

  /**
   * Looks views up from the window's decor view, so the layout must already be set, or
   * findRequiredView fails on the first id.
   */
  public EditReceiptHeaderActivity_ViewBinding(EditReceiptHeaderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditReceiptHeaderActivity_ViewBinding(final EditReceiptHeaderActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent. The text names the field and method, for use
    // in that error. castView then checks that the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops clicks that arrive in rapid succession, so a double tap on
    // save or delete reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvRightText = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'mTvRightText'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mEditTaitouName = Utils.findRequiredViewAsType(source, R.id.edit_taitou_name, "field 'mEditTaitouName'", EditText.class);
    target.mEditPtDwShuihao = Utils.findRequiredViewAsType(source, R.id.edit_pt_dw_shuihao, "field 'mEditPtDwShuihao'", EditText.class);
    target.mEditPtDwAddress = Utils.findRequiredViewAsType(source, R.id.edit_pt_dw_address, "field 'mEditPtDwAddress'", EditText.class);
    target.mEditPtDwPhone = Utils.findRequiredViewAsType(source, R.id.edit_pt_dw_phone, "field 'mEditPtDwPhone'", EditText.class);
    target.mEditPtDwBank = Utils.findRequiredViewAsType(source, R.id.edit_pt_dw_bank, "field 'mEditPtDwBank'", EditText.class);
    target.mEditPtDwBankAccount = Utils.findRequiredViewAsType(source, R.id.edit_pt_dw_bank_account, "field 'mEditPtDwBankAccount'", EditText.class);
    target.mLlPtDwOptional = Utils.findRequiredViewAsType(source, R.id.ll_pt_dw_optional, "field 'mLlPtDwOptional'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_open_close, "field 'mTvOpenClose' and method 'onViewClicked'");
    target.mTvOpenClose = Utils.castView(view, R.id.tv_open_close, "field 'mTvOpenClose'", TextView.class);
    tvOpenCloseView = view;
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
    target.mLlZy = Utils.findRequiredViewAsType(source, R.id.ll_zy, "field 'mLlZy'", LinearLayout.class);
    // Delete and save are bound only for clicks; no activity field receives these views.
    view = Utils.findRequiredView(source, R.id.btn_delete, "method 'onViewClicked'");
    btnDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditReceiptHeaderActivity target = this.target;
    // A second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvTitle = null;
    target.mTvRightText = null;
    target.mToolbar = null;
    target.mTvName = null;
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
    target.mLlZy = null;

    // Removing each listener also drops its reference to the activity held through target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvOpenCloseView.setOnClickListener(null);
    tvOpenCloseView = null;
    btnDeleteView.setOnClickListener(null);
    btnDeleteView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
