package com.belrozo.videobox

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import us.zoom.uicommon.activity.ZMActivity

/** An activity that shows one fragment, named by its class, with the arguments it is given. */
open class SimpleActivity : ZMActivity() {
    /** Back and keyboard events a shown fragment may take. */
    interface BackKeyListener {
        fun onSearchRequested(): Boolean

        fun onBackPressed(): Boolean

        fun onTipLayerTouched(): Boolean

        fun onKeyboardClosed()

        fun onKeyboardOpen()
    }

    /** The fragment the activity shows. */
    fun findMainFragment(): Fragment? = supportFragmentManager.findFragmentById(android.R.id.content)

    /** The shown fragment takes the back press that the activity keeps. */
    override fun onBackKept() {
        (findMainFragment() as? us.zoom.uicommon.fragment.ZMILazyLoadFragment)?.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on a fresh start: after recreation the fragment manager restores the fragment, and
        // adding again would duplicate it.
        if (savedInstanceState == null) {
            // Without a fragment class name, the activity closes at once.
            val name = intent.getStringExtra(EXTRA_FRAGMENT) ?: return finish()
            // Uses the manager's factory, so a custom factory set on it applies; an unknown class
            // throws.
            val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, name)
            fragment.arguments = intent.getBundleExtra(EXTRA_ARGS)
            // Tagged with its class name, the same tag that applyTransaction uses.
            supportFragmentManager.beginTransaction().add(android.R.id.content, fragment, name).commit()
        }
    }

    companion object {
        private const val EXTRA_FRAGMENT = "fragmentClass"
        private const val EXTRA_ARGS = "fragmentArguments"
        private const val CALLER_TAG = "simpleActivityCaller"

        /** The activity's own (view-less) fragment, for opening pages from the activity itself for its result. */
        @JvmStatic
        fun callerIn(activity: FragmentActivity): Fragment {
            val manager = activity.supportFragmentManager
            // An existing caller is reused; commitNow makes a new one findable at once, so a
            // second call adds no duplicate.
            return manager.findFragmentByTag(CALLER_TAG)
                ?: Fragment().also { manager.beginTransaction().add(it, CALLER_TAG).commitNow() }
        }

        /** The shown fragment takes the content, under its class name (as onCreate adds it). */
        @JvmStatic
        fun applyTransaction(activity: SimpleActivity?, fragment: Fragment?, transaction: us.zoom.proguard.SafeTransaction?) {
            // Uses add, not replace, so fragments already in the content stay.
            if (fragment != null) transaction?.add(android.R.id.content, fragment, fragment.javaClass.name)
        }

        /** Opens the fragment class in a SimpleActivity for the caller's result under the request code. */
        @JvmStatic
        @JvmOverloads
        fun show(from: Fragment?, fragmentClass: String, args: Bundle?, requestCode: Int, animType: Int, showAsSheet: Boolean = false, flags: Int = 0) {
            from ?: return
            val intent = Intent(from.requireContext(), SimpleActivity::class.java)
                .putExtra(EXTRA_FRAGMENT, fragmentClass).putExtra(EXTRA_ARGS, args)
            // The result comes back to from's onActivityResult under requestCode.
            from.startActivityForResult(intent, requestCode)
        }

        /** Opens the fragment class in a SimpleActivity from an activity (the app's drawer). */
        @JvmStatic
        fun show(from: Activity, fragmentClass: String, args: Bundle?) {
            // No result is asked for, and no task flag is added, so from must be an activity.
            from.startActivity(Intent(from, SimpleActivity::class.java).putExtra(EXTRA_FRAGMENT, fragmentClass).putExtra(EXTRA_ARGS, args))
        }
    }
}
