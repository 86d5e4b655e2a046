/*
 * Receives eight market data payloads through separate setters. Six of them arrive as raw Lists,
 * so each implementer casts the elements itself, while featured stocks and the Sensex and Nifty
 * data arrive as typed models.
 */
package app.view.contract;

import com.tornevo.core.model.FeatureStocksDataModel;
import com.tornevo.core.model.SensexNiftyResponseModel;

import java.util.List;

public interface MarketDataView extends BaseView {
    void setFeaturedStocksData(FeatureStocksDataModel featureStocksDataModel);
    void setTrendingNewsData(List trendingNewsList);
    void setCommoditiesData(List trendingCommodities);
    void setCurrencies(List currencyData);
    void setTopGainersData(List topGainersList);
    void setTopLoosersData(List topLoosersList);
    /**
     * setSearchData uses the same raw List form as the other lists, so the compiler cannot tell
     * search results apart from them.
     */
    void setSearchData(List res);
    void setSensexNiftyData(SensexNiftyResponseModel res);
}
