/*
 * Bottom sheet that shows invoice details for the user to confirm before submitting. The
 * constructor takes the invoice type, the header type, the company name, the tax number and the
 * email. onCreate binds the views, fills them and wires two buttons. The close icon only
 * dismisses; the confirm button dismisses and then calls OnSureListener.onSure, where the caller
 * continues. The sheet may grow to the full window height.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.jalvotec.catl.exelectricity.android.R;

public class ReceiptCommitDialog extends BottomPopupView {

    /**
     * 0 shows the label for an ordinary invoice; any other value shows the label for a VAT special
     * invoice.
     */
    private int receiptType;
    /**
     * 0 hides the tax-number row; any other value, for example 1, shows the row filled with
     * companyTax.
     */
    private int receiptHeadType;
    private String companyName;
    private String companyTax;
    private String companyEmail;
    private ImageView iv_close;
    private TextView tv_receipt_type;
    private TextView tv_company_name;
    private TextView tv_company_tax;
    private LinearLayout ll_company_tax;
    private TextView tv_company_email;
    private Button btn_sure;
    private OnSureListener onSureListener;

    public ReceiptCommitDialog(@NonNull Context context, int receiptType, int receiptHeadType, String companyName, String companyTax, String companyEmail , OnSureListener onSureListener) {
        super(context);
        this.receiptType = receiptType;
        this.receiptHeadType = receiptHeadType;
        this.companyName = companyName;
        this.companyTax = companyTax;
        this.companyEmail = companyEmail;
        this.onSureListener = onSureListener;
    }

    public interface OnSureListener{
        void onSure();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_receipt_commit;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initViewStyle();
    }

    private void initViewStyle() {
        iv_close = (ImageView) findViewById(R.id.iv_close);
        tv_receipt_type = (TextView) findViewById(R.id.tv_receipt_type);
        tv_company_name = (TextView) findViewById(R.id.tv_company_name);
        tv_company_tax = (TextView) findViewById(R.id.tv_company_tax);
        tv_company_email = (TextView) findViewById(R.id.tv_company_email);
        ll_company_tax = findViewById(R.id.ll_company_tax);
        // Only the row's visibility changes; tv_company_tax still receives companyTax in both
        // cases.
        ll_company_tax.setVisibility(receiptHeadType == 0 ? View.GONE : View.VISIBLE);
        btn_sure = (Button) findViewById(R.id.btn_sure);

        tv_company_name.setText(companyName);
        tv_company_tax.setText(companyTax);
        tv_company_email.setText(companyEmail);
        tv_receipt_type.setText(receiptType == 0 ? "普通发票" : "增值税专用发票");
        tv_company_name.setText(companyName);
        tv_company_tax.setText(companyTax);
        tv_company_email.setText(companyEmail);
        iv_close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        btn_sure.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // onSureListener must be non-null; it runs after dismiss has been requested, so
                // the caller's work happens as the sheet closes.
                onSureListener.onSure();
            }
        });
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
        // Caps the sheet at the full window height.
        return XPopupUtils.getWindowHeight(getContext());
    }
}
