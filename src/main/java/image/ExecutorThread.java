package image;

import android.app.ActivityManager;
import android.os.Process;
import android.os.StrictMode;
import android.util.Log;

import com.facebook.internal.v_2;

import es.voghdev.pdfviewpager.library.subscaleview.decoder.SkiaPooledImageRegionDecoder;

import executor.ExecutorConfig;

import java.util.concurrent.ConcurrentHashMap;

/**
 * A {@link Thread} that either keeps adding decoders to the pool of a
 * {@link SkiaPooledImageRegionDecoder} while resources allow, or defers setting the thread priority
 * and {@link StrictMode} until the {@link Thread} starts running on the background thread.
 */
public final class ExecutorThread extends Thread {
  /** 0 for the decoder loader, 1 for an executor thread. */
  public final int kind;
  /**
   * Holds a SkiaPooledImageRegionDecoder when kind is 0 and an ExecutorConfig when kind is 1;
   * run() casts it by kind.
   */
  public final Object target;

  public ExecutorThread(SkiaPooledImageRegionDecoder decoder) {
    super();
    this.kind = 0;
    this.target = decoder;
  }

  public ExecutorThread(ExecutorConfig config, Runnable canonicalRunnable, String name) {
    super(canonicalRunnable, name);
    this.kind = 1;
    this.target = config;
  }

  @Override
  public void run() {
    switch (kind) {
      case 0:
        // Keeps adding one decoder per pass until a limit is hit or the pool is gone; the loop
        // leaves only by return.
        while (true) {
          SkiaPooledImageRegionDecoder decoder = (SkiaPooledImageRegionDecoder) target;
          v_2 pool = decoder.a;
          // A null pool ends the loading thread.
          if (pool == null) {
            return;
          }
          int size;
          // The pool's map size is read under the pool's lock so the count matches the pool's own
          // updates.
          synchronized (pool) {
            size = ((ConcurrentHashMap) pool.A).size();
          }
          long fileLength = decoder.f;
          // Another decoder is allowed only below four decoders, 20 MB in total, the core count
          // and while memory is not low.
          boolean allowAnother = false;
          // The limit is 20971520 bytes, 20 * 1024 * 1024; with 3 decoders and an 8 MB file, 3 * 8
          // MB = 24 MB, so no fourth is added.
          if (size < 4 && size * fileLength <= 20971520L) {
            if (size >= Runtime.getRuntime().availableProcessors()) {
              Runtime.getRuntime().availableProcessors();
            } else {
              ActivityManager activityManager = (ActivityManager) decoder.d.getSystemService("activity");
              boolean lowMemory;
              if (activityManager != null) {
                ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
                activityManager.getMemoryInfo(memoryInfo);
                lowMemory = memoryInfo.lowMemory;
              } else {
                // Without an ActivityManager, memory is treated as low and no decoder is added.
                lowMemory = true;
              }
              if (!lowMemory) {
                allowAnother = true;
              }
            }
          }
          if (!allowAnother) {
            return;
          }
          try {
            if (decoder.a != null) {
              System.currentTimeMillis();
              decoder.a();
              System.currentTimeMillis();
            }
          } catch (Exception e) {
            e.getMessage();
          }
        }
      default:
        // BACKGROUND plus MORE_FAVORABLE gives priority 9, a little above plain background.
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND + Process.THREAD_PRIORITY_MORE_FAVORABLE);
        // The policy is set on this thread before the runnable runs, so any network call in it
        // kills the process.
        if (((ExecutorConfig) target).preventNetworkOperations) {
          enableStrictMode();
        }
        try {
          super.run();
        } catch (Throwable t) {
          Log.isLoggable("GlideExecutor", Log.ERROR);
        }
        return;
    }
  }

  private void enableStrictMode() {
    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
  }
}
