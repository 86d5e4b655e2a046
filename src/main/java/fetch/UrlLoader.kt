package fetch

/**
 * Only a shorter name for Glide's stream UrlLoader.
 */
typealias UrlLoader = com.bumptech.glide.load.model.stream.UrlLoader
