/*
 * Binds BatteryPackageActivity's views. The back icon, two RelativeLayout rows and the confirm
 * button get listeners that pass the tapped view to onViewClicked(View). The title, toolbar, right
 * text and the two CheckBoxes are stored only. unbind nulls all nine fields, removes the four
 * listeners and throws if called twice.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.jalvotec.catl.exelectricity.android.R;

public class BatteryPackageActivity_ViewBinding implements Unbinder {
  private BatteryPackageActivity target;

  /**
   * One reference per clickable view lets unbind detach the four listeners after target's fields
   * are cleared.
   */
  private View ivBackView;

  private View rlOneBatteryView;

  private View rlTwoBatteryView;

  private View btnSureView;

  @UiThread
  public BatteryPackageActivity_ViewBinding(BatteryPackageActivity target) {
    // Searches from the decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BatteryPackageActivity_ViewBinding(final BatteryPackageActivity target, View source) {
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
    // No listener is attached to the CheckBoxes themselves. Click handling is bound to
    // rl_one_battery and rl_two_battery, so onViewClicked receives a row view, never a box.
    target.checkBoxOne = Utils.findRequiredViewAsType(source, R.id.check_box_one, "field 'checkBoxOne'", CheckBox.class);
    // Fetched untyped so the same View serves both the RelativeLayout field and the listener. The
    // cast throws if the element is some other layout class.
    view = Utils.findRequiredView(source, R.id.rl_one_battery, "field 'rlOneBattery' and method 'onViewClicked'");
    target.rlOneBattery = Utils.castView(view, R.id.rl_one_battery, "field 'rlOneBattery'", RelativeLayout.class);
    rlOneBatteryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.checkBoxTwo = Utils.findRequiredViewAsType(source, R.id.check_box_two, "field 'checkBoxTwo'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.rl_two_battery, "field 'rlTwoBattery' and method 'onViewClicked'");
    target.rlTwoBattery = Utils.castView(view, R.id.rl_two_battery, "field 'rlTwoBattery'", RelativeLayout.class);
    rlTwoBatteryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The confirm button shares the handler, which separates it from the rows and the back icon
    // only through the view passed as p0.
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onViewClicked'");
    target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", Button.class);
    btnSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRightText = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'tvRightText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BatteryPackageActivity target = this.target;
    // A null target means an earlier unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.toolbar = null;
    target.checkBoxOne = null;
    target.rlOneBattery = null;
    target.checkBoxTwo = null;
    target.rlTwoBattery = null;
    target.btnSure = null;
    target.tvRightText = null;

    // Listeners are removed through the saved references in binding order, after the fields are
    // null.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rlOneBatteryView.setOnClickListener(null);
    rlOneBatteryView = null;
    rlTwoBatteryView.setOnClickListener(null);
    rlTwoBatteryView = null;
    btnSureView.setOnClickListener(null);
    btnSureView = null;
  }
}
