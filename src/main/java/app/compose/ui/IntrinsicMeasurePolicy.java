/*
 * Measure policy that ignores its children and sizes the layout to the minimum width and height
 * the incoming constraints allow, placing nothing. Intrinsic size queries go to the
 * ProfileStoreProvider helpers.
 */
package app.compose.ui;

import collections.EmptyMaps;

import intrinsics.ProfileStoreProvider;

import androidx.compose.ui.layout.MeasureResult;

import java.util.List;

import layout.IntrinsicMeasureScope;
import layout.MeasurePolicy;
import layout.MeasureScope;

import unit.Constraints;

public final class IntrinsicMeasurePolicy
implements MeasurePolicy {
    /**
     * The policy keeps no state, so one shared instance serves every layout.
     */
    public static final IntrinsicMeasurePolicy INSTANCE = new IntrinsicMeasurePolicy();

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope scope, List measurables, int width) {
        return ProfileStoreProvider.minIntrinsicHeight(this, scope, measurables, width);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope scope, List measurables, int width) {
        return ProfileStoreProvider.maxIntrinsicHeight(this, scope, measurables, width);
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope scope, List measurables, int height) {
        return ProfileStoreProvider.minIntrinsicWidth(this, scope, measurables, height);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope scope, List measurables, int height) {
        return ProfileStoreProvider.maxIntrinsicWidth(this, scope, measurables, height);
    }

    @Override
    public final MeasureResult measure_3p2s80s(MeasureScope scope, List list, long constraints) {
        // With a minimum of 0 by 0 and a maximum of 300 by 200, the result is a 0 by 0 layout; the
        // list of children is never measured.
        MeasureResult n = scope.layout(Constraints.minWidth(constraints), Constraints.minHeight(constraints), EmptyMaps.EMPTY, ButtonVariation.NO_PLACEMENT);
        return n;
    }
}
