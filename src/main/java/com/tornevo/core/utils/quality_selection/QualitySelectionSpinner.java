package com.tornevo.core.utils.quality_selection;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Spinner;

/**
 * The spinner that lists a video's quality choices.
 */
public class QualitySelectionSpinner extends Spinner {
    public QualitySelectionSpinner(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls the two-argument constructor, so this one is needed to declare the
     * view in XML.
     */
    public QualitySelectionSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
