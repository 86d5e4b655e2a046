package com.facebook.internal

/** Stand-in for a merged internal class of the Facebook SDK; [kind] selects its role. */
class j(@JvmField val kind: Int) {
    companion object {
        /** The shared instance (kind 10) that the first view-tag property creates. */
        @JvmField
        var A: j? = null
    }
}
