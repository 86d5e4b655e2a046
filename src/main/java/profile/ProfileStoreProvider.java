package profile;

import unit.DensityProvider;

/** Density conversions ({@link conversion.ProfileStoreProvider}). */
public final class ProfileStoreProvider {
    private ProfileStoreProvider() {
    }

    /** A length in dp as whole pixels, rounded to the nearest; an infinite length gives Integer.MAX_VALUE. */
    public static int roundToPx(DensityProvider density, float dp) {
        // Only forwards; the rounding and the infinite case are handled by the conversion class.
        return conversion.ProfileStoreProvider.roundToPx(density, dp);
    }
}
