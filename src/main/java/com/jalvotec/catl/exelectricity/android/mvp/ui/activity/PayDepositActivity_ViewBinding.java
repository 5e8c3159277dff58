/*
 * Connects PayDepositActivity's views to its fields and to its single onViewClicked(View) handler,
 * and undoes that in unbind. The two-argument constructor looks up every view under source. If an
 * id is missing or has the wrong type, it fails at once with an IllegalStateException whose text
 * names the field or method. The pay button, the car card and the back icon all forward clicks to
 * the same handler, which must tell them apart by view id. unbind may run only once.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.jalvotec.catl.exelectricity.android.R;

public class PayDepositActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null here is what makes a second unbind throw.
   */
  private PayDepositActivity target;

  private View btnPayView;

  private View cvCarView;

  /**
   * iv_back has no field on the activity, so this is the only reference kept to it, and unbind
   * needs it to detach the listener.
   */
  private View ivBackView;

  @UiThread
  public PayDepositActivity_ViewBinding(PayDepositActivity target) {
    // Searches the whole window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayDepositActivity_ViewBinding(final PayDepositActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvVin = Utils.findRequiredViewAsType(source, R.id.tv_vin, "field 'mTvVin'", TextView.class);
    target.mTvCarType = Utils.findRequiredViewAsType(source, R.id.tv_carType, "field 'mTvCarType'", TextView.class);
    target.mTvCarSpecial = Utils.findRequiredViewAsType(source, R.id.tv_carSpecial, "field 'mTvCarSpecial'", TextView.class);
    target.mRvReposit = Utils.findRequiredViewAsType(source, R.id.rv_deposit, "field 'mRvReposit'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'mBtnPay' and method 'onViewClicked'");
    target.mBtnPay = Utils.castView(view, R.id.btn_pay, "field 'mBtnPay'", Button.class);
    btnPayView = view;
    // DebouncingOnClickListener drops a second tap that arrives before the first one's re-enable
    // has run on the main thread, so a quick double tap pays or navigates once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_car, "field 'mCvCar' and method 'onViewClicked'");
    target.mCvCar = Utils.castView(view, R.id.cv_car, "field 'mCvCar'", CardView.class);
    cvCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    // Bound for its click only; the activity gets no field for this view, and the description text
    // names just the method.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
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
    PayDepositActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvVin = null;
    target.mTvCarType = null;
    target.mTvCarSpecial = null;
    target.mRvReposit = null;
    target.mBtnPay = null;
    target.mCvCar = null;
    target.mTvTime = null;

    // Listeners are removed because the anonymous ones capture target; left in place, they would
    // keep the activity reachable from its views.
    btnPayView.setOnClickListener(null);
    btnPayView = null;
    cvCarView.setOnClickListener(null);
    cvCarView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
