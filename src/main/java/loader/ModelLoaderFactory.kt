/*
 * Glide extension point that builds a ModelLoader using Glide's MultiModelLoaderFactory of
 * registered loaders.
 */
package loader
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.load.model.ModelLoader

/** Makes a model loader from the loaders already registered. */
interface ModelLoaderFactory {
    fun build(factory: MultiModelLoaderFactory): ModelLoader<*, *>
}
