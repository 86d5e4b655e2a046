package com.tornevo.core.model;

/** A body the backend sends or takes; the app reads only its message. */
public class StatusResponseModel {
    /**
     * The message is null when the backend sends none, so check it before showing it.
     */
    public String message;
}
