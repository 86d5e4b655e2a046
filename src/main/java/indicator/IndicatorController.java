/*
 * Stores indicator data on a binding, then refreshes the page indicator view.
 */
package indicator;

import app.core.handler.MultiTypeCallback;

import binding.IndicatorBinding;

import model.IndicatorData;

public final class IndicatorController {

    public IndicatorBinding binding;

    public com.rd.PageIndicatorView indicatorView;

    public MultiTypeCallback dataHolder;



    /**
     * The data is written before the view is notified, so the refresh reads the new value;
     * binding.delegate must be an IndicatorBinding or the cast throws.
     */
    public final void setIndicatorData(IndicatorData indicatorData) {
        ((IndicatorBinding) binding.delegate).data = indicatorData;
        indicatorView.onIndicatorUpdated();
    }


}
