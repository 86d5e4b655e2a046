/*
 * setView takes a typed list of strings, unlike the raw lists used by similar views.
 */
package app.view.contract;

import java.util.List;

public interface ListDataView extends BaseView {
    void setView(List<String> list);
}
