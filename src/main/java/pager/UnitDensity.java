/*
 * Density that maps one unit to one pixel. Density and font scale are both 1, so toPx, toDp and
 * intToDp return their input; toPx(24f) is 24f, for example. The sp and size conversions pass this
 * object to ProfileStoreProvider, so they also see a scale of 1.
 */
package pager;

import unit.DensityProvider;

import conversion.ProfileStoreProvider;

public final class UnitDensity implements DensityProvider {
    @Override
    public final float getDensity() {
        return 1.0f;
    }

    @Override
    public final float getFontScale() {
        return 1.0f;
    }

    @Override
    public final float toPx(float value) {
        return value * 1.0f;
    }

    @Override
    public final long toSize(long value) {
        return ProfileStoreProvider.toSize(value, this);
    }

    @Override
    public final float spToPx(long value) {
        return ProfileStoreProvider.spToPx(value, this);
    }

    @Override
    public final float spToDp(long value) {
        return ProfileStoreProvider.spToDp(value, this);
    }

    @Override
    public final int roundToPx(float value) {
        return ProfileStoreProvider.roundToPx(this, value);
    }

    @Override
    public final float intToDp(int value) {
        return value / 1.0f;
    }

    @Override
    public final float toDp(float value) {
        return value / 1.0f;
    }

    @Override
    public final long toSp(float value) {
        return ProfileStoreProvider.toSp(this, toDp(value));
    }
}
