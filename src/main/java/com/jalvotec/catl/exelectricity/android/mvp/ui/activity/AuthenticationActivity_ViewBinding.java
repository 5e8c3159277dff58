/*
 * Binds AuthenticationActivity's views. The back icon, the get-message-code button and the confirm
 * button are wired to onViewClicked(View). The phone EditText, a VerifyCodeView, two
 * PayPsdInputView fields and two LinearLayout sections are only stored. unbind nulls all twelve
 * fields and removes the three listeners; calling it again throws.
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
import com.jalvotec.catl.exelectricity.android.mvp.ui.widgets.PayPsdInputView;
import com.jalvotec.catl.exelectricity.android.mvp.ui.widgets.VerifyCodeView;

public class AuthenticationActivity_ViewBinding implements Unbinder {
  private AuthenticationActivity target;

  /**
   * The three clickable views are held here so unbind can remove their listeners independently of
   * the activity's fields.
   */
  private View ivBackView;

  private View tvGetMsgCodeView;

  private View btnSureView;

  @UiThread
  public AuthenticationActivity_ViewBinding(AuthenticationActivity target) {
    // Relies on the content layout being set, since every lookup starts from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthenticationActivity_ViewBinding(final AuthenticationActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // confirmEtPhoneNo is bound as EditText, so a non-editable view with this id fails the cast
    // during binding.
    target.confirmEtPhoneNo = Utils.findRequiredViewAsType(source, R.id.confirm_et_phone_no, "field 'confirmEtPhoneNo'", EditText.class);
    // Custom widget classes are checked the same way: the element with id verify_code_view must be
    // a VerifyCodeView or a subclass.
    target.verifyCodeView = Utils.findRequiredViewAsType(source, R.id.verify_code_view, "field 'verifyCodeView'", VerifyCodeView.class);
    // Although its id and field start with tv, this view is cast to Button, so the layout must
    // declare a Button or a subclass there.
    view = Utils.findRequiredView(source, R.id.tv_getMsgCode, "field 'tvGetMsgCode' and method 'onViewClicked'");
    target.tvGetMsgCode = Utils.castView(view, R.id.tv_getMsgCode, "field 'tvGetMsgCode'", Button.class);
    tvGetMsgCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The confirm button shares onViewClicked with the back icon and the message-code button; the
    // handler receives the tapped view as p0.
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onViewClicked'");
    target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", Button.class);
    btnSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRightText = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'tvRightText'", TextView.class);
    target.llVerify = Utils.findRequiredViewAsType(source, R.id.ll_verify, "field 'llVerify'", LinearLayout.class);
    // The two PayPsdInputView fields are stored only; no listener is added to them here.
    target.ppvNewPwd = Utils.findRequiredViewAsType(source, R.id.ppv_new_pwd, "field 'ppvNewPwd'", PayPsdInputView.class);
    target.ppvNewPwdAgain = Utils.findRequiredViewAsType(source, R.id.ppv_new_pwd_again, "field 'ppvNewPwdAgain'", PayPsdInputView.class);
    target.llSetPayPwd = Utils.findRequiredViewAsType(source, R.id.ll_set_pay_pwd, "field 'llSetPayPwd'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthenticationActivity target = this.target;
    // Guards against a second unbind, because target is nulled immediately afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.toolbar = null;
    target.confirmEtPhoneNo = null;
    target.verifyCodeView = null;
    target.tvGetMsgCode = null;
    target.btnSure = null;
    target.tvRightText = null;
    target.llVerify = null;
    target.ppvNewPwd = null;
    target.ppvNewPwdAgain = null;
    target.llSetPayPwd = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvGetMsgCodeView.setOnClickListener(null);
    tvGetMsgCodeView = null;
    btnSureView.setOnClickListener(null);
    btnSureView = null;
  }
}
