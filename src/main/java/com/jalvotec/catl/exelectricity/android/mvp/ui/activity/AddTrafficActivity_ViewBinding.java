/*
 * Binds sixteen views of AddTrafficActivity from the given root. The back icon, the add-car icon,
 * the area text and the commit button are stored and also wired to onViewClicked(View); the
 * remaining layouts, edit texts and texts are stored only. Each lookup throws immediately when an
 * id is missing or has an unexpected type, so a layout change shows up at binding time. unbind
 * nulls every field, then detaches the four listeners.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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

public class AddTrafficActivity_ViewBinding implements Unbinder {
  private AddTrafficActivity target;

  /**
   * One reference per clickable view is kept separately from target, so its listener can be
   * removed after the fields are cleared.
   */
  private View ivBackView;

  private View trafficIvAddCarView;

  private View trafficTvAreaView;

  private View btnCommitView;

  @UiThread
  public AddTrafficActivity_ViewBinding(AddTrafficActivity target) {
    // The window's decor view is the search root, so call this only after the layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddTrafficActivity_ViewBinding(final AddTrafficActivity target, View source) {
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
    target.tvRightText = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'tvRightText'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.llTraffic = Utils.findRequiredViewAsType(source, R.id.ll_traffic, "field 'llTraffic'", LinearLayout.class);
    // The add-car icon is an ImageView and the area selector a TextView, yet both go to the same
    // handler as the buttons. They are told apart only by the view passed as p0.
    view = Utils.findRequiredView(source, R.id.traffic_iv_add_car, "field 'trafficIvAddCar' and method 'onViewClicked'");
    target.trafficIvAddCar = Utils.castView(view, R.id.traffic_iv_add_car, "field 'trafficIvAddCar'", ImageView.class);
    trafficIvAddCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.trafficLlCarNo = Utils.findRequiredViewAsType(source, R.id.traffic_ll_carNo, "field 'trafficLlCarNo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.traffic_tv_area, "field 'trafficTvArea' and method 'onViewClicked'");
    target.trafficTvArea = Utils.castView(view, R.id.traffic_tv_area, "field 'trafficTvArea'", TextView.class);
    trafficTvAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // trafficEtCarNo and trafficEtVin are bound as EditText, so their layout elements must be
    // editable text fields or the cast throws.
    target.trafficEtCarNo = Utils.findRequiredViewAsType(source, R.id.traffic_et_car_no, "field 'trafficEtCarNo'", EditText.class);
    target.trafficTvCarType = Utils.findRequiredViewAsType(source, R.id.traffic_tv_car_type, "field 'trafficTvCarType'", TextView.class);
    target.trafficTvCarSpecial = Utils.findRequiredViewAsType(source, R.id.traffic_tv_car_special, "field 'trafficTvCarSpecial'", TextView.class);
    target.trafficEtVin = Utils.findRequiredViewAsType(source, R.id.traffic_et_vin, "field 'trafficEtVin'", EditText.class);
    target.trafficTvCarNo = Utils.findRequiredViewAsType(source, R.id.traffic_tv_car_no, "field 'trafficTvCarNo'", TextView.class);
    // trafficLlTempCarNo and trafficLlTempCarNoType are stored only; no listener is attached to
    // them.
    target.trafficLlTempCarNo = Utils.findRequiredViewAsType(source, R.id.traffic_ll_temp_carNo, "field 'trafficLlTempCarNo'", LinearLayout.class);
    target.trafficLlTempCarNoType = Utils.findRequiredViewAsType(source, R.id.traffic_ll_temp_carNoType, "field 'trafficLlTempCarNoType'", LinearLayout.class);
    // The commit button is bound last. Like the others, its listener hands the button itself to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    btnCommitView = view;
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
    AddTrafficActivity target = this.target;
    // A second call throws because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvRightText = null;
    target.toolbar = null;
    target.llTraffic = null;
    target.trafficIvAddCar = null;
    target.trafficLlCarNo = null;
    target.trafficTvArea = null;
    target.trafficEtCarNo = null;
    target.trafficTvCarType = null;
    target.trafficTvCarSpecial = null;
    target.trafficEtVin = null;
    target.trafficTvCarNo = null;
    target.trafficLlTempCarNo = null;
    target.trafficLlTempCarNoType = null;
    target.btnCommit = null;

    // Listeners are detached in binding order through the saved references, after the activity's
    // fields are already null.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    trafficIvAddCarView.setOnClickListener(null);
    trafficIvAddCarView = null;
    trafficTvAreaView.setOnClickListener(null);
    trafficTvAreaView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
  }
}
