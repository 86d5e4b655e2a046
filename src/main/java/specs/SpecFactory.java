package specs;

/** Makes cookie specs. */
public interface SpecFactory {
}
