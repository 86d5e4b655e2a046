package us.zoom.zapp.fragment

import us.zoom.proguard.VerifyUrlResult

// Bound reference to the component's handler for verified zapp page results.
internal fun ZappAppComponent.verifiedZappPageObserver(): (VerifyUrlResult) -> Unit =
    ::handleVerifyUrlResult
