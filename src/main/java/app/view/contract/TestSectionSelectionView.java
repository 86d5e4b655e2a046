/*
 * Mixes queries and commands over TestSectionServerModel: isSectionSelected asks the implementer
 * for the selection state, and swapSelectedTestSectionModel changes it. Two boolean flags drive
 * the maximum-selection message and the next button.
 */
package app.view.contract;

import com.tornevo.core.model.TestSectionServerModel;

import java.util.List;

public interface TestSectionSelectionView extends BaseView {
    boolean isSectionSelected(TestSectionServerModel model);
    void swapSelectedTestSectionModel(TestSectionServerModel model);
    void showMaximumSelectionMessage(boolean b);
    /**
     * The sections arrive as a typed list, the same model type used by the selection query.
     */
    void setView(List<TestSectionServerModel> testSections);
    void activateNextButton(boolean b);
}
