/*
 * Shows the details of one receipt record passed in through the launching Intent under the key
 * "ReceiptHisBean". initData reads the record, applies the collapsed or expanded state of the
 * optional rows, then fills the text views from the record. One click handler serves the back
 * icon, the support text, the status text and the expand toggle. The toggle flips showMoreInfo and
 * re-runs refreshUI, while a click on the status opens a popup with the record's image URL only
 * when the status is 2. The presenter reaches this activity through the Dagger component built in
 * setupActivityComponent.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.jalvotec.catl.exelectricity.android.R;
import com.jalvotec.catl.exelectricity.android.app.utils.BigDecimalUtils;
import com.jalvotec.catl.exelectricity.android.app.utils.CommonUtil;
import com.jalvotec.catl.exelectricity.android.app.utils.ToastUtil;
import com.jalvotec.catl.exelectricity.android.di.component.DaggerReceiptRecordDetailComponent;
import com.jalvotec.catl.exelectricity.android.mvp.contract.ReceiptRecordDetailContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.ReceiptHisBean;
import com.jalvotec.catl.exelectricity.android.mvp.presenter.ReceiptRecordDetailPresenter;
import com.jalvotec.catl.exelectricity.android.mvp.ui.dialog.ReceiptShowDialog;

public class ReceiptRecordDetailActivity extends BaseActivity<ReceiptRecordDetailPresenter> implements ReceiptRecordDetailContract.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_text)
    TextView tvRightText;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_receipt_process)
    TextView tvReceiptProcess;
    @BindView(R.id.ll_watch)
    LinearLayout llWatch;
    @BindView(R.id.receipt_tv_company_name)
    TextView receiptTvCompanyName;
    @BindView(R.id.receipt_tv_company_tax)
    TextView receiptTvCompanyTax;
    @BindView(R.id.ll_company_tax)
    LinearLayout llCompanyTax;
    @BindView(R.id.receipt_tv_company_address)
    TextView receiptTvCompanyAddress;
    @BindView(R.id.ll_register_address)
    LinearLayout llRegisterAddress;
    @BindView(R.id.receipt_tv_company_phone)
    TextView receiptTvCompanyPhone;
    @BindView(R.id.ll_register_phone)
    LinearLayout llRegisterPhone;
    @BindView(R.id.receipt_tv_open_bank)
    TextView receiptTvOpenBank;
    @BindView(R.id.ll_open_bank)
    LinearLayout llOpenBank;
    @BindView(R.id.receipt_tv_bank_account)
    TextView receiptTvBankAccount;
    @BindView(R.id.ll_bank_account)
    LinearLayout llBankAccount;
    @BindView(R.id.receipt_tv_amount)
    TextView receiptTvAmount;
    @BindView(R.id.ll_receipt_amount)
    LinearLayout llReceiptAmount;
    @BindView(R.id.receipt_tv_time)
    TextView receiptTvTime;
    @BindView(R.id.ll_receipt_time)
    LinearLayout llReceiptTime;
    @BindView(R.id.tv_extra)
    TextView tvExtra;
    @BindView(R.id.ll_extra)
    RelativeLayout llExtra;
    @BindView(R.id.receipt_tv_email)
    TextView receiptTvEmail;
    @BindView(R.id.tv_custom)
    TextView tvCustom;

    /**
     * Whether the address, phone, bank and account rows are shown. It starts false, so the page
     * opens collapsed, and only the tv_extra click flips it.
     */
    private boolean showMoreInfo;
    /**
     * The record read from the Intent in initData; both setUIData and the status click read from
     * it.
     */
    private ReceiptHisBean.RowsBean bean;

    /**
     * Builds the component from the app-wide component and this view, then injects into this
     * activity, which is how the presenter gets set.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerReceiptRecordDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Sets a white status bar with dark icons that fits system windows, then returns the layout id
     * for the base class to inflate.
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).init();
        return R.layout.activity_receipt_record_detail;
    }

    /**
     * The record must be read before setUIData uses it. refreshUI runs while showMoreInfo is still
     * false, so the optional rows start hidden.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText("查看发票信息");
        bean = (ReceiptHisBean.RowsBean) getIntent().getSerializableExtra("ReceiptHisBean");
        refreshUI();
        setUIData();
    }

    /**
     * Maps invoiceStatus to a label and colour: 1 and 3 use the lightest text colour and 2 the
     * primary colour. Any other value leaves the label's layout text and colour unchanged. The
     * amount goes through BigDecimalUtils.roundByScale with scale 2.
     */
    private void setUIData() {
        if(bean.getInvoiceStatus()==1){
            tvReceiptProcess.setText("开票中");
            tvReceiptProcess.setTextColor(ArmsUtils.getColor(this, R.color.text_lightest_color));
        }else if(bean.getInvoiceStatus()==2){
            tvReceiptProcess.setText("开票成功");
            tvReceiptProcess.setTextColor(ArmsUtils.getColor(this, R.color.primary_text_color));
        }else if(bean.getInvoiceStatus()==3){
            tvReceiptProcess.setText("开票失败");
            tvReceiptProcess.setTextColor(ArmsUtils.getColor(this, R.color.text_lightest_color));
        }
        receiptTvCompanyName.setText(bean.getName());
        receiptTvCompanyTax.setText(bean.getTaxNum());
        receiptTvCompanyAddress.setText(bean.getAddress());
        receiptTvCompanyPhone.setText(bean.getTelephone());
        receiptTvOpenBank.setText(bean.getBank());
        receiptTvBankAccount.setText(bean.getAccount());
        receiptTvAmount.setText(BigDecimalUtils.roundByScale(bean.getTotalAmount(), 2));
        receiptTvTime.setText(bean.getCreateTime());
        receiptTvEmail.setText(bean.getEmail());
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Preconditions rejects a null message before it is shown as a toast.
     */
    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ToastUtil.normal(this, message);
    }

    /**
     * Rejects a null Intent in the same way, then starts it through ArmsUtils.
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
     * One handler for the four clickable ids wired in the binding class; it switches on the id of
     * the clicked view.
     */
    @OnClick({R.id.iv_back, R.id.tv_custom, R.id.tv_receipt_process, R.id.tv_extra})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Only shows a toast; no screen is opened.
            case R.id.tv_custom:
                showMessage("联系客服");
                break;
            // Flips showMoreInfo and swaps the label and right-hand icon to match: collapsed shows
            // ic_down, expanded shows ic_up. refreshUI then applies the new visibility.
            case R.id.tv_extra:
                if (showMoreInfo) {
                    showMoreInfo = false;
                    tvExtra.setText("展开更多选项");
                    CommonUtil.setRightIcon(tvExtra, ArmsUtils.getDrawablebyResource(this, R.mipmap.ic_down));
                } else {
                    showMoreInfo = true;
                    tvExtra.setText("收起");
                    CommonUtil.setRightIcon(tvExtra, ArmsUtils.getDrawablebyResource(this, R.mipmap.ic_up));
                }
                refreshUI();
                break;
            case R.id.iv_back:
                killMyself();
                break;
            // Only a record with status 2 opens the popup. The popup cannot be dragged and is
            // destroyed on dismiss, so each click builds a fresh dialog with the record's image
            // URL.
            case R.id.tv_receipt_process:
                if(bean!=null){
                    if(bean.getInvoiceStatus()==2){
                        new XPopup.Builder(this)
                                .enableDrag(false)
                                .isDestroyOnDismiss(true)
                                .asCustom(new ReceiptShowDialog(this,bean.getInvoiceImgUrl()))
                                .show();
                    }
                }

                break;
        }
    }

    /**
     * Shows or hides the four optional rows together from showMoreInfo. The name, tax, amount,
     * time and extra rows are not touched here.
     */
    private void refreshUI() {
        llRegisterAddress.setVisibility(showMoreInfo ? View.VISIBLE : View.GONE);
        llRegisterPhone.setVisibility(showMoreInfo ? View.VISIBLE : View.GONE);
        llOpenBank.setVisibility(showMoreInfo ? View.VISIBLE : View.GONE);
        llBankAccount.setVisibility(showMoreInfo ? View.VISIBLE : View.GONE);
    }
}
