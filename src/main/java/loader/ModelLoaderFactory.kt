package loader

/** Makes a model loader from the loaders already registered. */
interface ModelLoaderFactory {
    /**
     * Given Glide's multi-loader factory, so it can build on loaders already registered.
     */
    fun build(factory: MultiModelLoaderFactory): ModelLoader
}
