/*
 * Base Activity that applies window options, sets the layout from initLayout and binds
 * ButterKnife, then calls initView and initData in that order. It unbinds on destroy. It also
 * offers a reused toast, helpers to hide or show the soft keyboard, and a click listener that
 * throttles repeated clicks.
 */
package com.jalvotec.catl.exelectricity.android.app.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class LzBaseActivity extends Activity {
	/**
	 * Static, so every instance shares one Toast. It is made with the first caller's context, and
	 * later calls only replace its text, so a new message replaces the one on screen instead of
	 * queuing.
	 */
	private static Toast toast;
	protected final String TAG = getClass().getSimpleName();
	public Context context;
	private boolean isShowTitle = true;
	private boolean isShowStatusBar = true;
	private boolean isAllowScreenRoate = true;
	private Unbinder mUnbinder;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		// These options are read only here, so setShowTitle and setShowStatusBar matter only if
		// called before this runs. requestWindowFeature must come before setContentView.
		if (!isShowTitle) {
			requestWindowFeature(Window.FEATURE_NO_TITLE);
		}
		if (!isShowStatusBar) {
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}

		setContentView(initLayout());
		// Binding after setContentView lets the views exist, and initView and initData can then
		// use the bound fields.
		mUnbinder = ButterKnife.bind(this); //绑定到butterknife
		initView();
		initData();

	}

	protected abstract int initLayout();

	protected abstract void initView();

	protected abstract void initData();

	public void setShowTitle(boolean showTitle) {
		isShowTitle = showTitle;
	}

	public void setShowStatusBar(boolean showStatusBar) {
		isShowStatusBar = showStatusBar;
	}

	public void setAllowScreenRoate(boolean allowScreenRoate) {
		isAllowScreenRoate = allowScreenRoate;
	}


	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Unbinder.EMPTY has nothing to release.
		if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) {
			mUnbinder.unbind();
		}
		this.mUnbinder = null;
	}

	public void showToast(final String msg) {
		try {
			if (toast == null) {
				toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
			} else {
				toast.setText(msg);
			}
			runOnUiThread(new Runnable() {

				@Override
				public void run() {
					toast.show();
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
			// If creating or updating the shared toast throws, a one-off toast is shown on the UI
			// thread instead.
			runOnUiThread(new Runnable() {

				@Override
				public void run() {
					Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
				}
			});
		}

	}

	/**
	 * 隐藏软键盘
	 */
	public void hideSoftInput() {
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		// Hiding needs the focused view's window token, so nothing happens when no view has focus.
		if (getCurrentFocus() != null && imm != null) {
			imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
		}
	}

	/**
	 * 弹出软键盘
	 */
	public void showSoftInput() {
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		if (getCurrentFocus() != null && imm != null) {
			imm.showSoftInput(getCurrentFocus(), 0);
		}
	}

	//点击
	public abstract class OnSingleClickListener implements View.OnClickListener {
		// 两次点击按钮之间的点击间隔不能少于1000毫秒
		private static final int MIN_CLICK_DELAY_TIME = 1000;
		private long lastClickTime;

		@Override
		public void onClick(View v) {
			long curClickTime = System.currentTimeMillis();
			// lastClickTime starts at 0, so the first click passes. It updates only on accepted
			// clicks. With a click at 5000 ms, a click at 5600 is ignored and one at 6000 passes,
			// since the difference 1000 is not below the limit.
			if ((curClickTime - lastClickTime) >= MIN_CLICK_DELAY_TIME) {
				// 超过点击间隔后再将lastClickTime重置为当前点击时间
				lastClickTime = curClickTime;
				onSingleClick(v);
			}
		}

		public abstract void onSingleClick(View v);
	}

	//点击
	public abstract class OnMultiClickListener implements View.OnClickListener {


		@Override
		public void onClick(View v) {
			// Passes every click through with no throttling.
			onMultiClick(v);
		}

		public abstract void onMultiClick(View v);
	}

}
