/*
 * Measures elapsed wall-clock time in milliseconds, with pause and resume, and formats it as
 * hours, minutes, seconds and milliseconds. While running, elapsedAccumulatedTime holds the moment
 * counting began, moved forward by any paused time. Across a pause, startTime holds the elapsed
 * amount.
 */
package app.billing.ui;

import text.ProfileStoreProvider;

public final class Stopwatch {
    public long elapsedAccumulatedTime;
    public boolean isRunning;
    public long startTime;

    public final long getElapsedMillis() {
        if (!this.isRunning) {
            this.elapsedAccumulatedTime = System.currentTimeMillis() - this.startTime;
        }
        return System.currentTimeMillis() - this.elapsedAccumulatedTime;
    }

    public final void pause() {
        this.isRunning = false;
        // Stores the elapsed amount: starting at 1,000 and pausing at 4,000 gives a startTime of
        // 3,000.
        this.startTime = System.currentTimeMillis() - this.elapsedAccumulatedTime;
    }

    public final void resume() {
        this.isRunning = true;
        // Moves the base so the paused gap is skipped. Resuming at 10,000 sets the base to 7,000,
        // so at 11,000 the watch reads 4,000.
        this.elapsedAccumulatedTime = System.currentTimeMillis() - this.startTime;
    }

    public final void start() {
        // Takes no account of startTime, so calling start after a pause begins again from zero.
        this.elapsedAccumulatedTime = System.currentTimeMillis();
        this.isRunning = true;
    }

    public final void reset() {
        this.isRunning = false;
        this.elapsedAccumulatedTime = 0L;
        this.startTime = 0L;
    }

    @Override
    public final String toString() {
        long hours;
        long minutes;
        long seconds = 0;
        if (this.isRunning) {
            // Hours, minutes and seconds come only from the running base and are 0 when stopped.
            // An elapsed 3,725,000 ms gives 1, 2 and 5, printed without zero padding.
            hours = ((System.currentTimeMillis() - this.elapsedAccumulatedTime) / 1000) / 60 / 60;
        } else {
            hours = 0;
        }
        if (this.isRunning) {
            minutes = ((System.currentTimeMillis() - this.elapsedAccumulatedTime) / 1000) / 60 % 60;
        } else {
            minutes = 0;
        }
        if (this.isRunning) {
            seconds = ((System.currentTimeMillis() - this.elapsedAccumulatedTime) / 1000) % 60;
        }
        long elapsedMillis = getElapsedMillis();
        StringBuilder builder = new StringBuilder();
        builder.append(hours);
        builder.append(":");
        builder.append(minutes);
        ProfileStoreProvider.appendParts(builder, ":", seconds, ".");
        builder.append(elapsedMillis % 1000);
        return builder.toString();
    }
}
