package app.billing.ui

import android.app.Dialog
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tornevo.core.activity.FolderCourseChatActivity
import com.tornevo.core.adapter.LeaderboardAdapter
import com.tornevo.core.adapter.PollOptionAdapter
import com.tornevo.core.model.LivePollOptionModel
import com.tornevo.core.utils.AppUtils
import com.tornevo.core.viewmodel.FolderCourseChatRoomViewModel
import app.view.contract.DataSetView
import app.ui.binding.RecyclerFrameBinding
import app.ui.layout.FeaturedDiscountListener
import app.registry.TaskDispatcher
import app.tasks.RunnableTask

class PollController(
    val activity: FolderCourseChatActivity,
    @JvmField val binding: FeaturedDiscountListener,
    val leaderBoardBinding: RecyclerFrameBinding,
    val chatRoomViewModel: FolderCourseChatRoomViewModel,
    pollId: String
) : DataSetView {
    
    var pollId = pollId
    var pollStatus = ""
    var multipleChoice = false
    var updateVoteDuration = 5000L
    lateinit var singleOptionPollAdapter: PollOptionAdapter
    lateinit var multipleOptionsPollAdapter: PollOptionAdapter
    var totalVotes = 0L
    val leaderBoardDialog: Dialog
    var votes: ArrayList<Any> = ArrayList()
    var correctAnswers: ArrayList<Any>? = null
    var pollType = "single_correct"
    var pollData: HashMap<String, Any>? = null
    var optionVotes: ArrayList<Any> = ArrayList()
    var pollConfig: HashMap<String, Any>? = null
    /**
     * While private polls are enabled, no periodic vote refresh is scheduled.
     */
    var privatePollEnabled = true
    var refreshTask: RunnableTask? = null
    var handler: Handler? = null

    init {
        leaderBoardDialog = Dialog(activity, 2132083591)
    }

    override fun setFirstList(leaderBoardList: List<Any>) {
        if (activity.isFinishing) return
        val dialog = leaderBoardDialog
        // The dialog width is 90% of the screen width, for example 972 px on a 1080 px display.
        dialog.window!!.setLayout(
            (activity.getResources().getDisplayMetrics().widthPixels * 0.9).toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog.show()
        // Pad the leaderboard to ten rows
        while (leaderBoardList.size < 10) (leaderBoardList as MutableList<Any?>).add(null)
        val adapter = LeaderboardAdapter(leaderBoardList, 2)
        val rvLeaderboard = leaderBoardBinding.contentContainer
        // This is a two-column vertical grid; 1 is the vertical orientation.
        val gridLayoutManager = GridLayoutManager(activity, 2, 1, false)
        rvLeaderboard.setLayoutManager(gridLayoutManager)
        rvLeaderboard.setAdapter(adapter)
    }

    override fun setSecondList(pollList: List<Any>) {
        if (!AppUtils.isEmptyList(pollList)) {
            votes = ArrayList(pollList)
            scheduleRefresh()
        }
        try {
            // Without active poll data the method returns right after any refresh was scheduled.
            val firstKey = pollData!!["activePollData"] as HashMap<String, Any>? ?: return
            TaskDispatcher.startAll()
            val createdAt = firstKey["createdAt"] as Long
            val rvPollList = binding.optionsRecycler as RecyclerView
            rvPollList.setLayoutManager(LinearLayoutManager(activity))
            // The adapter is picked by this poll's type: any type other than "single_correct" is
            // multiple choice.
            if (firstKey["type"] != null) {
                pollType = firstKey["type"].toString()
                multipleChoice = firstKey["type"] != "single_correct"
            }
            if (multipleChoice) {
                multipleOptionsPollAdapter = PollOptionAdapter(this, false)
                rvPollList.setAdapter(multipleOptionsPollAdapter)
            } else {
                singleOptionPollAdapter = PollOptionAdapter(this, true)
                rvPollList.setAdapter(singleOptionPollAdapter)
            }
            binding.pollContainer.visibility = View.VISIBLE
            // An empty votes list gets -1 as a marker that no vote has been cast.
            if (AppUtils.isEmptyList(votes)) votes.add(-1L)
            val arrowIcon = binding.arrowIcon
            arrowIcon.rotation = 180f
            rvPollList.visibility = View.VISIBLE
            val questionView = binding.questionText as TextView
            if (firstKey["question"] != null) questionView.text = firstKey["question"].toString()
            if (firstKey["options"] != null) {
                val correctAnswerList = firstKey["answer"] as List<Any>?
                correctAnswers = correctAnswerList?.let { ArrayList(it) }
                val pollOptions = firstKey["options"] as List<Any>
                val options = ArrayList<LivePollOptionModel>()
                for (i in pollOptions.indices) {
                    options.add(LivePollOptionModel(pollOptions[i], correctAnswers))
                }
                if (!AppUtils.isEmptyList(options)) {
                    if (multipleChoice) multipleOptionsPollAdapter.setPollOptions(
                        options,
                        votes
                    )
                    else singleOptionPollAdapter.setPollOptions(options, votes)
                }
            }
            // Poll config is applied after the adapters exist, because it calls into the active
            // adapter.
            applyPollConfig()
            arrowIcon.setOnClickListener(ToggleClickListener(this, 0))
            questionView.setOnClickListener(ToggleClickListener(this, 1))
        } catch (e: Exception) {
            // This only reads the stack trace, so any failure above is silently dropped apart from
            // restarting tasks.
            e.stackTrace
            TaskDispatcher.startAll()
        }
    }

    override fun setMap(pollVotesData: HashMap<String, Any>?) {
        if (pollVotesData != null) {
            try {
                totalVotes = 0
                optionVotes = ArrayList()
                // Votes are read from the keys option0 up to option(totalOptions-1); for example,
                // counts 3 and 5 give a total of 8.
                val totalOptions = pollVotesData.get("totalOptions").toString().toInt()
                for (i in 0 until totalOptions) {
                    totalVotes += pollVotesData.get("option$i").toString()
                        .toLong()
                    optionVotes.add(pollVotesData.get("option$i").toString().toLong())
                }
                if (multipleChoice) multipleOptionsPollAdapter.setVoteCounts(
                    optionVotes,
                    totalVotes
                )
                else singleOptionPollAdapter.setVoteCounts(
                    optionVotes,
                    totalVotes
                )
            } catch (e: Exception) {
                e.stackTrace
                TaskDispatcher.startAll()
            }
        }
    }

    override fun setMapWithFlag(
        pollData: HashMap<String, Any>?,
        flag: Boolean
    ) {
        this.pollData = pollData
        if (pollData != null) {
            pollConfig = pollData.get("pollConfig") as HashMap<String, Any>?
            pollConfig!!.put("pollStatus", pollStatus)
            chatRoomViewModel.getSavedPollOptions(this, pollId)
        }
    }

    fun scheduleRefresh() {
        // The refresh starts only when private polls are off and no refresh is already running, so
        // repeated calls never stack runnables.
        if (!privatePollEnabled && handler == null && refreshTask == null) {
            handler = Handler(Looper.getMainLooper())
            refreshTask = RunnableTask(this, 4)
            refreshTask!!.run()
        }
    }

    fun onOptionSelected(optionIndex: String, optionText: String) {
        val selectedIndices = ArrayList<Long>()
        val selectedOptions = ArrayList<String>()
        if (multipleChoice) {
            // In multiple choice the vote is appended, but the adapter's selection and the update
            // sent hold only this one option.
            votes.add(optionIndex.toLong())
            selectedIndices.add(optionIndex.toLong())
            selectedOptions.add(optionText)
            multipleOptionsPollAdapter.selectedOptions = selectedIndices
            multipleOptionsPollAdapter.notifyDataSetChanged()
        } else {
            // In single choice the new vote replaces any earlier one at index 0.
            votes.clear()
            votes.add(0, optionIndex.toLong())
            selectedIndices.add(0, optionIndex.toLong())
            selectedOptions.add(0, optionText)
            // This assumes the adapter's selectedOptions already has an element at index 0.
            singleOptionPollAdapter.selectedOptions[0] = optionIndex.toLong()
            singleOptionPollAdapter.notifyDataSetChanged()
        }
        chatRoomViewModel.updateVotes(
            pollId,
            selectedIndices,
            selectedOptions,
            correctAnswers,
            pollType
        )
        scheduleRefresh()
    }

    fun applyPollConfig() {
        if (pollConfig != null) {
            if (!AppUtils.isEmptyList(votes)) {
                // The -1 and -2 markers are rewritten from the status: "1" gives -1, anything else
                // gives -2; real votes are left as they are.
                if (pollConfig!!["pollStatus"] != null && ((votes[0] as Number).toLong() == -1L || (votes[0] as Number).toLong() == -2L)) {
                    if (pollConfig!!["pollStatus"].toString()
                            .equals("1", ignoreCase = true)
                    ) {
                        votes.clear()
                        votes.add(0, -1L)
                    } else {
                        votes.clear()
                        votes.add(0, -2L)
                    }
                    if (multipleChoice) multipleOptionsPollAdapter.setSelectedVotes(votes)
                    else singleOptionPollAdapter.setSelectedVotes(votes)
                }
            }
            if (pollConfig!!["enablePrivatePoll"] != null) {
                // A missing value leaves the previous setting in place; a value that is not a
                // Boolean throws.
                privatePollEnabled = pollConfig!!["enablePrivatePoll"] as Boolean
                if (privatePollEnabled) {
                    if (multipleChoice) multipleOptionsPollAdapter.enablePrivateMode()
                    else singleOptionPollAdapter.enablePrivateMode()
                    cancelRefresh()
                } else if (!AppUtils.isEmptyList(votes)) {
                    // With private polls off, refreshing continues only after a real vote; the -1
                    // and -2 markers stop it.
                    if ((votes[0] as Number).toLong() == -1L || (votes[0] as Number).toLong() == -2L) cancelRefresh()
                    else scheduleRefresh()
                }
            }
            if (pollConfig!!["updateVoteDuration"] != null) updateVoteDuration =
                (pollConfig!!["updateVoteDuration"] as Long)
        }
    }

    fun cancelRefresh() {
        // Pending callbacks are removed before the references are dropped, so an orphaned runnable
        // cannot fire later.
        if (handler != null && refreshTask != null) {
            handler!!.removeCallbacks(refreshTask!!)
            handler!!.removeCallbacksAndMessages(null)
        }
        // Both fields are cleared even when nothing was running, so scheduleRefresh can start
        // again.
        handler = null
        refreshTask = null
    }
}
