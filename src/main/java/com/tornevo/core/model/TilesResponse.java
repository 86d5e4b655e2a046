package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The app settings the backend sends; MainActivity reads the bottom navigation tabs, drawer tiles and versions from it. */
public class TilesResponse {
    /**
     * Data is null when the body has none, and each list inside it can also be null.
     */
    public Data data;

    public static class Data {
        /**
         * The JSON keys are snake_case, and these annotations map them onto the camel-case field
         * names.
         */
        @SerializedName("bottom_navigation")
        public List<BottomNavModel> bottomNavigation;
        /** The drawer's tiles; the drawer is offered when there are several (TilesConfigHelper). */
        @SerializedName("nav_drawer")
        public List<NavDrawerModel> navDrawer;
        /** Each API's current version (name, newVersion), for ApiVersionStore. */
        @SerializedName("api_versions")
        public List<ApiVersionModel> apiVersions;
        /** The app's versions the server offers for download. */
        @SerializedName("app_versions")
        public List<AppVersionModel> appVersions;
    }
}
