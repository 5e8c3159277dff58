/*
 * Collects invoice details for one or more paid orders and submits an invoice request through the
 * presenter. Two modes drive the screen: invoice kind (receiptType) and header kind
 * (receiptHeadType). The showMoreInfo toggle joins them, and the click handlers change all three
 * before refreshUI applies them by clearing the header text and restyling, showing or hiding the
 * field rows. Focusing or editing the header field sends a lookup through queryHeadByType, and
 * onQueryByType fills a dropdown whose pick copies a saved header into the tax and bank fields via
 * setPageData. The needRequest flag lets code set the header text without firing that lookup. On
 * commit, doPreCommitJudge checks the required fields, a confirmation dialog is shown, and
 * confirming it runs doApplyReceipt.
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

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.jalvotec.catl.exelectricity.android.R;
import com.jalvotec.catl.exelectricity.android.app.base.LoadingDialog;
import com.jalvotec.catl.exelectricity.android.app.utils.CommonUtil;
import com.jalvotec.catl.exelectricity.android.app.utils.ToastUtil;
import com.jalvotec.catl.exelectricity.android.di.component.DaggerFillReceiptInfoComponent;
import com.jalvotec.catl.exelectricity.android.mvp.contract.FillReceiptInfoContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.ReceiptHeaderBean;
import com.jalvotec.catl.exelectricity.android.mvp.presenter.FillReceiptInfoPresenter;
import com.jalvotec.catl.exelectricity.android.mvp.ui.ReceiptDetailActivity;
import com.jalvotec.catl.exelectricity.android.mvp.ui.adapter.NormalAdapter;
import com.jalvotec.catl.exelectricity.android.mvp.ui.dialog.ReceiptCommitDialog;
import com.jalvotec.catl.exelectricity.android.mvp.ui.widgets.MaxHeightRecyclerView;
import com.zyyoona7.popup.EasyPopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FillReceiptInfoActivity extends BaseActivity<FillReceiptInfoPresenter> implements FillReceiptInfoContract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_text)
    TextView tvRightText;

    @BindView(R.id.tv_amount)//发票金额
            TextView tvAmount;
    @BindView(R.id.receipt_tv_common)//普通发票
            TextView receiptTvCommon;
    @BindView(R.id.receipt_tv_special)//专用发票
            TextView receiptTvSpecial;
    @BindView(R.id.receipt_tv_head_personal)//个人
            TextView receiptTvHeadPersonal;
    @BindView(R.id.receipt_tv_head_unit)//单位
            TextView receiptTvHeadUnit;
    @BindView(R.id.tv_extra)
    TextView tvExtra;
    @BindView(R.id.tv_watch_detail)
    TextView tvWatchDetail;
    @BindView(R.id.receipt_et_head_content)
    EditText receiptEtHeadContent;//发票抬头内容
    @BindView(R.id.btn_commit)
    Button btnCommit;//提交申请

    @BindView(R.id.receipt_et_tax)
    EditText receiptEtTax;//纳税人识别号
    @BindView(R.id.receipt_et_register_address)
    EditText receiptEtRegisterAddress;//注册地址
    @BindView(R.id.receipt_et_register_phone)
    EditText receiptEtRegisterPhone;//注册电话
    @BindView(R.id.receipt_et_open_bank)
    EditText receiptEtOpenBank;//开户银行
    @BindView(R.id.receipt_et_bank_account)
    EditText receiptEtBankAccount;//银行账号
    @BindView(R.id.iv_clear)
    ImageView ivClear;
    @BindView(R.id.receipt_et_email)
    EditText receiptEtEmail;//电子邮箱

    @BindView(R.id.receipt_ll_head)
    LinearLayout receiptLlHead;
    @BindView(R.id.receipt_ll_type)
    LinearLayout receiptLlType;
    @BindView(R.id.ll_head_type)
    LinearLayout llHeadType;
    @BindView(R.id.ll_extra)
    LinearLayout llExtra;
    @BindView(R.id.ll_company_tax)
    LinearLayout llCompanyTax;
    @BindView(R.id.ll_register_address)
    LinearLayout llRegisterAddress;
    @BindView(R.id.ll_register_phone)
    LinearLayout llRegisterPhone;
    @BindView(R.id.ll_open_bank)
    LinearLayout llOpenBank;
    @BindView(R.id.ll_bank_account)
    LinearLayout llBankAccount;

    /**
     * When true, the next change to the header text counts as set by code: afterTextChanged clears
     * the flag instead of starting a lookup, so each setting skips exactly one change.
     */
    private boolean needRequest;
    private String amount;
    /**
     * Both kinds start at 0, so the screen opens on a common invoice with a personal header.
     */
    private int receiptType;//发票类型，0普票，1专票
    private int receiptHeadType;//抬头类型：0个人，1单位
    /**
     * Only matters for a unit header on a common invoice, where it shows the four optional
     * register and bank rows; flipped by the ll_extra click.
     */
    private boolean showMoreInfo;
    private LoadingDialog loadingDialog;
    private String outTradeNos;
    private EasyPopup easyPopup;
    private NormalAdapter normalAdapter;
    /**
     * Reused by both the lookup and the submit request; each of those methods clears it first, so
     * entries from one never carry into the other.
     */
    private Map<String, Object> map = new HashMap<>();
    /**
     * Header names for the dropdown, kept index-aligned with receiptHeaderBeans so a clicked
     * position picks the matching bean.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Replaced on every lookup result and may be null when the response is null.
     */
    private List<ReceiptHeaderBean> receiptHeaderBeans;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component and this view, then injects,
        // which sets mPresenter through the members injector.
        DaggerFillReceiptInfoComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Gives a white status bar with dark icons and keeps content from drawing under it; the
        // returned id is the layout this screen uses.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
        return R.layout.activity_fill_receipt_info;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText("填写发票信息");
        loadingDialog = new LoadingDialog(this);
        // Both extras are kept as strings: amount is shown here and later sent as totalAmount, and
        // outTradeNos goes unchanged into the submit request.
        amount = getIntent().getStringExtra("amount");
        outTradeNos = getIntent().getStringExtra("outTradeNos");
        tvAmount.setText("¥" + amount);
        // The popup and the text watchers must exist before refreshUI, which dismisses the popup
        // and clears the header field.
        initPopAndAdapter();
        refreshUI();
    }

    private void refreshUI() {
        // Lets the clear below run no lookup. Clearing an empty field fires no change, so the flag is
        // set only when there is text to clear; otherwise it would swallow the user's next edit.
        needRequest = receiptEtHeadContent.length() > 0;
        receiptEtHeadContent.getText().clear();
        // Moving focus onto the type row takes it from the header field, whose focus listener then
        // dismisses the dropdown; the explicit dismiss below covers the case where the field had
        // no focus.
        receiptLlType.setFocusableInTouchMode(true);
        receiptLlType.setFocusable(true);
        receiptLlType.requestFocus();
        if (easyPopup != null)
            easyPopup.dismiss();
        // Common invoice: the header-kind row is shown. A personal header hides every company row,
        // and a unit header shows the tax row, plus the four register and bank rows marked
        // optional when showMoreInfo is set.
        if (receiptType == 0) {//当前类型为普票
            receiptTvCommon.setBackground(ArmsUtils.getDrawablebyResource(this, R.drawable.shape_blue_corner12));
            receiptTvCommon.setTextColor(ArmsUtils.getColor(this, R.color.white));
            receiptTvSpecial.setBackground(ArmsUtils.getDrawablebyResource(this, R.drawable.shape_gray_corner12));
            receiptTvSpecial.setTextColor(ArmsUtils.getColor(this, R.color.text_light_color));

            llHeadType.setVisibility(View.VISIBLE);
            if (receiptHeadType == 0) {
                llExtra.setVisibility(View.GONE);
                llCompanyTax.setVisibility(View.GONE);
                llRegisterAddress.setVisibility(View.GONE);
                llRegisterPhone.setVisibility(View.GONE);
                llOpenBank.setVisibility(View.GONE);
                llBankAccount.setVisibility(View.GONE);

                receiptTvHeadPersonal.setBackground(ArmsUtils.getDrawablebyResource(this, R.drawable.shape_blue_corner12));
                receiptTvHeadPersonal.setTextColor(ArmsUtils.getColor(this, R.color.white));
                receiptTvHeadUnit.setBackground(ArmsUtils.getDrawablebyResource(this, R.drawable.shape_gray_corner12));
                receiptTvHeadUnit.setTextColor(ArmsUtils.getColor(this, R.color.text_light_color));
            } else {
                llExtra.setVisibility(View.VISIBLE);
                llCompanyTax.setVisibility(View.VISIBLE);
                receiptEtRegisterAddress.setHint("选填");
                receiptEtRegisterPhone.setHint("选填");
                receiptEtOpenBank.setHint("选填");
                receiptEtBankAccount.setHint("选填");

                llRegisterAddress.setVisibility(showMoreInfo ? View.VISIBLE : View.GONE);
                llRegisterPhone.setVisibility(showMoreInfo ? View.VISIBLE : View.GONE);
                llOpenBank.setVisibility(showMoreInfo ? View.VISIBLE : View.GONE);
                llBankAccount.setVisibility(showMoreInfo ? View.VISIBLE : View.GONE);

                receiptTvHeadUnit.setBackground(ArmsUtils.getDrawablebyResource(this, R.drawable.shape_blue_corner12));
                receiptTvHeadUnit.setTextColor(ArmsUtils.getColor(this, R.color.white));
                receiptTvHeadPersonal.setBackground(ArmsUtils.getDrawablebyResource(this, R.drawable.shape_gray_corner12));
                receiptTvHeadPersonal.setTextColor(ArmsUtils.getColor(this, R.color.text_light_color));
            }
        } else {//当前为专票，没有抬头类型 默认展示公司的，所有信息都必填
            // Only the header text is cleared when the kind changes; tax, address and bank values
            // typed earlier stay in their fields.
            receiptEtRegisterAddress.setHint("必填");
            receiptEtRegisterPhone.setHint("必填");
            receiptEtOpenBank.setHint("必填");
            receiptEtBankAccount.setHint("必填");

            receiptTvSpecial.setBackground(ArmsUtils.getDrawablebyResource(this, R.drawable.shape_blue_corner12));
            receiptTvSpecial.setTextColor(ArmsUtils.getColor(this, R.color.white));
            receiptTvCommon.setBackground(ArmsUtils.getDrawablebyResource(this, R.drawable.shape_gray_corner12));
            receiptTvCommon.setTextColor(ArmsUtils.getColor(this, R.color.text_light_color));

            llHeadType.setVisibility(View.GONE);//发票抬头类型
            llExtra.setVisibility(View.GONE);//公司隐藏更多选项
            llCompanyTax.setVisibility(View.VISIBLE);//显示公司情况下的信息
            llRegisterAddress.setVisibility(View.VISIBLE);
            llRegisterPhone.setVisibility(View.VISIBLE);
            llOpenBank.setVisibility(View.VISIBLE);
            llBankAccount.setVisibility(View.VISIBLE);
        }
    }

    private void initPopAndAdapter() {
        // The popup takes no focus and ignores outside touches, so the header field keeps focus
        // and typing while the list is open; code closes it on focus loss, an item pick, an empty
        // result or refreshUI.
        easyPopup = EasyPopup.create()
                .setContentView(this, R.layout.pop_list)
                .setWidth(600)
                .setOutsideTouchable(false)
                .setFocusable(false)
                .apply();
        // Starts with no data; onQueryByType supplies the names.
        normalAdapter = new NormalAdapter(this, R.layout.pop_list_item, null);
        normalAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Set before setText so the change made by the pick starts no new lookup; the tax
                // and bank fields are then filled from the bean at the same position.
                needRequest = true;
                receiptEtHeadContent.setText(list.get(position));
                setPageData(receiptHeaderBeans.get(position));
                easyPopup.dismiss();
            }
        });
        MaxHeightRecyclerView recyclerView = easyPopup.findViewById(R.id.rv_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(normalAdapter);
        receiptEtHeadContent.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Gaining focus runs a lookup even when the field is empty, sending an empty name.
                if (!b) {
                    easyPopup.dismiss();
                } else {
                    queryHeadByType();
                }
            }
        });
        receiptEtHeadContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every user edit, deleting down to empty included, starts a lookup with the
                // current text; a flagged change only consumes the flag.
                if (!needRequest) {
                    queryHeadByType();
                } else {
                    needRequest = false;
                }
            }
        });

        receiptEtEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button is visible only while the email field has text.
                if (s.length() > 0) {
                    ivClear.setVisibility(View.VISIBLE);
                } else {
                    ivClear.setVisibility(View.GONE);
                }
            }
        });

    }

    private void setPageData(ReceiptHeaderBean receiptHeaderBean) {
        // Fills the five company fields from the chosen header; the caller sets the header name,
        // and email is left as it is.
        receiptEtTax.setText(receiptHeaderBean.getTaxNum());
        receiptEtRegisterAddress.setText(receiptHeaderBean.getAddress());
        receiptEtRegisterPhone.setText(receiptHeaderBean.getTelephone());
        receiptEtBankAccount.setText(receiptHeaderBean.getAccount());
        receiptEtOpenBank.setText(receiptHeaderBean.getBank());
    }

    private void queryHeadByType() {
        map.clear();
        // Maps screen state to request codes: invoiceType is 1 for common and 2 for special; type
        // is 2 for a personal header and 1 for a unit, and a special invoice always sends 1.
        // Example: common invoice with a unit header gives invoiceType 1, type 1 and the typed
        // name.
        map.put("invoiceType", receiptType == 0 ? 1 : 2);
        if (receiptType == 1) {
            map.put("type", 1);
        } else {
            map.put("type", receiptHeadType == 0 ? 2 : 1);
        }
        map.put("name", receiptEtHeadContent.getText().toString());
        // The matching headers come back through onQueryByType.
        mPresenter.queryByType(map);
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
        // A null message throws here instead of showing an empty toast.
        Preconditions.checkNotNull(message);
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

    @OnClick({R.id.receipt_tv_common, R.id.receipt_tv_special, R.id.receipt_tv_head_personal,
            R.id.receipt_tv_head_unit, R.id.tv_watch_detail, R.id.btn_commit, R.id.ll_extra,
            R.id.iv_back, R.id.iv_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                killMyself();
                break;
            // Each change of invoice or header kind runs refreshUI, which clears the header text
            // and closes the dropdown.
            case R.id.receipt_tv_common:
                receiptType = 0;
                refreshUI();
                break;
            case R.id.receipt_tv_special:
                receiptType = 1;
                refreshUI();
                break;
            case R.id.receipt_tv_head_personal:
                receiptHeadType = 0;
                refreshUI();
                break;
            case R.id.receipt_tv_head_unit:
                receiptHeadType = 1;
                refreshUI();
                break;
            case R.id.ll_extra:
                // Flips the extra rows and the label and arrow on the toggle. Because refreshUI
                // clears the header, the name is saved first and put back with needRequest set, so
                // restoring it starts no lookup; an empty name needs no restore.
                if (showMoreInfo) {
                    showMoreInfo = false;
                    tvExtra.setText("展开更多选项");
                    CommonUtil.setRightIcon(tvExtra, ArmsUtils.getDrawablebyResource(this, R.mipmap.ic_down));
                } else {
                    showMoreInfo = true;
                    tvExtra.setText("收起");
                    CommonUtil.setRightIcon(tvExtra, ArmsUtils.getDrawablebyResource(this, R.mipmap.ic_up));
                }
                String headName = receiptEtHeadContent.getText().toString();
                refreshUI();
                if (headName.length() > 0) {
                    needRequest = true;
                    receiptEtHeadContent.setText(headName);
                }
                break;
            case R.id.tv_watch_detail:
                // The detail screen receives the amount, the invoice kind and the current header
                // text.
                Intent intent = new Intent(this, ReceiptDetailActivity.class);
                intent.putExtra("amount", amount);
                intent.putExtra("type", receiptType);
                intent.putExtra("receiptAspect", receiptEtHeadContent.getText().toString());
                launchActivity(intent);
                break;
            case R.id.btn_commit:
                // Opens the confirmation only when all required fields are filled; confirming runs
                // doApplyReceipt. Header kind is passed as 1 for a special invoice, matching the
                // request body.
                if (doPreCommitJudge()) {
                    new XPopup.Builder(this)
                            .enableDrag(false)
                            .isDestroyOnDismiss(true)
                            .asCustom(new ReceiptCommitDialog(this, receiptType, receiptType == 1 ? 1 : receiptHeadType, receiptEtHeadContent.getText().toString(),
                                    receiptEtTax.getText().toString(), receiptEtEmail.getText().toString(), new ReceiptCommitDialog.OnSureListener() {
                                @Override
                                public void onSure() {
                                    doApplyReceipt();
                                }
                            }))
                            .show();
                }
                break;
            case R.id.iv_clear:
                // Clearing fires the email watcher, which hides this button.
                receiptEtEmail.getText().clear();
                break;
        }
    }

    /**
     * 申请开票
     */
    private void doApplyReceipt() {
        // Body: outTradeNos and totalAmount as received in the intent, the email, and
        // invoiceHeader as a JSON object of the header fields. Address, phone, bank and account
        // are read from their fields even when their rows are hidden.
        map.clear();
        map.put("outTradeNos", outTradeNos);
        JSONObject object = new JSONObject();
        object.put("invoiceType", receiptType == 0 ? 1 : 2);//发票类型
        // A special invoice is always for a unit (type 1), as in queryHeadByType.
        object.put("type", receiptType == 0 && receiptHeadType == 0 ? 2 : 1);//发票抬头类型
        object.put("name", receiptEtHeadContent.getText().toString());//发票抬头
        object.put("taxNum", receiptEtTax.getText().toString());//税号
        object.put("address", receiptEtRegisterAddress.getText().toString());//注册地址
        object.put("telephone", receiptEtRegisterPhone.getText().toString());//注册电话
        object.put("bank", receiptEtOpenBank.getText().toString());//开户银行
        object.put("account", receiptEtBankAccount.getText().toString());//银行账号
        map.put("invoiceHeader", object);
        map.put("email", receiptEtEmail.getText().toString());
        map.put("totalAmount", amount);
        mPresenter.addInvoice(map);
    }


    /**
     * 申请开票之前的判空操作
     *
     * @return 是否可以进行下一步操作
     */
    private boolean doPreCommitJudge() {

        // Checks run in screen order and stop at the first empty field with a toast. The header
        // and email are required for every invoice, tax for a unit or special one, and address,
        // phone, bank and account only for special. Only emptiness is checked, not format; a
        // common personal invoice passes with just a header and an email.
        if (TextUtils.isEmpty(receiptEtHeadContent.getText().toString())) {
            showMessage("请填写发票抬头");
            return false;
        }
        if (receiptType == 0 && receiptHeadType == 1 && TextUtils.isEmpty(receiptEtTax.getText().toString())) {
            showMessage("请填写单位税号");
            return false;
        }
        if (receiptType == 1) {
            if (TextUtils.isEmpty(receiptEtTax.getText().toString())) {
                showMessage("请填写单位税号");
                return false;
            }
            if (TextUtils.isEmpty(receiptEtRegisterAddress.getText().toString())) {
                showMessage("请填写注册地址");
                return false;
            }
            if (TextUtils.isEmpty(receiptEtRegisterPhone.getText().toString())) {
                showMessage("请填写注册电话");
                return false;
            }
            if (TextUtils.isEmpty(receiptEtOpenBank.getText().toString())) {
                showMessage("请填写开户银行");
                return false;
            }
            if (TextUtils.isEmpty(receiptEtBankAccount.getText().toString())) {
                showMessage("请填写银行账号");
                return false;
            }
        }
        if (TextUtils.isEmpty(receiptEtEmail.getText().toString())) {
            showMessage("请填写电子邮箱");
            return false;
        }
        return true;
    }

    @Override
    public void onQueryByType(List<ReceiptHeaderBean> responseData) {
        // Rebuilds the names from the response in order; a null or empty response leaves the list
        // empty and closes the dropdown.
        list.clear();
        receiptHeaderBeans = responseData;
        if (receiptHeaderBeans != null && receiptHeaderBeans.size() > 0) {
            for (int i = 0; i < receiptHeaderBeans.size(); i++) {
                list.add(receiptHeaderBeans.get(i).getName());
            }
        }
        normalAdapter.setList(list);
        normalAdapter.notifyDataSetChanged();
        if (list != null && list.size() > 0) {
            easyPopup.showAtAnchorView(receiptEtHeadContent, 2, 3, 0, 10);
        } else {
            easyPopup.dismiss();
        }
    }

}
