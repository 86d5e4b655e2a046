/*
 * Holds the callbacks a caller sets for one request's lifecycle; each defaults to a no-op lambda.
 */
package us.zoom.zmsg.viewmodel

internal class MMApiRequest<T> {
    var onStart: () -> Unit = {}
    var onProgress: (Float) -> Unit = {}
    var onSuccess: (T) -> Unit = {}
    var onEmpty: () -> Unit = {}
    var onFailed: (Int?, String?, Throwable?) -> Unit = { _: Int?, _: String?, _: Throwable? -> }
    var onComplete: () -> Unit = {}
}
