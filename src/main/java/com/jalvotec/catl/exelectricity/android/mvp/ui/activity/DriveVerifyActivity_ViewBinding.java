/*
 * Binds a DriveVerifyActivity to its layout. The constructor looks up each required view by
 * resource id and stores it in the activity's fields. It routes clicks on the back icon, the two
 * certify rows and the next button to the activity's single onViewClicked method. The binder keeps
 * its own references to those four clickable views so that unbind can later detach their listeners
 * and clear every field it set. Construction must run on the UI thread after the activity's
 * content view exists, and unbind may run only once.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.jalvotec.catl.exelectricity.android.R;

public class DriveVerifyActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, set to null by unbind; a null here is how a second unbind call is
   * detected.
   */
  private DriveVerifyActivity target;

  /**
   * Kept only so unbind can remove the listener set on iv_back; the other *View fields follow the
   * same rule for their views.
   */
  private View ivBackView;

  private View certifyLlPositiveView;

  private View certifyLlNegativeView;

  private View btnNextView;

  @UiThread
  public DriveVerifyActivity_ViewBinding(DriveVerifyActivity target) {
    // The decor view is the lookup root, so views anywhere in the window, the toolbar included,
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DriveVerifyActivity_ViewBinding(final DriveVerifyActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field when the id is absent or
    // the view has another type. A layout that drops or retypes one of these views therefore fails
    // at bind time, and fields assigned before the failing lookup stay set.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops a click that arrives before its re-enable post has run on the
    // main thread, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views share this handler, so the activity must branch on the view id.
        // For example, a tap on btn_next passes that button here.
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightText = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'tvRightText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.certify_ll_positive, "field 'certifyLlPositive' and method 'onViewClicked'");
    target.certifyLlPositive = Utils.castView(view, R.id.certify_ll_positive, "field 'certifyLlPositive'", LinearLayout.class);
    certifyLlPositiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.certify_ll_negative, "field 'certifyLlNegative' and method 'onViewClicked'");
    target.certifyLlNegative = Utils.castView(view, R.id.certify_ll_negative, "field 'certifyLlNegative'", LinearLayout.class);
    certifyLlNegativeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.certifyIvPositiveShow = Utils.findRequiredViewAsType(source, R.id.certify_iv_positive_show, "field 'certifyIvPositiveShow'", ImageView.class);
    target.certifyRlPositive = Utils.findRequiredViewAsType(source, R.id.certify_rl_positive, "field 'certifyRlPositive'", RelativeLayout.class);
    target.certifyIvNegativeShow = Utils.findRequiredViewAsType(source, R.id.certify_iv_negative_show, "field 'certifyIvNegativeShow'", ImageView.class);
    target.certifyRlNegative = Utils.findRequiredViewAsType(source, R.id.certify_rl_negative, "field 'certifyRlNegative'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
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
    DriveVerifyActivity target = this.target;
    // Clearing target first makes a repeated unbind throw instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRightText = null;
    target.certifyLlPositive = null;
    target.certifyLlNegative = null;
    target.certifyIvPositiveShow = null;
    target.certifyRlPositive = null;
    target.certifyIvNegativeShow = null;
    target.certifyRlNegative = null;
    target.btnNext = null;

    // The anonymous listeners captured the final constructor parameter, not this.target, so
    // removing them is what releases their hold on the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    certifyLlPositiveView.setOnClickListener(null);
    certifyLlPositiveView = null;
    certifyLlNegativeView.setOnClickListener(null);
    certifyLlNegativeView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
