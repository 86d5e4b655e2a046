package store;

/**
 * Base of a store of sampled spans.
 */
public class SpanStoreBase {
}
