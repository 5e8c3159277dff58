/*
 * Connects StepFirstActivity to its layout. It stores the toolbar, the back icon, the title, the
 * right text, an area TextView, an EditText, a RecyclerView and a next button in the activity's
 * fields. Taps on the back icon, the area text and the next button all reach onViewClicked(View),
 * which separates them by id. unbind clears fields and listeners exactly once.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.jalvotec.catl.exelectricity.android.R;

public class StepFirstActivity_ViewBinding implements Unbinder {
  private StepFirstActivity target;

  private View ivBackView;

  /**
   * This holder and the next exist only so unbind can detach listeners from the area text and the
   * next button.
   */
  private View stepFirstTvAreaView;

  private View stepFirstBtnNextView;

  @UiThread
  public StepFirstActivity_ViewBinding(StepFirstActivity target) {
    // Uses the decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StepFirstActivity_ViewBinding(final StepFirstActivity target, View source) {
    this.target = target;

    View view;
    // Lookups run in this order, so when several ids are missing, the first one missing is the one
    // reported in the exception.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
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
    // A plain TextView that this binding makes clickable. Its taps reach the same handler as the
    // buttons.
    view = Utils.findRequiredView(source, R.id.step_first_tv_area, "field 'stepFirstTvArea' and method 'onViewClicked'");
    target.stepFirstTvArea = Utils.castView(view, R.id.step_first_tv_area, "field 'stepFirstTvArea'", TextView.class);
    stepFirstTvAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The EditText and RecyclerView get no listener here. Input and list handling are not part of
    // this binding.
    target.stepFirstEtCarNo = Utils.findRequiredViewAsType(source, R.id.step_first_et_car_no, "field 'stepFirstEtCarNo'", EditText.class);
    target.stepFirstRvHistory = Utils.findRequiredViewAsType(source, R.id.step_first_rv_history, "field 'stepFirstRvHistory'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.step_first_btn_next, "field 'stepFirstBtnNext' and method 'onViewClicked'");
    target.stepFirstBtnNext = Utils.castView(view, R.id.step_first_btn_next, "field 'stepFirstBtnNext'", Button.class);
    stepFirstBtnNextView = view;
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
    StepFirstActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest, so a repeated call fails at the check above.
    this.target = null;

    target.toolbar = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRightText = null;
    target.stepFirstTvArea = null;
    target.stepFirstEtCarNo = null;
    target.stepFirstRvHistory = null;
    target.stepFirstBtnNext = null;

    // Removing the listeners drops their captured references to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    stepFirstTvAreaView.setOnClickListener(null);
    stepFirstTvAreaView = null;
    stepFirstBtnNextView.setOnClickListener(null);
    stepFirstBtnNextView = null;
  }
}
