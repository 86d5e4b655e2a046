/*
 * Receives instructors as a single raw list.
 */
package app.view.contract;

import java.util.List;

public interface InstructorsView extends BaseView {
    void setInstructors(List value);
}
