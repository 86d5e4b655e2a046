package com.tornevo.core.activity;

/** A special class's recorded links (opened by HolderH; the reduced class is in the saved string). */
public class StreamingActivity extends CustomAppCompatActivity {
}
