/*
 * Connects SettingActivity to its settings layout. The constructor looks up the header views, the
 * setting rows and the logout button by id, stores them in the activity's fields, and attaches one
 * debounced listener to each clickable view. Every listener calls onViewClicked(View), so the
 * activity must branch on the view id. unbind clears every field and listener exactly once, after
 * which the activity's view fields are null and must not be touched.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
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

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * One private reference per clickable view, kept only so unbind can detach the listener from
   * that same view. The activity's own fields are cleared separately.
   */
  private View ivBackView;

  private View setLlAccountAndSafetyView;

  private View setLlClearCacheView;

  private View setLlCheckUpdateView;

  private View setBtnLoginOutView;

  private View setLlContractView;

  private View setLlFeedbackView;

  private View setLlModifyPasswordView;

  private View setLlCommonAddressView;

  private View setLlSetPayPasswordView;

  private View setLlForgotPayPasswordView;

  private View setLlModifyPayPasswordView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Searches the whole decor view, so the content view must be set first. Any missing id throws
    // during binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views use a separate lookup and cast: the raw View receives the listener and the
    // typed one fills the field. The message names both the field and the handler that need this
    // id.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Each listener is its own instance, but Butter Knife's debounce flag is shared. A second tap
    // on any of these views before clicks are re-enabled on the main thread is therefore dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Header views with no handler use the combined find-and-cast call and get no listener.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvRightText = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'tvRightText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.set_ll_account_and_safety, "field 'setLlAccountAndSafety' and method 'onViewClicked'");
    target.setLlAccountAndSafety = Utils.castView(view, R.id.set_ll_account_and_safety, "field 'setLlAccountAndSafety'", LinearLayout.class);
    setLlAccountAndSafetyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_ll_clear_cache, "field 'setLlClearCache' and method 'onViewClicked'");
    target.setLlClearCache = Utils.castView(view, R.id.set_ll_clear_cache, "field 'setLlClearCache'", LinearLayout.class);
    setLlClearCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The user-guide row is bound as a field only and gets no click listener here. Any tap
    // handling for it is not part of this binding.
    target.setLlUserGuide = Utils.findRequiredViewAsType(source, R.id.set_ll_user_guide, "field 'setLlUserGuide'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.set_ll_check_update, "field 'setLlCheckUpdate' and method 'onViewClicked'");
    target.setLlCheckUpdate = Utils.castView(view, R.id.set_ll_check_update, "field 'setLlCheckUpdate'", LinearLayout.class);
    setLlCheckUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the only Button. The other clickable views are LinearLayouts, so changing a widget's
    // type in the layout makes its cast fail at bind time.
    view = Utils.findRequiredView(source, R.id.set_btn_login_out, "field 'setBtnLoginOut' and method 'onViewClicked'");
    target.setBtnLoginOut = Utils.castView(view, R.id.set_btn_login_out, "field 'setBtnLoginOut'", Button.class);
    setBtnLoginOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Two text views for display only, with no listener attached.
    target.setTvCache = Utils.findRequiredViewAsType(source, R.id.set_tv_cache, "field 'setTvCache'", TextView.class);
    target.setTvVersion = Utils.findRequiredViewAsType(source, R.id.set_tv_version, "field 'setTvVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.set_ll_contract, "field 'setLlContract' and method 'onViewClicked'");
    target.setLlContract = Utils.castView(view, R.id.set_ll_contract, "field 'setLlContract'", LinearLayout.class);
    setLlContractView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_ll_feedback, "field 'setLlFeedback' and method 'onViewClicked'");
    target.setLlFeedback = Utils.castView(view, R.id.set_ll_feedback, "field 'setLlFeedback'", LinearLayout.class);
    setLlFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_ll_modify_password, "field 'setLlModifyPassword' and method 'onViewClicked'");
    target.setLlModifyPassword = Utils.castView(view, R.id.set_ll_modify_password, "field 'setLlModifyPassword'", LinearLayout.class);
    setLlModifyPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_ll_common_address, "field 'setLlCommonAddress' and method 'onViewClicked'");
    target.setLlCommonAddress = Utils.castView(view, R.id.set_ll_common_address, "field 'setLlCommonAddress'", LinearLayout.class);
    setLlCommonAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three pay-password rows share the one handler like every other row, and the activity
    // separates them by id.
    view = Utils.findRequiredView(source, R.id.set_ll_set_pay_password, "field 'setLlSetPayPassword' and method 'onViewClicked'");
    target.setLlSetPayPassword = Utils.castView(view, R.id.set_ll_set_pay_password, "field 'setLlSetPayPassword'", LinearLayout.class);
    setLlSetPayPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_ll_forgot_pay_password, "field 'setLlForgotPayPassword' and method 'onViewClicked'");
    target.setLlForgotPayPassword = Utils.castView(view, R.id.set_ll_forgot_pay_password, "field 'setLlForgotPayPassword'", LinearLayout.class);
    setLlForgotPayPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_ll_modify_pay_password, "field 'setLlModifyPayPassword' and method 'onViewClicked'");
    target.setLlModifyPayPassword = Utils.castView(view, R.id.set_ll_modify_pay_password, "field 'setLlModifyPayPassword'", LinearLayout.class);
    setLlModifyPayPasswordView = view;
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
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's references so the view tree is no longer reachable through the
    // activity.
    target.ivBack = null;
    target.tvTitle = null;
    target.toolbar = null;
    target.tvRightText = null;
    target.setLlAccountAndSafety = null;
    target.setLlClearCache = null;
    // These three fields are cleared here as well, although they have no listener to remove below.
    target.setLlUserGuide = null;
    target.setLlCheckUpdate = null;
    target.setBtnLoginOut = null;
    target.setTvCache = null;
    target.setTvVersion = null;
    target.setLlContract = null;
    target.setLlFeedback = null;
    target.setLlModifyPassword = null;
    target.setLlCommonAddress = null;
    target.setLlSetPayPassword = null;
    target.setLlForgotPayPassword = null;
    target.setLlModifyPayPassword = null;

    // Removing each listener drops the activity reference captured by its anonymous class. The
    // private holders make this work even though the activity's fields were nulled above.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    setLlAccountAndSafetyView.setOnClickListener(null);
    setLlAccountAndSafetyView = null;
    setLlClearCacheView.setOnClickListener(null);
    setLlClearCacheView = null;
    setLlCheckUpdateView.setOnClickListener(null);
    setLlCheckUpdateView = null;
    setBtnLoginOutView.setOnClickListener(null);
    setBtnLoginOutView = null;
    setLlContractView.setOnClickListener(null);
    setLlContractView = null;
    setLlFeedbackView.setOnClickListener(null);
    setLlFeedbackView = null;
    setLlModifyPasswordView.setOnClickListener(null);
    setLlModifyPasswordView = null;
    setLlCommonAddressView.setOnClickListener(null);
    setLlCommonAddressView = null;
    setLlSetPayPasswordView.setOnClickListener(null);
    setLlSetPayPasswordView = null;
    setLlForgotPayPasswordView.setOnClickListener(null);
    setLlForgotPayPasswordView = null;
    setLlModifyPayPasswordView.setOnClickListener(null);
    setLlModifyPayPasswordView = null;
  }
}
