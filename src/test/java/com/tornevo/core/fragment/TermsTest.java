package com.tornevo.core.fragment;

import static org.junit.Assert.assertEquals;
import static testing.AppScreens.backend;
import static testing.AppScreens.main;
import static testing.AppScreens.openDrawerItem;
import static testing.AppScreens.settle;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.tornevo.core.R;
import com.tornevo.core.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** A test's terms (drawer item Test terms). */
@RunWith(RobolectricTestRunner.class)
public class TermsTest {
    @Test
    public void theTermsPageOpensInTheWebView() throws Exception {
        // The row gives test title 1 its terms page; that exact URL must be the one the web view
        // loads.
        backend("test_terms {\"testtitleid\":\"1\",\"termsUrl\":\"https://files.example/terms/1.html\"}");
        MainActivity activity = main();
        openDrawerItem(activity, R.id.nav_test_terms);
        View content = activity.findViewById(R.id.terms_content);
        // The content only turns visible once the backend's answer has been handled, so the URL is
        // checked after that.
        settle(() -> content.getVisibility() == View.VISIBLE);
        assertEquals("https://files.example/terms/1.html", Shadows.shadowOf((WebView) activity.findViewById(R.id.terms_web)).getLastLoadedUrl());
        assertEquals(View.GONE, activity.findViewById(R.id.terms_placeholder).getVisibility());
    }

    @Test
    public void withoutTermsTheMessageShowsInsteadOfThePage() throws Exception {
        // With no rows the terms request fails, and the failure message is shown while the content
        // stays hidden.
        backend();
        MainActivity activity = main();
        openDrawerItem(activity, R.id.nav_test_terms);
        TextView message = activity.findViewById(R.id.terms_message);
        settle(() -> message.getVisibility() == View.VISIBLE);
        assertEquals(activity.getString(R.string.request_failed), message.getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.terms_content).getVisibility());
    }
}
