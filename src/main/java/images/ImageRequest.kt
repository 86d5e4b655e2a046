package images

/** A request for an image. */
interface ImageRequest
