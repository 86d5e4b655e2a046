package com.tornevo.core.activity;

/** Plays a recorded class's video (opened by HolderH with its url and the class's extras). */
public class LivePlayer1Activity extends CustomAppCompatActivity {
}
