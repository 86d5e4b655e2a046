package app.transition

import android.view.View
import androidx.collection.ArrayMap

/** The shared views of a fragment transition, by transition name. */
typealias SharedViewMap = ArrayMap<String, View>
