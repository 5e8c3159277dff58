/*
 * Three ViewPager2 pages are built by a FragmentStateAdapter, and a TabLayoutMediator labels them
 * from titles. A tab listener registered after the mediator is attached posts each newly selected
 * position on the default EventBus, so subscribed pages can reload. The right-hand title text
 * opens SupplyReceiptActivity and the back arrow finishes the activity, both dispatched by view id
 * in onViewClicked.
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
import com.jalvotec.catl.exelectricity.android.app.data.event.FragmentRefreshEvent;
import com.jalvotec.catl.exelectricity.android.app.utils.ToastUtil;
import com.jalvotec.catl.exelectricity.android.di.component.DaggerMyReceiptComponent;
import com.jalvotec.catl.exelectricity.android.mvp.contract.MyReceiptContract;
import com.jalvotec.catl.exelectricity.android.mvp.presenter.MyReceiptPresenter;
import com.jalvotec.catl.exelectricity.android.mvp.ui.fragment.ReceiptFirstFragment;
import com.jalvotec.catl.exelectricity.android.mvp.ui.fragment.ReceiptSecondFragment;
import com.jalvotec.catl.exelectricity.android.mvp.ui.fragment.ReceiptThirdFragment;

import org.simple.eventbus.EventBus;

/**
 * 我的发票：三个页签依次为待开票订单、开票历史、发票抬头。切换页签时发送
 * FragmentRefreshEvent(页签下标)，对应的页面据此重新加载。
 */
public class MyReceiptActivity extends BaseActivity<MyReceiptPresenter> implements MyReceiptContract.View {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tab_receipt)
    TabLayout tabReceipt;
    @BindView(R.id.vp_receipt)
    ViewPager2 vpReceipt;

    /**
     * 下标即 FragmentRefreshEvent.index
     */
    private String[] titles = {"按订单开票", "开票历史", "发票抬头"};

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Dagger builds the component with this activity as the View, then injects the presenter.
        DaggerMyReceiptComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
        return R.layout.activity_my_receipt;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitle.setText("我的发票");
        // The adapter's item count is titles.length, so it must grow with any new tab title.
        vpReceipt.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Positions 0 and 1 map to their own fragments, and every other position falls
                // through to ReceiptThirdFragment. The order of titles must therefore match this
                // chain.
                if (position == 0) {
                    return ReceiptFirstFragment.newInstance();
                } else if (position == 1) {
                    return ReceiptSecondFragment.newInstance();
                }
                return ReceiptThirdFragment.newInstance();
            }

            @Override
            public int getItemCount() {
                return titles.length;
            }
        });
        // Each tab takes titles[position], the same array that sets the page count, so labels and
        // pages stay aligned.
        new TabLayoutMediator(tabReceipt, vpReceipt, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setText(titles[position]);
            }
        }).attach();
        // 在 attach 之后注册，首个页签的默认选中不发事件（各页面首次创建时自己加载）
        tabReceipt.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The mediator keeps tabs and pages in sync, so this fires for both taps and
                // swipes. Reselecting the current tab posts nothing because onTabReselected is
                // empty. Example: moving from tab 0 to tab 2 posts FragmentRefreshEvent(2).
                EventBus.getDefault().post(new FragmentRefreshEvent(tab.getPosition()));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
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

    @OnClick({R.id.iv_back, R.id.tv_right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                killMyself();
                break;
            // There is no default branch, so clicks from any other id do nothing.
            case R.id.tv_right_text:
                // 补开发票
                launchActivity(new Intent(this, SupplyReceiptActivity.class));
                break;
        }
    }
}
