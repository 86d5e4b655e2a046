package conversion;

import geometry.OffsetPacking;

import unit.DensityProvider;

/**
 * Density conversions. A text unit is packed as Compose packs it: its type in the high word (sp is
 * 1), its value's bits in the low word; a size of two lengths like an offset.
 */
public final class ProfileStoreProvider {
    private static final long TYPE_MASK = 0xFF00000000L;
    private static final long TYPE_SP = 0x100000000L;
    private static final long UNSPECIFIED_SIZE = 0x7FC000007FC00000L;

    private ProfileStoreProvider() {
    }

    /** A length in dp as whole pixels, rounded to the nearest; an infinite length gives Integer.MAX_VALUE. */
    public static int roundToPx(DensityProvider density, float dp) {
        float px = density.toPx(dp);
        // Example: 10dp at density 2.625 is 26.25px, which rounds to 26.
        return Float.isInfinite(px) ? Integer.MAX_VALUE : Math.round(px);
    }

    /** A size in dp as a size in pixels; an unspecified size stays unspecified. */
    public static long toSize(long dpSize, DensityProvider density) {
        if (dpSize == UNSPECIFIED_SIZE) {
            return UNSPECIFIED_SIZE;
        }
        return OffsetPacking.pack(density.toPx(OffsetPacking.x(dpSize)), density.toPx(OffsetPacking.y(dpSize)));
    }

    public static float spToDp(long sp, DensityProvider density) {
        // Example: 14sp packs as TYPE_SP plus the bits of 14f. At font scale 1.5 this returns 21.
        if ((sp & TYPE_MASK) != TYPE_SP) {
            throw new IllegalStateException("Only Sp can convert to Px");
        }
        // The (int) cast keeps the low word, which holds the value's float bits.
        return Float.intBitsToFloat((int) sp) * density.getFontScale();
    }

    public static float spToPx(long sp, DensityProvider density) {
        return density.toPx(spToDp(sp, density));
    }

    public static long toSp(DensityProvider density, float dp) {
        // This divides by the font scale so spToDp multiplies it back: 21dp at scale 1.5 becomes
        // 14sp. The mask stops sign bits from spilling into the type word.
        return TYPE_SP | (Float.floatToRawIntBits(dp / density.getFontScale()) & 0xFFFFFFFFL);
    }
}
