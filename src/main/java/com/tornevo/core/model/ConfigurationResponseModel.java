package com.tornevo.core.model;

/** The backend's answer to get/configuration: the app's remote configuration. */
public class ConfigurationResponseModel {
    /**
     * This is null when the answer carries no data.
     */
    public ConfigurationModel data;
}
