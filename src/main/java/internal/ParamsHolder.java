package internal;

/**
 * Concrete subclass of {@link BaseParams} with no additions.
 */
public final class ParamsHolder extends BaseParams {
  /**
   * Adds nothing; it only makes BaseParams usable as a concrete type.
   */
  public ParamsHolder(Params params) {
    super(params);
  }
}
