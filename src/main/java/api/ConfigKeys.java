/*
 * Holds apiKey, set once at class load from AppUtils.getApiUrl().
 */
package api;

import com.tornevo.core.utils.AppUtils;

public final class ConfigKeys {

   public static final String apiKey = AppUtils.getApiUrl();
}
