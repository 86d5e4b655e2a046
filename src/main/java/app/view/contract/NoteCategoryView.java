/*
 * Receives a typed list of NoteCategoryModel entries, and a single category through
 * moveToNoteList.
 */
package app.view.contract;

import com.tornevo.core.model.NoteCategoryModel;

import java.util.ArrayList;

public interface NoteCategoryView extends BaseView {
    void setCategory(ArrayList<NoteCategoryModel> noteCategories);
    void moveToNoteList(NoteCategoryModel noteCategory);
}
