package orientation

import android.content.res.Configuration

/**
 * Screen orientations as the PiP state reports them.
 */
object ButtonSize {
    /**
     * The platform's own constant, so it compares directly with Configuration.orientation.
     */
    const val PORTRAIT = Configuration.ORIENTATION_PORTRAIT
}
