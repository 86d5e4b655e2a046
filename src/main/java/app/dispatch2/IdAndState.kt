/*
 * Holds a work item's id and 1-based state code, with equality over both fields.
 */
package app.dispatch2

import androidx.work.WorkInfo

class IdAndState {
    @JvmField
    var id: String? = null

    @JvmField
    var state: Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IdAndState) return false
        if (this.id != other.id) return false
        if (this.state != other.state) return false
        return true
    }

    override fun hashCode(): Int {
        val result = id!!.hashCode() * 31
        return state + result
    }

    /**
     * State 1 prints the first WorkInfo.State, ENQUEUED; 0, or a value past the last entry, prints
     * null.
     */
    override fun toString(): String = "IdAndState(id=$id, state=${WorkInfo.State.entries.getOrNull(state - 1)})"
}
