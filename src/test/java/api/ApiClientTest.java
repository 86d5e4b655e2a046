package api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.tornevo.core.Appx;
import com.tornevo.core.utils.UserPrefs;

import backend.LocalBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {
    private LocalBackend backend;

    @Before
    public void signIn() throws Exception {
        backend = LocalBackend.start();
        // Cleared so that records(...).get(0) below is this test's own request.
        backend.clear();
        ApiClient.instance = null; // the client keeps the preferences of the Application it was built in
        // commit() rather than apply(), so the credentials are on disk before the first request
        // builds its headers.
        Appx.getContext().getSharedPreferences(UserPrefs.PREFS, Context.MODE_PRIVATE).edit()
                .putString(UserPrefs.USER_ID, "17").putString(UserPrefs.TOKEN, "tok-17").commit();
    }

    @Test
    public void requestsCarryTheUsersAuthHeaders() throws Exception {
        // Only the amount "499" and the user "17" are checked; the other arguments just fill the
        // call's positions.
        boolean ok = ApiClient.getInstance().getChannelApi().generatePaymentLink("app", "17", "Course", "5", "1",
                "9876543210", "499", "", "", ApiClient.BASE_URL, "", "0", "0", "", "", "", "", "", "0", "", "", "",
                "", "", "1", "", "", "0", "", "", "", "", "").execute().isSuccessful();
        assertTrue(ok);
        Map<String, String> sent = backend.records("post/generatePaymentLink").get(0);
        // The auth key is the same for every user, while the user id and token come from the
        // preferences written in signIn.
        assertEquals("AUTH_KEY_PLACEHOLDER", sent.get("header:auth-key"));
        assertEquals("17", sent.get("header:user-id"));
        assertEquals("tok-17", sent.get("header:authorization"));
        assertEquals("499", sent.get("amount"));
    }

    @Test
    public void authorizeFalseSendsNoAuthHeadersAndNoMarker() throws Exception {
        boolean ok = ApiClient.getInstance().getChannelApi().getJsonByUrl("get/omr").execute().isSuccessful();
        // The call fails, yet it still reaches the backend, as the record read below shows.
        assertFalse(ok);
        Map<String, String> sent = backend.records("get/omr").get(0);
        assertNull(sent.get("header:auth-key"));
        assertNull(sent.get("header:authorization"));
        // Nor does the marker that opted this call out of auth go out as a header.
        assertNull(sent.get("header:authorize"));
    }
}
