package com.tornevo.core.model;

/** A list of courses as the backend sends it (its data), the same body the my-courses answer is read as. */
public class CourseResponseModel extends LiveMyCourseResponse {
}
