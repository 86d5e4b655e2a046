package us.zoom.zmsg.viewmodel

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.MutableLiveData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MMApiResponseKtTest {
    @Test
    fun responsesReachTheirCallbacksWithCompletionFirstAndNullDataAsEmpty() {
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry(this)
            override val lifecycle: Lifecycle get() = registry
        }
        // The observer is active only from STARTED on; below that no value would reach the
        // callbacks.
        owner.registry.currentState = Lifecycle.State.RESUMED
        val data = MutableLiveData<MMApiResponse<String>>()
        val seen = mutableListOf<String>()
        data.observeState(owner) {
            it.onStart = { seen.add("start") }
            it.onProgress = { p -> seen.add("progress $p") }
            it.onSuccess = { s -> seen.add("success $s") }
            it.onEmpty = { seen.add("empty") }
            it.onFailed = { code, msg, _ -> seen.add("failed $code $msg") }
            it.onComplete = { seen.add("complete") }
        }
        for (r in listOf(MMApiResponse.Start, MMApiResponse.Progress(0.5f), MMApiResponse.Success("ok"),
            MMApiResponse.Success<String>(null), MMApiResponse.Failed(3, "no", null))) {
            data.value = r
            // Each value's work is run before the next value replaces it.
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Start and Progress have no completion; Success gives "complete" before "success", null
        // data gives "empty" instead, and Failed gives no completion.
        assertEquals(listOf("start", "progress 0.5", "complete", "success ok", "complete", "empty", "complete", "failed 3 no"), seen)
    }
}
