/*
 * Routes a click to one of twenty-nine fixed actions or to a fallback, chosen by the integer given
 * at construction. Two untyped objects are carried along as the action's inputs. Most values cast
 * the pair to the handler's class plus a model, dialog, binding or input field, and pass both with
 * the clicked view to that handler. Four values act inline: 0 validates a create-test form and
 * opens a script-enabled WebView wired to CreateTestWebBridge, 1 confirms and closes a banner
 * sheet, 2 closes a dialog and opens settings, and 22 restyles a test screen's tabs and rebuilds
 * its question list.
 */
package app.scroll

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Toast
import app.billing.ui.ConfirmCallback
import app.dispatch2.ActivityContextHolder
import app.dispatch2.BannerAdapter
import app.dispatch2.DialogBinding
import app.ui.binding.CheckableItemBinding
import app.ui.binding.SearchListBinding
import com.tornevo.core.activity.CategorizedCourseActivity
import com.tornevo.core.activity.CourseActivity
import com.tornevo.core.activity.CourseInstallmentActivity
import com.tornevo.core.activity.CustomAppCompatActivity
import com.tornevo.core.activity.ExampurStyleCourseActivity
import com.tornevo.core.activity.FitAppSliderCourseActivity
import com.tornevo.core.activity.FolderCourseChatActivity
import com.tornevo.core.activity.FolderCourseDetailActivity
import com.tornevo.core.activity.FolderLevelCoursesActivity
import com.tornevo.core.activity.FolderNewCourseDetailActivity
import com.tornevo.core.activity.TestActivityHolder
import com.tornevo.core.activity.GoogleDriveCourseActivity
import com.tornevo.core.activity.LinkedCourseActivity
import com.tornevo.core.activity.MainActivity
import com.tornevo.core.activity.OfflineCenterCoursesActivity
import com.tornevo.core.activity.OttCourseDetailPage
import com.tornevo.core.activity.SettingActivity
import com.tornevo.core.activity.TeacherDetailsActivity
import com.tornevo.core.activity.TestActivity
import com.tornevo.core.activity.TestOmrInstructionsActivity
import com.tornevo.core.activity.TestOmrMainActivity
import com.tornevo.core.activity.TestOmrSolutionActivity
import com.tornevo.core.activity.TestSeriesWithCategory
import com.tornevo.core.activity.UpTeacherDetailsActivity
import com.tornevo.core.activity.YoutubeMembershipActivity
import com.tornevo.core.adapter.QuestionListAdapter
import com.tornevo.core.fragment.createTest.FragmentCreateTestQuestion
import com.tornevo.core.model.CourseModel
import com.tornevo.core.model.FolderCourseChatModel
import com.tornevo.core.model.PopUpModel
import com.tornevo.core.model.StoreOrderModel
import com.tornevo.core.model.TestOmrModel
import com.tornevo.core.model.TestPdfModel
import com.tornevo.core.utils.AppUtils
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Each listener is bound to one action for its whole life. idx, first and second are read-only and
 * set once in the constructor, so pointing a view at another action means creating a new listener.
 */
class ViewClickListener: View.OnClickListener {
    /**
     * Selects the branch in onClick. Each value from 0 through 28 has its own branch, and every
     * other value, negative ones included, reaches the YoutubeMembershipActivity handler.
     */
    @JvmField val idx: kotlin.Int
    /**
     * First untyped input. In most branches it is cast to the class whose handler gets called. The
     * exceptions are idx 0 (FragmentCreateTestQuestion), 1 (BannerAdapter), 2 (Dialog), 10
     * (FolderCourseChatModel), 22 (TestActivityHolder) and 25 (BottomSheetDialog).
     */
    @JvmField val first: Any?
    @JvmField val second: Any?

    constructor(
        k: kotlin.Int,
        first: Any?,
        second: Any?
    ) {
        // k is stored as idx without any range check, so a value outside 0 to 28 is accepted here
        // and later routed to the YoutubeMembershipActivity branch.
        this.idx = k
        // Both inputs are stored as given, null included. Branches that use nullable casts hand a
        // null on to their handler. Branches 0, 1 and 2, and the first input of branch 22, use
        // non-null casts and throw on null. Any branch throws ClassCastException when an object of
        // another type arrives.
        this.first = first
        // second is usually the model, dialog, binding or input field the handler receives. At idx
        // 10 and 25 it is instead the class whose handler is called.
        this.second = second
    }

    /**
     * Mapping from idx to action: 0 creates a test, 1 confirms a banner, 2 opens settings, 3 to 27
     * forward to screen handlers, 22 rebuilds the question list, and any value of 28 or above, or
     * below 0, goes to the YoutubeMembershipActivity handler.
     */
    override fun onClick(v: View) {
        // Values are tested from 0 upward, one per nesting level, and a match runs the else block
        // paired with that level's test. So the action for idx N sits in the else that closes the
        // test for N, and idx 0 runs the create-test checks at the very end of onClick.
        if (this.idx != 0) {
            // idx 1: the paired else runs the banner's confirm callback and closes the bottom
            // sheet held in second.
            if (this.idx != 1) {
                // idx 2: the paired else closes the dialog in first and starts SettingActivity
                // from the context held by second.
                if (this.idx != 2) {
                    // idx 3: CategorizedCourseActivity.onCourseClicked, with that activity first
                    // and a CourseModel second.
                    if (this.idx != 3) {
                        // idx 4: CourseActivity.onCourseClicked, with that activity first and a
                        // CourseModel second.
                        if (this.idx != 4) {
                            // idx 5: CourseInstallmentActivity.onCourseClicked, with that activity
                            // first and a CourseModel second.
                            if (this.idx != 5) {
                                // idx 6: CustomAppCompatActivity.onDialogClicked, with that
                                // activity first and an android.app.Dialog second.
                                if (this.idx != 6) {
                                    // idx 7: CustomAppCompatActivity.onOrderClicked, with a
                                    // StoreOrderModel second. 6 and 7 share a class but expect
                                    // different second types.
                                    if (this.idx != 7) {
                                        // idx 8: ExampurStyleCourseActivity.onCourseClicked, with
                                        // a CourseModel second.
                                        if (this.idx != 8) {
                                            // idx 9: FitAppSliderCourseActivity.onCourseClicked,
                                            // with a CourseModel second.
                                            if (this.idx != 9) {
                                                // idx 10: FolderCourseChatActivity.onChatClicked,
                                                // with the swapped pair described in its branch.
                                                if (this.idx != 10) {
                                                    // idx 11:
                                                    // FolderCourseDetailActivity.onCourseClicked, with a
                                                    // CourseModel second.
                                                    if (this.idx != 11) {
                                                        // idx 12:
                                                        // FolderLevelCoursesActivity.onCourseClicked, with a
                                                        // CourseModel second.
                                                        if (this.idx != 12) {
                                                            // idx 13:
                                                            // FolderNewCourseDetailActivity.onCourseClicked,
                                                            // with a CourseModel second.
                                                            if (this.idx != 13) {
                                                                // idx 14: GoogleDriveCourseActivity.onInputClicked,
                                                                // with an EditText second.
                                                                if (this.idx != 14) {
                                                                    // idx 15: LinkedCourseActivity.onCourseClicked, with
                                                                    // a CourseModel second.
                                                                    if (this.idx != 15) {
                                                                        // idx 16: MainActivity.onCourseClicked, with a
                                                                        // CourseModel second.
                                                                        if (this.idx != 16) {
                                                                            // idx 17: MainActivity.onPopUpClicked, with a
                                                                            // PopUpModel second.
                                                                            if (this.idx != 17) {
                                                                                // idx 18:
                                                                                // OfflineCenterCoursesActivity.onInputClicked, with
                                                                                // an EditText second.
                                                                                if (this.idx != 18) {
                                                                                    // idx 19: OttCourseDetailPage.onDialogClicked, with
                                                                                    // an appcompat AlertDialog second.
                                                                                    if (this.idx != 19) {
                                                                                        // idx 20: TeacherDetailsActivity.onInputClicked,
                                                                                        // with an EditText second.
                                                                                        if (this.idx != 20) {
                                                                                            // idx 21: TestActivity.onDialogClicked, with an
                                                                                            // android.app.Dialog second.
                                                                                            if (this.idx != 21) {
                                                                                                // idx 22: the paired else does its work inline on
                                                                                                // the test screen instead of calling one handler.
                                                                                                if (this.idx != 22) {
                                                                                                    // idx 23: TestOmrInstructionsActivity.onItemClicked,
                                                                                                    // with a CheckableItemBinding second.
                                                                                                    if (this.idx != 23) {
                                                                                                        // idx 24: TestOmrMainActivity.onPdfClicked, with
                                                                                                        // that activity first and a TestPdfModel second.
                                                                                                        if (this.idx != 24) {
                                                                                                            // idx 25: TestOmrMainActivity.onSheetClicked, with a
                                                                                                            // BottomSheetDialog first and the activity second.
                                                                                                            if (this.idx != 25) {
                                                                                                                // idx 26: TestOmrSolutionActivity.onSolutionClicked,
                                                                                                                // with a TestOmrModel second.
                                                                                                                if (this.idx != 26) {
                                                                                                                    // idx 27: TestSeriesWithCategory.onSearchClicked,
                                                                                                                    // with a SearchListBinding second.
                                                                                                                    if (this.idx != 27) {
                                                                                                                        // idx 28 goes to
                                                                                                                        // UpTeacherDetailsActivity.onInputClicked in the
                                                                                                                        // paired else. Every value not matched by now falls
                                                                                                                        // into the branch directly below.
                                                                                                                        if (this.idx != 28) {
                                                                                                                            // Reached alike for 29, 100 or -1, since only 0
                                                                                                                            // through 28 are tested. Both casts are nullable, so
                                                                                                                            // null inputs pass through to the handler. An object
                                                                                                                            // of the wrong type throws ClassCastException before
                                                                                                                            // the handler runs.
                                                                                                                            YoutubeMembershipActivity
                                                                                                                                .onDialogClicked(
                                                                                                                                    this.first as YoutubeMembershipActivity?,
                                                                                                                                    this.second as androidx.appcompat.app.AlertDialog?,
                                                                                                                                    v
                                                                                                                                )
                                                                                                                        } else {
                                                                                                                            // Same activity-plus-EditText shape as idx 14, 18
                                                                                                                            // and 20, each with its own activity class and
                                                                                                                            // handler.
                                                                                                                            UpTeacherDetailsActivity
                                                                                                                                .onInputClicked(
                                                                                                                                    this.first as UpTeacherDetailsActivity?,
                                                                                                                                    this.second as EditText?,
                                                                                                                                    v
                                                                                                                                )
                                                                                                                        }
                                                                                                                    } else {
                                                                                                                        TestSeriesWithCategory
                                                                                                                            .onSearchClicked(
                                                                                                                                this.first as TestSeriesWithCategory?,
                                                                                                                                this.second as SearchListBinding?,
                                                                                                                                v
                                                                                                                            )
                                                                                                                    }
                                                                                                                } else {
                                                                                                                    TestOmrSolutionActivity
                                                                                                                        .onSolutionClicked(
                                                                                                                            this.first as TestOmrSolutionActivity?,
                                                                                                                            this.second as TestOmrModel?,
                                                                                                                            v
                                                                                                                        )
                                                                                                                }
                                                                                                            } else {
                                                                                                                // Argument order differs from idx 24 on the same
                                                                                                                // class. Building this listener with the activity
                                                                                                                // first would throw ClassCastException on the
                                                                                                                // BottomSheetDialog cast.
                                                                                                                TestOmrMainActivity
                                                                                                                    .onSheetClicked(
                                                                                                                        this.first as BottomSheetDialog?,
                                                                                                                        this.second as TestOmrMainActivity?,
                                                                                                                        v
                                                                                                                    )
                                                                                                            }
                                                                                                        } else {
                                                                                                            TestOmrMainActivity
                                                                                                                .onPdfClicked(
                                                                                                                    this.first as TestOmrMainActivity?,
                                                                                                                    this.second as TestPdfModel?,
                                                                                                                    v
                                                                                                                )
                                                                                                        }
                                                                                                    } else {
                                                                                                        TestOmrInstructionsActivity
                                                                                                            .onItemClicked(
                                                                                                                this.first as TestOmrInstructionsActivity?,
                                                                                                                this.second as CheckableItemBinding?,
                                                                                                                v
                                                                                                            )
                                                                                                    }
                                                                                                } else {
                                                                                                    // idx 22: switches to tab mode 1 and swaps emphasis,
                                                                                                    // making the second tab larger and black and the
                                                                                                    // first smaller and grey. It then builds a fresh
                                                                                                    // QuestionListAdapter.
                                                                                                    val testActivityHolder =
                                                                                                        first as TestActivityHolder
                                                                                                    // The activity is read once from the holder and
                                                                                                    // passed to every TestActivity call below, so the
                                                                                                    // tab change, the styling and the new adapter all
                                                                                                    // act on the same instance.
                                                                                                    val activity = testActivityHolder.activity
                                                                                                    TestActivity.setTabMode(activity, 1)
                                                                                                    // The single-float setTextSize takes scaled-pixel
                                                                                                    // units, so 14 and 16 follow the user's font scale.
                                                                                                    TestActivity.getFirstTabView(activity).setTextSize(14.0f)
                                                                                                    // Color.parseColor turns a hex literal into an int
                                                                                                    // colour. It throws only on a malformed string, and
                                                                                                    // both fixed literals here are well formed.
                                                                                                    TestActivity.getFirstTabView(activity).setTextColor(
                                                                                                        Color.parseColor("#818080")
                                                                                                    )
                                                                                                    TestActivity.getSecondTabView(activity).setTextSize(16.0f)
                                                                                                    TestActivity.getSecondTabView(activity).setTextColor(
                                                                                                        Color.parseColor("#000000")
                                                                                                    )
                                                                                                    // The adapter inputs are read from the activity at
                                                                                                    // click time, so the rebuilt list reflects the
                                                                                                    // question list, index and resolver the screen holds
                                                                                                    // at that moment.
                                                                                                    val questionList =
                                                                                                        TestActivity.getQuestionList(activity)
                                                                                                    val hostContext =
                                                                                                        TestActivity.getHostContext(activity)
                                                                                                    val currentIndex =
                                                                                                        TestActivity.getCurrentIndex(activity)
                                                                                                    val uiResolver =
                                                                                                        TestActivity.getUiResolver(activity)
                                                                                                    // The cast is nullable, so a null second is passed
                                                                                                    // to the adapter as is. A non-ArrayList object
                                                                                                    // throws ClassCastException, and element types are
                                                                                                    // not checked because ArrayList<*> accepts any list.
                                                                                                    val selectedItems = second as ArrayList<*>?
                                                                                                    val questionListAdapter = QuestionListAdapter(
                                                                                                        questionList,
                                                                                                        hostContext,
                                                                                                        currentIndex,
                                                                                                        selectedItems,
                                                                                                        uiResolver
                                                                                                    )
                                                                                                    // Setting a new adapter replaces the one the list
                                                                                                    // showed before, so each idx 22 click builds and
                                                                                                    // binds a fresh adapter rather than updating the old
                                                                                                    // one.
                                                                                                    TestActivity.getRecyclerView(
                                                                                                        activity
                                                                                                    ).setAdapter(questionListAdapter)
                                                                                                    questionListAdapter.notifyDataSetChanged()
                                                                                                }
                                                                                            } else {
                                                                                                // This cast and the one at idx 6 accept any
                                                                                                // android.app.Dialog, so an appcompat AlertDialog
                                                                                                // also passes them. The idx 19 and fallback branches
                                                                                                // need an appcompat AlertDialog, so a plain Dialog
                                                                                                // fails their cast.
                                                                                                TestActivity
                                                                                                    .onDialogClicked(
                                                                                                        this.first as TestActivity?,
                                                                                                        this.second as Dialog?,
                                                                                                        v
                                                                                                    )
                                                                                            }
                                                                                        } else {
                                                                                            TeacherDetailsActivity
                                                                                                .onInputClicked(
                                                                                                    this.first as TeacherDetailsActivity?,
                                                                                                    this.second as EditText?,
                                                                                                    v
                                                                                                )
                                                                                        }
                                                                                    } else {
                                                                                        OttCourseDetailPage
                                                                                            .onDialogClicked(
                                                                                                this.first as OttCourseDetailPage?,
                                                                                                this.second as androidx.appcompat.app.AlertDialog?,
                                                                                                v
                                                                                            )
                                                                                    }
                                                                                } else {
                                                                                    OfflineCenterCoursesActivity
                                                                                        .onInputClicked(
                                                                                            this.first as OfflineCenterCoursesActivity?,
                                                                                            this.second as EditText?,
                                                                                            v
                                                                                        )
                                                                                }
                                                                            } else {
                                                                                // MainActivity has two entries: 16 takes a
                                                                                // CourseModel and 17 takes a PopUpModel. Pairing a
                                                                                // model with the other idx makes the cast throw
                                                                                // before either handler runs.
                                                                                MainActivity
                                                                                    .onPopUpClicked(
                                                                                        this.first as MainActivity?,
                                                                                        this.second as PopUpModel?,
                                                                                        v
                                                                                    )
                                                                            }
                                                                        } else {
                                                                            MainActivity
                                                                                .onCourseClicked(
                                                                                    this.first as MainActivity?,
                                                                                    this.second as CourseModel?,
                                                                                    v
                                                                                )
                                                                        }
                                                                    } else {
                                                                        LinkedCourseActivity
                                                                            .onCourseClicked(
                                                                                this.first as LinkedCourseActivity?,
                                                                                this.second as CourseModel?,
                                                                                v
                                                                            )
                                                                    }
                                                                } else {
                                                                    GoogleDriveCourseActivity
                                                                        .onInputClicked(
                                                                            this.first as GoogleDriveCourseActivity?,
                                                                            this.second as EditText?,
                                                                            v
                                                                        )
                                                                }
                                                            } else {
                                                                FolderNewCourseDetailActivity
                                                                    .onCourseClicked(
                                                                        this.first as FolderNewCourseDetailActivity?,
                                                                        this.second as CourseModel?,
                                                                        v
                                                                    )
                                                            }
                                                        } else {
                                                            FolderLevelCoursesActivity
                                                                .onCourseClicked(
                                                                    this.first as FolderLevelCoursesActivity?,
                                                                    this.second as CourseModel?,
                                                                    v
                                                                )
                                                        }
                                                    } else {
                                                        FolderCourseDetailActivity
                                                            .onCourseClicked(
                                                                this.first as FolderCourseDetailActivity?,
                                                                this.second as CourseModel?,
                                                                v
                                                            )
                                                    }
                                                } else {
                                                    // idx 10 reverses the usual order: first is the chat
                                                    // model and second is the activity.
                                                    FolderCourseChatActivity
                                                        .onChatClicked(
                                                            this.first as FolderCourseChatModel?,
                                                            this.second as FolderCourseChatActivity?,
                                                            v
                                                        )
                                                }
                                            } else {
                                                FitAppSliderCourseActivity
                                                    .onCourseClicked(
                                                        this.first as FitAppSliderCourseActivity?,
                                                        this.second as CourseModel?,
                                                        v
                                                    )
                                            }
                                        } else {
                                            ExampurStyleCourseActivity
                                                .onCourseClicked(
                                                    this.first as ExampurStyleCourseActivity?,
                                                    this.second as CourseModel?,
                                                    v
                                                )
                                        }
                                    } else {
                                        CustomAppCompatActivity.onOrderClicked(
                                            this.first as CustomAppCompatActivity?,
                                            this.second as StoreOrderModel?,
                                            v
                                        )
                                    }
                                } else {
                                    CustomAppCompatActivity.onDialogClicked(
                                        this.first as CustomAppCompatActivity?,
                                        this.second as Dialog?,
                                        v
                                    )
                                }
                            } else {
                                CourseInstallmentActivity
                                    .onCourseClicked(
                                        this.first as CourseInstallmentActivity?,
                                        this.second as CourseModel?,
                                        v
                                    )
                            }
                        } else {
                            // CourseModel is the second input for idx 3, 4, 5, 8, 9, 11, 12, 13,
                            // 15 and 16. Only the first input's class and the handler called
                            // differ between them.
                            CourseActivity.onCourseClicked(
                                this.first as CourseActivity?,
                                this.second as CourseModel?,
                                v
                            )
                        }
                    } else {
                        CategorizedCourseActivity
                            .onCourseClicked(
                                this.first as CategorizedCourseActivity?,
                                this.second as CourseModel?,
                                v
                            )
                    }
                } else {
                    // The dialog is dismissed before the Intent is built or started, so it is
                    // already closed even if starting the activity fails.
                    val dialog = first as Dialog
                    dialog.dismiss()
                    // The holder's context is read twice, once for the Intent and once to start
                    // it, and both reads use a non-null cast to Context.
                    val startContext = second as ActivityContextHolder
                    // An explicit Intent naming SettingActivity, so only that class is started.
                    val intent = Intent(
                        startContext.context as Context,
                        SettingActivity::class.java
                    )
                    (startContext
                        .context as Context)
                        .startActivity(intent)
                }
            } else {
                val bannerAdapter = first as BannerAdapter
                // The callback goes through a non-null cast, so the adapter must already hold a
                // ConfirmCallback. onConfirm runs while the sheet in second is still showing, and
                // the sheet is dismissed only afterwards.
                val callback = bannerAdapter.callback as ConfirmCallback
                callback.onConfirm()
                (second as BottomSheetDialog).dismiss()
            }
        } else {
            // Checks run in order: test series id, then selected questions, then the time text.
            // The first failure shows its toast and ends the click, so at most one message appears
            // per click.
            var fragmentCreateTestQuestion = first as FragmentCreateTestQuestion

            if (
                AppUtils.isBlankText(fragmentCreateTestQuestion.testSeriesId)
            ) {
                Toast.makeText(
                    fragmentCreateTestQuestion.appContext,
                    "Test series id is blank !",
                    Toast.LENGTH_SHORT
                ).show()
            } else if (
                AppUtils.isEmptyList(fragmentCreateTestQuestion.selectedQuestions)
            ) {
                Toast.makeText(
                    fragmentCreateTestQuestion.appContext,
                    "Enter number of questions !",
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                // second is cast only after the first two checks pass, so a missing or wrong
                // DialogBinding surfaces only once those checks succeed.
                val dialogBinding = second as DialogBinding
                // The time checked here comes from the DialogBinding in second. The request that
                // CreateTestWebBridge builds later reads timeInput through fragment.binding
                // instead.
                val timeInput = dialogBinding.timeInput as EditText

                // Time checks run as blank, then above 360, then zero or below. For example, '400'
                // parses to 400 and gets the upper-limit toast. '360' is accepted because that
                // test is strictly greater than. '0' or '-5' fails the lower test, and '90'
                // reaches the WebView step.
                if (
                    AppUtils.isBlankText(timeInput.text
                        .toString())
                ) {
                    Toast.makeText(
                        fragmentCreateTestQuestion.appContext,
                        "Enter time limit !",
                        Toast.LENGTH_SHORT
                    ).show()
                } else if (
                    timeInput.getText() != null &&
                    Integer.parseInt(timeInput.text.toString()) >
                    360
                ) {
                    Toast.makeText(
                        fragmentCreateTestQuestion.appContext,
                        "Time can not be greater than 360 min",
                        Toast.LENGTH_SHORT
                    ).show()
                } else if (
                    timeInput.getText() != null &&
                    Integer.parseInt(timeInput.text.toString()) <=
                    0
                ) {
                    Toast.makeText(
                        fragmentCreateTestQuestion.appContext,
                        "Time should be greater than 0 min",
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    // requireActivity throws IllegalStateException when the fragment is not
                    // attached to an activity, so this step needs an attached fragment.
                    val activity = fragmentCreateTestQuestion.requireActivity()

                    // The wait dialog opened here is closed by CreateTestWebBridge.receiveMessage
                    // when the page calls back, whether the data it sends is present or null.
                    fragmentCreateTestQuestion.showPleaseWaitDialog()

                    // -1 and -2 are ViewGroup.LayoutParams.MATCH_PARENT and WRAP_CONTENT: full
                    // parent width, and height fitted to content.
                    val linearLayout = LinearLayout(activity).apply {
                        setLayoutParams(LinearLayout.LayoutParams(-1, -2))
                        setOrientation(LinearLayout.VERTICAL)
                    }

                    // The WebView is created with the fragment's activity as its context.
                    val webView = WebView(activity).apply {
                        // JavaScript must be on for the page to call AndroidInterface. Without it
                        // receiveMessage is never reached and the wait dialog stays open.
                        settings.setJavaScriptEnabled(true)
                        settings.setLoadWithOverviewMode(true)
                        // DOM storage lets the page use localStorage and sessionStorage.
                        settings.setDomStorageEnabled(true)
                        // LOAD_NO_CACHE makes every load fetch from the network and ignore cached
                        // copies.
                        settings.setCacheMode(WebSettings.LOAD_NO_CACHE)
                        // Compatibility mode lets the WebView load some insecure subresources on a
                        // secure page rather than blocking all of them.
                        settings.setMixedContentMode(
                            WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                        )
                        setWebChromeClient(WebChromeClient())
                        setWebViewClient(WebPageClient(0))
                        // The page reports its token back through receiveMessage
                        addJavascriptInterface(
                            CreateTestWebBridge(fragmentCreateTestQuestion),
                            "AndroidInterface"
                        )
                        // The interface is registered before this load. Objects added with
                        // addJavascriptInterface become visible to script only on the next page
                        // load, so loading first would leave AndroidInterface undefined on this
                        // page.
                        loadUrl("https://check.service.example/")
                    }

                    // The WebView is added at full layout width, with its height fitted to its
                    // content.
                    linearLayout.addView(
                        webView,
                        LinearLayout.LayoutParams(-1, -2)
                    )
                }
            }
        }
    }
}
