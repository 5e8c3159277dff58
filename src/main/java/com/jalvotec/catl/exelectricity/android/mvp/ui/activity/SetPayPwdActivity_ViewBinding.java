/*
 * Connects SetPayPwdActivity to its layout. It fills the title and the two password input fields,
 * and sends taps on the back icon and the confirm button to the same onViewClicked(View), which
 * tells them apart by id. unbind clears those fields and both listeners exactly once.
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
import com.jalvotec.catl.exelectricity.android.mvp.ui.widgets.PayPsdInputView;

public class SetPayPwdActivity_ViewBinding implements Unbinder {
  private SetPayPwdActivity target;

  /**
   * Held only so unbind can remove the listener. The activity has no field for the back icon,
   * which is why the lookup message names only the method.
   */
  private View ivBackView;

  private View setPayBtnSureView;

  @UiThread
  public SetPayPwdActivity_ViewBinding(SetPayPwdActivity target) {
    // Searches the whole decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetPayPwdActivity_ViewBinding(final SetPayPwdActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.setPayPpvPwd = Utils.findRequiredViewAsType(source, R.id.set_pay_ppv_pwd, "field 'setPayPpvPwd'", PayPsdInputView.class);
    // Both entry fields are required. A missing one throws here, before any click listener is
    // attached.
    target.setPayPpvPwdAgain = Utils.findRequiredViewAsType(source, R.id.set_pay_ppv_pwd_again, "field 'setPayPpvPwdAgain'", PayPsdInputView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view through so the activity's switch can read its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_pay_btn_sure, "method 'onViewClicked'");
    setPayBtnSureView = view;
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
    SetPayPwdActivity target = this.target;
    // Rejects a second unbind instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.setPayPpvPwd = null;
    target.setPayPpvPwdAgain = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    setPayBtnSureView.setOnClickListener(null);
    setPayBtnSureView = null;
  }
}
