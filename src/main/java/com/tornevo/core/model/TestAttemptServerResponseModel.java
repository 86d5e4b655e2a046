package com.tornevo.core.model;

/** The result of an attempt: the marks scored out of the total. */
public class TestAttemptServerResponseModel {
    /**
     * Both are 0 when absent, so guard against a zero total before working out a percentage.
     */
    public int score;
    public int total;
}
