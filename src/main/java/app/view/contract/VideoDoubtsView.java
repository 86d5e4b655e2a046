/*
 * Receives the user's video doubts as a single raw list.
 */
package app.view.contract;

import java.util.List;

public interface VideoDoubtsView extends BaseView {
    void setUserVideoDoubts(List userVideoDoubts);
}
