/*
 * Runs EmitterFileAndTextProcessor on a request that carries one file and checks that its
 * immediate result has errorCode 2. It then checks the order of the calls it makes: first an emit
 * with that file's path, then result 0 reported to the chain, then a proceed whose request holds
 * no files. Each fake records its calls as a string in events, which lets that order be compared.
 * The request stored through updateRequest must also hold no images.
 */
package us.zoom.zmsg.message.send.processor

import androidx.fragment.app.FragmentActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.AppScreens
import us.zoom.proguard.Buzz
import us.zoom.proguard.MessageEmitter
import us.zoom.proguard.MessageProcessor
import us.zoom.proguard.MessageSendRequest
import us.zoom.proguard.MessageSendResult
import us.zoom.proguard.SendFileItem
import us.zoom.proguard.SimpleBuzz

@RunWith(RobolectricTestRunner::class)
class FileAndTextProcessorTest {
    @Test
    fun emitsThePreparedFilesThenPassesOnARequestWithoutAttachments() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dir = File(activity.cacheDir, "session").apply { mkdirs() }
        val doc = File(dir, "notes.txt").apply { writeText("hello") }
        val events = ArrayList<String>()
        var request = MessageSendRequest("s1", "m1", activity, dir.path, files = listOf(SendFileItem(doc.path, "t")))
        // The fake emitter returns the test's request and keeps whatever the processor stores
        // through updateRequest. emit logs the file paths of that stored request, so emit throws a
        // NullPointerException unless updateRequest was called before it.
        val emitter = object : MessageEmitter {
            override fun currentRequest() = request
            override fun updateRequest(request: MessageSendRequest) {
                updated = request
            }
            var updated: MessageSendRequest? = null
            override fun emit(buzz: Buzz): MessageSendResult {
                events.add("emit " + updated!!.files.map { it.path })
                return MessageSendResult("s1", 0, "m1")
            }
        }
        val buzz = SimpleBuzz()
        // The fake chain logs the file count of each request it is asked to proceed with, and each
        // result or error code it receives, so the last request's missing attachments show as
        // "proceed 0".
        val chain = object : MessageProcessor.Chain {
            override fun buzz() = buzz
            override fun proceed(request: MessageSendRequest): MessageSendResult {
                events.add("proceed " + request.files.size)
                return MessageSendResult("s1", 0, "m1")
            }
            override fun onResult(result: MessageSendResult) {
                events.add("result " + result.errorCode)
            }
            override fun onError(errorCode: Int, error: Throwable) {
                events.add("error $errorCode")
            }
        }

        val result = EmitterFileAndTextProcessor(emitter).intercept(chain)
        assertEquals(2, result.errorCode)
        // the copying runs in the background, and the chain goes on on the main thread
        AppScreens.settle { events.size == 3 }

        assertEquals(listOf("emit [${doc.path}]", "result 0", "proceed 0"), events)
        assertTrue(emitter.updated!!.images.isEmpty())
    }
}
