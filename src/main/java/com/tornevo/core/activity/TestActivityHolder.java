package com.tornevo.core.activity;

/** Holds the test screen for a listener of its question tabs. */
public class TestActivityHolder {
    /**
     * The test screen a tab listener reaches; null until it is set.
     */
    public TestActivity activity;
}
