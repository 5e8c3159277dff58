/*
 * Binds the views of CertificationActivity's layout to its fields and routes taps on eight of them
 * to its onViewClicked method, then undoes all of it in unbind. The constructor looks each id up
 * under a root view. It fails fast with an IllegalStateException naming the field when an id is
 * missing or has the wrong widget type, and it keeps a private reference to every clickable view.
 * unbind may run only once; after it the activity's bound fields are null and the clickable views
 * no longer call back into it.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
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

/**
 * Holds the activity only between construction and unbind; a null target marks the binding as
 * already cleared.
 */
public class CertificationActivity_ViewBinding implements Unbinder {
  private CertificationActivity target;

  /**
   * Clickable views are kept here, apart from the activity's fields, so unbind can still detach
   * their listeners after it has nulled those fields.
   */
  private View ivBackView;

  private View btnNextView;

  private View certifyIvNegativeView;

  private View certifyIvPositiveView;

  private View certifyTvNegativeView;

  private View certifyTvNegativeDescView;

  private View certifyTvPositiveView;

  private View certifyTvPositiveDescView;

  @UiThread
  public CertificationActivity_ViewBinding(CertificationActivity target) {
    // Uses the window's decor view as the lookup root, so binding can only succeed after the
    // activity has set its content view; before that every required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CertificationActivity_ViewBinding(final CertificationActivity target, View source) {
    this.target = target;

    // Each clickable view is found once with findRequiredView, cast to the field's type with
    // castView, stored for unbind and given a listener; display-only views use
    // findRequiredViewAsType, which does lookup and cast in one call.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops a tap that arrives before the previous one has been
    // dispatched, so a quick double tap reaches onViewClicked once; every listener forwards the
    // tapped view so the activity can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only field: it is bound without a listener, so taps on it never reach onViewClicked.
    target.certifyEtIDCard = Utils.findRequiredViewAsType(source, R.id.certify_et_IDCard, "field 'certifyEtIDCard'", TextView.class);
    // On each side the image, the label and the description are all clickable, so onViewClicked
    // receives any of three ids per side and must handle each of them.
    view = Utils.findRequiredView(source, R.id.certify_iv_negative, "field 'certifyIvNegative' and method 'onViewClicked'");
    target.certifyIvNegative = Utils.castView(view, R.id.certify_iv_negative, "field 'certifyIvNegative'", ImageView.class);
    certifyIvNegativeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.certifyIvNegativeShow = Utils.findRequiredViewAsType(source, R.id.certify_iv_negative_show, "field 'certifyIvNegativeShow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.certify_iv_positive, "field 'certifyIvPositive' and method 'onViewClicked'");
    target.certifyIvPositive = Utils.castView(view, R.id.certify_iv_positive, "field 'certifyIvPositive'", ImageView.class);
    certifyIvPositiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.certifyIvPositiveShow = Utils.findRequiredViewAsType(source, R.id.certify_iv_positive_show, "field 'certifyIvPositiveShow'", ImageView.class);
    target.certifyRlNegative = Utils.findRequiredViewAsType(source, R.id.certify_rl_negative, "field 'certifyRlNegative'", RelativeLayout.class);
    target.certifyRlPositive = Utils.findRequiredViewAsType(source, R.id.certify_rl_positive, "field 'certifyRlPositive'", RelativeLayout.class);
    target.certifyTvIdCard = Utils.findRequiredViewAsType(source, R.id.certify_tv_idCard, "field 'certifyTvIdCard'", TextView.class);
    target.certifyTvName = Utils.findRequiredViewAsType(source, R.id.certify_tv_name, "field 'certifyTvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.certify_tv_negative, "field 'certifyTvNegative' and method 'onViewClicked'");
    target.certifyTvNegative = Utils.castView(view, R.id.certify_tv_negative, "field 'certifyTvNegative'", TextView.class);
    certifyTvNegativeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.certify_tv_negative_desc, "field 'certifyTvNegativeDesc' and method 'onViewClicked'");
    target.certifyTvNegativeDesc = Utils.castView(view, R.id.certify_tv_negative_desc, "field 'certifyTvNegativeDesc'", TextView.class);
    certifyTvNegativeDescView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.certify_tv_positive, "field 'certifyTvPositive' and method 'onViewClicked'");
    target.certifyTvPositive = Utils.castView(view, R.id.certify_tv_positive, "field 'certifyTvPositive'", TextView.class);
    certifyTvPositiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.certify_tv_positive_desc, "field 'certifyTvPositiveDesc' and method 'onViewClicked'");
    target.certifyTvPositiveDesc = Utils.castView(view, R.id.certify_tv_positive_desc, "field 'certifyTvPositiveDesc'", TextView.class);
    certifyTvPositiveDescView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.certifyTvRealName = Utils.findRequiredViewAsType(source, R.id.certify_tv_real_name, "field 'certifyTvRealName'", TextView.class);
    // The toolbar and title views are bound without listeners; in this area only ivBack takes
    // taps.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvRightText = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'tvRightText'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.personalTvHint = Utils.findRequiredViewAsType(source, R.id.personal_tv_hint, "field 'personalTvHint'", TextView.class);
    target.personalTvHintOutDate = Utils.findRequiredViewAsType(source, R.id.personal_tv_hint_out_date, "field 'personalTvHintOutDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CertificationActivity target = this.target;
    // A second call throws because the first one cleared target; reading it into a local first
    // lets the method null this.target before it clears the activity's fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field lets the activity drop its view references; activity code that
    // runs after unbind will find these views null.
    target.ivBack = null;
    target.btnNext = null;
    target.certifyEtIDCard = null;
    target.certifyIvNegative = null;
    target.certifyIvNegativeShow = null;
    target.certifyIvPositive = null;
    target.certifyIvPositiveShow = null;
    target.certifyRlNegative = null;
    target.certifyRlPositive = null;
    target.certifyTvIdCard = null;
    target.certifyTvName = null;
    target.certifyTvNegative = null;
    target.certifyTvNegativeDesc = null;
    target.certifyTvPositive = null;
    target.certifyTvPositiveDesc = null;
    target.certifyTvRealName = null;
    target.toolbar = null;
    target.tvRightText = null;
    target.tvTitle = null;
    target.personalTvHint = null;
    target.personalTvHintOutDate = null;

    // Each anonymous listener captured target, so removing the listeners breaks the link from the
    // views back to the activity; the stored view fields are then dropped as well.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    certifyIvNegativeView.setOnClickListener(null);
    certifyIvNegativeView = null;
    certifyIvPositiveView.setOnClickListener(null);
    certifyIvPositiveView = null;
    certifyTvNegativeView.setOnClickListener(null);
    certifyTvNegativeView = null;
    certifyTvNegativeDescView.setOnClickListener(null);
    certifyTvNegativeDescView = null;
    certifyTvPositiveView.setOnClickListener(null);
    certifyTvPositiveView = null;
    certifyTvPositiveDescView.setOnClickListener(null);
    certifyTvPositiveDescView = null;
  }
}
