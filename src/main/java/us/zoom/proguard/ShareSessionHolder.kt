package us.zoom.proguard

/** A share source as a subscription of the share session: two holders of equal sources are equal. */
data class ShareSessionHolder(val shareSource: ShareSource)
