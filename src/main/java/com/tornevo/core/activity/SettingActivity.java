package com.tornevo.core.activity;

/** The settings screen that the app's dialogs open; the tree holds none of its own code. */
public class SettingActivity extends CustomAppCompatActivity {
}
