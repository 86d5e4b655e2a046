/*
 * Takes either a no-argument empty-state call or a typed list of strings.
 */
package app.view.contract;

import java.util.List;

public interface EmptyListView extends BaseView {
    void setEmptyList();
    void setList(List<String> stringList);
}
