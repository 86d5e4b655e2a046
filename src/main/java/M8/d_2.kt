package M8

import util.RuntimeSupport

object d_2 {
    /** Rethrows a failed result that a continuation was resumed with. */
    @JvmStatic
    fun s(result: Any?) = RuntimeSupport.throwOnFailure(result)
}
