/*
 * Receives the subjects as a typed TestSubjectiveModel list.
 */
package app.view.contract;

import com.tornevo.core.model.TestSubjectiveModel;

import java.util.List;

public interface TestSubjectView extends BaseView {
    void setTestSeriesSubject(List<TestSubjectiveModel> testSubjectList);
}
