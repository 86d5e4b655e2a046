package us.zoom.proguard

import us.zoom.libtools.storage.PreferenceUtil

/** The annotation snapshots' folder. */
object SnapshotFileHelper {
    private const val TAG = "SnapshotFileHelper"

    /** Takes the folder setting as it now stands; later saves use it. */
    @JvmStatic
    fun refresh() {
        ZmLog.info(TAG, "snapshot path: %s", PreferenceUtil.readStringValue("sdk_annotation_snapshot_path", ""))
        // Cleared once the setting is read; isRefreshNeeded stays false until it is set again.
        SnapshotConfig.getInstance().refreshNeeded = false
    }
}
