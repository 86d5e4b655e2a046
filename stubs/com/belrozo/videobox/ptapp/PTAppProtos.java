/*
 * Stand-in for the PT app's generated protobuf messages (the meeting SDK's native core writes them; neither
 * is served): only the messages and members the code reads, built from the values they hold.
 */
package com.belrozo.videobox.ptapp;

import java.util.List;
import java.util.Map;

public final class PTAppProtos {
    private PTAppProtos() {
    }

    /** The problem types to report, by feature. */
    public static final class FeedbackIssuesProto {
        private final Map<Integer, FeedbackTypeList> issues;

        public FeedbackIssuesProto(Map<Integer, FeedbackTypeList> issues) {
            this.issues = issues;
        }

        public boolean containsIssues(int feature) {
            return issues.containsKey(feature);
        }

        public FeedbackTypeList getIssuesOrThrow(int feature) {
            FeedbackTypeList list = issues.get(feature);
            if (list == null) {
                throw new IllegalArgumentException();
            }
            return list;
        }
    }

    public static final class FeedbackTypeList {
        private final List<FeedbackIssueType> types;

        public FeedbackTypeList(List<FeedbackIssueType> types) {
            this.types = types;
        }

        public int getFeedbackTypeListCount() {
            return types.size();
        }

        public List<FeedbackIssueType> getFeedbackTypeListList() {
            return types;
        }
    }

    public static final class FeedbackIssueType {
        private final int type;

        public FeedbackIssueType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }

    /** A perf-metrics event of the native perf telemetry: which platform event it marks. */
    public static final class PerfMetricsEvents {
        private final int platformEvent;

        private PerfMetricsEvents(int platformEvent) {
            this.platformEvent = platformEvent;
        }

        public int getPlatformEvent() {
            return platformEvent;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            private int platformEvent;

            public Builder setPlatformEvent(int platformEvent) {
                this.platformEvent = platformEvent;
                return this;
            }

            public PerfMetricsEvents build() {
                return new PerfMetricsEvents(platformEvent);
            }
        }
    }
}
