/*
 * Lets the user change the payment password. Three PayPsdInputView boxes collect the old password,
 * the new one and its repeat, and the confirm button runs a chain of local checks. Only if every
 * check passes do the old and new values go to ModifyPayPwdPresenter as a map. Dagger injects the
 * presenter in setupActivityComponent, and initView only styles the status bar and returns the
 * layout. initData sets the title and creates the loading dialog that showLoading and hideLoading
 * drive, and the screen closes on the back arrow or whenever killMyself is called through the
 * contract view.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jalvotec.catl.exelectricity.android.R;
import com.jalvotec.catl.exelectricity.android.app.base.LoadingDialog;
import com.jalvotec.catl.exelectricity.android.app.storage.MmkvHelper;
import com.jalvotec.catl.exelectricity.android.app.utils.SimpleLetterAndNumCheck;
import com.jalvotec.catl.exelectricity.android.app.utils.ToastUtil;
import com.jalvotec.catl.exelectricity.android.di.component.DaggerModifyPayPwdComponent;
import com.jalvotec.catl.exelectricity.android.mvp.contract.ModifyPayPwdContract;
import com.jalvotec.catl.exelectricity.android.mvp.presenter.ModifyPayPwdPresenter;
import com.jalvotec.catl.exelectricity.android.mvp.ui.widgets.PayPsdInputView;

import java.util.HashMap;
import java.util.Map;

/**
 * 修改支付密码：原密码 + 新密码，成功后关闭
 */
public class ModifyPayPwdActivity extends BaseActivity<ModifyPayPwdPresenter> implements ModifyPayPwdContract.View {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.modify_pay_ppv_old_pwd)
    PayPsdInputView modifyPayPpvOldPwd;
    @BindView(R.id.modify_pay_ppv_new_pwd)
    PayPsdInputView modifyPayPpvNewPwd;
    @BindView(R.id.modify_pay_ppv_new_pwd_again)
    PayPsdInputView modifyPayPpvNewPwdAgain;

    /**
     * Created in initData, so showLoading and hideLoading rely on initData having run first.
     */
    private LoadingDialog loadingDialog;
    /**
     * One request map reused across submits. It is cleared before each fill, so it holds exactly
     * the two password keys of the current attempt.
     */
    private Map<String, Object> map = new HashMap<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerModifyPayPwdComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
        // Returns the layout id for the base activity to inflate. The bound views are first
        // touched in initData, not here.
        return R.layout.activity_modify_pay_pwd;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitle.setText("修改支付密码");
        loadingDialog = new LoadingDialog(this);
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

    /**
     * Both the back arrow and the confirm button route here and are told apart by view id. Any
     * other id falls into the empty default.
     */
    @OnClick({R.id.iv_back, R.id.modify_pay_btn_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                killMyself();
                break;
            case R.id.modify_pay_btn_sure:
                doModifyPwd();
                break;
            default:
                break;
        }
    }

    /**
     * 新密码的校验同设置支付密码
     */
    private void doModifyPwd() {
        String oldPwd = modifyPayPpvOldPwd.getPasswordString();
        String newPwd = modifyPayPpvNewPwd.getPasswordString();
        // The checks run in a fixed order, and the first failure shows its message and returns, so
        // one tap shows at most one message. For example, an old password of "12345" (length 5)
        // stops here even if the two new entries also differ.
        if (oldPwd.length() < 6) {
            showMessage("请输入6位原支付密码");
            return;
        }
        // Either new entry shorter than six characters is rejected before the two entries are
        // compared.
        if (newPwd.length() < 6 || modifyPayPpvNewPwdAgain.getPasswordString().length() < 6) {
            showMessage("密码格式不规范，请重新输入");
            return;
        }
        // Reached only when both new entries have at least six characters, so a mismatch here is a
        // real difference in content, not a short entry.
        if (!TextUtils.equals(newPwd, modifyPayPpvNewPwdAgain.getPasswordString())) {
            showMessage("两次输入密码不一致，请检查后重新输入");
            return;
        }
        // A true result from the helper rejects the new password and keeps the form open.
        if (SimpleLetterAndNumCheck.simpleLetterAndNumCheck(newPwd)) {
            showMessage("密码不能为连续数字，请重新输入");
            return;
        }
        // The new password is compared with the text stored under the key login_pwd in MMKV, and
        // equal text blocks the change.
        if (TextUtils.equals(MmkvHelper.getInstance().getMmkv().decodeString("login_pwd"), newPwd)) {
            showMessage("密码不能为登录密码，请重新输入");
            return;
        }
        // Reached only after all five checks pass. Loading, messages and closing then come back
        // through this View's methods.
        map.clear();
        map.put("oldPayPassword", oldPwd);
        map.put("newPayPassword", newPwd);
        mPresenter.modifyPayPassword(map);
    }
}
