/*
 * Takes a TestSubjectiveModel, an int tab position, and a refresh call with no arguments.
 */
package app.view.contract;

import com.tornevo.core.model.TestSubjectiveModel;

public interface SubjectiveTestView extends BaseView {
    void setView(TestSubjectiveModel testSubject);
    void setTabPosition(int position);
    void refresh();
}
