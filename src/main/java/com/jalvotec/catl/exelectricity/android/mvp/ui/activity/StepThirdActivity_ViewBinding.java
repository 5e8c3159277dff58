/*
 * Connects StepThirdActivity's views to its fields: the back icon, toolbar, title and right-hand
 * texts, a state description, a top text, a vehicle-type image, and a cancel and a confirm button.
 * Every id is looked up in one root view and must exist with the expected widget type, or binding
 * stops with an error naming the field. The three clickable views share one route into
 * onViewClicked, which tells them apart by the view it receives. unbind() reverses both the field
 * assignments and the listeners, and may run only once.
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

public class StepThirdActivity_ViewBinding implements Unbinder {
  private StepThirdActivity target;

  private View ivBackView;

  private View stepThirdBtnCancelView;

  /**
   * Each clickable view has its own slot, since all three listeners must be detached separately.
   */
  private View stepThirdBtnSureView;

  @UiThread
  public StepThirdActivity_ViewBinding(StepThirdActivity target) {
    // Single-argument form for use after setContentView; it roots all lookups at the activity's
    // decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StepThirdActivity_ViewBinding(final StepThirdActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops a click that comes right after another one, so a quick
    // double tap on back or on either button is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightText = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'tvRightText'", TextView.class);
    target.stepThirdTvStateDesc = Utils.findRequiredViewAsType(source, R.id.step_third_tv_state_desc, "field 'stepThirdTvStateDesc'", TextView.class);
    target.stepThirdTvTop = Utils.findRequiredViewAsType(source, R.id.step_third_tv_top, "field 'stepThirdTvTop'", TextView.class);
    target.stepThirdIvCarType = Utils.findRequiredViewAsType(source, R.id.step_third_iv_car_type, "field 'stepThirdIvCarType'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.step_third_btn_cancel, "field 'stepThirdBtnCancel' and method 'onViewClicked'");
    target.stepThirdBtnCancel = Utils.castView(view, R.id.step_third_btn_cancel, "field 'stepThirdBtnCancel'", Button.class);
    stepThirdBtnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.step_third_btn_sure, "field 'stepThirdBtnSure' and method 'onViewClicked'");
    target.stepThirdBtnSure = Utils.castView(view, R.id.step_third_btn_sure, "field 'stepThirdBtnSure'", Button.class);
    stepThirdBtnSureView = view;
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
    StepThirdActivity target = this.target;
    // A second call finds target null and throws instead of touching views that are already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.toolbar = null;
    target.tvTitle = null;
    target.tvRightText = null;
    target.stepThirdTvStateDesc = null;
    target.stepThirdTvTop = null;
    target.stepThirdIvCarType = null;
    target.stepThirdBtnCancel = null;
    target.stepThirdBtnSure = null;

    // Listeners are removed after the fields are cleared; each one holds the activity, so leaving
    // them in place would keep it reachable from the views.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    stepThirdBtnCancelView.setOnClickListener(null);
    stepThirdBtnCancelView = null;
    stepThirdBtnSureView.setOnClickListener(null);
    stepThirdBtnSureView = null;
  }
}
