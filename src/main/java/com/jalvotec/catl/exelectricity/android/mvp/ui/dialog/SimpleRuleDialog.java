/*
 * Centered popup that shows a title and a scrollable body text, closed by its close icon. The
 * constructor stores both strings, and initView, called from onCreate, puts them into the views.
 * Width is limited to 80% of the window; unlike RuleDialog, it has no coupon line and no height
 * override.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.jalvotec.catl.exelectricity.android.R;

public class SimpleRuleDialog extends CenterPopupView {

    private ImageView imageClose;
    private TextView   contentText;
    private TextView   title;

    private String content;
    private String titleStr;


    public SimpleRuleDialog(Activity context, String titleStr ,String content) {
        super(context);
        this.content = content;
        this.titleStr = titleStr;
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_rule_simple;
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
        // For example, a window 720 px wide gives (int)(720 * 0.8) = 576 px.
        return (int) (XPopupUtils.getWindowWidth(getContext()) * .8f);
    }

    private void initView() {
        imageClose = (ImageView) findViewById(R.id.iv_close);
        contentText = (TextView) findViewById(R.id.tv_content);
        // Lets long content scroll inside the TextView itself, with no surrounding scroll
        // container.
        contentText.setMovementMethod(ScrollingMovementMethod.getInstance());
        title = (TextView) findViewById(R.id.tv_title);
        imageClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // An empty or null title keeps the layout's own tv_title text.
        if(!TextUtils.isEmpty(titleStr)){
            title.setText(titleStr);
        }
        contentText.setText(content);
    }


}
