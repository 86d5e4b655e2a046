/*
 * Receives InstantDoubtsData and an InstantDoubtsAnswerModel through separate setters.
 */
package app.view.contract;

import com.tornevo.core.model.InstantDoubtsAnswerModel;
import com.tornevo.core.model.InstantDoubtsData;

public interface InstantDoubtsView extends BaseView {
    void setInstantDoubts(InstantDoubtsData data);
    void setAnswer(InstantDoubtsAnswerModel answers);
    /**
     * The upload result arrives as a success flag together with the url and question strings in a
     * single call.
     */
    void uploadStatus(boolean isSuccess, String url, String question);

}
