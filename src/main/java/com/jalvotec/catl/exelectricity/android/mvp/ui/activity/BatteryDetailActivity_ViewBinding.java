/*
 * Binds BatteryDetailActivity's header views and five TextViews with ids tv_battery_number_0
 * through tv_battery_number_100. Taps on the back icon go to the no-argument onViewClicked. unbind
 * clears the nine fields and the listener, and throws on a second call.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.jalvotec.catl.exelectricity.android.R;

public class BatteryDetailActivity_ViewBinding implements Unbinder {
  private BatteryDetailActivity target;

  /**
   * Kept apart from target.ivBack so the listener can still be removed after that field is nulled.
   */
  private View ivBackView;

  @UiThread
  public BatteryDetailActivity_ViewBinding(BatteryDetailActivity target) {
    // The decor view is used as the root, so the layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BatteryDetailActivity_ViewBinding(final BatteryDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no argument, so the tapped view is not passed on; the back icon is the
        // only view with a listener here.
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvRightText = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'tvRightText'", TextView.class);
    // The five number TextViews are stored only and have no listeners. A missing id, or a
    // non-TextView with any of these ids, throws during binding.
    target.tvBatteryNumber0 = Utils.findRequiredViewAsType(source, R.id.tv_battery_number_0, "field 'tvBatteryNumber0'", TextView.class);
    target.tvBatteryNumber25 = Utils.findRequiredViewAsType(source, R.id.tv_battery_number_25, "field 'tvBatteryNumber25'", TextView.class);
    target.tvBatteryNumber50 = Utils.findRequiredViewAsType(source, R.id.tv_battery_number_50, "field 'tvBatteryNumber50'", TextView.class);
    target.tvBatteryNumber75 = Utils.findRequiredViewAsType(source, R.id.tv_battery_number_75, "field 'tvBatteryNumber75'", TextView.class);
    target.tvBatteryNumber100 = Utils.findRequiredViewAsType(source, R.id.tv_battery_number_100, "field 'tvBatteryNumber100'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BatteryDetailActivity target = this.target;
    // A null target means the bindings were already cleared by an earlier call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.toolbar = null;
    target.tvRightText = null;
    target.tvBatteryNumber0 = null;
    target.tvBatteryNumber25 = null;
    target.tvBatteryNumber50 = null;
    target.tvBatteryNumber75 = null;
    target.tvBatteryNumber100 = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
