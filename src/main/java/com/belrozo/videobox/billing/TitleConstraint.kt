package com.belrozo.videobox.billing

import constraint.ConstrainScope
import constraint.ConstrainedReference
import constraint.Dimension
import constraint.HorizontalAnchor

import helpers.MarginLinker

import linking.ConstraintLinks

import app.bridge2.DelegateWrapper

/**
 * Places the title block between the bottom of colTitle and the centre guideline, inset by
 * bigMargin on both sides.
 */
internal class TitleConstraint(
    private val colTitle: ConstrainedReference,
    private val bigMargin24dp: Float,
    private val centerHorGuideline: HorizontalAnchor,
    private val bigMargin: Float
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        val colTitleBottom = colTitle.bottom
        val topMargin = bigMargin24dp
        // The top and bottom links together bound the element vertically. Because the height wraps
        // its content, the element is placed within that gap rather than stretched to fill it.
        ConstraintLinks.linkTo(scope.top, colTitleBottom, topMargin, 4)
        ConstraintLinks.linkTo(scope.bottom, centerHorGuideline, bigMargin, 4)
        val parent = scope.parent

        val sideMargin = bigMargin
        MarginLinker.linkTo(scope.start, parent.start, sideMargin, 4)
        MarginLinker.linkTo(scope.end, parent.end, sideMargin, 4)
        scope.setWidth(DelegateWrapper(Dimension.fillToConstraints))
        scope.setHeight(DelegateWrapper(Dimension.wrapContent))
    }
}
