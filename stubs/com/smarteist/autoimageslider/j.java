package com.smarteist.autoimageslider;

import android.view.View;

/** Stand-in for the image slider's page transformer (library not on Maven Central): d moves a page for its position. */
public interface j {
    void d(View page, float position);
}
