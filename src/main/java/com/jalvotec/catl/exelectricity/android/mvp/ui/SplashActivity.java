/*
 * Startup screen that runs a fixed sequence. First it shows the user-agreement dialog unless
 * agreement was recorded earlier. It then requests any missing runtime permissions. Next it fades
 * the root view in over two seconds. When the fade ends, it starts a location lookup and routes to
 * MainActivity or LoginActivity. Whether the agreement was accepted and whether the user is logged
 * in are both read from MMKV.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.baidu.location.BDLocation;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.jalvotec.catl.exelectricity.android.R;
import com.jalvotec.catl.exelectricity.android.app.base.LzBaseActivity;
import com.jalvotec.catl.exelectricity.android.app.listener.TextClick;
import com.jalvotec.catl.exelectricity.android.app.storage.MmkvHelper;
import com.jalvotec.catl.exelectricity.android.app.utils.CoodinateCovertor;
import com.jalvotec.catl.exelectricity.android.app.utils.LngLat;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.LoginActivity;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.MainActivity;
import com.jalvotec.catl.exelectricity.android.mvp.ui.dialog.UserInstructionDialog;
import com.jalvotec.catl.exelectricity.android.mvp.ui.widgets.MapPositioning;

import java.util.ArrayList;

/**
 * Describe: 启动界面
 */

public class SplashActivity extends LzBaseActivity {
    @BindView(R.id.rootView)
    RelativeLayout rootView;

    private String[] permissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
    };

    private String permissionInfo;
    /**
     * Passed to requestPermissions; onRequestPermissionsResult does not compare against it.
     */
    private final int SDK_PERMISSION_REQUEST = 127;

    @Override
    protected int initLayout() {
        // The status bar is hidden before the layout is inflated, so the splash covers the full
        // screen.
        ImmersionBar.hideStatusBar(getWindow());
        return R.layout.activity_splash;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // Defaults to true, so a missing key counts as a first launch and the dialog is shown.
        boolean isFirstAgree = MmkvHelper.getInstance().getMmkv().decodeBool("agree_protocol", true);
        if (isFirstAgree) {
            SpannableStringBuilder ssb = getSpannableString();
            new XPopup.Builder(this)
                    .enableDrag(false)
                    .isDestroyOnDismiss(true)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(new UserInstructionDialog(this, new UserInstructionDialog.OnDialogClickListener() {
                        @Override
                        public void onClick(int type) {
                            // Only type 1 records agreement and continues. Any other type closes
                            // the app's splash screen.
                            if (type == 1) {
                                MmkvHelper.getInstance().getMmkv().encode("agree_protocol", false);
                                getPersimmions();
                            } else {
                                finish();
                            }
                        }
                    }, ssb))
                    .show();
        } else {
            getPersimmions();
        }
    }

    /**
     * 获取权限集中营
     */
    @TargetApi(23)
    private void getPersimmions() {
        // Below API 23 permissions are granted at install, so the screen goes straight to the
        // animation.
        if (Build.VERSION.SDK_INT >= 23) {
            ArrayList<String> permissions = new ArrayList<>();
            /***
             * 定位权限为必须权限，用户如果禁止，则每次进入都会申请
             */
            // 定位精确位置
            if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
            }
            if (checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            }
            /***
             * 读写权限为非必要权限(建议授予)，用户拒绝后不再申请
             */
            if (addPermission(permissions, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                permissionInfo += "Manifest.permission.WRITE_EXTERNAL_STORAGE Deny \n";
            }
            if (permissions.size() > 0) {//有权限没有通过，需要申请
                requestPermissions(permissions.toArray(new String[permissions.size()]), SDK_PERMISSION_REQUEST);
            } else {
                startAnimation();
            }
        } else {
            startAnimation();
        }
    }

    /**
     * Returns true when the permission is already granted or a rationale should be shown. It
     * returns false, after adding the permission to the list, only in the remaining case.
     */
    private boolean addPermission(ArrayList<String> permissionsList, String permission) {
        if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
            if (shouldShowRequestPermissionRationale(permission)) {
                return true;
            } else {
                permissionsList.add(permission);
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The animation starts whatever the user chose, so denied permissions do not block
        // startup.
        startAnimation();
    }

    private void startAnimation() {
        // Fades the root from transparent to opaque over 2000 ms; navigation waits for
        // onAnimationEnd.
        AlphaAnimation aa = new AlphaAnimation(0.0F, 1.0F);
        aa.setDuration(2000L);
        rootView.startAnimation(aa);
        aa.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Location starts just before toNextPage finishes this activity, which is why
                // MapPositioning is given the application context.
                initLocation();
                toNextPage();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    public void initLocation() {
        MapPositioning mapPositioning = new MapPositioning(getApplicationContext());
        mapPositioning.setmLocation(new MapPositioning.XbdLocation() {
            @Override
            public void locSuccess(BDLocation bdLocation) {
                CoodinateCovertor.bd_decrypt(new LngLat(bdLocation.getLongitude(),
                        bdLocation.getLatitude()));
                // Stores the BDLocation values as returned. String.valueOf turns a null
                // description into the text "null".
                MmkvHelper.getInstance().getMmkv().encode("lat", bdLocation.getLatitude());
                MmkvHelper.getInstance().getMmkv().encode("lon", bdLocation.getLongitude());
                MmkvHelper.getInstance().getMmkv().encode("city", bdLocation.getCity());
                MmkvHelper.getInstance().getMmkv().encode("city_code", bdLocation.getAdCode());
                MmkvHelper.getInstance().getMmkv().encode("address", String.valueOf(bdLocation.getLocationDescribe()));
            }

            @Override
            public void locFailure(int reCode, String reString) {
            }
        });
        mapPositioning.start();
    }

    private void toNextPage() {
        // ex_finish is reset to 0 on every launch before routing.
        MmkvHelper.getInstance().getMmkv().encode("ex_finish", 0);
        // The "login" key defaults to false, so a missing flag leads to the login page.
        if (MmkvHelper.getInstance().getMmkv().decodeBool("login", false)) {
            goMain();
        } else {
            goLogin();
        }
    }

    private void goLogin() {
        Intent loginIntent = new Intent(this, LoginActivity.class);
        startActivity(loginIntent);
        // Finishing here keeps the splash out of the back stack in both routes.
        finish();
    }

    private void goMain() {
        Intent mainIntent = new Intent(this, MainActivity.class);
        startActivity(mainIntent);
        finish();
    }

    /**
     * Builds the agreement text from R.string.user_instruction. Characters 61–66 and 68–73 (the
     * end indices are exclusive) each become a coloured link that opens WebActivity with a
     * different "webUrl". The offsets are fixed, so they must match the string resource; a string
     * shorter than 74 characters makes setSpan throw.
     */
    private SpannableStringBuilder getSpannableString() {
        Intent intent = new Intent(this, WebActivity.class);
        // Two span objects are needed because setting the same span object again only moves it to
        // the new range.
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.in_color));
        ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.in_color));
        TextClick textClick = new TextClick() {
            @Override
            public void onClick(View widget) {
                super.onClick(widget);
                // Both links share one Intent, and each click overwrites "webUrl" before starting
                // it.
                intent.putExtra("webUrl", "http://web.example:8688/h5/index.html#/pages/index/index");
                startActivity(intent);
            }
        };
        TextClick textClick2 = new TextClick() {
            @Override
            public void onClick(View widget) {
                super.onClick(widget);
                intent.putExtra("webUrl", "http://web.example:8688/h5/index.html#/pages/privacyPolicy/privacyPolicy");
                startActivity(intent);
            }
        };
        String str = getString(R.string.user_instruction);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(str);
        spannableStringBuilder.setSpan(textClick, 61, 67, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(textClick2, 68, 74, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(foregroundColorSpan, 61, 67, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(foregroundColorSpan2, 68, 74, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableStringBuilder;
    }
}
