/*
 * Receives a raw list of categories, and a no-argument notice once the category has been updated.
 */
package app.view.contract;

import java.util.List;

public interface UserCategoryView extends BaseView {
    void setUserAppCategories(List categoryList);
    void userCategoryUpdated();
}
