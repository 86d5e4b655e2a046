package us.zoom.proguard

import android.view.View

/** What the phone tab's banner shows: a title, up to three lines (null ones are hidden) and its buttons. */
class PhoneTabBannerBean(
    val title: CharSequence?,
    val firstLine: CharSequence? = null,
    val secondLine: CharSequence? = null,
    val thirdLine: CharSequence? = null,
    val buttons: List<PhoneTabBannerButton> = emptyList(),
)

/** A button of the phone tab's banner. */
sealed class PhoneTabBannerButton(val clickListener: View.OnClickListener?)

/** A banner button showing a text. */
class PhoneTabBannerTextButton(val text: String, clickListener: View.OnClickListener?) : PhoneTabBannerButton(clickListener)

/** A banner button showing an icon, with its spoken description. */
class PhoneTabBannerImageButton(val iconRes: Int, val description: String?, clickListener: View.OnClickListener?) :
    PhoneTabBannerButton(clickListener)
