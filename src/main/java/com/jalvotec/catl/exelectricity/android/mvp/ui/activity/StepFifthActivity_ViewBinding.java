/*
 * Connects StepFifthActivity to its layout. It fills the header views, a hint, a description, an
 * image, two buttons and a CompletedView into the activity's fields. Taps on the back icon and
 * both buttons go to onViewClicked(View), which tells them apart by id. unbind clears all of it
 * once and fails on a second call.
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
import com.jalvotec.catl.exelectricity.android.mvp.ui.widgets.CompletedView;

public class StepFifthActivity_ViewBinding implements Unbinder {
  private StepFifthActivity target;

  private View ivBackView;

  /**
   * This holder and the next exist only so unbind can remove the listeners from the two buttons.
   */
  private View stepFifthBtnBackView;

  private View stepFifthBtnNextView;

  @UiThread
  public StepFifthActivity_ViewBinding(StepFifthActivity target) {
    // Uses the decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StepFifthActivity_ViewBinding(final StepFifthActivity target, View source) {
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
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvRightText = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'tvRightText'", TextView.class);
    target.tvMidHint = Utils.findRequiredViewAsType(source, R.id.tv_mid_hint, "field 'tvMidHint'", TextView.class);
    // The field tvDesc is bound from the id step_second_tv_state_desc. When editing the layout,
    // search by that id rather than by the field name.
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.step_second_tv_state_desc, "field 'tvDesc'", TextView.class);
    target.showImage = Utils.findRequiredViewAsType(source, R.id.show_image, "field 'showImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.step_fifth_btn_back, "field 'stepFifthBtnBack' and method 'onViewClicked'");
    target.stepFifthBtnBack = Utils.castView(view, R.id.step_fifth_btn_back, "field 'stepFifthBtnBack'", Button.class);
    stepFifthBtnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The view with id step_fifth_btn_next is stored in the field btnPay, while its holder here,
    // stepFifthBtnNextView, is named after the id. Both refer to the same button.
    view = Utils.findRequiredView(source, R.id.step_fifth_btn_next, "field 'btnPay' and method 'onViewClicked'");
    target.btnPay = Utils.castView(view, R.id.step_fifth_btn_next, "field 'btnPay'", Button.class);
    stepFifthBtnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the last required lookup. A layout without complete_view throws here, after the
    // listeners above are already attached.
    target.completeView = Utils.findRequiredViewAsType(source, R.id.complete_view, "field 'completeView'", CompletedView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StepFifthActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later call is caught by the null check above.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.toolbar = null;
    target.tvRightText = null;
    target.tvMidHint = null;
    target.tvDesc = null;
    target.showImage = null;
    target.stepFifthBtnBack = null;
    target.btnPay = null;
    target.completeView = null;

    // Listener removal uses the private holders, so it still works after the activity's fields
    // were nulled just above.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    stepFifthBtnBackView.setOnClickListener(null);
    stepFifthBtnBackView = null;
    stepFifthBtnNextView.setOnClickListener(null);
    stepFifthBtnNextView = null;
  }
}
