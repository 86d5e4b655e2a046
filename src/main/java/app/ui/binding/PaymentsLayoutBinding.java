/*
 * Inflates a payment screen rooted in a NestedScrollView and collects 45 required child views into
 * public final fields: TextViews, LinearLayout rows, one EditText, two CheckBoxes, two ImageViews,
 * a ProgressBar, a RecyclerView and a ConstraintLayout. inflate creates the tree with no parent,
 * then looks the children up one at a time, each lookup nested inside the success of the one
 * before. Only when all 45 are found does it cast the root and call the constructor. The first
 * missing view ends the call with a NullPointerException naming its ID, and the partly checked
 * tree is dropped.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is public and final: callers read the views directly, and the references cannot be
 * reassigned after construction. When the binding comes from inflate, none of them is null. The
 * views themselves stay mutable.
 */
public final class PaymentsLayoutBinding implements androidx.viewbinding.ViewBinding {
    /**
     * The top view of the inflated layout and the value getRoot returns; after a successful
     * inflate, every other field refers to a view inside it. A NestedScrollView hosts a single
     * direct child, so the lookups search that child's subtree.
     */
    public final NestedScrollView root;
    /**
     * couponMessage is declared further down, apart from this group, but it is also a TextView that
     * inflate requires.
     */
    public final TextView btnPay, optionTextB, extraTextA, extraTextB, extraTextC, extraTextD,
            extraTextE, textTestPass, valueText, unitText, hintText, startText, endText,
            leadText, trailText, captionText, summaryText, badgeText, footerText, titleText,
            btnApplyCoupon;
    // === Layouts ===
    public final LinearLayout applyDiscountLayout, discountLayout, expandedLayout, captionRow, badgeRow, btnSecondaryPayment,
            qrBtnLayout, razorpayBtnLayout, optionRowE, checkRowA, checkRowB, checkRowC, optionRowD,
            inputRow, extraRow;
    // === Views ===
    public final EditText couponInput;
    /**
     * The two ImageViews. inflate finds iconImage fourth and statusImage 21st, so a missing
     * statusImage is reported only after 20 other views were found.
     */
    public final ImageView iconImage, statusImage;
    /**
     * The two CheckBoxes. testPassCheckbox is the 34th lookup and secondCheckBox the 38th, with
     * textTestPass and two rows found in between.
     */
    public final CheckBox testPassCheckbox, secondCheckBox;
    /**
     * The only ProgressBar, found 25th. Nothing in this class changes its visibility or progress.
     */
    public final ProgressBar loadingBar;
    /**
     * The only RecyclerView, found 26th. This class sets no adapter or layout manager on it, so
     * whoever reads the field must do that.
     */
    public final RecyclerView optionList;
    /**
     * The only ConstraintLayout, found fifth. Its ID is one above iconImage's.
     */
    public final ConstraintLayout cardLayout;
    /**
     * Declared last among the fields but passed seventh to the constructor, right after
     * cardLayout; field declaration order has no effect on construction.
     */
    public final TextView couponMessage;

    /**
     * Stores each argument in the field of the same name and checks none of them; inflate is the
     * path that guarantees every one is non-null. Many neighbours share a type, such as valueText,
     * unitText and hintText, or the LinearLayout rows. A misplaced argument therefore compiles and
     * silently binds the wrong view.
     */
    public PaymentsLayoutBinding(NestedScrollView root, TextView titleText, TextView btnApplyCoupon,
                                 LinearLayout applyDiscountLayout, ImageView iconImage, ConstraintLayout cardLayout,
                                 TextView couponMessage, LinearLayout inputRow, EditText couponInput,
                                 LinearLayout discountLayout, TextView valueText, TextView unitText,
                                 TextView hintText, LinearLayout expandedLayout, TextView startText,
                                 TextView endText, TextView leadText, TextView trailText,
                                 LinearLayout captionRow, TextView captionText, TextView summaryText,
                                 ImageView statusImage, TextView badgeText, LinearLayout badgeRow,
                                 TextView footerText, ProgressBar loadingBar, RecyclerView optionList,
                                 LinearLayout qrBtnLayout, LinearLayout razorpayBtnLayout,
                                 TextView btnPay, LinearLayout btnSecondaryPayment, TextView optionTextB,
                                 LinearLayout optionRowD, LinearLayout optionRowE, CheckBox testPassCheckbox,
                                 TextView textTestPass, LinearLayout checkRowA, LinearLayout checkRowB,
                                 CheckBox secondCheckBox, LinearLayout checkRowC, TextView extraTextA,
                                 TextView extraTextB, TextView extraTextC, TextView extraTextD,
                                 LinearLayout extraRow, TextView extraTextE) {
        // root is stored first. The order of these assignments does not matter, since each one
        // writes a distinct final field, and Java rejects a constructor that leaves any of them
        // unset.
        this.root = root;
        this.titleText = titleText;
        this.btnApplyCoupon = btnApplyCoupon;
        this.applyDiscountLayout = applyDiscountLayout;
        this.iconImage = iconImage;
        this.cardLayout = cardLayout;
        this.couponMessage = couponMessage;
        this.inputRow = inputRow;
        this.couponInput = couponInput;
        this.discountLayout = discountLayout;
        this.valueText = valueText;
        this.unitText = unitText;
        this.hintText = hintText;
        this.expandedLayout = expandedLayout;
        this.startText = startText;
        this.endText = endText;
        this.leadText = leadText;
        this.trailText = trailText;
        this.captionRow = captionRow;
        this.captionText = captionText;
        this.summaryText = summaryText;
        this.statusImage = statusImage;
        this.badgeText = badgeText;
        this.badgeRow = badgeRow;
        this.footerText = footerText;
        this.loadingBar = loadingBar;
        this.optionList = optionList;
        this.qrBtnLayout = qrBtnLayout;
        this.razorpayBtnLayout = razorpayBtnLayout;
        // btnPay is typed TextView, so callers get TextView methods on it. A Button in the layout
        // still fits, because Button extends TextView.
        this.btnPay = btnPay;
        this.btnSecondaryPayment = btnSecondaryPayment;
        this.optionTextB = optionTextB;
        this.optionRowD = optionRowD;
        this.optionRowE = optionRowE;
        this.testPassCheckbox = testPassCheckbox;
        this.textTestPass = textTestPass;
        this.checkRowA = checkRowA;
        this.checkRowB = checkRowB;
        this.secondCheckBox = secondCheckBox;
        this.checkRowC = checkRowC;
        this.extraTextA = extraTextA;
        this.extraTextB = extraTextB;
        this.extraTextC = extraTextC;
        this.extraTextD = extraTextD;
        this.extraRow = extraRow;
        // Last of the 46 assignments: one for root and one for each child that inflate finds.
        this.extraTextE = extraTextE;
    }

    /**
     * Requires a LayoutInflater whose context can resolve this layout resource, and returns a
     * fully populated binding or throws. The lookups run in increasing ID order, and each if
     * guards the rest of the chain, so a failure always names the first missing ID in that order.
     * Worked case: if only badgeRow is absent, lookups one to 22 succeed and the 23rd returns
     * null. The message then names the badgeRow ID, and the 22 found views are discarded. A new
     * required view needs a field, a constructor parameter, a lookup, an if and a throw, all
     * placed consistently.
     */
    public static PaymentsLayoutBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent and attach set to false, the returned view is the layout's own top
        // view and is attached nowhere. Its XML layout_ attributes stay unapplied until a parent
        // sets params. An inflation error propagates before any lookup runs.
        View view = layoutInflater.inflate(2131558785, null, false);
        // First lookup. findChildViewById walks the root's children and searches each subtree,
        // skipping the root itself, and returns the first match or null. The cast then throws
        // ClassCastException if the view found is not a TextView or a subclass.
        TextView titleText = (TextView) ViewBindings.findChildViewById(view, 2131361988);
        // A null here jumps to the outermost throw at the very end of the method, so no other
        // lookup runs and only this ID appears in the message.
        if (titleText != null) {
            // Second lookup. Because Button extends TextView, either a TextView or a Button under
            // this ID passes the cast.
            TextView btnApplyCoupon = (TextView) ViewBindings.findChildViewById(view, 2131362076);
            // Each if opens one more nesting level, and its failure path is the throw placed right
            // after this block's closing brace.
            if (btnApplyCoupon != null) {
                // Third lookup. The cast accepts a LinearLayout or any subclass of it, and any
                // other ViewGroup under this ID throws ClassCastException.
                LinearLayout applyDiscountLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131362219);
                // From this level down, every failure path has already found titleText and
                // btnApplyCoupon, which are dropped along with the tree.
                if (applyDiscountLayout != null) {
                    // Fourth lookup and the first of the two ImageViews; the other one,
                    // statusImage, comes 17 steps later.
                    ImageView iconImage = (ImageView) ViewBindings.findChildViewById(view, 2131363401);
                    if (iconImage != null) {
                        // Fifth lookup. The ID is one above iconImage's, and cardLayout is the
                        // only ConstraintLayout this binding keeps.
                        ConstraintLayout cardLayout =
                                (ConstraintLayout) ViewBindings.findChildViewById(view, 2131363402);
                        if (cardLayout != null) {
                            // Sixth lookup. The constructor also takes couponMessage right after
                            // cardLayout, so lookup order and argument order agree for it, as they
                            // do for every child.
                            TextView couponMessage = (TextView) ViewBindings.findChildViewById(view, 2131363403);
                            if (couponMessage != null) {
                                // Seventh lookup, a LinearLayout row. Its ID lies between
                                // couponMessage's and couponInput's, and it is checked between
                                // them, which keeps the lookups in ascending ID order.
                                LinearLayout inputRow =
                                        (LinearLayout) ViewBindings.findChildViewById(view, 2131363404);
                                if (inputRow != null) {
                                    // couponInput is the only EditText in this layout.
                                    EditText couponInput = (EditText) ViewBindings.findChildViewById(view, 2131363405);
                                    // The cast above needs an EditText or a subclass such as
                                    // AppCompatEditText. A plain TextView with this ID compiles,
                                    // but throws ClassCastException when inflate runs.
                                    if (couponInput != null) {
                                        // Ninth lookup. valueText and unitText, which follow, take
                                        // the next two IDs, so these three are checked back to
                                        // back.
                                        LinearLayout discountLayout =
                                                (LinearLayout) ViewBindings.findChildViewById(view, 2131363460);
                                        if (discountLayout != null) {
                                            // Tenth lookup. Like most views here, it only has to
                                            // be a TextView or a subclass to pass the cast.
                                            TextView valueText =
                                                    (TextView) ViewBindings.findChildViewById(view, 2131363461);
                                            if (valueText != null) {
                                                // Eleventh lookup, the last of the three consecutive
                                                // IDs that start at discountLayout.
                                                TextView unitText =
                                                        (TextView) ViewBindings.findChildViewById(view, 2131363462);
                                                if (unitText != null) {
                                                    // Twelfth lookup. Its ID jumps past unitText's,
                                                    // which keeps the chain in ascending ID order.
                                                    TextView hintText =
                                                            (TextView) ViewBindings.findChildViewById(view, 2131363601);
                                                    if (hintText != null) {
                                                        // Thirteenth lookup, a LinearLayout. If it is
                                                        // absent, that is reported only after the twelve
                                                        // views before it were found.
                                                        LinearLayout expandedLayout =
                                                                (LinearLayout) ViewBindings.findChildViewById(view, 2131363603);
                                                        if (expandedLayout != null) {
                                                            // Fourteenth lookup. startText, endText and leadText
                                                            // use three consecutive IDs and are checked in that
                                                            // order.
                                                            TextView startText =
                                                                    (TextView) ViewBindings.findChildViewById(view, 2131363607);
                                                            if (startText != null) {
                                                                // Fifteenth lookup. endText is a separate field from
                                                                // footerText, which is found much later as the 24th
                                                                // view.
                                                                TextView endText =
                                                                        (TextView) ViewBindings.findChildViewById(view, 2131363608);
                                                                if (endText != null) {
                                                                    // Sixteenth lookup, the last TextView before the
                                                                    // chain moves on to the run of four IDs that starts
                                                                    // with trailText.
                                                                    TextView leadText =
                                                                            (TextView) ViewBindings.findChildViewById(view, 2131363609);
                                                                    if (leadText != null) {
                                                                        // Seventeenth lookup. trailText opens four
                                                                        // consecutive IDs that end with summaryText.
                                                                        TextView trailText =
                                                                                (TextView) ViewBindings.findChildViewById(view, 2131364380);
                                                                        if (trailText != null) {
                                                                            // Eighteenth lookup. captionRow is a LinearLayout,
                                                                            // while captionText, checked next, is a TextView, so
                                                                            // exchanging their IDs here would make a cast throw.
                                                                            LinearLayout captionRow =
                                                                                    (LinearLayout) ViewBindings.findChildViewById(view, 2131364381);
                                                                            if (captionRow != null) {
                                                                                // Nineteenth lookup. A failure here means eighteen
                                                                                // views were already found.
                                                                                TextView captionText =
                                                                                        (TextView) ViewBindings.findChildViewById(view, 2131364382);
                                                                                if (captionText != null) {
                                                                                    // Twentieth lookup. summaryText ends the four
                                                                                    // consecutive IDs begun by trailText.
                                                                                    TextView summaryText =
                                                                                            (TextView) ViewBindings.findChildViewById(view, 2131364383);
                                                                                    if (summaryText != null) {
                                                                                        // 21st lookup. This numeric ID is the same one
                                                                                        // CardItemBinding3 uses for rightIcon, since view
                                                                                        // IDs are shared across all layouts of an app.
                                                                                        ImageView statusImage =
                                                                                                (ImageView) ViewBindings.findChildViewById(view, 2131364509);
                                                                                        if (statusImage != null) {
                                                                                            // 22nd lookup. badgeText, badgeRow and footerText
                                                                                            // take three consecutive IDs.
                                                                                            TextView badgeText =
                                                                                                    (TextView) ViewBindings.findChildViewById(view, 2131365063);
                                                                                            if (badgeText != null) {
                                                                                                // 23rd lookup, a LinearLayout; this is the step the
                                                                                                // worked badgeRow case above stops at.
                                                                                                LinearLayout badgeRow =
                                                                                                        (LinearLayout)
                                                                                                                ViewBindings.findChildViewById(view, 2131365064);
                                                                                                if (badgeRow != null) {
                                                                                                    // 24th lookup, which ends the three-ID run that
                                                                                                    // began with badgeText.
                                                                                                    TextView footerText =
                                                                                                            (TextView) ViewBindings.findChildViewById(view, 2131365065);
                                                                                                    if (footerText != null) {
                                                                                                        // 25th lookup. The ProgressBar is only located here;
                                                                                                        // showing or hiding it is left to the code that
                                                                                                        // reads loadingBar.
                                                                                                        ProgressBar loadingBar =
                                                                                                                (ProgressBar)
                                                                                                                        ViewBindings.findChildViewById(view, 2131365369);
                                                                                                        if (loadingBar != null) {
                                                                                                            // 26th lookup. A RecyclerView subclass passes the
                                                                                                            // cast, and anything else throws ClassCastException.
                                                                                                            RecyclerView optionList =
                                                                                                                    (RecyclerView)
                                                                                                                            ViewBindings.findChildViewById(view,
                                                                                                                                    2131365890);
                                                                                                            if (optionList != null) {
                                                                                                                // 27th lookup. This row and the one looked up next
                                                                                                                // are both LinearLayouts, so exchanging their IDs
                                                                                                                // would pass both casts and bind the wrong rows.
                                                                                                                LinearLayout qrBtnLayout =
                                                                                                                        (LinearLayout)
                                                                                                                                ViewBindings.findChildViewById(view,
                                                                                                                                        2131366721);
                                                                                                                if (qrBtnLayout != null) {
                                                                                                                    // 28th lookup, the second of the two LinearLayout
                                                                                                                    // rows that directly follow optionList.
                                                                                                                    LinearLayout razorpayBtnLayout =
                                                                                                                            (LinearLayout)
                                                                                                                                    ViewBindings.findChildViewById(view,
                                                                                                                                            2131366744);
                                                                                                                    if (razorpayBtnLayout != null) {
                                                                                                                        // 29th lookup. Like btnApplyCoupon, it is cast to
                                                                                                                        // TextView, so the field exposes TextView methods
                                                                                                                        // only.
                                                                                                                        TextView btnPay =
                                                                                                                                (TextView)
                                                                                                                                        ViewBindings.findChildViewById(view,
                                                                                                                                                2131366855);
                                                                                                                        if (btnPay != null) {
                                                                                                                            // 30th lookup. btnSecondaryPayment is a
                                                                                                                            // LinearLayout, so it gets a layout cast even though
                                                                                                                            // it sits between TextView lookups.
                                                                                                                            LinearLayout btnSecondaryPayment =
                                                                                                                                    (LinearLayout)
                                                                                                                                            ViewBindings.findChildViewById(view,
                                                                                                                                                    2131366859);
                                                                                                                            if (btnSecondaryPayment != null) {
                                                                                                                                // 31st lookup, a TextView placed between two
                                                                                                                                // LinearLayout lookups.
                                                                                                                                TextView optionTextB =
                                                                                                                                        (TextView)
                                                                                                                                                ViewBindings.findChildViewById(view,
                                                                                                                                                        2131366860);
                                                                                                                                if (optionTextB != null) {
                                                                                                                                    // 32nd lookup. optionRowD and optionRowE, found
                                                                                                                                    // next, are both LinearLayouts, so mixing up their
                                                                                                                                    // IDs would pass both casts.
                                                                                                                                    LinearLayout optionRowD =
                                                                                                                                            (LinearLayout)
                                                                                                                                                    ViewBindings.findChildViewById(view,
                                                                                                                                                            2131366861);
                                                                                                                                    if (optionRowD != null) {
                                                                                                                                        // 33rd lookup, the last one before the CheckBox
                                                                                                                                        // lookups begin.
                                                                                                                                        LinearLayout optionRowE =
                                                                                                                                                (LinearLayout)
                                                                                                                                                        ViewBindings.findChildViewById(view,
                                                                                                                                                                2131367030);
                                                                                                                                        if (optionRowE != null) {
                                                                                                                                            // testPassCheckbox and secondCheckBox are the two
                                                                                                                                            // CheckBox parameters. Swapping them in the call
                                                                                                                                            // still compiles.
                                                                                                                                            CheckBox testPassCheckbox =
                                                                                                                                                    (CheckBox)
                                                                                                                                                            ViewBindings.findChildViewById(view,
                                                                                                                                                                    2131367123);
                                                                                                                                            // The CheckBox cast above accepts any CheckBox
                                                                                                                                            // subclass, so the layout may use a styled variant
                                                                                                                                            // without changes here.
                                                                                                                                            if (testPassCheckbox != null) {
                                                                                                                                                // 35th lookup, the TextView whose ID follows the
                                                                                                                                                // first CheckBox's.
                                                                                                                                                TextView textTestPass =
                                                                                                                                                        (TextView)
                                                                                                                                                                ViewBindings.findChildViewById(view,
                                                                                                                                                                        2131367167);
                                                                                                                                                if (textTestPass != null) {
                                                                                                                                                    // 36th lookup. checkRowA, checkRowB and checkRowC
                                                                                                                                                    // are three LinearLayouts spread along the chain,
                                                                                                                                                    // and checkRowC is found only after the second
                                                                                                                                                    // CheckBox.
                                                                                                                                                    LinearLayout checkRowA =
                                                                                                                                                            (LinearLayout)
                                                                                                                                                                    ViewBindings.findChildViewById(view,
                                                                                                                                                                            2131367329);
                                                                                                                                                    if (checkRowA != null) {
                                                                                                                                                        // 37th lookup, the second of the three check rows.
                                                                                                                                                        LinearLayout checkRowB =
                                                                                                                                                                (LinearLayout)
                                                                                                                                                                        ViewBindings.findChildViewById(view,
                                                                                                                                                                                2131367959);
                                                                                                                                                        if (checkRowB != null) {
                                                                                                                                                            // 38th lookup, the second CheckBox. At this point
                                                                                                                                                            // every view except the last seven has been found.
                                                                                                                                                            CheckBox secondCheckBox =
                                                                                                                                                                    (CheckBox)
                                                                                                                                                                            ViewBindings.findChildViewById(view,
                                                                                                                                                                                    2131368156);
                                                                                                                                                            if (secondCheckBox != null) {
                                                                                                                                                                // 39th lookup. checkRowC and the two TextViews after
                                                                                                                                                                // it take three consecutive IDs.
                                                                                                                                                                LinearLayout checkRowC =
                                                                                                                                                                        (LinearLayout)
                                                                                                                                                                                ViewBindings.findChildViewById(view,
                                                                                                                                                                                        2131368230);
                                                                                                                                                                if (checkRowC != null) {
                                                                                                                                                                    // 40th lookup. extraTextA through extraTextE are all
                                                                                                                                                                    // TextViews, so exchanging any two of them in the
                                                                                                                                                                    // constructor call would compile.
                                                                                                                                                                    TextView extraTextA =
                                                                                                                                                                            (TextView)
                                                                                                                                                                                    ViewBindings.findChildViewById(view,
                                                                                                                                                                                            2131368231);
                                                                                                                                                                    if (extraTextA != null) {
                                                                                                                                                                        // 41st lookup, the last of the three consecutive IDs
                                                                                                                                                                        // begun by checkRowC.
                                                                                                                                                                        TextView extraTextB =
                                                                                                                                                                                (TextView)
                                                                                                                                                                                        ViewBindings.findChildViewById(view,
                                                                                                                                                                                                2131368232);
                                                                                                                                                                        if (extraTextB != null) {
                                                                                                                                                                            // 42nd lookup. The numeric ID equals the one
                                                                                                                                                                            // CardItemBinding3 requires for labelView, and both
                                                                                                                                                                            // are cast to TextView.
                                                                                                                                                                            TextView extraTextC =
                                                                                                                                                                                    (TextView)
                                                                                                                                                                                            ViewBindings.findChildViewById(view,
                                                                                                                                                                                                    2131368369);
                                                                                                                                                                            if (extraTextC != null) {
                                                                                                                                                                                // 43rd lookup. extraRow, looked up next, is the only
                                                                                                                                                                                // LinearLayout among the last three lookups.
                                                                                                                                                                                TextView extraTextD =
                                                                                                                                                                                        (TextView)
                                                                                                                                                                                                ViewBindings.findChildViewById(view,
                                                                                                                                                                                                        2131368462);
                                                                                                                                                                                if (extraTextD != null) {
                                                                                                                                                                                    // 44th lookup. The row sits between extraTextD and
                                                                                                                                                                                    // extraTextE in both lookup order and constructor
                                                                                                                                                                                    // order.
                                                                                                                                                                                    LinearLayout extraRow =
                                                                                                                                                                                            (LinearLayout)
                                                                                                                                                                                                    ViewBindings.findChildViewById(view,
                                                                                                                                                                                                            2131368466);
                                                                                                                                                                                    if (extraRow != null) {
                                                                                                                                                                                        // 45th and final lookup. If it succeeds, only the
                                                                                                                                                                                        // cast of the root and the constructor call remain.
                                                                                                                                                                                        TextView extraTextE =
                                                                                                                                                                                                (TextView)
                                                                                                                                                                                                        ViewBindings.findChildViewById(view,
                                                                                                                                                                                                                2131368475);
                                                                                                                                                                                        // Taking this branch is the only way inflate returns
                                                                                                                                                                                        // normally.
                                                                                                                                                                                        if (extraTextE != null) {
                                                                                                                                                                                            // The root must be a NestedScrollView, or this cast
                                                                                                                                                                                            // throws. The arguments follow the constructor's
                                                                                                                                                                                            // parameter order, not the lookup order: couponMessage
                                                                                                                                                                                            // comes after cardLayout even though it is looked up
                                                                                                                                                                                            // later than iconImage.
                                                                                                                                                                                            return new PaymentsLayoutBinding(
                                                                                                                                                                                                    (NestedScrollView) view,
                                                                                                                                                                                                    titleText,
                                                                                                                                                                                                    btnApplyCoupon,
                                                                                                                                                                                                    applyDiscountLayout,
                                                                                                                                                                                                    iconImage,
                                                                                                                                                                                                    cardLayout,
                                                                                                                                                                                                    couponMessage,
                                                                                                                                                                                                    inputRow,
                                                                                                                                                                                                    couponInput,
                                                                                                                                                                                                    discountLayout,
                                                                                                                                                                                                    valueText,
                                                                                                                                                                                                    unitText,
                                                                                                                                                                                                    hintText,
                                                                                                                                                                                                    expandedLayout,
                                                                                                                                                                                                    startText,
                                                                                                                                                                                                    endText,
                                                                                                                                                                                                    leadText,
                                                                                                                                                                                                    trailText,
                                                                                                                                                                                                    captionRow,
                                                                                                                                                                                                    captionText,
                                                                                                                                                                                                    summaryText,
                                                                                                                                                                                                    statusImage,
                                                                                                                                                                                                    badgeText,
                                                                                                                                                                                                    badgeRow,
                                                                                                                                                                                                    footerText,
                                                                                                                                                                                                    loadingBar,
                                                                                                                                                                                                    optionList,
                                                                                                                                                                                                    qrBtnLayout,
                                                                                                                                                                                                    razorpayBtnLayout,
                                                                                                                                                                                                    btnPay,
                                                                                                                                                                                                    btnSecondaryPayment,
                                                                                                                                                                                                    optionTextB,
                                                                                                                                                                                                    optionRowD,
                                                                                                                                                                                                    optionRowE,
                                                                                                                                                                                                    testPassCheckbox,
                                                                                                                                                                                                    textTestPass,
                                                                                                                                                                                                    checkRowA,
                                                                                                                                                                                                    checkRowB,
                                                                                                                                                                                                    secondCheckBox,
                                                                                                                                                                                                    checkRowC,
                                                                                                                                                                                                    extraTextA,
                                                                                                                                                                                                    extraTextB,
                                                                                                                                                                                                    extraTextC,
                                                                                                                                                                                                    extraTextD,
                                                                                                                                                                                                    extraRow,
                                                                                                                                                                                                    extraTextE);
                                                                                                                                                                                        }
                                                                                                                                                                                        // The deepest throw: 44 views were found, but
                                                                                                                                                                                        // extraTextE is missing, so the whole binding is
                                                                                                                                                                                        // abandoned.
                                                                                                                                                                                        throw new NullPointerException(
                                                                                                                                                                                                "Missing required view with ID: "
                                                                                                                                                                                                        .concat(view.getResources()
                                                                                                                                                                                                                .getResourceName(2131368475)));
                                                                                                                                                                                    }
                                                                                                                                                                                    // Reached when extraRow is absent. 43 earlier
                                                                                                                                                                                    // lookups succeeded, and extraTextE was never looked
                                                                                                                                                                                    // up.
                                                                                                                                                                                    throw new NullPointerException(
                                                                                                                                                                                            "Missing required view with ID: "
                                                                                                                                                                                                    .concat(view.getResources()
                                                                                                                                                                                                            .getResourceName(2131368466)));
                                                                                                                                                                                }
                                                                                                                                                                                // Reached when extraTextD is absent. Neither
                                                                                                                                                                                // extraRow nor extraTextE is checked on this path,
                                                                                                                                                                                // so the message cannot show whether they exist too.
                                                                                                                                                                                throw new NullPointerException(
                                                                                                                                                                                        "Missing required view with ID: "
                                                                                                                                                                                                .concat(view.getResources()
                                                                                                                                                                                                        .getResourceName(2131368462)));
                                                                                                                                                                            }
                                                                                                                                                                            // Reached when extraTextC is absent. The name comes
                                                                                                                                                                            // from the same resources, so it is the name
                                                                                                                                                                            // CardItemBinding3 would print for a missing
                                                                                                                                                                            // labelView.
                                                                                                                                                                            throw new NullPointerException(
                                                                                                                                                                                    "Missing required view with ID: "
                                                                                                                                                                                            .concat(view.getResources()
                                                                                                                                                                                                    .getResourceName(2131368369)));
                                                                                                                                                                        }
                                                                                                                                                                        // Reached when extraTextB is absent after 40
                                                                                                                                                                        // successful lookups. getResourceName resolves the
                                                                                                                                                                        // number through the inflated view's Resources into
                                                                                                                                                                        // a package:type/entry name.
                                                                                                                                                                        throw new NullPointerException(
                                                                                                                                                                                "Missing required view with ID: "
                                                                                                                                                                                        .concat(view.getResources()
                                                                                                                                                                                                .getResourceName(2131368232)));
                                                                                                                                                                    }
                                                                                                                                                                    // Reached when extraTextA is absent; every view up
                                                                                                                                                                    // to checkRowC was found first.
                                                                                                                                                                    throw new NullPointerException(
                                                                                                                                                                            "Missing required view with ID: "
                                                                                                                                                                                    .concat(view.getResources()
                                                                                                                                                                                            .getResourceName(2131368231)));
                                                                                                                                                                }
                                                                                                                                                                // Reached when checkRowC is absent, the first
                                                                                                                                                                // failure possible after both CheckBoxes were found.
                                                                                                                                                                throw new NullPointerException(
                                                                                                                                                                        "Missing required view with ID: "
                                                                                                                                                                                .concat(view.getResources()
                                                                                                                                                                                        .getResourceName(2131368230)));
                                                                                                                                                            }
                                                                                                                                                            // Reached when secondCheckBox is absent. A view of
                                                                                                                                                            // another type under this ID throws
                                                                                                                                                            // ClassCastException at the cast instead of reaching
                                                                                                                                                            // here.
                                                                                                                                                            throw new NullPointerException(
                                                                                                                                                                    "Missing required view with ID: "
                                                                                                                                                                            .concat(view.getResources()
                                                                                                                                                                                    .getResourceName(2131368156)));
                                                                                                                                                        }
                                                                                                                                                        // Reached when checkRowB is absent after 36
                                                                                                                                                        // successful lookups.
                                                                                                                                                        throw new NullPointerException(
                                                                                                                                                                "Missing required view with ID: "
                                                                                                                                                                        .concat(view.getResources()
                                                                                                                                                                                .getResourceName(2131367959)));
                                                                                                                                                    }
                                                                                                                                                    // Reached when checkRowA is absent; testPassCheckbox
                                                                                                                                                    // and textTestPass were found just before.
                                                                                                                                                    throw new NullPointerException(
                                                                                                                                                            "Missing required view with ID: "
                                                                                                                                                                    .concat(view.getResources()
                                                                                                                                                                            .getResourceName(2131367329)));
                                                                                                                                                }
                                                                                                                                                // Reached when textTestPass is absent.
                                                                                                                                                throw new NullPointerException(
                                                                                                                                                        "Missing required view with ID: "
                                                                                                                                                                .concat(view.getResources()
                                                                                                                                                                        .getResourceName(2131367167)));
                                                                                                                                            }
                                                                                                                                            // Reached when testPassCheckbox is absent.
                                                                                                                                            throw new NullPointerException(
                                                                                                                                                    "Missing required view with ID: "
                                                                                                                                                            .concat(view.getResources()
                                                                                                                                                                    .getResourceName(2131367123)));
                                                                                                                                        }
                                                                                                                                        // Reached when optionRowE is absent, one step before
                                                                                                                                        // the CheckBox lookups.
                                                                                                                                        throw new NullPointerException("Missing required view with ID: ".concat(
                                                                                                                                                view.getResources().getResourceName(2131367030)));
                                                                                                                                    }
                                                                                                                                    // Reached when optionRowD is absent; optionRowE is
                                                                                                                                    // never checked on this path.
                                                                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(
                                                                                                                                            view.getResources().getResourceName(2131366861)));
                                                                                                                                }
                                                                                                                                // Reached when optionTextB is absent after the 30
                                                                                                                                // preceding views were found.
                                                                                                                                throw new NullPointerException("Missing required view with ID: ".concat(
                                                                                                                                        view.getResources().getResourceName(2131366860)));
                                                                                                                            }
                                                                                                                            // Reached when btnSecondaryPayment is absent.
                                                                                                                            throw new NullPointerException("Missing required view with ID: ".concat(
                                                                                                                                    view.getResources().getResourceName(2131366859)));
                                                                                                                        }
                                                                                                                        // Reached when btnPay is absent.
                                                                                                                        throw new NullPointerException("Missing required view with ID: ".concat(
                                                                                                                                view.getResources().getResourceName(2131366855)));
                                                                                                                    }
                                                                                                                    // Reached when razorpayBtnLayout is absent.
                                                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(
                                                                                                                            view.getResources().getResourceName(2131366744)));
                                                                                                                }
                                                                                                                // Reached when qrBtnLayout is absent.
                                                                                                                throw new NullPointerException("Missing required view with ID: ".concat(
                                                                                                                        view.getResources().getResourceName(2131366721)));
                                                                                                            }
                                                                                                            // Reached when the RecyclerView is absent. The 25
                                                                                                            // views found so far, including the ProgressBar, are
                                                                                                            // discarded with the tree.
                                                                                                            throw new NullPointerException("Missing required view with ID: ".concat(
                                                                                                                    view.getResources().getResourceName(2131365890)));
                                                                                                        }
                                                                                                        // Reached when the ProgressBar is absent after 24
                                                                                                        // successful lookups.
                                                                                                        throw new NullPointerException("Missing required view with ID: ".concat(
                                                                                                                view.getResources().getResourceName(2131365369)));
                                                                                                    }
                                                                                                    // Reached when footerText is absent; badgeText and
                                                                                                    // badgeRow were already found.
                                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(
                                                                                                            view.getResources().getResourceName(2131365065)));
                                                                                                }
                                                                                                // Reached when badgeRow is absent, the worked case
                                                                                                // in which 22 views precede the failure.
                                                                                                throw new NullPointerException("Missing required view with ID: ".concat(
                                                                                                        view.getResources().getResourceName(2131365064)));
                                                                                            }
                                                                                            // Reached when badgeText is absent, right after
                                                                                            // statusImage was found.
                                                                                            throw new NullPointerException("Missing required view with ID: ".concat(
                                                                                                    view.getResources().getResourceName(2131365063)));
                                                                                        }
                                                                                        // Reached when statusImage is absent. The message
                                                                                        // carries the resource name of an ID that
                                                                                        // CardItemBinding3 also requires.
                                                                                        throw new NullPointerException(
                                                                                                "Missing required view with ID: "
                                                                                                        .concat(view.getResources()
                                                                                                                .getResourceName(2131364509)));
                                                                                    }
                                                                                    // Reached when summaryText is absent after 19
                                                                                    // successful lookups.
                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(
                                                                                            view.getResources().getResourceName(2131364383)));
                                                                                }
                                                                                // Reached when captionText is absent; captionRow was
                                                                                // found just before.
                                                                                throw new NullPointerException("Missing required view with ID: ".concat(
                                                                                        view.getResources().getResourceName(2131364382)));
                                                                            }
                                                                            // Reached when captionRow is absent after 17
                                                                            // successful lookups.
                                                                            throw new NullPointerException("Missing required view with ID: ".concat(
                                                                                    view.getResources().getResourceName(2131364381)));
                                                                        }
                                                                        // Reached when trailText is absent; leadText was
                                                                        // found just before.
                                                                        throw new NullPointerException("Missing required view with ID: ".concat(
                                                                                view.getResources().getResourceName(2131364380)));
                                                                    }
                                                                    // Reached when leadText is absent after 15
                                                                    // successful lookups.
                                                                    throw new NullPointerException("Missing required view with ID: ".concat(
                                                                            view.getResources().getResourceName(2131363609)));
                                                                }
                                                                // Reached when endText is absent; startText was
                                                                // found just before.
                                                                throw new NullPointerException("Missing required view with ID: ".concat(
                                                                        view.getResources().getResourceName(2131363608)));
                                                            }
                                                            // Reached when startText is absent after 13
                                                            // successful lookups.
                                                            throw new NullPointerException("Missing required view with ID: ".concat(
                                                                    view.getResources().getResourceName(2131363607)));
                                                        }
                                                        // Reached when expandedLayout is absent.
                                                        throw new NullPointerException("Missing required view with ID: ".concat(
                                                                view.getResources().getResourceName(2131363603)));
                                                    }
                                                    // Reached when hintText is absent; the three
                                                    // consecutive IDs before it were all found.
                                                    throw new NullPointerException("Missing required view with ID: ".concat(
                                                            view.getResources().getResourceName(2131363601)));
                                                }
                                                // Reached when unitText is absent after ten
                                                // successful lookups.
                                                throw new NullPointerException("Missing required view with ID: ".concat(
                                                        view.getResources().getResourceName(2131363462)));
                                            }
                                            // Reached when valueText is absent; discountLayout was
                                            // found just before.
                                            throw new NullPointerException("Missing required view with ID: ".concat(
                                                    view.getResources().getResourceName(2131363461)));
                                        }
                                        // Reached when discountLayout is absent.
                                        throw new NullPointerException("Missing required view with ID: ".concat(
                                                view.getResources().getResourceName(2131363460)));
                                    }
                                    // Reached when couponInput is absent.
                                    throw new NullPointerException("Missing required view with ID: ".concat(
                                            view.getResources().getResourceName(2131363405)));
                                }
                                // Reached when inputRow is absent after six successful lookups.
                                throw new NullPointerException("Missing required view with ID: ".concat(
                                        view.getResources().getResourceName(2131363404)));
                            }
                            // Reached when couponMessage is absent.
                            throw new NullPointerException("Missing required view with ID: ".concat(
                                    view.getResources().getResourceName(2131363403)));
                        }
                        // Reached when cardLayout is absent after four successful lookups,
                        // including iconImage.
                        throw new NullPointerException("Missing required view with ID: ".concat(
                                view.getResources().getResourceName(2131363402)));
                    }
                    // Reached when iconImage is absent; only titleText, btnApplyCoupon and
                    // applyDiscountLayout were found.
                    throw new NullPointerException("Missing required view with ID: ".concat(
                            view.getResources().getResourceName(2131363401)));
                }
                // Reached when applyDiscountLayout is absent.
                throw new NullPointerException("Missing required view with ID: ".concat(
                        view.getResources().getResourceName(2131362219)));
            }
            // Reached when btnApplyCoupon is absent. Only titleText has been found by this point.
            throw new NullPointerException("Missing required view with ID: ".concat(
                    view.getResources().getResourceName(2131362076)));
        }
        // Outermost throw, reached when the first lookup fails and no other view has been looked
        // up. If the ID has no resource name, getResourceName throws Resources.NotFoundException
        // instead.
        throw new NullPointerException("Missing required view with ID: ".concat(
                view.getResources().getResourceName(2131361988)));
    }

    /**
     * Returns the same NestedScrollView that inflate produced, typed as View as the ViewBinding
     * interface requires; it is the view to add to a container.
     */
    @Override
    public View getRoot() {
        return this.root;
    }
}
