package z3

/** Scales an image to a target: 0 fills the target (the larger ratio), 1 fits in it (the smaller). */
object a {
    @JvmStatic
    fun c(width: Int, height: Int, targetWidth: Int, targetHeight: Int, scale: Int): Double {
        val widthRatio = targetWidth.toDouble() / width
        val heightRatio = targetHeight.toDouble() / height
        // For example, a 200x100 image into 100x100 gives 1.0 for 0 and 0.5 otherwise. A zero
        // width or height gives an infinite ratio, not an exception.
        return if (scale == 0) maxOf(widthRatio, heightRatio) else minOf(widthRatio, heightRatio)
    }
}
