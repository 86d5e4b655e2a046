/*
 * Declares six calls for the result flow: moveToTest with a flag named clear, an error notice, a
 * TestOmrModel for the result, rank details from a UserRankItem, UI setup, and close.
 */
package app.view.contract;

import com.tornevo.core.model.TestOmrModel;
import com.tornevo.core.model.UserRankItem;

public interface OmrTestResultView extends BaseView {
    void moveToTest(boolean clear);
    void errorGeneratingReport();
    void moveToResult(TestOmrModel model);
    void setUi();
    void setUserRankDetails(UserRankItem userRankItem);
    void close();
}
