/*
 * Binds PreLoginActivity's title text and routes taps on the back icon, the personal row and the
 * company row to its onViewClicked(View), which picks the action by view id. The three clickable
 * views get no activity field; they are kept here only so unbind can detach their listeners.
 * unbind throws if called twice.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.jalvotec.catl.exelectricity.android.R;

public class PreLoginActivity_ViewBinding implements Unbinder {
  private PreLoginActivity target;

  private View ivBackView;

  private View preLoginLlPersonalView;

  private View preLoginLlCompanyView;

  @UiThread
  public PreLoginActivity_ViewBinding(PreLoginActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreLoginActivity_ViewBinding(final PreLoginActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // If iv_back, pre_login_ll_personal or pre_login_ll_company is missing from the layout,
    // construction fails with an IllegalStateException that names onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    // Debounced so a rapid second tap on either row is dropped, which keeps a double tap from
    // opening RegisterActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pre_login_ll_personal, "method 'onViewClicked'");
    preLoginLlPersonalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pre_login_ll_company, "method 'onViewClicked'");
    preLoginLlCompanyView = view;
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
    PreLoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;

    // Listeners are cleared because they capture target; otherwise the views would keep the
    // finished activity reachable.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    preLoginLlPersonalView.setOnClickListener(null);
    preLoginLlPersonalView = null;
    preLoginLlCompanyView.setOnClickListener(null);
    preLoginLlCompanyView = null;
  }
}
