/*
 * Centred popup that reuses the vehicle-choice layout but fills its list with a
 * LicenseCarChooseAdapter. The close icon only dismisses the popup, and picking a vehicle is left
 * to listeners on the adapter.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.jalvotec.catl.exelectricity.android.R;
import com.jalvotec.catl.exelectricity.android.mvp.ui.adapter.LicenseCarChooseAdapter;

/**
 * 行驶证认证的车辆选择弹窗：点选由调用方在 adapter 的子控件点击监听里处理并关闭弹窗。
 */
public class LicenseChooseCarDialog extends CenterPopupView {
    private LicenseCarChooseAdapter adapter;

    /**
     * The adapter must be ready before the popup is created, since onCreate attaches it as it is.
     */
    public LicenseChooseCarDialog(@NonNull Context context, LicenseCarChooseAdapter adapter) {
        super(context);
        this.adapter = adapter;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_car_choose;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ImageView imageClose = findViewById(R.id.iv_close);
        RecyclerView rvCar = findViewById(R.id.rv_car);
        imageClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // A vertical LinearLayoutManager is needed, because RecyclerView lays out nothing without
        // a layout manager.
        rvCar.setLayoutManager(new LinearLayoutManager(getContext()));
        rvCar.setAdapter(adapter);
    }

    @Override
    protected int getMaxHeight() {
        // Caps the height at 70% of the window; for example, 2340 px gives 1638 px.
        return (int) (XPopupUtils.getWindowHeight(getContext()) * .7f);
    }
}
