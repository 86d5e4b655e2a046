package com.tornevo.core.model;

import java.util.List;

/** The courses the backend lists as the user's own. */
public class LiveMyCourseResponse {
    /**
     * CourseResponseModel extends this class, so changing this field changes both answers.
     */
    public List<CourseModel> data;
}
