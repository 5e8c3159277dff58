/*
 * Butter Knife view binder for ISettingActivity. Its constructor looks up every annotated view by
 * ID and assigns it into the activity's fields. It also attaches a debouncing click listener to
 * each of the five buttons, and every listener forwards to onViewClicked. unbind reverses all of
 * this: it nulls the activity fields and detaches the listeners. It can be called only once per
 * binder.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvotec.catl.exelectricity.android.R;

public class ISettingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value is how a second unbind call is detected.
   */
  private ISettingActivity target;

  /**
   * The clickable views are kept separately from the activity fields so that unbind can still
   * detach their listeners, including the two buttons that have no field.
   */
  private View viewToCertainPage;

  private View viewModify;

  private View viewCommonOperation;

  private View viewTestH5;

  private View viewModifySocket;

  @UiThread
  public ISettingActivity_ViewBinding(ISettingActivity target) {
    // Uses the window's decor view as the search root, so views are found anywhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ISettingActivity_ViewBinding(ISettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the ID is not in the layout or the view is not an EditText.
    // The description string only feeds that error message.
    target.etHostName = Utils.findRequiredViewAsType(source, R.id.et_host_name, "field 'etHostName'", EditText.class);
    target.etHostName2 = Utils.findRequiredViewAsType(source, R.id.et_host2_name, "field 'etHostName2'", EditText.class);
    target.etSocketHostName = Utils.findRequiredViewAsType(source, R.id.et_socket_host_name, "field 'etSocketHostName'", EditText.class);
    target.et_pay_type = Utils.findRequiredViewAsType(source, R.id.et_pay_type, "field 'et_pay_type'", EditText.class);
    target.et_order_no = Utils.findRequiredViewAsType(source, R.id.et_order_no, "field 'et_order_no'", EditText.class);
    target.etH5HostName = Utils.findRequiredViewAsType(source, R.id.et_h5_host_name, "field 'etH5HostName'", EditText.class);
    target.et_trade_no = Utils.findRequiredViewAsType(source, R.id.et_trade_no, "field 'et_trade_no'", EditText.class);
    // The view is fetched once and reused both for the typed field and for the click listener.
    view = Utils.findRequiredView(source, R.id.btn_to_certain_page, "field 'btnToCertainPage' and method 'onViewClicked'");
    target.btnToCertainPage = Utils.castView(view, R.id.btn_to_certain_page, "field 'btnToCertainPage'", Button.class);
    viewToCertainPage = view;
    // DebouncingOnClickListener drops further clicks that arrive before it re-enables, so a double
    // tap on a button does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_modify, "field 'btnModify' and method 'onViewClicked'");
    target.btnModify = Utils.castView(view, R.id.btn_modify, "field 'btnModify'", Button.class);
    viewModify = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_common_operation, "field 'btnCommonOperation' and method 'onViewClicked'");
    target.btnCommonOperation = Utils.castView(view, R.id.btn_common_operation, "field 'btnCommonOperation'", Button.class);
    viewCommonOperation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btn_test_h5 and btn_modify_socket have no field in the activity, so they are only looked up
    // and given a listener.
    view = Utils.findRequiredView(source, R.id.btn_test_h5, "method 'onViewClicked'");
    viewTestH5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_modify_socket, "method 'onViewClicked'");
    viewModifySocket = view;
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
    ISettingActivity target = this.target;
    // A second call throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view references are cleared so that it no longer holds the views after
    // unbinding.
    target.etHostName = null;
    target.etHostName2 = null;
    target.etSocketHostName = null;
    target.et_pay_type = null;
    target.et_order_no = null;
    target.etH5HostName = null;
    target.et_trade_no = null;
    target.btnToCertainPage = null;
    target.btnModify = null;
    target.btnCommonOperation = null;

    // Each listener is removed before its reference is dropped; otherwise the views would keep the
    // anonymous listeners and, through them, the activity.
    viewToCertainPage.setOnClickListener(null);
    viewToCertainPage = null;
    viewModify.setOnClickListener(null);
    viewModify = null;
    viewCommonOperation.setOnClickListener(null);
    viewCommonOperation = null;
    viewTestH5.setOnClickListener(null);
    viewTestH5 = null;
    viewModifySocket.setOnClickListener(null);
    viewModifySocket = null;
  }
}
