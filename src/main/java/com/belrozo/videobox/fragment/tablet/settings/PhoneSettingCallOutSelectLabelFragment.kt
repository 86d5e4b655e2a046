/*
 * Lets the user pick a call-out label type from five radio buttons (0 none through 4 other), and
 * for type 4 it shows the chosen label text. The starting type and label come from the fragment
 * arguments. Clicks, and CallOutLabelSelectedEvent posts from the event bus, go to
 * PhoneSelectLabelCallOutViewModel, whose LiveData observers then check the matching radio button,
 * store the type and toggle the label category. The fragment registers on the event bus when its
 * view is created; on destroy it unregisters and posts a CallOutLabelResultEvent carrying the last
 * label and type. The companion methods build the argument bundle and show the fragment in a
 * settings host, a fragment manager or a separate activity.
 */
package com.belrozo.videobox.fragment.tablet.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.google.common.eventbus.Subscribe
import com.belrozo.videobox.SimpleActivity
import com.belrozo.videobox.viewmodel.phone.PhoneSelectLabelCallOutViewModel
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.proguard.CallOutLabelResultEvent
import us.zoom.proguard.CallOutLabelSelectedEvent
import us.zoom.proguard.EventBusHolder
import us.zoom.proguard.SettingsHostFragment
import us.zoom.proguard.StringHelper
import us.zoom.uicommon.widget.view.ZMSettingsCategory
import us.zoom.videomeetings.R

class PhoneSettingCallOutSelectLabelFragment : PhoneSettingBaseFragment() {

    private var radioGroup: RadioGroup? = null
    private var radioNone: RadioButton? = null
    private var radioMobile: RadioButton? = null
    private var radioHome: RadioButton? = null
    private var radioOffice: RadioButton? = null
    private var radioOther: RadioButton? = null
    private var labelCategory: ZMSettingsCategory? = null
    private var noSetTipView: View? = null
    private var labelStateText: TextView? = null

    private val viewModel by viewModels<PhoneSelectLabelCallOutViewModel>()

    /**
     * Holds the type last applied by the type observer, or the type from the arguments; onDestroy
     * reports it, so it must stay in step with the checked radio button.
     */
    private var labelType = 0
    /**
     * Label text for the "other" type. It is set only from the arguments and from
     * CallOutLabelSelectedEvent, and it is passed on when the label picker is opened.
     */
    private var labelValue: String = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.zm_fragment_pbx_setting_callout_select_label, container, false)
    }

    override fun updateTitle() {
        getTitleTextView()?.text = context?.getString(R.string.zm_pbx_call_out_label_text_title_553196)
    }

    /**
     * Radio clicks never set labelType directly: they go through the view model, and the type
     * observer then updates the radio group, the field and the visibility.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.radioCallOutNone -> {
                viewModel.updateLabelType(0)
            }

            R.id.radioCallOutMobile -> {
                viewModel.updateLabelType(1)
            }

            R.id.radioCallOutHome -> {
                viewModel.updateLabelType(2)
            }

            R.id.radioCallOutOffice -> {
                viewModel.updateLabelType(3)
            }

            R.id.radioCallOutOther -> {
                viewModel.updateLabelType(4)
            }

            // Opens the label picker with the current label, as a dialog on tablets and in its own
            // screen otherwise; its choice comes back as a CallOutLabelSelectedEvent.
            R.id.optionCallOutLabelTargetNoSetTip -> {
                if (ZmDeviceUtils.isTabletNew(context)) {
                    SettingsNavigator.Companion.showDialog(
                        parentFragmentManager,
                        labelValue
                    )
                } else {
                    SettingsNavigator.Companion.showInActivity(this, labelValue)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        radioGroup = view.findViewById(R.id.radioGroupCallOutType)
        radioNone = view.findViewById(R.id.radioCallOutNone)
        radioMobile = view.findViewById(R.id.radioCallOutMobile)
        radioHome = view.findViewById(R.id.radioCallOutHome)
        radioOffice = view.findViewById(R.id.radioCallOutOffice)
        radioOther = view.findViewById(R.id.radioCallOutOther)
        labelCategory = view.findViewById(R.id.catCallOutLabelTarget)
        noSetTipView = view.findViewById(R.id.optionCallOutLabelTargetNoSetTip)
        labelStateText = view.findViewById(R.id.txtLabelState)
        // With no arguments, or no type in them, the type is 0, the none type.
        labelType = arguments?.getInt(RESULT_LABEL_TYPE_KEY) ?: 0
        labelValue = arguments?.getString(RESULT_LABEL_KEY).toString()

        // Registered here so that onLabelChanged receives events; the matching unregister is in
        // onDestroy.
        EventBusHolder.getInstance().register(this)

        observeViewModel()

        bindClickListeners()

        lifecycle.addObserver(viewModel)

        // Seeds the view model with the argument type and sets the category visibility at once,
        // without waiting for the observer.
        initLabelState()
    }

    private fun bindClickListeners() {
        radioNone?.setOnClickListener(this)
        radioMobile?.setOnClickListener(this)
        radioHome?.setOnClickListener(this)
        radioOffice?.setOnClickListener(this)
        radioOther?.setOnClickListener(this)
        noSetTipView?.setOnClickListener(this)
    }

    private fun observeViewModel() {
        // Maps types 0 to 4 to their radio buttons; any other value, or null, checks none. For
        // null the field becomes 0 and updateLabelVisibility(null) changes nothing; for an unknown
        // type such as 7 the field keeps 7.
        viewModel.getLabelTypeLiveData().observe(this) { event ->
            val labelType = event.getContent()
            radioGroup?.check(
                when (labelType) {
                    0 -> R.id.radioCallOutNone
                    1 -> R.id.radioCallOutMobile
                    2 -> R.id.radioCallOutHome
                    3 -> R.id.radioCallOutOffice
                    4 -> R.id.radioCallOutOther
                    else -> R.id.radioCallOutNone
                }
            )
            this.labelType = labelType ?: 0

            updateLabelVisibility(labelType)
        }

        // An empty or null label is skipped, so the text view keeps its previous label.
        viewModel.getLabelLiveData().observe(this) { event ->
            val label = event.getContent()
            if (!StringHelper.isEmptyOrNull(label)) {
                labelStateText?.text = label
            }
        }
    }

    /**
     * Pushes the starting type through the view model so that the observer checks the right radio
     * button.
     */
    private fun initLabelState() {
        viewModel.updateLabelType(this.labelType)
        updateLabelVisibility(this.labelType)
    }

    // Only the "other" label type (4) shows the label target category.
    private fun updateLabelVisibility(labelType: Int?) {
        // Types outside 0 to 4, including null, match no branch and leave the category's
        // visibility as it was. For type 4 the stored label is also re-sent to the view model so
        // the label state text shows it.
        when (labelType) {
            0,
            1,
            2,
            3 -> {
                labelCategory?.visibility = View.GONE
            }

            4 -> {
                labelCategory?.visibility = View.VISIBLE
                viewModel.updateLabel(this.labelValue)
            }
        }
    }

    /**
     * Called by the event bus for each CallOutLabelSelectedEvent posted while this fragment is
     * registered.
     */
    @Subscribe
    fun onLabelChanged(event: CallOutLabelSelectedEvent) {
        applyLabelEvent(event)
    }

    /**
     * The label is stored before the view model is updated, so any re-send of labelValue by the
     * type observer for type 4 carries the new label.
     */
    private fun applyLabelEvent(event: CallOutLabelSelectedEvent) {
        labelValue = event.getLabel()
        viewModel.updateLabelType(event.getType())
        viewModel.updateLabel(event.getLabel())
    }

    /**
     * Hands the final label and type to listeners of CallOutLabelResultEvent, using whatever the
     * fields hold at destroy time.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBusHolder.getInstance().unregister(this)
        EventBusHolder.getInstance().post(CallOutLabelResultEvent(this.labelValue, this.labelType))
    }

    companion object {
        private const val TAG: String = "PhoneSettingCallOutSelectLabelFragment"
        const val RESULT_LABEL_TYPE_KEY: String = "result_call_out_label_type"
        const val RESULT_LABEL_KEY: String = "result_call_out_label"

        /**
         * Pushes a new instance onto the given fragment when it is a SettingsHostFragment.
         * Otherwise, including for a null fragment, it calls showInManager with the fragment's
         * child manager, which is null when the fragment is null.
         */
        @JvmStatic
        fun showFromFragment(fragment: Fragment?, labelType: Int, labelValue: String) {
            if (fragment is SettingsHostFragment) {
                val instance = PhoneSettingCallOutSelectLabelFragment()
                val args = Bundle()
                args.putInt(RESULT_LABEL_TYPE_KEY, labelType)
                args.putString(RESULT_LABEL_KEY, labelValue)
                instance.arguments = args
                fragment.pushFragment(instance)
            } else {
                showInManager(fragment?.childFragmentManager, labelType, labelValue)
            }
        }

        /**
         * Shows a SettingsHostFragment in the given manager that creates this fragment by class
         * name from the same two arguments.
         */
        @JvmStatic
        fun showInManager(manager: FragmentManager?, labelType: Int, labelValue: String) {
            val args = Bundle()
            args.putInt(RESULT_LABEL_TYPE_KEY, labelType)
            args.putString(RESULT_LABEL_KEY, labelValue)
            SettingsHostFragment.show(
                manager,
                PhoneSettingCallOutSelectLabelFragment::class.java.name,
                args
            )
        }

        /**
         * Starts SimpleActivity to host this fragment by class name with the same two arguments.
         */
        @JvmStatic
        fun showInActivity(fragment: Fragment?, labelType: Int, labelValue: String) {
            val args = Bundle()
            args.putInt(RESULT_LABEL_TYPE_KEY, labelType)
            args.putString(RESULT_LABEL_KEY, labelValue)
            SimpleActivity.show(
                fragment,
                PhoneSettingCallOutSelectLabelFragment::class.java.name,
                args,
                0,
                2
            )
        }
    }
}
