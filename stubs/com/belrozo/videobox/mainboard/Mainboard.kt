package com.belrozo.videobox.mainboard

/**
 * Stand-in for the meeting SDK's native mainboard (the JNI wrapper of the meeting engine), which
 * cannot be had: it keeps whether the engine was started (it is initialized then), the PBX extension
 * number it is given, and builds no neon variant.
 */
class Mainboard : IMainBoard {
    var isStarted = false
        private set

    var pbxExtensionNumber: String? = null
        private set

    val isInitialized: Boolean
        get() = isStarted

    fun setPBXExtensionNumber(number: String?) {
        pbxExtensionNumber = number
    }

    fun isNeonSupported(): Boolean = false

    fun startup(packageName: String, appModule: String, config: ByteArray, args: Array<String>, processType: Int) {
        isStarted = true
    }

    fun cleanup() {}

    fun shutdown() {
        isStarted = false
    }
}
