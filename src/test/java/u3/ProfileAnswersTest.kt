package u3

import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import api.ApiClient
import backend.LocalBackend
import com.tornevo.core.fragment.TestTermsFragment
import com.tornevo.core.fragment.UserStatusFragment
import com.tornevo.core.model.GeneralResponse
import com.tornevo.core.model.TestTermsResponse
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import retrofit2.Call
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
class ProfileAnswersTest {
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    @Suppress("UNCHECKED_CAST")
    private val call = ApiClient.getInstance().channelApi.getTestTerms(1) as Call<Any?>

    private fun untilAnswered(path: String, done: () -> Boolean) {
        val backend = LocalBackend.start()
        for (i in 0 until 150) {
            shadowOf(Looper.getMainLooper()).idle()
            if (backend.records(path).isNotEmpty() && done()) return
            Thread.sleep(20)
        }
    }

    @Test
    fun theTestTermsScreenShowsTheTermsPageItIsAnsweredWith() {
        val fragment = TestTermsFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val message = fragment.binding.messageText as TextView
        // This backend serves no terms: the screen says the request failed.
        untilAnswered("get/get_test_termsv2") { message.visibility == View.VISIBLE }
        assertEquals(activity.getString(com.tornevo.core.R.string.request_failed), message.text.toString())

        val terms = TestTermsResponse().apply { data = TestTermsResponse.Data().apply { termsUrl = "https://terms.test/paper-1" } }
        b_2(fragment, 21).onResponse(call, Response.success(terms))
        assertEquals("https://terms.test/paper-1", shadowOf(fragment.binding.termsWebView as WebView).lastLoadedUrl)
        assertEquals(View.VISIBLE, fragment.binding.termsLayout.visibility)
        assertEquals(View.GONE, message.visibility)

        b_2(fragment, 21).onResponse(call, Response.error(401, "".toResponseBody()))
        assertEquals(activity.getString(com.tornevo.core.R.string.session_expired), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theUserStatusShowsForAFilledInProfileOnly() {
        val fragment = UserStatusFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        untilAnswered("get/get_user_dt") { true }
        fun answer(name: String?) = GeneralResponse().apply { data = listOf(GeneralResponse.User().apply { this.name = name }) }

        b_2(fragment, 20).onResponse(call, Response.success(answer("Asha")))
        assertEquals(View.VISIBLE, fragment.binding.statusLayout.visibility)
        assertEquals(false, fragment.userBlank)
        b_2(fragment, 20).onResponse(call, Response.success(answer(" ")))
        assertEquals(View.GONE, fragment.binding.statusLayout.visibility)
        assertEquals(true, fragment.userBlank)
    }
}
