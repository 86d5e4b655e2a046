package com.tornevo.core.activity;

/** Shows a web page (opened by HolderH with its url). */
public class WebViewActivity extends CustomAppCompatActivity {
}
