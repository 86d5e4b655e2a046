package com.tornevo.core.model;

import java.util.List;

/** The YouTube API keys the backend hands out (youtube/get_random_apikeys). */
public class YoutubeApiModel {
    public List<ApiKey> data;

    /** A key, as youtube/update_apiquota names it ("api"). */
    public static class ApiKey {
        /**
         * The key is null when absent, so check it before handing it to a request.
         */
        public String api;
    }
}
