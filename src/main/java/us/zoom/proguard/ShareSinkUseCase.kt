package us.zoom.proguard

/** The share sink's use case on the share source repository; the view model holds it, and calls nothing on it yet. */
class ShareSinkUseCase(private val shareSourceRepository: ShareSourceRepository)
