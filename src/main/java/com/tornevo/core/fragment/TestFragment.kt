package com.tornevo.core.fragment


/** A course's tests, shown ten at a time from the list loaded. */
class TestFragment : PagingFragment(11) {
    val testList = ArrayList<Any?>()
}
