/*
 * One-second tick that disables the send-code button and counts down the fragment's
 * countdownSeconds, re-posting itself until the count drops below zero.
 */
package com.melvatra.zhima.fragment.login;

class CountdownTask implements Runnable {
    final RegistFragment fragment;

    CountdownTask(RegistFragment fragment) {
        this.fragment = fragment;
    }

    public void run() {
        if (this.fragment.countdownSeconds < 0) {
            this.fragment.sendCodeButton.setEnabled(true);
            this.fragment.sendCodeButton.setText("重新获取验证码");
            this.fragment.countdownSeconds = 60;
            this.fragment.handler.removeCallbacks(this.fragment.countdownTask);
            return;
        }
        this.fragment.sendCodeButton.setEnabled(false);
        // The post-decrement shows the value before lowering it: starting from 60 the button reads
        // 60 down to 0, and the next tick sees -1 and restores the button.
        this.fragment.sendCodeButton.setText("接收短信大约需要" + (this.fragment.countdownSeconds--) + "秒");
        this.fragment.handler.postDelayed(this.fragment.countdownTask, 1000);
    }
}
