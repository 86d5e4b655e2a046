/*
 * Names the transport used for business-line messaging, with a lookup from ordinal to name.
 */
package us.zoom.component.blbase.blcore.messenger

enum class IZmBusinessLineIPCMode (
)
{
        None,
        AIDL,
        Broadcast
        ;

        companion object
        {

                // Bounds-checked name lookup: 1 gives "AIDL", while -1 or 3 give the error text
                // instead of throwing.
                fun nameForOrdinal (ordinal : Int) : String
                        {
                        val values = values()
                        return if (ordinal < 0 || ordinal >= values.size) "Error! Invalid Ordinal" else values[ordinal].name
                        }
        }
}
