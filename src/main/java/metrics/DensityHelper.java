package metrics;

/**
 * Base of the metadata that an image-loader source carries (app.cache).
 */
public class DensityHelper {
}
