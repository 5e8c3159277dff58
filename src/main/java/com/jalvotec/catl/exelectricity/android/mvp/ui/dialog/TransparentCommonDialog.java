/*
 * Activity styled as a dialog that tells the user their session has ended and sends them to the
 * login screen. initView reads the "type" extra, and initData, which depends on that value, picks
 * one of two messages. Only btn_konwn acts: it clears the stored login, opens LoginActivity in a
 * fresh task and finishes.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.dialog;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvotec.catl.exelectricity.android.R;
import com.jalvotec.catl.exelectricity.android.app.base.LzBaseActivity;
import com.jalvotec.catl.exelectricity.android.app.storage.MmkvHelper;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.LoginActivity;

public class TransparentCommonDialog extends LzBaseActivity {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvMessage)
    TextView tvMessage;
    @BindView(R.id.btnOK)
    Button btnOK;
    @BindView(R.id.btnCancel)
    Button btnCancel;
    @BindView(R.id.llbottom)
    LinearLayout llbottom;
    @BindView(R.id.btn_konwn)
    Button btnKonwn;
    private int type;

    @Override
    protected int initLayout() {
        return R.layout.activity_transparent_dialog;
    }

    @Override
    protected void initView() {
        // A missing extra gives 0, which selects the expired-login message; any other value
        // selects the logged-in-elsewhere message.
        type = getIntent().getIntExtra("type", 0);
    }

    @Override
    protected void initData() {
        if (type == 0) {
            tvMessage.setText("检测到您的登录状态已过期,请重新登录");
        } else {
            tvMessage.setText("您的账号已在其他设备登录，您已被迫下线");
        }
    }

    @OnClick({R.id.btn_konwn, R.id.btnCancel, R.id.btnOK})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnCancel:
                break;
            case R.id.btn_konwn:
                // "login" is removed before LoginActivity starts, so the new screen no longer
                // finds the old login entry.
                MmkvHelper.getInstance().getMmkv().remove("login");
                Intent intent = new Intent(this, LoginActivity.class);
                // CLEAR_TASK together with NEW_TASK drops the activities already in the task, so
                // back cannot return to screens that relied on the old session.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns false without calling super, so the Activity's own key handling, back included,
        // is skipped.
        return false;
    }
}
