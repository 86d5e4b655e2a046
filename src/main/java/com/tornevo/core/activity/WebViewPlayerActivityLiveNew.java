package com.tornevo.core.activity;

/** The web player of a token-protected class (opened by HolderH with its url and the class's extras). */
public class WebViewPlayerActivityLiveNew extends CustomAppCompatActivity {
}
