package util;

import java.io.Closeable;

/** Closing without caring whether it fails; a runtime exception still propagates. */
public final class Closeables {
    private Closeables() {
    }

    public static void close(Closeable closeable) {
        try {
            // A null closeable throws NullPointerException, and the runtime branch rethrows it.
            closeable.close();
        } catch (RuntimeException e) {
            // This is caught before the broader catch below, which would otherwise swallow it.
            throw e;
        } catch (Exception ignored) {
            // Nothing more to do with a source that failed to close.
        }
    }
}
