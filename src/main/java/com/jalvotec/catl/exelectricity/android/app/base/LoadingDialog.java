/*
 * Loading dialog with a tip line. A touch outside does not close it, and the background is not
 * darkened. The text view only exists after onCreate, so the hint is shown only when setHint is
 * called after that point.
 */
package com.jalvotec.catl.exelectricity.android.app.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.TextView;

import com.jalvotec.catl.exelectricity.android.R;

public class LoadingDialog extends Dialog {

	private TextView tv;
	private String hint;

	public LoadingDialog(Context context) {
		super(context, R.style.loading_dialog);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setCanceledOnTouchOutside(false);
		setContentView(R.layout.loading);
		tv = (TextView) findViewById(R.id.tipTextView);
		WindowManager.LayoutParams lp = this.getWindow().getAttributes();
		// With FLAG_DIM_BEHIND set and dimAmount at 0, the dim layer is fully transparent.
		lp.dimAmount = 0f;
		this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		this.getWindow().setAttributes(lp);
	}

	public String getHint() {
		return hint;
	}

	public void setHint(String hint) {
		this.hint = hint;
		// tv is null before onCreate, so a hint set earlier is stored but not shown here.
		if (tv != null) {
			// A null or empty hint shows a fixed default text.
			if (TextUtils.isEmpty(hint)) {
				tv.setText("请稍后…");
			}else {
				tv.setText(hint);
			}

		}
	}

}
