package u3

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.tornevo.core.R
import com.tornevo.core.activity.MainActivity
import com.tornevo.core.fragment.EPSpecialFragment
import com.tornevo.core.fragment.ProfileFragment
import com.tornevo.core.fragment.TestTermsFragment
import com.tornevo.core.fragment.UserStatusFragment
import com.tornevo.core.model.ExamSpecialModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppScreens

/** The screens whose backend answers u3.b_2 shows (kinds 18 to 21), from their drawer items, signed in as user 7. */
@RunWith(RobolectricTestRunner::class)
class BackendScreensTest {
    /**
     * Each call resets the rows and the sign-in, so a second call in a test sees only its own
     * rows. The cast is unchecked, so a wrong type fails where the caller takes it.
     */
    private fun <T> shown(item: Int, vararg rows: String): T {
        AppScreens.backend(*rows)
        AppScreens.signIn("7")
        val activity: MainActivity = AppScreens.main()
        // The drawer item shows its fragment in MainActivity's main_content, so the returned
        // activity is not needed.
        AppScreens.openDrawerItem(activity, item)
        @Suppress("UNCHECKED_CAST")
        return activity.supportFragmentManager.findFragmentById(R.id.main_content) as T
    }

    @Test
    fun theSpecialExamsListTheBackendsExamsAndKeepTheirCount() {
        val screen = shown<EPSpecialFragment>(R.id.nav_special_exams,
            "exam_specials {\"title\":\"CTET special\",\"dateAndTime\":\"2030-07-05 10:00\",\"views\":\"12\"}",
            "exam_specials {\"title\":\"SSC special\",\"dateAndTime\":\"2030-07-12 10:00\",\"views\":\"8\"}")
        AppScreens.settle { screen.adapter.itemCount == 2 }
        assertEquals(listOf("CTET special", "SSC special"), screen.adapter.items.map { (it as ExamSpecialModel).title })
        // The count kept is the number of exams the backend returned, 2 here.
        assertEquals(2, screen.totalCount)
        assertEquals(View.GONE, screen.binding.noDataText.visibility)
    }

    @Test
    fun theProfileStatusShowsForAFilledInProfileOnly() {
        val filled = shown<UserStatusFragment>(R.id.nav_profile_status, "users {\"id\":\"7\",\"name\":\"Asha\"}")
        AppScreens.settle { filled.binding.statusLayout.visibility == View.VISIBLE }
        assertEquals(false, filled.userBlank)

        // A name of only a space counts as blank, even with a phone given.
        val blank = shown<UserStatusFragment>(R.id.nav_profile_status, "users {\"id\":\"7\",\"name\":\" \",\"phone\":\"98\"}")
        AppScreens.settle { blank.userBlank }
        assertEquals(true, blank.userBlank)
        assertEquals(View.GONE, blank.binding.statusLayout.visibility)
    }

    @Test
    fun theTestTermsPageLoadsTheTermsOrSaysTheRequestFailed() {
        val terms = shown<TestTermsFragment>(R.id.nav_test_terms_page,
            "test_terms {\"testtitleid\":\"1\",\"termsUrl\":\"https://terms.test/paper-1\"}")
        AppScreens.settle { terms.binding.termsLayout.visibility == View.VISIBLE }
        assertEquals("https://terms.test/paper-1", shadowOf(terms.binding.termsWebView as WebView).lastLoadedUrl)

        // With no test_terms rows, the page shows the request-failed text.
        val none = shown<TestTermsFragment>(R.id.nav_test_terms_page)
        val message = none.binding.messageText as TextView
        AppScreens.settle { message.visibility == View.VISIBLE }
        assertEquals(none.getString(R.string.request_failed), message.text.toString())
    }

    @Test
    fun theProfileShowsTheUsersDetailsAndNothingForAnUnknownUser() {
        val profile = shown<ProfileFragment>(R.id.nav_profile,
            "users {\"id\":\"7\",\"name\":\"Asha Verma\",\"phone\":\"9876543210\",\"email\":\"asha@example.com\",\"district\":\"Jaipur\"}")
        AppScreens.settle { profile.binding.profileLayout.visibility == View.VISIBLE }
        assertEquals("Asha Verma", (profile.binding.nameText as TextView).text.toString())
        assertEquals("9876543210", (profile.binding.phoneText as TextView).text.toString())
        assertEquals("Jaipur", (profile.binding.districtText as TextView).text.toString())
        // The id comes from the sign-in, user 7.
        assertEquals("7", profile.userId)

        // Only user 1 exists, so signed-in user 7 gets the no-data layout.
        val unknown = shown<ProfileFragment>(R.id.nav_profile, "users {\"id\":\"1\",\"name\":\"Someone else\"}")
        AppScreens.settle { unknown.binding.noDataLayout.visibility == View.VISIBLE }
        assertEquals(View.GONE, unknown.binding.profileLayout.visibility)
    }
}
