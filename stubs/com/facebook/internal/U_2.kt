package com.facebook.internal

import android.app.Activity
import android.content.Intent

/** Stand-in for the Facebook SDK's internal activity starter (not public in the served SDK). */
interface U_2 {
    fun h(): Activity?

    fun startActivityForResult(intent: Intent, requestCode: Int)
}
