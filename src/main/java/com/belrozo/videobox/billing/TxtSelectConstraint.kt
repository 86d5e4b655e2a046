package com.belrozo.videobox.billing

import constraint.ConstrainScope
import constraint.ConstrainedReference
import constraint.Dimension
import constraint.HorizontalAnchor

import helpers.MarginLinker

import linking.ConstraintLinks

import app.bridge2.DelegateWrapper

/**
 * Places the element just under the centre guideline, starting at the parent's start and ending
 * normalMargin before txtSelect, so the two share one row.
 */
internal class TxtSelectConstraint(
    private val centerHorGuideline: HorizontalAnchor,
    private val dividerMargin: Float,
    private val bigMargin: Float,
    private val txtSelect: ConstrainedReference,
    private val normalMargin: Float
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        ConstraintLinks.linkTo(scope.top, centerHorGuideline, dividerMargin, 4)
        val parentStart = scope.parent.start

        val startMargin = bigMargin
        MarginLinker.linkTo(scope.start, parentStart, startMargin, 4)

        val endMargin = normalMargin
        // The end is linked to txtSelect instead of the parent, so this element's width shrinks as
        // txtSelect widens.
        MarginLinker.linkTo(scope.end, txtSelect.start, endMargin, 4)
        scope.setWidth(DelegateWrapper(Dimension.fillToConstraints))
        scope.setHeight(DelegateWrapper(Dimension.wrapContent))
    }
}
