/*
 * A CountDownTimer that disables the given view during the countdown and shows the remaining
 * seconds on each tick. When done, it re-enables the view and restores the text captured at
 * construction.
 */
package com.misarix.sy.util;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 获取验证码倒计时：计时中按钮不可点并显示剩余秒数，结束后恢复原文字
 */
public class TimerDown extends CountDownTimer {

    private TextView textView;
    private CharSequence text;

    /**
     * @param millisInFuture    总时长（毫秒）
     * @param countDownInterval 间隔（毫秒）
     * @param textView          获取验证码按钮
     */
    public TimerDown(int millisInFuture, int countDownInterval, TextView textView) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
        this.text = textView.getText();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        textView.setEnabled(false);
        // Rounds up, so 59001 ms left shows 60s rather than 59s.
        textView.setText((millisUntilFinished + 999) / 1000 + "s后重新获取");
    }

    @Override
    public void onFinish() {
        textView.setEnabled(true);
        textView.setText(text);
    }
}
