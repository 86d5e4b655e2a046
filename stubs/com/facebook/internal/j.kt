package com.facebook.internal

/** Stand-in for a merged internal class of the Facebook SDK; [kind] selects its role. */
class j(@JvmField val kind: Int)
