/*
 * Shows an edit form for one invoice header and saves or deletes it. The header arrives as a
 * serializable extra named "bean". initData reads the bean and then calls the no-argument
 * initView, which picks the visible panel from invoiceType and type and fills its fields. On save,
 * commit checks the fields for the shown kind of header, builds a parameter map and passes it to
 * the presenter. Delete asks for confirmation and then passes the header id. The presenter reports
 * success through onUpdateSuccess or onDeleteSuccess, which set result code 1002 or 1003 and close
 * the screen.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jalvotec.catl.exelectricity.android.R;
import com.jalvotec.catl.exelectricity.android.app.base.LoadingDialog;
import com.jalvotec.catl.exelectricity.android.app.utils.CommonUtil;
import com.jalvotec.catl.exelectricity.android.app.utils.ToastUtil;
import com.jalvotec.catl.exelectricity.android.di.component.DaggerEditReceiptHeaderComponent;
import com.jalvotec.catl.exelectricity.android.mvp.contract.EditReceiptHeaderContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.ReceiptHeaderBean;
import com.jalvotec.catl.exelectricity.android.mvp.presenter.EditReceiptHeaderPresenter;
import com.jalvotec.catl.exelectricity.android.mvp.ui.dialog.CommonDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * Acts as the contract's View, so the presenter drives the loading dialog, messages, navigation
 * and the two success callbacks through the methods below.
 */
public class EditReceiptHeaderActivity extends BaseActivity<EditReceiptHeaderPresenter> implements EditReceiptHeaderContract.View {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_right_text)
    TextView mTvRightText;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.edit_taitou_name)
    EditText mEditTaitouName;
    @BindView(R.id.edit_pt_dw_shuihao)
    EditText mEditPtDwShuihao;
    @BindView(R.id.edit_pt_dw_address)
    EditText mEditPtDwAddress;
    @BindView(R.id.edit_pt_dw_phone)
    EditText mEditPtDwPhone;
    @BindView(R.id.edit_pt_dw_bank)
    EditText mEditPtDwBank;
    @BindView(R.id.edit_pt_dw_bank_account)
    EditText mEditPtDwBankAccount;
    @BindView(R.id.ll_pt_dw_optional)
    LinearLayout mLlPtDwOptional;
    @BindView(R.id.tv_open_close)
    TextView mTvOpenClose;
    @BindView(R.id.ll_pt_danwei)
    LinearLayout mLlPtDanwei;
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
    @BindView(R.id.ll_zy)
    LinearLayout mLlZy;


    /**
     * Created in initData; showLoading and hideLoading do nothing while it is still null.
     */
    private LoadingDialog loadingDialog;
    /**
     * Read once in initData and never reassigned; initView, commit and the delete confirmation all
     * dereference it, so it must be present in the launching intent.
     */
    private ReceiptHeaderBean receiptHeaderBean;
    /**
     * Whether the optional company fields are expanded; false, so the section starts collapsed,
     * and only the toggle click changes it.
     */
    private boolean isOpen = false;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with this activity as the view and injects it, which assigns
        // mPresenter through EditReceiptHeaderActivity_MembersInjector.
        DaggerEditReceiptHeaderComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Sets a white status bar with dark icons, and keeps content from drawing under it.
        ImmersionBar.with(this).fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true).init();
        // The returned id names the layout for this screen, so every @BindView id above must exist
        // in it.
        return R.layout.activity_edit_receipt_header;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        loadingDialog = new LoadingDialog(this);
        // getSerializableExtra returns null when the "bean" extra is missing; the initView call
        // below would then throw on the first getter.
        receiptHeaderBean = (ReceiptHeaderBean) getIntent().getSerializableExtra("bean");

        mTvTitle.setText("编辑发票抬头");
        // Calls the private no-argument overload, not initView(Bundle).
        initView();
    }

    private void initView() {
        mEditTaitouName.setText(receiptHeaderBean.getName());
        // invoiceType 1 with type 1 shows the company panel, invoiceType 1 with any other type
        // shows neither panel, and any other invoiceType shows the special VAT panel. The header
        // name field is filled in all three cases.
        if (receiptHeaderBean.getInvoiceType() == 1) {//普通发票
            if (receiptHeaderBean.getType() == 1) {//单位
                mTvName.setText("普通发票抬头-单位");
                mLlZy.setVisibility(View.GONE);
                mLlPtDanwei.setVisibility(View.VISIBLE);

                // Uses the same text, icon and visibility as the toggle branch in onViewClicked,
                // so the two must be changed together.
                if (isOpen) {
                    mTvOpenClose.setText("收起");
                    CommonUtil.setRightIcon(mTvOpenClose, ArmsUtils.getDrawablebyResource(this, R.mipmap.ic_up));
                    mLlPtDwOptional.setVisibility(View.VISIBLE);
                } else {
                    mTvOpenClose.setText("展开更多选项");
                    CommonUtil.setRightIcon(mTvOpenClose, ArmsUtils.getDrawablebyResource(this, R.mipmap.ic_down));
                    mLlPtDwOptional.setVisibility(View.GONE);
                }

                //单位
                mEditPtDwShuihao.setText(receiptHeaderBean.getTaxNum());
                // TextUtils.isEmpty is true for both null and "", so a missing value shows as an
                // empty field.
                mEditPtDwAddress.setText(TextUtils.isEmpty(receiptHeaderBean.getAddress()) ? "" : receiptHeaderBean.getAddress());
                mEditPtDwPhone.setText(TextUtils.isEmpty(receiptHeaderBean.getTelephone()) ? "" : receiptHeaderBean.getTelephone());
                mEditPtDwBank.setText(TextUtils.isEmpty(receiptHeaderBean.getBank()) ? "" : receiptHeaderBean.getBank());
                mEditPtDwBankAccount.setText(TextUtils.isEmpty(receiptHeaderBean.getAccount()) ? "" : receiptHeaderBean.getAccount());

            } else {
                mTvName.setText("普通发票抬头-个人");
                mLlZy.setVisibility(View.GONE);
                mLlPtDanwei.setVisibility(View.GONE);
            }
        } else {
            // Every invoiceType other than 1 reaches this branch, not only 2.
            mTvName.setText("增值税专用发票抬头");
            mLlZy.setVisibility(View.VISIBLE);
            mLlPtDanwei.setVisibility(View.GONE);

            //增值税专用发票
            mEditZyDwShuihao.setText(receiptHeaderBean.getTaxNum());
            mEditZyDwAddress.setText(TextUtils.isEmpty(receiptHeaderBean.getAddress()) ? "" : receiptHeaderBean.getAddress());
            mEditZyDwPhone.setText(TextUtils.isEmpty(receiptHeaderBean.getTelephone()) ? "" : receiptHeaderBean.getTelephone());
            mEditZyDwBank.setText(TextUtils.isEmpty(receiptHeaderBean.getBank()) ? "" : receiptHeaderBean.getBank());
            mEditZyDwBankAccount.setText(TextUtils.isEmpty(receiptHeaderBean.getAccount()) ? "" : receiptHeaderBean.getAccount());

        }

    }

    @Override
    public void showLoading() {
        // Guards against a call made before initData has created the dialog.
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.hide();
        }
    }

    @Override
    public void showMessage(String message) {
        // Uses the application context, so the toast does not hold a reference to this activity.
        ToastUtil.normal(getApplicationContext(), message);
    }

    @Override
    public void launchActivity(Intent intent) {
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Listeners are attached in EditReceiptHeaderActivity_ViewBinding. Back closes the screen
     * without setting a result.
     */
    @OnClick({R.id.iv_back, R.id.btn_save, R.id.tv_open_close, R.id.btn_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                killMyself();
                break;
            case R.id.btn_save:
                commit();
                break;
            case R.id.tv_open_close:
                // Flips isOpen and updates the label, the arrow icon and the optional section
                // together, mirroring initView.
                if (!isOpen) {
                    isOpen = true;
                    mTvOpenClose.setText("收起");
                    CommonUtil.setRightIcon(mTvOpenClose, ArmsUtils.getDrawablebyResource(this, R.mipmap.ic_up));
                    mLlPtDwOptional.setVisibility(View.VISIBLE);
                } else {
                    isOpen = false;
                    mTvOpenClose.setText("展开更多选项");
                    CommonUtil.setRightIcon(mTvOpenClose, ArmsUtils.getDrawablebyResource(this, R.mipmap.ic_down));
                    mLlPtDwOptional.setVisibility(View.GONE);
                }
                break;
            // Cancel only dismisses the dialog. OK dismisses it and asks the presenter to delete
            // by the bean's id. The screen closes only when the presenter later calls
            // onDeleteSuccess.
            case R.id.btn_delete:
                //删除
                new CommonDialog(this, "温馨提示", "确认删除该发票抬头吗？", "取消", "确定", new CommonDialog.OnCancelClick() {
                    @Override
                    public void onClick(Dialog alertDialog) {
                        alertDialog.dismiss();
                    }
                }, new CommonDialog.OnOKClick() {
                    @Override
                    public void onClick(Dialog alertDialog) {
                        alertDialog.dismiss();
                        if (mPresenter != null) {
                            mPresenter.deleteReceiptHeader(receiptHeaderBean.getId());
                        }
                    }
                }).show();
                break;
        }
    }

    /**
     * Builds the update request. Each check stops at the first empty field with a toast and sends
     * nothing. Example: name "  Acme " with invoiceType 1 and type 2 gives {id, name:"Acme",
     * invoiceType:1, type:2}.
     */
    private void commit() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", receiptHeaderBean.getId());

        String name = mEditTaitouName.getText().toString().trim();
        // Trimming first means a name of spaces only is treated as empty.
        if (TextUtils.isEmpty(name)) {
            ToastUtil.normal(getApplicationContext(), "请填写发票抬头");
            return;
        }
        map.put("name", name);

        if (receiptHeaderBean.getInvoiceType() == 1) {//普通发票
            // Only type 2 is sent as a personal header, with no tax fields. Every other type is
            // handled as a company: the tax number is required, and the four optional values are
            // added only when non-empty, so blank ones are left out of the map instead of being
            // sent as "".
            if (receiptHeaderBean.getType() == 2) {//个人
                map.put("invoiceType", 1);
                map.put("type", 2);
            } else {
                map.put("invoiceType", 1);
                map.put("type", 1);

                //单位
                String taxNum = mEditPtDwShuihao.getText().toString().trim();
                if (TextUtils.isEmpty(taxNum)) {
                    ToastUtil.normal(getApplicationContext(), "请填写单位税号");
                    return;
                }
                map.put("taxNum", taxNum);

                String address = mEditPtDwAddress.getText().toString().trim();
                if (!TextUtils.isEmpty(address)) {
                    map.put("address", address);
                }

                String telephone = mEditPtDwPhone.getText().toString().trim();
                if (!TextUtils.isEmpty(telephone)) {
                    map.put("telephone", telephone);
                }

                String bank = mEditPtDwBank.getText().toString().trim();
                if (!TextUtils.isEmpty(bank)) {
                    map.put("bank", bank);
                }

                String bankAccount = mEditPtDwBankAccount.getText().toString().trim();
                if (!TextUtils.isEmpty(bankAccount)) {
                    map.put("account", bankAccount);
                }
            }
        } else {
            // The special VAT header is always sent as invoiceType 2, type 1. Here all five fields
            // are required, checked in screen order: tax number, address, phone, bank, account.
            map.put("invoiceType", 2);
            map.put("type", 1);

            //增值税专用发票

            String taxNum = mEditZyDwShuihao.getText().toString().trim();
            if (TextUtils.isEmpty(taxNum)) {
                ToastUtil.normal(getApplicationContext(), "请填写单位税号");
                return;
            }
            map.put("taxNum", taxNum);

            String address = mEditZyDwAddress.getText().toString().trim();
            if (TextUtils.isEmpty(address)) {
                ToastUtil.normal(getApplicationContext(), "请填写注册地址");
                return;
            }
            map.put("address", address);

            String telephone = mEditZyDwPhone.getText().toString().trim();
            if (TextUtils.isEmpty(telephone)) {
                ToastUtil.normal(getApplicationContext(), "请填写注册电话");
                return;
            }
            map.put("telephone", telephone);

            String bank = mEditZyDwBank.getText().toString().trim();
            if (TextUtils.isEmpty(bank)) {
                ToastUtil.normal(getApplicationContext(), "请填写开户银行");
                return;
            }
            map.put("bank", bank);

            String bankAccount = mEditZyDwBankAccount.getText().toString().trim();
            if (TextUtils.isEmpty(bankAccount)) {
                ToastUtil.normal(getApplicationContext(), "请填写银行账户");
                return;
            }
            map.put("account", bankAccount);
        }

        // Without a presenter the validated map is silently dropped.
        if (mPresenter != null) {
            mPresenter.updateReceiptHeader(map);
        }
    }

    @Override
    public void onUpdateSuccess() {
        // 1002 marks an update and 1003 marks a delete, so the launching screen can tell the two
        // outcomes apart.
        setResult(1002);
        killMyself();
    }

    @Override
    public void onDeleteSuccess() {
        setResult(1003);
        killMyself();
    }
}
