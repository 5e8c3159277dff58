/*
 * Binds LoginActivity's layout: the toolbar, the two login-mode tabs with their labels and
 * underline views, the code and password input groups, the action buttons and texts, and the
 * agreement row. Thirteen views forward clicks to the activity's onViewClicked, and the rest are
 * only stored in activity fields. The constructor does every lookup at once and throws on the
 * first missing or mistyped id. unbind, callable once, nulls all twenty-eight fields and then
 * detaches each listener through the view references kept here.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.jalvotec.catl.exelectricity.android.R;
import com.jalvotec.catl.exelectricity.android.mvp.ui.widgets.MyLinearLayout;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses it as the already-cleared flag.
   */
  private LoginActivity target;

  /**
   * Each of these View fields pairs with one listener set in the constructor and exists so unbind
   * can remove that listener.
   */
  private View ivBackView;

  private View llLoginCodeView;

  private View llLoginPwdView;

  private View loginBtnVerifyView;

  private View loginBtnCodeView;

  private View loginForgetPwdView;

  private View loginCbRememberView;

  private View loginBtnLoginView;

  private View loginRegisterView;

  private View loginLlRememberView;

  private View tvSetHostView;

  private View loginTvUserAgreementView;

  /**
   * The only reference to the agreement row, which has a listener but no activity field.
   */
  private View loginLlAgreementView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Looks up ids from the window's decor view, which holds them only once the content layout is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views are found as plain View and then cast, so one object serves the typed field,
    // the saved reference and the listener.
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
    target.tvRightText = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'tvRightText'", TextView.class);
    // The code-login and password-login tabs both feed onViewClicked; their labels and underline
    // views are bound just after each, without listeners.
    view = Utils.findRequiredView(source, R.id.ll_login_code, "field 'llLoginCode' and method 'onViewClicked'");
    target.llLoginCode = Utils.castView(view, R.id.ll_login_code, "field 'llLoginCode'", LinearLayout.class);
    llLoginCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLoginCode = Utils.findRequiredViewAsType(source, R.id.tv_login_code, "field 'tvLoginCode'", TextView.class);
    // Passing View.class means any view type at this id passes the cast check.
    target.vLoginCode = Utils.findRequiredViewAsType(source, R.id.v_login_code, "field 'vLoginCode'", View.class);
    view = Utils.findRequiredView(source, R.id.ll_login_pwd, "field 'llLoginPwd' and method 'onViewClicked'");
    target.llLoginPwd = Utils.castView(view, R.id.ll_login_pwd, "field 'llLoginPwd'", LinearLayout.class);
    llLoginPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLoginPwd = Utils.findRequiredViewAsType(source, R.id.tv_login_pwd, "field 'tvLoginPwd'", TextView.class);
    target.vLoginPwd = Utils.findRequiredViewAsType(source, R.id.v_login_pwd, "field 'vLoginPwd'", View.class);
    // The two input groups are stored without listeners; only their tab rows react to taps.
    target.llCode = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'llCode'", LinearLayout.class);
    target.llPwd = Utils.findRequiredViewAsType(source, R.id.ll_pwd, "field 'llPwd'", LinearLayout.class);
    target.loginEtAccountCode = Utils.findRequiredViewAsType(source, R.id.login_et_account_code, "field 'loginEtAccountCode'", EditText.class);
    target.loginEtCode = Utils.findRequiredViewAsType(source, R.id.login_et_code, "field 'loginEtCode'", EditText.class);
    // Both buttons in the code group take clicks, and a fast double tap on either reaches
    // onViewClicked once because DebouncingOnClickListener ignores the repeat.
    view = Utils.findRequiredView(source, R.id.login_btn_verify, "field 'loginBtnVerify' and method 'onViewClicked'");
    target.loginBtnVerify = Utils.castView(view, R.id.login_btn_verify, "field 'loginBtnVerify'", Button.class);
    loginBtnVerifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_btn_code, "field 'loginBtnCode' and method 'onViewClicked'");
    target.loginBtnCode = Utils.castView(view, R.id.login_btn_code, "field 'loginBtnCode'", Button.class);
    loginBtnCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // loginTvUserAgreementOperation is only stored, unlike loginTvUserAgreement further down,
    // which takes clicks.
    target.loginTvUserAgreementOperation = Utils.findRequiredViewAsType(source, R.id.login_tv_user_agreement_operation, "field 'loginTvUserAgreementOperation'", TextView.class);
    target.loginEtAccountPwd = Utils.findRequiredViewAsType(source, R.id.login_et_account_pwd, "field 'loginEtAccountPwd'", EditText.class);
    target.loginEtPwd = Utils.findRequiredViewAsType(source, R.id.login_et_pwd, "field 'loginEtPwd'", EditText.class);
    // The password toggle is only stored; this binding attaches no listener to it.
    target.togglePwd = Utils.findRequiredViewAsType(source, R.id.togglePwd, "field 'togglePwd'", ToggleButton.class);
    view = Utils.findRequiredView(source, R.id.login_forget_pwd, "field 'loginForgetPwd' and method 'onViewClicked'");
    target.loginForgetPwd = Utils.castView(view, R.id.login_forget_pwd, "field 'loginForgetPwd'", TextView.class);
    loginForgetPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // On a CheckBox the click listener runs after the box has already toggled itself, so
    // onViewClicked sees the new checked state.
    view = Utils.findRequiredView(source, R.id.login_cb_remember, "field 'loginCbRemember' and method 'onViewClicked'");
    target.loginCbRemember = Utils.castView(view, R.id.login_cb_remember, "field 'loginCbRemember'", CheckBox.class);
    loginCbRememberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The login button feeds the same handler as every other clickable view, so onViewClicked must
    // switch on the View argument it receives.
    view = Utils.findRequiredView(source, R.id.login_btn_login, "field 'loginBtnLogin' and method 'onViewClicked'");
    target.loginBtnLogin = Utils.castView(view, R.id.login_btn_login, "field 'loginBtnLogin'", Button.class);
    loginBtnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // loginBtnDirectly gets a field but no listener here.
    target.loginBtnDirectly = Utils.findRequiredViewAsType(source, R.id.login_btn_directly, "field 'loginBtnDirectly'", Button.class);
    view = Utils.findRequiredView(source, R.id.login_register, "field 'loginRegister' and method 'onViewClicked'");
    target.loginRegister = Utils.castView(view, R.id.login_register, "field 'loginRegister'", TextView.class);
    loginRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_ll_remember, "field 'loginLlRemember' and method 'onViewClicked'");
    // castView checks against the custom MyLinearLayout type, so a plain LinearLayout at this id
    // throws at bind time.
    target.loginLlRemember = Utils.castView(view, R.id.login_ll_remember, "field 'loginLlRemember'", MyLinearLayout.class);
    loginLlRememberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // tv_set_host is another click source; each click target must exist in the layout given to the
    // constructor, because a missing one throws during construction.
    view = Utils.findRequiredView(source, R.id.tv_set_host, "field 'tvSetHost' and method 'onViewClicked'");
    target.tvSetHost = Utils.castView(view, R.id.tv_set_host, "field 'tvSetHost'", TextView.class);
    tvSetHostView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_tv_user_agreement, "field 'loginTvUserAgreement' and method 'onViewClicked'");
    target.loginTvUserAgreement = Utils.castView(view, R.id.login_tv_user_agreement, "field 'loginTvUserAgreement'", TextView.class);
    loginTvUserAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A handler-only binding: the description mentions no field, and the view is kept solely in
    // loginLlAgreementView.
    view = Utils.findRequiredView(source, R.id.login_ll_agreement, "method 'onViewClicked'");
    loginLlAgreementView = view;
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
    LoginActivity target = this.target;
    // A second call throws IllegalStateException instead of working on cleared references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The agreement row is absent from this list because it has no activity field.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRightText = null;
    target.llLoginCode = null;
    target.tvLoginCode = null;
    target.vLoginCode = null;
    target.llLoginPwd = null;
    target.tvLoginPwd = null;
    target.vLoginPwd = null;
    target.llCode = null;
    target.llPwd = null;
    target.loginEtAccountCode = null;
    target.loginEtCode = null;
    target.loginBtnVerify = null;
    target.loginBtnCode = null;
    target.loginTvUserAgreementOperation = null;
    target.loginEtAccountPwd = null;
    target.loginEtPwd = null;
    target.togglePwd = null;
    target.loginForgetPwd = null;
    target.loginCbRemember = null;
    target.loginBtnLogin = null;
    target.loginBtnDirectly = null;
    target.loginRegister = null;
    target.loginLlRemember = null;
    target.toolbar = null;
    target.tvSetHost = null;
    target.loginTvUserAgreement = null;

    // Listeners are detached after the fields because these saved references are the only
    // remaining handles to the clickable views, including the agreement row.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llLoginCodeView.setOnClickListener(null);
    llLoginCodeView = null;
    llLoginPwdView.setOnClickListener(null);
    llLoginPwdView = null;
    loginBtnVerifyView.setOnClickListener(null);
    loginBtnVerifyView = null;
    loginBtnCodeView.setOnClickListener(null);
    loginBtnCodeView = null;
    loginForgetPwdView.setOnClickListener(null);
    loginForgetPwdView = null;
    loginCbRememberView.setOnClickListener(null);
    loginCbRememberView = null;
    loginBtnLoginView.setOnClickListener(null);
    loginBtnLoginView = null;
    loginRegisterView.setOnClickListener(null);
    loginRegisterView = null;
    loginLlRememberView.setOnClickListener(null);
    loginLlRememberView = null;
    tvSetHostView.setOnClickListener(null);
    tvSetHostView = null;
    loginTvUserAgreementView.setOnClickListener(null);
    loginTvUserAgreementView = null;
    // The agreement row's listener is removed last; after this, no view references the activity
    // through this binding.
    loginLlAgreementView.setOnClickListener(null);
    loginLlAgreementView = null;
  }
}
