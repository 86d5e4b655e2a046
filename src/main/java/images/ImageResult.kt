package images

/** An image a request got. */
interface ImageResult
