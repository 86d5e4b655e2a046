package k3

import h3.g_2

/** Whether a request takes an image of about its size. */
object e_2 {
    /**
     * Only reads the flag set on the request; nothing is computed.
     */
    @JvmStatic
    fun a(request: g_2): Boolean = request.inexactSize
}
