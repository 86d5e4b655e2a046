package us.zoom.zmsg.message.send.exception

/**
 * Runtime exception for an expected, unrecoverable error.
 * Callers of code that throws it must handle it themselves.
 */
class ExpectedError : RuntimeException {
    /**
     * No-argument form leaves the message null.
     */
    constructor()
    constructor(msg: String) : super(msg)

    companion object {
        private const val serialVersionUID = -5207826011468783817L
    }
}
