/*
 * Opens and hides an OTP dialog, and shows a single TeacherPaidCourseModel.
 */
package app.view.contract;

import com.tornevo.core.model.TeacherPaidCourseModel;

public interface TeacherOtpView extends BaseView {
    void openOTPDialog();
    void hideOTPDialog();
    void showPaidCourse(TeacherPaidCourseModel paidCourse);
}
