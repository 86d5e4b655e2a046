package com.tornevo.core.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static testing.AppScreens.backend;
import static testing.AppScreens.list;
import static testing.AppScreens.main;
import static testing.AppScreens.openDrawerItem;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A current-affairs title written for a named font is shown in it (TypefaceResolver). */
@RunWith(RobolectricTestRunner.class)
public class CurrentAffairsFontTest {
    /**
     * The rows come in backend order, so child 0 is Budget with a named font and child 1 is Digest
     * with none.
     */
    @Test
    public void aTitleIsShownInTheFontItNames() throws Exception {
        backend("bottom_navigation {\"type\":\"MY_COURSES\",\"title\":\"My courses\",\"position\":1}",
                "current_affairs {\"type\":\"1\",\"title\":\"Budget\",\"font\":\"Kruti Dev 010\"}",
                "current_affairs {\"type\":\"1\",\"title\":\"Digest\"}");
        MainActivity activity = main();
        openDrawerItem(activity, R.id.nav_current_affairs);
        RecyclerView items = list(activity);
        assertEquals(2, items.getChildCount());
        // The named font must resolve to the bundled font resource. A title that names no font
        // keeps Typeface.DEFAULT.
        assertSame(ResourcesCompat.getFont(activity, R.font.kruti_dev_010), ((TextView) items.getChildAt(0)).getTypeface());
        assertSame(Typeface.DEFAULT, ((TextView) items.getChildAt(1)).getTypeface());
    }
}
