/*
 * Form screen for adding a vehicle. Once the VIN field reaches 17 characters, the presenter is
 * asked for the vehicle's details, and they come back through onGetTrafficInfoByVin to fill the
 * brand, category and plate fields. A stored user_type, defaulting to 2, chooses between showing
 * the looked-up plate (type 2) and manual temporary-plate rows with a province prefix picked from
 * a popup list. On commit the inputs are checked, gathered into a reused map and passed to the
 * presenter's doAddCarApply. Loading, messages and closing are the view-contract callbacks the
 * presenter drives.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jalvotec.catl.exelectricity.android.R;
import com.jalvotec.catl.exelectricity.android.app.base.LoadingDialog;
import com.jalvotec.catl.exelectricity.android.app.storage.MmkvHelper;
import com.jalvotec.catl.exelectricity.android.app.utils.ToastUtil;
import com.jalvotec.catl.exelectricity.android.di.component.DaggerAddTrafficComponent;
import com.jalvotec.catl.exelectricity.android.mvp.contract.AddTrafficContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.TrafficSimpleInfo;
import com.jalvotec.catl.exelectricity.android.mvp.presenter.AddTrafficPresenter;
import com.jalvotec.catl.exelectricity.android.mvp.ui.adapter.NormalAdapter;
import com.jalvotec.catl.exelectricity.android.mvp.ui.widgets.TransInformation;
import com.zyyoona7.popup.EasyPopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddTrafficActivity extends BaseActivity<AddTrafficPresenter> implements AddTrafficContract.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_text)
    TextView tvRightText;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_traffic)
    LinearLayout llTraffic;
    @BindView(R.id.traffic_iv_add_car)
    ImageView trafficIvAddCar;
    @BindView(R.id.traffic_ll_carNo)
    LinearLayout trafficLlCarNo;
    @BindView(R.id.traffic_tv_area)
    TextView trafficTvArea;
    @BindView(R.id.traffic_et_car_no)
    EditText trafficEtCarNo;
    @BindView(R.id.traffic_tv_car_type)
    TextView trafficTvCarType;
    @BindView(R.id.traffic_tv_car_special)
    TextView trafficTvCarSpecial;
    @BindView(R.id.traffic_et_vin)
    EditText trafficEtVin;
    @BindView(R.id.traffic_tv_car_no)
    TextView trafficTvCarNo;
    @BindView(R.id.traffic_ll_temp_carNo)
    LinearLayout trafficLlTempCarNo;
    @BindView(R.id.traffic_ll_temp_carNoType)
    LinearLayout trafficLlTempCarNoType;
    @BindView(R.id.btn_commit)
    Button btnCommit;

    private TrafficSimpleInfo trafficSimpleInfo;
    private EasyPopup easyPopup;
    private LoadingDialog loadingDialog;
    private String carScene;
    /**
     * Reused for every commit, so it is cleared before each request is built.
     */
    private Map<String, Object> map = new HashMap<>();
    /**
     * Province prefixes for the picker. The popup's click handler reads this same list by
     * position, so it must stay in adapter order.
     */
    private List<String> list = new ArrayList<>();
    private String electr;

    /**
     * Builds the component from the app component and this view, and injects mPresenter, which the
     * VIN watcher and commit both call.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAddTrafficComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    /**
     * Only styles the status bar and returns the layout id; the views themselves are set up in
     * initData.
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
        return R.layout.activity_add_traffic;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText("添加车辆");
        // showLoading and hideLoading use this dialog, so they fail if called before initData has
        // run.
        loadingDialog = new LoadingDialog(this);
        initViewStyle();
    }

    private void initViewStyle() {
        // Both inputs get the same display transformation. It changes only how text is shown, so
        // getText still returns what was typed.
        trafficEtCarNo.setTransformationMethod(new TransInformation());
        trafficEtVin.setTransformationMethod(new TransInformation());
        trafficEtVin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires a lookup whenever the text length becomes exactly 17, for example on
                // typing the 17th character. Replacing a character while staying at 17 fires it
                // again, but any other length does not.
                if (s.length() == 17) {
                    mPresenter.getTrafficInfoByVin(s.toString());
                }
            }
        });
        // Outside touches dismiss the popup; the width value is passed straight to the popup
        // library.
        easyPopup = EasyPopup.create()
                .setContentView(this, R.layout.pop_list)
                .setWidth(260)
                .setOutsideTouchable(true)
                .apply();
        // The click handler reads list.get(position), which relies on the adapter showing the
        // entries in list order.
        NormalAdapter normalAdapter = new NormalAdapter<>(this, R.layout.pop_list_item, generateDatas());
        normalAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                trafficTvArea.setText(list.get(position));
                easyPopup.dismiss();
            }
        });
        RecyclerView recyclerView = easyPopup.findViewById(R.id.rv_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(normalAdapter);

        // user_type 2 shows the plate row filled by the lookup; any other value hides it and shows
        // the temporary-plate and plate-type rows instead.
        if (MmkvHelper.getInstance().getMmkv().decodeInt("user_type", 2) == 2) {
            trafficLlCarNo.setVisibility(View.VISIBLE);
            trafficLlTempCarNo.setVisibility(View.GONE);
            trafficLlTempCarNoType.setVisibility(View.GONE);
        } else {
            trafficLlCarNo.setVisibility(View.GONE);
            trafficLlTempCarNo.setVisibility(View.VISIBLE);
            trafficLlTempCarNoType.setVisibility(View.VISIBLE);
        }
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
    public void showMessage(String message) {
        ToastUtil.normal(this, message);
    }

    /**
     * A null intent fails at checkNotNull before ArmsUtils is asked to start anything.
     */
    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Clears before adding, so repeated calls leave exactly 31 entries rather than duplicates. It
     * returns the field itself, which the popup handler also reads.
     */
    private List<String> generateDatas() {
        list.clear();
        list.add("川");
        list.add("鄂");
        list.add("甘");
        list.add("赣");
        list.add("贵");
        list.add("桂");
        list.add("黑");
        list.add("沪");
        list.add("吉");
        list.add("冀");
        list.add("晋");
        list.add("津");
        list.add("京");
        list.add("辽");
        list.add("鲁");
        list.add("蒙");
        list.add("闽");
        list.add("宁");
        list.add("青");
        list.add("琼");
        list.add("陕");
        list.add("苏");
        list.add("皖");
        list.add("湘");
        list.add("新");
        list.add("渝");
        list.add("豫");
        list.add("粤");
        list.add("云");
        list.add("藏");
        list.add("浙");
        return list;
    }

    @OnClick({R.id.iv_back, R.id.traffic_tv_area, R.id.btn_commit, R.id.traffic_iv_add_car})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                this.killMyself();
                break;
            case R.id.traffic_tv_area:
                // Opens the province picker anchored to the tapped area view.
                easyPopup.showAtAnchorView(view, 2, 3, 0, 10);
                break;
            case R.id.traffic_iv_add_car:

                break;
            case R.id.btn_commit:
                // Rejects VINs shorter than 17 characters; for example, 16 characters shows the
                // message and nothing is sent.
                if (trafficEtVin.getText().toString().length() < 17) {
                    showMessage("请输入正确的车辆vin码（长度为17位）");
                    return;
                }
                // Only user_type 3 requires a typed temporary plate; other types use the plate
                // from the lookup.
                if (MmkvHelper.getInstance().getMmkv().decodeInt("user_type", 2) == 3) {
                    if (TextUtils.isEmpty(trafficEtCarNo.getText().toString())) {
                        showMessage("请输入临牌");
                        return;
                    }
                }
                map.clear();
                // The VIN is upper-cased before sending. Brand and category come from the
                // lookup-filled text views, so they are empty if no lookup has returned yet.
                map.put("vin", trafficEtVin.getText().toString().toUpperCase());
                map.put("brand", trafficTvCarSpecial.getText().toString());
                map.put("carCategory", trafficTvCarType.getText().toString());

                if (MmkvHelper.getInstance().getMmkv().decodeInt("user_type", 2) == 3) {
                    // For type 3 the plate is the chosen province prefix plus the typed plate
                    // upper-cased, so 京 and ab123 give 京AB123.
                    map.put("carNo", trafficTvArea.getText().toString() + trafficEtCarNo.getText().toString().toUpperCase());
                } else {
                    // Every type other than 3, including the default 2, sends the plate shown from
                    // the VIN lookup.
                    map.put("carNo", trafficTvCarNo.getText().toString());
                }
                mPresenter.doAddCarApply(map);
                break;
        }
    }

    /**
     * Called by the presenter with the lookup result. It stores the result, reapplies the
     * plate-row visibility and fills the displayed fields.
     */
    @Override
    public void onGetTrafficInfoByVin(TrafficSimpleInfo trafficSimpleInfo) {
        this.trafficSimpleInfo = trafficSimpleInfo;
        initComputeRule(trafficSimpleInfo.getInCarBatteryCount());
        trafficTvCarSpecial.setText(trafficSimpleInfo.getBrand());
        trafficTvCarType.setText(trafficSimpleInfo.getCarCategory());
        trafficTvCarNo.setText(trafficSimpleInfo.getCarNo());
        carScene = trafficSimpleInfo.getCarType();
    }

    /**
     * Reapplies the user_type choice of plate row, the same as initViewStyle except that the
     * temporary plate-type row is left unchanged.
     */
    private void initComputeRule(int batteryPack) {
        if (MmkvHelper.getInstance().getMmkv().decodeInt("user_type", 2) == 2) {
            trafficLlCarNo.setVisibility(View.VISIBLE);
            trafficLlTempCarNo.setVisibility(View.GONE);
        } else {
            trafficLlCarNo.setVisibility(View.GONE);
            trafficLlTempCarNo.setVisibility(View.VISIBLE);
        }
    }
}
