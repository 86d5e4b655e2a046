/*
 * Receives two raw lists, one for paid results and one for free results, or a message for the
 * no-result layout.
 */
package app.view.contract;

import java.util.List;

public interface EligibilityView extends BaseView {
    void setEligibilityListView(List paidResultsList, List freeResultsList);
    void setNoResultLayout(String message);
}
