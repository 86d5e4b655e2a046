package com.google.firebase.installations

/** Stand-in for Firebase Installations' auth token result (not served): the token (a). */
class InstallationTokenResult(private val token: String) {
    fun a(): String = token
}
