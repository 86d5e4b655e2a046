/*
 * Builds the subscription detail screen whenever it is invoked with a composer and change flags.
 * It reads the subscription state once, then emits an outer column that holds two parts: a header
 * row with a back button and a centred title chosen from trial-day counts, and a scrollable body
 * whose content is a constraint layout. The constructor's callbacks, margins and state pass
 * unchanged into the back button and into SubscriptionDetailScreenBConstraintContent, which lays
 * out the rest. Nodes are emitted parent first, so moving a call changes which node its children
 * belong to.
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
import X7.H_2
import androidx.compose.foundation.layout.FillElement
import androidx.compose.material3.K0_2
import androidx.compose.material3.S2_2
import androidx.compose.material3.U2_2
import androidx.compose.material3.V2_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import j8.d_2
import kotlin.jvm.internal.Lambda
import m0.N_2
import us.zoom.proguard.ColumnMeasurePolicyHelper
import us.zoom.proguard.ComposeNodeUpdater
import us.zoom.proguard.RowMeasurePolicyHelper
import us.zoom.proguard.SubscriptionUiState
import us.zoom.videomeetings.R

/**
 * Arity 2 matches the composer and flags taken by invoke. dirty is only read: its bits 16 to 18 go
 * to the back button, and the whole value goes to the body content.
 */
internal class SubscriptionDetailScreenBLambda(
    private val onUiStateChanged: T0_2<SubscriptionUiState>,
    private val headerHeight: Float,
    private val onBackPressed: j8.a<Unit>,
    private val dirty: Int,
    private val normalMargin: Float,
    private val bigMargin24dp: Float,
    private val onSubscribeClicked: j8.a<Unit>,
    private val bigMargin: Float,
    private val onCallApi: j8.a<Unit>,
    private val modifier: Modifier,
    private val onMonthlyClicked: j8.a<Unit>,
    private val onAnnualClicked: j8.a<Unit>,
) : Lambda<Unit>(2), d_2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, changed: Int) {
        // Skipping is considered only when changed masked with 0xb is exactly 2. That holds for 2
        // or 6 (6 and 11 gives 2) but not for 3. Even then, the body is skipped only if z()
        // returns true, and M() is called before returning.
        if ((changed and 0xb) == 2) {
            val skippingComposer = composer as o_2
            if (skippingComposer.z()) {
                skippingComposer.M()
                return
            }
        }
        // The state is read once per invocation, and this value picks which trial-day count drives
        // the title. The state holder itself is also passed to the body content.
        val isSubscribed = onUiStateChanged.value.isSubscribed()
        // The fields are copied into locals, and the header and body content receive these locals,
        // not the fields.
        val height = headerHeight
        val onBackPressed2 = onBackPressed
        val dirtyFlags = dirty
        val state = onUiStateChanged
        val startPadding = normalMargin
        val spacing = bigMargin24dp
        val onSubscribeClicked2 = onSubscribeClicked
        val endPadding = bigMargin
        val onCallApi2 = onCallApi
        val screenModifier = modifier
        val onMonthlyClicked2 = onMonthlyClicked
        val onAnnualClicked2 = onAnnualClicked
        val composerImpl = composer as o_2

        // Outer column
        composerImpl.T(-483455358)
        val modifierCompanion = f0.m_2.a
        val horizontalArrangement = f_2.a
        val topArrangement = f_2.d
        val horizontalAlignment = f0.b_2.a
        val columnPolicy = ColumnMeasurePolicyHelper.measurePolicy(horizontalAlignment, topArrangement, composerImpl, 0, -1323940314)
        val columnKeyHash = composerImpl.P
        val columnLocals = composerImpl.m()
        val nodeConstructor = i_2.b
        val columnContent = c0_2.i(modifierCompanion)
        composerImpl.W()
        // Every layout node below follows the same sequence. When O is set, a node is created from
        // i_2.b through l; otherwise f0 is called. The measure policy and locals are then applied
        // through T.d_2.Q. The key hash is written only when O is set or when I() differs from the
        // hash read just before.
        if (composerImpl.O) {
            composerImpl.l(nodeConstructor)
        } else {
            composerImpl.f0()
        }
        val setMeasurePolicy = i_2.f
        T.d_2.Q(composerImpl, setMeasurePolicy, columnPolicy)
        val setCompositionLocals = i_2.e
        T.d_2.Q(composerImpl, setCompositionLocals, columnLocals)
        val setKeyHash = i_2.i
        if (composerImpl.O || composerImpl.I() != columnKeyHash) {
            ComposeNodeUpdater.setCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
        }
        com.google.crypto.tink.shaded.protobuf.f_2.B(composerImpl, 0, columnContent, composerImpl, 2058660585)

        // Header row with back button and title
        val headerModifier = androidx.compose.foundation.a.b(
            androidx.compose.foundation.layout.d_2.c(androidx.compose.foundation.layout.d_2.d(modifierCompanion, height), 1.0f),
            P4.d_2.c(composerImpl, R.color.zm_v1_gray_F500),
            N_2.a
        )
        val centerVertically = f0.b_2.l
        composerImpl.T(693286680)
        val rowPolicy = RowMeasurePolicyHelper.measurePolicy(horizontalArrangement, centerVertically, composerImpl, 48, -1323940314)
        val rowKeyHash = composerImpl.P
        val rowLocals = composerImpl.m()
        val rowContent = c0_2.i(headerModifier)
        composerImpl.W()
        if (composerImpl.O) {
            composerImpl.l(nodeConstructor)
        } else {
            composerImpl.f0()
        }
        T.d_2.Q(composerImpl, setMeasurePolicy, rowPolicy)
        T.d_2.Q(composerImpl, setCompositionLocals, rowLocals)
        if (composerImpl.O || composerImpl.I() != rowKeyHash) {
            ComposeNodeUpdater.setCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
        }
        com.google.crypto.tink.shaded.protobuf.f_2.B(composerImpl, 0, rowContent, composerImpl, 2058660585)
        // Worked value: a dirty of 0x10000 gives (0x10000 shr 15) and 0xe = 2, and or-ing with
        // 0x30000 yields 0x30002. So bits 16 to 18 of dirty become bits 1 to 3 of the flags for
        // the back button, whose content is backButtonIcon.
        K0_2.i(
            onBackPressed2, null, false, null, null,
            `ComposableSingletons$SubscriptionDetailScreenBKt`.backButtonIcon,
            composerImpl, ((dirtyFlags shr 15) and 0xe) or 0x30000, 30
        )
        val titleArrangement = f_2.f
        val centerHorizontally = f0.b_2.o
        val fillWidth = androidx.compose.foundation.layout.d_2.c(modifierCompanion, 1.0f)
        val noPadding = 0f
        val titleModifier = androidx.compose.foundation.layout.c_2.j(fillWidth, noPadding, noPadding, height, 0.0f, 8)
        composerImpl.T(-483455358)
        val titlePolicy = q_2.a(titleArrangement, centerHorizontally, composerImpl, 54)
        composerImpl.T(-1323940314)
        val titleKeyHash = composerImpl.P
        val titleLocals = composerImpl.m()
        val titleContent = c0_2.i(titleModifier)
        composerImpl.W()
        if (composerImpl.O) {
            composerImpl.l(nodeConstructor)
        } else {
            composerImpl.f0()
        }
        T.d_2.Q(composerImpl, setMeasurePolicy, titlePolicy)
        T.d_2.Q(composerImpl, setCompositionLocals, titleLocals)
        if (composerImpl.O || composerImpl.I() != titleKeyHash) {
            ComposeNodeUpdater.setCompositeKeyHash(titleKeyHash, composerImpl, titleKeyHash, setKeyHash)
        }
        com.google.crypto.tink.shaded.protobuf.f_2.B(composerImpl, 0, titleContent, composerImpl, 2058660585)
        // Title shows the free-trial text when the relevant plan has trial days
        val title: String
        // Example: when not subscribed, 7 offered trial days give the free-trial string, while 0
        // gives the plain subscription title. A negative count also falls through to the plain
        // title.
        if (isSubscribed) {
            composerImpl.T(792072770)
            if (state.value.getCurrentPlanTrialDays() > 0) {
                composerImpl.T(792072856)
                title = H_2.s(composerImpl, R.string.zm_subscription_plan_free_trial_738041)
                composerImpl.q(false)
            } else {
                composerImpl.T(792073027)
                title = H_2.s(composerImpl, R.string.zm_subscription_title_378649)
                composerImpl.q(false)
            }
            composerImpl.q(false)
        } else {
            composerImpl.T(792073116)
            if (state.value.getOfferedPlanTrialDays() > 0) {
                composerImpl.T(792073203)
                title = H_2.s(composerImpl, R.string.zm_subscription_plan_free_trial_738041)
                composerImpl.q(false)
            } else {
                composerImpl.T(792073374)
                title = H_2.s(composerImpl, R.string.zm_subscription_title_378649)
                composerImpl.q(false)
            }
            composerImpl.q(false)
        }
        // The white colour resource and size 18, converted through z3.a.p, are passed alongside
        // the style read from V2_2.a, with 3072 as the flags.
        val titleStyle = (composerImpl.k(V2_2.a) as U2_2).k
        val titleSize = z3.a.p(18)
        S2_2.b(
            title, null, P4.d_2.c(composerImpl, R.color.zm_v1_white), titleSize, null, 0L, null, 0L, 0, false, 0, 0,
            titleStyle, composerImpl, 3072, 0, 65522
        )
        W6.a.w(composerImpl, false, true, false, false)
        W6.a.w(composerImpl, false, true, false, false)

        // Scrollable body
        val scrollModifier = O4.f_2.I(modifierCompanion, O4.f_2.C(composerImpl))
        composerImpl.T(-483455358)
        val bodyPolicy = ColumnMeasurePolicyHelper.measurePolicy(horizontalAlignment, topArrangement, composerImpl, 0, -1323940314)
        val bodyKeyHash = composerImpl.P
        val bodyLocals = composerImpl.m()
        val bodyContent = c0_2.i(scrollModifier)
        composerImpl.W()
        if (composerImpl.O) {
            composerImpl.l(nodeConstructor)
        } else {
            composerImpl.f0()
        }
        T.d_2.Q(composerImpl, setMeasurePolicy, bodyPolicy)
        T.d_2.Q(composerImpl, setCompositionLocals, bodyLocals)
        if (composerImpl.O || composerImpl.I() != bodyKeyHash) {
            ComposeNodeUpdater.setCompositeKeyHash(bodyKeyHash, composerImpl, bodyKeyHash, setKeyHash)
        }
        com.google.crypto.tink.shaded.protobuf.f_2.B(composerImpl, 0, bodyContent, composerImpl, 2058660585)
        val fillMaxSize: FillElement = androidx.compose.foundation.layout.d_2.c

        // Constraint layout state kept across recompositions
        composerImpl.T(-270267587)
        composerImpl.T(-3687241)
        // Each of the three objects is created only when the value read back equals the k_2.a
        // sentinel, and it is then handed to c0. Later invocations therefore get the stored
        // instance instead of a new one. The three reads keep a fixed order, and inserting or
        // reordering them would pair each read with a different stored value.
        var measurer: Any? = composerImpl.I()
        val empty: Q_2 = k_2.a
        if (measurer == empty) {
            measurer = b1.r_2()
            composerImpl.c0(measurer)
        }
        composerImpl.q(false)
        val constraintMeasurer = measurer as b1.r_2
        composerImpl.T(-3687241)
        var scope: Any? = composerImpl.I()
        if (scope == empty) {
            scope = b1.n_2()
            composerImpl.c0(scope)
        }
        composerImpl.q(false)
        val constraintScope = scope as b1.n_2
        composerImpl.T(-3687241)
        var remeasureState: Any? = composerImpl.I()
        if (remeasureState == empty) {
            // The remeasure state starts as false and is created through T.d_2.J with Q_2.E.
            remeasureState = T.d_2.J(false, Q_2.E)
            composerImpl.c0(remeasureState)
        }
        composerImpl.q(false)
        // O4.f_2.B combines the scope, remeasure state and measurer. Its z part becomes the
        // measure policy, and its A part becomes the callback passed to the content.
        val policyAndOnHelpersChanged = O4.f_2.B(constraintScope, remeasureState as W_2, constraintMeasurer, composerImpl)
        val constraintPolicy = policyAndOnHelpersChanged.z as J_2
        val onHelpersChanged = policyAndOnHelpersChanged.A as j8.a<Unit>
        // The semantics modifier receives the same measurer the policy was built from. The content
        // gets the scope, the constant 6, the callback and every captured value, so layout,
        // semantics and content share one measurer and scope.
        c0_2.a(
            J0.l_2.b(fillMaxSize, false, SubscriptionDetailScreenBConstraintSemantics(constraintMeasurer)),
            b0.c_2.b(
                -819894182, composerImpl,
                SubscriptionDetailScreenBConstraintContent(
                    constraintScope, 6, onHelpersChanged, startPadding, spacing, onSubscribeClicked2, isSubscribed,
                    dirtyFlags, state, endPadding, onCallApi2, screenModifier, onMonthlyClicked2, onAnnualClicked2
                )
            ),
            constraintPolicy, composerImpl, 48
        )
        W6.a.w(composerImpl, false, false, true, false)
        W6.a.w(composerImpl, false, false, true, false)
        composerImpl.q(false)
    }
}
