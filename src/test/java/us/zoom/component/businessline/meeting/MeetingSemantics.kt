package us.zoom.component.businessline.meeting

import android.view.ViewGroup
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.util.concurrent.TimeUnit
import org.robolectric.shadows.ShadowLooper
import testing.semanticsNodes

/** The semantics nodes of the meeting screen's Compose content, once pending changes are applied. */
internal fun meetingNodes(activity: ZmMainMeetingActivity): List<SemanticsNode> {
    // Pending snapshot writes are applied so recomposition is scheduled, and the 100 ms idle lets
    // the frame run before nodes are read.
    Snapshot.sendApplyNotifications()
    ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
    // Relies on the ComposeView being the first child of the content frame, and on its own first
    // child being the view root that exposes semantics.
    val compose = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
    return (compose.getChildAt(0) as ViewRootForTest).semanticsNodes()
}

/** The texts and content descriptions the nodes show. */
internal fun List<SemanticsNode>.texts() = flatMap {
    (it.config.getOrNull(SemanticsProperties.Text)?.map { t -> t.text } ?: emptyList()) +
        (it.config.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList())
}
