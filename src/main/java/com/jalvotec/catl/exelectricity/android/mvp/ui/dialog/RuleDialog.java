/*
 * Centered popup that shows a rule text, an optional title and a fixed line saying whether coupons
 * apply. The constructor stores the three values, and initView, called from onCreate, puts them
 * into the views; the close icon dismisses. The popup is limited to 80% of the window width and to
 * the full window height.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.jalvotec.catl.exelectricity.android.R;

public class RuleDialog extends CenterPopupView {

    private ImageView imageClose;
    private TextView   contentText;
    private TextView   title;
    private TextView   couponDesc;

    private boolean supportCouponFlag;
    private String content;
    private String titleStr;

    public RuleDialog(Activity context, String titleStr ,String content, boolean supportCouponFlag) {
        super(context);
        this.content = content;
        this.titleStr = titleStr;
        this.supportCouponFlag = supportCouponFlag;
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_rule;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }

    @Override
    protected void onShow() {
        super.onShow();

    }

    @Override
    protected void onDismiss() {

    }
    @Override
    protected int getMaxHeight() {
        return XPopupUtils.getWindowHeight(getContext());
    }

    @Override
    protected int getMaxWidth() {
        // For example, a window 1080 px wide gives (int)(1080 * 0.8) = 864 px.
        return (int) (XPopupUtils.getWindowWidth(getContext()) * .8f);
    }

    private void initView() {
        imageClose = (ImageView) findViewById(R.id.iv_close);
        contentText = (TextView) findViewById(R.id.tv_content);
        title = (TextView) findViewById(R.id.tv_title);
        couponDesc = (TextView) findViewById(R.id.tv_coupon);
        imageClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // An empty or null title leaves the layout's own tv_title text in place.
        if(!TextUtils.isEmpty(titleStr)){
            title.setText(titleStr);
        }
        contentText.setText(content);
        // true shows that coupons are unrestricted; false shows that coupons cannot be used.
        if(supportCouponFlag){
            couponDesc.setText("使用优惠券:   不限");
        }else{
            couponDesc.setText("使用优惠券:   不可使用优惠券");
        }
    }


}
