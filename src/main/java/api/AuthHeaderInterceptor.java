package api;

import builders.RequestBuilder;

import callchain.CallChain;

import com.tornevo.core.utils.UserPrefs;

import httpcore.ApiResult;
import httpcore.HeaderEditor;
import httpcore.HeaderSet;
import httpcore.RequestInterceptor;
import httpcore.RequestPayload;

import request.HttpRequest;

/**
 * Adds the fixed client and user auth headers to every request unless the request opts out.
 */
public final class AuthHeaderInterceptor implements RequestInterceptor {

   public final ApiClient apiClient;


   public AuthHeaderInterceptor(ApiClient apiClient) {
      this.apiClient = apiClient;
   }

   @Override
   public final ApiResult intercept(CallChain chain) {
      ApiClient client = this.apiClient;
      HttpRequest request = (HttpRequest)chain.request;
      RequestBuilder builder = request.newBuilder();
      // The builder starts as a copy of the request, keeping its method and body.
      builder.method((String)request.methodName, (RequestPayload)request.body);
      // The "authorize" header is only a marker and is never sent; "false" skips the auth headers.
      ((HeaderEditor)builder.headerBuilder).removeAll("authorize");
      if(!"false".equals(((HeaderSet)request.headers).get("authorize"))) {
         builder.header("Client-Service", "Nimbus");
         builder.header("Auth-Key", "AUTH_KEY_PLACEHOLDER");
         UserPrefs prefs = client.session;
         // User id and token come from the client's preferences for each request, so credential
         // changes apply without rebuilding.
         builder.header("User-ID", prefs.getUserId());
         builder.header("Authorization", prefs.getToken());
         builder.header("user_app_category", " ");
         builder.header("language", "en");
         builder.header("x-tenant-app-version", String.valueOf(510));
         builder.header("device_type", "ANDROID");
      }

      // The request sent onward no longer carries the marker header.
      ApiResult result = chain.proceed(builder.build());
      return result;
   }
}
