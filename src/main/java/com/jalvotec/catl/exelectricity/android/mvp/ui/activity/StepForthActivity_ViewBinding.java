/*
 * Connects StepForthActivity to its layout. It fills the back icon, the title, and the cancel and
 * confirm buttons, and sends taps on those three views to onViewClicked(View), which branches on
 * id. unbind clears fields and listeners exactly once.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.jalvotec.catl.exelectricity.android.R;

public class StepForthActivity_ViewBinding implements Unbinder {
  private StepForthActivity target;

  private View ivBackView;

  /**
   * This holder and the next are kept only so unbind can remove the listeners from the two
   * buttons.
   */
  private View stepForthBtnCancelView;

  private View stepForthBtnSureView;

  @UiThread
  public StepForthActivity_ViewBinding(StepForthActivity target) {
    // Uses the decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StepForthActivity_ViewBinding(final StepForthActivity target, View source) {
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
    // Cast to Button, so a different widget type under this id throws at bind time.
    view = Utils.findRequiredView(source, R.id.step_forth_btn_cancel, "field 'stepForthBtnCancel' and method 'onViewClicked'");
    target.stepForthBtnCancel = Utils.castView(view, R.id.step_forth_btn_cancel, "field 'stepForthBtnCancel'", Button.class);
    stepForthBtnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.step_forth_btn_sure, "field 'stepForthBtnSure' and method 'onViewClicked'");
    target.stepForthBtnSure = Utils.castView(view, R.id.step_forth_btn_sure, "field 'stepForthBtnSure'", Button.class);
    stepForthBtnSureView = view;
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
    StepForthActivity target = this.target;
    // A second unbind throws instead of clearing an already released binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.stepForthBtnCancel = null;
    target.stepForthBtnSure = null;

    // Detaches the three listeners through the private holders, since the activity's fields are
    // already null at this point.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    stepForthBtnCancelView.setOnClickListener(null);
    stepForthBtnCancelView = null;
    stepForthBtnSureView.setOnClickListener(null);
    stepForthBtnSureView = null;
  }
}
