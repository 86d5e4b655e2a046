package picker

/**
 * The cropper's image-source chooser as its pick result reads it: the listener the result goes to and
 * the camera's output uri, used when the returned intent carries no uri.
 */
class ImagePicker(@JvmField val listener: Any?, @JvmField val fallbackUri: Any?)
