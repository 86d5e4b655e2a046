/*
 * Passes a raw list of filtered results to instructorSearchResult.
 */
package app.view.contract;

import java.util.List;

public interface InstructorSearchView extends BaseView {
    void instructorSearchResult(List filteredData);
}
