package unit;

import conversion.ProfileStoreProvider;

/**
 * A screen's density and font scale, and the conversions between dp, sp (packed text units) and
 * pixels that follow from them.
 */
public interface DensityProvider {
    float getDensity();

    default float getFontScale() {
        return 1.0f;
    }

    /**
     * Multiplies by density: at density 2.5, 8 dp gives 20 px.
     */
    default float toPx(float dp) {
        return dp * getDensity();
    }

    default int roundToPx(float dp) {
        return ProfileStoreProvider.roundToPx(this, dp);
    }

    /**
     * Divides by density, so a density of 0 yields infinity or NaN.
     */
    default float toDp(float px) {
        return px / getDensity();
    }

    default float intToDp(int px) {
        return px / getDensity();
    }

    default long toSize(long dpSize) {
        return ProfileStoreProvider.toSize(dpSize, this);
    }

    default float spToPx(long sp) {
        return ProfileStoreProvider.spToPx(sp, this);
    }

    default float spToDp(long sp) {
        return ProfileStoreProvider.spToDp(sp, this);
    }

    /**
     * Goes through dp first (px / density), then converts that to sp.
     */
    default long toSp(float px) {
        return ProfileStoreProvider.toSp(this, toDp(px));
    }
}
