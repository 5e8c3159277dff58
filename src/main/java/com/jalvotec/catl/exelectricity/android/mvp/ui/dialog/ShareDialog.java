/*
 * Bottom sheet that offers two share targets through the WeChat Open SDK. Tapping ll_wx_share
 * calls share(0) and tapping ll_wx_friends calls share(1), each followed by dismiss; the close
 * icon and the cancel text only dismiss. share builds a webpage message, sets
 * Constants.loginOrShare to 2 and stores the scene under "type" in MMKV, then sends the request.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.dialog;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.jalvotec.catl.exelectricity.android.R;
import com.jalvotec.catl.exelectricity.android.app.data.Constants;
import com.jalvotec.catl.exelectricity.android.app.storage.MmkvHelper;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class ShareDialog extends BottomPopupView {
    private ImageView imageClose;
    private LinearLayout llShareWx;
    private LinearLayout llShareFriends;
    private TextView textCancel;

    public ShareDialog(Activity context) {
        super(context);
    }



    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_share;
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
    private void initView() {
        imageClose = (ImageView) findViewById(R.id.iv_close);
        llShareWx = (LinearLayout) findViewById(R.id.ll_wx_share);
        llShareFriends = (LinearLayout) findViewById(R.id.ll_wx_friends);
        textCancel = (TextView) findViewById(R.id.tv_cancel);
        imageClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();

            }
        });
        llShareWx.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // share runs before dismiss, so the request is sent while the sheet is still
                // showing.
                share(0);
                dismiss();
            }
        });

        llShareFriends.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                share(1);
                dismiss();
            }
        });

        textCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * type is copied straight into req.scene and into the stored "type"; this class only ever
     * passes 0 or 1.
     */
    private void share(int type){
        // 微信开放平台申请到的APP ID
        IWXAPI api = WXAPIFactory.createWXAPI(getContext(),"YOUR_WX_APP_ID");
        // 将该app注册到微信
        api.registerApp("YOUR_WX_APP_ID");

        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = "http://share.example/page"; // 分享的地址
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = "测试分享";
        msg.description = "积分商城测试分享test";
        Bitmap thumb = null; //{缩略图bitmap}
        msg.setThumbImage(thumb);
        // This flag and the stored "type" are both set before sendReq, so they are already in
        // place when the request goes out.
        Constants.loginOrShare=2;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Every share request sent from here carries the same fixed transaction string.
        req.transaction = "webpage";
        req.message = msg;
        req.scene = type; // SendMessageToWX.Req.WXSceneSession表示分享到好友，WXSceneTimeline表示分享到朋友圈
        MmkvHelper.getInstance().getMmkv().encode("type", type);
        api.sendReq(req);
    }
}
