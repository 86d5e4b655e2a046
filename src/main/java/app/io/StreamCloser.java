package app.io;

import android.content.res.Resources;

/**
 * Resource name lookup.
 */
public final class StreamCloser {
    private StreamCloser() {
    }

    /**
     * An id with no matching resource throws Resources.NotFoundException instead of returning
     * null.
     */
    public static String resourceName(Resources resources, int id) throws Resources.NotFoundException {
        return resources.getResourceName(id);
    }
}
