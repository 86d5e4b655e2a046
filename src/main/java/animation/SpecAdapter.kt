package animation

import androidx.compose.animation.core.FloatAnimationSpec

/** The animations of a vector whose dimensions all run the same float animation. */
class SpecAdapter(val spec: FloatAnimationSpec, val kind: Int) : y.r_2 {
    /**
     * Every index gets the same spec, so no dimension animates differently.
     */
    override fun get(index: Int): FloatAnimationSpec = spec
}
