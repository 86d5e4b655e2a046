package com.belrozo.videobox.billing

import constraint.ConstrainScope
import constraint.ConstrainedReference
import constraint.Dimension

import helpers.MarginLinker

import linking.ConstraintLinks

import app.bridge2.DelegateWrapper

/**
 * Pins the element to the top of the parent and above colDesc, spanning the parent's full width.
 * The zero margins leave it flush on all four sides.
 */
internal class SubscriptionConstraintFirst(private val colDesc: ConstrainedReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        val parent = scope.parent
        ConstraintLinks.linkTo(scope.top, parent.top, 0.0f, 6)
        ConstraintLinks.linkTo(scope.bottom, colDesc.top, 0.0f, 6)
        MarginLinker.linkTo(scope.start, parent.start, 0.0f, 6)
        MarginLinker.linkTo(scope.end, parent.end, 0.0f, 6)
        // fillToConstraints makes the width equal the span between the start and end links instead
        // of the content width.
        scope.setWidth(DelegateWrapper(Dimension.fillToConstraints))
        scope.setHeight(DelegateWrapper(Dimension.wrapContent))
    }
}
