/*
 * Receives stock companies as a single raw list.
 */
package app.view.contract;

import java.util.List;

public interface StockCompanyView extends BaseView {
    void setStockCompanies(List stockCompanies);
}
