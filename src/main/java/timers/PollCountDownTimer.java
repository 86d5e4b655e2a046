/*
 * One CountDownTimer serves four kinds of target, selected by mode, with target cast to the type
 * that mode expects. Mode 0 counts down a screenshot window on the application object and warns at
 * one minute left. Mode 1 shows a live poll's remaining time as mm:ss on one or two layouts. Mode
 * 2 runs a day-long loop that checks every second whether a reminder notification is due. Every
 * other mode drives a quiz report's countdown and its end-of-time dialog.
 */
package timers;

import app.registry.TaskDispatcher;
import app.ui.layout.FeaturedDiscountListener;
import app.billing.ui.LivePollController;

import android.app.Dialog;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.tornevo.core.Appx;
import com.tornevo.core.fragment.FragmentClickListener;
import com.tornevo.core.fragment.QuizReportFragment;
import com.tornevo.core.service.NotificationService;
import com.tornevo.core.service.TimerService;

import java.util.Calendar;
import java.util.Locale;

public final class PollCountDownTimer extends CountDownTimer {
   // 0: Appx, 1: live poll, 2: reminder service, otherwise quiz report
   public final int mode;
   /**
    * Cast in onTick and onFinish to the type fixed by mode. A mismatch surfaces there as a
    * ClassCastException, not at construction.
    */
   public final Object target;

   public PollCountDownTimer(Object target, long millisInFuture, int mode) {
      super(millisInFuture, 1000L);
      this.mode = mode;
      this.target = target;
   }

   public PollCountDownTimer(TimerService service) {
      // Mode 2 always runs for 24 hours (86,400,000 ms) with one-second ticks.
      super(86400000L, 1000L);
      this.mode = 2;
      this.target = service;
   }

   @Override
   public final void onFinish() {
      Object target = this.target;
      switch (this.mode) {
      case 0:
         ((Appx)target).onScreenshotTimerFinished();
         break;
      case 1:
         LivePollController poll = (LivePollController)target;
         // All three stored poll times are cleared before the timer views are hidden.
         poll.timerOffset = 0L;
         poll.lastDuration = 0L;
         poll.remainingMillis = 0L;
         TextView mainTimer = (TextView)poll.mainBinding.timerText;
         // The timer is hidden but keeps its layout space.
         mainTimer.setVisibility(View.INVISIBLE);
         // The landscape binding and its timer view may each be absent, so both are checked.
         FeaturedDiscountListener landscapeBinding = poll.landscapeBinding;
         if (landscapeBinding != null) {
            TextView landscapeTimer = (TextView)landscapeBinding.timerText;
            if (landscapeTimer != null) {
               landscapeTimer.setVisibility(View.INVISIBLE);
            }
         }
         break;
      case 2:
         // Restarting on finish makes the reminder check run in back-to-back day-long cycles until
         // something cancels the timer.
         start();
         break;
      default:
         // Records zero time left, then cancels the fragment's stored timer, which may be this
         // very timer.
         QuizReportFragment fragment = (QuizReportFragment)target;
         fragment.timeLeftMillis = 0L;
         CountDownTimer timer = fragment.countDownTimer;
         if (timer != null) {
            timer.cancel();
         }

         // The dialog is built only while the fragment still has an activity. Because it is not
         // cancelable, the button's listener is the way to act on it.
         if (fragment.getActivity() != null) {
            Dialog dialog = new Dialog(fragment.getActivity());
            dialog.setCancelable(false);
            dialog.setContentView(2131558860);
            ((TextView)dialog.findViewById(2131363909)).setText(fragment.getResources().getString(2132018807));
            Button button = (Button)dialog.findViewById(2131368219);
            button.setText(fragment.getResources().getString(2132018962));
            button.setOnClickListener(new FragmentClickListener(7, fragment, dialog));
            dialog.show();
         }
      }

   }

   @Override
   public final void onTick(long millisUntilFinished) {
      Object target = this.target;
      switch (this.mode) {
      case 0:
         // Seconds are truncated, so for example 60,999 ms gives 60 and the toast appears on that
         // tick.
         long secondsLeft = millisUntilFinished / 1000L;
         // Runs on every tick in this mode, not only at the end.
         TaskDispatcher.stopAll();
         if (secondsLeft == 60L) {
            Toast.makeText(((Appx)target).getApplicationContext(), "1 min left for disabling screenshot", Toast.LENGTH_SHORT).show();
         }

         return;
      case 1:
         long pollSeconds = millisUntilFinished / 1000L;
         LivePollController poll = (LivePollController)target;
         poll.timerOffset = millisUntilFinished;
         FeaturedDiscountListener mainBinding = poll.mainBinding;
         ((TextView)mainBinding.timerText).setVisibility(View.VISIBLE);
         FeaturedDiscountListener landscapeBinding = poll.landscapeBinding;
         if (landscapeBinding != null) {
            ((TextView)landscapeBinding.timerText).setVisibility(View.VISIBLE);
         }

         TextView mainTimer = (TextView)mainBinding.timerText;
         // The narrowing to int is checked, so a count beyond the int range throws
         // ArithmeticException instead of wrapping. For example, 125,400 ms gives 125 s, which is
         // shown as 02:05.
         int wholeSeconds = (int)pollSeconds;
         if ((long)wholeSeconds != pollSeconds) {
            throw new ArithmeticException();
         } else {
            mainTimer.setText(String.format("%02d:%02d", wholeSeconds / 60, wholeSeconds % 60));
            if (landscapeBinding != null) {
               TextView landscapeTimer = (TextView)landscapeBinding.timerText;
               if ((long)wholeSeconds != pollSeconds) {
                  throw new ArithmeticException();
               } else {
                  landscapeTimer.setText(String.format("%02d:%02d", wholeSeconds / 60, wholeSeconds % 60));
               }
            }
         }
         break;
      case 2:
         TimerService service = (TimerService)target;
         // Defaults are wake at 11:00 and sleep at 23:00. The reminder start falls back to the
         // wake time until one has been stored.
         int wakeHour = service.preferences.getInt("WAKE_HOUR", 11);
         int wakeMinute = service.preferences.getInt("WAKE_MIN", 0);
         int sleepHour = service.preferences.getInt("SLEEP_HOUR", 23);
         int sleepMinute = service.preferences.getInt("SLEEP_MIN", 0);
         int reminderHour = service.preferences.getInt("REMINDER_START_HR", wakeHour);
         int reminderMinute = service.preferences.getInt("REMINDER_START_MIN", wakeMinute);
         Calendar now = Calendar.getInstance();
         // Converts to minutes since midnight; for example, 11:00 becomes 660 and 23:00 becomes
         // 1380.
         long wakeMinutes = (long)(wakeMinute + wakeHour * 60);
         long sleepMinutes = (long)(sleepMinute + sleepHour * 60);
         long currentHour = (long)now.get(11);
         long currentMinutes = (long)now.get(12) + currentHour * 60L;
         Calendar reminderStart = (Calendar)now.clone();
         // Calendar fields 11 and 12 are HOUR_OF_DAY and MINUTE, so reminderStart is today's date
         // at the stored reminder time.
         reminderStart.set(11, reminderHour);
         reminderStart.set(12, reminderMinute);
         long nowMillis = now.getTimeInMillis();
         long reminderMillis = reminderStart.getTimeInMillis();
         long adjustedNow = nowMillis;
         // If the reminder time is still ahead today, now is moved a day forward so that elapsed
         // counts from that time yesterday. For example, with now at 10:00 and the reminder at
         // 14:00, elapsed is 20 hours.
         if (nowMillis < reminderMillis) {
            adjustedNow = nowMillis + 86400000L;
         }

         long adjustedSleep = sleepMinutes;
         // A sleep hour earlier than the wake hour means sleep comes after midnight, so 1440
         // minutes are added. For example, wake at 8:00 and sleep at 1:00 give a sleep bound of
         // 1500.
         if (sleepHour < wakeHour) {
            adjustedSleep = sleepMinutes + 1440L;
         }

         // before the wake hour the current time belongs to the next day
         long dayMinutes = currentMinutes;
         if (currentHour < (long)wakeHour) {
            dayMinutes = currentMinutes + 1440L;
         }

         long elapsed = adjustedNow - reminderMillis;
         // A reminder is due when elapsed falls in [interval, interval + 10 minutes), where
         // 600,000 ms is ten minutes. During waking hours the notification is sent and the stored
         // start moves on by the interval. For example, with a 30-minute interval, a 12:00 start
         // and now at 12:35, elapsed is 35 minutes, so it sends and stores 12:30. That new start
         // keeps later ticks from sending again. Outside waking hours, the start is reset to the
         // wake time.
         if ((long)service.reminderIntervalMillis <= elapsed && elapsed < service.reminderIntervalMillis + 600000) {
            if (wakeMinutes < dayMinutes && dayMinutes < adjustedSleep) {
               Intent reminderIntent = (new Intent(service.getApplicationContext(), NotificationService.class)).putExtra("TEXT", service.getApplicationContext().getString(2132018836));
               service.getApplicationContext().startService(reminderIntent);
               reminderStart.add(12, service.reminderIntervalMinutes);
               service.preferences.edit().putInt("REMINDER_START_HR", reminderStart.get(11)).apply();
               service.preferences.edit().putInt("REMINDER_START_MIN", reminderStart.get(12)).apply();
            } else {
               reminderStart.set(11, wakeHour);
               reminderStart.set(12, wakeMinute);
               service.preferences.edit().putInt("REMINDER_START_HR", reminderStart.get(11)).apply();
               service.preferences.edit().putInt("REMINDER_START_MIN", reminderStart.get(12)).apply();
            }
         } else if (elapsed > service.reminderIntervalMillis + 600000) {
            if (wakeMinutes < dayMinutes && dayMinutes < adjustedSleep) {
               Intent lateReminderIntent = (new Intent(service.getApplicationContext(), NotificationService.class)).putExtra("TEXT", service.getApplicationContext().getString(2132018836));
               service.getApplicationContext().startService(lateReminderIntent);
               service.preferences.edit().putInt("REMINDER_START_HR", now.get(11)).apply();
               service.preferences.edit().putInt("REMINDER_START_MIN", now.get(12)).apply();
            } else {
               reminderStart.set(11, wakeHour);
               reminderStart.set(12, wakeMinute);
               service.preferences.edit().putInt("REMINDER_START_HR", reminderStart.get(11)).apply();
               service.preferences.edit().putInt("REMINDER_START_MIN", reminderStart.get(12)).apply();
            }
         }

         String.valueOf(millisUntilFinished / 1000L);
         break;
      default:
         QuizReportFragment fragment = (QuizReportFragment)target;
         fragment.timeLeftMillis = millisUntilFinished;
         // Splits the remaining time into hours, minutes and seconds, and shows hours only when
         // they are nonzero. For example, 3,725,000 ms shows 01:02:05, while 125,000 ms shows
         // 02:05.
         long hours = millisUntilFinished / 3600000L;
         long minutes = millisUntilFinished / 60000L % 60L;
         long seconds = millisUntilFinished / 1000L % 60L;
         if (hours > 0L) {
            ((TextView)fragment.binding.timerText).setText(String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds));
         } else {
            ((TextView)fragment.binding.timerText).setText(String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds));
         }
      }

   }
}
