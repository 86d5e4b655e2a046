package unit;

/** Pixels per dp on a screen. */
public interface DensityProvider {
    float getDensity();
}
