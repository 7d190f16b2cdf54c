/*
 * Immutable EventBus message with a finish flag and an ad flag, posted when the result screen
 * closes.
 */
package com.lorbevik.cleaner.phone.model;

/**
 * 退出清理界面，回到主界面的事件
 */

public class ExitEvent {

    private boolean finish;
    private boolean showAd;

    public ExitEvent(boolean finish, boolean showAd) {
        this.finish = finish;
        this.showAd = showAd;
    }

    public boolean isFinish() {
        return finish;
    }


}
