package com.tornevo.core.activity;

/** A screen that push notifications open; the tree holds none of its own code. */
public class VideoRedirectActivity extends CustomAppCompatActivity {
}
