/*
 * Holds one work item's id, 1-based state code, output Data, attempt and generation counts, and
 * tag and progress lists, with equality over all seven fields.
 */
package app.dispatch2

import androidx.work.Data
import androidx.work.WorkInfo

class WorkInfoPojo(
    @JvmField val id: String,
    @JvmField val state: Int,
    @JvmField val output: Data,
    @JvmField val runAttemptCount: Int,
    @JvmField val generation: Int,
    @JvmField val tags: ArrayList<*>,
    @JvmField val progress: ArrayList<*>
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WorkInfoPojo) return false
        if (this.id != other.id) return false
        if (this.state != other.state) return false
        if (this.output != other.output) return false
        if (this.runAttemptCount != other.runAttemptCount) return false
        if (this.generation != other.generation) return false
        if (this.tags != other.tags) return false
        if (this.progress != other.progress) return false
        return true
    }

    /**
     * Folds the fields in declaration order with multiplier 31 and adds progress last without a
     * further multiply, so equal objects hash equally.
     */
    override fun hashCode(): Int {
        var result = id.hashCode() * 31
        result = (state + result) * 31
        result = (((output.hashCode() + result) * 31 + runAttemptCount) * 31 + generation) * 31
        result = (tags.hashCode() + result) * 31
        return progress.hashCode() + result
    }

    /**
     * state maps as in IdAndState: 1 gives ENQUEUED, and an out-of-range value gives null.
     */
    override fun toString(): String {
        return "WorkInfoPojo(id=$id, state=${WorkInfo.State.entries.getOrNull(state - 1)}, output=$output, runAttemptCount=$runAttemptCount, generation=$generation, tags=$tags, progress=$progress)"
    }
}
