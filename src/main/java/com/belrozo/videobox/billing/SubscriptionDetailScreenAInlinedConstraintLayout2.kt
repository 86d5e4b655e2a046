package com.belrozo.videobox.billing

import B0.c0_2
import D.f_2
import D.q_2
import E0.u_2
import T.T0_2
import T.k_2
import T.o_2
import X7.H_2
import android.content.Context
import androidx.compose.material3.B0_2
import androidx.compose.material3.D0_2
import androidx.compose.material3.K0_2
import androidx.compose.material3.S2_2
import androidx.compose.material3.U2_2
import androidx.compose.material3.V2_2
import androidx.compose.material3.q2_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import b1.i_2
import b1.n_2
import kotlin.jvm.internal.Lambda
import m0.N_2
import us.zoom.proguard.ColumnMeasurePolicies
import us.zoom.proguard.ComposeNodeEnder
import us.zoom.proguard.ComposeNodeUpdater
import us.zoom.proguard.RowMeasurePolicies
import us.zoom.proguard.SubscriptionUiState
import us.zoom.videomeetings.R

/**
 * Content of the subscription detail constraint layout: header, description card,
 * plan selection label with its side lines, plan surface and footer view.
 */
class SubscriptionDetailScreenAInlinedConstraintLayout2(
    private val scope: n_2,
    private val changed: Int,
    private val onHelpersChanged: Function0<Unit>,
    private val bigMargin24dp: Float,
    private val bigMargin: Float,
    private val normalMargin: Float,
    private val onUiStateChanged: T0_2<*>,
    private val deviceScreenHeight: Int,
    private val uiScreenHeight: Int,
    private val onCallApi: Function0<Unit>,
    private val dirty: Int,
    private val modifier: Modifier,
    private val onMonthlyClicked: Function0<Unit>,
    private val onAnnualClicked: Function0<Unit>,
    private val onSubscribeClicked: Function0<Unit>
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Runs one pass of the layout body. The early return below skips everything, including the
     * onHelpersChanged check, so that callback can fire only on a pass that emits the children.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changedFlags: Int) {
        // Skip when nothing changed and the composer allows skipping
        if (((changedFlags and 0xb) xor 2) == 0) {
            // composer is cast to o_2 here and again further down; the cast throws
            // ClassCastException if a different Composer implementation is passed in.
            val composerImpl = composer as o_2
            if (composerImpl.z()) {
                composerImpl.M()
                return
            }
        }
        // scope.b is read before scope.d() and before any child is emitted, so the final
        // comparison can see whether this pass changed it; reading it later would hide the change
        // and onHelpersChanged would not run.
        val helpersHashCode = scope.b
        scope.d()
        val refsScope = scope.c().A as n_2
        // The refs are taken by position from seven successive b() calls, so inserting or moving a
        // call shifts the value that every later ref receives.
        val headerRef = refsScope.b()
        val descriptionRef = refsScope.b()
        val leftLineRef = refsScope.b()
        val rightLineRef = refsScope.b()
        val selectLabelRef = refsScope.b()
        val plansRef = refsScope.b()
        val footerRef = refsScope.b()
        // Registers a guideline at fraction 0.4
        val guidelineId = scope.d
        // The guideline id is the current scope.d, and d is advanced by one so the next helper
        // gets a distinct id; for example, d = 3 gives this guideline id 3 and leaves d at 4.
        scope.d = guidelineId + 1
        scope.a.add(u_2(guidelineId, 3))
        scope.e(8)
        // The 0.4 fraction is passed to e as its raw Int bit pattern from toBits, so the exact
        // float bits go in rather than a rounded integer.
        scope.e(0.4f.toBits())
        // The guideline pairs 0 with the same guidelineId and is used as both a key and a captured
        // value by the card, divider and select label constraint blocks.
        val guideline = i_2(0, guidelineId)
        // The checkmark drawable is chosen once per pass from M8.d_2.o(composer), blue when it
        // returns true and green otherwise. All four rows use this same resource.
        val checkmarkRes = if (M8.d_2.o(composer)) {
            R.drawable.zm_blue_checkmarks
        } else {
            R.drawable.zm_green_checkmarks
        }
        val emptyModifier = f0.m_2.a
        val composerImpl = composer as o_2
        composerImpl.T(1157296644)
        val descriptionRefChanged = composerImpl.f(descriptionRef)
        var headerConstraints = composerImpl.I()
        val empty = k_2.a
        if (descriptionRefChanged || headerConstraints === empty) {
            headerConstraints = `SubscriptionDetailScreenAKt$SubscriptionDetailScreenA$1$1$1$2$1$1$1`(descriptionRef)
            composerImpl.c0(headerConstraints)
        }
        composerImpl.q(false)
        // The header column is bound to headerRef with those constraints, and q_2.a builds its
        // policy from arrangement f_2.f and alignment f0.b_2.o.
        val headerModifier = n_2.a(headerRef, headerConstraints as Function1<Any?, Unit>)
        val headerArrangement = f_2.f
        val headerAlignment = f0.b_2.o
        composerImpl.T(-483455358)
        val headerPolicy = q_2.a(headerArrangement, headerAlignment, composerImpl, 54)
        composerImpl.T(-1323940314)
        val headerKeyHash = composerImpl.P
        val headerLocalMap = composerImpl.m()
        val headerNodeFactory = D0.i_2.b
        val headerContent = c0_2.i(headerModifier)
        composerImpl.W()
        // The branch on O calls either l with the node factory or f0. Every column and row below
        // repeats the same sequence of O check, policy, local map and key hash, so a change to one
        // copy should be mirrored in the others.
        if (composerImpl.O) {
            composerImpl.l(headerNodeFactory)
        } else {
            composerImpl.f0()
        }
        T.d_2.Q(composerImpl, D0.i_2.f, headerPolicy)
        T.d_2.Q(composerImpl, D0.i_2.e, headerLocalMap)
        val headerSetKeyHash = D0.i_2.i
        if (composerImpl.O || composerImpl.I() != headerKeyHash) {
            ComposeNodeUpdater.updateCompositeKeyHash(headerKeyHash, composerImpl, headerKeyHash, headerSetKeyHash)
        }
        com.google.crypto.tink.shaded.protobuf.f_2.B(composerImpl, 0, headerContent, composerImpl, 2058660585)
        val titleText = H_2.s(composerImpl, R.string.zm_subscription_upgrade_title_501873)
        val noMargin = 0f
        // The title is padded by bigMargin on one side only and uses style field g of the U2_2
        // read from V2_2.a.
        S2_2.b(titleText, androidx.compose.foundation.layout.c_2.i(emptyModifier, noMargin, bigMargin, noMargin, noMargin), 0L, 0L, null, 0L, null,
                0L, 2, false, 1, 0, (composerImpl.k(V2_2.a) as U2_2).g, composerImpl, 0, 3120, 55292)
        ComposeNodeEnder.endNode(composerImpl)
        // Float margins enter the key array through W0.e_2, while refs and the guideline go in as
        // they are. The loop uses or instead of ||, so f is called for all four keys on every
        // pass, even after an earlier key has already reported a change.
        val cardKeys = arrayOf<Any>(headerRef, W0.e_2(bigMargin24dp), guideline, W0.e_2(bigMargin))
        composerImpl.T(-568225417)
        var cardKeysChanged = false
        for (index in 0 until 4) {
            cardKeysChanged = cardKeysChanged or composerImpl.f(cardKeys[index])
        }
        var cardConstraints = composerImpl.I()
        if (cardKeysChanged || cardConstraints === empty) {
            // The card block captures exactly the four values in the key array. Any captured value
            // left out of the keys would leave a stale block in place after that value changed.
            cardConstraints = `SubscriptionDetailScreenAKt$SubscriptionDetailScreenA$1$1$1$2$1$3$1`(headerRef, bigMargin24dp, guideline,
                    bigMargin)
            composerImpl.c0(cardConstraints)
        }
        composerImpl.q(false)
        // The card modifier is layered from the inside out: the descriptionRef constraints, then
        // l8.a.f with K.e_2.b(8), then androidx.compose.foundation.a.b with field p of the B0_2
        // from D0_2.a and N_2.a. Each call wraps the result of the previous one, so the order
        // matters.
        val cardModifier = androidx.compose.foundation.a.b(l8.a.f(n_2.a(descriptionRef, cardConstraints as Function1<Any?, Unit>), K.e_2.b(8)),
                (composerImpl.k(D0_2.a) as B0_2).p, N_2.a)
        composerImpl.T(-483455358)
        // arrangement (f_2.a) is used only by the four checkmark rows; the card column itself uses
        // f_2.d.
        val arrangement = f_2.a
        val cardArrangement = f_2.d
        val cardPolicy = ColumnMeasurePolicies.columnPolicy(f0.b_2.a, cardArrangement, composerImpl, 0, -1323940314)
        val cardKeyHash = composerImpl.P
        val cardLocalMap = composerImpl.m()
        val nodeFactory = D0.i_2.b
        val cardContent = c0_2.i(cardModifier)
        composerImpl.W()
        if (composerImpl.O) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.f0()
        }
        val setMeasurePolicy = D0.i_2.f
        T.d_2.Q(composerImpl, setMeasurePolicy, cardPolicy)
        val setLocalMap = D0.i_2.e
        T.d_2.Q(composerImpl, setLocalMap, cardLocalMap)
        val setKeyHash = D0.i_2.i
        if (composerImpl.O || composerImpl.I() != cardKeyHash) {
            ComposeNodeUpdater.updateCompositeKeyHash(cardKeyHash, composerImpl, cardKeyHash, setKeyHash)
        }
        com.google.crypto.tink.shaded.protobuf.f_2.B(composerImpl, 0, cardContent, composerImpl, 2058660585)
        // checkmarkSize is read from a text-size dimension and passed to layout.d_2.i for every
        // checkmark image, so all four icons share one size.
        val checkmarkSize = S2.f_2.h(composerImpl, R.dimen.zm_ui_kit_text_size_24sp)
        val firstDescription = H_2.s(composerImpl, R.string.zm_subscription_description_1_501873)
        val firstMargin = normalMargin
        // The intro text gets normalMargin on the first three sides of c_2.i and 0 on the last,
        // the same padding that rows one to three use.
        val firstModifier = androidx.compose.foundation.layout.c_2.i(emptyModifier, firstMargin, firstMargin, firstMargin, noMargin)
        val typography = V2_2.a
        val firstStyle = (composerImpl.k(typography) as U2_2).k
        S2_2.b(firstDescription, firstModifier, 0L, 0L, P0.k_2.G, 0L, null, 0L, 0, false, 0, 0, firstStyle, composerImpl, 196608, 0, 65500)
        val rowAlignment = f0.b_2.l
        val row1Margin = normalMargin
        val row1Modifier = androidx.compose.foundation.layout.c_2.i(emptyModifier, row1Margin, row1Margin, row1Margin, noMargin)
        composerImpl.T(693286680)
        val row1Policy = RowMeasurePolicies.rowPolicy(arrangement, rowAlignment, composerImpl, 48, -1323940314)
        val row1KeyHash = composerImpl.P
        val row1LocalMap = composerImpl.m()
        val row1Content = c0_2.i(row1Modifier)
        composerImpl.W()
        if (composerImpl.O) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.f0()
        }
        T.d_2.Q(composerImpl, setMeasurePolicy, row1Policy)
        T.d_2.Q(composerImpl, setLocalMap, row1LocalMap)
        if (composerImpl.O || composerImpl.I() != row1KeyHash) {
            ComposeNodeUpdater.updateCompositeKeyHash(row1KeyHash, composerImpl, row1KeyHash, setKeyHash)
        }
        com.google.crypto.tink.shaded.protobuf.f_2.B(composerImpl, 0, row1Content, composerImpl, 2058660585)
        // Row one pairs the checkmark painter with description string 2. Rows two to four follow
        // with strings 3, 4 and 5, each with the same painter, size and text style.
        M8.l_2.a(R4.a.E(checkmarkRes, composerImpl, 0), null,
                androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.d_2.i(emptyModifier, checkmarkSize), 0.0f, 0.0f,
                3), null, null, 0.0f, composerImpl, 56, 120)
        S2_2.b(H_2.s(composerImpl, R.string.zm_subscription_description_2_501873),
                androidx.compose.foundation.layout.c_2.i(emptyModifier, normalMargin, noMargin, noMargin, noMargin), 0L, 0L, null, 0L, null,
                0L, 0, false, 0, 0, (composerImpl.k(typography) as U2_2).k, composerImpl, 0, 0, 65532)
        ComposeNodeEnder.endNode(composerImpl)
        val row2Margin = normalMargin
        val row2Modifier = androidx.compose.foundation.layout.c_2.i(emptyModifier, row2Margin, row2Margin, row2Margin, noMargin)
        composerImpl.T(693286680)
        val row2Policy = RowMeasurePolicies.rowPolicy(arrangement, rowAlignment, composerImpl, 48, -1323940314)
        val row2KeyHash = composerImpl.P
        val row2LocalMap = composerImpl.m()
        val row2Content = c0_2.i(row2Modifier)
        composerImpl.W()
        if (composerImpl.O) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.f0()
        }
        T.d_2.Q(composerImpl, setMeasurePolicy, row2Policy)
        T.d_2.Q(composerImpl, setLocalMap, row2LocalMap)
        if (composerImpl.O || composerImpl.I() != row2KeyHash) {
            ComposeNodeUpdater.updateCompositeKeyHash(row2KeyHash, composerImpl, row2KeyHash, setKeyHash)
        }
        com.google.crypto.tink.shaded.protobuf.f_2.B(composerImpl, 0, row2Content, composerImpl, 2058660585)
        M8.l_2.a(R4.a.E(checkmarkRes, composerImpl, 0), null,
                androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.d_2.i(emptyModifier, checkmarkSize), 0.0f, 0.0f,
                3), null, null, 0.0f, composerImpl, 56, 120)
        S2_2.b(H_2.s(composerImpl, R.string.zm_subscription_description_3_501873),
                androidx.compose.foundation.layout.c_2.i(emptyModifier, normalMargin, noMargin, noMargin, noMargin), 0L, 0L, null, 0L, null,
                0L, 0, false, 0, 0, (composerImpl.k(typography) as U2_2).k, composerImpl, 0, 0, 65532)
        ComposeNodeEnder.endNode(composerImpl)
        val row3Margin = normalMargin
        val row3Modifier = androidx.compose.foundation.layout.c_2.i(emptyModifier, row3Margin, row3Margin, row3Margin, noMargin)
        composerImpl.T(693286680)
        val row3Policy = RowMeasurePolicies.rowPolicy(arrangement, rowAlignment, composerImpl, 48, -1323940314)
        val row3KeyHash = composerImpl.P
        val row3LocalMap = composerImpl.m()
        val row3Content = c0_2.i(row3Modifier)
        composerImpl.W()
        if (composerImpl.O) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.f0()
        }
        T.d_2.Q(composerImpl, setMeasurePolicy, row3Policy)
        T.d_2.Q(composerImpl, setLocalMap, row3LocalMap)
        if (composerImpl.O || composerImpl.I() != row3KeyHash) {
            ComposeNodeUpdater.updateCompositeKeyHash(row3KeyHash, composerImpl, row3KeyHash, setKeyHash)
        }
        com.google.crypto.tink.shaded.protobuf.f_2.B(composerImpl, 0, row3Content, composerImpl, 2058660585)
        M8.l_2.a(R4.a.E(checkmarkRes, composerImpl, 0), null,
                androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.d_2.i(emptyModifier, checkmarkSize), 0.0f, 0.0f,
                3), null, null, 0.0f, composerImpl, 56, 120)
        S2_2.b(H_2.s(composerImpl, R.string.zm_subscription_description_4_501873),
                androidx.compose.foundation.layout.c_2.i(emptyModifier, normalMargin, noMargin, noMargin, noMargin), 0L, 0L, null, 0L, null,
                0L, 0, false, 0, 0, (composerImpl.k(typography) as U2_2).k, composerImpl, 0, 0, 65532)
        ComposeNodeEnder.endNode(composerImpl)
        val row4Margin = normalMargin
        // Row four is the only row with normalMargin on all four sides of c_2.i, so the card gets
        // extra space after its last line.
        val row4Modifier = androidx.compose.foundation.layout.c_2.i(emptyModifier, row4Margin, row4Margin, row4Margin, row4Margin)
        composerImpl.T(693286680)
        val row4Policy = RowMeasurePolicies.rowPolicy(arrangement, rowAlignment, composerImpl, 48, -1323940314)
        val row4KeyHash = composerImpl.P
        val row4LocalMap = composerImpl.m()
        val row4Content = c0_2.i(row4Modifier)
        composerImpl.W()
        if (composerImpl.O) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.f0()
        }
        T.d_2.Q(composerImpl, setMeasurePolicy, row4Policy)
        T.d_2.Q(composerImpl, setLocalMap, row4LocalMap)
        if (composerImpl.O || composerImpl.I() != row4KeyHash) {
            ComposeNodeUpdater.updateCompositeKeyHash(row4KeyHash, composerImpl, row4KeyHash, setKeyHash)
        }
        com.google.crypto.tink.shaded.protobuf.f_2.B(composerImpl, 0, row4Content, composerImpl, 2058660585)
        M8.l_2.a(R4.a.E(checkmarkRes, composerImpl, 0), null,
                androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.d_2.i(emptyModifier, checkmarkSize), 0.0f, 0.0f,
                3), null, null, 0.0f, composerImpl, 56, 120)
        S2_2.b(H_2.s(composerImpl, R.string.zm_subscription_description_5_501873),
                androidx.compose.foundation.layout.c_2.i(emptyModifier, normalMargin, noMargin, noMargin, noMargin), 0L, 0L, null, 0L, null,
                0L, 0, false, 0, 0, (composerImpl.k(typography) as U2_2).k, composerImpl, 0, 0, 65532)
        W6.a.w(composerImpl, false, true, false, false)
        W6.a.w(composerImpl, false, true, false, false)
        // lineSpacing is read from a dimension and goes through W0.e_2 into both divider key
        // arrays. Both divider blocks also capture it, alongside guideline, selectLabelRef,
        // bigMargin and normalMargin.
        val lineSpacing = S2.f_2.h(composerImpl, R.dimen.zm_share_toolbar_margin)
        val leftLineColor = P4.d_2.c(composerImpl, R.color.zm_v1_gray_400)
        val lineThickness = 1f
        // The left divider block refers to selectLabelRef even though the label is emitted after
        // it. This works because every ref was taken from refsScope before any child was emitted.
        val leftLineKeys = arrayOf<Any>(guideline, W0.e_2(lineSpacing), W0.e_2(bigMargin), selectLabelRef, W0.e_2(normalMargin))
        composerImpl.T(-568225417)
        var leftLineKeysChanged = false
        for (index in 0 until 5) {
            leftLineKeysChanged = leftLineKeysChanged or composerImpl.f(leftLineKeys[index])
        }
        var leftLineConstraints = composerImpl.I()
        if (leftLineKeysChanged || leftLineConstraints === empty) {
            leftLineConstraints = `SubscriptionDetailScreenAKt$SubscriptionDetailScreenA$1$1$1$2$1$5$1`(guideline, lineSpacing,
                    bigMargin, selectLabelRef, normalMargin)
            composerImpl.c0(leftLineConstraints)
        }
        composerImpl.q(false)
        // Both dividers are drawn by K0_2.d with thickness 1f and the gray_400 color; they differ
        // only in their ref and constraint block.
        K0_2.d(n_2.a(leftLineRef, leftLineConstraints as Function1<Any?, Unit>), lineThickness, leftLineColor, composerImpl, 48, 0)
        val selectText = H_2.s(composerImpl, R.string.zm_subscription_select_378649)
        val selectColor = P4.d_2.c(composerImpl, R.color.zm_v1_gray_B400)
        val selectStyle = (composerImpl.k(V2_2.a) as U2_2).k
        composerImpl.T(1157296644)
        // The select label block captures only the guideline, so it keys on that value alone.
        val guidelineChanged = composerImpl.f(guideline)
        var selectConstraints = composerImpl.I()
        if (guidelineChanged || selectConstraints === empty) {
            selectConstraints = `SubscriptionDetailScreenAKt$SubscriptionDetailScreenA$1$1$1$2$1$6$1`(guideline)
            composerImpl.c0(selectConstraints)
        }
        composerImpl.q(false)
        S2_2.b(selectText, n_2.a(selectLabelRef, selectConstraints as Function1<Any?, Unit>), selectColor, 0L, null, 0L, V0.f_2(3), 0L, 0,
                false, 0, 0, selectStyle, composerImpl, 0, 0, 65016)
        val rightLineColor = P4.d_2.c(composerImpl, R.color.zm_v1_gray_400)
        val rightLineKeys = arrayOf<Any>(guideline, W0.e_2(lineSpacing), selectLabelRef, W0.e_2(normalMargin), W0.e_2(bigMargin))
        composerImpl.T(-568225417)
        var rightLineKeysChanged = false
        for (index in 0 until 5) {
            rightLineKeysChanged = rightLineKeysChanged or composerImpl.f(rightLineKeys[index])
        }
        var rightLineConstraints = composerImpl.I()
        if (rightLineKeysChanged || rightLineConstraints === empty) {
            rightLineConstraints = `SubscriptionDetailScreenAKt$SubscriptionDetailScreenA$1$1$1$2$1$7$1`(guideline,
                    lineSpacing, selectLabelRef, normalMargin, bigMargin)
            composerImpl.c0(rightLineConstraints)
        }
        composerImpl.q(false)
        K0_2.d(n_2.a(rightLineRef, rightLineConstraints as Function1<Any?, Unit>), lineThickness, rightLineColor, composerImpl, 48, 0)
        val plansColor = (composerImpl.k(D0_2.a) as B0_2).n
        composerImpl.T(1157296644)
        // The plans block captures only selectLabelRef and keys on it alone.
        val selectLabelChanged = composerImpl.f(selectLabelRef)
        var plansConstraints = composerImpl.I()
        if (selectLabelChanged || plansConstraints === empty) {
            plansConstraints = `SubscriptionDetailScreenAKt$SubscriptionDetailScreenA$1$1$1$2$1$8$1`(selectLabelRef)
            composerImpl.c0(plansConstraints)
        }
        composerImpl.q(false)
        // The plans surface content is built by b0.c_2.b around the $9 lambda. That lambda
        // receives the ui state holder, onCallApi, dirty, modifier, bigMargin and the monthly,
        // annual and subscribe callbacks; this class never invokes those callbacks itself.
        q2_2.a(n_2.a(plansRef, plansConstraints as Function1<Any?, Unit>), null, plansColor, 0L, 0.0f, 0.0f,
                b0.c_2.b(-1331215426, composerImpl,
                `SubscriptionDetailScreenAKt$SubscriptionDetailScreenA$1$1$1$2$1$9`(onUiStateChanged,
                onCallApi, dirty, modifier, bigMargin, onMonthlyClicked,
                onAnnualClicked, onSubscribeClicked)), composerImpl, 12582912, 122)
        // The second argument is true when either amount is above zero. For example, monthly 0 and
        // annual 12 give true, while both at 0 give false. The state is read twice and cast with
        // as, which throws ClassCastException if the holder's value is not a SubscriptionUiState.
        val footerText = SubscriptionTextHelper.getFooterText(composerImpl.k(AndroidCompositionLocals_androidKt.b) as Context,
                (onUiStateChanged.value as SubscriptionUiState).monthlyAmount() > 0
                || (onUiStateChanged.value as SubscriptionUiState).annualAmount() > 0)
        // The footer keys mix the two Int screen heights, passed as they are, with plansRef and
        // the Float margins wrapped by W0.e_2. The block captures the same five values, so a
        // change in either screen height rebuilds it.
        val footerKeys = arrayOf<Any>(deviceScreenHeight, uiScreenHeight, W0.e_2(bigMargin), plansRef, W0.e_2(normalMargin))
        composerImpl.T(-568225417)
        var footerKeysChanged = false
        for (index in 0 until 5) {
            footerKeysChanged = footerKeysChanged or composerImpl.f(footerKeys[index])
        }
        var footerConstraints = composerImpl.I()
        if (footerKeysChanged || footerConstraints === empty) {
            footerConstraints = `SubscriptionDetailScreenAKt$SubscriptionDetailScreenA$1$1$1$2$1$10$1`(deviceScreenHeight,
                    uiScreenHeight, bigMargin, plansRef, normalMargin)
            composerImpl.c0(footerConstraints)
        }
        composerImpl.q(false)
        val footerModifier = n_2.a(footerRef, footerConstraints as Function1<Any?, Unit>)
        // The footer factory is the single shared INSTANCE and is never rebuilt. Only the update
        // block is rebuilt, when f reports that footerText differs from the previous pass.
        val footerFactory = `SubscriptionDetailScreenAKt$SubscriptionDetailScreenA$1$1$1$2$1$11`.INSTANCE
        composerImpl.T(1157296644)
        val footerTextChanged = composerImpl.f(footerText)
        var footerUpdate = composerImpl.I()
        if (footerTextChanged || footerUpdate === empty) {
            footerUpdate = `SubscriptionDetailScreenAKt$SubscriptionDetailScreenA$1$1$1$2$1$12$1`(footerText)
            composerImpl.c0(footerUpdate)
        }
        composerImpl.q(false)
        // The factory, the constraint modifier and the update block are passed together to
        // androidx.compose.ui.viewinterop.a.b as the last child of the layout.
        androidx.compose.ui.viewinterop.a.b(footerFactory, footerModifier, footerUpdate as Function1<Any?, Unit>, composerImpl, 6, 0)
        // The comparison runs only after every child has been emitted, so a change any of them
        // made to scope.b during this pass is caught. For example, b read as 5 and now 6 invokes
        // onHelpersChanged once; when b is unchanged, there is no call.
        if (scope.b != helpersHashCode) {
            onHelpersChanged.invoke()
        }
    }
}
