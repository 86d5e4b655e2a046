package com.tornevo.core.activity;

import android.view.animation.AlphaAnimation;

import app.billing.ui.DelayedActionTask;

/**
 * Kind 8: on the live web player's overlay view, fades the watermark overlay in over five seconds,
 * then reverses and repeats, as the other players' overlay tasks do.
 */
public final class LiveActivityRunnable implements Runnable {
    private final DelayedActionTask task;
    private final int kind;

    public LiveActivityRunnable(DelayedActionTask task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Any other kind that reaches this runnable does nothing.
        if (kind != 8) return;
        AlphaAnimation animation = new AlphaAnimation(0.0f, 1.0f);
        animation.setDuration(5000L);
        // Mode 2 is Animation.REVERSE and count -1 is Animation.INFINITE. Together they fade in,
        // then out, for as long as the view shows.
        animation.setRepeatMode(2);
        animation.setRepeatCount(-1);
        // For kind 8 the task's target has to be the live web player, or this cast throws.
        WebViewPlayerActivityLiveNew activity = (WebViewPlayerActivityLiveNew) task.target;
        // Clearing first makes each run restart the fade from fully transparent.
        WebViewPlayerActivityLiveNew.getBinding(activity).overlay.animatedView.clearAnimation();
        WebViewPlayerActivityLiveNew.getBinding(activity).overlay.animatedView.startAnimation(animation);
    }
}
