package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/** How often the user attempted a test, and how often it may be attempted (0: no limit). */
public class AttemptTestModel {
    public int attempts;
    /**
     * The value is read from the JSON key max_attempts, so renaming this field keeps the mapping.
     */
    @SerializedName("max_attempts")
    public int maxAttempts;
}
