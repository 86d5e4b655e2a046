package com.belrozo.videobox.billing

import androidx.compose.material3.FixedDimension

import constraint.ConstrainScope
import constraint.Dimension
import constraint.HorizontalAnchor

import helpers.MarginLinker

import linking.ConstraintLinks

import app.bridge2.DelegateWrapper

/**
 * Anchors the element to the top of the centre guideline, centered horizontally between the parent
 * edges, with a fixed height.
 */
internal class CenterGuidelineConstraint(private val centerHorGuideline: HorizontalAnchor) :
        (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        val topMargin = 0.0f
        ConstraintLinks.linkTo(scope.top, centerHorGuideline, topMargin, 6)
        val parent = scope.parent

        val startMargin = 0.0f
        MarginLinker.linkTo(scope.start, parent.start, startMargin, 6)

        val endMargin = 0.0f
        MarginLinker.linkTo(scope.end, parent.end, endMargin, 6)
        // With a wrapped width and both sides linked with zero margins, the element is centered
        // horizontally rather than stretched.
        scope.setWidth(DelegateWrapper(Dimension.wrapContent))
        // The height is fixed at 36 regardless of the content.
        scope.setHeight(DelegateWrapper(FixedDimension(36.0f, 1)))
    }
}
