/*
 * Connects JoinCarChooseActivity to its layout. It fills the title text view and the car
 * RecyclerView, and sends clicks on the back, cancel and confirm views to the one onViewClicked
 * method, which tells them apart by id. The clicked views are held only so unbind can clear their
 * listeners.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.jalvotec.catl.exelectricity.android.R;

public class JoinCarChooseActivity_ViewBinding implements Unbinder {
  private JoinCarChooseActivity target;

  private View ivBackView;

  private View btnCancelView;

  private View btnConfirmView;

  @UiThread
  public JoinCarChooseActivity_ViewBinding(JoinCarChooseActivity target) {
    // Uses the decor view of the activity window as the search root, so binding must come after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JoinCarChooseActivity_ViewBinding(final JoinCarChooseActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails immediately with the field name if the id is absent or the view
    // is not of the stated class.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRvCar = Utils.findRequiredViewAsType(source, R.id.rv_car, "field 'mRvCar'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    // The debouncing listener ignores a click that arrives too soon after another, so one rapid
    // double tap cannot fire both cancel and confirm.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClicked'");
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
    btnConfirmView = view;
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
    JoinCarChooseActivity target = this.target;
    // Calling unbind twice throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRvCar = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
