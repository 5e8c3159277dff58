/*
 * Resets a pay password through AuthenticationActivity. The test logs in and sets a first pay
 * password through the API, then enters the phone on the screen and requests a new SMS code. It
 * types that code into the code view and enters a new password twice. Finally checkPayPassword
 * shows the server holds the new password. The login token read from MMKV is reused for both
 * direct API calls.
 */
package com.jalvotec.catl.exelectricity.android.verify;

import static com.jalvotec.catl.exelectricity.android.account.Ui.click;
import static com.jalvotec.catl.exelectricity.android.account.Ui.type;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.jalvotec.catl.exelectricity.android.AppTest;
import com.jalvotec.catl.exelectricity.android.R;
import com.jalvotec.catl.exelectricity.android.app.storage.MmkvHelper;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.AuthenticationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Pay-password authentication (forgotten pay password): SMS code to the account's phone, then a new pay password.
 */
@RunWith(RobolectricTestRunner.class)
public class AuthenticationTest {
    private static final String PHONE = "13800000101";

    @Test
    public void aForgottenPayPasswordIsSetAgainAfterTheSmsCheck() {
        AppTest.login(PHONE);
        String token = MmkvHelper.getInstance().getMmkv().decodeString("token");
        JSONObject set = new JSONObject();
        set.put("payPassword", "135790");
        AppTest.call("POST", "/pay/userExtend/setPayPassword", set, token);

        AuthenticationActivity auth = Robolectric.buildActivity(AuthenticationActivity.class).setup().get();
        type(auth, R.id.confirm_et_phone_no, PHONE);
        click(auth, R.id.btn_sure);
        // Confirming before any code is entered must fail on the client with the six-digit-code
        // toast.
        assertEquals("请输入6位短信验证码", ShadowToast.getTextOfLatestToast());
        String loginCode = AppTest.server().lastSmsCode(PHONE);      // the one AppTest.login registered with
        click(auth, R.id.tv_getMsgCode);
        // The login's code was saved first so the wait can tell when a new code has been issued.
        // Reading lastSmsCode at once could still return the old one.
        AppTest.waitFor(() -> !java.util.Objects.equals(AppTest.server().lastSmsCode(PHONE), loginCode));
        // codeField finds the EditText inside verify_code_view, whether that view is the field
        // itself or a container holding it.
        codeField(auth.findViewById(R.id.verify_code_view)).setText(AppTest.server().lastSmsCode(PHONE));
        click(auth, R.id.btn_sure);
        AppTest.waitFor(() -> auth.findViewById(R.id.ll_set_pay_pwd).getVisibility() == View.VISIBLE);

        type(auth, R.id.ppv_new_pwd, "246801");
        type(auth, R.id.ppv_new_pwd_again, "246810");
        click(auth, R.id.btn_sure);
        // Mismatched entries are refused on the client, and the form stays open for a corrected
        // second entry.
        assertEquals("两次输入密码不一致，请检查后重新输入", ShadowToast.getTextOfLatestToast());
        type(auth, R.id.ppv_new_pwd_again, "246801");
        click(auth, R.id.btn_sure);
        AppTest.waitFor(auth::isFinishing);
        JSONObject check = new JSONObject();
        check.put("payPassword", "246801");
        // A finishing screen alone does not prove the change: the server must report true for
        // 246801, not for the 135790 set at the start.
        assertEquals(Boolean.TRUE, AppTest.call("POST", "/pay/userExtend/checkPayPassword", check, token).get("data"));
    }

    /**
     * Depth-first search. It returns the view itself if it is an EditText, otherwise the first
     * EditText found among its children in order. It returns null when there is none, including
     * for a view that is not a ViewGroup.
     */
    private static EditText codeField(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = codeField(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
