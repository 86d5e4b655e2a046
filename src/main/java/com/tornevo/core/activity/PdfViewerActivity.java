package com.tornevo.core.activity;

/** The PDF viewer that study materials open (extras title, url, save_flag); the tree holds none of its own code. */
public class PdfViewerActivity extends CustomAppCompatActivity {
}
