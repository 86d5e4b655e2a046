package app.background

import android.os.Handler
import android.os.Looper
import androidx.core.util.Consumer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.Callable

@RunWith(RobolectricTestRunner::class)
class BackgroundTaskTest {
    private fun runOnWorker(callable: Callable<Any?>, results: MutableList<Any?>, threads: MutableList<Thread>) {
        val consumer = Consumer<Any?> { results.add(it); threads.add(Thread.currentThread()) }
        // Runs on a plain thread, and the handler posts the result to the main looper.
        val worker = Thread(BackgroundTask(callable, consumer, Handler(Looper.getMainLooper()), 9))
        worker.start()
        // Join, then idle: the result is posted only after the work ends, so the main looper must
        // run afterwards.
        worker.join()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aWorkersResultIsHandedOverOnTheMainThread() {
        val results = ArrayList<Any?>()
        val threads = ArrayList<Thread>()
        runOnWorker({ "page 2" }, results, threads)
        assertEquals(listOf<Any?>("page 2"), results)
        // The consumer ran on the main thread, not on the worker.
        assertEquals(Looper.getMainLooper().thread, threads.single())
    }

    @Test
    fun aFailedWorkHandsOverNoResult() {
        val results = ArrayList<Any?>()
        runOnWorker({ throw IllegalStateException("offline") }, results, ArrayList())
        assertTrue(results.size == 1)
        // A thrown exception still calls the consumer once, with null.
        assertNull(results.single())
    }
}
