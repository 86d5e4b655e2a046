package com.tornevo.core.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.IBinder;

import timers.PollCountDownTimer;

/**
 * Runs the daily study reminder: its timer checks every second whether a reminder is due within the
 * user's waking hours (WAKE_/SLEEP_ settings) and the reminder interval.
 */
public class TimerService extends Service {
    public SharedPreferences preferences;
    public int reminderIntervalMinutes;
    public long reminderIntervalMillis;
    private PollCountDownTimer timer;

    @Override
    public void onCreate() {
        super.onCreate();
        preferences = getSharedPreferences("padhle", Context.MODE_PRIVATE);
        // The interval is 60 minutes when the user has set none.
        reminderIntervalMinutes = preferences.getInt("REMINDER_INTERVAL_MIN", 60);
        // The long literal makes this a long multiply, so large intervals do not overflow. For
        // example, 60 minutes gives 3,600,000 ms.
        reminderIntervalMillis = reminderIntervalMinutes * 60000L;
        timer = new PollCountDownTimer(this);
        timer.start();
    }

    @Override
    public void onDestroy() {
        // The timer is cancelled here so the per-second poll stops when the service goes.
        timer.cancel();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
