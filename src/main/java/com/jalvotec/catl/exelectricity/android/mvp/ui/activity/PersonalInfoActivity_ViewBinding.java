/*
 * Binds PersonalInfoActivity's toolbar, profile inputs, gender checkboxes and VIP labels to its
 * fields, and wires eight of those views to one onViewClicked(View). Every lookup goes through
 * source and fails at construction with an IllegalStateException naming the field if the layout
 * lacks an id or the view has the wrong class. The constructor and unbind are a pair: unbind nulls
 * every field it set, detaches every listener it added, and throws if called a second time.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.jalvotec.catl.exelectricity.android.R;
import com.jalvotec.catl.exelectricity.android.mvp.ui.widgets.RoundImageView;

public class PersonalInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses it both as the activity to clear and as
   * the already-cleared marker.
   */
  private PersonalInfoActivity target;

  /**
   * ivBackView through personalBtnSaveView hold the eight clickable views. They are kept only so
   * unbind can detach exactly the listeners set in the constructor, so adding a clickable view
   * means adding a field, a listener and two unbind lines.
   */
  private View ivBackView;

  private View tvRightTextView;

  private View personalRiImageView;

  private View personalTvChangeHeadView;

  private View personalTvSexView;

  private View personalTvBirthView;

  private View personalTvCompanyView;

  private View personalBtnSaveView;

  @UiThread
  public PersonalInfoActivity_ViewBinding(PersonalInfoActivity target) {
    // Uses the window's decor view as the search root, so this must run after the activity has set
    // its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalInfoActivity_ViewBinding(final PersonalInfoActivity target, View source) {
    this.target = target;

    View view;
    // All eight clickable views call the same target.onViewClicked(View), so the activity's
    // handler has to branch on p0's id; a new clickable view here needs a matching case there.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debounced listener ignores a tap that follows another before the main thread re-enables
    // clicks. For example, tapping save twice in quick succession reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right_text, "field 'tvRightText' and method 'onViewClicked'");
    target.tvRightText = Utils.castView(view, R.id.tv_right_text, "field 'tvRightText'", TextView.class);
    tvRightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.personal_ri_image, "field 'personalRiImage' and method 'onViewClicked'");
    // castView checks the view against RoundImageView rather than a plain ImageView, so the layout
    // must use that widget for personal_ri_image.
    target.personalRiImage = Utils.castView(view, R.id.personal_ri_image, "field 'personalRiImage'", RoundImageView.class);
    personalRiImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_tv_change_head, "field 'personalTvChangeHead' and method 'onViewClicked'");
    target.personalTvChangeHead = Utils.castView(view, R.id.personal_tv_change_head, "field 'personalTvChangeHead'", TextView.class);
    personalTvChangeHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The text inputs, the two gender checkboxes and the VIP and hint labels are bound as fields
    // only; no listener is set on them here, so any reaction to them is set up by the activity
    // itself.
    target.personalEtName = Utils.findRequiredViewAsType(source, R.id.personal_et_name, "field 'personalEtName'", EditText.class);
    target.personalEtNickname = Utils.findRequiredViewAsType(source, R.id.personal_et_nickname, "field 'personalEtNickname'", EditText.class);
    target.cbMale = Utils.findRequiredViewAsType(source, R.id.cb_male, "field 'cbMale'", CheckBox.class);
    target.cbFemale = Utils.findRequiredViewAsType(source, R.id.cb_female, "field 'cbFemale'", CheckBox.class);
    // personalTvSex is clickable, while cbMale and cbFemale above get no listener from this class.
    view = Utils.findRequiredView(source, R.id.personal_tv_sex, "field 'personalTvSex' and method 'onViewClicked'");
    target.personalTvSex = Utils.castView(view, R.id.personal_tv_sex, "field 'personalTvSex'", TextView.class);
    personalTvSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_tv_birth, "field 'personalTvBirth' and method 'onViewClicked'");
    target.personalTvBirth = Utils.castView(view, R.id.personal_tv_birth, "field 'personalTvBirth'", TextView.class);
    personalTvBirthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.personalEtPhone = Utils.findRequiredViewAsType(source, R.id.personal_et_phone, "field 'personalEtPhone'", EditText.class);
    target.personalEtEmail = Utils.findRequiredViewAsType(source, R.id.personal_et_email, "field 'personalEtEmail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.personal_tv_company, "field 'personalTvCompany' and method 'onViewClicked'");
    target.personalTvCompany = Utils.castView(view, R.id.personal_tv_company, "field 'personalTvCompany'", TextView.class);
    personalTvCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.personalEtRecommendName = Utils.findRequiredViewAsType(source, R.id.personal_et_recommend_name, "field 'personalEtRecommendName'", EditText.class);
    target.personalEtRecommendCard = Utils.findRequiredViewAsType(source, R.id.personal_et_recommend_card, "field 'personalEtRecommendCard'", EditText.class);
    target.personalTvVipLevel = Utils.findRequiredViewAsType(source, R.id.personal_tv_vip_level, "field 'personalTvVipLevel'", TextView.class);
    target.personalTvVipType = Utils.findRequiredViewAsType(source, R.id.personal_tv_vip_type, "field 'personalTvVipType'", TextView.class);
    target.personalTvHint = Utils.findRequiredViewAsType(source, R.id.personal_tv_hint, "field 'personalTvHint'", TextView.class);
    // The save button is the last view bound, and its click goes to the same handler as the
    // others.
    view = Utils.findRequiredView(source, R.id.personal_btn_save, "field 'personalBtnSave' and method 'onViewClicked'");
    target.personalBtnSave = Utils.castView(view, R.id.personal_btn_save, "field 'personalBtnSave'", Button.class);
    personalBtnSaveView = view;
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
    PersonalInfoActivity target = this.target;
    // A second call finds target already null and throws instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all 21 view fields on the activity so it no longer holds the view tree; activity code
    // that runs after unbind will see null in them.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRightText = null;
    target.toolbar = null;
    target.personalRiImage = null;
    target.personalTvChangeHead = null;
    target.personalEtName = null;
    target.personalEtNickname = null;
    target.cbMale = null;
    target.cbFemale = null;
    target.personalTvSex = null;
    target.personalTvBirth = null;
    target.personalEtPhone = null;
    target.personalEtEmail = null;
    target.personalTvCompany = null;
    target.personalEtRecommendName = null;
    target.personalEtRecommendCard = null;
    target.personalTvVipLevel = null;
    target.personalTvVipType = null;
    target.personalTvHint = null;
    target.personalBtnSave = null;

    // The anonymous listeners capture target, so they are removed before the references are
    // dropped; otherwise the views would still keep the activity reachable.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvRightTextView.setOnClickListener(null);
    tvRightTextView = null;
    personalRiImageView.setOnClickListener(null);
    personalRiImageView = null;
    personalTvChangeHeadView.setOnClickListener(null);
    personalTvChangeHeadView = null;
    personalTvSexView.setOnClickListener(null);
    personalTvSexView = null;
    personalTvBirthView.setOnClickListener(null);
    personalTvBirthView = null;
    personalTvCompanyView.setOnClickListener(null);
    personalTvCompanyView = null;
    personalBtnSaveView.setOnClickListener(null);
    personalBtnSaveView = null;
  }
}
