package scanner

import android.app.Activity

/** The barcode scanner's capture as its error dialog reads it (the library keeps its activity private): the screen it runs in. */
class CaptureHost(@JvmField val activity: Activity)
