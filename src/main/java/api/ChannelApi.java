/*
 * Retrofit endpoint for GET youtube/v3/channels with part and mine query values and a caller-given
 * Authorization header; the Continuation parameter lets Kotlin call it as a suspend function.
 */
package api;

import com.tornevo.core.model.ChannelDataResponse;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface ChannelApi {

   @GET("youtube/v3/channels")
   Object getChannelData(@Query("part") String part, @Query("mine") boolean mine, @Header("Authorization") String authorization, Continuation<? super Response<ChannelDataResponse>> callback);
}
