package X7

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable

/** rememberSaveable for a caller that holds its composer: hands on to the library's. */
object H_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun n(inputs: Array<Any>, saver: Saver<*, *>, init: () -> Any?, composer: Composer, changed: Int, defaults: Int): Any? {
        val remembered: @Composable () -> Any? = {
            rememberSaveable(*inputs, saver = saver as Saver<Any, Any>, init = init as () -> Any)
        }
        // The parameterless composable lambda runs as a function of composer and changed; changed
        // is passed on as its flags.
        return (remembered as (Composer, Int) -> Any?)(composer, changed)
    }
}
