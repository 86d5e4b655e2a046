@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package node

/** Compose's snapshot observer of an owner (a compose view), under the name the callbacks use. */
typealias SnapshotObserver = androidx.compose.ui.node.OwnerSnapshotObserver
