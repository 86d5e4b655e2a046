package com.tornevo.core.model;

/** A body the backend sends or takes; the app reads only its message. */
public class CustomResponse {
    public String message;
}
