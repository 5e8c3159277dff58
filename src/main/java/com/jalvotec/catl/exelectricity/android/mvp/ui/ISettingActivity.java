/*
 * A settings screen that shows the stored server addresses, lets the user edit them, and writes
 * them back to MMKV. The four fields are filled in initView from MMKV keys, each with a fixed
 * default used when the key is absent. One click handler serves every button. The full save stores
 * the edited values, posts an "appReConnection" event, and re-registers the HTTP domains with
 * RetrofitUrlManager so pages opened afterwards use the new addresses. A separate button opens
 * PayActivity with a fixed payment payload.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.jalvotec.catl.exelectricity.android.R;
import com.jalvotec.catl.exelectricity.android.app.base.LzBaseActivity;
import com.jalvotec.catl.exelectricity.android.app.data.event.OperationRequestEvent;
import com.jalvotec.catl.exelectricity.android.app.storage.MmkvHelper;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.PayActivity;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import org.simple.eventbus.EventBus;

public class ISettingActivity extends LzBaseActivity {

    @BindView(R.id.et_host_name)
    EditText etHostName;
    @BindView(R.id.et_host2_name)
    EditText etHostName2;
    @BindView(R.id.et_socket_host_name)
    EditText etSocketHostName;

    @BindView(R.id.et_pay_type)
    EditText et_pay_type;
    @BindView(R.id.et_order_no)
    EditText et_order_no;
    @BindView(R.id.et_h5_host_name)
    EditText etH5HostName;
    @BindView(R.id.et_trade_no)
    EditText et_trade_no;
    @BindView(R.id.btn_to_certain_page)
    Button btnToCertainPage;
    @BindView(R.id.btn_modify)
    Button btnModify;
    @BindView(R.id.btn_common_operation)
    Button btnCommonOperation;

    private Map<String, Object> map = new HashMap<>();

    @Override
    protected int initLayout() {
        return R.layout.activity_isetting;
    }

    @Override
    protected void initView() {
        // Each decodeString falls back to its default when the key has never been written, so a
        // fresh install shows the defaults rather than empty fields.
        etH5HostName.setText(MmkvHelper.getInstance().getMmkv().decodeString("prefix", "http://api.example/h5/#/pages"));
        etHostName.setText(MmkvHelper.getInstance().getMmkv().decodeString("domain", "http://api.example/v1/"));
        etSocketHostName.setText(MmkvHelper.getInstance().getMmkv().decodeString("tcpHost", "http://api.example:5000"));
        etHostName2.setText(MmkvHelper.getInstance().getMmkv().decodeString("domain_2", "http://api.example/"));
    }

    @Override
    protected void initData() {

    }

    /**
     * btn_common_operation and btn_test_h5 reach this handler but their cases do nothing.
     */
    @OnClick({R.id.btn_to_certain_page, R.id.btn_modify, R.id.btn_modify_socket, R.id.btn_common_operation, R.id.btn_test_h5})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Saves only the socket address and closes the screen. The trimmed text is stored even
            // when it is empty, unlike the domain keys below.
            case R.id.btn_modify_socket:
                String socketHostName = etSocketHostName.getText().toString().trim();
                MmkvHelper.getInstance().getMmkv().encode("tcpHost", socketHostName);
                finish();
                break;
            case R.id.btn_to_certain_page:
                // Builds a fixed JSON payload and passes it to PayActivity as a string extra
                // "params", together with operationType 1.
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("outTradeNo", "111");
                jsonObject.put("payMoney", 0);
                jsonObject.put("rewardPoints", 10);
                Intent intent = new Intent(this, PayActivity.class);
                intent.putExtra("operationType", 1);
                intent.putExtra("params", jsonObject.toJSONString());
                startActivity(intent);
                break;
            case R.id.btn_modify:
//触发切换域名
                EventBus.getDefault().post(new OperationRequestEvent("appReConnection"));
                String hostName = etHostName.getText().toString().trim();
                // 清空的地址不存，沿用原地址
                if (!hostName.isEmpty()) {
                    MmkvHelper.getInstance().getMmkv().encode("domain", hostName.lastIndexOf("/") == hostName.length() - 1 ? hostName : hostName + "/");
                }
                String socketHostName2 = etSocketHostName.getText().toString().trim();
                // tcpHost and prefix are stored as typed, so an empty field overwrites the stored
                // value with an empty string.
                MmkvHelper.getInstance().getMmkv().encode("tcpHost", socketHostName2);
                String h5HostName = etH5HostName.getText().toString().trim();
                MmkvHelper.getInstance().getMmkv().encode("prefix", h5HostName);
                String hostName2 = etHostName2.getText().toString().trim();
                // Same trailing-slash and empty-input rules as "domain".
                if (!hostName2.isEmpty()) {
                    MmkvHelper.getInstance().getMmkv().encode("domain_2", hostName2.lastIndexOf("/") == hostName2.length() - 1 ? hostName2 : hostName2 + "/");
                }
                // 已建好的 model 只在构造时登记域名，这里立即改登记，返回的页面（如登录页）也用新地址
                RetrofitUrlManager.getInstance().putDomain("domain", MmkvHelper.getInstance().getMmkv().decodeString("domain", "http://api.example/v1/"));
                // Both domains are read back from MMKV rather than taken from the fields, so an
                // empty field registers the previously stored value or the default. The Retrofit
                // name is "domain2" while the storage key is "domain_2".
                RetrofitUrlManager.getInstance().putDomain("domain2", MmkvHelper.getInstance().getMmkv().decodeString("domain_2", "http://api.example/"));

                finish();
                break;
            case R.id.btn_common_operation:
                break;
            case R.id.btn_test_h5:
                break;
        }
    }


}
