package com.devlomi.record_view;

/**
 * Stand-in for the voice-record view's record listener (library not on Maven Central): start, cancel,
 * finish (w) and a too-short record (x).
 */
public interface f_2 {
    void onStart();

    void onCancel();

    void w();

    void x();
}
