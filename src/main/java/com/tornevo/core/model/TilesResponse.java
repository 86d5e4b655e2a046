package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The app settings the backend sends; MainActivity reads the bottom navigation tabs from it. */
public class TilesResponse {
    public Data data;

    public static class Data {
        @SerializedName("bottom_navigation")
        public List<BottomNavModel> bottomNavigation;
    }
}
