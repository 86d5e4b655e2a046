/*
 * Builds a screen as nested layouts: an outer column holding a header row and a second column
 * below it. The header row shows a back button wired to onBackPressed, and a title from a string
 * resource drawn in white. The second column hosts a constraint layout 780 units high. That
 * layout's content lambda gets the margins, the current screen height, the packed dirty flags and
 * every click and state callback held by this instance. All values come from the constructor, and
 * invoke emits the nodes in one fixed nested order that its group calls must mirror.
 */
package com.belrozo.videobox.billing

import B0.J_2
import B0.c0_2
import D.f_2
import D.q_2
import D0.i_2
import T.Q_2
import T.T0_2
import T.W_2
import T.k_2
import T.o_2
import W7.r_2
import X7.H_2
import android.content.res.Configuration
import androidx.compose.material3.K0_2
import androidx.compose.material3.S2_2
import androidx.compose.material3.U2_2
import androidx.compose.material3.V2_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import j8.d_2
import kotlin.jvm.internal.l_2
import kotlin.jvm.internal.m_2
import m0.N_2
import us.zoom.proguard.ColumnMeasurePolicyFactory
import us.zoom.proguard.CompositeKeyHashUpdater
import us.zoom.proguard.RowMeasurePolicyFactory
import us.zoom.videomeetings.R_2

/**
 * Holds the values captured for one composition of the screen. The dirty field is read in two
 * places: its bits 15 to 17 feed the back button's flags, and the whole value goes to the
 * constraint content lambda.
 */
internal class SubscriptionDetailScreenALayout(
    private val headerHeight: Float,
    private val onBackPressed: j8.a,
    private val dirty: Int,
    private val bigMargin24dp: Float,
    private val bigMargin: Float,
    private val normalMargin: Float,
    private val onUiStateChanged: T0_2,
    private val onCallApi: j8.a,
    private val modifier: Modifier,
    private val onMonthlyClicked: j8.a,
    private val onAnnualClicked: j8.a,
    private val onSubscribeClicked: j8.a
) : m_2(2), d_2 {
    /**
     * Casts its untyped arguments and forwards them to the typed overload; a composer that is not
     * a Composer, or a changed value that is not a Number, makes the cast throw before anything is
     * emitted.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        invoke(composer as Composer, (changed as Number).toInt())
        return r_2.a
    }

    fun invoke(composer: Composer, changed: Int) {
        // Emission stops only when changed and 11 equals 2 and z() returns true, which then calls
        // M() and returns. For example, changed = 6 gives 6 and 11 = 2, so it may stop early,
        // while changed = 3 gives 3 and emission always proceeds.
        if ((changed and 11) == 2) {
            val skippingComposer = composer as o_2
            if (skippingComposer.z()) {
                skippingComposer.M()
                return
            }
        }
        val composerImpl = composer as o_2
        // Root column
        composerImpl.T(-483455358)
        val companion = f0.m_2.a
        val start = f_2.a
        val top = f_2.d
        val startAlignment = f0.b_2.a
        val rootPolicy = ColumnMeasurePolicyFactory.create(startAlignment, top, composerImpl, 0, -1323940314)
        val rootHash = composerImpl.P
        val rootLocals = composerImpl.m()
        val constructor = i_2.b
        val rootContent = c0_2.i(companion)
        composerImpl.W()
        // Each layout below repeats this sequence: read hash P and locals m(), call W(), then call
        // l(constructor) if O is true or f0() otherwise. After that, Q sets the measure policy and
        // locals, and the key hash is written only when O is true or I() differs from the hash
        // read earlier.
        if (composerImpl.O) {
            composerImpl.l(constructor)
        } else {
            composerImpl.f0()
        }
        val setMeasurePolicy = i_2.f
        T.d_2.Q(composerImpl, setMeasurePolicy, rootPolicy)
        val setLocals = i_2.e
        T.d_2.Q(composerImpl, setLocals, rootLocals)
        val setCompositeKeyHash = i_2.i
        if (composerImpl.O || !l_2.a(composerImpl.I(), rootHash)) {
            CompositeKeyHashUpdater.update(rootHash, composerImpl, rootHash, setCompositeKeyHash)
        }
        com.google.crypto.tink.shaded.protobuf.f_2.B(composerImpl, 0, rootContent, composerImpl, 2058660585)
        // Header row with the back button and the title
        val headerModifier = androidx.compose.foundation.a.b(
            androidx.compose.foundation.layout.d_2.c(
                androidx.compose.foundation.layout.d_2.d(companion, headerHeight),
                1.0f
            ),
            P4.d_2.c(composerImpl, R_2.color.zm_v1_gray_F500),
            N_2.a
        )
        val centerVertically = f0.b_2.l
        composerImpl.T(693286680)
        val headerPolicy = RowMeasurePolicyFactory.create(start, centerVertically, composerImpl, 48, -1323940314)
        val headerHash = composerImpl.P
        val headerLocals = composerImpl.m()
        val headerContent = c0_2.i(headerModifier)
        composerImpl.W()
        if (composerImpl.O) {
            composerImpl.l(constructor)
        } else {
            composerImpl.f0()
        }
        T.d_2.Q(composerImpl, setMeasurePolicy, headerPolicy)
        T.d_2.Q(composerImpl, setLocals, headerLocals)
        if (composerImpl.O || !l_2.a(composerImpl.I(), headerHash)) {
            CompositeKeyHashUpdater.update(headerHash, composerImpl, headerHash, setCompositeKeyHash)
        }
        com.google.crypto.tink.shaded.protobuf.f_2.B(composerImpl, 0, headerContent, composerImpl, 2058660585)
        // The flag argument keeps dirty's bits 15 to 17 shifted down to bits 1 to 3 and adds
        // 196608. For example, dirty = 131072 gives 131072 shr 15 = 4, then 4 and 14 = 4, so the
        // call receives 196612.
        K0_2.i(
            onBackPressed,
            null,
            false,
            null,
            null,
            `ComposableSingletons$SubscriptionDetailScreenAKt`.a_4.a(),
            composerImpl,
            dirty shr 15 and 14 or 196608,
            30
        )
        val center = f_2.f
        val centerHorizontally = f0.b_2.o
        val fillWidth = androidx.compose.foundation.layout.d_2.c(companion, 1.0f)
        // The end padding equals the header height to keep the title centered next to the back button
        val titleModifier = androidx.compose.foundation.layout.c_2.j(fillWidth, 0f, 0f, headerHeight, 0.0f, 8)
        composerImpl.T(-483455358)
        val titlePolicy = q_2.a(center, centerHorizontally, composerImpl, 54)
        composerImpl.T(-1323940314)
        val titleHash = composerImpl.P
        val titleLocals = composerImpl.m()
        val titleContent = c0_2.i(titleModifier)
        composerImpl.W()
        if (composerImpl.O) {
            composerImpl.l(constructor)
        } else {
            composerImpl.f0()
        }
        T.d_2.Q(composerImpl, setMeasurePolicy, titlePolicy)
        T.d_2.Q(composerImpl, setLocals, titleLocals)
        if (composerImpl.O || !l_2.a(composerImpl.I(), titleHash)) {
            CompositeKeyHashUpdater.update(titleHash, composerImpl, titleHash, setCompositeKeyHash)
        }
        com.google.crypto.tink.shaded.protobuf.f_2.B(composerImpl, 0, titleContent, composerImpl, 2058660585)
        val title = H_2.s(composerImpl, R_2.string.zm_subscription_title_378649)
        val titleStyle = (composerImpl.k(V2_2.a) as U2_2).g
        val titleSize = z3.a.p(18)
        S2_2.b(
            title,
            null,
            P4.d_2.c(composerImpl, R_2.color.zm_v1_white),
            titleSize,
            null,
            0L,
            null,
            0L,
            0,
            false,
            0,
            0,
            titleStyle,
            composerImpl,
            3072,
            0,
            65522
        )
        // These two calls come after the title text and before the content column starts, matching
        // the title column and header row opened above; adding or removing a nested layout there
        // needs the count adjusted.
        W6.a.w(composerImpl, false, true, false, false)
        W6.a.w(composerImpl, false, true, false, false)
        // Scrollable content column
        val contentModifier = O4.f_2.I(companion, O4.f_2.C(composerImpl))
        composerImpl.T(-483455358)
        val contentPolicy = ColumnMeasurePolicyFactory.create(startAlignment, top, composerImpl, 0, -1323940314)
        val contentHash = composerImpl.P
        val contentLocals = composerImpl.m()
        val contentContent = c0_2.i(contentModifier)
        composerImpl.W()
        if (composerImpl.O) {
            composerImpl.l(constructor)
        } else {
            composerImpl.f0()
        }
        T.d_2.Q(composerImpl, setMeasurePolicy, contentPolicy)
        T.d_2.Q(composerImpl, setLocals, contentLocals)
        if (composerImpl.O || !l_2.a(composerImpl.I(), contentHash)) {
            CompositeKeyHashUpdater.update(contentHash, composerImpl, contentHash, setCompositeKeyHash)
        }
        com.google.crypto.tink.shaded.protobuf.f_2.B(composerImpl, 0, contentContent, composerImpl, 2058660585)
        // The screen height in dp is read from the current Configuration on every pass and handed
        // to the constraint content lambda next to the fixed 780.
        val screenHeightDp = (composerImpl.k(AndroidCompositionLocals_androidKt.a) as Configuration).screenHeightDp
        // The height 780 set here is also passed separately into the content lambda below, so both
        // places carry the same value.
        val constraintModifier = androidx.compose.foundation.layout.d_2.d(
            androidx.compose.foundation.layout.d_2.c(companion, 1.0f),
            780f
        )
        // Constraint layout: remembered measurer, scope and remeasure state
        composerImpl.T(-270267587)
        composerImpl.T(-3687241)
        // A new instance is built only when I() returns the k_2.a marker, and it is then stored
        // through c0. Otherwise the object I() returned is reused, and the scope and remeasure
        // state below follow the same pattern.
        var measurer: Any? = composerImpl.I()
        val empty = k_2.a
        if (measurer === empty) {
            measurer = b1.r_2()
            composerImpl.c0(measurer)
        }
        composerImpl.q(false)
        val constraintMeasurer = measurer as b1.r_2
        composerImpl.T(-3687241)
        var scope: Any? = composerImpl.I()
        if (scope === empty) {
            scope = b1.n_2()
            composerImpl.c0(scope)
        }
        composerImpl.q(false)
        val constraintScope = scope as b1.n_2
        composerImpl.T(-3687241)
        var remeasureState: Any? = composerImpl.I()
        if (remeasureState === empty) {
            // The remeasure state starts as false, with Q_2.E given as its second argument.
            remeasureState = T.d_2.J(false, Q_2.E)
            composerImpl.c0(remeasureState)
        }
        composerImpl.q(false)
        // The returned object supplies two things: its z field is the measure policy passed to
        // c0_2.a, and its A field is the callback given to the content lambda.
        val policyAndHelpersChanged = O4.f_2.B(constraintScope, remeasureState as W_2, constraintMeasurer, composerImpl)
        val constraintPolicy = policyAndHelpersChanged.z as J_2
        val onHelpersChanged = policyAndHelpersChanged.A as j8.a
        // The layout modifier wraps the fixed-height modifier with a lambda that captures the
        // measurer, and the content is built under key -819894182. The policy is the one obtained
        // from O4.f_2.B above.
        c0_2.a(
            J0.l_2.b(
                constraintModifier,
                false,
                `SubscriptionDetailScreenAKt$SubscriptionDetailScreenA$1$1$invoke$lambda$18$lambda$17$$inlined$ConstraintLayout$1`(
                    constraintMeasurer
                )
            ),
            b0.c_2.b(
                -819894182,
                composerImpl,
                `SubscriptionDetailScreenAKt$SubscriptionDetailScreenA$1$1$invoke$lambda$18$lambda$17$$inlined$ConstraintLayout$2`(
                    constraintScope,
                    6,
                    onHelpersChanged,
                    bigMargin24dp,
                    bigMargin,
                    normalMargin,
                    onUiStateChanged,
                    screenHeightDp,
                    780,
                    onCallApi,
                    dirty,
                    modifier,
                    onMonthlyClicked,
                    onAnnualClicked,
                    onSubscribeClicked
                )
            ),
            constraintPolicy,
            composerImpl,
            48
        )
        // These final calls close the groups still open, the content column and the outer column.
        // The q(false) after them closes the group opened with key -270267587, so their count must
        // match the nesting above.
        W6.a.w(composerImpl, false, false, true, false)
        W6.a.w(composerImpl, false, false, true, false)
        composerImpl.q(false)
    }
}
