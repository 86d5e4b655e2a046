package com.github.islamkhsh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** Stand-in for the card slider library's page indicator (not on Maven Central): a plain row. */
public class CardSliderIndicator extends LinearLayout {
    public CardSliderIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
