package loader

/**
 * Glide's URL model under a shorter name; it is the same type.
 */
typealias ImageUrl = com.bumptech.glide.load.model.GlideUrl
