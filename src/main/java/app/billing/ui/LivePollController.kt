/*
 * Drives one live poll panel for an activity: it shows the question, option lists in a main and an
 * optional landscape panel, vote counts, a countdown and a leaderboard dialog, all fed by
 * callbacks from the view model. The view model delivers the poll document to setMapWithFlag, the
 * saved or selected options to setSecondList, vote tallies to setMap and leaderboard rows to
 * setFirstList. The poll document is kept in parentModel, and setSecondList reads it from there,
 * so setMapWithFlag must run first. The first element of selectedOptions carries sentinels (-1 for
 * no choice, -2 for voting off) until a real option index replaces it. A main-looper handler with
 * a repeating task runs only while the poll is not private.
 */
package app.billing.ui

import android.app.Dialog
import android.os.Handler
import android.os.Looper
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.logging.DebugLog
import app.runtime.TaskRunnable
import app.tasks.RunnableTask
import timers.PollCountDownTimer
import app.ui.binding.RecyclerFrameBinding
import app.ui.layout.FeaturedDiscountListener
import app.util.collections.ArrayListCopier
import app.view.contract.DataSetView
import com.tornevo.core.activity.CustomAppCompatActivity
import com.tornevo.core.adapter.LeaderboardAdapter
import com.tornevo.core.adapter.PollOptionAdapter
import com.tornevo.core.model.LivePollOptionModel
import com.tornevo.core.utils.AppUtils
import com.tornevo.core.viewmodel.FirebaseViewModel

class LivePollController(
    val activity: CustomAppCompatActivity,
    @JvmField val pollKey: String,
    @JvmField val firebaseViewModel: FirebaseViewModel,
    @JvmField val mainBinding: FeaturedDiscountListener,
    @JvmField val landscapeBinding: FeaturedDiscountListener?,
    val dialogBinding: RecyclerFrameBinding,
    @JvmField val leaderboardToggle: TextView,
    val leaderboardIcon: ImageView?
) : DataSetView {

    /**
     * Only the pair matching the current multipleChoice value is built by setupAdapters. Every use
     * below branches on multipleChoice in the same way, so the unbuilt pair is never touched as
     * long as multipleChoice changes only just before setupAdapters runs.
     */
    lateinit var singleOptionPollAdapter: PollOptionAdapter
    lateinit var landscapeSingleOptionPollAdapter: PollOptionAdapter
    lateinit var multipleOptionsPollAdapter: PollOptionAdapter
    lateinit var landscapeMultipleOptionsPollAdapter: PollOptionAdapter
    /**
     * This holds the whole poll document from the last setMapWithFlag call. Until that call it is
     * uninitialised, and reading it throws.
     */
    lateinit var parentModel: HashMap<String, Any?>
    var multipleChoice: Boolean = false
    var correctAnswers: ArrayList<Any>? = null
    var pollType: String = "single_correct"
    var handler: Handler? = null
    var retryTask: RunnableTask? = null
    var pollCreatedAt: Long = 0
    var countDownTimer: PollCountDownTimer? = null
    /**
     * These are the sum and per-option tallies from the last setMap call. Both are reset when the
     * poll ends.
     */
    var totalVotes: Long = 0
    var optionVotes: ArrayList<Any> = ArrayList()
    var voteDurationMillis: Long = 5000
    /**
     * These hold the countdown state. remainingMillis is what the timer was last started with,
     * timerOffset is subtracted from the computed remaining time, and lastDuration is the last
     * poll_duration seen, where 0 means none seen yet.
     */
    @JvmField var remainingMillis: Long = 0
    @JvmField var timerOffset: Long = 0
    @JvmField var lastDuration: Long = 0
    @JvmField var pollCount: Long = 0
    var leaderboardEnabled: Boolean = false
    /**
     * The first element is either a sentinel (-1 no choice, -2 voting disabled) or a chosen option
     * index as a Long. Multiple choice appends further indices after it.
     */
    var selectedOptions = ArrayList<Any>()
    /**
     * The dialog is built once with the leaderboard binding as its content and is reused for every
     * leaderboard update.
     */
    val leaderboardDialog: Dialog =
        Dialog(activity, 2132083591).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(dialogBinding.root)
            setCanceledOnTouchOutside(true)
        }

    var expanded = false // collapsed by default
    var pollActive = false
    /**
     * This starts true, so startPollingHandler does nothing until the config explicitly sets
     * enable_private_poll to false.
     */
    var privatePoll = true

    init {
        leaderboardToggle.setOnClickListener(SectionClickListener(this, 4))
        leaderboardIcon?.setOnClickListener(SectionClickListener(this, 5))
        // The adapters are built before the poll is requested, so the callbacks that update them
        // find them initialised.
        setupAdapters()
        firebaseViewModel.getLiveClassPoll(this, pollKey)
    }

    /**
     * This shows the leaderboard dialog and fills a two-column grid with the rows. The dialog is
     * 70% of screen width when expanded and 90% otherwise, so on a 1080 px screen that is 756 or
     * 972 px.
     */
    override fun setFirstList(leaderBoardList: MutableList<Any?>) {
        DebugLog.log()
        if (!activity.isFinishing) {
            if (expanded) {
                leaderboardDialog.window!!.setLayout(
                    (activity.resources.displayMetrics.widthPixels * 0.7).toInt(),
                    (LinearLayout.LayoutParams.WRAP_CONTENT)
                )
            } else {
                leaderboardDialog.window!!.setLayout(
                    (activity.resources.displayMetrics.widthPixels * 0.9).toInt(),
                    (LinearLayout.LayoutParams.WRAP_CONTENT)
                )
            }
            leaderboardDialog.show()
            // The list is padded with nulls up to 10 entries so the grid always has ten cells. For
            // example, 3 rows gain 7 nulls. A list already longer than 10 is left as is, because
            // the range is then empty.
            if (leaderBoardList.size != 10) {
                for (i in leaderBoardList.size until 10) {
                    leaderBoardList.add(null)
                }
            }
            val leaderboardAdapter = LeaderboardAdapter(leaderBoardList, 2)
            dialogBinding.contentContainer.apply {
                layoutManager = GridLayoutManager(activity, 2, LinearLayout.VERTICAL, false)
                adapter = leaderboardAdapter
            }
        }
    }

    /**
     * A non-empty list replaces the current selection, and the periodic update starts if the poll
     * is not private. The rest of the method then rebuilds the option lists from the active poll
     * in parentModel.
     */
    override fun setSecondList(list: MutableList<Any>?) {
        if (!AppUtils.isNullOrEmpty(list)) {
            selectedOptions = ArrayListCopier.toArrayList(list)
            startPollingHandler()
        }

        try {
            // Data of the active poll
            val map = parentModel["active_poll_data"] as HashMap<String, Any?>? ?: return
            DebugLog.log()
            // Recording the creation time lets setMapWithFlag tell when a different poll has
            // started.
            pollCreatedAt = map["created_at"] as Long
            mainBinding.pollContainer.visibility = LinearLayout.VISIBLE

            if (expanded) {
                landscapeBinding?.pollContainer?.visibility = LinearLayout.VISIBLE
            }
            // This guarantees selectedOptions[0] exists, which the sentinel checks in
            // setMapWithFlag and the single-choice selectedKeys.set(0, ...) rely on.
            if (AppUtils.isNullOrEmpty(selectedOptions)) {
                // -1 marks that no option has been chosen yet
                selectedOptions.add(
                    -1L
                )
            }

            if (map["type"] != null) {
                pollType = map["type"].toString()
                // Any type other than "single_correct" is treated as multiple choice.
                multipleChoice = map["type"] != "single_correct"
            }
            // The adapters are rebuilt after multipleChoice may have changed, so the pair used
            // below matches the poll type.
            setupAdapters()
            mainBinding.arrowIcon.rotation = 180f
            mainBinding.optionsRecycler.visibility = RecyclerView.VISIBLE
            landscapeBinding?.arrowIcon?.rotation = 180f
            landscapeBinding?.optionsRecycler?.visibility = RecyclerView.VISIBLE

            if (map["question"] != null) {
                mainBinding.questionText.text = map["question"].toString()
                landscapeBinding?.questionText?.text = map["question"].toString()
            }
            if (map["options"] != null) {
                // The answer list is copied once and handed to every option model and later to
                // updateVotes with each vote.
                correctAnswers = (map["answer"] as List<Any>?)?.let { ArrayListCopier.toArrayList(it) }
                val options = map["options"] as List<Any?>
                val modelList = ArrayList<Any>()
                for (i in options.indices) {
                    modelList.add(LivePollOptionModel(options[i], correctAnswers))
                }
                if (!AppUtils.isNullOrEmpty(modelList)) {
                    if (multipleChoice) {
                        multipleOptionsPollAdapter.setOptions(
                            modelList,
                            selectedOptions
                        )
                    } else {
                        singleOptionPollAdapter.setOptions(
                            modelList,
                            selectedOptions
                        )
                    }

                    landscapeBinding?.optionsRecycler?.apply {
                        // The span count equals the option count, so every option sits in one row.
                        // For example, 3 options give 3 columns, replacing the 4-column grid from
                        // setupAdapters.
                        layoutManager = GridLayoutManager(activity, modelList.size)
                        if (multipleChoice) {
                            landscapeMultipleOptionsPollAdapter.setOptions(
                                modelList,
                                selectedOptions
                            )
                        } else {
                            landscapeSingleOptionPollAdapter.setOptions(
                                modelList,
                                selectedOptions
                            )
                        }
                    }
                }
            }
            mainBinding.arrowIcon.setOnClickListener(SectionClickListener(this, 0))
            mainBinding.questionText.setOnClickListener(SectionClickListener(this, 1))
            landscapeBinding?.arrowIcon?.setOnClickListener(SectionClickListener(this, 2))
            landscapeBinding?.questionText?.setOnClickListener(SectionClickListener(this, 3))
        } catch (exception: Exception) {
            exception.stackTrace
            DebugLog.log()
        }
    }

    /**
     * This recomputes the tallies from keys option_0 up to option_(totalOptions - 1). For example,
     * totalOptions 3 with 4, 1 and 5 gives totalVotes 10 and optionVotes [4, 1, 5]. A missing or
     * non-numeric value throws after the reset, so the adapters are not updated and keep their
     * previous counts.
     */
    override fun setMap(map: HashMap<String, Any?>?) {
        if (map == null) return
        try {
            totalVotes = 0
            optionVotes = ArrayList()
            for (i in 0 until map["totalOptions"].toString().toInt()) {
                totalVotes += map["option_" + i].toString().toLong()
                optionVotes.add(map["option_" + i].toString().toLong())
            }
            if (multipleChoice) {
                multipleOptionsPollAdapter.updateVoteCounts(optionVotes, totalVotes)
                landscapeMultipleOptionsPollAdapter.updateVoteCounts(
                    optionVotes,
                    totalVotes
                )
            } else {
                singleOptionPollAdapter.updateVoteCounts(optionVotes, totalVotes)
                landscapeSingleOptionPollAdapter.updateVoteCounts(
                    optionVotes,
                    totalVotes
                )
            }
        } catch (exception: Exception) {
            exception.stackTrace
            DebugLog.log()
        }
    }

    /**
     * This applies the poll document. It sets leaderboard visibility, voting enabled or disabled,
     * private mode and the vote duration from poll_config. When flag is true it also restarts the
     * countdown from active_poll_data. A missing active poll tears everything down, and a new
     * creation time triggers a fetch of saved options.
     */
    override fun setMapWithFlag(m: HashMap<String, Any?>?, flag: Boolean) {
        if (m == null) return
        this.parentModel = m
        val map = m["active_poll_data"] as HashMap<String, Any?>?
        val pollConfig = parentModel["poll_config"] as HashMap<String, Any?>?
        if (pollConfig != null) {
            if (pollConfig["count_poll"] != null) {
                pollCount = pollConfig.get("count_poll").toString().toLong()
            }
            // Leaderboard controls are hidden both when the key is absent and when it is false. An
            // open dialog is closed when the leaderboard is turned off.
            val showLeaderboard = pollConfig["enable_leaderboard"] != null
            if (!showLeaderboard) {
                leaderboardToggle.visibility = LinearLayout.GONE
                leaderboardIcon?.visibility = LinearLayout.GONE
            } else {
                leaderboardEnabled = pollConfig["enable_leaderboard"] as Boolean
                leaderboardToggle.visibility =
                    if (leaderboardEnabled) LinearLayout.VISIBLE else LinearLayout.GONE
                if (expanded) {
                    leaderboardIcon?.visibility =
                        if (leaderboardEnabled) LinearLayout.VISIBLE else LinearLayout.GONE
                }
                if (!leaderboardEnabled && leaderboardDialog.isShowing) {
                    leaderboardDialog.dismiss()
                }
            }

            if (!AppUtils.isNullOrEmpty(selectedOptions) && pollConfig["start_polling"] != null) {
                // Only a sentinel is overwritten, so a vote the user already cast survives a
                // start_polling change. The value "1" means voting is open (-1). Any other value
                // marks it closed (-2) and shows a toast.
                if ((selectedOptions[0] as Number).toLong() == -1L || (selectedOptions[0] as Number).toLong() == -2L) {
                    if (pollConfig["start_polling"].toString().equals("1", ignoreCase = true)) {
                        selectedOptions.clear()
                        selectedOptions.add(0, -1L)
                    } else {
                        Toast.makeText(activity, "Poll Voting is disabled", Toast.LENGTH_SHORT)
                            .show()
                        selectedOptions.clear()
                        selectedOptions.add(0, -2L)
                    }
                    if (multipleChoice) {
                        multipleOptionsPollAdapter.updateSelection(selectedOptions)
                        landscapeMultipleOptionsPollAdapter.updateSelection(
                            selectedOptions
                        )
                    } else {
                        singleOptionPollAdapter.updateSelection(selectedOptions)
                        landscapeSingleOptionPollAdapter.updateSelection(
                            selectedOptions
                        )
                    }
                }
            }

            if (pollConfig["enable_private_poll"] != null) {
                privatePoll = pollConfig["enable_private_poll"] as Boolean
                // Private mode stops the periodic updates. Public mode starts them only once the
                // user has a real vote, and otherwise stops them.
                if (privatePoll) {
                    if (multipleChoice) {
                        multipleOptionsPollAdapter.onPrivatePollEnabled()
                        landscapeMultipleOptionsPollAdapter.onPrivatePollEnabled()
                    } else {
                        singleOptionPollAdapter.onPrivatePollEnabled()
                        landscapeSingleOptionPollAdapter.onPrivatePollEnabled()
                    }
                    cancelPendingUpdates()
                } else if (!AppUtils.isNullOrEmpty(selectedOptions)) {
                    if ((selectedOptions[0] as Number).toLong() == -1L || (selectedOptions[0] as Number).toLong() == -2L) {
                        cancelPendingUpdates()
                    } else {
                        startPollingHandler()
                    }
                }
            }
            if (pollConfig["update_vote_duration"] != null) {
                voteDurationMillis = pollConfig["update_vote_duration"] as Long
            }
        }

        if (map != null) {
            pollActive = true
            // The countdown is only recomputed when the caller passes flag. Because lastDuration
            // starts at 0, the first call always has timeDelta 0 and takes the restore branch if
            // the duration is positive.
            if (flag) {
                // Poll main timer
                val createdAt = map["created_at"] as Long?
                val pollDuration = map["poll_duration"] as Long?

                // Poll duration from the server
                val newDuration = pollDuration!!

                // Time difference with the last saved poll time
                val timeDelta = if (lastDuration != 0L) newDuration - lastDuration else 0L
                // Updating poll time with the latest duration from server
                lastDuration = newDuration
                DebugLog.log()

                if (timeDelta > 0) {
                    // Something changed in duration
                    remainingMillis = remainingMillis - (remainingMillis - timerOffset)
                    remainingMillis += timeDelta
                    DebugLog.log()
                    countDownTimer?.cancel()
                    countDownTimer = PollCountDownTimer(this, remainingMillis, 1)
                    countDownTimer?.start()
                } else if (newDuration > 0) {
                    // Restore Poll Data
                    remainingMillis = createdAt!! + newDuration - System.currentTimeMillis()
                    remainingMillis -= timerOffset
                    DebugLog.log()
                    if (remainingMillis > newDuration) remainingMillis = newDuration
                    if (remainingMillis > 0) {
                        countDownTimer?.cancel()
                        countDownTimer = PollCountDownTimer(this, remainingMillis, 1)
                        countDownTimer?.start()
                    }
                } else {
                    // A zero or negative duration clears the countdown state and hides the timer.
                    timerOffset = 0
                    lastDuration = 0
                    remainingMillis = 0
                    mainBinding.timerText.visibility = TextView.INVISIBLE
                    landscapeBinding?.timerText?.visibility = TextView.INVISIBLE
                }
            }

            // pollCreatedAt is 0 until setSecondList runs, so the first active poll always
            // triggers this fetch.
            if (pollCreatedAt != map["created_at"] as Long) {
                // New poll active
                firebaseViewModel.getSavedPollOptions(this, pollKey)
            }
        } else {
            // When no poll is active, all selection, timer and vote state is reset, and both
            // panels are hidden.
            pollActive = false
            selectedOptions = ArrayList()
            countDownTimer?.cancel()
            timerOffset = 0
            lastDuration = 0
            remainingMillis = 0
            optionVotes = ArrayList()
            totalVotes = 0
            cancelPendingUpdates()
            landscapeBinding?.pollContainer?.visibility = LinearLayout.GONE
            mainBinding.pollContainer.visibility = LinearLayout.GONE
        }
    }

    /**
     * This is idempotent. A handler and task already present, or private mode, make it a no-op.
     * cancelPendingUpdates must clear both fields before it can start again.
     */
    fun startPollingHandler() {
        if (!privatePoll && handler == null && retryTask == null) {
            handler = Handler(Looper.getMainLooper())
            retryTask = RunnableTask(
                this,
                5
            )
            retryTask?.run()
        }
    }

    /**
     * Each call creates fresh adapters for the current mode and attaches them. Any selection or
     * vote counts held by the previous adapters are dropped, so callers refill them afterwards, as
     * setSecondList does.
     */
    fun setupAdapters() {
        mainBinding.optionsRecycler.apply {
            layoutManager = LinearLayoutManager(activity)
            if (multipleChoice) {
                multipleOptionsPollAdapter = PollOptionAdapter(
                    this@LivePollController,
                    false,
                    false
                )
                adapter = multipleOptionsPollAdapter
            } else {
                singleOptionPollAdapter = PollOptionAdapter(
                    this@LivePollController,
                    true,
                    false
                )
                adapter = singleOptionPollAdapter
            }
        }
        // The landscape adapters are made even without a landscape panel, so the calls that keep
        // them in step with the main ones need no panel.
        if (multipleChoice) {
            landscapeMultipleOptionsPollAdapter = PollOptionAdapter(
                this@LivePollController,
                false,
                true
            )
        } else {
            landscapeSingleOptionPollAdapter = PollOptionAdapter(
                this@LivePollController,
                true,
                true
            )
        }
        landscapeBinding?.optionsRecycler?.apply {
            layoutManager = GridLayoutManager(activity, 4)
            adapter = if (multipleChoice) landscapeMultipleOptionsPollAdapter else landscapeSingleOptionPollAdapter
        }
    }

    /**
     * This records a vote locally, refreshes both option lists and sends only this vote's key and
     * text to the view model. Multiple choice appends to selectedOptions but gives the adapters a
     * list holding just the new key. Single choice replaces slot 0, which requires the adapter's
     * selectedKeys to be non-empty.
     */
    fun submitVote(optionIndex: String, optionText: String) {
        val tempKeys: ArrayList<Long> = ArrayList()
        val tempOptions: ArrayList<String> = ArrayList()
        if (multipleChoice) {
            selectedOptions.add(optionIndex.toLong())
            tempKeys.add(optionIndex.toLong())
            tempOptions.add(optionText)
            multipleOptionsPollAdapter.selectedKeys = tempKeys
            multipleOptionsPollAdapter.notifyDataSetChanged()
            landscapeMultipleOptionsPollAdapter.selectedKeys = tempKeys
            landscapeMultipleOptionsPollAdapter.notifyDataSetChanged()
        } else {
            selectedOptions.clear()
            selectedOptions.add(0, optionIndex.toLong())
            tempKeys.add(0, optionIndex.toLong())
            tempOptions.add(0, optionText)
            singleOptionPollAdapter.selectedKeys.set(0, optionIndex.toLong())
            singleOptionPollAdapter.notifyDataSetChanged()
            landscapeSingleOptionPollAdapter.selectedKeys.set(0, optionIndex.toLong())
            landscapeSingleOptionPollAdapter.notifyDataSetChanged()
        }
        firebaseViewModel.updateVotes(
            pollKey,
            tempKeys,
            tempOptions,
            correctAnswers,
            pollType,
            pollCreatedAt
        )
        // Once the user has voted, the periodic update is started if the poll is public.
        startPollingHandler()
        // 2 s after the vote the landscape option list folds away (its arrow turned back).
        Handler(Looper.getMainLooper()).postDelayed(
            TaskRunnable(
                this,
                5
            ), 2000
        )
    }

    /**
     * This switches to the expanded layout. The landscape poll panel is shown only while a poll is
     * active, and the leaderboard icon only while the leaderboard is enabled.
     */
    fun expandLayout() {
        expanded = true
        landscapeBinding?.pollContainer?.visibility = if (pollActive) LinearLayout.VISIBLE else LinearLayout.GONE
        leaderboardIcon?.visibility =
            if (leaderboardEnabled) LinearLayout.VISIBLE else LinearLayout.GONE
    }

    /**
     * Queued callbacks are cleared only when a task exists. Both fields are then nulled so a later
     * startPollingHandler builds a new handler and task.
     */
    fun cancelPendingUpdates() {
        handler?.apply {
            retryTask?.let {
                removeCallbacks(it)
                removeCallbacksAndMessages(null)
            }
        }
        handler = null
        retryTask = null
    }
}
