/*
 * Binds CityChooseActivity's title, search box, located-city text and city list to its fields.
 * Taps on the located-city text and on the back icon go to onViewClicked through debounced
 * listeners. A missing or mistyped id throws an IllegalStateException when the activity binds, and
 * unbind clears everything once.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.jalvotec.catl.exelectricity.android.R;

public class CityChooseActivity_ViewBinding implements Unbinder {
  private CityChooseActivity target;

  private View tvLocatedCityView;

  private View ivBackView;

  @UiThread
  public CityChooseActivity_ViewBinding(CityChooseActivity target) {
    // The decor view holds the layout only after the content view has been set, so binding must
    // come after it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CityChooseActivity_ViewBinding(final CityChooseActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etCitySearch = Utils.findRequiredViewAsType(source, R.id.et_city_search, "field 'etCitySearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_located_city, "field 'tvLocatedCity' and method 'onViewClicked'");
    target.tvLocatedCity = Utils.castView(view, R.id.tv_located_city, "field 'tvLocatedCity'", TextView.class);
    tvLocatedCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvCity = Utils.findRequiredViewAsType(source, R.id.rv_city, "field 'rvCity'", RecyclerView.class);
    // The back icon has a listener but no field on the activity, so only this stored view lets
    // unbind reach it.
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
    CityChooseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etCitySearch = null;
    target.tvLocatedCity = null;
    target.rvCity = null;

    // Removing the listeners keeps the views from calling into the activity after its fields are
    // cleared.
    tvLocatedCityView.setOnClickListener(null);
    tvLocatedCityView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
