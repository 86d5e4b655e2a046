package api;

import com.tornevo.core.model.ChannelDataResponse;

import coroutines.SuspendCallback;

import app.dispatch.ResponseWrapper;

import httpapi.GetRequest;
import httpapi.HeaderParam;
import httpapi.QueryParam;

/**
 * Channel endpoint whose caller passes its own Authorization header.
 */
public interface ChannelApi {

   @GetRequest("youtube/v3/channels")
   Object getChannelData(@QueryParam("part") String part, @QueryParam("mine") boolean mine, @HeaderParam("Authorization") String authorization, SuspendCallback<? super ResponseWrapper<ChannelDataResponse>> callback);
}
