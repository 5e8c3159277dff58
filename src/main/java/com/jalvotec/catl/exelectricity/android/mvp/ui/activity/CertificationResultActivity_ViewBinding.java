/*
 * Binds CertificationResultActivity's result text, image, description, title and toolbar to its
 * fields, and wires the back icon and the certify-again button to onViewClicked through debounced
 * listeners. A lookup throws an IllegalStateException naming the field when an id is missing or of
 * the wrong type. unbind clears the fields and listeners and may run only once.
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

public class CertificationResultActivity_ViewBinding implements Unbinder {
  private CertificationResultActivity target;

  private View ivBackView;

  private View btnCertifyAgainView;

  @UiThread
  public CertificationResultActivity_ViewBinding(CertificationResultActivity target) {
    // Looks views up under the window's decor view, which holds the layout only once the content
    // view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CertificationResultActivity_ViewBinding(final CertificationResultActivity target, View source) {
    this.target = target;

    View view;
    target.certifyResultType = Utils.findRequiredViewAsType(source, R.id.certify_result_type, "field 'certifyResultType'", TextView.class);
    target.certifyImage = Utils.findRequiredViewAsType(source, R.id.certify_image, "field 'certifyImage'", ImageView.class);
    target.tvCertifyDesc = Utils.findRequiredViewAsType(source, R.id.tv_certify_desc, "field 'tvCertifyDesc'", TextView.class);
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
    // The certify-again button shares onViewClicked with the back icon, so the activity tells them
    // apart by view id.
    view = Utils.findRequiredView(source, R.id.btn_certify_again, "field 'btnCertifyAgain' and method 'onViewClicked'");
    target.btnCertifyAgain = Utils.castView(view, R.id.btn_certify_again, "field 'btnCertifyAgain'", Button.class);
    btnCertifyAgainView = view;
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
    CertificationResultActivity target = this.target;
    // Throws on a repeat call: the first call nulled target, which is the only marker of a live
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.certifyResultType = null;
    target.certifyImage = null;
    target.tvCertifyDesc = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.toolbar = null;
    target.btnCertifyAgain = null;
    target.tvRightText = null;

    // The anonymous listeners captured target directly, so detaching them stops the views from
    // calling into an activity whose fields are already cleared.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnCertifyAgainView.setOnClickListener(null);
    btnCertifyAgainView = null;
  }
}
