/*
 * Takes a loading flag, a raw list of notes, and a second raw list through setUniqueCategories.
 */
package app.view.contract;

import java.util.List;

public interface NotesView extends BaseView{
    void loading(boolean visibility);
    void setNotes(List notes);
    void setUniqueCategories(List allNotes);
}
