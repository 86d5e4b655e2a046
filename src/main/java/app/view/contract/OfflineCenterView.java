/*
 * Centers arrive as a raw List, while center courses arrive as a typed OfflineCenterCourseModel
 * list. A single selected course is passed on its own.
 */
package app.view.contract;

import com.tornevo.core.model.OfflineCenterCourseModel;

import java.util.List;

public interface OfflineCenterView extends BaseView {
    void setCenters(List list);
    void setCenterCourses(List<OfflineCenterCourseModel> list);
    void setSelectedCourse(OfflineCenterCourseModel course);
}
