package com.tornevo.core.activity;

import com.tornevo.core.model.DoubtExamDataModel;
import com.tornevo.core.model.TeacherModel;

/** The screen to ask a doubt: its exam and teacher pickers label each entry by name. */
public class AddDoubtActivity extends CustomAppCompatActivity {
    /**
     * A null exam throws; the name is shown as it stands.
     */
    public static String examLabel(DoubtExamDataModel exam) {
        return exam.getExamName();
    }

    public static String teacherLabel(TeacherModel teacher) {
        return teacher.getName();
    }
}
