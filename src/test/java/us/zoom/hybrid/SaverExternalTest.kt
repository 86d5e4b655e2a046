package us.zoom.hybrid

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream

@RunWith(RobolectricTestRunner::class)
class SaverExternalTest {
    @Test
    fun pdfGoesThroughTheDocumentPickerAndIsWrittenToThePickedUri() {
        val fragment = Fragment()
        // The picker callback passes the chosen URI to deliverUri. The test calls the same path
        // below to stand for the user's pick.
        SaverFactory.support(fragment, ActivityResultLauncher.ContractsConfig(
            ActivityResultLauncher.DocumentConfig(arrayListOf("application/pdf")) { uri ->
                with(SaverFactory) { deliverUri(fragment, uri) }
            }))
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // commitNow adds the fragment at once, so it is attached before the save starts the
        // picker.
        activity.supportFragmentManager.beginTransaction().add(fragment, "saver").commitNow()

        val pdf = "%PDF-1.4 test".toByteArray()
        val results = mutableListOf<String>()
        val saver = SaverFactory.createSaver(fragment, pdf, "board.pdf")
        saver.saveWithCallback { isUriSave, mime, ok -> results.add("$isUriSave $mime $ok") }

        val picker = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, picker.action)
        assertEquals("board.pdf", picker.getStringExtra(Intent.EXTRA_TITLE))

        val picked = Uri.parse("content://documents/picked.pdf")
        val written = ByteArrayOutputStream()
        // The shadow resolver hands out this stream for the picked URI, so the bytes written can
        // be compared with the input.
        shadowOf(activity.contentResolver).registerOutputStream(picked, written)
        with(SaverFactory) { deliverUri(fragment, picked) }
        // The result can arrive after several rounds of posted work. The loop idles the main
        // looper up to 50 times and sleeps 20 ms while no result has come, so it waits at most
        // about 50 x 20 ms = 1 s.
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idle()
            if (results.isEmpty()) Thread.sleep(20)
        }
        // There is one callback, formatted as "isUriSave mime ok".
        assertEquals(listOf("true PDF true"), results)
        assertArrayEquals(pdf, written.toByteArray())
    }
}
