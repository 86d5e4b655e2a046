package us.zoom.proguard

/** Layout params of a prism layout's child that carry its place in the accessibility order. */
interface AccessibilityOrderParams {
    /**
     * 0 or below leaves the child out of the ordering.
     */
    var accessibilityOrder: Int
}
