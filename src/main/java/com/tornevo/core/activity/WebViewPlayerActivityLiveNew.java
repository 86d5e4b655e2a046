package com.tornevo.core.activity;

import com.jaredrummler.materialspinner.MaterialSpinner;

import java.util.ArrayList;

/** The web player of a token-protected class (opened by HolderH with its url and the class's extras). */
public class WebViewPlayerActivityLiveNew extends CustomAppCompatActivity {
    // No screen reaches this handler (ActionDispatcher names it); it does nothing here.
    public static void onSpinnerItemSelected(WebViewPlayerActivityLiveNew activity, ArrayList items,
            MaterialSpinner spinner, int position, long id, String item) {
    }
}
