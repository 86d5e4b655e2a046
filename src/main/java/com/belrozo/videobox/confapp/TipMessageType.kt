package com.belrozo.videobox.confapp

/** The meeting's tips, by the tag each is shown under. */
enum class TipMessageType {
    /**
     * Renaming a constant changes the tag its tip is shown under.
     */
    TIP_HOLDING_AUDIO,
}
