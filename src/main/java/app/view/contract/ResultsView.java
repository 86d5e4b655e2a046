/*
 * Receives a raw list of results, or a no-argument call when there is no result.
 */
package app.view.contract;

import java.util.List;

public interface ResultsView extends BaseView {
    void setResults(List resultModels);
    void noResult();
}
