/*
 * Drives the home screen: a carousel of per-vehicle statistics, a four-entry action menu, a tabbed
 * list of swap stations and a bar that flags a pending or running order. Each onResume asks the
 * presenter for statistics, unpaid-order data and the station list, and the View callbacks fill
 * the carousel, the pending-order bar and the list. Menu taps and the bar click go through shared
 * flags: swapStatus picks what the scan entry does, and isExchange, set before getNoPayOrderInfo,
 * picks what onQueryOrderParam does with the returned order. One request map is cleared and
 * refilled by every request builder. The dialogs used by menu taps are built once in initData.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.fragment;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.tabs.TabLayout;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jalvotec.catl.exelectricity.android.R;
import com.jalvotec.catl.exelectricity.android.app.base.LoadingDialog;
import com.jalvotec.catl.exelectricity.android.app.data.Constants;
import com.jalvotec.catl.exelectricity.android.app.data.bean.NormalMenuBean;
import com.jalvotec.catl.exelectricity.android.app.data.event.NoticeEvent;
import com.jalvotec.catl.exelectricity.android.app.data.webSocket.PushNewsService;
import com.jalvotec.catl.exelectricity.android.app.navi.BNUtils;
import com.jalvotec.catl.exelectricity.android.app.storage.MmkvHelper;
import com.jalvotec.catl.exelectricity.android.app.utils.BigDecimalUtils;
import com.jalvotec.catl.exelectricity.android.app.utils.CommonUtil;
import com.jalvotec.catl.exelectricity.android.app.utils.ToastUtil;
import com.jalvotec.catl.exelectricity.android.app.utils.guide.HomeFirstComponent;
import com.jalvotec.catl.exelectricity.android.app.utils.guide.HomeSecondComponent;
import com.jalvotec.catl.exelectricity.android.app.utils.guideview.Guide;
import com.jalvotec.catl.exelectricity.android.app.utils.guideview.GuideBuilder;
import com.jalvotec.catl.exelectricity.android.di.component.DaggerHomeComponent;
import com.jalvotec.catl.exelectricity.android.mvp.contract.HomeContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.ChargeSpotsBean;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.NoPaidBean;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.StatisticsBean;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.WalletBean;
import com.jalvotec.catl.exelectricity.android.mvp.presenter.HomePresenter;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.CityChooseActivity;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.BatteryDetailActivity;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.ComboActivity;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.JoinActivity;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.MapActivity;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.MyOrderActivity;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.PayActivity;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.ScanActivity;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.StepFifthActivity;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.TrafficDetailActivity;
import com.jalvotec.catl.exelectricity.android.mvp.ui.adapter.ChargeSpotsAdapter;
import com.jalvotec.catl.exelectricity.android.mvp.ui.adapter.NormalMenuAdapter;
import com.jalvotec.catl.exelectricity.android.mvp.ui.dialog.BottomDialog;
import com.jalvotec.catl.exelectricity.android.mvp.ui.dialog.CommonDialog;
import com.stx.xhb.xbanner.XBanner;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.io.Serializable;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.Subscriber;

/**
 * 主页
 */
public class HomeFragment extends BaseFragment<HomePresenter>
        implements HomeContract.View {
    /**
     * Carousel filled by initXBanner from statisticsBeans. Whether any part of it is on screen
     * inside scrollView decides which of the two menu copies is shown.
     */
    @BindView(R.id.xb_mid)
    XBanner xbMid;
    /**
     * Shown when the statistics list is null or empty, and hidden as soon as onGetHomeStatics gets
     * at least one entry.
     */
    @BindView(R.id.ll_home_banner)
    LinearLayout llHomeBanner;
    /**
     * Bundle key for the int passed to newInstance and read back in onCreate.
     */
    public static final String ARGUMENT = "argument";
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.iv_no_data)
    ImageView ivNoData;
    @BindView(R.id.tv_no_data_desc)
    TextView tvNoDataDesc;
    @BindView(R.id.rl_no_data)
    RelativeLayout rlNoData;
    /**
     * Station list. When onGetExchangeList gets a null or empty list, it is hidden and rlNoData is
     * shown in its place.
     */
    @BindView(R.id.home_rv_bottom)
    RecyclerView homeRvBottom;
    /**
     * Refilled from the stored "city" value on each resume, with a placeholder text while none is
     * stored. The city chooser result also writes it.
     */
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_right_text)
    TextView tvRightText;
    @BindView(R.id.home_tv_order_desc)
    TextView homeTvOrderDesc;
    @BindView(R.id.home_tv_order_num)
    TextView homeTvOrderNum;
    /**
     * Bar shown for an order waiting for payment or for a swap in progress. Its click is handled
     * in onViewClicked, which picks the path from isDuringEx.
     */
    @BindView(R.id.home_rl_no_pay_hint)
    LinearLayout homeRlNoPayHint;
    @BindView(R.id.home_tv_order_desc1)
    TextView homeTvOrderDesc1;
    /**
     * Menu shown while the carousel is on screen. It shares menuAdapter with homeRvMidMenuPlace,
     * so both copies show the same items and run the same click handler.
     */
    @BindView(R.id.home_rv_mid_menu)
    RecyclerView homeRvMidMenu;
    /**
     * Second copy of the menu. The scroll listener shows it in place of homeRvMidMenu once the
     * carousel has left the visible area.
     */
    @BindView(R.id.home_rv_mid_menu_place)
    RecyclerView homeRvMidMenuPlace;
    /**
     * Zero unless the arguments carry a value. It is compared with Constants.LOGIN_FROM_REGISTER
     * in initData.
     */
    private int mFromWhere;
    private LoadingDialog loadingDialog;
    private BottomDialog bottomDialog;
    /**
     * The order matters: index 1 makes getExchangeList add the busyBatteryNum filter, and index 0
     * sends only the coordinates.
     */
    private String[] titles = {"距离最近", "电池最多"};
    /**
     * Request parameters shared by getMyCars, getExchangeList and getNoPayOrderInfo. Each clears
     * it before filling it, so no request carries keys left over from another.
     */
    private Map<String, Object> map = new HashMap<>();
    private List<NormalMenuBean> normalMenuBeans;
    private NormalMenuAdapter<NormalMenuBean> menuAdapter;
    /**
     * Built once in initNoPayDialog. commonDialog serves an unpaid swap order, joinDialog an
     * unpaid order found on the shift path, and inExDialog a swap already running.
     */
    private CommonDialog commonDialog, inExDialog, joinDialog;
    /**
     * Index of the selected tab. It starts at 0, the first tab, and getExchangeList reads it to
     * decide on the extra filter.
     */
    private int curSelectPosition;
    /**
     * Replaced on every onGetHomeStatics. The carousel's bind and click callbacks index into this
     * field by position, so it must be the same list that was handed to the carousel.
     */
    private List<StatisticsBean> statisticsBeans;
    private ChargeSpotsAdapter chargeSpotsAdapter;
    /**
     * Names offered by the navigation sheet. getMaps adds each name only if absent, so position 0
     * stays the first navigator and position 1 the second, which is what the sheet's click handler
     * assumes.
     */
    private ArrayList<String> stringList = new ArrayList<>();
    /**
     * The three destination fields are written from the tapped station before the navigation sheet
     * is built, and they are read when a sheet entry is tapped.
     */
    private double latitude = 0.0;
    private double longitude = 0.0;
    private String desAddress;
    /**
     * Chooses the branch in onQueryOrderParam. When true, a returned order opens the pay page.
     * When false, the shift-handover path runs. Every caller of getNoPayOrderInfo sets it first.
     */
    private boolean isExchange;
    /**
     * True while the last onHandleExInfo carried a non-empty cloud order id. The pending-order bar
     * then resumes the running swap instead of querying unpaid orders.
     */
    private boolean isDuringEx;//是否正在换电
    /**
     * Last non-null order from onQueryOrderParam. goPayPage and joinDialog's confirm button build
     * the pay request from it.
     */
    private NoPaidBean noPaidBean;
    /**
     * Taken from each onHandleExInfo. In the menu, 1 shows the unpaid dialog, 2 the in-progress
     * dialog and 3 opens the scanner. Any other value, including the initial 0 before data
     * arrives, makes the scan entry do nothing.
     */
    private int swapStatus;//换电状态

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (null != bundle) {
            // Without arguments, mFromWhere stays 0. Only LOGIN_FROM_REGISTER triggers the guide in initData.
            mFromWhere = bundle.getInt(ARGUMENT);
        }
    }

    /**
     * Stores the origin in the fragment arguments rather than a field, so onCreate can read it
     * back after the framework recreates the fragment.
     */
    public static HomeFragment newInstance(int fromWhere) {
        Bundle bundle = new Bundle();
        bundle.putInt(ARGUMENT, fromWhere);
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view and injects mPresenter.
        // onResume and the menu clicks call mPresenter.
        DaggerHomeComponent
                .builder()
                .appComponent(appComponent)
                .view(this).build().inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Created here before any presenter request, so showLoading and hideLoading find it set.
        loadingDialog = new LoadingDialog(mContext);
        tvCity.setVisibility(View.VISIBLE);
        tvTitle.setText("时代电服");
        initTabs();
        initCenterMenu();
        initBottomAdapter();
        // The dialogs must exist before the first menu tap or query reply can call show on them.
        initNoPayDialog();
        // The guide runs only for users arriving from registration. The delay lets the menu be
        // measured and placed first, since both guide steps read its screen position and measured
        // size.
        if (mFromWhere == Constants.LOGIN_FROM_REGISTER) {
            homeRvMidMenu.postDelayed(new Runnable() {
                @Override
                public void run() {
                    showGuideView();
                }
            }, 700);

        }
    }

    /**
     * 显示引导页
     */
    public void showGuideView() {
        // Highlights the first of the four menu columns. The menu's screen position is shifted by
        // the decor view's window offset to get coordinates relative to the decor view. Example:
        // menu at screen (0, 900), 1080 wide and 200 high, decor offset (0, 0), gives the rect (0,
        // 900, 270, 1100).
        ViewGroup overlay = (ViewGroup) getActivity().getWindow().getDecorView();
        int parentX = 0;
        int parentY = 0;
        if (overlay != null)
        {
            int[] loc = new int[2];
            overlay.getLocationInWindow(loc);     // 获取在当前窗口内的绝对坐标
            parentX = loc[0];
            parentY = loc[1];

        }
        int[] loc = new int[2];
        homeRvMidMenu.getLocationOnScreen(loc);    // 获取在整个屏幕内的绝对坐标

        Rect rect1 = new Rect();
        rect1.set(loc[0], loc[1], loc[0]
                + homeRvMidMenu.getMeasuredWidth() / 4, loc[1] + homeRvMidMenu
                .getMeasuredHeight());

        // Turns screen coordinates into coordinates relative to the decor view, which the guide
        // overlay is drawn over.
        rect1.offset(-parentX, -parentY);
        GuideBuilder builder1 = new GuideBuilder();
        builder1.setTargetArea(rect1).setAlpha(200).setHighTargetCorner(200).setHighTargetPadding(20);
        builder1.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {
            }

            @Override
            public void onDismiss() {
                // Chains the second step, so it appears only after the first overlay is dismissed.
                showGuideView2();
            }
        });
        builder1.addComponent(new HomeFirstComponent());
        Guide guide = builder1.createGuide();
        guide.show(getActivity());
    }

    /**
     * 显示引导页2
     */
    public void showGuideView2() {
        ViewGroup overlay = (ViewGroup) getActivity().getWindow().getDecorView();
        int parentX = 0;
        int parentY = 0;
        if (overlay != null)
        {
            int[] loc = new int[2];
            overlay.getLocationInWindow(loc);     // 获取在当前窗口内的绝对坐标
            parentX = loc[0];
            parentY = loc[1];

        }
        int[] loc = new int[2];
        homeRvMidMenu.getLocationOnScreen(loc);    // 获取在整个屏幕内的绝对坐标

        Rect rect1 = new Rect();
        // Covers the third column, from half the width to three quarters of it. The division runs
        // before the multiplication: a width of 1080 gives left 540 and right 1080/4*3 = 270*3 =
        // 810, and a width of 1081 also gives right 810.
        rect1.set(loc[0] + homeRvMidMenu.getMeasuredWidth() / 2, loc[1],
                loc[0] + homeRvMidMenu.getMeasuredWidth() / 4 * 3,
                loc[1] + homeRvMidMenu.getMeasuredHeight());

        rect1.offset(-parentX, -parentY);
        GuideBuilder builder2 = new GuideBuilder();
        builder2.setTargetArea(rect1).setAlpha(200).setHighTargetCorner(200).setHighTargetPadding(20);
        builder2.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {
            }

            @Override
            public void onDismiss() {
            }
        });
        builder2.addComponent(new HomeSecondComponent());
        Guide guide = builder2.createGuide();
        guide.show(getActivity());

    }

    /**
     * 初始化滚动
     */
    private void initScrollView() {
        // Called from every onGetHomeStatics. NestedScrollView keeps a single scroll listener, so
        // each call replaces the previous one instead of adding another.
        if (xbMid.getVisibility() == View.VISIBLE) {
            scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                @Override
                public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    int top = homeRvMidMenu.getTop();
                    Log.e("滑动", "scrollY=" + scrollView.getScrollY() + "--top=" + top);
                    // getLocalVisibleRect returns true while any part of the carousel is within
                    // the visible area. The menu copies are then swapped so exactly one is
                    // visible.
                    Rect scrollBounds = new Rect();
                    scrollView.getHitRect(scrollBounds);
                    if (xbMid.getLocalVisibleRect(scrollBounds)) {
                        Log.e(TAG, "onScrollChange:  第3个可见");
                        homeRvMidMenuPlace.setVisibility(View.GONE);
                        homeRvMidMenu.setVisibility(View.VISIBLE);
                    } else {
                        Log.e(TAG, "onScrollChange:  第3个不可见");
                        homeRvMidMenuPlace.setVisibility(View.VISIBLE);
                        homeRvMidMenu.setVisibility(View.GONE);
                    }
                }
            });
        } else {
            scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                @Override
                public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
//                    判断是否可见
                    Rect scrollBounds = new Rect();
                    scrollView.getHitRect(scrollBounds);
                    if (xbMid.getLocalVisibleRect(scrollBounds)) {//第三个可见 占位功能菜单不可见  所以显示自己
                        Log.e(TAG, "onScrollChange:  第3个可见");
                        homeRvMidMenuPlace.setVisibility(View.GONE);
                        homeRvMidMenu.setVisibility(View.VISIBLE);
                    } else {
                        Log.e(TAG, "onScrollChange:  第3个不可见");
                        homeRvMidMenuPlace.setVisibility(View.VISIBLE);
                        homeRvMidMenu.setVisibility(View.GONE);
                    }

                }
            });
        }
    }

    //初始化选项卡
    private void initTabs() {
        //设置TabLayout标签的显示方式
        tab.setTabMode(TabLayout.MODE_FIXED);
//设置TabLayout标签的文本内容的起始点
        tab.setTabGravity(TabLayout.GRAVITY_CENTER);
//添加Tab选项
        for (int i = 0; i < titles.length; i++) {
            // Each tab gets the same custom title layout, so the selection listener finds the text
            // by R.id.tabTitle in every tab.
            TabLayout.Tab tablayout = tab.newTab();
            tablayout.setCustomView(R.layout.tab_title_layout);
            // Colors the first tab by hand because it is selected during addTab, before the
            // selection listener is registered below.
            if (i == 0) {
//                初始化选中第一项
                TextView textView = (TextView) tablayout.getCustomView().findViewById(R.id.tabTitle);

                textView.setTextColor(ArmsUtils.getColor(mContext, R.color.text_deep_color));
            }
            tab.addTab(tablayout);
            TextView textView = (TextView) tablayout.getCustomView().findViewById(R.id.tabTitle);
            textView.setText(titles[i]);
        }
        // Registered after all tabs are added, so the automatic selection of the first tab does
        // not trigger a request. The list is loaded from onResume instead.
        tab.addOnTabSelectedListener(
                new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tabTitle);

                        textView.setTextColor(ArmsUtils.getColor(mContext, R.color.text_deep_color));

                        textView.setSelected(true);
                        // Stored before getExchangeList runs, because that method reads the field
                        // to add the filter for the second tab.
                        curSelectPosition = tab.getPosition();
//                        选择后  0距离最近 1电池最多
                        switch (curSelectPosition) {
                            case 0:
                                getExchangeList();
                                break;
                            case 1:
                                getExchangeList();

                                break;
                        }

                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {
                        // Restores the light color and clears the selected state that
                        // onTabSelected set.
                        TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tabTitle);
                        textView.setTextColor(ArmsUtils.getColor(mContext, R.color.text_light_color));
                        textView.setSelected(false);
                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {

                    }
                });
    }

    /**
     * 未支付提示框
     */
    private void initNoPayDialog() {
        // Shown when swapStatus is 1. Its confirm button queries the order instead of reusing
        // noPaidBean.
        commonDialog = new CommonDialog(getActivity(), "", "您有一笔换电订单未支付\n请支付后再扫码换电吧", "取消", "去支付", new CommonDialog.OnCancelClick() {
            @Override
            public void onClick(Dialog dialog) {
                dialog.dismiss();
            }
        }, new CommonDialog.OnOKClick() {
            @Override
            public void onClick(Dialog dialog) {
                dialog.dismiss();
                // An order fetched earlier may since have been handled, so the current unpaid
                // order is queried and its reply opens the pay page.
                isExchange = true;
                getNoPayOrderInfo();

            }
        });


        // Shown by onQueryOrderParam on the shift path when an unpaid order comes back. Confirming
        // stores the trade number under the key goPayPage also writes, then opens the pay page
        // with the cached order.
        joinDialog = new CommonDialog(getActivity(), "", "您有一笔交接班订单未支付\n请支付后再进行操作吧", "取消", "去支付", new CommonDialog.OnCancelClick() {
            @Override
            public void onClick(Dialog dialog) {
                dialog.dismiss();
            }
        }, new CommonDialog.OnOKClick() {
            @Override
            public void onClick(Dialog dialog) {
                dialog.dismiss();
                JSONObject jsonObject1 = new JSONObject();
                if (noPaidBean != null) {
                    jsonObject1.put("outTradeNo", noPaidBean.getOutTradeNo());
                    jsonObject1.put("payMoney", noPaidBean.getTotalAmount());
                    jsonObject1.put("rewardPoints", noPaidBean.getRewardPoints());
                    MmkvHelper.getInstance().getMmkv().encode("out_trade_no", noPaidBean.getOutTradeNo());
                    Intent intent = new Intent(mContext, PayActivity.class);
                    intent.putExtra("operationType", 1);
                    intent.putExtra("noPaidBean", noPaidBean);
                    intent.putExtra("params", jsonObject1.toJSONString());
                    launchActivity(intent);
                } else {
                    showMessage("订单信息异常");
                }

            }
        });
        // Shown when swapStatus is 2. Confirming does the same as handleEx: it starts the push
        // service with the appToFront extra and opens StepFifthActivity.
        inExDialog = new CommonDialog(getActivity(), "", "您正处于换电中\n是否前去查看", "取消", "确定", new CommonDialog.OnCancelClick() {
            @Override
            public void onClick(Dialog dialog) {
                dialog.dismiss();
            }
        }, new CommonDialog.OnOKClick() {
            @Override
            public void onClick(Dialog dialog) {
                dialog.dismiss();
                Intent intent = new Intent(mContext, PushNewsService.class);
                intent.putExtra("appToFront", "appToFront");
                mContext.startService(intent);
                launchActivity(new Intent(mContext, StepFifthActivity.class));
            }
        });

    }

    /**
     * 初始化轮播机
     */
    private void initXBanner() {
        // The carousel binds one page per element of statisticsBeans. The loadBanner callback
        // below reads the field by page position, not the model argument.
        xbMid.setBannerData(R.layout.item_home_banner, statisticsBeans);//加载页面
        xbMid.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                TextView tv_carNo = (TextView) view.findViewById(R.id.tv_carNo);
                TextView tv_first_content = (TextView) view.findViewById(R.id.tv_first_content);
                TextView tv_second_content = (TextView) view.findViewById(R.id.tv_second_content);
                TextView tv_third_content = (TextView) view.findViewById(R.id.tv_third_content);
                TextView tv_forth_content = (TextView) view.findViewById(R.id.tv_forth_content);
                ImageView img = (ImageView) view.findViewById(R.id.banner_iv);
                tv_carNo.setText(statisticsBeans.get(position).getCarNo());
                // roundByScale with scale 0 formats mileage, used power and energy use as text
                // with no decimal places.
                tv_first_content.setText(BigDecimalUtils.roundByScale(statisticsBeans.get(position).getTotalMileage(), 0));
                tv_second_content.setText(BigDecimalUtils.roundByScale(statisticsBeans.get(position).getUsedPower(), 0));
                tv_third_content.setText(BigDecimalUtils.roundByScale(statisticsBeans.get(position).getEnergyConsume(), 0));
                tv_forth_content.setText(statisticsBeans.get(position).getSwapCount());
            }
        });
        xbMid.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                Intent intent = new Intent(mContext, TrafficDetailActivity.class);
                // The detail page receives only the vin of the tapped vehicle.
                intent.putExtra("vin", statisticsBeans.get(position).getVin());
                launchActivity(intent);
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // All three requests run on every resume, so returning from the pay or swap pages
        // refreshes the carousel, the pending-order bar and the station list.
        mPresenter.getHomeStatics();
        mPresenter.getNoPaidInfo(MmkvHelper.getInstance().getMmkv().decodeString("userId"));
        getExchangeList();
        // Reads the stored "city" value. Until one is stored, the placeholder text is shown.
        tvCity.setText(MmkvHelper.getInstance().getMmkv().getString("city", "定位中..."));
    }

//    获取我的车辆列表

    private void getMyCars() {
        map.clear();
        map.put("pageNum", 1);//	页码
        map.put("pageSize", 100);
        mPresenter.getMyCars(map);
    }


    /**
     * 换电列表
     */
    private void getExchangeList() {
        // Coordinates come from the stored "lat" and "lon" values. Only the second tab adds
        // busyBatteryNum=1, so switching tabs changes exactly that one key.
        map.clear();
        map.put("userLatitude", MmkvHelper.getInstance().getMmkv().decodeDouble("lat"));
        map.put("userLongitude", MmkvHelper.getInstance().getMmkv().decodeDouble("lon"));
        if (curSelectPosition == 1) {
            map.put("busyBatteryNum", 1);
        }
        mPresenter.getExchangeList(CommonUtil.toRequestBody(false, map));
    }

    /**
     * 获取地图
     */
    private void getMaps() {
        // getMaps runs on every navigation tap. The contains checks keep the list at two entries
        // instead of adding the names again each time.
        if (!stringList.contains("百度地图")) {
            stringList.add("百度地图");
        }
        if (!stringList.contains("高德地图")) {
            stringList.add("高德地图");
        }
        // Rebuilt on each tap. The click handler reads latitude, longitude and desAddress when an
        // entry is tapped, so those fields must already hold the chosen station.
        bottomDialog = new BottomDialog(getActivity(), stringList, "", new BottomDialog.ItemClick() {
            @Override
            public void onItemClick(Dialog dialog, int position) {
                // Position 0 calls the first navigator with coordinates and address. Any other
                // position calls the second with coordinates only.
                if(position == 0){
                    BNUtils.doBaiduGuide(mContext,latitude,longitude,desAddress);
                }else {
                    BNUtils.gotoGaodeNavi(mContext,latitude,longitude);
                }
                bottomDialog.dismiss();
            }
        }, true);
    }

    /**
     * 初始化中间按钮
     */
    private void initCenterMenu() {
        // The order of these four items is the position switch below. The guide steps also assume
        // it: the first highlights column 0 and the second column 2.
        normalMenuBeans = new ArrayList<>();
        normalMenuBeans.add(new NormalMenuBean(R.mipmap.icon_exscan, "扫码换电"));
        normalMenuBeans.add(new NormalMenuBean(R.mipmap.icon_join, "交接班"));
        normalMenuBeans.add(new NormalMenuBean(R.mipmap.icon_taocan, "套餐选购"));
        normalMenuBeans.add(new NormalMenuBean(R.mipmap.icon_order, "我的订单"));
        menuAdapter = new NormalMenuAdapter<>(mContext, R.layout.layout_normal_menu, normalMenuBeans);
        // Four columns put each item in its own column, which the guide rectangle math relies on.
        homeRvMidMenu.setLayoutManager(new GridLayoutManager(mContext, 4));
        homeRvMidMenu.setAdapter(menuAdapter);
        homeRvMidMenuPlace.setLayoutManager(new GridLayoutManager(mContext, 4));
        homeRvMidMenuPlace.setAdapter(menuAdapter);
        menuAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                switch (position) {
                    case 0:
                        // Only statuses 1, 2 and 3 have an action. See swapStatus.
                        if (swapStatus == 1) {
                            commonDialog.show();
                        } else if (swapStatus == 2) {
                            inExDialog.show();
                        } else if (swapStatus == 3) {
                            toScanPage();
                        }
                        break;
                    case 1:
                        //交接班
                        isExchange = false;
                        if (mPresenter != null) {
                            getNoPayOrderInfo();
                        }
                        break;
                    case 2:
                        //套餐选购
                        Intent intent = new Intent(mContext, ComboActivity.class);
                        // The "from" value "0" is passed to the package page.
                        intent.putExtra("from", "0");
                        launchActivity(intent);
                        break;
                    case 3:
                        launchActivity(new Intent(mContext, MyOrderActivity.class));
                        break;

                }


            }
        });
    }

    private void toScanPage() {
        // Asks for the camera at runtime. If granted, the scanner opens. If denied, the settings
        // prompt appears only when the denial is permanent. Otherwise nothing more happens.
        AndPermission.with(this)
                .runtime()
                .permission(Manifest.permission.CAMERA)
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        //                扫一扫
                        Intent intent = new Intent(mContext, ScanActivity.class);
                        intent.putExtra("from", "0");
                        ArmsUtils.startActivity(intent);
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        if (AndPermission.hasAlwaysDeniedPermission(mContext, new String[]{Manifest.permission.CAMERA})) {
                            showNormalDialog(mContext);
                        }
                    }
                })
                .start();
    }

    /**
     * Confirming opens this app's detail page in system settings, where the camera permission can
     * be switched back on. Declining only closes the dialog.
     */
    private void showNormalDialog(Context context) {
        final AlertDialog.Builder normalDialog =
                new AlertDialog.Builder(context);
        normalDialog.setIcon(R.mipmap.ic_launcher);
        normalDialog.setTitle("去申请权限");
        normalDialog.setMessage("您已禁止相机权限，是否去要去重新设置？");
        normalDialog.setPositiveButton("是",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        getAppDetailSettingIntent(context);
                    }
                });
        normalDialog.setNegativeButton("否",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
        // 显示
        normalDialog.show();
    }

    /**
     * Sets FLAG_ACTIVITY_NEW_TASK because the caller passes a Context, which need not be an
     * Activity. The package URI points the settings screen at this app.
     */
    private static void getAppDetailSettingIntent(Context context) {
        Intent localIntent = new Intent();
        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= 9) {
            localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            localIntent.setData(Uri.fromParts("package", context.getPackageName(), null));
        } else if (Build.VERSION.SDK_INT <= 8) {
            localIntent.setAction(Intent.ACTION_VIEW);
            localIntent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
            localIntent.putExtra("com.android.settings.ApplicationPkgName", context.getPackageName());
        }
        context.startActivity(localIntent);
    }

    /**
     * 初始化底部
     */
    private void initBottomAdapter() {

        // Starts with no data. onGetExchangeList supplies the list through setNewInstance.
        chargeSpotsAdapter = new ChargeSpotsAdapter(mContext, null);
        homeRvBottom.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        homeRvBottom.setAdapter(chargeSpotsAdapter);
        chargeSpotsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Intent intent = new Intent(mContext, MapActivity.class);
                // Both the tapped station and the whole list travel as Serializable extras, so the
                // adapter's list and its beans must be serializable at run time.
                intent.putExtra("chargeSpotsBean", (Serializable) chargeSpotsAdapter.getData().get(position));
                intent.putExtra("beans", (Serializable) chargeSpotsAdapter.getData());
                launchActivity(intent);

            }
        });
        chargeSpotsAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Child clicks are routed by view id: the battery area opens the station's battery
                // page, the phone icon dials and the navigation icon offers the navigators.
                if (view.getId() == R.id.ll_battery_quantity) {
                    Intent intent = new Intent(mContext, BatteryDetailActivity.class);
                    intent.putExtra("stationName", chargeSpotsAdapter.getData().get(position).getStationName());
                    intent.putExtra("stationId", chargeSpotsAdapter.getData().get(position).getStationId());
                    launchActivity(intent);
                } else if (view.getId() == R.id.iv_phone) {
                    // An empty or null number shows a toast instead of opening the dialer.
                    // ACTION_DIAL only fills in the number and does not place the call.
                    if (!TextUtils.isEmpty(chargeSpotsAdapter.getData().get(position).getTelNumber())) {
                        Intent dialIntent = new Intent(Intent.ACTION_DIAL,
                                Uri.parse("tel:" + chargeSpotsAdapter.getData().get(position).getTelNumber()));
                        launchActivity(dialIntent);
                    } else {
                        showMessage("暂无联系方式");
                    }

                } else if (view.getId() == R.id.iv_navigation) {
                    // The destination fields are written before getMaps builds the sheet. Because
                    // getMaps fills stringList, goMap then finds it non-empty and shows the sheet.
                    latitude = chargeSpotsAdapter.getData().get(position).getLatitude();
                    longitude = chargeSpotsAdapter.getData().get(position).getLongitude();
                    desAddress = chargeSpotsAdapter.getData().get(position).getAreaLocation();
                    getMaps();
                    goMap();


                }
            }
        });
    }


    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }

    @Override
    public void onGetExchangeList(List<ChargeSpotsBean> list) {
        // A null or empty reply shows the empty state. The adapter keeps its previous data, but
        // the list is hidden.
        if (list != null && list.size() > 0) {
            rlNoData.setVisibility(View.GONE);
            homeRvBottom.setVisibility(View.VISIBLE);
            // setNewInstance swaps in the new list. The sheet and click handlers read getData, so
            // they then see the new stations.
            chargeSpotsAdapter.setNewInstance(list);
            chargeSpotsAdapter.notifyDataSetChanged();
        } else {
            //            显示无数据
            rlNoData.setVisibility(View.VISIBLE);
            homeRvBottom.setVisibility(View.GONE);
        }
    }

    @Override
    public void onGetHomeStatics(List<StatisticsBean> statisticsBeans) {
        // Stored before initXBanner, whose callbacks read this field by position.
        this.statisticsBeans = statisticsBeans;
        if (statisticsBeans != null && statisticsBeans.size() > 0) {
            llHomeBanner.setVisibility(View.GONE);
            initXBanner();
        } else {
            llHomeBanner.setVisibility(View.VISIBLE);
        }
        // Reinstalls the scroll listener on each reply, whether or not statistics arrived.
        initScrollView();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtil.normal(mContext, message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Fails immediately on a null intent instead of passing it to startActivity.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void onDestroy() {
        // Drops the menu items when the fragment is destroyed.
        if (normalMenuBeans != null) {
            normalMenuBeans.clear();
            normalMenuBeans = null;
        }
        super.onDestroy();
    }

    @Override
    public void onHandleExInfo(WalletBean walletBean) {
        // Stored first so the scan entry acts on the latest status. An empty cloud order id means
        // no swap is running, and the bar then depends only on existsWaitPayOrder being 1.
        swapStatus = walletBean.getSwapStatus();
        if (TextUtils.isEmpty(walletBean.getCloudOrderId())) {//正常情况
            isDuringEx = false;
            if (walletBean.getExistsWaitPayOrder() == 1) {
//            有未支付订单
                homeRlNoPayHint.setVisibility(View.VISIBLE);
                homeTvOrderDesc1.setText("您有一个订单待支付");
            } else {
//            无未支付订单
                homeRlNoPayHint.setVisibility(View.GONE);
            }
        } else {//换电过程中
            isDuringEx = true;
            homeRlNoPayHint.setVisibility(View.VISIBLE);
            homeTvOrderDesc1.setText("您有一个订单进行中...");
            // Saves the running swap's order id under the same key that goPayPage and joinDialog
            // write for a payment.
            MmkvHelper.getInstance().getMmkv().encode("out_trade_no", walletBean.getCloudOrderId());
        }


    }

    //    交接班
    @Override
    public void onQueryJoinStatus(double status) {
        // The status travels as a double extra, so JoinActivity has to read it as a double.
        launchActivity(new Intent(mContext, JoinActivity.class).putExtra("status", status));
    }

    /**
     * Used by the pending-order bar while a swap is running. It does the same steps as the confirm
     * button of inExDialog.
     */
    private void handleEx() {
        Intent intent = new Intent(mContext, PushNewsService.class);
        intent.putExtra("appToFront", "appToFront");
        mContext.startService(intent);
        launchActivity(new Intent(mContext, StepFifthActivity.class));

    }

    /**
     * Asks for the stored user's orders with payOrderStatus 1 and sourceType 1. onQueryOrderParam
     * reads isExchange, so callers set that flag before calling this.
     */
    private void getNoPayOrderInfo() {
        map.clear();
        map.put("userId", MmkvHelper.getInstance().getMmkv().decodeString("userId"));
        map.put("payOrderStatus", 1);
        map.put("sourceType", 1);
        mPresenter.queryOrderParam(map);
    }


    @Override
    public void onQueryOrderParam(NoPaidBean noPaidBean) {
        // Four cases: isExchange with an order opens the pay page, isExchange with null shows an
        // error toast, the shift path with an order shows joinDialog, and the shift path with null
        // queries the shift status.
        if (isExchange) {
            if (noPaidBean != null) {
                this.noPaidBean = noPaidBean;
                goPayPage();
            } else {
                showMessage("订单信息异常");
            }

        } else {

            if (noPaidBean != null) {
                this.noPaidBean = noPaidBean;
                joinDialog.show();
            } else {
                mPresenter.queryJoinStatus();
            }
        }
    }

    /**
     * Called only after onQueryOrderParam has stored a non-null order, so noPaidBean is set here.
     */
    private void goPayPage() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("outTradeNo", noPaidBean.getOutTradeNo());
        jsonObject.put("payMoney", noPaidBean.getTotalAmount());
        jsonObject.put("rewardPoints", noPaidBean.getRewardPoints());
        // Only this payload carries walletBalance. The payload built in joinDialog sends only
        // outTradeNo, payMoney and rewardPoints.
        jsonObject.put("walletBalance", noPaidBean.getWalletBalance());
        // Stores the trade number before launching the pay page.
        MmkvHelper.getInstance().getMmkv().encode("out_trade_no", noPaidBean.getOutTradeNo());

        Intent intent = new Intent(mContext, PayActivity.class);
        intent.putExtra("operationType", 1);
        intent.putExtra("noPaidBean", noPaidBean);
        intent.putExtra("params", jsonObject.toJSONString());
        launchActivity(intent);
    }

    /**
     * 导航方法
     *
     * @param position 地图列表中的位置
     */
    private void doGuide(int position) {
        if (stringList.get(position).equals("百度地图")) {
            //跳转到百度地图，传入终点的坐标和名称进行导航
            try {
                Intent intent = Intent.getIntent("intent://map/direction?" +
                        "destination=latlng:" + latitude + "," + longitude + "|name:" +
                        desAddress +     // 终点
                        "&mode=driving" + // 导航路线方式
                        "&region=" + //
                        "&src=" + getResources().getString(R.string.app_name) +
                        "#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end");
                startActivity(intent); //启动调用

            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
        } else if (stringList.get(position).equals("高德地图")) {
            try {
                //Android调用高德地图APP进行导航
                Intent intent = Intent.getIntent("androidamap://navi?sourceApplication=" + getResources().getString(R.string.app_name) + "&poiname="
                        + desAddress + "&lat=" + latitude + "&lon=" + longitude + "&dev=0");
                startActivity(intent);
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
        } else if (stringList.get(position).equals("腾讯地图")) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("qqmap://map/routeplan?type=bus&from=我的位置&fromcoord=0,0" + "&to=" + desAddress + "&tocoord=" + latitude + "," + longitude + "&policy=1&referer=myapp"));
            startActivity(intent);
        }
    }

    /**
     * 选择地图应用
     */
    private void goMap() {
        // Empty only if getMaps has not run. The navigation tap calls getMaps first, so it reaches
        // the sheet.
        if (stringList.size() != 0) {
            bottomDialog.show();
        } else {
            ToastUtil.normal(mContext, "请检查您的手机是否安装地图软件!");
        }
    }

    @Subscriber
    public void onEvent(Object obj) {
        if (obj instanceof NoticeEvent) {
            int index = ((NoticeEvent) obj).index;
        }
    }

    /**
     * The city label opens the chooser with request code 2000. The bar sets isExchange so a
     * returned order goes to the pay page, unless a swap is running, in which case that swap is
     * resumed.
     */
    @OnClick({R.id.tv_city, R.id.home_rl_no_pay_hint})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_city:
                Intent intent = new Intent(getActivity(), CityChooseActivity.class);
                startActivityForResult(intent, 2000);
                break;

            case R.id.home_rl_no_pay_hint:
                isExchange = true;
                if (isDuringEx) {
                    handleEx();
                } else {
                    getNoPayOrderInfo();
                }
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches on the result code, not the request code. Result 2001 carries the chosen name
        // in the "city" extra, which is shown in the label.
        switch (resultCode) {
            case 2001:
                String city = data.getStringExtra("city");
                tvCity.setText(city);
                break;
        }
    }


}
