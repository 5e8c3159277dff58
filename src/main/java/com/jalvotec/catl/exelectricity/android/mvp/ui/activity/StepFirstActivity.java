/*
 * First screen of the battery swap flow, where the user builds a plate number from a one-character
 * region prefix and a typed remainder, then has it verified. Each onResume reloads up to three
 * recent plates from MMKV and rebuilds both the prefix popup and the history grid; tapping either
 * one fills the two input views. The next button assembles the plate, prepends it to the stored
 * comma-separated history and asks the presenter to verify it with the platform key from the
 * stored scan string. The presenter answers through verifyCarNoResult, which opens the second
 * step, and through onGetCarTypeByCarNo, whose value is saved to MMKV.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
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
import com.jalvotec.catl.exelectricity.android.app.utils.CommonUtil;
import com.jalvotec.catl.exelectricity.android.app.utils.ToastUtil;
import com.jalvotec.catl.exelectricity.android.di.component.DaggerStepFirstComponent;
import com.jalvotec.catl.exelectricity.android.mvp.contract.StepFirstContract;
import com.jalvotec.catl.exelectricity.android.mvp.presenter.StepFirstPresenter;
import com.jalvotec.catl.exelectricity.android.mvp.ui.adapter.NormalAdapter;
import com.jalvotec.catl.exelectricity.android.mvp.ui.widgets.TransInformation;
import com.zyyoona7.popup.EasyPopup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 换电第一步
 */

public class StepFirstActivity extends BaseActivity<StepFirstPresenter> implements StepFirstContract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_text)
    TextView tvRightText;
    @BindView(R.id.step_first_tv_area)
    TextView stepFirstTvArea;
    @BindView(R.id.step_first_et_car_no)
    EditText stepFirstEtCarNo;
    @BindView(R.id.step_first_rv_history)
    RecyclerView stepFirstRvHistory;
    @BindView(R.id.step_first_btn_next)
    Button stepFirstBtnNext;
    /**
     * Region prefixes for the popup; generateDatas refills this field and the popup's click
     * handler reads it by position, so both always see the same order.
     */
    private List<String> list = new ArrayList<>();
    private EasyPopup easyPopup;
    /**
     * Prefix text plus the uppercased typed part, rebuilt on every click in onViewClicked, then
     * sent for verification and handed to the second step.
     */
    private String curCarNo;
    /**
     * Comma-separated history string with the newest plate first, as last read from or written to
     * MMKV under "history".
     */
    private String his;
    private Map<String,Object> map = new HashMap();
    private LoadingDialog loadingDialog;
    /**
     * At most three history entries for display; getCarNoHis may replace this list with a new
     * instance, which is why the history adapter is rebuilt after it.
     */
    private List<String> hisList = new ArrayList<>();

    private NormalAdapter<String> carNoHisAdapter;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerStepFirstComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
        return R.layout.activity_step_first;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText("添加车牌号");
        loadingDialog = new LoadingDialog(this);
        // A transformation method changes only how the text is displayed, so getText in
        // onViewClicked still returns the raw input, which is uppercased there.
        stepFirstEtCarNo.setTransformationMethod(new TransInformation());
    }

    /**
     * Splits the stored history on commas and keeps the first three entries, so "A1,B2,C3,D4"
     * gives A1, B2, C3; a value without a comma becomes one entry, and a missing or empty value
     * leaves the list empty.
     */
    private void getCarNoHis(){
        his = MmkvHelper.getInstance().getMmkv().decodeString("history");
        hisList.clear();
        if (!TextUtils.isEmpty(his)){
            if (his.contains(",")){
                hisList = new ArrayList<>(Arrays.asList(his.split(",")));
                if (hisList.size() > 3)
                hisList = hisList.subList(0,3);
            }else {
                hisList.add(his);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // History is read before the adapters are built, so the grid shows any plate saved before
        // this screen was left.
        getCarNoHis();
        initPopAndAdapter();
    }

    /**
     * Recreates the popup and both adapters on every resume; the history adapter takes the current
     * hisList instance, so this must run after getCarNoHis.
     */
    private void initPopAndAdapter(){
        easyPopup = EasyPopup.create()
                .setContentView(this, R.layout.pop_list)
                .setWidth(260)
                .setOutsideTouchable(true)
                .apply();


        NormalAdapter adapter = new NormalAdapter(this, R.layout.pop_list_item, generateDatas());
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The position indexes the list field filled by generateDatas for this adapter.
                stepFirstTvArea.setText(list.get(position));
                easyPopup.dismiss();
            }
        });

        RecyclerView rvList = easyPopup.findViewById(R.id.rv_list);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        rvList.setAdapter(adapter);

        carNoHisAdapter = new NormalAdapter(this,R.layout.item_history,hisList);
        // Three columns, so the history capped at three entries fits one row.
        stepFirstRvHistory.setLayoutManager(new GridLayoutManager(this, 3));
        stepFirstRvHistory.setAdapter(carNoHisAdapter);
        carNoHisAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Splits a saved plate into its first character for the prefix view and the rest
                // for the text field, so an entry "XA1234" sets X and A1234.
                stepFirstTvArea.setText(hisList.get(position).substring(0,1));
                stepFirstEtCarNo.setText(hisList.get(position).substring(1));
            }
        });
    }

    /**
     * Clears and refills the list field with 31 single-character prefixes and returns that same
     * field, which the popup click handler also reads.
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

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }


    @OnClick({R.id.step_first_tv_area, R.id.step_first_btn_next, R.id.iv_back})
    public void onViewClicked(View view) {
        // Built before the switch, so it is also rebuilt on prefix and back taps; the prefix is
        // whatever the prefix view currently shows.
        curCarNo = stepFirstTvArea.getText().toString()+stepFirstEtCarNo.getText().toString().toUpperCase();
        switch (view.getId()) {
            case R.id.step_first_tv_area:
                easyPopup.showAtAnchorView(view, 2, 3, 0, 10);
                break;
            case R.id.step_first_btn_next:
                // Only the typed part is checked for emptiness; the prefix view is not checked.
                if (TextUtils.isEmpty(stepFirstEtCarNo.getText().toString())){
                    showMessage("请输入车牌号");
                    return;
                }


                // The first plate becomes the whole string; later plates are prepended only when
                // the stored string does not already contain them, so saving "A1" over "A1,B2"
                // leaves it unchanged.
                if (TextUtils.isEmpty(his)){
                    his = curCarNo;
                }else{
                    if (!his.contains(curCarNo)){
                        his = curCarNo+","+his;
                    }
                }

                // Saved before the request is sent, so the plate stays in history whatever the
                // verification result.
                MmkvHelper.getInstance().getMmkv().encode("history",his.toUpperCase());


                doVerifyCarCode();

                break;
            case R.id.iv_back:
                killMyself();
                break;
        }
    }

    private void doVerifyCarCode() {

        // Only the first colon-separated part of the stored scan string is used here, as the
        // platform key.
        String[] scanString = MmkvHelper.getInstance().getMmkv().decodeString("scanString").split(":");

        map.clear();
        map.put("platformKey",scanString[0]);
        map.put("carNo",curCarNo);

        // The presenter replies through verifyCarNoResult and onGetCarTypeByCarNo.
        mPresenter.verifyCarNo(CommonUtil.toRequestBody(false,map),(String) map.get("carNo"));
    }

    @Override
    public void verifyCarNoResult(boolean success) {
        // Opens the second step for either result, passing the flag and the plate built in
        // onViewClicked; that screen chooses what to show.
        Intent intent = new Intent(this,StepSecondActivity.class);
        intent.putExtra("verify_success",success);
        intent.putExtra("car_no",curCarNo);
        launchActivity(intent);
    }

    @Override
    public void onGetCarTypeByCarNo(int carType) {
        // Persists the reported type in MMKV under "car_type"; nothing in this screen reads it
        // back.
        MmkvHelper.getInstance().getMmkv().encode("car_type",carType);
    }
}
