/*
 * Form for adding a receipt header. Two RadioGroups set mReceiptType and mHeaderType, and setView
 * shows the field groups that match the current pair. commit reads only the fields for that pair,
 * validates them, builds a parameter map and passes it to the injected presenter's
 * addReceiptHeader. When the presenter reports success through onAddSuccess, the activity returns
 * result code 1001 and finishes.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.lxj.xpopup.XPopup;
import com.jalvotec.catl.exelectricity.android.R;
import com.jalvotec.catl.exelectricity.android.app.base.LoadingDialog;
import com.jalvotec.catl.exelectricity.android.app.utils.CommonUtil;
import com.jalvotec.catl.exelectricity.android.app.utils.ToastUtil;
import com.jalvotec.catl.exelectricity.android.di.component.DaggerAddReceiptHeaderComponent;
import com.jalvotec.catl.exelectricity.android.mvp.contract.AddReceiptHeaderContract;
import com.jalvotec.catl.exelectricity.android.mvp.presenter.AddReceiptHeaderPresenter;
import com.jalvotec.catl.exelectricity.android.mvp.ui.dialog.ReceiptHeaderBZBottomDialog;

import java.util.HashMap;
import java.util.Map;

public class AddReceiptHeaderActivity extends BaseActivity<AddReceiptHeaderPresenter> implements AddReceiptHeaderContract.View {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_right_text)
    TextView mTvRightText;
    @BindView(R.id.rg_type_fapiao)
    RadioGroup mRgTypeFapiao;
    @BindView(R.id.rg_type_taitou)
    RadioGroup mRgTypeTaitou;
    @BindView(R.id.edit_taitou_name)
    EditText mEditTaitouName;
    @BindView(R.id.edit_pt_dw_shuihao)
    EditText mEditPtDwShuihao;
    @BindView(R.id.tv_open_close)
    TextView mTvOpenClose;
    @BindView(R.id.ll_pt_dw_optional)
    LinearLayout mLlPtDwOptional;
    @BindView(R.id.edit_pt_dw_address)
    EditText mEditPtDwAddress;
    @BindView(R.id.edit_pt_dw_phone)
    EditText mEditPtDwPhone;
    @BindView(R.id.edit_pt_dw_bank)
    EditText mEditPtDwBank;
    @BindView(R.id.edit_pt_dw_bank_account)
    EditText mEditPtDwBankAccount;
    @BindView(R.id.edit_zy_dw_shuihao)
    EditText mEditZyDwShuihao;
    @BindView(R.id.edit_zy_dw_address)
    EditText mEditZyDwAddress;
    @BindView(R.id.edit_zy_dw_phone)
    EditText mEditZyDwPhone;
    @BindView(R.id.edit_zy_dw_bank)
    EditText mEditZyDwBank;
    @BindView(R.id.edit_zy_dw_bank_account)
    EditText mEditZyDwBankAccount;
    @BindView(R.id.iv_agree)
    ImageView mIvAgree;
    @BindView(R.id.ll_agree)
    LinearLayout mLlAgree;
    @BindView(R.id.ll_pt_danwei)
    LinearLayout mLlPtDanwei;
    @BindView(R.id.ll_zy)
    LinearLayout mLlZy;
    @BindView(R.id.ll_type_taitou)
    LinearLayout mLlTypeTaitou;

    private int mReceiptType = 1; //1表示普通发票，2表示专用发票
    private int mHeaderType=2; //2表示个人，1表示单位
    private LoadingDialog loadingDialog;
    /**
     * Toggled by tapping ll_agree; commit checks it only when mReceiptType is 2.
     */
    private boolean isAgree;

    /**
     * Tracks whether the optional field block is expanded; setView resets it to false each time it
     * shows ll_pt_danwei.
     */
    private boolean isOpen;
    /**
     * Builds the Dagger component with this activity as the view and injects mPresenter; commit
     * skips submission if the presenter is null.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAddReceiptHeaderComponent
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
        return R.layout.activity_add_receipt_header;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        loadingDialog = new LoadingDialog(this);
        mTvTitle.setText("添加发票信息");

        // Any checked id other than rb_putong maps to type 2, so a third button added to this
        // group would also count as 2.
        mRgTypeFapiao.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(checkedId==R.id.rb_putong){
                    mReceiptType=1;
                }else{
                    mReceiptType=2;
                }
                setView();
            }
        });
        mRgTypeTaitou.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(checkedId==R.id.rb_geren){
                    mHeaderType=2;
                }else{
                    mHeaderType=1;
                }
                setView();
            }
        });

        // The listeners are attached before these check calls, so the initial selection can go
        // through the listeners into setView. With the default field values, only the rb_putong
        // and rb_geren path runs.
        if(mReceiptType==1){
            mRgTypeFapiao.check(R.id.rb_putong);
            if(mHeaderType==2){
                mRgTypeTaitou.check(R.id.rb_geren);
            }else{
                mRgTypeTaitou.check(R.id.rb_danwei);
            }
        }else{
            mRgTypeFapiao.check(R.id.rb_zhuangyong);
        }

    }

    /**
     * Selecting the unit header always collapses the optional block, so any previous expanded
     * state is discarded.
     */
    private void setView(){
        if(mReceiptType==1){
            mLlTypeTaitou.setVisibility(View.VISIBLE);
            mLlZy.setVisibility(View.GONE);
            if(mHeaderType==2){
                mLlPtDanwei.setVisibility(View.GONE);
            }else{
                mLlPtDanwei.setVisibility(View.VISIBLE);
                isOpen=false;
                mTvOpenClose.setText("展开更多选项");
                CommonUtil.setRightIcon(mTvOpenClose, ArmsUtils.getDrawablebyResource(this,R.mipmap.ic_down ));
                mLlPtDwOptional.setVisibility(View.GONE);
            }
        }else{
            mLlTypeTaitou.setVisibility(View.GONE);
            mLlPtDanwei.setVisibility(View.GONE);
            mLlZy.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.normal(getApplicationContext(),message);
    }

    @Override
    public void launchActivity(Intent intent) {
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @OnClick({R.id.iv_back, R.id.tv_open_close, R.id.ll_agree,R.id.tv_baozhengshu, R.id.btn_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                killMyself();
                break;
            case R.id.tv_baozhengshu:
                new XPopup.Builder(this)
                        .enableDrag(false)
                        .isDestroyOnDismiss(true)
                        .asCustom(new ReceiptHeaderBZBottomDialog(this)).show();
                break;
            // Flips isOpen and keeps the label, arrow icon and optional block visibility in step
            // with it.
            case R.id.tv_open_close:
                if(isOpen){
                    isOpen=false;
                    mLlPtDwOptional.setVisibility(View.GONE);
                    mTvOpenClose.setText("展开更多选项");
                    CommonUtil.setRightIcon(mTvOpenClose, ArmsUtils.getDrawablebyResource(this,R.mipmap.ic_down ));
                }else{
                    isOpen=true;
                    mLlPtDwOptional.setVisibility(View.VISIBLE);
                    mTvOpenClose.setText("收起");
                    CommonUtil.setRightIcon(mTvOpenClose, ArmsUtils.getDrawablebyResource(this, R.mipmap.ic_up));
                }
                break;
            case R.id.btn_commit:
                commit();
                break;
            case R.id.ll_agree:
                if(isAgree){
                    isAgree=false;
                    mIvAgree.setImageResource(R.mipmap.ic_unchecked);
                }else{
                    isAgree=true;
                    mIvAgree.setImageResource(R.mipmap.ic_checked);
                }
                break;
        }
    }

    /**
     * Validation stops at the first empty required field: it shows a toast and returns without
     * sending anything. Example: ordinary receipt with personal header sends {name, invoiceType 1,
     * type 2}. Ordinary receipt with unit header sends invoiceType 1, type 1 and taxNum. It adds
     * address, telephone, bank and account only when non-empty, and reads them even when the
     * optional block is collapsed. Special receipt sends invoiceType 2, type 1, requires all five
     * fields and also requires isAgree.
     */
    private void commit() {

        Map<String, Object> params = new HashMap<>();
        String name=mEditTaitouName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtil.normal(getApplicationContext(),"请填写发票抬头");
            return;
        }
        params.put("name",name);
        if(mReceiptType==1){
            if(mHeaderType==2){
                params.put("invoiceType",1);
                params.put("type",2);
            }else{
                params.put("invoiceType",1);
                params.put("type",1);
                String taxNum=mEditPtDwShuihao.getText().toString().trim();
                if (TextUtils.isEmpty(taxNum)) {
                    ToastUtil.normal(getApplicationContext(),"请填写单位税号");
                    return;
                }
                params.put("taxNum",taxNum);

                String address=mEditPtDwAddress.getText().toString().trim();
                if (!TextUtils.isEmpty(address)) {
                    params.put("address",address);
                }

                String telephone=mEditPtDwPhone.getText().toString().trim();
                if (!TextUtils.isEmpty(telephone)) {
                    params.put("telephone",telephone);
                }

                String bank=mEditPtDwBank.getText().toString().trim();
                if (!TextUtils.isEmpty(bank)) {
                    params.put("bank",bank);
                }

                String account=mEditPtDwBankAccount.getText().toString().trim();
                if (!TextUtils.isEmpty(account)) {
                    params.put("account",account);
                }
            }
        }else{
            params.put("invoiceType",2);
            params.put("type",1);
            String taxNum=mEditZyDwShuihao.getText().toString().trim();
            if (TextUtils.isEmpty(taxNum)) {
                ToastUtil.normal(getApplicationContext(),"请填写单位税号");
                return;
            }
            params.put("taxNum",taxNum);

            String address=mEditZyDwAddress.getText().toString().trim();
            if (TextUtils.isEmpty(address)) {
                ToastUtil.normal(getApplicationContext(),"请填写注册地址");
                return;
            }
            params.put("address",address);

            String telephone=mEditZyDwPhone.getText().toString().trim();
            if (TextUtils.isEmpty(telephone)) {
                ToastUtil.normal(getApplicationContext(),"请填写注册电话");

                return;
            }
            params.put("telephone",telephone);

            String bank=mEditZyDwBank.getText().toString().trim();
            if (TextUtils.isEmpty(bank)) {
                ToastUtil.normal(getApplicationContext(),"请填写开户银行");
                return;
            }
            params.put("bank",bank);

            String account=mEditZyDwBankAccount.getText().toString().trim();
            if (TextUtils.isEmpty(account)) {
                ToastUtil.normal(getApplicationContext(),"请填写银行账户");
                return;
            }
            params.put("account",account);

            if(!isAgree){
                ToastUtil.normal(getApplicationContext(),"请勾选增值税专用发票抬头确认书");
                return;
            }
        }


        if (mPresenter != null) {
            mPresenter.addReceiptHeader(params);
        }

    }

    @Override
    public void onAddSuccess() {
        // Result code 1001 tells the calling screen that a header was added.
        setResult(1001);
        killMyself();
    }

}
