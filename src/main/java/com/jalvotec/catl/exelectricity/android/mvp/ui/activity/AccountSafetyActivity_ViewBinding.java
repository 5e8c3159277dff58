/*
 * Connects AccountSafetyActivity to its layout. Two TextViews and three pay-password rows are
 * stored in fields. Five views, including the back icon and the change-login-password row, get
 * listeners that pass the tapped view to onViewClicked(View), whose switch reads its id. unbind
 * clears the fields, then removes all five listeners, and throws if called twice.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.jalvotec.catl.exelectricity.android.R;

public class AccountSafetyActivity_ViewBinding implements Unbinder {
  private AccountSafetyActivity target;

  /**
   * One reference is held per clickable view, including the two that have no field on the
   * activity. This lets unbind detach every listener without touching the activity.
   */
  private View safetyLlSetPayPasswordView;

  private View safetyLlModifyPayPasswordView;

  private View safetyLlForgotPayPasswordView;

  private View ivBackView;

  private View safetyLlModifyPasswordView;

  @UiThread
  public AccountSafetyActivity_ViewBinding(AccountSafetyActivity target) {
    // The decor view covers the whole window, so the layout must already be set for the required
    // lookups below to succeed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountSafetyActivity_ViewBinding(final AccountSafetyActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.safetyTvPhone = Utils.findRequiredViewAsType(source, R.id.safety_tv_phone, "field 'safetyTvPhone'", TextView.class);
    // The row is fetched untyped and then cast to LinearLayout for the field. The same View object
    // becomes the click source, so the field and the listener always refer to the same row.
    view = Utils.findRequiredView(source, R.id.safety_ll_set_pay_password, "field 'safetyLlSetPayPassword' and method 'onViewClicked'");
    target.safetyLlSetPayPassword = Utils.castView(view, R.id.safety_ll_set_pay_password, "field 'safetyLlSetPayPassword'", LinearLayout.class);
    safetyLlSetPayPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped row itself; the activity's switch reads its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.safety_ll_modify_pay_password, "field 'safetyLlModifyPayPassword' and method 'onViewClicked'");
    target.safetyLlModifyPayPassword = Utils.castView(view, R.id.safety_ll_modify_pay_password, "field 'safetyLlModifyPayPassword'", LinearLayout.class);
    safetyLlModifyPayPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.safety_ll_forgot_pay_password, "field 'safetyLlForgotPayPassword' and method 'onViewClicked'");
    target.safetyLlForgotPayPassword = Utils.castView(view, R.id.safety_ll_forgot_pay_password, "field 'safetyLlForgotPayPassword'", LinearLayout.class);
    safetyLlForgotPayPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // For the back icon and the change-login-password row only the listener is bound, since the
    // activity declares no fields for them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.safety_ll_modify_password, "method 'onViewClicked'");
    safetyLlModifyPasswordView = view;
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
    AccountSafetyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.safetyTvPhone = null;
    target.safetyLlSetPayPassword = null;
    target.safetyLlModifyPayPassword = null;
    target.safetyLlForgotPayPassword = null;

    // Listeners are removed after the fields are nulled. This works because the references held
    // here are separate from the activity's cleared fields.
    safetyLlSetPayPasswordView.setOnClickListener(null);
    safetyLlSetPayPasswordView = null;
    safetyLlModifyPayPasswordView.setOnClickListener(null);
    safetyLlModifyPayPasswordView = null;
    safetyLlForgotPayPasswordView.setOnClickListener(null);
    safetyLlForgotPayPasswordView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    safetyLlModifyPasswordView.setOnClickListener(null);
    safetyLlModifyPasswordView = null;
  }
}
