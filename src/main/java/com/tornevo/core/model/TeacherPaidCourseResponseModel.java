package com.tornevo.core.model;

import java.util.List;

/** A teacher's paid courses as the backend lists them. */
public class TeacherPaidCourseResponseModel {
    /**
     * No default list is given, so data is null when the body omits it.
     */
    public List<TeacherPaidCourseModel> data;
}
