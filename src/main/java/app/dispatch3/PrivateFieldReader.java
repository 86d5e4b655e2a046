package app.dispatch3;

import android.util.SparseArray;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;

import java.lang.reflect.Field;

/**
 * Reads the private fields of the served transport runtime and ExoPlayer that ActionDispatcher uses and
 * that no public API of those libraries hands out, by their field names in the libraries' classes.
 */
final class PrivateFieldReader {
    private PrivateFieldReader() {
    }

    static EventStore eventStore(Uploader uploader) {
        // The name must match the private field in the library's Uploader. If the field is
        // missing, read throws an IllegalStateException.
        return (EventStore) read(Uploader.class, uploader, "eventStore");
    }

    static ClientHealthMetricsStore clientHealthMetricsStore(Uploader uploader) {
        return (ClientHealthMetricsStore) read(Uploader.class, uploader, "clientHealthMetricsStore");
    }

    @SuppressWarnings("unchecked")
    static SparseArray<AnalyticsListener.EventTime> eventTimes(DefaultAnalyticsCollector collector) {
        // The cast is unchecked, so a field holding another element type only fails later, where
        // its values are used.
        return (SparseArray<AnalyticsListener.EventTime>) read(DefaultAnalyticsCollector.class, collector, "eventTimes");
    }

    private static Object read(Class<?> owner, Object target, String name) {
        try {
            Field field = owner.getDeclaredField(name);
            // Without setAccessible, get on a private field throws IllegalAccessException.
            field.setAccessible(true);
            return field.get(target);
        } catch (ReflectiveOperationException e) {
            // Reflective failures are wrapped as unchecked, so callers don't have to catch them.
            throw new IllegalStateException(e);
        }
    }
}
