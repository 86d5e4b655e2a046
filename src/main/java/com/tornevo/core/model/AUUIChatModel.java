package com.tornevo.core.model;

/** A message of a course chat: who wrote it and its text. */
public class AUUIChatModel {
    /**
     * Neither field has a default, so either may read null.
     */
    public String userName;
    public String message;
}
