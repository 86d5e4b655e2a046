/*
 * setVideoLinks is overloaded to take either a Request list or a single Request for an
 * AllRecordModel. fetchVimeoUrls receives the record on its own.
 */
package app.view.contract;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.Request;

import java.util.List;

public interface VimeoLinksView extends BaseView {
    void setVideoLinks(AllRecordModel allRecordModel, List<Request> requests);
    /**
     * Calling setVideoLinks with a literal null as the second argument does not compile, because
     * it is ambiguous between the two overloads unless the null is cast.
     */
    void setVideoLinks(AllRecordModel allRecordModel, Request request);
    void fetchVimeoUrls(AllRecordModel allRecordModel);

}
