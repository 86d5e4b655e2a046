package com.belrozo.videobox.conference.ui;

import androidx.fragment.app.FragmentActivity;

/** The conference in picture-in-picture: a plain activity. */
public class ZmConfPipActivity extends FragmentActivity {
}
