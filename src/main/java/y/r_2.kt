package y

import androidx.compose.animation.core.FloatAnimationSpec

/** The float animation of each dimension of an animation vector. */
fun interface r_2 {
    /**
     * index is a dimension of the vector, from 0 up to below its b().
     */
    fun get(index: Int): FloatAnimationSpec
}
