/*
 * Calls AppUtils.getApiUrl() at class load and keeps no result; preferences stays null until
 * assigned.
 */
package api;

import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.TlsSocketFactory;

public final class PreferenceHolder {

   public TlsSocketFactory preferences;


   static {
      AppUtils.getApiUrl();
   }
}
