/*
 * Centred popup that shows a title and an HTML-formatted rule text, capped at 80% of the window
 * width. The constructor only stores the two strings. initView runs from onCreate: it binds the
 * views, wires both the close icon and the close button to dismiss, and renders the content as
 * HTML. An empty title leaves the layout's own title text in place.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.dialog;

import android.app.Activity;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.jalvotec.catl.exelectricity.android.R;

public class LeaseBatteryRuleDialog extends CenterPopupView{


    private ImageView imageClose;
    private TextView contentText;
    private String content;
    private TextView title;
    private String titleStr;


    /**
     * @param titleStr 标题
     * @param content 内容
     */
    public LeaseBatteryRuleDialog(Activity activity, String titleStr, String content) {
        super(activity);
        this.content = content;
        this.titleStr = titleStr;
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_rule_lease_battery;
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
    protected int getMaxWidth() {
        // For a 1080 px window the cap is 864 px.
        return (int) (XPopupUtils.getWindowWidth(getContext())*0.8f);
    }

    private void initView() {
        imageClose = findViewById(R.id.iv_close);
        contentText = findViewById(R.id.tv_content);
        title = findViewById(R.id.tv_title);

        findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        imageClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        if (!TextUtils.isEmpty(titleStr)) {
            title.setText(titleStr);
        }

        Spanned spanned;

        // Html.fromHtml with a mode flag needs API 24; older devices use the single-argument form.
        if (Build.VERSION.SDK_INT >= 24){
            spanned = Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY);
        }else {
            spanned = Html.fromHtml(content);
        }

        contentText.setText(spanned);
    }

}
