/*
 * Connects ModifyPayPwdActivity to its layout using ButterKnife. The constructor finds the title
 * and the three password inputs by id and writes them into the activity's fields. It also wires
 * the back arrow and the confirm button to onViewClicked through debouncing listeners. unbind
 * undoes this exactly once, clearing the fields and listeners, and a second call throws.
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

public class ModifyPayPwdActivity_ViewBinding implements Unbinder {
  private ModifyPayPwdActivity target;

  private View ivBackView;

  private View modifyPayBtnSureView;

  @UiThread
  public ModifyPayPwdActivity_ViewBinding(ModifyPayPwdActivity target) {
    // The one-argument form searches the whole window decor view, so the activity's content view
    // must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyPayPwdActivity_ViewBinding(final ModifyPayPwdActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted string names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.modifyPayPpvOldPwd = Utils.findRequiredViewAsType(source, R.id.modify_pay_ppv_old_pwd, "field 'modifyPayPpvOldPwd'", PayPsdInputView.class);
    target.modifyPayPpvNewPwd = Utils.findRequiredViewAsType(source, R.id.modify_pay_ppv_new_pwd, "field 'modifyPayPpvNewPwd'", PayPsdInputView.class);
    target.modifyPayPpvNewPwdAgain = Utils.findRequiredViewAsType(source, R.id.modify_pay_ppv_new_pwd_again, "field 'modifyPayPpvNewPwdAgain'", PayPsdInputView.class);
    // The two buttons have no field in the activity, so this class keeps the only references,
    // which unbind needs to remove their listeners.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    // DebouncingOnClickListener ignores repeat clicks until it re-enables itself, which damps
    // rapid double taps on confirm.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.modify_pay_btn_sure, "method 'onViewClicked'");
    modifyPayBtnSureView = view;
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
    ModifyPayPwdActivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran, so a second call fails
    // loudly instead of silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.modifyPayPpvOldPwd = null;
    target.modifyPayPpvNewPwd = null;
    target.modifyPayPpvNewPwdAgain = null;

    // Removing the listeners drops the anonymous objects that capture target, so the views stop
    // referencing the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    modifyPayBtnSureView.setOnClickListener(null);
    modifyPayBtnSureView = null;
  }
}
