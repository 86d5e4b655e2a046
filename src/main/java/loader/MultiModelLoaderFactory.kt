package loader

/**
 * Glide's own factory type, so values pass to Glide unchanged.
 */
typealias MultiModelLoaderFactory = com.bumptech.glide.load.model.MultiModelLoaderFactory
