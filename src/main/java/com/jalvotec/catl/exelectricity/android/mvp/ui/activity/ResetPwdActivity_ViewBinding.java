/*
 * Connects ResetPwdActivity's fields to the views in its layout and sends clicks on the back icon,
 * the send button and the next button to the activity's onViewClicked. The constructor looks up
 * every view, checks its type and stores it in the target, and keeps the three clickable views so
 * that unbind can detach their listeners. unbind then clears the fields and the listeners, and it
 * may be called only once.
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

public class ResetPwdActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private ResetPwdActivity target;

  /**
   * The three click views are kept here because unbind nulls the target's fields before it removes
   * the listeners.
   */
  private View ivBackView;

  private View resetPwdTvVerifySendView;

  private View resetPwdBtnNextView;

  /**
   * Uses the window's decor view as the root, so the content view must already be set or the
   * required-view lookups will fail.
   */
  @UiThread
  public ResetPwdActivity_ViewBinding(ResetPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetPwdActivity_ViewBinding(final ResetPwdActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method and is used in the error if the id is not
    // found.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The listener filters rapid repeated clicks and forwards a click only through
    // target.onViewClicked, which then switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Fails with an error if the view is missing or is not a TextView, rather than leaving the
    // field null.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightText = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'tvRightText'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.resetPwdTvVerify = Utils.findRequiredViewAsType(source, R.id.resetPwd_tv_verify, "field 'resetPwdTvVerify'", TextView.class);
    target.resetPwdTvSet = Utils.findRequiredViewAsType(source, R.id.resetPwd_tv_set, "field 'resetPwdTvSet'", TextView.class);
    target.resetPwdEtPhone = Utils.findRequiredViewAsType(source, R.id.resetPwd_et_phone, "field 'resetPwdEtPhone'", EditText.class);
    target.resetPwdEtMsgCode = Utils.findRequiredViewAsType(source, R.id.resetPwd_et_msg_code, "field 'resetPwdEtMsgCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.resetPwd_tv_verify_send, "field 'resetPwdTvVerifySend' and method 'onViewClicked'");
    target.resetPwdTvVerifySend = Utils.castView(view, R.id.resetPwd_tv_verify_send, "field 'resetPwdTvVerifySend'", Button.class);
    resetPwdTvVerifySendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.resetPwdRlVerify = Utils.findRequiredViewAsType(source, R.id.resetPwd_rl_verify, "field 'resetPwdRlVerify'", LinearLayout.class);
    target.resetPwdEtPwd = Utils.findRequiredViewAsType(source, R.id.resetPwd_et_pwd, "field 'resetPwdEtPwd'", EditText.class);
    target.resetPwdEtPwdAgain = Utils.findRequiredViewAsType(source, R.id.resetPwd_et_pwd_again, "field 'resetPwdEtPwdAgain'", EditText.class);
    target.resetPwdRlSet = Utils.findRequiredViewAsType(source, R.id.resetPwd_rl_set, "field 'resetPwdRlSet'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.resetPwd_btn_next, "field 'resetPwdBtnNext' and method 'onViewClicked'");
    target.resetPwdBtnNext = Utils.castView(view, R.id.resetPwd_btn_next, "field 'resetPwdBtnNext'", Button.class);
    resetPwdBtnNextView = view;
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
    ResetPwdActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later unbind reaches the check above.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvRightText = null;
    target.toolbar = null;
    target.resetPwdTvVerify = null;
    target.resetPwdTvSet = null;
    target.resetPwdEtPhone = null;
    target.resetPwdEtMsgCode = null;
    target.resetPwdTvVerifySend = null;
    target.resetPwdRlVerify = null;
    target.resetPwdEtPwd = null;
    target.resetPwdEtPwdAgain = null;
    target.resetPwdRlSet = null;
    target.resetPwdBtnNext = null;

    // Each listener captures the activity, so removing it stops the views from keeping the
    // finished activity alive.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    resetPwdTvVerifySendView.setOnClickListener(null);
    resetPwdTvVerifySendView = null;
    resetPwdBtnNextView.setOnClickListener(null);
    resetPwdBtnNextView = null;
  }
}
