package com.tornevo.core.activity;

/**
 * A screen that MultiEventHandler names; the tree holds none of its own code, and no screen launches
 * its permission or contract requests, whose result handlers therefore do nothing here.
 */
public class AadhaarActivity extends CustomAppCompatActivity {
    public static void onPermissionResult(Boolean granted) {
    }

    public static void onContractResult(Boolean result) {
    }
}
