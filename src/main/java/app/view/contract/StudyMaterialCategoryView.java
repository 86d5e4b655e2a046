/*
 * Takes two raw category lists, a selected category string through categorizedOnClick, and a
 * boolean that toggles the no-data layout.
 */
package app.view.contract;

import java.util.List;

public interface StudyMaterialCategoryView extends BaseView {
    void setCategory(List category);
    void setStudyMaterialUniqueCategory(List studyMaterialCategoryModellist);
    void categorizedOnClick(String selectedCategory);
    void setNoDataLayout(boolean visibility);
}
