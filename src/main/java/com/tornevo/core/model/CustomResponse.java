package com.tornevo.core.model;

import com.google.gson.JsonElement;

/** A body the backend sends or takes: its message, and the data some answers carry (the meeting SDK's token). */
public class CustomResponse {
    public String message;
    /**
     * The shape of data varies per answer, so it stays raw JSON and may be null.
     */
    public JsonElement data;
}
