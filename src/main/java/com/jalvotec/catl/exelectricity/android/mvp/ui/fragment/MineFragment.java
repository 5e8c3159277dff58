/*
 * Shows the user's personal-center page: a profile header, counters for wallet, coupons, points
 * and packages, a grid of verification entries and a grid of service entries. The entries in both
 * grids, their column counts and where each tap leads depend on the integer stored under
 * "user_type" in MMKV; type 3 gets extra entries. Each resume reloads the stored user_info for the
 * header and asks the presenter for personal-center data, and onGetPersonCenter fills the counters
 * and writes the verification flags and user_type back to MMKV. When the fragment is created with
 * the register origin, two spotlight guides run in a row: one over the first verification cell,
 * then one over a service cell once the first is dismissed.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jalvotec.catl.exelectricity.android.R;
import com.jalvotec.catl.exelectricity.android.app.data.Constants;
import com.jalvotec.catl.exelectricity.android.app.data.bean.NormalMenuBean;
import com.jalvotec.catl.exelectricity.android.app.data.event.NoticeEvent;
import com.jalvotec.catl.exelectricity.android.app.storage.MmkvHelper;
import com.jalvotec.catl.exelectricity.android.app.utils.BigDecimalUtils;
import com.jalvotec.catl.exelectricity.android.app.utils.CommonUtil;
import com.jalvotec.catl.exelectricity.android.app.utils.ToastUtil;
import com.jalvotec.catl.exelectricity.android.app.utils.guide.PersonFirstComponent;
import com.jalvotec.catl.exelectricity.android.app.utils.guide.PersonSecondComponent;
import com.jalvotec.catl.exelectricity.android.app.utils.guideview.DimenUtil;
import com.jalvotec.catl.exelectricity.android.app.utils.guideview.Guide;
import com.jalvotec.catl.exelectricity.android.app.utils.guideview.GuideBuilder;
import com.jalvotec.catl.exelectricity.android.di.component.DaggerMineComponent;
import com.jalvotec.catl.exelectricity.android.mvp.contract.MineContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.PersonalCenterBean;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.UserInfo;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.WalletBean;
import com.jalvotec.catl.exelectricity.android.mvp.presenter.MinePresenter;
import com.jalvotec.catl.exelectricity.android.mvp.ui.AboutActivity;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.CertificationActivity;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.DriveVerifyActivity;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.LeaseBatteryActivity;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.LicenseVerifyActivity;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.MainActivity;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.ManageVerifyActivity;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.MyComboListActivity;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.MyOrderActivity;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.MyReceiptActivity;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.MyTrafficActivity;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.PayDepositActivity;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.PersonalInfoActivity;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.ScoreActivity;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.SettingActivity;
import com.jalvotec.catl.exelectricity.android.mvp.ui.adapter.NormalMenuAdapter;
import com.jalvotec.catl.exelectricity.android.mvp.ui.widgets.RoundImageView;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * MVP view for MineContract. The base class drives setupFragmentComponent, initView and initData,
 * and the injected MinePresenter is called from onResume.
 */
public class MineFragment extends BaseFragment<MinePresenter> implements MineContract.View {

    /**
     * Bundle key under which newInstance stores the origin code that onCreate reads back.
     */
    public static final String ARGUMENT = "argument";

    /**
     * Origin code taken from the arguments. It stays 0 when no arguments were set, and it is only
     * compared with Constants.LOGIN_FROM_REGISTER to decide whether the guides run.
     */
    private int mFromWhere;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment was built with the plain constructor instead of
        // newInstance, so the origin keeps its default of 0.
        Bundle bundle = getArguments();
        if (bundle != null) {
            mFromWhere = bundle.getInt(ARGUMENT);
        }
    }

    /**
     * Passes the origin through the arguments bundle rather than a constructor parameter, because
     * the fragment framework restores arguments when it re-creates the fragment.
     */
    public static MineFragment newInstance(int fromWhere) {
        Bundle args = new Bundle();
        args.putInt(ARGUMENT, fromWhere);
        MineFragment fragment = new MineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, then injects this
        // fragment's members, including the presenter used in onResume.
        DaggerMineComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_mine, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Builds the menus first, so the grids are populated before any guide measures them.
        initAdapter();
        // Guides appear only when the page is opened straight after registration. Any other
        // origin, including the default 0, skips them.
        if (mFromWhere == Constants.LOGIN_FROM_REGISTER){
            // The 500 ms delay gives the grid time to be laid out, since every guide rectangle is
            // computed from measured sizes that would still be 0 before layout.
            mineRvMid.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Type 3 builds a four-column middle grid, so showGuideView frames a quarter
                    // of its width; other types have three columns and get showGuideView1's
                    // third-width frame.
                    if (MmkvHelper.getInstance().getMmkv().decodeInt("user_type") == 3) {
                        showGuideView();
                    } else {
                        showGuideView1();
                    }
                }
            }, 500);
        }
    }

    @BindView(R.id.cv_head)
    RoundImageView cvHead;
    @BindView(R.id.mine_tv_user_name)
    TextView mineTvUserName;
    /**
     * Despite its name, this is an image whose icon onGetPersonCenter switches between the
     * verified and unverified states.
     */
    @BindView(R.id.mine_tv_verify_desc)
    ImageView mineTvVerifyDesc;
    @BindView(R.id.mine_tv_sign)
    TextView mineTvSign;
    @BindView(R.id.mine_iv_setting)
    ImageView mineIvSetting;
    @BindView(R.id.mine_iv_arrow)
    ImageView mineIvArrow;
    @BindView(R.id.mine_ll_personal)
    LinearLayout mineLlPersonal;
    @BindView(R.id.mine_ll_wallet)
    LinearLayout mineLlWallet;
    @BindView(R.id.mine_ll_score)
    LinearLayout mineLlScore;
    @BindView(R.id.mine_ll_coupon)
    LinearLayout mineLlCoupon;
    @BindView(R.id.mine_ll_combo)
    LinearLayout mineLlCombo;
    @BindView(R.id.mine_tv_combo)
    TextView mineTvCombo;
    @BindView(R.id.mine_rv_mid)
    RecyclerView mineRvMid;
    @BindView(R.id.mine_rv_bottom)
    RecyclerView mineRvBottom;
    @BindView(R.id.mine_tv_money)
    TextView mineTvMoney;
    /**
     * Shows the coupon count from onGetPersonCenter but the waiting-payment value from
     * onGetWalletAmount, so whichever callback runs last decides the text.
     */
    @BindView(R.id.mine_tv_coupon)
    TextView mineTvCoupon;
    @BindView(R.id.mine_tv_score)
    TextView mineTvScore;

    /**
     * Adapters and their backing lists for the two grids. The order of each list fixes the
     * positions that the click switches in initAdapter depend on.
     */
    private NormalMenuAdapter<NormalMenuBean> midMenuAdapter;
    private List<NormalMenuBean> midMenuBeans;
    private NormalMenuAdapter<NormalMenuBean> bottomMenuAdapter;
    private List<NormalMenuBean> bottomMenuBeans;
    /**
     * Copy of the stored user_info, read again on every resume.
     */
    private UserInfo userInfo;

    /**
     * First guide for type 3 users. It frames the first cell of the four-column verification grid,
     * and its dismissal starts the second guide.
     */
    public void showGuideView() {
        // 获取根布局
        ViewGroup vg = (ViewGroup) getActivity().getWindow().getDecorView();
        // 以原点为中心，计算targetview的坐标
        int targetLeft = 0;
        int targetTop = 0;
        // getDecorView does not return null on an attached window, but if vg were null the offset
        // would stay at 0,0 and the screen coordinates would be used as is.
        if (vg != null) {
            int[] location1 = new int[2];
            vg.getLocationInWindow(location1);
            targetLeft = location1[0];
            targetTop = location1[1];
        }
        int[] location = new int[2];
        mineRvMid.getLocationOnScreen(location);
        Rect rect = new Rect();
        // Frames the first quarter of the grid, inset by 6 dp on every side. For example, with the
        // grid at (0, 600) on screen, measured at 1080 x 240, and 6 dp = 18 px, the rectangle is
        // (18, 618, 252, 822).
        rect.set(location[0] + DimenUtil.dp2px(getContext(), 6), location[1] + DimenUtil.dp2px(getContext(), 6),
                location[0] + mineRvMid.getMeasuredWidth()/4 - DimenUtil.dp2px(getContext(), 6),  location[1] + mineRvMid.getMeasuredHeight() - DimenUtil.dp2px(getContext(), 6));
        // Shifts the screen-based rectangle by the decor view's own window position, so the
        // rectangle is relative to the root layout that the guide covers.
        rect.offset(-targetLeft, -targetTop);
        GuideBuilder builder = new GuideBuilder();
        // All four guides use the same alpha, corner and padding; only the target rectangle and
        // the attached component differ.
        builder.setTargetArea(rect).setAlpha(200)
                .setHighTargetCorner(200)
                .setHighTargetPadding(20);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {
            }

            @Override
            public void onDismiss() {
                // user_type is read again at dismissal time, so a value written by
                // onGetPersonCenter while the first guide was showing chooses which second guide
                // appears.
                if (MmkvHelper.getInstance().getMmkv().decodeInt("user_type") == 3) {
                    showGuideView2();
                } else {
                    showGuideView3();
                }
            }
        });
        builder.addComponent(new PersonFirstComponent());
        Guide guide = builder.createGuide();
        guide.show(getActivity());
    }

    /**
     * First guide for types other than 3. It differs from showGuideView only in framing a third of
     * the width with a 10 dp inset, which matches the three-column grid.
     */
    public void showGuideView1() {
        // 获取根布局
        ViewGroup vg = (ViewGroup) getActivity().getWindow().getDecorView();
        // 以原点为中心，计算targetview的坐标
        int targetLeft = 0;
        int targetTop = 0;
        if (vg != null) {
            int[] location1 = new int[2];
            vg.getLocationInWindow(location1);
            targetLeft = location1[0];
            targetTop = location1[1];
        }
        int[] location = new int[2];
        mineRvMid.getLocationOnScreen(location);
        Rect rect = new Rect();
        // With the grid at (0, 600), measured at 1080 x 240, and 10 dp = 30 px, the rectangle is
        // (30, 630, 330, 810): the first of three cells.
        rect.set(location[0] + DimenUtil.dp2px(getContext(), 10), location[1] + DimenUtil.dp2px(getContext(), 10),
                location[0] + mineRvMid.getMeasuredWidth()/3 - DimenUtil.dp2px(getContext(), 10),  location[1] + mineRvMid.getMeasuredHeight() - DimenUtil.dp2px(getContext(), 10));
        rect.offset(-targetLeft, -targetTop);
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetArea(rect).setAlpha(200)
                .setHighTargetCorner(200)
                .setHighTargetPadding(20);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {
            }

            @Override
            public void onDismiss() {
                if (MmkvHelper.getInstance().getMmkv().decodeInt("user_type") == 3) {
                    showGuideView2();
                } else {
                    showGuideView3();
                }
            }
        });
        builder.addComponent(new PersonFirstComponent());
        Guide guide = builder.createGuide();
        guide.show(getActivity());
    }

    /**
     * Second guide for type 3 users. It frames the second column of the first row in the service
     * grid, which has two rows because six entries fill a four-column grid.
     */
    public void showGuideView2() {
        // 获取根布局
        ViewGroup vg = (ViewGroup) getActivity().getWindow().getDecorView();
        // 以原点为中心，计算targetview的坐标
        int targetLeft = 0;
        int targetTop = 0;
        if (vg != null) {
            int[] location1 = new int[2];
            vg.getLocationInWindow(location1);
            targetLeft = location1[0];
            targetTop = location1[1];
        }
        int[] location = new int[2];
        mineRvBottom.getLocationOnScreen(location);
        Rect rect = new Rect();
        // Spans from a quarter to half of the width and covers only the top half of the height,
        // minus 20 dp. For example, a grid at (0, 1000) measured at 1080 x 480, with 20 dp = 60
        // px, gives (270, 1000, 540, 1180).
        rect.set(location[0] + mineRvBottom.getMeasuredWidth()/4, location[1], location[0] + mineRvBottom.getMeasuredWidth()/2,
                location[1] + mineRvBottom.getMeasuredHeight()/2 - DimenUtil.dp2px(getContext(), 20));
        rect.offset(-targetLeft, -targetTop);
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetArea(rect).setAlpha(200)
                .setHighTargetCorner(200)
                .setHighTargetPadding(20);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {
            }

            // Nothing is chained here, so the guide sequence ends with this guide.
            @Override
            public void onDismiss() {
            }
        });
        builder.addComponent(new PersonSecondComponent());
        Guide guide = builder.createGuide();
        guide.show(getActivity());
    }

    /**
     * Second guide for other user types. The service grid has only four entries in one row, so the
     * frame takes the full height minus 20 dp instead of half of it.
     */
    public void showGuideView3() {
        // 获取根布局
        ViewGroup vg = (ViewGroup) getActivity().getWindow().getDecorView();
        // 以原点为中心，计算targetview的坐标
        int targetLeft = 0;
        int targetTop = 0;
        if (vg != null) {
            int[] location1 = new int[2];
            vg.getLocationInWindow(location1);
            targetLeft = location1[0];
            targetTop = location1[1];
        }
        int[] location = new int[2];
        mineRvBottom.getLocationOnScreen(location);
        Rect rect = new Rect();
        // With the grid at (0, 1000), measured at 1080 x 240, and 20 dp = 60 px, the rectangle is
        // (270, 1000, 540, 1180): the second cell of the single row.
        rect.set(location[0] + mineRvBottom.getMeasuredWidth()/4, location[1], location[0] + mineRvBottom.getMeasuredWidth()/2,
                location[1] + mineRvBottom.getMeasuredHeight() - DimenUtil.dp2px(getContext(), 20));
        rect.offset(-targetLeft, -targetTop);
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetArea(rect).setAlpha(200)
                .setHighTargetCorner(200)
                .setHighTargetPadding(20);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {
            }

            @Override
            public void onDismiss() {
            }
        });
        builder.addComponent(new PersonSecondComponent());
        Guide guide = builder.createGuide();
        guide.show(getActivity());
    }

    /**
     * Fills both grids from the user_type stored at this moment; in the code shown it is called
     * only from initData. Each click switch maps raw positions, so adding, removing or reordering
     * an entry means updating the matching switch and the guide rectangles as well.
     */
    private void initAdapter() {
        midMenuBeans = new ArrayList<>();
        midMenuBeans.add(new NormalMenuBean(R.mipmap.icon_verify_identity, "实名认证"));
        // A user_type of 3 inserts a second entry, pushing the later entries down by one position.
        if (MmkvHelper.getInstance().getMmkv().decodeInt("user_type") == 3) {
            midMenuBeans.add(new NormalMenuBean(R.mipmap.icon_verify_drive, "行驶证认证"));
        }
        midMenuBeans.add(new NormalMenuBean(R.mipmap.icon_verify_license, "驾驶证认证"));
        midMenuBeans.add(new NormalMenuBean(R.mipmap.icon_verify_manage, "运营认证"));
        midMenuAdapter = new NormalMenuAdapter<>(mContext, R.layout.layout_normal_menu_mid, midMenuBeans);
        if (MmkvHelper.getInstance().getMmkv().decodeInt("user_type") == 3) {
            // Four columns for four entries keep the verification grid in a single row, which the
            // guide rectangles rely on.
            mineRvMid.setLayoutManager(new GridLayoutManager(mContext, 4));
            midMenuAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    // Positions follow the type 3 list order above: 0 to 3 for the four entries in
                    // the order they were added.
                    switch (position) {
                        case 0:
                            launchActivity(new Intent(mContext, CertificationActivity.class));
                            break;
                        case 1:
                            if (MmkvHelper.getInstance().getMmkv().decodeInt("user_type") == 3) {
                                launchActivity(new Intent(mContext, LicenseVerifyActivity.class));
                            }
                            break;
                        case 2:
                            launchActivity(new Intent(mContext, DriveVerifyActivity.class));
                            break;
                        case 3:
                            launchActivity(new Intent(mContext, ManageVerifyActivity.class));
                            break;
                        default:
                            break;
                    }
                }
            });
        } else {
            // Three entries in three columns also make a single row.
            mineRvMid.setLayoutManager(new GridLayoutManager(mContext, 3));
            midMenuAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    // Without the extra entry, positions 1 and 2 are the last two entries added to
                    // the list.
                    switch (position) {
                        case 0:
                            launchActivity(new Intent(mContext, CertificationActivity.class));
                            break;
                        case 1:
                            launchActivity(new Intent(mContext, DriveVerifyActivity.class));
                            break;
                        case 2:
                            launchActivity(new Intent(mContext, ManageVerifyActivity.class));
                            break;
                        default:
                            break;
                    }
                }
            });
        }
        mineRvMid.setAdapter(midMenuAdapter);

        // For type 3 the list holds six entries and wraps into two rows of the four-column grid;
        // otherwise it holds four entries in one row. showGuideView2 and showGuideView3 assume
        // these row counts.
        bottomMenuBeans = new ArrayList<>();
        bottomMenuBeans.add(new NormalMenuBean(R.mipmap.icon_mine_order, "我的订单"));
        bottomMenuBeans.add(new NormalMenuBean(R.mipmap.icon_mine_traffic, "我的车辆"));
        if (MmkvHelper.getInstance().getMmkv().decodeInt("user_type") == 3) {
            bottomMenuBeans.add(new NormalMenuBean(R.mipmap.icon_mine_battery, "电池租赁"));
        }
        bottomMenuBeans.add(new NormalMenuBean(R.mipmap.icon_mine_receipt, "我的发票"));
        if (MmkvHelper.getInstance().getMmkv().decodeInt("user_type") == 3) {
            bottomMenuBeans.add(new NormalMenuBean(R.mipmap.icon_mine_deposit, "合同保证金"));
        }
        bottomMenuBeans.add(new NormalMenuBean(R.mipmap.icon_mine_about, "关于"));
        bottomMenuAdapter = new NormalMenuAdapter<>(mContext, R.layout.layout_normal_menu_small, bottomMenuBeans);
        mineRvBottom.setLayoutManager(new GridLayoutManager(mContext, 4));
        if (MmkvHelper.getInstance().getMmkv().decodeInt("user_type") == 3) {
            bottomMenuAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    // Positions 0 to 5 follow the six-entry type 3 list, with battery lease at 2
                    // and deposit at 4.
                    switch (position) {
                        case 0:
                            launchActivity(new Intent(mContext, MyOrderActivity.class));
                            break;
                        case 1:
                            launchActivity(new Intent(mContext, MyTrafficActivity.class));
                            break;
                        case 2:
                            launchActivity(new Intent(mContext, LeaseBatteryActivity.class));
                            break;
                        case 3:
                            launchActivity(new Intent(mContext, MyReceiptActivity.class));
                            break;
                        case 4:
                            launchActivity(new Intent(mContext, PayDepositActivity.class));
                            break;
                        case 5:
                            launchActivity(new Intent(mContext, AboutActivity.class));
                            break;
                        default:
                            break;
                    }
                }
            });
        } else {
            bottomMenuAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    // Without the battery and deposit entries, the receipt entry moves to position
                    // 2 and About moves to 3.
                    switch (position) {
                        case 0:
                            launchActivity(new Intent(mContext, MyOrderActivity.class));
                            break;
                        case 1:
                            launchActivity(new Intent(mContext, MyTrafficActivity.class));
                            break;
                        case 2:
                            launchActivity(new Intent(mContext, MyReceiptActivity.class));
                            break;
                        case 3:
                            launchActivity(new Intent(mContext, AboutActivity.class));
                            break;
                        default:
                            break;
                    }
                }
            });
        }
        mineRvBottom.setAdapter(bottomMenuAdapter);

    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Returns null when no user_info has been stored, in which case the header keeps whatever
        // it showed before.
        userInfo = MmkvHelper.getInstance().getObject("user_info", UserInfo.class);
        if (userInfo != null) {
            mineTvUserName.setText(userInfo.getNickName());
            // The OSS avatar URL is loaded only when the avatar field is non-empty and passes
            // CommonUtil.isTailWithImage; any other case shows the default head icon.
            if (!TextUtils.isEmpty(userInfo.getAvatar()) && CommonUtil.isTailWithImage(userInfo.getAvatar())) {
                Glide.with(mContext).load("" + userInfo.getAvatarOss()).placeholder(R.mipmap.icon_head)
                        .error(R.mipmap.icon_head)
                        .into(cvHead);
            } else {
                Glide.with(mContext).load(R.mipmap.icon_head).into(cvHead);
            }
        }
        // Requests personal-center data on every resume, so the counters and the stored
        // verification flags are refreshed whenever the page returns to the foreground.
        mPresenter.getPersonalCenterInfo();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        ToastUtil.normal(mContext, message);
    }

    @Override
    public void launchActivity(Intent intent) {
        // Rejects a null intent before ArmsUtils starts the activity; every navigation in this
        // fragment goes through here.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Subscriber
    public void onEvent(Object object) {
        if (object instanceof NoticeEvent) {
            int index = ((NoticeEvent) object).index;

        }
    }

    @Override
    public void onGetWalletAmount(WalletBean walletBean) {
        // A null bean leaves the counters unchanged. The balance is rounded to two decimal places,
        // and the other two values are concatenated with "" so that setText receives a string and
        // not an int, which it would treat as a resource id.
        if (walletBean != null) {
            mineTvMoney.setText(BigDecimalUtils.roundByScale(walletBean.getWalletBalance(), 2));
            mineTvCoupon.setText("" + walletBean.getExistsWaitPayOrder());
            mineTvScore.setText(walletBean.getTotalRewardPoints() + "");
        }
    }

    @Override
    public void onGetPersonCenter(PersonalCenterBean countPersonalCenterBean) {
        // A null bean leaves the page and the stored flags unchanged.
        if (countPersonalCenterBean != null) {
            mineTvMoney.setText(BigDecimalUtils.roundByScale(countPersonalCenterBean.getWalletBalance(), 2));
            // An empty or null coupon string shows "0" instead of a blank label; the package count
            // at the next check gets the same treatment.
            if (TextUtils.isEmpty(countPersonalCenterBean.getCoupons())) {
                mineTvCoupon.setText("0");
            } else {
                mineTvCoupon.setText(countPersonalCenterBean.getCoupons());
            }
            // Concatenating with "" avoids the setText(int) overload, which would look the number
            // up as a string resource.
            mineTvScore.setText(countPersonalCenterBean.getTotalRewardPoints() + "");
            if (TextUtils.isEmpty(countPersonalCenterBean.getPackageCards())) {
                mineTvCombo.setText("0");
            } else {
                mineTvCombo.setText(countPersonalCenterBean.getPackageCards());
            }

            // These stored values are read by other code through MmkvHelper. The user_type written
            // here affects guide choice at dismissal time and how initAdapter builds the menus on
            // its next run, not the grids already shown.
            MmkvHelper.getInstance().getMmkv().encode("verify_status", countPersonalCenterBean.getVerifiedFlag());
            MmkvHelper.getInstance().getMmkv().encode("verify_driver", countPersonalCenterBean.getDriverVerifiedFlag());
            MmkvHelper.getInstance().getMmkv().encode("verify_manage", countPersonalCenterBean.getOperatingLicenseFlag());
            MmkvHelper.getInstance().getMmkv().encode("user_type", countPersonalCenterBean.getSourceType());
            // A flag of 0 shows the unverified icon; any other value shows the verified icon.
            mineTvVerifyDesc.setImageResource(countPersonalCenterBean.getVerifiedFlag() == 0 ? R.mipmap.ic_verity_failure : R.mipmap.ic_verify_success);

        }
    }

    @OnClick({R.id.mine_iv_setting, R.id.mine_ll_personal, R.id.mine_ll_combo, R.id.mine_tv_sign, R.id.mine_ll_wallet, R.id.mine_ll_coupon, R.id.mine_ll_score})
    public void onViewClicked(View view) {
        // Setting, profile, package and points open their own screens. Sign-in and coupon only
        // show a coming-soon toast.
        switch (view.getId()) {
            case R.id.mine_iv_setting:
                launchActivity(new Intent(mContext, SettingActivity.class));
                break;
            case R.id.mine_tv_sign:
                showMessage("敬请期待...");
                break;
            case R.id.mine_ll_personal:
                launchActivity(new Intent(mContext, PersonalInfoActivity.class));
                break;
            case R.id.mine_ll_combo:
                launchActivity(new Intent(mContext, MyComboListActivity.class));
                break;
            // The wallet opens MainActivity with the extra "index" set to 2 instead of a dedicated
            // wallet screen.
            case R.id.mine_ll_wallet: {
                Intent intent = new Intent(mContext, MainActivity.class);
                intent.putExtra("index", 2);
                launchActivity(intent);
                break;
            }
            case R.id.mine_ll_score:
                launchActivity(new Intent(mContext, ScoreActivity.class));
                break;
            case R.id.mine_ll_coupon:
                showMessage("敬请期待...");
                break;
        }
    }
}
