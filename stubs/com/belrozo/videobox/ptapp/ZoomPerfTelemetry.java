/*
 * Stand-in for the meeting SDK's native perf telemetry (not served): the native core times the marked
 * spans and sends them to the vendor's metrics server, which cannot be had; here nothing is sent.
 */
package com.belrozo.videobox.ptapp;

public final class ZoomPerfTelemetry {
    private ZoomPerfTelemetry() {
    }

    /** Opens the span of the event under the id. */
    public static void addPerfTelemetryStartWStack(PTAppProtos.PerfMetricsEvents event, String id) {
    }

    /** Closes the span of the event under the id. */
    public static void addPerfTelemetryEndWStack(PTAppProtos.PerfMetricsEvents event, String id) {
    }

    public static void addPerfTelemetry(PTAppProtos.PerfMetricsEvents event) {
    }
}
