/*
 * Lets one function object serve several UI callbacks. The constructor fixes a kind code and two
 * context objects. Each invoke call casts those objects and its argument to the types that kind
 * expects, then either forwards to a selector, activity or fragment, or returns a match result. A
 * kind paired with the wrong objects fails with ClassCastException only when invoked.
 */
package app.billing.ui

import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.SearchListBinding
import com.tornevo.core.activity.FolderCourseChatActivity
import com.tornevo.core.activity.TestSeriesWithCategory
import com.tornevo.core.activity.YoutubeMembershipActivity
import com.tornevo.core.fragment.ChannelSelector
import com.tornevo.core.fragment.TestSeriesCategoriesFragment
import com.tornevo.core.model.CourseExpiryNotificationModel
import com.tornevo.core.model.Item
import com.tornevo.core.utils.AppUtils

/**
 * One Function1 shared by several callbacks; [kind] selects which one runs,
 * [target] and [extra] carry the objects that callback works on.
 */
class UiCallback(@JvmField val kind: Int, @JvmField val target: Any?, @JvmField val extra: Any?) : Function1<Any?, Any?> {
    /**
     * Kind 0 returns a Boolean; the other kinds return whatever their last call yields.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        // The channel is selected before the popup is dismissed.
        4 -> {
            (target as ChannelSelector).selectChannel((p1 as Item).id)
            (extra as PopupWindow).dismiss()
        }
        3 -> YoutubeMembershipActivity.onItemSelected(
            target as YoutubeMembershipActivity, extra as PopupWindow, p1 as Item)
        2 -> TestSeriesWithCategory.onCategorySelected(target as TestSeriesWithCategory, extra as SearchListBinding, p1 as String)
        1 -> FolderCourseChatActivity.setupChat(target as FolderCourseChatActivity, extra as LinearLayoutManager, p1 as List<*>)
        0 -> {
            val m = p1 as CourseExpiryNotificationModel
            // Both fields must equal the stored strings, so a null target or extra matches only a
            // null field; target "12" with null extra matches id "12" with no folderWiseCourse.
            m.courseModel.id == (target as String?) &&
                    m.courseModel.folderWiseCourse == (extra as String?)
        }
        else -> {
            val f      = target as TestSeriesCategoriesFragment
            val s      = p1 as String
            val binding = extra as SearchListBinding
            // Any pending search request is cancelled before the new query is stored; a null
            // request is skipped.
            f.searchRequest?.cancel(null)
            f.setSearchQuery(s)
            // A blank query reloads the categories and hides the icon; any other query shows it.
            if (AppUtils.isBlankText(s)) {
                f.testSeriesViewModel.getTestSeriesCategories(f)
                (binding.searchIcon as ImageView).visibility = View.GONE
            } else {
                (binding.searchIcon as ImageView).visibility = View.VISIBLE
                (binding.searchIcon as ImageView).setImageDrawable(
                    ContextCompat.getDrawable(f.requireContext(), 2131231990))
            }
        }
    }
}
