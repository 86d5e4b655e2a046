/*
 * Starts this activity to host a fragment named at runtime, putting the fragment class name, its
 * argument bundle and an animation code into the intent, then sets the enter and exit transition
 * from that code. When a later intent reaches the running activity, its argument bundle goes to
 * the main fragment if that fragment is a ZappAppFragment.
 */
package us.zoom.zapp.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.belrozo.videobox.SimpleActivity

import us.zoom.proguard.ActivityAnimationHelper
import us.zoom.proguard.ActivityLauncher
import us.zoom.videomeetings.R

class ZappAppActivity : SimpleActivity() {
    companion object {
        /**
         *
         * @param activity The activity
         * @param fragmentClass The fragment class name as String
         * @param fragmentArguments The arguments passed to the fragment
         * @param requestCode Request Code
         * @param animType the animation type of showing the activity
         */
        fun startFragment(
            activity: Activity,
            fragmentClass: String?,
            fragmentArguments: Bundle?,
            requestCode: Int,
            animType: Int
        ) {
            // These extra keys must match the ones read back, such as "fragmentArguments" in
            // onNewIntent.
            val intent = Intent(activity, ZappAppActivity::class.java).apply {
                putExtra("fragmentClass", fragmentClass)
                putExtra("fragmentArguments", fragmentArguments)
                putExtra("animType", animType)
            }
            // The transition is set right after the launch call, the order the platform's
            // pending-transition override expects.
            ActivityLauncher.startActivityForResult(activity, intent, requestCode)
            // 1: from bottom, 2: fade, 3: enlarge, anything else: from right
            when (animType) {
                1 -> ActivityAnimationHelper.overridePendingTransition(
                    activity,
                    R.anim.zm_slide_in_bottom,
                    R.anim.zm_fade_out
                )
                2 -> ActivityAnimationHelper.overridePendingTransition(
                    activity,
                    R.anim.zm_fade_in,
                    R.anim.zm_fade_out
                )
                3 -> ActivityAnimationHelper.overridePendingTransition(
                    activity,
                    R.anim.zm_enlarge_in,
                    R.anim.zm_enlarge_out
                )
                // Code 0 uses the same slide-from-right pair as the else branch.
                0 -> ActivityAnimationHelper.overridePendingTransition(
                    activity,
                    R.anim.zm_slide_in_right,
                    R.anim.zm_slide_out_left
                )
                else -> ActivityAnimationHelper.overridePendingTransition(
                    activity,
                    R.anim.zm_slide_in_right,
                    R.anim.zm_slide_out_left
                )
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The main fragment is looked up again for each new intent, and a fragment of any other
        // type gets nothing.
        val f = findMainFragment()
        if (f is ZappAppFragment) {
            // Only the argument bundle is passed on; the fragmentClass and animType extras of the
            // new intent are not read here.
            f.onNewIntent(intent?.getBundleExtra("fragmentArguments"))
        }
    }
}
