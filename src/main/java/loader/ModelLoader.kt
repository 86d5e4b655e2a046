package loader

/**
 * Star-projected, so a loader of any model and data type fits.
 */
typealias ModelLoader = com.bumptech.glide.load.model.ModelLoader<*, *>
