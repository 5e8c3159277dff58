/*
 * Shows the user's orders in two swipeable pages. A ViewPager2 backed by a FragmentStateAdapter
 * creates the page fragments on demand, and a TabLayoutMediator labels the tabs from the titles
 * array. Both the adapter's item count and the tab labels come from titles, so its length and
 * order decide how many pages exist and which label each one gets. Dagger injects the presenter
 * before the views are set up, and the back arrow closes the activity.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jalvotec.catl.exelectricity.android.R;
import com.jalvotec.catl.exelectricity.android.app.utils.ToastUtil;
import com.jalvotec.catl.exelectricity.android.di.component.DaggerMyOrderComponent;
import com.jalvotec.catl.exelectricity.android.mvp.contract.MyOrderContract;
import com.jalvotec.catl.exelectricity.android.mvp.presenter.MyOrderPresenter;
import com.jalvotec.catl.exelectricity.android.mvp.ui.fragment.ChargeOrderFragment;
import com.jalvotec.catl.exelectricity.android.mvp.ui.fragment.OrderLeaseFragment;

/**
 * 我的订单：换电订单（ChargeOrderFragment）、租赁订单（OrderLeaseFragment）两个页签，
 * 每个页签第一次显示时加载自己的数据
 */
public class MyOrderActivity extends BaseActivity<MyOrderPresenter> implements MyOrderContract.View {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.my_order_tab)
    TabLayout tab;
    @BindView(R.id.my_order_vp)
    ViewPager2 viewPager2;

    /**
     * The array length is the page count, and each index is the label of the page at that
     * position.
     */
    private String[] titles = {"换电订单", "租赁订单"};

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMyOrderComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
        return R.layout.activity_my_order;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitle.setText("我的订单");
        // The adapter is tied to this activity's lifecycle and asks for a page fragment only when
        // that page is first needed.
        viewPager2.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Only position 0 gets a ChargeOrderFragment, and every other position gets an
                // OrderLeaseFragment. So a third title would add a second lease page, not a new
                // kind of page.
                return position == 0 ? ChargeOrderFragment.newInstance() : OrderLeaseFragment.newInstance();
            }

            @Override
            public int getItemCount() {
                return titles.length;
            }
        });
        // attach builds one tab per adapter item and keeps tab taps and page swipes in step. The
        // lambda's position indexes titles, which stays in range because the item count is
        // titles.length.
        new TabLayoutMediator(tab, viewPager2, (t, position) -> t.setText(titles[position])).attach();
    }

    /**
     * Only iv_back is bound to this handler, so it closes the screen without checking the view id.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        killMyself();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtil.normal(this, message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
