package provider;

/** Provides a component. */
public interface ComponentProvider {
}
