/*
 * Runs one of several screen actions from a single click handler, chosen by selector, casting the
 * four untyped fields to whatever that action needs. Selector 0 checks a phone number and requests
 * a payment link. Selector 1 reacts to a stream's status, and 2 shows a study item's prices or
 * opens its PDF. Selector 3 decides whether a test paper may open, 4 to 6 check a test password,
 * and 7 and every other value file a quiz or question report. Each listener must be built with
 * objects of exactly the types its selector casts to, or onClick throws ClassCastException, and
 * nothing is kept between clicks.
 */
package app.billing.ui

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.provider.Settings
import android.text.Spannable
import android.text.style.StrikethroughSpan
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.cardview.widget.CardView
import api.ApiClient
import app.async.ContentBinding
import app.binding.ScreenBinding
import app.dispatch2.ActivityContextHolder
import app.dispatch2.MultiTypeHandler
import app.ui.binding.ContentBinding2
import app.ui.binding.LinkViewHolder
import payments.InterestDialogBinding
import com.tornevo.core.R
import com.tornevo.core.activity.PdfViewerActivity
import com.tornevo.core.adapter.CourseChatAdapter
import com.tornevo.core.adapter.LiveVideoAdapter
import com.tornevo.core.adapter.StreamViewHolder
import com.tornevo.core.adapter.StudyMaterialViewHolder
import com.tornevo.core.adapter.TestSeriesAdapter
import com.tornevo.core.adapter.TestSeriesViewHolder
import com.tornevo.core.fragment.MockTestPasswordFragment
import com.tornevo.core.fragment.QuestionReportFragment
import com.tornevo.core.fragment.QuizReportFragment
import com.tornevo.core.fragment.TestPaperPasswordFragment
import com.tornevo.core.fragment.TestTitleFragment
import com.tornevo.core.fragment.TestTitleListFragment
import com.tornevo.core.model.AdapterFolderCourseChatModel
import com.tornevo.core.model.DiscountModel
import com.tornevo.core.model.InterestedPaymentModel
import com.tornevo.core.model.StudyModel
import com.tornevo.core.model.TestPaperModel
import com.tornevo.core.model.TestTitleModel
import com.tornevo.core.utils.AppUtils
import com.tornevo.core.utils.UserPrefs
import com.google.android.material.card.MaterialCardView
import com.google.gson.Gson
import java.util.regex.Pattern
import strings.StringUtils

/**
 * Shared click listener; [selector] picks which of the screen actions runs on click.
 */
class ActionClickListener(
    val source: Any,
    val model: Any,
    val fragment: Any,
    val dialog: Any,
    val selector: Int
) : View.OnClickListener {

    /**
     * Typed entry point for the password actions; it passes dialog and fragment to the primary
     * constructor in swapped order, so source, model, fragment and dialog land in the fields that
     * selectors 4 to 6 read.
     */
    constructor(
        source: ContentBinding,
        model: TestTitleModel,
        dialog: Dialog,
        fragment: TestTitleListFragment,
        selector: Int
    ) : this(source, model, fragment, dialog, selector)
    
    /**
     * Reads selector on every click and runs only the matching branch; the same instance always
     * does the same action, and values other than 0 to 7 fall through to the question-report
     * branch.
     */
    override fun onClick(v: View?) {
        when (selector) {
            0 -> {
                // Selector 0 expects source to be the interest dialog binding; the number is taken
                // from its phone field as typed, with no trimming.
                val addressField = (source as InterestDialogBinding).phoneInput
                val addressText = addressField.text.toString()
                
                // Accepts a ten-digit number whose first digit is 6 to 9, optionally led by a
                // single 0, or by 91 with a plus or up to two zeros before it and an optional dash
                // after it; a number starting with 5 or with only nine digits fails.
                val isPhoneValid = !AppUtils.isEmptyString(addressText) && 
                    Pattern.compile("^(?:(?:\\+|0{0,2})91(\\s*[\\-]\\s*)?|[0]?)?[6789]\\d{9}\$")
                        .matcher(addressText).matches()
                
                // The fragment field carries the holder whose primary is the user prefs, secondary
                // the shared preferences, tertiary the referral text and owner the Context used
                // for toasts and the network check.
                val handlerLoc = fragment as ActivityContextHolder
                
                if (isPhoneValid) {
                    // The model is filled in place before the request, so the caller's
                    // InterestedPaymentModel keeps these values after the click.
                    val payModel = model as InterestedPaymentModel
                    payModel.baseUrl = ApiClient.BASE_URL
                    payModel.userId = (handlerLoc.primary as UserPrefs).userId
                    payModel.email = (handlerLoc.primary as UserPrefs).email
                    payModel.submittedPhoneNo = addressText
                    // The payment key comes from app config rather than from the model, so a
                    // model's own key is always overwritten here.
                    payModel.rzpKey = AppConfig.getRazorpayKey()
                    
                    // A missing or empty referral is sent as an empty string, not null.
                    val refer = handlerLoc.tertiary as String?
                    payModel.referCredits = if (AppUtils.isEmptyString(refer)) "" else refer
                    
                    // The discount is read from JSON stored under DISCOUNT_MODEL; when nothing is
                    // stored, Gson returns null and the coupon code falls back to empty.
                    val prefs = handlerLoc.secondary as SharedPreferences
                    val discountJson = prefs.getString("DISCOUNT_MODEL", null)
                    val discount = Gson().fromJson(discountJson, DiscountModel::class.java)
                    
                    // Only the coupon code is taken from the stored discount; its other fields are
                    // ignored here.
                    payModel.couponCode = if (discount != null) discount.couponCode else ""
                    
                    // Without a network connection no request is made and no message appears, yet
                    // the dialog below is still dismissed.
                    if (AppUtils.isNetworkAvailable(handlerLoc.owner as Context)) {
                        // Sends every model field in this fixed positional order; ampersands in
                        // the item name are replaced with "and" first, and the reply is routed to
                        // MultiTypeHandler with code 6 and the same holder.
                        ApiClient.getInstance().channelApi.generatePaymentLink(
                            AppUtils.getStringResource(R.string.package_name),
                            payModel.userId,
                            StringUtils.replace(payModel.itemName, "&", "and", false),
                            payModel.itemId,
                            payModel.itemType,
                            payModel.submittedPhoneNo,
                            payModel.amount,
                            payModel.referCredits,
                            payModel.rzpKey,
                            payModel.baseUrl,
                            payModel.couponCode,
                            payModel.isStudyMaterialSelected,
                            payModel.isBookSelected,
                            payModel.upsellItems,
                            payModel.upsellPrice,
                            payModel.installmentNo,
                            payModel.pricingPlanId,
                            payModel.bharatStudyTeacherId,
                            payModel.isAddressPresent,
                            payModel.address,
                            payModel.city,
                            payModel.pincode,
                            payModel.state,
                            payModel.landmark,
                            payModel.quantity,
                            payModel.phoneNumber2,
                            payModel.postOffice,
                            payModel.isExtended,
                            payModel.extendedValidity,
                            payModel.extendedValidityPrice,
                            payModel.careOf,
                            payModel.phone,
                            payModel.email
                        ).enqueue(MultiTypeHandler(handlerLoc, 6))
                    }
                } else {
                    // An empty or malformed number only shows this toast; the dialog closes in
                    // both branches, so the user must reopen it to retry.
                    Toast.makeText(handlerLoc.owner as Context, "Invalid Phone Number", Toast.LENGTH_SHORT).show()
                }
                
                (dialog as Dialog).dismiss()
            }
            
            1 -> {
                // Selector 1 takes the stream item as source, the link view holder as model, the
                // adapter as fragment and the stream view holder as dialog.
                val chatModel = source as AdapterFolderCourseChatModel
                // Lowercasing makes the match ignore case, so "LIVE" and "Live" both count; a null
                // status stays null.
                val status = chatModel.streamStatus?.lowercase()
                
                val holderLoc = model as LinkViewHolder
                
                // Anything other than upcoming or live, including a null or unknown status, is
                // treated as ended.
                when {
                    status == "upcoming" -> {
                        Toast.makeText(
                            (holderLoc.pending as Button).context, 
                            "Video is not live yet", 
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    status == "live" -> {
                        val adapterLoc = fragment as LiveVideoAdapter
                        // The holder's current adapter position is read at click time, so it
                        // follows any moves since binding.
                        val position = (dialog as StreamViewHolder).bindingAdapterPosition
                        adapterLoc.playbackListener.playLiveVideo(chatModel, position)
                    }
                    else -> {
                        Toast.makeText(
                            (holderLoc.pending as Button).context,
                            "Live Video is ended",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
            
            2 -> {
                // Selector 2 uses the study item as source, the row's screen binding as model, the
                // material view holder as fragment and the adapter as dialog.
                val studyMaterial = source as StudyModel
                val viewReference = model as ScreenBinding
                
                // The price view is shown only when freeStatus is present and neither free nor
                // purchased equals 1; a null freeStatus or either flag at 1 opens the PDF instead.
                if (studyMaterial.freeStatus != null &&
                    Integer.parseInt(studyMaterial.freeStatus) != 1 && 
                    Integer.parseInt(studyMaterial.purchasedStatus) != 1) {
                    
                    // The struck-out original price appears only when both prices are non-empty,
                    // positive and the MRP is strictly higher; with MRP 500 and price 400 it
                    // shows, but with 400 and 400 it stays in its previous state.
                    if (!AppUtils.isEmptyString(studyMaterial.mrp) && 
                        !AppUtils.isEmptyString(studyMaterial.price) && 
                        Integer.parseInt(studyMaterial.mrp) > Integer.parseInt(studyMaterial.price) && 
                        Integer.parseInt(studyMaterial.mrp) > 0 && 
                        Integer.parseInt(studyMaterial.price) > 0) {
                        
                        // The MRP view is made visible here and never hidden on this path, so a
                        // recycled row can keep an earlier visibility.
                        val materialHolder = fragment as StudyMaterialViewHolder
                        (materialHolder.binding.second as TextView).visibility = View.VISIBLE
                        
                        // Setting the text with BufferType.SPANNABLE is what lets the next lines
                        // cast it to Spannable and add the strike span.
                        val strikethrough = StrikethroughSpan()
                        (materialHolder.binding.second as TextView).setText(
                            String.format(
                                "%s %s",
                                (dialog as CourseChatAdapter).activity!!.resources.getString(R.string.rs),
                                studyMaterial.mrp
                            ),
                            TextView.BufferType.SPANNABLE
                        )
                        
                        val spannable = (materialHolder.binding.second as TextView).text as Spannable
                        // The span covers the whole text, currency label included; with a label of
                        // "Rs" and MRP 500 all six characters of "Rs 500" are struck.
                        spannable.setSpan(
                            strikethrough,
                            0,
                            (materialHolder.binding.second as TextView).text.toString().length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    
                    (viewReference.third as TextView).text = AppUtils.formatPrice(studyMaterial.price)
                    
                    if (Integer.parseInt(studyMaterial.freeStatus) != 1) {
                    }
                } else {
                    // Free or purchased material, or material with no freeStatus, opens in the PDF
                    // viewer started from the card's context.
                    val intent = Intent(
                        (viewReference.root as CardView).context, 
                        PdfViewerActivity::class.java
                    )
                    intent.putExtra("title", studyMaterial.title)
                    intent.putExtra("url", studyMaterial.pdfLink)
                    // The viewer receives the title, link and save flag under these exact extra
                    // keys.
                    intent.putExtra("save_flag", studyMaterial.saveFlag)
                    (viewReference.root as CardView).context.startActivity(intent)
                }
            }
            
            3 -> {
                // Selector 3 uses the adapter as source, the card binding as model, the test paper
                // as fragment and the row's view holder as dialog.
                val seriesAdapter = source as TestSeriesAdapter
                // Reads the system auto_time setting; only the value "0" blocks the action, so a
                // missing setting is treated like automatic time.
                val autoTimeSetting = Settings.System.getString(
                    seriesAdapter.context.contentResolver, 
                    "auto_time"
                )
                
                val appContext = seriesAdapter.context
                
                if (autoTimeSetting != null && autoTimeSetting.equals("0")) {
                    Toast.makeText(
                        appContext, 
                        "Please switch date to auto mode", 
                        Toast.LENGTH_SHORT
                    ).show()
                    // After the toast the system date settings screen is opened, and nothing about
                    // the test happens on this click.
                    val intent = Intent("android.settings.DATE_SETTINGS")
                    appContext.startActivity(intent)
                } else {
                    val card = ((model as ContentBinding2).card as MaterialCardView)
                    // The card's activated state separates papers that may be opened from those
                    // that only explain why they cannot.
                    val isActivated = card.isActivated
                    
                    val testPaper = fragment as TestPaperModel
                    
                    if (isActivated) {
                        // A paper with free flag "0" needs a course id; a null id or "0" shows the
                        // purchase toast and returns before any test opens.
                        if ("0".equals(testPaper.freeFlag)) {
                            val courseId = seriesAdapter.courseId
                            val shouldShowMessage = (courseId == null || "0".equals(courseId))
                            
                            if (shouldShowMessage) {
                                Toast.makeText(
                                    appContext,
                                    "You have to purchase the course to view this TestSeries",
                                    Toast.LENGTH_SHORT
                                ).show()
                                return
                            }
                        }
                        
                        val holder = dialog as TestSeriesViewHolder
                        val adapter = holder.adapter
                        
                        // Purchase state and the completion result are both read from the fragment
                        // that owns the adapter.
                        val isPurchased = adapter.fragment.isPurchased(testPaper)
                        
                        // A completed paper, whether marked on the paper itself or on a purchased
                        // paper's result, opens in mode 3 ahead of the purchased check.
                        if ((isPurchased && adapter.fragment.getResult(testPaper).isCompleted) || 
                            testPaper.isCompleted) {
                            
                            adapter.fragment.setTestMode(3)
                            adapter.fragment.openTest(testPaper)
                        } else if (adapter.fragment.isPurchased(testPaper)) {
                            // A purchased paper that is not completed opens in mode 2.
                            adapter.fragment.setTestMode(2)
                            adapter.fragment.openTest(testPaper)
                        } else {
                            // An unpurchased paper asks the view model for its attempt count, with
                            // false as the last argument, instead of opening a test.
                            adapter.fragment.testSeriesViewModel.getTestTitleAttemptsCount(
                                adapter.fragment, 
                                testPaper, 
                                false
                            )
                        }
                    } else {
                        // For an inactive card the same three cases are checked in the same order,
                        // but each only shows a message from string resources.
                        val fragment = seriesAdapter.fragment
                        
                        if ((fragment.isPurchased(testPaper) && 
                             fragment.getResult(testPaper).isCompleted) || 
                            testPaper.isCompleted) {
                            
                            Toast.makeText(
                                appContext, 
                                appContext.resources.getString(R.string.test_completed_message),
                                Toast.LENGTH_SHORT
                            ).show()
                        } else if (fragment.isPurchased(testPaper)) {
                            Toast.makeText(
                                appContext, 
                                appContext.resources.getString(R.string.activation_message_test),
                                Toast.LENGTH_SHORT
                            ).show()
                        } else {
                            Toast.makeText(
                                appContext, 
                                appContext.resources.getString(R.string.purchase_message_test),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
            }
            
            4 -> {
                // Selectors 4, 5 and 6 share the same check and differ only in which fragment type
                // starts the test; source's secondary view must be the password EditText.
                val passwordField = (source as ContentBinding).secondary as EditText
                val password = passwordField.text.toString()
                val dialog = this.dialog as android.app.Dialog
                
                // An empty entry shows the prompt and leaves the dialog open for another try.
                if (!AppUtils.isEmptyString(password)) {
                    val model = this.model as TestTitleModel
                    // The match is exact and case-sensitive; the dialog closes before the fragment
                    // starts the test.
                    if (model.password == password) {
                        dialog.dismiss()
                        (this.fragment as TestTitleFragment).startTest(model)
                    } else {
                        // A wrong password keeps the dialog open so the user can retype it.
                        Toast.makeText(dialog.context, "Invalid password", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    Toast.makeText(dialog.context, "Please enter the password to attempt the test", Toast.LENGTH_SHORT).show()
                }
            }

            5 -> {
                // Same flow as selector 4, with MockTestPasswordFragment starting the test.
                val passwordField = (source as ContentBinding).secondary as EditText
                val password = passwordField.text.toString()
                val dialog = this.dialog as android.app.Dialog
                if (!AppUtils.isEmptyString(password)) {
                    val model = this.model as TestTitleModel
                    if (model.password == password) {
                        dialog.dismiss()
                        (this.fragment as MockTestPasswordFragment).startTest(model)
                    } else {
                        Toast.makeText(dialog.context, "Invalid password", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    Toast.makeText(dialog.context, "Please enter the password to attempt the test", Toast.LENGTH_SHORT).show()
                }
            }

            6 -> {
                // Same flow as selector 4, with TestPaperPasswordFragment starting the test.
                val passwordField = (source as ContentBinding).secondary as EditText
                val password = passwordField.text.toString()
                val dialog = this.dialog as android.app.Dialog
                if (!AppUtils.isEmptyString(password)) {
                    val model = this.model as TestTitleModel
                    if (model.password == password) {
                        dialog.dismiss()
                        (this.fragment as TestPaperPasswordFragment).startTest(model)
                    } else {
                        Toast.makeText(dialog.context, "Invalid password", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    Toast.makeText(dialog.context, "Please enter the password to attempt the test", Toast.LENGTH_SHORT).show()
                }
            }

            7 -> {
                // Selector 7 takes the quiz report fragment as source, a Boolean array as model
                // and the description EditText as fragment.
                val reportFragment = source as QuizReportFragment
                val checkList = model as Array<Boolean>
                
                // The array's first element marks whether an issue has been chosen; when it is
                // false no report is sent and the dialog stays open.
                if (checkList[0]) {
                    // The quiz id is converted with toInt before it is sent, and the issue id and
                    // report type are read from the fragment at click time.
                    val quizId = reportFragment.quiz.id.toInt()
                    val reportType = reportFragment.reportType
                    val description = (fragment as android.widget.EditText).text.toString()
                    
                    reportFragment.viewModel.reportQuiz(
                        quizId,
                        reportFragment.issueId,
                        reportType,
                        description
                    )
                    
                    // The success toast is shown as soon as reportQuiz returns, and the dialog is
                    // dismissed after it.
                    Toast.makeText(
                        reportFragment.context,
                        "Report Submitted Successfully",
                        Toast.LENGTH_LONG
                    ).show()
                    
                    (dialog as Dialog).dismiss()
                } else {
                    Toast.makeText(
                        reportFragment.context,
                        "Select an issue",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }

            else -> {
                // Every selector outside 0 to 7 lands here, expecting a question report fragment,
                // a Boolean array and the description EditText.
                val itemRef = source as QuestionReportFragment
                val issues = model as Array<Boolean>
                
                // As in selector 7, the first array element must be true before the question id,
                // selected issue and description are sent.
                if (issues[0]) {
                    itemRef.viewModel.reportQuestion(
                        itemRef.question.id,
                        itemRef.selectedIssue,
                        (fragment as android.widget.EditText).text.toString()
                    )
                    
                    // requireContext is used for the toast, so it relies on the fragment still
                    // being attached when the click arrives.
                    Toast.makeText(
                        itemRef.requireContext(), 
                        "Report Submitted Successfully",
                        Toast.LENGTH_LONG
                    ).show()
                    
                    (dialog as android.app.Dialog).dismiss()
                } else {
                    // With no issue selected, only this toast is shown and the dialog stays open.
                    Toast.makeText(
                        itemRef.requireContext(), 
                        "Select an issue",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
    }
}
