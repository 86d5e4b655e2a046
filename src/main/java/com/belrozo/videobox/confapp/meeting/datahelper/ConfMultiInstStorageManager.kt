package com.belrozo.videobox.confapp.meeting.datahelper

/** Values shared by the meeting's conference instances and its picture-in-picture window. */
class ConfMultiInstStorageManager private constructor() {
    /** A normal share source as (conf inst type, user id, share source id). */
    class SharedStorage {
        /**
         * Only the setters below change these values; from outside they are read-only.
         */
        var isProctoringEnterFullShareScreen: Boolean = false
            private set
        /**
         * Null means no normal share source is kept for the conference.
         */
        var normalShareSourceInConf: Triple<Int, Long, Long>? = null
            private set
        /**
         * Null means no normal share source is kept for the picture-in-picture window.
         */
        var normalShareSourceInPip: Triple<Int, Long, Long>? = null
            private set

        fun setProctoringEnterFullShareScreen(isOn: Boolean) {
            isProctoringEnterFullShareScreen = isOn
        }

        fun setNormalShareSourceInConf(info: Triple<Int, Long, Long>?) {
            normalShareSourceInConf = info
        }

        fun setNormalShareSourceInPip(info: Triple<Int, Long, Long>?) {
            normalShareSourceInPip = info
        }
    }

    private val sharedStorage = SharedStorage()

    fun getSharedStorage(): SharedStorage = sharedStorage

    companion object {
        /**
         * This is the one instance. Both windows read the same storage, and a value stays until it
         * is set again.
         */
        private val instance = ConfMultiInstStorageManager()

        @JvmStatic
        fun instance(): ConfMultiInstStorageManager = instance
    }
}
