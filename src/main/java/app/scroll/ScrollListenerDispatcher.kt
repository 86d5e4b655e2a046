/*
 * Routes RecyclerView scroll callbacks to one of many screens: the constructor's kind picks a
 * branch in each override, and target is cast to that branch's screen type, so a kind paired with
 * the wrong target throws ClassCastException on the first callback. Most onScrolled branches do
 * load-more paging. They detect the end of the list, usually append a null row to the adapter as a
 * placeholder, set the screen's isLoading flag, then ask a view model for the next page, either
 * directly or through posted runnables. Nothing here clears isLoading, so each screen keeps
 * skipping requests until its own code resets the flag. Kind 1 instead recomputes fast-scroller
 * thumb geometry, and kind 20 reports a settled snap position to a day picker's page listener.
 */
package app.scroll

import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tornevo.core.fragment.LiveClassFragment
import com.tornevo.core.fragment.QuizFragment
import com.tornevo.core.fragment.DelayedRunnable
import com.tornevo.core.fragment.PendingFeedFragment
import com.tornevo.core.fragment.ExpandableFragment
import com.tornevo.core.fragment.FeedFragment
import com.tornevo.core.fragment.NavigationLiveClassFragment
import com.tornevo.core.fragment.RecordedFragment
import com.tornevo.core.fragment.JobNotificationFragment
import com.tornevo.core.fragment.ScrollRunnable
import com.tornevo.core.fragment.ProductFragment
import com.tornevo.core.fragment.createTest.FragmentCreateTestSection
import com.tornevo.core.fragment.ChannelSelector
import com.tornevo.core.fragment.PDFNotesFragment
import com.tornevo.core.fragment.LoadMoreRunnable
import com.tornevo.core.fragment.ProductsFragment
import com.tornevo.core.fragment.CoursesFragment
import com.tornevo.core.fragment.FolderCoursesFragment
import com.tornevo.core.fragment.StoreFragment
import com.tornevo.core.fragment.TestSeriesListFragment
import com.tornevo.core.fragment.DelayedLoadRunnable
import com.tornevo.core.fragment.TestFragment
import com.tornevo.core.fragment.DanceClassFragment
import com.tornevo.core.utils.AppUtils
import com.wdullaer.materialdatetimepicker.date.DayPickerView

/**
 * Shared scroll listener: [kind] selects which screen's scroll handling
 * (mostly load-more paging) runs against [target].
 */
class ScrollListenerDispatcher(
   val target: Any,
   val kind: Int,
) : RecyclerView.OnScrollListener() {

   /**
    * Only kind 20 does work here; every other kind just calls the base implementation.
    */
   override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
      when (kind) {
         20 -> {
            val temp_this = target as GravitySnapState
            super.onScrollStateChanged(recyclerView, newState)
            // A position is computed only once scrolling has settled (state 0) and the snap
            // listener is set. Any other case gives -1, and -1 skips the call below.
            val position: Int = if (newState == 0 && temp_this.snapListener != null) {
               val lm = recyclerView.layoutManager
               // Layout managers that are not LinearLayoutManager have no completely-visible
               // lookups, so they give -1 and no page change is reported.
               if (lm is LinearLayoutManager) {
                  // The gravity chooses between the first and the last fully visible item. Any
                  // other gravity gives -1.
                  if (temp_this.gravity == 8388611 || temp_this.gravity == 48) {
                     lm.findFirstCompletelyVisibleItemPosition()
                  } else if (temp_this.gravity == 8388613 || temp_this.gravity == 80) {
                     lm.findLastCompletelyVisibleItemPosition()
                  } else {
                     -1
                  }
               } else {
                  -1
               }
            } else {
               -1
            }
            // -1 also arrives when no item is fully visible, because the
            // find*CompletelyVisibleItemPosition calls return RecyclerView.NO_POSITION, which is
            // -1. So unsettled scrolls, a missing listener, an unknown gravity and a gap with no
            // whole item are all skipped here.
            if (position != -1) {
               (temp_this.snapListener!!.dayPickerView as DayPickerView).onPageListener?.onPageChanged(position)
            }
         }

         else -> {
            super.onScrollStateChanged(recyclerView, newState)
         }
      }
   }

   /**
    * RecyclerView calls this after each scroll step and also with dx and dy both 0 after a layout
    * pass. That is why kinds 13 and 19 test dy != 0, while the other branches can fire on layout
    * alone.
    */
   override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
      when (kind) {
         0 -> {
            val temp_this = target as FragmentCreateTestSection
            val recyclerView = view
            // childCount counts attached child views, including partly visible ones, so it can be
            // slightly larger than the number of items actually on screen.
            val visibleItemCount: Int = recyclerView.layoutManager!!.childCount
            val totalItemCount: Int = recyclerView.layoutManager!!.itemCount
            val pastVisiblesItems: Int =
               (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
            if (!temp_this.isLoading && !temp_this.isLastPage) {
               // Example: 10 children, first visible 30, total 40 gives 10 + 30 >= 40, so the next
               // page is requested. pastVisiblesItems >= 0 rules out NO_POSITION (-1) on an empty
               // list, where 0 + -1 >= 0 would otherwise fail anyway but is made explicit.
               if (visibleItemCount + pastVisiblesItems >= totalItemCount && pastVisiblesItems >= 0) {
                  // The page counter is bumped before the request, so the offset sent is page *
                  // 10. Page 2 asks from offset 20. isLoading is set right away so the scroll
                  // events that follow skip this block.
                  temp_this.page++
                  temp_this.isLoading = true
                  temp_this.createTestViewModel.getCreateTestSection(
                     temp_this, temp_this.testId, temp_this.page * 10
                  ) // Here is pagination of the create section
               }
            }
         }

         1 -> {
            val temp_this = target as FastScroller
            val computeHorizontalScrollOffset: Int =
               view.computeHorizontalScrollOffset()
            val computeVerticalScrollOffset: Int =
               view.computeVerticalScrollOffset()
            // A vertical bar is needed only when the content range exceeds the view height and the
            // view is at least mScrollbarMinimumRange tall. Example: range 3000, height 1000 gives
            // 2000 > 0. The horizontal test below works the same way with width.
            temp_this.mNeedVerticalScrollbar = temp_this.mRecyclerView.computeVerticalScrollRange() -
               temp_this.mRecyclerViewHeight > 0 && temp_this.mRecyclerViewHeight >= temp_this.mScrollbarMinimumRange
            temp_this.mNeedHorizontalScrollbar =
               temp_this.mRecyclerView.computeHorizontalScrollRange() -
                  temp_this.mRecyclerViewWidth > 0 && temp_this.mRecyclerViewWidth >= temp_this.mScrollbarMinimumRange
            if (temp_this.mNeedVerticalScrollbar || temp_this.mNeedHorizontalScrollbar) {
               if (temp_this.mNeedVerticalScrollbar) {
                  // Thumb center = (offset + height / 2) * height / range. Example: offset 1000,
                  // height 1000, range 3000 gives (1000 + 500) * 1000 / 3000 = 500.
                  temp_this.mVerticalThumbCenterY = ((computeVerticalScrollOffset + temp_this.mRecyclerViewHeight.toFloat() / 2.0f) * temp_this.mRecyclerViewHeight.toFloat() /
                     temp_this.mRecyclerView.computeVerticalScrollRange().toFloat()).toInt()
                  // Thumb length is height * height / range in integer math, capped at the view
                  // height. With height 1000 and range 3000 that is 333.
                  temp_this.mVerticalThumbHeight = Math.min(
                     temp_this.mRecyclerViewHeight,
                     temp_this.mRecyclerViewHeight * temp_this.mRecyclerViewHeight / temp_this.mRecyclerView.computeVerticalScrollRange()
                  )
               }
               if (temp_this.mNeedHorizontalScrollbar) {
                  temp_this.mHorizontalThumbCenterX = ((computeHorizontalScrollOffset + temp_this.mRecyclerViewWidth.toFloat() / 2.0f) * temp_this.mRecyclerViewWidth.toFloat() /
                     temp_this.mRecyclerView.computeHorizontalScrollRange().toFloat()).toInt()
                  temp_this.mHorizontalThumbWidth = Math.min(
                     temp_this.mRecyclerViewWidth,
                     temp_this.mRecyclerViewWidth * temp_this.mRecyclerViewWidth / temp_this.mRecyclerView.computeHorizontalScrollRange()
                  )
               }
               // Only states 0 and 1 are moved to 1, so any other state is left untouched while a
               // bar is needed. When neither bar is needed, any non-zero state drops back to 0.
               if (temp_this.mState == 0 || temp_this.mState == 1) {
                  temp_this.setState(1)
               }
            } else {
               if (temp_this.mState != 0) {
                  temp_this.setState(0)
               }
            }
         }

         2 -> {
            val temp_this = target as CoursesFragment
            super.onScrolled(view, dx, dy)
            // Paging stops once the adapter holds as many items as courseList. The null
            // placeholder is added before that comparison is next made, and it counts toward the
            // adapter size.
            if (AppUtils.isAtBottom(temp_this.binding.recyclerView as RecyclerView) && !temp_this.isLoading && temp_this.adapter.items.size != temp_this.courseList.size) {
               // The placeholder row is added, then LoadMoreRunnable with argument 0 is posted to
               // the list. isLoading is set, and the runnable with argument 1 runs 500 ms later on
               // the main looper.
               temp_this.adapter.items.add(null)
               (temp_this.binding.recyclerView as RecyclerView).post(LoadMoreRunnable(temp_this, 0))
               temp_this.isLoading = true
               Handler(Looper.getMainLooper()).postDelayed(LoadMoreRunnable(temp_this, 1), 500)
            }
         }

         3 -> {
            val temp_this = target as TestSeriesListFragment
            super.onScrolled(view, dx, dy)
            if (AppUtils.isAtBottom(temp_this.binding.recyclerView as RecyclerView) && !temp_this.isLoading) {
               temp_this.adapter.items.add(null)
               // The placeholder sits at index size - 1, so the offset passed below is the count
               // of real rows. Example: 20 items plus the null row gives offset 20.
               temp_this.adapter.notifyItemInserted(temp_this.adapter.items.size - 1)
               temp_this.isLoading = true
               // The filter is sent only when the feature check passes and the filter is
               // non-empty. Otherwise an empty filter is passed.
               if (AppUtils.isTestSeriesFilterEnabled() && !temp_this.filter.equals("")) {
                  temp_this.testSeriesViewModel.fetchAllTestSeries(
                     temp_this,
                     temp_this.adapter.items.size - 1,
                     temp_this.filter
                  )
               } else {
                  temp_this.testSeriesViewModel.fetchAllTestSeries(temp_this, temp_this.adapter.items.size - 1, "")
               }
            }
         }

         4 -> {
            val temp_this = target as ProductFragment
            super.onScrolled(view, dx, dy)
            // Unlike kind 2, this branch adds no placeholder row itself. It stops once the adapter
            // size equals itemList's size and uses 500 ms between the two ScrollRunnable posts.
            if (AppUtils.isAtBottom(temp_this.binding.recyclerView as RecyclerView) && !temp_this.isLoading && temp_this.adapter.items.size != temp_this.itemList.size) {
               (temp_this.binding.recyclerView as RecyclerView).post(ScrollRunnable(temp_this, 0))
               temp_this.isLoading = true
               Handler(Looper.getMainLooper()).postDelayed(ScrollRunnable(temp_this, 1), 500)
            }
         }

         5 -> {
            val temp_this = target as DanceClassFragment
            super.onScrolled(view, dx, dy)
            // An empty adapter is skipped before the layout manager is queried.
            if (view.adapter!!.itemCount != 0) {
               val layoutManager = view.layoutManager as LinearLayoutManager?
               val lastVisibleItemPosition: Int = layoutManager!!.findLastCompletelyVisibleItemPosition()
               if (lastVisibleItemPosition != RecyclerView.NO_POSITION) {
                  // The fetch fires only when the third item from the end is exactly the last
                  // fully visible one. A fast fling that jumps past that index triggers nothing.
                  // isLoading guards it until the page comes back.
                  if (lastVisibleItemPosition == view.adapter!!.itemCount - 3 && !temp_this.isLoading) {
                     temp_this.isLoading = true
                     // The offset comes from the view model's list for this category, not from the
                     // adapter count, and the results go to liveClassListener rather than to the
                     // fragment.
                     temp_this.navigationLiveClassViewModel.fetchNavigationLiveClasses(
                        temp_this.liveClassListener,
                        temp_this.navigationLiveClassViewModel.getDanceClassesList(temp_this.category).size
                     )
                     temp_this.adapter.notifyDataSetChanged()
                  }
               }
            }
         }

         6 -> {
            val temp_this = target as FeedFragment
            super.onScrolled(view, dx, dy)
            if (AppUtils.isAtBottom(temp_this.binding.recyclerView as RecyclerView) && !temp_this.isLoading) {
               temp_this.adapter.items.add(null)
               temp_this.adapter.notifyItemInserted(temp_this.adapter.items.size - 1)
               temp_this.isLoading = true
               // An empty categoryId is sent as "-1", and the boolean argument below reports the
               // same emptiness to the view model.
               temp_this.feedViewModel.getFeed(
                  if (AppUtils.isEmpty(temp_this.categoryId)
                  ) "-1" else temp_this.categoryId,
                  temp_this,
                  AppUtils.isEmpty(temp_this.categoryId),
                  temp_this.adapter.items.size - 1,
                  temp_this.feedFilter
               )
            }
         }

         7 -> {
            val temp_this = target as ChannelSelector
            super.onScrolled(view, dx, dy)
            if (AppUtils.isAtBottom(temp_this.binding.recyclerView as RecyclerView) && !temp_this.isLoading) {
               // Exactly one of three adapters gets the placeholder row. The grid layout wins over
               // isNewUi, and the plain courseAdapter is the fallback. The request below carries
               // no offset, only the folder id.
               if (temp_this.isGridLayout) {
                  temp_this.gridCourseAdapter.items.add(null)
                  temp_this.gridCourseAdapter.notifyItemInserted(temp_this.gridCourseAdapter.items.size - 1)
               } else if (temp_this.isNewUi) {
                  temp_this.newUICourseAdapter.items.add(null)
                  temp_this.newUICourseAdapter.notifyItemInserted(temp_this.newUICourseAdapter.items.size - 1)
               } else {
                  temp_this.courseAdapter.items.add(null)
                  temp_this.courseAdapter.notifyItemInserted(temp_this.courseAdapter.items.size - 1)
               }
               temp_this.isLoading = true
               temp_this.folderCourseViewModel.getFolderCourses(temp_this, temp_this.folderId)
            }
         }

         8 -> {
            val temp_this = target as FolderCoursesFragment
            super.onScrolled(view, dx, dy)
            if (AppUtils.isAtBottom(temp_this.binding.recyclerView as RecyclerView) && !temp_this.isLoading) {
               if (temp_this.isNewUi) {
                  temp_this.newUICourseAdapter.items.add(null)
                  temp_this.newUICourseAdapter.notifyItemInserted(temp_this.newUICourseAdapter.items.size - 1)
               } else {
                  temp_this.courseAdapter.items.add(null)
                  temp_this.courseAdapter.notifyItemInserted(temp_this.courseAdapter.items.size - 1)
               }
               temp_this.isLoading = true
               // The offset comes from the same adapter that just received the placeholder, so it
               // equals that adapter's count of real rows.
               if (temp_this.isNewUi) {
                  temp_this.folderCourseViewModel.getFolderFreeCourse(temp_this.newUICourseAdapter.items.size - 1, temp_this)
               } else {
                  temp_this.folderCourseViewModel.getFolderFreeCourse(temp_this.courseAdapter.items.size - 1, temp_this)
               }
            }
         }

         9 -> {
            val temp_this = target as NavigationLiveClassFragment
            super.onScrolled(view, dx, dy)
            if (view.adapter!!.itemCount != 0) {
               val layoutManager = view.layoutManager as LinearLayoutManager?
               val lastVisibleItemPosition: Int = layoutManager!!.findLastCompletelyVisibleItemPosition()
               // Near the end of the list: load more data
               if (lastVisibleItemPosition != RecyclerView.NO_POSITION) {
                  // The view model's liveClassesList size is the offset, and the fragment itself
                  // is passed as the callback, unlike kind 12, which passes liveClassListener.
                  if (lastVisibleItemPosition == view.adapter!!.itemCount - 3) {
                     temp_this.navigationLiveClassViewModel.fetchNavigationLiveClasses(
                        temp_this,
                        temp_this.navigationLiveClassViewModel.liveClassesList.size
                     )
                     temp_this.adapter.notifyDataSetChanged()
                  }
               }
            }
         }

         10 -> {
            val temp_this = target as JobNotificationFragment
            super.onScrolled(view, dx, dy)
            if (AppUtils.isAtBottom(temp_this.binding.recyclerView) && !temp_this.isLoading) {
               temp_this.adapter.items.add(null)
               temp_this.adapter.notifyItemInserted(temp_this.adapter.items.size - 1)
               temp_this.isLoading = true
               // Arguments are category, offset, then callback. The offset again excludes the
               // placeholder row at the end.
               temp_this.jobViewModel.getJobNotification(
                  temp_this.category,
                  temp_this.adapter.items.size - 1,
                  temp_this
               )
            }
         }

         11 -> {
            val temp_this = target as TestFragment
            super.onScrolled(view, dx, dy)
            if (AppUtils.isAtBottom(temp_this.binding.recyclerView as RecyclerView) && !temp_this.isLoading) {
               // Paging stops once the adapter size matches testList. Here the second
               // DelayedLoadRunnable runs 1000 ms after the first, not 500.
               if (temp_this.adapter.items.size != temp_this.testList.size) {
                  temp_this.adapter.items.add(null)
                  (temp_this.binding.recyclerView as RecyclerView).post(DelayedLoadRunnable(temp_this, 0))
                  temp_this.isLoading = true
                  Handler(Looper.getMainLooper()).postDelayed(DelayedLoadRunnable(temp_this, 1), 1000)
               }
            }
         }

         12 -> {
            val temp_this = target as LiveClassFragment
            super.onScrolled(view, dx, dy)
            if (view.adapter!!.itemCount != 0) {
               val layoutManager = view.layoutManager as LinearLayoutManager?
               val lastVisibleItemPosition: Int = layoutManager!!.findLastCompletelyVisibleItemPosition()
               if (lastVisibleItemPosition != RecyclerView.NO_POSITION) {
                  // isLoading guards this request and is set before it, which stops duplicate
                  // fetches.
                  if (lastVisibleItemPosition == view.adapter!!.itemCount - 3 && !temp_this.isLoading) {
                     temp_this.isLoading = true
                     temp_this.navigationLiveClassViewModel.fetchNavigationLiveClasses(
                        temp_this.liveClassListener,
                        temp_this.navigationLiveClassViewModel.liveClassesList.size
                     )
                     temp_this.adapter.notifyDataSetChanged()
                  }
               }
            }
         }

         13 -> {
            val temp_this = target as ExpandableFragment
            // canScrollVertically(1) is false once the list cannot move further down, and dy != 0
            // ignores the layout-only callback. This branch does not call the base implementation.
            if (!view.canScrollVertically(1) && dy != 0 && !temp_this.isLoading) {
               temp_this.loadMoreData()
            }
         }

         14 -> {
            val temp_this = target as PDFNotesFragment
            super.onScrolled(view, dx, dy)
            // The count is read from the fragment's own bound list rather than from the view
            // passed in.
            val rv = temp_this.binding.recyclerView as RecyclerView
            val totalItemCount: Int = rv.adapter!!.itemCount
            if (totalItemCount != 0) {
               val lastVisibleItemPosition: Int =
                  (rv.layoutManager as LinearLayoutManager?)!!.findLastCompletelyVisibleItemPosition()
               if (lastVisibleItemPosition != RecyclerView.NO_POSITION) {
                  // This branch requests more only when the very last item is fully visible;
                  // isLoading guards it until the page comes back.
                  if (lastVisibleItemPosition == totalItemCount - 1 && !temp_this.isLoading) {
                     temp_this.isLoading = true
                     // No placeholder is added in this branch, so adapter.items.size is already
                     // the number of real rows and serves as the offset.
                     temp_this.pdfNotesViewModel.getPDFNotesDynamicList(
                        temp_this,
                        temp_this.folderId,
                        temp_this.adapter.items.size
                     )
                  }
               }
            }
         }

         15 -> {
            val temp_this = target as StoreFragment
            super.onScrolled(view, dx, dy)
            if (AppUtils.isAtBottom(temp_this.binding.recyclerView as RecyclerView) && !temp_this.isLoading) {
               // productAdapter is nullable, and each !! throws NullPointerException if it is
               // still null when the list reaches the bottom.
               temp_this.productAdapter!!.items.add(null)
               temp_this.productAdapter!!.notifyItemInserted(temp_this.productAdapter!!.items.size - 1)
               temp_this.isLoading = true
               temp_this.storeViewModel.fetchProducts(temp_this, temp_this.productAdapter!!.items.size - 1, false)
            }
         }

         16 -> {
            val temp_this = target as QuizFragment
            super.onScrolled(view, dx, dy)
            if (AppUtils.isAtBottom(temp_this.binding.recyclerView) && !temp_this.isLoading) {
               temp_this.adapter.items.add(null)
               temp_this.adapter.notifyItemInserted(temp_this.adapter.items.size - 1)
               temp_this.isLoading = true
               // A quizType of "Latest", in any letter case, uses the latest-quiz request. Every
               // other type passes quizType through to the title request.
               if (temp_this.quizType.equals("Latest", ignoreCase = true)) {
                  temp_this.quizViewModel.getLatestQuiz(temp_this.adapter.items.size - 1, temp_this.listener)
               } else {
                  temp_this.quizViewModel.getQuizTitles(temp_this.adapter.items.size - 1, temp_this.quizType, temp_this.listener)
               }
            }
         }

         17 -> {
            val temp_this = target as RecordedFragment
            super.onScrolled(view, dx, dy)
            if (AppUtils.isAtBottom(temp_this.binding.recyclerView as RecyclerView) && !temp_this.isLoading) {
               temp_this.adapter.items.add(null)
               temp_this.adapter.notifyItemInserted(temp_this.adapter.items.size - 1)
               temp_this.isLoading = true
               // The offset is the number of rows before the null placeholder, so 15 loaded
               // classes send 15.
               temp_this.viewModel.getRecentClasses(
                  temp_this,
                  temp_this.adapter.items.size - 1
               )
            }
         }

         18 -> {
            val temp_this = target as ProductsFragment
            super.onScrolled(view, dx, dy)
            if (AppUtils.isAtBottom(temp_this.binding.recyclerView) && !temp_this.isLoading) {
               temp_this.adapter.items.add(null)
               temp_this.isLoading = true
               // The offset size - 1 leaves out the null row just appended, matching the other
               // placeholder branches.
               temp_this.storeViewModel.fetchProducts(temp_this, temp_this.adapter.items.size - 1, false)
            }
         }

         19 -> { // This section loaded the more data if list goes to bottom
            val temp_this = target as PendingFeedFragment
            // The bottom test is the same as kind 13 (cannot scroll down, dy non-zero), and paging
            // also stops once the adapter size equals feedList's size. DelayedRunnable with
            // argument 5 then runs 1000 ms later on the main looper.
            if (!view.canScrollVertically(1) && dy != 0 && !temp_this.isLoading && temp_this.adapter.items.size != temp_this.feedList.size) {
               temp_this.adapter.items.add(null)
               temp_this.adapter.notifyItemInserted(temp_this.adapter.items.size - 1)
               temp_this.isLoading = true
               Handler(Looper.getMainLooper()).postDelayed(DelayedRunnable(temp_this, 5), 1000)
            }
         }

         else -> {
            // Kinds with no branch of their own only get the base behaviour.
            super.onScrolled(view, dx, dy)
         }
      }
   }
}
