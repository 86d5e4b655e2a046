/*
 * Static helper that forwards to service.openZoomAppOnZR. It fills extra with null when the
 * defaults mask asks for it and rejects any non-null superCall.
 */
package zoom.launcher;

import us.zoom.module.api.zr.IZmZRService;

public abstract class ZoomAppLauncher {

   // Default-argument bridge: bit 8 of the mask means extra was left out.
   public static boolean openZoomApp(IZmZRService service, String appId, String path, int type, String extra, int defaultsMask, Object superCall) {
      if(superCall != null) {
         throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: openZoomAppOnZR");
      } else {
         // Only this bit is checked: mask 8 sends null whatever extra held, and mask 0 sends extra
         // unchanged.
         if((defaultsMask & 8) != 0) {
            extra = null;
         }

         return service.openZoomAppOnZR(appId, path, type, extra);
      }
   }
}
