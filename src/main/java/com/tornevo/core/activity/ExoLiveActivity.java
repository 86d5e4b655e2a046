package com.tornevo.core.activity;

/** Plays a live class's stream with quality selection (opened by HolderH with the stream's url and the class's extras). */
public class ExoLiveActivity extends CustomAppCompatActivity {
}
