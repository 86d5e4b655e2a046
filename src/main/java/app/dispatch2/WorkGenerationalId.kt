/*
 * An id paired with a generation, compared by both fields; the hash is the id's hash times 31 plus
 * the generation, which matches equals.
 */
package app.dispatch2

class WorkGenerationalId(val workSpecId: String, val generation: Int) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WorkGenerationalId) return false
        if (this.workSpecId != other.workSpecId) return false
        return this.generation == other.generation
    }

    override fun hashCode(): Int {
        return workSpecId.hashCode() * 31 + generation
    }

    override fun toString(): String = "WorkGenerationalId(workSpecId=$workSpecId, generation=$generation)"
}
