/*
 * Builds the Retrofit client the app talks through. It uses an OkHttp stack with a custom TLS
 * socket factory and host verifier, an auth-header interceptor followed by a logging interceptor,
 * 60-second timeouts, a lenient Gson converter, and callbacks posted to the Android main thread.
 * The base URL is chosen at each construction. The synchronized getInstance caches one client, and
 * getChannelApi turns it into ApiService calls.
 */
package api;

import retrofit2.Retrofit;

import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.TlsSocketFactory;
import com.tornevo.core.utils.UserPrefs;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import app.billing.ui.AppConfig;

import retrofit2.converter.gson.GsonConverterFactory;

import okhttp3.OkHttpClient;
import okhttp3.Interceptor;

import okhttp3.logging.HttpLoggingInterceptor;

import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.X509TrustManager;

public final class ApiClient {

   public static final String BASE_URL;
   /**
    * Read once when the class loads, so it keeps whatever getApiUrl() returned at that moment.
    */
   public static final String apiVersion = AppUtils.getApiUrl();
   public static ApiClient instance;
   public final Retrofit retrofit;
   /**
    * The interceptor reads the user id and token from these prefs on each request, not at build
    * time.
    */
   public final UserPrefs session = UserPrefs.getInstance();
   public TlsSocketFactory sslFactory;


   static {
      BASE_URL = "https://api.example/";
   }

   public ApiClient() {
      HttpLoggingInterceptor logger = new HttpLoggingInterceptor();

      try {
         // On any of the three listed failures the trace is printed and sslFactory keeps its null
         // default.
         this.sslFactory = new TlsSocketFactory();
      } catch (KeyStoreException | KeyManagementException | NoSuchAlgorithmException e) {
         e.printStackTrace();
      }

      OkHttpClient.Builder builder = new OkHttpClient.Builder();
      HostVerifier verifier = new HostVerifier(11);
      builder.hostnameVerifier(verifier);
      TlsSocketFactory factory = this.sslFactory;
      builder.sslSocketFactory(factory, (X509TrustManager)factory.trustManagers[0]);
      AuthHeaderInterceptor auth = new AuthHeaderInterceptor(this);
      // Auth is added before the logger, so the logger sees each request with the added headers.
      List<Interceptor> interceptors = builder.interceptors();
      interceptors.add(auth);
      TimeUnit unit = TimeUnit.SECONDS;
      builder.connectTimeout(60L, unit);
      builder.readTimeout(60L, unit);
      builder.writeTimeout(60L, unit);
      interceptors.add(logger);
      OkHttpClient client = builder.build();
      // Lenient parsing lets Gson accept JSON that its strict mode rejects.
      Gson gson = (new GsonBuilder()).setLenient().create();
      Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
      // The backup URL is used unless it is empty or points at a temporary API.
      String baseUrl;
      if(!AppUtils.isNullOrEmpty(AppConfig.getBackupApiUrl()) && !AppConfig.getBackupApiUrl().contains("tempapi")) {
         baseUrl = AppConfig.getBackupApiUrl();
      } else {
         baseUrl = AppUtils.getApiUrl();
      }

      retrofitBuilder.baseUrl(baseUrl);
      GsonConverterFactory converter = GsonConverterFactory.create(gson);
      retrofitBuilder.addConverterFactory(converter);
      retrofitBuilder.callFactory(client);
      // Answers are handed to the main thread, where the screens they update live.
      retrofitBuilder.callbackExecutor(new android.os.Handler(android.os.Looper.getMainLooper())::post);
      this.retrofit = retrofitBuilder.build();
   }

   // Rebuilt whenever there is no token or the user id is "-2".
   public static synchronized ApiClient getInstance() {
      // With an empty token or user id "-2", every call builds a fresh client, so the base URL
      // choice is re-read each time. Once both are set, the next client built is kept.
      if(instance == null || AppUtils.isNullOrEmpty(UserPrefs.getInstance().getToken()) || "-2".equals(UserPrefs.getInstance().getUserId())) {
         instance = new ApiClient();
      }

      return instance;
   }

   public final ApiService getChannelApi() {
      // Retrofit makes a new proxy on each call, and all of them share this client and converter.
      return (ApiService)this.retrofit.create(ApiService.class);
   }
}
