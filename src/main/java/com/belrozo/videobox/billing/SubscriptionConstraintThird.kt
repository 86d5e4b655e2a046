package com.belrozo.videobox.billing

import constraint.ConstrainScope
import constraint.ConstrainedReference
import constraint.Dimension

import helpers.MarginLinker

import linking.ConstraintLinks

import app.bridge2.DelegateWrapper

/**
 * Constraint block that places this element by comparing the device screen height with the height
 * the UI needs.
 */
internal class SubscriptionConstraintThird(
    private val deviceScreenHeight: Int,
    private val uiScreenHeight: Int,
    private val bigMargin: Float,
    private val vwSelectPlan: ConstrainedReference,
    private val normalMargin: Float
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        val deviceHeight = deviceScreenHeight
        val uiHeight = uiScreenHeight
        val wrapContent = Dimension.wrapContent
        val fillToConstraints = Dimension.fillToConstraints

        val end = scope.end
        val start = scope.start
        val parent = scope.parent

        // On screens shorter than the UI, place below the plan selection instead of pinning to the bottom
        if (deviceHeight < uiHeight) {
            MarginLinker.linkTo(start, parent.start, bigMargin, 4)

            MarginLinker.linkTo(end, parent.end, bigMargin, 4)

            // Here only the top is linked, so the height stays free to wrap its content below the
            // plan selection and the element can extend past the screen to scroll instead of
            // overlapping it.
            ConstraintLinks.linkTo(scope.top, vwSelectPlan.bottom, 0.0f, 6)
            scope.setWidth(DelegateWrapper(fillToConstraints))
            scope.setHeight(DelegateWrapper(wrapContent))
            return
        }

        MarginLinker.linkTo(start, parent.start, bigMargin, 4)

        MarginLinker.linkTo(end, parent.end, bigMargin, 4)
        // On tall enough screens, the element sits normalMargin above the parent's bottom, with
        // its top left unconstrained.
        ConstraintLinks.linkTo(scope.bottom, parent.bottom, normalMargin, 4)
        scope.setWidth(DelegateWrapper(fillToConstraints))
        scope.setHeight(DelegateWrapper(wrapContent))
    }
}
