package unit;

/** The density a drawing is made for. */
public interface Density extends DensityProvider {
}
