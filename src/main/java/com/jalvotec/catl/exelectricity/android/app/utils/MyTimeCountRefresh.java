/*
 * Ignores ticks and only reports the end of the time span to an optional listener.
 */
package com.jalvotec.catl.exelectricity.android.app.utils;

import android.os.CountDownTimer;

/**
 * 倒计时，结束时回调 onFinishListener（如支付状态轮询超时）
 */
public class MyTimeCountRefresh extends CountDownTimer {
    private final onFinishListener listener;

    public MyTimeCountRefresh(long millisInFuture, long countDownInterval, onFinishListener listener) {
        super(millisInFuture, countDownInterval);
        this.listener = listener;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        // A null listener is allowed, in which case the timer runs with no effect; cancel() stops
        // the timer before onFinish is reached.
        if (listener != null) {
            listener.onFinish();
        }
    }

    public interface onFinishListener {
        void onFinish();
    }
}
