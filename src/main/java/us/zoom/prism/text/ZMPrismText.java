/*
 * Describes a text view that takes a numeric font weight. The four named weights are available
 * both as interface constants and through the FONT_WEIGHTS object.
 */
package us.zoom.prism.text;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface ZMPrismText {
    /**
     * An alias object whose fields repeat the constants below, from 400 for normal up to 700 for
     * bold.
     */
    public static final FontWeightValues FONT_WEIGHTS = FontWeightValues.INSTANCE;
    public static final int WEIGHT_BOLD = 700;
    public static final int WEIGHT_MEDIUM = 500;
    public static final int WEIGHT_NORMAL = 400;
    public static final int WEIGHT_SEMIBOLD = 600;

    public static final class FontWeightValues {
        public static final int WEIGHT_BOLD = 700;
        public static final int WEIGHT_MEDIUM = 500;
        public static final int WEIGHT_NORMAL = 400;
        public static final int WEIGHT_SEMIBOLD = 600;
        static final FontWeightValues INSTANCE = new FontWeightValues();

        private FontWeightValues() {
        }
    }

    /**
     * SOURCE retention keeps FontWeight out of the class files, so it only marks parameters in
     * source.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface FontWeight {
    }

    /**
     * This takes a weight on the numeric scale above; for example, WEIGHT_SEMIBOLD passes 600.
     */
    void setFontWeight(@FontWeight int weight);
}
