/*
 * Runnable with two modes, set by which constructor is used. Mode 0 is a delayed entry for
 * TrampolineWorker: it sleeps until its due time and then runs the wrapped task, unless the worker
 * is disposed. Mode 1 records an app event at a given time into the static SessionTracker session.
 * It starts a new session when none exists or when the gap since the last event exceeds the
 * session timeout, then saves the session.
 */
package scheduler;

import android.content.Context;

import com.facebook.internal.FetchedAppSettings;
import com.facebook.internal.FetchedAppSettingsManager;
import com.facebook.internal.Validate;

import guard.DebugGuard;

import plugins.ErrorHooks;

import rx.TaskWorker;

import sdk.SdkConfig;

import session.SessionInfo;
import session.SessionLogger;
import session.SessionTracker;

import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class DelayedRunnable implements Runnable {

   /**
    * 0 is the worker-delay mode and 1 the session mode; payload and owner change type with it.
    */
   public final int mode;
   public final long runAtMillis;
   public final Object payload;
   public final Object owner;


   public DelayedRunnable(Runnable task, TrampolineWorker worker, long runAt) {
      this.mode = 0;
      this.payload = task;
      this.owner = worker;
      this.runAtMillis = runAt;
   }

   public DelayedRunnable(Context context, long time, String name) {
      this.mode = 1;
      this.runAtMillis = time;
      this.payload = name;
      this.owner = context;
   }

   @Override
   public final void run() {
      switch(this.mode) {
      case 0:
         // Disposal is checked both before sleeping and after, so disposing the worker during the
         // wait keeps the task from running.
         if(!((TrampolineWorker)this.owner).disposed) {
            TimeUnit unit = TimeUnit.MILLISECONDS;
            long now = TaskWorker.now(unit);
            long wait = this.runAtMillis - now;
            if(wait > 0L) {
               try {
                  Thread.sleep(wait);
               } catch (InterruptedException interrupted) {
                  // The interrupt flag is restored and the error reported, and the task is
                  // dropped.
                  Thread.currentThread().interrupt();
                  ErrorHooks.onError(interrupted);
                  return;
               }
            }

            if(!((TrampolineWorker)this.owner).disposed) {
               ((Runnable)this.payload).run();
               return;
            }
         }

         return;
      default:
         // Runs only while DebugGuard does not list this runnable; any throwable inside is passed
         // to DebugGuard.report instead of escaping.
         if(!DebugGuard.disabled.contains(this)) {
            try {
               if(SessionTracker.currentSession == null) {
                  SessionTracker.currentSession = new SessionInfo(this.runAtMillis, null);
                  String name = (String)this.payload;
                  String appId = SessionTracker.appId;
                  SessionLogger.logActivate((Context)this.owner, name, appId);
               } else if(SessionTracker.currentSession.lastEventTime != null) {
                  long elapsed = this.runAtMillis - SessionTracker.currentSession.lastEventTime;
                  Set behaviors = SdkConfig.getBehaviors();
                  Validate.sdkInitialized();
                  FetchedAppSettings settings = FetchedAppSettingsManager.getAppSettingsWithoutQuery(SdkConfig.getApplicationId());
                  // Session timeout in seconds, 60 when no settings are cached.
                  int timeoutSeconds;
                  if(settings == null) {
                     timeoutSeconds = 60;
                  } else {
                     timeoutSeconds = settings.getSessionTimeoutInSeconds();
                  }

                  // Example with the 60-second default: a gap of 90000 ms closes the old session
                  // and opens a new one. A gap of 5000 ms counts one interruption, and a gap of
                  // 800 ms changes only the last event time.
                  if(elapsed > timeoutSeconds * 1000) {
                     SessionLogger.logDeactivate((String)this.payload, SessionTracker.currentSession, SessionTracker.appId);
                     SessionLogger.logActivate((Context)this.owner, (String)this.payload, SessionTracker.appId);
                     SessionTracker.currentSession = new SessionInfo(this.runAtMillis, null);
                  } else if(elapsed > 1000L) {
                     SessionInfo current = SessionTracker.currentSession;
                     ++current.interruptionCount;
                  }
               }

               SessionTracker.currentSession.lastEventTime = this.runAtMillis;
               SessionTracker.currentSession.save();
               return;
            } catch (Throwable error) {
               DebugGuard.report(error, this);
               return;
            }
         }
      }

   }
}
