package intrinsics;

import androidx.compose.ui.unit.ConstraintsKt;

import java.util.List;

import layout.IntrinsicMeasureScope;
import layout.IntrinsicModifier;
import layout.Measurable;
import layout.MeasurePolicy;
import layout.MeasureScope;

import node.LayoutScope;

/**
 * The default intrinsic sizes of a layout modifier or measure policy: it is measured with the
 * other dimension fixed and this one unbounded, and the size it takes is the answer.
 */
public final class ProfileStoreProvider {
    /**
     * Integer.MAX_VALUE is Compose's Constraints.Infinity, an unbounded maximum.
     */
    private static final int INFINITY = Integer.MAX_VALUE;

    private ProfileStoreProvider() {
    }

    private static long forHeight(int height) {
        // Height 40 gives width 0 to Infinity and height 0 to 40.
        return ConstraintsKt.createConstraints(0, INFINITY, 0, height);
    }

    private static long forWidth(int width) {
        // Width 100 gives width 0 to 100 and height 0 to Infinity.
        return ConstraintsKt.createConstraints(0, width, 0, INFINITY);
    }

    private static MeasureScope measureScope(IntrinsicMeasureScope scope) {
        // A plain intrinsic scope becomes a measure scope through a lambda that gives only its
        // layout direction.
        return scope instanceof MeasureScope ? (MeasureScope) scope : scope::getLayoutDirection;
    }

    public static int minIntrinsicWidth(IntrinsicModifier modifier, LayoutScope scope, Measurable measurable, int height) {
        return modifier.measure(scope, measurable, forHeight(height)).getWidth();
    }

    /**
     * Min and max give the same answer: one measurement with width unbounded.
     */
    public static int maxIntrinsicWidth(IntrinsicModifier modifier, LayoutScope scope, Measurable measurable, int height) {
        return modifier.measure(scope, measurable, forHeight(height)).getWidth();
    }

    public static int minIntrinsicHeight(IntrinsicModifier modifier, LayoutScope scope, Measurable measurable, int width) {
        return modifier.measure(scope, measurable, forWidth(width)).getHeight();
    }

    /**
     * Min and max give the same answer: one measurement with height unbounded.
     */
    public static int maxIntrinsicHeight(IntrinsicModifier modifier, LayoutScope scope, Measurable measurable, int width) {
        return modifier.measure(scope, measurable, forWidth(width)).getHeight();
    }

    /**
     * The policy is measured over all measurables with the same unbounded constraints.
     */
    public static int minIntrinsicWidth(MeasurePolicy policy, IntrinsicMeasureScope scope, List measurables, int height) {
        return policy.measure_3p2s80s(measureScope(scope), measurables, forHeight(height)).getWidth();
    }

    public static int maxIntrinsicWidth(MeasurePolicy policy, IntrinsicMeasureScope scope, List measurables, int height) {
        return policy.measure_3p2s80s(measureScope(scope), measurables, forHeight(height)).getWidth();
    }

    public static int minIntrinsicHeight(MeasurePolicy policy, IntrinsicMeasureScope scope, List measurables, int width) {
        return policy.measure_3p2s80s(measureScope(scope), measurables, forWidth(width)).getHeight();
    }

    public static int maxIntrinsicHeight(MeasurePolicy policy, IntrinsicMeasureScope scope, List measurables, int width) {
        return policy.measure_3p2s80s(measureScope(scope), measurables, forWidth(width)).getHeight();
    }
}
