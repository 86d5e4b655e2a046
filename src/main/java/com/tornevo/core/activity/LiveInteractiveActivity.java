package com.tornevo.core.activity;

/** The interactive live class (opened by HolderH for a live class of live type 2). */
public class LiveInteractiveActivity extends CustomAppCompatActivity {
}
