/*
 * Layout modifier that records the constraints of each measure pass in a state flow and otherwise
 * passes measurement straight through to its single child. Intrinsic size queries go to the
 * ProfileStoreProvider helpers. produce hands a flow over the recorded constraints to Flows.await
 * with the caller's continuation, so a caller can wait for constraints supplied by layout.
 */
package app.compose.ui;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasureResult;

import collections.EmptyMaps;

import flows.Flows;
import flows.MutableStateFlow;

import functions.FoldOperation;

import images.Continuation;

import intrinsics.ProfileStoreProvider;

import kotlin.jvm.functions.Function1;

import layout.IntrinsicModifier;
import layout.Measurable;
import layout.MeasureScope;
import layout.Placeable;
import layout.PlacementBlock;

import node.LayoutScope;

import sizing.ComposeModifier;

import unit.Constraints;

public final class ConstraintsSizeNode
implements ComposeModifier,
IntrinsicModifier {
    /**
     * Holds all-zero constraints until the first measure pass replaces them.
     */
    public final MutableStateFlow constraintsState = Flows.stateFlow(new Constraints(ZeroConstraints.ZERO_CONSTRAINTS));

    @Override
    public final boolean any(Function1 predicate) {
        // This element is the only one tested, so the result is just the predicate's answer for
        // it.
        return (Boolean) predicate.invoke(this);
    }

    @Override
    public final Modifier then(Modifier other) {
        return com.google.crypto.tink.shaded.protobuf.f_2.a(this, other);
    }

    @Override
    public final int minIntrinsicWidth(LayoutScope scope, Measurable measurable, int height) {
        return ProfileStoreProvider.minIntrinsicWidth(this, scope, measurable, height);
    }

    @Override
    public final int maxIntrinsicWidth(LayoutScope scope, Measurable measurable, int height) {
        return ProfileStoreProvider.maxIntrinsicWidth(this, scope, measurable, height);
    }

    @Override
    public final int minIntrinsicHeight(LayoutScope scope, Measurable measurable, int width) {
        return ProfileStoreProvider.minIntrinsicHeight(this, scope, measurable, width);
    }

    @Override
    public final int maxIntrinsicHeight(LayoutScope scope, Measurable measurable, int width) {
        return ProfileStoreProvider.maxIntrinsicHeight(this, scope, measurable, width);
    }

    @Override
    public final Object foldIn(Object initial, FoldOperation operation) {
        // The fold applies the operation once, to this element alone.
        return operation.invoke(initial, this);
    }

    @Override
    public final Object produce(Continuation continuation) {
        return Flows.await(new StateValueFlow(this.constraintsState, 1), continuation);
    }

    @Override
    public final MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
        Constraints boxed = new Constraints(constraints);
        // The constraints are published before the child is measured, so anyone waiting sees the
        // constraints of the pass in progress.
        this.constraintsState.updateState(null, boxed);
        Placeable placeable = measurable.measure(constraints);
        // The layout takes the child's measured width and height exactly, so this node adds no
        // size of its own.
        return scope.layout(placeable.width, placeable.height, EmptyMaps.EMPTY, new PlacementBlock(placeable, 6));
    }
}
