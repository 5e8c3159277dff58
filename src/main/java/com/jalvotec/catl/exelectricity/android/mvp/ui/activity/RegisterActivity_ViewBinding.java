/*
 * Binds RegisterActivity's annotated fields to views in its layout and routes clicks from five of
 * those views to onViewClicked. Each lookup throws if the id is missing or the view has the wrong
 * type, and the quoted field and method names appear in that error. The clickable views are also
 * kept here, so unbind can detach their listeners after it has cleared the activity's fields.
 * unbind may run only once.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvotec.catl.exelectricity.android.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, which uses the null to detect a second call.
   */
  private RegisterActivity target;

  /**
   * The clickable views are held apart from the target's fields because unbind nulls those fields
   * first but still needs these views to remove their listeners.
   */
  private View registerTvVerifyView;

  private View loginBtnRegisterView;

  private View registerTvToLoginView;

  private View registerTvUserAgreementView;

  private View registerLlAgreementView;

  /**
   * Binds against the activity window's decor view, so the activity's content view must already be
   * set.
   */
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.tvSetHost = Utils.findRequiredViewAsType(source, R.id.tv_set_host, "field 'tvSetHost'", TextView.class);
    target.registerEtAccount = Utils.findRequiredViewAsType(source, R.id.register_et_account, "field 'registerEtAccount'", EditText.class);
    target.registerEtVerify = Utils.findRequiredViewAsType(source, R.id.register_et_verify, "field 'registerEtVerify'", EditText.class);
    view = Utils.findRequiredView(source, R.id.register_tv_verify, "field 'registerTvVerify' and method 'onViewClicked'");
    target.registerTvVerify = Utils.castView(view, R.id.register_tv_verify, "field 'registerTvVerify'", Button.class);
    registerTvVerifyView = view;
    // The debouncing listener drops rapid repeat clicks before they reach onViewClicked, so a
    // quick double tap on send-code starts only one countdown.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are bound without a listener; the toggles get their listeners later in
    // setListener.
    target.registerEtPwd = Utils.findRequiredViewAsType(source, R.id.register_et_pwd, "field 'registerEtPwd'", EditText.class);
    target.togglePwd = Utils.findRequiredViewAsType(source, R.id.togglePwd, "field 'togglePwd'", ToggleButton.class);
    target.registerEtPwdAgain = Utils.findRequiredViewAsType(source, R.id.register_et_pwd_again, "field 'registerEtPwdAgain'", EditText.class);
    target.togglePwdAgain = Utils.findRequiredViewAsType(source, R.id.togglePwd_again, "field 'togglePwdAgain'", ToggleButton.class);
    view = Utils.findRequiredView(source, R.id.login_btn_register, "field 'loginBtnRegister' and method 'onViewClicked'");
    target.loginBtnRegister = Utils.castView(view, R.id.login_btn_register, "field 'loginBtnRegister'", Button.class);
    loginBtnRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_tv_to_login, "field 'registerTvToLogin' and method 'onViewClicked'");
    target.registerTvToLogin = Utils.castView(view, R.id.register_tv_to_login, "field 'registerTvToLogin'", TextView.class);
    registerTvToLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view gets no listener here; onViewClicked only changes its check icon when the
    // agreement row is tapped.
    target.registerTvUserAgreementOperation = Utils.findRequiredViewAsType(source, R.id.register_tv_user_agreement_operation, "field 'registerTvUserAgreementOperation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.register_tv_user_agreement, "field 'registerTvUserAgreement' and method 'onViewClicked'");
    target.registerTvUserAgreement = Utils.castView(view, R.id.register_tv_user_agreement, "field 'registerTvUserAgreement'", TextView.class);
    registerTvUserAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_ll_agreement, "field 'registerLlAgreement' and method 'onViewClicked'");
    target.registerLlAgreement = Utils.castView(view, R.id.register_ll_agreement, "field 'registerLlAgreement'", LinearLayout.class);
    registerLlAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases every reference taken by the constructor, so a destroyed activity is not kept alive
   * through its views or listeners.
   */
  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // A second call throws, because target has already been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSetHost = null;
    target.registerEtAccount = null;
    target.registerEtVerify = null;
    target.registerTvVerify = null;
    target.registerEtPwd = null;
    target.togglePwd = null;
    target.registerEtPwdAgain = null;
    target.togglePwdAgain = null;
    target.loginBtnRegister = null;
    target.registerTvToLogin = null;
    target.registerTvUserAgreementOperation = null;
    target.registerTvUserAgreement = null;
    target.registerLlAgreement = null;

    // Removing each listener breaks the link from the view back to the activity that the anonymous
    // listener holds.
    registerTvVerifyView.setOnClickListener(null);
    registerTvVerifyView = null;
    loginBtnRegisterView.setOnClickListener(null);
    loginBtnRegisterView = null;
    registerTvToLoginView.setOnClickListener(null);
    registerTvToLoginView = null;
    registerTvUserAgreementView.setOnClickListener(null);
    registerTvUserAgreementView = null;
    registerLlAgreementView.setOnClickListener(null);
    registerLlAgreementView = null;
  }
}
