package mapping

import androidx.arch.core.util.Function

/** Maps one value to another (MultiEventHandler: stored work rows to WorkInfo). */
typealias ListMapper = Function<Any?, Any?>
