package com.belrozo.videobox.view.sip.efax

/** A change of the fax history's rows, handed to the list's view. */
sealed class ListChange {
    class Added(val index: Int) : ListChange()

    class Removed(val index: Int) : ListChange()

    class Inserted(val index: Int, val count: Int) : ListChange()

    class Changed(val index: Int) : ListChange()

    /**
     * A single shared object, so it carries no index or count.
     */
    object Reset : ListChange()
}
