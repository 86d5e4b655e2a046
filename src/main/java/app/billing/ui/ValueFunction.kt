package app.billing.ui

import com.tornevo.core.model.DialogPaymentModel
import com.belrozo.videobox.view.sip.coverview.PhonePBXListCoverView
import lookup.PositionLookup

// Function object whose behaviour is selected by kind.
class ValueFunction(val target: Any?, val kind: Int) : (Any?) -> Any? {
    /**
     * Each kind casts pAny and target to its own types, so a mismatched argument throws
     * ClassCastException.
     */
    override fun invoke(pAny: Any?): Any? {
        when (kind) {
            0 -> {
                val p1 = pAny as DialogPaymentModel
                val itemToRemove = target as DialogPaymentModel
                // Two payment items match when both item type and item id are equal.
                return p1.getItemType() == itemToRemove.getItemType() && p1.getItemId() == itemToRemove.getItemId()
            }
            // Elements identical to the collection print as "(this Collection)", which keeps a
            // self-containing collection from recursing forever.
            1 -> if (pAny === target) return "(this Collection)" else return pAny.toString()
            2 -> {
                val s = pAny as Map.Entry<*, *>
                val k = s.key
                val str = if (k === target) "(this Map)" else k.toString()
                val v = s.value
                val str2 = if (v === target) "(this Map)" else v.toString()
                return "$str=$str2"
            }
            3 -> return PhonePBXListCoverView.m(target as PhonePBXListCoverView, pAny as Int?)
            else -> {
                // Any kind other than 0 to 3 treats the argument as a position and reads it from
                // the PositionLookup target.
                val position = pAny as Int
                return (target as PositionLookup).valueAt(position)
            }
        }
    }
}
