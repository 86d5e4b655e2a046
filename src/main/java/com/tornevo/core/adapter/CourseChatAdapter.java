package com.tornevo.core.adapter;

import android.app.Activity;

/** The study-material list of a course; its rows read the currency sign from its activity. */
public class CourseChatAdapter {
    public Activity activity;
}
