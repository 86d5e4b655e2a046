package us.zoom.proguard

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/** The meeting's scene switches (the shown scene's number) that an app panel in a meeting follows. */
object ZappSceneProvider {
    /**
     * One process-wide LiveData with no initial value, so observers get nothing until a scene is
     * set.
     */
    private val scenes = MutableLiveData<Int>()

    /** The scene switches of the meeting the view is shown in. */
    @JvmStatic
    fun from(view: View): LiveData<Int>? = scenes
}

/** Follows the meeting's scene switches for an app panel. */
class ZappSceneSwitchedListener : Observer<Int> {
    override fun onChanged(value: Int) {
        ZmLog.i("ZappSceneSwitchedListener", "scene switched to $value")
    }
}
