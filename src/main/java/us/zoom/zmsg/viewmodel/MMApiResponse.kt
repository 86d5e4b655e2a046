package us.zoom.zmsg.viewmodel

/** The states of a chat API call, as a live data hands them to observeState. */
internal sealed class MMApiResponse<out T> {
    object Start : MMApiResponse<Nothing>()

    class Progress(val progress: Float) : MMApiResponse<Nothing>()

    class Success<T>(val data: T?) : MMApiResponse<T>()

    /**
     * Every field may be null, so an observer must handle a failure that has no code or message.
     */
    class Failed(val errCode: Int?, val errMsg: String?, val tag: Throwable?) : MMApiResponse<Nothing>()
}
