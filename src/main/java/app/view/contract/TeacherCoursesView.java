/*
 * Receives a typed TeacherPaidCourseModel list and one selected course. A separate call with no
 * arguments signals the no-connection layout.
 */
package app.view.contract;

import com.tornevo.core.model.TeacherPaidCourseModel;

import java.util.List;

public interface TeacherCoursesView extends BaseView {
    void setPaidCourses(List<TeacherPaidCourseModel> paidCourses);
    void showSelectedCourse(TeacherPaidCourseModel paidCourse);
    void setLayoutForNoConnection();
}
