/*
 * Builds and wires the content of a PrismDialog window: a title area, a list that can carry the
 * message as a header row, an optional custom view and up to three buttons. AlertParams collects
 * the caller's settings, and its apply copies them into ZMPrismDialogController and creates the
 * ListView and adapter. installContent must come after that, because setupPanels reads the stored
 * title, message, list, adapter and button texts once to fill or hide each panel. A button press
 * goes through onButtonClick, which posts copied Messages to DialogHandler on the main looper: the
 * caller's listener first, then a dismiss. ZMPrismDialogListView and ZMPrismDialogMessageView
 * adjust padding from style attributes, and the list view reports checked positions without the
 * header row.
 */
package us.zoom.prism.dialog

import android.content.Context
import android.content.DialogInterface
import android.content.res.TypedArray
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.Window
import android.view.WindowManager
import android.widget.AbsListView
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ListAdapter
import android.widget.ListView
import android.widget.Space
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.ViewCompat
import java.lang.ref.WeakReference
import us.zoom.prism.R
import us.zoom.prism.button.ZMPrismButton
import us.zoom.prism.text.ZMPrismTextView

/**
 * Holds one dialog's settings until installContent, then keeps the inflated title, message, list
 * and button views so later setTitle, setMessage and getButton calls reach them.
 */
internal class ZMPrismDialogController(
    private val context: Context, private val dialog: PrismDialog, private val window: Window
) {

    /**
     * Holds the dialog weakly and carries both the listener messages built in setButton and the
     * dismiss message sent after every button press.
     */
    private val handler = DialogHandler(dialog)
    /**
     * One listener is shared by all three buttons; onButtonClick tells them apart by comparing the
     * clicked view.
     */
    private val buttonClickListener = View.OnClickListener { v -> onButtonClick(v) }
    /**
     * The layout ids below are read from the dialog style in init, and 0 means the style gave
     * none.
     */
    private var layoutResId = 0
    private var listLayoutResId = 0
    private var messageLayoutResId = 0
    private var listItemLayoutResId = 0
    private var multiChoiceItemLayoutResId = 0
    private var singleChoiceItemLayoutResId = 0
    /**
     * Inflated into the custom panel only when customView is null; setCustomView and
     * setCustomViewLayout clear each other, so at most one source is used.
     */
    private var customViewLayout = 0
    private var customView: View? = null
    private var showTitle = false
    private var alertTitleView: ZMPrismTextView? = null
    private var messageView: ZMPrismDialogMessageView? = null
    private var listView: ListView? = null
    private var positiveButton: ZMPrismButton? = null
    private var negativeButton: ZMPrismButton? = null
    private var neutralButton: ZMPrismButton? = null
    private var customTitleView: View? = null
    private var listAdapter: ListAdapter? = null
    private var title: CharSequence? = null
    private var message: CharSequence? = null
    private var positiveButtonText: CharSequence? = null
    private var positiveButtonMessage: Message? = null
    private var negativeButtonText: CharSequence? = null
    private var negativeButtonMessage: Message? = null
    private var neutralButtonText: CharSequence? = null
    private var neutralButtonMessage: Message? = null
    /**
     * Index of the preselected item in adapter terms, and -1 selects nothing; setupPanels adds
     * headerViewsCount, so 2 under a message header checks list row 3.
     */
    private var checkedItem = -1

    init {
        // No AttributeSet is passed, so only the theme's ZMPrismDialogStyle and the style's own
        // values are read.
        val a: TypedArray = context.obtainStyledAttributes(
            null, R.styleable.ZMPrismDialog, R.attr.ZMPrismDialogStyle, 0
        )
        layoutResId = a.getResourceId(R.styleable.ZMPrismDialog_android_layout, 0)
        listLayoutResId = a.getResourceId(R.styleable.ZMPrismDialog_prismListLayout, 0)
        messageLayoutResId = a.getResourceId(R.styleable.ZMPrismDialog_prismMessageLayout, 0)
        listItemLayoutResId = a.getResourceId(R.styleable.ZMPrismDialog_prismListItemLayout, 0)
        multiChoiceItemLayoutResId =
            a.getResourceId(R.styleable.ZMPrismDialog_prismMultiChoiceItemLayout, 0)
        singleChoiceItemLayoutResId =
            a.getResourceId(R.styleable.ZMPrismDialog_prismSingleChoiceItemLayout, 0)
        showTitle = a.getBoolean(R.styleable.ZMPrismDialog_prismShowTitle, true)
        a.recycle()
        // Requested here, before installContent calls setContentView, because window features
        // can't be requested once content is set; the layout supplies its own title area.
        dialog.supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
    }

    /**
     * The panels are filled once from the stored values and are not rebuilt, so AlertParams.apply
     * and the setters must run before this.
     */
    fun installContent() {
        val contentView = getLayoutResId()
        dialog.setContentView(contentView)
        setupPanels()
    }

    private fun getLayoutResId(): Int {
        return layoutResId
    }

    /**
     * Finds the panels under parentPanel and lets a custom panel's own top, content or button
     * panel replace each default. It fills the custom view first, which reads listView to drop its
     * weight, then the list, buttons and title, and only then checks which panels stayed visible
     * for the divider, padding and scroll indicators.
     */
    private fun setupPanels() {
        val parentPanel = window.findViewById<View?>(R.id.parentPanel)

        var topPanel: View? = null
        var contentPanel: View? = null
        var buttonPanel: View? = null
        var customPanel: View? = null
        topPanel = parentPanel?.findViewById(R.id.topPanel)
        contentPanel = parentPanel?.findViewById(R.id.contentPanel)
        buttonPanel = parentPanel?.findViewById(R.id.buttonPanel)
        customPanel = parentPanel?.findViewById<ViewGroup?>(R.id.customPanel)
        if (customPanel != null) {
            // Runs before the panels are resolved, so a custom view carrying its own topPanel,
            // contentPanel or buttonPanel ids is already in the window when those ids are looked
            // up.
            setupCustomPanel(customPanel as ViewGroup)
        }
        val customTopPanel = customPanel?.findViewById<View?>(R.id.topPanel)
        val customContentPanel = customPanel?.findViewById<View?>(R.id.contentPanel)
        val customButtonPanel = customPanel?.findViewById<View?>(R.id.buttonPanel)
        val topParent = resolvePanel(customTopPanel, topPanel)
        val contentParent = resolvePanel(customContentPanel, contentPanel)
        val buttonParent = resolvePanel(customButtonPanel, buttonPanel)
        setupListView(contentParent as ViewGroup?)

        setupButtons(buttonParent as ViewGroup?)
        setupTitle(topParent as ViewGroup?)

        // Read after the setup calls, since setupCustomPanel, setupTitle and setupButtons may have
        // set their panel to GONE.
        val hasCustomPanel = customPanel != null && customPanel.visibility != View.GONE
        val hasTopPanel = topParent != null && topParent.visibility != View.GONE
        val hasButtonPanel = buttonParent != null && buttonParent.visibility != View.GONE

        // The divider under the title is shown only when something follows it: a message or a
        // list.
        if (hasTopPanel && (message != null || listView != null)) {
            topParent?.findViewById<View?>(R.id.titleDividerNoCustom)?.visibility = View.VISIBLE
        }

        val scrollView = listView
        if (scrollView is ZMPrismDialogListView) {
            // For example, with no title and no buttons the list gets the style's no-title top
            // padding and a footer sized by the no-buttons bottom padding.
            scrollView.updatePadding(hasTopPanel, hasButtonPanel)
        }

        // Scroll indicators are set on the list only when there is no custom panel; with one, the
        // separate indicator views are left in place.
        if (!hasCustomPanel && scrollView != null) {
            var indicators = 0
            if (hasTopPanel) {
                indicators = indicators or ViewCompat.SCROLL_INDICATOR_TOP
            }
            if (hasButtonPanel) {
                indicators = indicators or ViewCompat.SCROLL_INDICATOR_BOTTOM
            }
            setupScrollIndicators(contentParent as ViewGroup?, scrollView, indicators)
        }

        scrollView?.let {
            // The adapter is set only here, after setupListView has added the message header row,
            // so the header sits before the items.
            listAdapter?.let { la ->
                it.adapter = la
                if(checkedItem > -1) {
                    // checkedItem counts adapter items, so the header count is added: with a
                    // message header, checkedItem 0 checks row 1, and setSelection scrolls to it.
                    it.setItemChecked(checkedItem + it.headerViewsCount, true)
                    it.setSelection(checkedItem + it.headerViewsCount)
                }
            }
        }
    }

    /**
     * Clears any View set earlier so setupCustomPanel inflates this layout instead.
     */
    fun setCustomViewLayout(customViewLayout: Int) {
        this.customView = null
        this.customViewLayout = customViewLayout
    }

    fun setCustomView(customView: View) {
        this.customView = customView
        this.customViewLayout = 0
    }

    fun getListView(): ListView? {
        return listView
    }

    fun getMessage(): CharSequence? = message
    fun getTitle(): CharSequence? = title

    fun getCustomTitleView(): View? {
        return customTitleView
    }

    /**
     * When non-null at installContent, setupTitle places this view at the top of the top panel and
     * hides the text title template.
     */
    fun setCustomTitleView(customTitleView: View?) {
        this.customTitleView = customTitleView
    }

    private fun setupTitle(topPanel: ViewGroup?) {
        if (topPanel == null) {
            return
        }
        if (customTitleView != null) {
            // Index 0 puts it above the top panel's other children, full width and as tall as its
            // content.
            topPanel.addView(
                customTitleView,
                0,
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            )
            val titleTemplate = window.findViewById<View?>(R.id.title_template)
            titleTemplate?.visibility = View.GONE
        } else {
            // With no title text, or with titles turned off in the style, the whole top panel is
            // hidden, which also makes hasTopPanel false in setupPanels.
            if (title.isNullOrEmpty() || !showTitle) {
                window.findViewById<View?>(R.id.title_template)?.visibility = View.GONE
                topPanel.visibility = View.GONE
            } else {
                // Kept so that a later setTitle updates the shown text.
                alertTitleView = window.findViewById(R.id.alertTitle)
                alertTitleView?.text = title
            }
        }
    }

    private fun setupCustomPanel(customPanel: ViewGroup) {
        var customView: View? = null
        customView = this.customView
        if (customView == null) {
            if (customViewLayout != 0) {
                customView =
                    LayoutInflater.from(context).inflate(customViewLayout, customPanel, false)
            }
        }
        val hasCustomView = customView != null
        // FLAG_ALT_FOCUSABLE_IM is set unless a custom view holds a text editor, so the dialog
        // window doesn't interact with the input method, while a dialog with an editable field
        // keeps the keyboard usable.
        if (!hasCustomView || !containsTextEditor(customView)) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM,
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
            )
        }

        if (hasCustomView) {
            // The view fills the FrameLayout with id custom; if the layout has no such frame, the
            // view is not added.
            val custom = window.findViewById<FrameLayout?>(R.id.custom)
            custom?.addView(
                customView,
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
            if (listView != null) {
                // With a list present, the custom panel's weight drops to 0 so the list takes the
                // remaining height; this cast requires LinearLayoutCompat layout params on the
                // panel.
                val lp = customPanel.layoutParams as LinearLayoutCompat.LayoutParams
                lp.weight = 0f
            }
        } else {
            // Hiding it makes hasCustomPanel false, which lets setupPanels set the scroll
            // indicators.
            customPanel.visibility = View.GONE
        }
    }

    fun setMessage(message: CharSequence?) {
        this.message = message
        // messageView exists only after installContent, and only if a list was created and the
        // message was non-empty at that time.
        messageView?.text = message
    }

    fun setTitle(title: CharSequence?) {
        this.title = title
        alertTitleView?.text = title
    }

    private fun setupListView(contentPanel: ViewGroup?) {
        if (contentPanel == null) {
            return
        }
        // The message is shown only as a list header, so with no list the whole content panel is
        // hidden.
        if (listView == null) {
            contentPanel.visibility = View.GONE
            return
        }
        // Without a listViewHolder placeholder in the layout, the list is not attached at all.
        val listViewHolder = window.findViewById<View?>(R.id.listViewHolder) ?: return
        // Find the list view holder within the layout and replace it
        (listViewHolder.parent as ViewGroup).let {
            // The list takes the placeholder's index in its parent, so the sibling order stays the
            // same.
            val position = it.indexOfChild(listViewHolder)
            it.removeViewAt(position)
            it.addView(
                listView,
                position,
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
        }
        // A non-empty message becomes a non-selectable header row; with no message layout in the
        // style, messageView stays null and nothing is added.
        if (!message.isNullOrEmpty()) {
            installMessageView()
            messageView?.let {
                val itemCount = listAdapter?.count ?: 0
                // Extra bottom padding is used only when items follow: a message over an empty
                // items array gets count 0 and keeps its own padding.
                it.setHasDecor(itemCount > 0)
                it.text = message
                listView?.addHeaderView(it, null, false)
            }
        }
    }

    /**
     * Depth-first search that returns true at the first view reporting onCheckIsTextEditor;
     * children are scanned from last to first, and null gives false.
     */
    private fun containsTextEditor(view: View?): Boolean {
        if (view == null) {
            return false
        }
        if (view.onCheckIsTextEditor()) {
            return true
        }
        if (view is ViewGroup) {
            val vg = view
            var i = vg.childCount
            while (i > 0) {
                i--
                val child = vg.getChildAt(i)
                if (containsTextEditor(child)) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * An explicit msg wins; otherwise a listener is wrapped in a handler Message whose what is
     * whichButton and whose obj is the listener, which DialogHandler unpacks. With neither,
     * pressing the button only dismisses. Any value other than the three DialogInterface button
     * constants throws IllegalArgumentException.
     */
    fun setButton(
        whichButton: Int,
        text: CharSequence?,
        listener: PrismDialog2.OnButtonClickListener?,
        msg: Message?
    ) {

        var m = msg
        if (m == null && listener != null) {
            m = handler.obtainMessage(whichButton, listener)
        }
        when (whichButton) {
            DialogInterface.BUTTON_POSITIVE -> {
                positiveButtonText = text
                positiveButtonMessage = m
            }
            DialogInterface.BUTTON_NEGATIVE -> {
                negativeButtonText = text
                negativeButtonMessage = m
            }
            DialogInterface.BUTTON_NEUTRAL -> {
                neutralButtonText = text
                neutralButtonMessage = m
            }
            else -> throw IllegalArgumentException("Button does not exist")
        }
    }

    /**
     * Returns null before installContent, for an unknown constant, or when the layout has no view
     * with that button id.
     */
    fun getButton(whichButton: Int): Button? {
        return when (whichButton) {
            DialogInterface.BUTTON_POSITIVE -> {
                positiveButton
            }
            DialogInterface.BUTTON_NEGATIVE -> {
                negativeButton
            }
            DialogInterface.BUTTON_NEUTRAL -> {
                neutralButton
            }
            else -> null
        }

    }

    /**
     * The custom panel wins when present, and the default is detached from its parent so only one
     * shows; otherwise the default is used. A ViewStub is inflated and its result returned, and a
     * result that isn't a ViewGroup becomes null, so the matching setup step returns early.
     */
    private fun resolvePanel(customPanel: View?, defaultPanel: View?): ViewGroup? {
        var viewGroup: View? = null
        if (customPanel == null) {
            viewGroup = defaultPanel
            if (defaultPanel is ViewStub) {
                viewGroup = defaultPanel.inflate()
            }
        } else {
            viewGroup = if (defaultPanel != null) {
                (defaultPanel.parent as? ViewGroup)?.removeView(defaultPanel)
                customPanel
            } else {
                customPanel
            }
            if (viewGroup is ViewStub) {
                viewGroup = viewGroup.inflate()
            }
        }
        return viewGroup as? ViewGroup
    }

    /**
     * Uses the list's built-in scroll indicators instead of separate views. The mask covers top
     * and bottom, so direction turns on the requested edges and clears the others: a title with no
     * buttons gives only the top one. The standalone indicator views are then removed from the
     * content panel.
     */
    private fun setupScrollIndicators(contentPanel: ViewGroup?, listView: View, direction: Int) {
        if (contentPanel == null) {
            return
        }
        val indicatorUp =
            window.findViewById<View?>(R.id.scrollIndicatorUp)
        val indicatorDown = window.findViewById<View?>(
            R.id.scrollIndicatorDown
        )

        ViewCompat.setScrollIndicators(
            listView,
            direction,
            ViewCompat.SCROLL_INDICATOR_TOP or ViewCompat.SCROLL_INDICATOR_BOTTOM
        )

        indicatorUp?.let { contentPanel.removeView(it) }
        indicatorDown?.let {
            contentPanel.removeView(it)
        }
    }

    /**
     * The list is passed only for layout params and the view is not attached; the root of the
     * message layout must be a ZMPrismDialogMessageView or the cast throws.
     */
    private fun installMessageView() {
        if (messageLayoutResId != 0) {
            messageView = LayoutInflater
                .from(context)
                .inflate(messageLayoutResId, listView, false) as ZMPrismDialogMessageView
        }
    }

    /**
     * The standard ids button1, button2 and button3 map to positive, negative and neutral. A
     * button with null or empty text is hidden, and the panel is hidden when none shows; with only
     * a negative text, whichButtons is 2 and the panel stays.
     */
    private fun setupButtons(buttonPanel: ViewGroup?) {
        if (buttonPanel == null) {
            return
        }

        // Bit flags of the visible buttons: 1 positive, 2 negative, 4 neutral
        var whichButtons = 0
        positiveButton = buttonPanel.findViewById(android.R.id.button1)
        // The shared click listener is attached even to buttons that end up hidden.
        positiveButton?.let { button ->
            button.setOnClickListener(buttonClickListener)

            if (positiveButtonText.isNullOrEmpty()) {
                button.visibility = View.GONE
            } else {
                button.text = positiveButtonText
                button.visibility = View.VISIBLE
                whichButtons = whichButtons or 1
            }
        }

        negativeButton = buttonPanel.findViewById(android.R.id.button2)
        negativeButton?.let { button ->
            button.setOnClickListener(buttonClickListener)

            if (negativeButtonText.isNullOrEmpty()) {
                button.visibility = View.GONE
            } else {
                button.text = negativeButtonText
                button.visibility = View.VISIBLE

                whichButtons = whichButtons or 2
            }
        }

        neutralButton = buttonPanel.findViewById(android.R.id.button3)
        neutralButton?.let { button ->
            button.setOnClickListener(buttonClickListener)

            if (neutralButtonText.isNullOrEmpty()) {
                button.visibility = View.GONE
            } else {
                button.text = neutralButtonText
                button.visibility = View.VISIBLE
                whichButtons = whichButtons or 4
            }
        }
        if (whichButtons == 0) {
            buttonPanel.visibility = View.GONE
        }

    }

    /**
     * Message.obtain copies the stored Message, so the stored one isn't recycled after delivery
     * and the button works on every press. The listener message is queued before the dismiss, so
     * on the main looper the listener runs first; the dismiss is sent even when the button has no
     * listener.
     */
    private fun onButtonClick(v: View?) {
        var m: Message? = null
        when (v) {
            positiveButton -> {
                if (positiveButtonMessage != null) {
                    m = Message.obtain(positiveButtonMessage)
                }
            }
            negativeButton -> {
                if (negativeButtonMessage != null) {
                    m = Message.obtain(negativeButtonMessage)
                }
            }
            neutralButton -> {
                if (neutralButtonMessage != null) {
                    m = Message.obtain(neutralButtonMessage)
                }
            }
        }
        m?.sendToTarget()

        handler.obtainMessage(DialogHandler.MSG_DISMISS_DIALOG, dialog).sendToTarget()
    }

    /**
     * The dialog is held through a WeakReference so queued messages don't keep it alive; a
     * listener message is dropped when the dialog is gone or is not a PrismDialog.
     */
    class DialogHandler(dialog: DialogInterface) : Handler(Looper.getMainLooper()) {
        private val dialogRef: WeakReference<DialogInterface>

        init {
            dialogRef = WeakReference(dialog)
        }

        override fun handleMessage(msg: Message) {
            when (msg.what) {
                // what is the DialogInterface button constant from setButton and obj is the
                // listener; these negative constants don't clash with MSG_DISMISS_DIALOG.
                DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_NEUTRAL -> {
                    val dialog = dialogRef.get()
                    if (dialog is PrismDialog) {
                        (msg.obj as PrismDialog2.OnButtonClickListener).onClick(
                            dialog, msg.what
                        )
                    }
                }
                // Here obj is the dialog itself, which onButtonClick put in the message directly.
                MSG_DISMISS_DIALOG -> (msg.obj as DialogInterface).dismiss()
            }
        }

        companion object {
            // Dialog interface actions
            const val MSG_DISMISS_DIALOG = 1
        }
    }

    class AlertParams(
        val context: Context
    ) {
        private val inflater: LayoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        var title: CharSequence? = null

        var customView: View? = null
        var message: CharSequence? = null
        var positiveButtonText: CharSequence? = null
        var positiveButtonListener: PrismDialog2.OnButtonClickListener? = null

        var negativeButtonText: CharSequence? = null
        var negativeButtonListener: PrismDialog2.OnButtonClickListener? = null

        var neutralButtonText: CharSequence? = null
        var neutralButtonListener: PrismDialog2.OnButtonClickListener? = null

        var cancelable = true
        var onCancelListener: PrismDialog2.OnCancelListener? = null
        var onDismissListener: PrismDialog2.OnDismissListener? = null
        var onKeyListener: PrismDialog2.OnKeyListener? = null
        var items: Array<CharSequence>? = null
        var adapter: ListAdapter? = null
        var onClickListener: PrismDialog2.OnButtonClickListener? = null

        var customViewLayout = 0
        var view: View? = null
        var checkedItems: BooleanArray? = null
        var singleChoice = false
        var multiChoice = false

        var onCheckboxClickListener: PrismDialog2.OnItemCheckedListener? = null
        var onItemSelectedListener: AdapterView.OnItemSelectedListener? = null
        var checkedItem = -1

        /**
         * Must run before installContent. The customView field becomes the custom title view in
         * place of the text title. view or customViewLayout becomes the custom content, and view
         * wins, since the early return skips the layout. A list is built for a non-empty message,
         * items or an adapter, because the message appears only as a list header.
         */
        fun apply(controller: ZMPrismDialogController) {
            customView?.let {
                controller.setCustomTitleView(customView)
            } ?: run {
                title?.let {
                    controller.setTitle(title)
                }
            }

            message?.let {
                controller.setMessage(message)
            }
            positiveButtonText?.let {
                controller.setButton(
                    DialogInterface.BUTTON_POSITIVE, positiveButtonText, positiveButtonListener, null
                )
            }
            negativeButtonText?.let {
                controller.setButton(
                    DialogInterface.BUTTON_NEGATIVE, negativeButtonText, negativeButtonListener, null
                )
            }
            neutralButtonText?.let {
                controller.setButton(
                    DialogInterface.BUTTON_NEUTRAL, neutralButtonText, neutralButtonListener, null
                )
            }

            if(message.isNullOrEmpty().not() || items != null || adapter != null) {
                createListView(controller)
            }

            view?.let {
                controller.setCustomView(it)
                return
            }

            if (customViewLayout != 0) {
                controller.setCustomViewLayout(customViewLayout)
            }
        }

        /**
         * Inflates the style's list layout with no parent. Multi-choice always uses an
         * ArrayAdapter over items with the multi-choice row layout and ignores adapter; otherwise
         * a given adapter is used, else a StableIdArrayAdapter over items with the single-choice
         * or plain row layout. Null items give an empty array.
         */
        private fun createListView(controller: ZMPrismDialogController) {
            val listLayout = controller.listLayoutResId
            val listView = inflater.inflate(listLayout, null) as ListView

            val listAdapter: ListAdapter? = when  {
                multiChoice -> {
                    object : ArrayAdapter<CharSequence>(
                        context,
                        controller.multiChoiceItemLayoutResId,
                        android.R.id.text1,
                        items ?: arrayOf()
                    ) {
                        override fun getView(
                            position: Int, convertView: View?, parent: ViewGroup
                        ): View {
                            // Each time a row is bound, a true entry in checkedItems checks that
                            // row, shifted past the header rows: under one message header, item 0
                            // is list position 1.
                            val view: View = super.getView(position, convertView, parent)
                            checkedItems?.let {
                                if (it[position]) {
                                    listView.setItemChecked(position + listView.headerViewsCount, true)
                                }
                            }
                            return view
                        }
                    }
                }
                else -> {
                    val itemLayout = if(singleChoice) {
                        controller.singleChoiceItemLayoutResId
                    } else {
                        controller.listItemLayoutResId
                    }
                    if (adapter != null) adapter else
                        StableIdArrayAdapter(
                            context,
                            itemLayout,
                            android.R.id.text1,
                            items ?: arrayOf()
                        )
                }
            }
            controller.listAdapter = listAdapter
            controller.checkedItem = checkedItem
            if (onClickListener != null) {
                // Reports the item index without header rows, so a click on list position 3 under
                // one header reports 2; plain lists dismiss after the callback, while
                // single-choice lists stay open.
                listView.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
                    onClickListener!!.onClick(controller.dialog, position - listView.headerViewsCount)
                    if(!singleChoice) {
                        controller.dialog.dismiss()
                    }
                }
            } else if (onCheckboxClickListener != null) {
                // Used only when no onClickListener is set; the checked state is read after the
                // list has toggled the row.
                listView.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
                    checkedItems?.let {
                        // This array is indexed by item, so the header rows are taken off the raw
                        // ListView position.
                        it[position - listView.headerViewsCount] = listView.isItemChecked(position)
                    }
                    onCheckboxClickListener!!.onCheckedChanged(
                        controller.dialog,
                        position - listView.headerViewsCount,
                        listView.isItemChecked(position)
                    )
                }
            }

            // Attach a given OnItemSelectedListener to the ListView
            onItemSelectedListener?.let {
                listView.onItemSelectedListener = it
            }
            // Choice mode is set only for single or multiple choice, and a plain list keeps the
            // layout's mode.
            if (singleChoice) {
                listView.choiceMode = ListView.CHOICE_MODE_SINGLE
            } else if (multiChoice) {
                listView.choiceMode = ListView.CHOICE_MODE_MULTIPLE
            }
            // Stored last; setupPanels attaches this list and sets its adapter.
            controller.listView = listView
        }
    }

    /**
     * Message text shown as the list header, with a style-given bottom padding that is used when
     * list items follow.
     */
    class ZMPrismDialogMessageView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null
    ) : ZMPrismTextView(context, attrs) {
        private val bottomPadding: Int

        init {
            val a = context.obtainStyledAttributes(attrs, R.styleable.ZMPrismDialogMessageView)
            bottomPadding =
                a.getDimensionPixelOffset(R.styleable.ZMPrismDialogMessageView_prismPaddingBottomHasItems, 0)
            a.recycle()
        }

        /**
         * false leaves the current padding as it is.
         */
        fun setHasDecor(hasDecor: Boolean) {
            if (hasDecor) {
                setPadding(paddingLeft, paddingTop, paddingRight, bottomPadding)
            }
        }
    }

    /**
     * Dialog list with style-given padding for dialogs without a title or buttons; its checked
     * positions leave out header rows so callers see item indexes.
     */
    class ZMPrismDialogListView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null
    ) : ListView(context, attrs) {
        private val paddingTopNoTitle: Int
        private val paddingBottomNoButtons: Int

        init {
            val a = context.obtainStyledAttributes(attrs, R.styleable.ZMPrismDialogListView)
            paddingTopNoTitle =
                a.getDimensionPixelOffset(R.styleable.ZMPrismDialogListView_prismPaddingTopNoTitle, 0)
            paddingBottomNoButtons =
                a.getDimensionPixelOffset(R.styleable.ZMPrismDialogListView_prismPaddingBottomNoButtons, 0)
            a.recycle()
        }

        /**
         * Without a title, the top padding becomes the no-title value. The bottom padding is
         * cleared and, if the chosen value is positive, a non-selectable Space footer of that
         * height is added so it scrolls with the items.
         */
        fun updatePadding(hasTitle: Boolean, hasButtons: Boolean) {
            val paddingLeft = paddingLeft
            var paddingTop = paddingTop
            val paddingRight = paddingRight
            val paddingBottom: Int
            if (!hasTitle) {
                paddingTop = paddingTopNoTitle
            }
            setPadding(paddingLeft, paddingTop, paddingRight, 0)
            if (hasButtons) {
                // setPadding above has just set the bottom to 0, so this reads 0 and no footer is
                // added when buttons are shown.
                paddingBottom = this.paddingBottom
            } else {
                paddingBottom = paddingBottomNoButtons
            }

            // Each call with a positive value adds another footer; setupPanels calls this once.
            if (paddingBottom > 0) {
                val footer = Space(context)
                val lp =
                    AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, paddingBottom)
                footer.layoutParams = lp
                addFooterView(footer, null, false)
            }
        }

        /**
         * With one message header, a checked raw position of 3 gives 2; INVALID_POSITION passes
         * through unchanged.
         */
        override fun getCheckedItemPosition(): Int {
            val headerViewsCount = headerViewsCount
            val position = super.getCheckedItemPosition()
            return if (position == INVALID_POSITION) position else position - headerViewsCount
        }

        /**
         * Keys are shifted down by the header count into a new array, so raw key 2 under one
         * header becomes 1; without headers, the list's own array is returned.
         */
        override fun getCheckedItemPositions(): SparseBooleanArray? {
            val checkedItemPositions = super.getCheckedItemPositions()
            val headerViewsCount = headerViewsCount
            if (headerViewsCount == 0) {
                return checkedItemPositions
            }
            val offsetCheckedItemPositions = SparseBooleanArray()
            for (i in 0 until checkedItemPositions.size()) {
                offsetCheckedItemPositions.put(
                    checkedItemPositions.keyAt(i) - headerViewsCount,
                    checkedItemPositions.valueAt(i)
                )
            }
            return offsetCheckedItemPositions
        }
    }

    /**
     * Each position serves as its id and ids are reported as stable, so ListView can track checked
     * items by id as well as by position.
     */
    class StableIdArrayAdapter(
        context: Context,
        resource: Int,
        textViewResourceId: Int,
        objects: Array<CharSequence>
    ) : ArrayAdapter<CharSequence>(context, resource, textViewResourceId, objects) {

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun hasStableIds(): Boolean {
            return true
        }
    }
}
