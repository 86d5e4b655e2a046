/*
 * Receives recorded comments as a single raw list.
 */
package app.view.contract;

import java.util.List;

public interface RecordedCommentsView extends BaseView {
    void setRecordedComments(List recordedComments);
}
