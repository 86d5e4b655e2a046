package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.tornevo.core.fragment.TeacherCoursesFragment;

/**
 * A teacher's screen: the teacher's courses (TeacherCoursesFragment) for the teacher id it is opened with. The
 * input click that ViewClickListener names is no part of the tree's code, so it does nothing here.
 */
public class TeacherDetailsActivity extends CustomAppCompatActivity {
    /** The Intent extra naming the teacher. */
    public static final String TEACHER_ID = "teacher_id";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On re-creation the fragment manager restores the fragment with its state. Replacing it
        // again would throw that state away.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, TeacherCoursesFragment.of(getIntent().getStringExtra(TEACHER_ID)))
                    .commitNow();
        }
    }

    /**
     * The parameters stay in the order ViewClickListener names them; the body stays empty.
     */
    public static void onInputClicked(TeacherDetailsActivity activity, EditText input, View view) {
    }
}
