/*
 * Wires StepSecondActivity's toolbar, title texts, logo, state texts and two clickable views to
 * the activity's fields, then undoes that wiring. The constructor looks up each id in one root
 * view, casts it to the field's widget type and assigns it. The back icon and the next button both
 * get a debouncing click listener that forwards to the single onViewClicked, which has to tell
 * them apart by the view it receives. unbind() clears the fields and the listeners, and may run
 * only once per binding.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.jalvotec.catl.exelectricity.android.R;

public class StepSecondActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind() sets it to null and uses that as its only-once check.
   */
  private StepSecondActivity target;

  /**
   * Clickable views are kept here so unbind() can still remove their listeners after the target's
   * fields are nulled.
   */
  private View ivBackView;

  private View stepSecondBtnNextView;

  @UiThread
  public StepSecondActivity_ViewBinding(StepSecondActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StepSecondActivity_ViewBinding(final StepSecondActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The listener captures the constructor's target parameter, not the field, so it keeps calling
    // the activity until unbind() removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightText = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'tvRightText'", TextView.class);
    target.stepSecondIvLogo = Utils.findRequiredViewAsType(source, R.id.step_second_iv_logo, "field 'stepSecondIvLogo'", ImageView.class);
    target.stepSecondTvState = Utils.findRequiredViewAsType(source, R.id.step_second_tv_state, "field 'stepSecondTvState'", TextView.class);
    target.stepSecondTvStateDesc = Utils.findRequiredViewAsType(source, R.id.step_second_tv_state_desc, "field 'stepSecondTvStateDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.step_second_btn_next, "field 'stepSecondBtnNext' and method 'onViewClicked'");
    target.stepSecondBtnNext = Utils.castView(view, R.id.step_second_btn_next, "field 'stepSecondBtnNext'", Button.class);
    stepSecondBtnNextView = view;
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
    StepSecondActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRightText = null;
    target.stepSecondIvLogo = null;
    target.stepSecondTvState = null;
    target.stepSecondTvStateDesc = null;
    target.stepSecondBtnNext = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    stepSecondBtnNextView.setOnClickListener(null);
    stepSecondBtnNextView = null;
  }
}
