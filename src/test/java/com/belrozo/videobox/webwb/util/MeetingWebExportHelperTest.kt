package com.belrozo.videobox.webwb.util

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream

@RunWith(RobolectricTestRunner::class)
class MeetingWebExportHelperTest {
    @Test
    fun whiteboardPdfIsOfferedToTheDocumentPickerThenWrittenToThePickedUri() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = Fragment()
        // The launcher is registered before the fragment is added, because result registration
        // must happen before the fragment is created.
        val launcher = fragment.registerForActivityResult(ActivityResultContracts.CreateDocument(MeetingWebExportHelper.PDF_MIME_TYPE)) { }
        activity.supportFragmentManager.beginTransaction().add(fragment, "board").commitNow()
        val pdf = "%PDF-1.7 board".toByteArray()

        MeetingWebExportHelper.saveWhiteboardFile(fragment, launcher, "board.pdf", pdf)
        val picker = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, picker.action)
        assertEquals("board.pdf", picker.getStringExtra(Intent.EXTRA_TITLE))

        val picked = Uri.parse("content://documents/board.pdf")
        val written = ByteArrayOutputStream()
        // The write to the picked uri lands in this in-memory stream.
        shadowOf(activity.contentResolver).registerOutputStream(picked, written)
        MeetingWebExportHelper.processCreateDocUri(activity, MeetingWebExportHelper.SaveInfo("board.pdf", pdf), picked)
        // The write finishes at a time the test does not control. Up to 50 rounds of idling, each
        // with a 20 ms sleep while no toast has appeared (about 1 s), wait for the "Saved" toast.
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idle()
            if (ShadowToast.getTextOfLatestToast() == null) Thread.sleep(20)
        }
        assertArrayEquals(pdf, written.toByteArray())
        assertEquals("Saved", ShadowToast.getTextOfLatestToast())
    }
}
