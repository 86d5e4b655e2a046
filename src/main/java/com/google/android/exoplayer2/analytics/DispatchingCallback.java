/*
 * Adapts one object to many callback interfaces from ExoPlayer, Firebase Remote Config, the Play
 * services Tasks API and app UI code. Each callback casts the captured target and argument to the
 * types its handler needs and forwards them to that handler. Where an interface has several
 * possible handlers, the type code picks which one runs, and the default branch takes every
 * unlisted code. The Remote Config continuations feed fetch results into fetch-status metadata,
 * the config cache and realtime connection handling, and the realtime branch decides between
 * reporting an error and scheduling a retry.
 */
package com.google.android.exoplayer2.analytics;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigServerException;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;
import com.belrozo.videobox.IMActivity;
import com.belrozo.videobox.SimpleActivity;
import com.belrozo.videobox.ptapp.PhoneProtos;
import com.belrozo.videobox.ptapp.ZMsgProtos;
import com.belrozo.videobox.view.sip.EfaxHost;
import com.belrozo.videobox.view.sip.efax.EfaxActionHandler;
import com.belrozo.videobox.view.sip.efax.newfax.PBXFaxNewFaxFragment;
import com.belrozo.videobox.view.sip.sms.SmsFragmentHost;
import com.belrozo.videobox.view.sip.videomail.SipMyGreetingActivity;
import com.belrozo.videobox.view.sip.videomail.SipRecordVideomailActivity;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import us.zoom.proguard.CommandQuery;
import us.zoom.proguard.MenuClickListener;
import us.zoom.proguard.OnClickCallback;
import us.zoom.proguard.SafeTransaction;
import us.zoom.proguard.ShortcutPicker;
import us.zoom.proguard.TransactionRunner;
import us.zoom.proguard.ZoomShortcutHost;
import us.zoom.proguard.ZoomTextHost;
import us.zoom.uicommon.fragment.ZMTipFragment;
import us.zoom.uicommon.widget.view.ZMTextView;
import us.zoom.zimmsg.chatlist.filter.MMCLFilterMenuDialog;
import us.zoom.zmsg.fragment.MMChatInputFragment;
import us.zoom.zmsg.fragment.MMCustomizeComposeShortcutsFragment;
import us.zoom.zmsg.fragment.comm.MMCommMsgListFragment;
import us.zoom.zmsg.reorder.MMCustomOrderFragment;
import us.zoom.zmsg.view.CommandEditText;

/**
 * Shared callback whose behaviour is selected by {@code type}; {@code target} and
 * {@code argument} hold the values captured for the chosen handler.
 */
public final class DispatchingCallback implements ListenerSet.Event, SuccessContinuation, Continuation,
      TransactionRunner.Action, MenuClickListener, OnClickCallback, androidx.core.util.Consumer,
      ZoomTextHost.TextActionListener, ShortcutPicker.OnShortcutSelectedListener,
      SwipeRefreshLayout.OnRefreshListener, CommandQuery.Listener {
   /**
    * Only onContextMenuClick, invoke, run and then(Task) read this; the other callbacks ignore it,
    * so an instance built for one of those interfaces only has meaning there.
    */
   public final int type;
   /**
    * The captured receiver or first value; its runtime type must match the cast in whichever
    * branch the type selects, or the callback throws ClassCastException when it runs.
    */
   public final Object target;
   /**
    * The captured second value, cast per branch like target: a Date in updateFetchStatus, a header
    * map for type 6 and the pending connection Task in the realtime branch.
    */
   public final Object argument;

   /**
    * No checks happen here, so a mismatched type, target or argument only shows up when the
    * matching callback is invoked.
    */
   public DispatchingCallback(int type, Object target, Object argument) {
      this.type = type;
      this.target = target;
      this.argument = argument;
   }

   /**
    * Records the fetch outcome in the handler's metadata and always returns the same task, so it
    * can sit in a continuation chain without changing its result or exception.
    */
   private Object updateFetchStatus(Task fetchTask) {
      ConfigFetchHandler handler = (ConfigFetchHandler)this.target;
      Date fetchTime = (Date)this.argument;
      // static read that makes sure the handler class is initialised
      int[] backoffDurations = ConfigFetchHandler.BACKOFF_TIME_DURATIONS_IN_MINUTES;
      // The captured Date, not the current time, becomes the stored fetch time, and both keys go
      // in one chained edit while frcInfoLock is held.
      if (fetchTask.isSuccessful()) {
         ConfigMetadataClient metadata = handler.frcMetadata;
         synchronized(metadata.frcInfoLock) {
            metadata.frcMetadata.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", fetchTime.getTime()).apply();
            return fetchTask;
         }
      } else {
         Exception fetchException = fetchTask.getException();
         // A failed task with no exception leaves the metadata untouched; otherwise throttling and
         // all other failures are recorded through separate metadata calls.
         if (fetchException == null) {
            return fetchTask;
         } else if (fetchException instanceof FirebaseRemoteConfigFetchThrottledException) {
            handler.frcMetadata.updateLastFetchAsThrottled();
            return fetchTask;
         } else {
            handler.frcMetadata.updateLastFetchAsFailed();
            return fetchTask;
         }
      }
   }

   @Override
   public void onClick() {
      SmsFragmentHost.onAppShortcutClick((SmsFragmentHost)this.target, (PhoneProtos.PBXZAppShortcutProto)this.argument);
   }

   @Override
   public void onContextMenuClick(View view, int position) {
      // Types 11, 12, 19 and 21 pick their handlers; every other value goes to the default branch,
      // so target and argument must then fit the casts for MMCustomOrderFragment.onMenuItemClick.
      switch(this.type) {
      case 11:
         EfaxActionHandler.onMenuItemClick((EfaxHost)this.target, (EfaxActionHandler)this.argument, view, position);
         return;
      case 12:
         PBXFaxNewFaxFragment.onMenuItemClick((PBXFaxNewFaxFragment.NewFaxActionListener)this.target, (PBXFaxNewFaxFragment)this.argument, view, position);
         return;
      case 19:
         MMCLFilterMenuDialog.onMenuItemClick((MMCLFilterMenuDialog.FilterMenuListener)this.target, (MMCLFilterMenuDialog)this.argument, view, position);
         return;
      case 21:
         MMCustomizeComposeShortcutsFragment.onMenuItemClick((ZoomShortcutHost)this.target, (MMCustomizeComposeShortcutsFragment)this.argument, view, position);
         return;
      default:
         MMCustomOrderFragment.onMenuItemClick((ZoomShortcutHost)this.target, (MMCustomOrderFragment)this.argument, view, position);
      }
   }

   @Override
   public void accept(Object value) {
      // A consumed value that is not a List throws ClassCastException before the host is called.
      List list = (List)value;
      SmsFragmentHost.onListResult((SmsFragmentHost)this.target, (String)this.argument, list);
   }

   @Override
   public void invoke(Object value) {
      AnalyticsListener listener = (AnalyticsListener)value;
      // Types 0 to 3 map to playback parameters, player error, video enabled and tracks changed,
      // and any other type sends onMetadata. Example: type 3 with an EventTime target and a Tracks
      // argument calls onTracksChanged(eventTime, tracks) on the listener passed in.
      switch(this.type) {
      case 0:
         listener.onPlaybackParametersChanged((AnalyticsListener.EventTime)this.target, (PlaybackParameters)this.argument);
         return;
      case 1:
         listener.onPlayerError((AnalyticsListener.EventTime)this.target, (PlaybackException)this.argument);
         return;
      case 2:
         listener.onVideoEnabled((AnalyticsListener.EventTime)this.target, (DecoderCounters)this.argument);
         return;
      case 3:
         listener.onTracksChanged((AnalyticsListener.EventTime)this.target, (Tracks)this.argument);
         return;
      default:
         listener.onMetadata((AnalyticsListener.EventTime)this.target, (Metadata)this.argument);
      }
   }

   @Override
   public void onResult(int first, int second, List results) {
      // Both ints and the result list pass through unchanged, paired with the captured edit text
      // and owner.
      CommandEditText.onCommandResult((CommandEditText)this.target, (ViewModelStoreOwner)this.argument, first, second, results);
   }

   @Override
   public void onShortcutSelected(ZMsgProtos.OneChatAppShortcut shortcut) {
      MMChatInputFragment.onShortcutSelected((MMChatInputFragment)this.target, (String)this.argument, shortcut);
   }

   @Override
   public void onRefresh() {
      // A manual pull is ended at once only while the list has messages pending.
      if (((MMCommMsgListFragment)this.target).getPendingCount() != 0) {
         ((SwipeRefreshLayout)this.argument).setRefreshing(false);
      }
   }

   @Override
   public void run(SafeTransaction transaction) {
      // Types 9, 10, 15 and 16 pick the activity or fragment that fills the transaction; any other
      // value uses ZMTipFragment, so target must then be one and argument a String.
      switch(this.type) {
      case 9:
         IMActivity.IMActivityHelper.applyTransaction((Fragment)this.target, (Fragment)this.argument, transaction);
         return;
      case 10:
         SimpleActivity.applyTransaction((SimpleActivity)this.target, (Fragment)this.argument, transaction);
         return;
      case 15:
         SipMyGreetingActivity.applyTransaction((SipMyGreetingActivity)this.target, (String)this.argument, transaction);
         return;
      case 16:
         SipRecordVideomailActivity.applyTransaction((SipRecordVideomailActivity)this.target, (String)this.argument, transaction);
         return;
      default:
         ZMTipFragment.applyTransaction((ZMTipFragment)this.target, (String)this.argument, transaction);
      }
   }

   @Override
   public void onTextAction(String first, String second) {
      ZMTextView.onTextAction((ZMTextView)this.target, (ZoomTextHost.TextActionListener)this.argument, first, second);
   }

   @Override
   public Object then(Task task) {
      // Type 6 continues into a fetch, type 7 records the fetch result, and every other value
      // handles a realtime connection task.
      switch(this.type) {
      case 6: {
         int[] backoffDurations = ConfigFetchHandler.BACKOFF_TIME_DURATIONS_IN_MINUTES;
         HashMap customHeaders = (HashMap)this.argument;
         // The incoming task and the captured header map are handed on, and the task that comes
         // back becomes this continuation's result.
         return ((ConfigFetchHandler)this.target).fetchIfCacheExpiredAndNotThrottled(task, 0L, customHeaders);
      }
      case 7: {
         // The helper's return value is dropped and the task passed in is returned as is, so later
         // continuations see the original result or failure.
         this.updateFetchStatus(task);
         return task;
      }
      default: {
         ConfigRealtimeHttpClient client = (ConfigRealtimeHttpClient)this.target;
         Task connectionTask = (Task)this.argument;
         int[] retryDurations = ConfigRealtimeHttpClient.BACKOFF_TIME_DURATIONS_IN_MINUTES;
         // Both start null so that the finally block can tell a connection that never opened or
         // never answered from one that returned a code.
         HttpURLConnection connection = null;
         Integer responseCode = null;
         try {
            // A failed connection task is rethrown as IOException and swallowed below;
            // responseCode stays null, and the finally block treats that as retryable.
            if (!connectionTask.isSuccessful()) {
               throw new IOException(connectionTask.getException());
            }

            // The running flag is set only after the connection task succeeded, and finally clears
            // it on every path.
            client.setIsHttpConnectionRunning(true);
            connection = (HttpURLConnection)connectionTask.getResult();
            responseCode = connection.getResponseCode();
            // Any code other than 200 skips straight to finally without opening the notification
            // stream; for 200 the retry count is written while holding the client's monitor.
            if (responseCode == 200) {
               // reset the retry count and the realtime backoff, then start listening
               synchronized(client) {
                  client.httpRetriesRemaining = 8;
               }
               client.metadataClient.setRealtimeBackoffMetadata(0, ConfigMetadataClient.NO_BACKOFF_TIME);
               client.startAutoFetch(connection).listenForNotifications();
            }
         } catch (IOException e) {
            // the outcome is reported below from the response code
         } finally {
            // This runs after success, a non-200 code or an IOException, so the stream is closed
            // and the flag reset before the retry decision.
            ConfigRealtimeHttpClient.closeRealtimeHttpStream(connection);
            client.setIsHttpConnectionRunning(false);
            // A missing code counts as retryable, and for every retryable outcome the current time
            // is stored as the last failed stream connection time.
            boolean retryable = responseCode == null || ConfigRealtimeHttpClient.isStatusCodeRetryable(responseCode);
            if (retryable) {
               client.updateBackoffMetadataWithLastFailedStreamConnectionTime(new Date(System.currentTimeMillis()));
            }

            // !retryable is tested first, so a null responseCode never reaches the unboxing
            // comparisons. Trace: a failed connection task gives null, skips this branch and
            // schedules a retry after backoff. If isStatusCodeRetryable rejects 404, the message
            // ends "HTTP status code: 404" and the error is propagated with no retry. A 200 also
            // takes the retry branch.
            if (!retryable && responseCode != 200) {
               String message = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d", responseCode);
               // For 403 the generic text is replaced by the message parsed from the connection's
               // error stream; connection is non-null here because a code was read from it.
               if (responseCode == 403) {
                  message = ConfigRealtimeHttpClient.parseForbiddenErrorMessage(connection.getErrorStream());
               }

               client.propagateErrors(new FirebaseRemoteConfigServerException(responseCode, message, 0));
            } else {
               client.retryHttpConnectionWhenBackoffEnds();
            }
         }

         // The result is always a completed null task; errors reach the client through
         // propagateErrors, not through this task.
         return Tasks.forResult(null);
      }
      }
   }

   /**
    * Ignores the incoming value. It publishes the captured container as the cached task under the
    * client's monitor, then returns a fresh completed task holding the same container.
    */
   @Override
   public Task then(Object value) {
      ConfigCacheClient client = (ConfigCacheClient)this.target;
      ConfigContainer configContainer = (ConfigContainer)this.argument;
      HashMap instances = ConfigCacheClient.clientInstances;
      synchronized(client) {
         client.cachedContainerTask = Tasks.forResult(configContainer);
      }

      return Tasks.forResult(configContainer);
   }
}
