/*
 * Builds a ComponentName for WorkManager's SystemJobService from the application context rather
 * than the context passed in. The static block only computes a prefixed log tag.
 */
package job;

import android.content.ComponentName;
import android.content.Context;

import androidx.work.Logger;
import androidx.work.impl.background.systemjob.SystemJobService;

public final class SystemJobInfoConverter {

   public final ComponentName componentName;


   static {
      Logger.tagWithPrefix("SystemJobInfoConverter");
   }

   public SystemJobInfoConverter(Context context) {
      Context appContext = context.getApplicationContext();
      this.componentName = new ComponentName(appContext, SystemJobService.class);
   }
}
