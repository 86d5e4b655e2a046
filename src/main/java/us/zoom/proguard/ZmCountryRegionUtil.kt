package us.zoom.proguard

import com.google.i18n.phonenumbers.PhoneNumberUtil
import java.util.Locale

/** Country and region lookups for phone numbers. */
object ZmCountryRegionUtil {
    /** The calling code of the ISO region (e.g. "1" for "US"), or null for an unknown region. */
    @JvmStatic
    fun getPhoneCountryCode(isoCode: String?): String? {
        if (isoCode.isNullOrEmpty()) return null
        // Upper-cased with the root locale, so "us" matches "US" on any device locale.
        val code = PhoneNumberUtil.getInstance().getCountryCodeForRegion(isoCode.uppercase(Locale.ROOT))
        // libphonenumber returns 0 for a region it does not know.
        return if (code == 0) null else code.toString()
    }
}
