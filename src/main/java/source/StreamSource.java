package source;

import java.io.Closeable;
import java.io.IOException;

import metrics.DensityHelper;

import okio.BufferedSource;

/** An image loader's source of encoded image data (Coil keeps its own internal): its metadata and its data. */
public abstract class StreamSource implements Closeable {
    public abstract DensityHelper densityHelper();

    public abstract BufferedSource stream() throws IOException;

    /**
     * Narrowed to throw no checked IOException, so callers need no catch.
     */
    @Override
    public abstract void close();
}
