package media

import android.media.MediaMetadataRetriever

/** Points a metadata retriever at a data source. */
fun interface RetrieverSource {
    /**
     * Each implementation decides how the untyped dataSource is given to the retriever.
     */
    fun setDataSource(retriever: MediaMetadataRetriever, dataSource: Any?)
}
