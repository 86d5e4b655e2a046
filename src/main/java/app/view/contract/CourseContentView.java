/*
 * Takes five lists through separate setters and a boolean to toggle loading. The lists are raw, so
 * each implementer must cast the elements itself.
 */
package app.view.contract;

import java.util.List;

public interface CourseContentView extends BaseView {
    void setCourseSubjects(List courseSubjects);
    void setAllRecorded(List allRecorded);
    void setAllConcept(List allConcepts);
    void setAllTopics(List allTopics);
    void setFreeContent(List freeContent);

    void loading(boolean visibility);
}
