package com.tornevo.core.activity;

import android.os.Bundle;

/** A course's study material. */
public class StudyMaterialActivity extends CustomAppCompatActivity {
    /** The material's details, once a worker has read them. */
    public Bundle details;

    /** A worker read the material's details (WorkerRunnable kind 28): the screen keeps them. */
    public static void onBundleReady(StudyMaterialActivity activity, Bundle bundle) {
        // A later bundle replaces the earlier one. details stays null until the first arrives.
        activity.details = bundle;
    }
}
