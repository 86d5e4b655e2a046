/*
 * Declares five callbacks: three take YoutubeSubsciptionData, getYoutubeOneTimeoken takes a
 * CustomResponse, and youtubeApidata takes a ChannelDataResponse.
 */
package app.view.contract;

import com.tornevo.core.model.ChannelDataResponse;
import com.tornevo.core.model.CustomResponse;
import com.tornevo.core.model.YoutubeSubsciptionData;

public interface YoutubeSubscriptionView extends BaseView {
    /**
     * These methods return void even though some names start with get, so the data comes in as
     * arguments rather than as return values.
     */
    void getYoutubeSubscriptionData(YoutubeSubsciptionData youtubeSubsciptionData);
    void youtubeApidataFromWeb(YoutubeSubsciptionData data);
    void getYoutubeOneTimeoken(CustomResponse response);
    void youtubeApidataFromWebDisconnect(YoutubeSubsciptionData data);
    void youtubeApidata(ChannelDataResponse channelDataResponse);
}
