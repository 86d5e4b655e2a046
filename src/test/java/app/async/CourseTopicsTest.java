package app.async;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessaging;
import com.tornevo.core.model.CourseModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;

@RunWith(RobolectricTestRunner.class)
public class CourseTopicsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static CourseModel course(String slug, String id) {
        CourseModel course = new CourseModel();
        course.setCourseSlug(slug);
        course.setId(id);
        return course;
    }

    @Test
    public void syncSubscribesCourseAndRoomTopicsAndDropsThoseOfLeftCourses() {
        // One messaging instance is read throughout, so its topics reflect all three calls.
        FirebaseMessaging messaging = FirebaseMessaging.getInstance();
        // A course gives two topics: one from its slug and a room topic built from its id.
        new ContentBinding(context).syncCourseTopics("COURSE_TOPICS", Collections.singletonList(course("abc", "7")));
        assertEquals(new LinkedHashSet<>(Arrays.asList("com.padhle-abc", "com.padhle-abc-room_7")), messaging.getTopics());

        // The second sync replaces the set: topics of a course no longer listed are dropped.
        new ContentBinding(context).syncCourseTopics("COURSE_TOPICS", Collections.singletonList(course("xyz", "9")));
        assertEquals(new LinkedHashSet<>(Arrays.asList("com.padhle-xyz", "com.padhle-xyz-room_9")), messaging.getTopics());

        // unsubscribeAll leaves the set empty.
        new ContentBinding(context).unsubscribeAll();
        assertEquals(Collections.emptySet(), messaging.getTopics());
    }
}
