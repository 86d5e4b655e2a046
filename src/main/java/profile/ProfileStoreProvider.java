package profile;

import unit.DensityProvider;

/** Density conversions. */
public final class ProfileStoreProvider {
    private ProfileStoreProvider() {
    }

    /** A length in dp as whole pixels, rounded to the nearest; an infinite length gives Integer.MAX_VALUE. */
    public static int roundToPx(DensityProvider density, float dp) {
        float px = dp * density.getDensity();
        return Float.isInfinite(px) ? Integer.MAX_VALUE : Math.round(px);
    }
}
