package app.async

// The cached sign-in profile that ContentBinding.setCurrentProfile keeps and broadcasts.
typealias UserProfile = com.facebook.Profile
