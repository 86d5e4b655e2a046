/*
 * Passes a protection flag, a course id and an int position together in a single call.
 */
package app.view.contract;

public interface PermissionView extends BaseView {
    void setPermission(boolean isExtremeProtectedCourseModel, String courseId, int position);
}
