package image;

/**
 * Holds a {@link Class} instance.
 */
public final class ClassHolder implements ClassHandle {

  public final Class<?> clazz;

  public ClassHolder(Class<?> clazz) {
    this.clazz = clazz;
  }
}
