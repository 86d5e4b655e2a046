package com.facebook.internal

/** Stand-in for the Facebook SDK's feature callback as its merged classes implement it: m() gets the answer. */
fun interface q_2 {
    fun m(enabled: Boolean)
}
