package com.tornevo.core.model;

/** A course a teacher sells, as get/course_by_teacher_id lists it. */
public class TeacherPaidCourseModel extends CourseModel {
}
