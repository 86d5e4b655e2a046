package com.belrozo.videobox.mainboard

/**
 * Stand-in for the meeting SDK's native mainboard (the JNI wrapper of the meeting engine), which
 * cannot be had: it keeps whether the engine was started and builds no neon variant.
 */
class Mainboard {
    var isStarted = false
        private set

    fun isNeonSupported(): Boolean = false

    fun startup(packageName: String, appModule: String, config: ByteArray, args: Array<String>, processType: Int) {
        isStarted = true
    }

    fun cleanup() {}

    fun shutdown() {
        isStarted = false
    }
}
