/*
 * Receives linked courses as one raw list whose parameter is named batchModels.
 */
package app.view.contract;

import java.util.List;

public interface LinkedCourseView extends BaseView {
    void setLinkedCourse(List batchModels);
}
