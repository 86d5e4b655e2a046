/*
 * Copies each outgoing request and, unless the request is marked out, adds identity headers taken
 * from the owning ApiClient's UserPrefs before passing the copy down the OkHttp chain.
 */
package api;

import com.tornevo.core.utils.UserPrefs;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

public final class AuthHeaderInterceptor implements Interceptor {

   public final ApiClient apiClient;


   public AuthHeaderInterceptor(ApiClient apiClient) {
      this.apiClient = apiClient;
   }

   @Override
   public final Response intercept(Chain chain) throws IOException {
      ApiClient client = this.apiClient;
      Request request = chain.request();
      Request.Builder builder = request.newBuilder();
      builder.method(request.method(), request.body());
      // The "authorize" header is only a marker and is never sent; "false" skips the auth headers.
      builder.removeHeader("authorize");
      // Checked on the original request, so the removal from the builder above does not hide the
      // marker value.
      if(!"false".equals(request.header("authorize"))) {
         builder.header("Client-Service", "Nimbus");
         builder.header("Auth-Key", "AUTH_KEY_PLACEHOLDER");
         UserPrefs prefs = client.session;
         // User id and token are read on every request, so values saved after the client was built
         // still go out.
         builder.header("User-ID", prefs.getUserId());
         builder.header("Authorization", prefs.getToken());
         builder.header("user_app_category", " ");
         builder.header("language", "en");
         builder.header("x-tenant-app-version", String.valueOf(510));
         builder.header("device_type", "ANDROID");
      }

      Response result = chain.proceed(builder.build());
      return result;
   }
}
