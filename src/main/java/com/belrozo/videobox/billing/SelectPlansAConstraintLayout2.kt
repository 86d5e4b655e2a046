/*
 * Builds one subscription plan row inside a ConstraintLayout: a radio icon, a label column that
 * may carry a gradient discount badge, a price column, and a divider on the monthly row. Each
 * child is positioned by a constraint object held in a remembered slot. That object is rebuilt
 * only when its margin or reference key changes. Selection and prices are read from the shared
 * SubscriptionUiState at composition time. The scope's helpers hash is captured before reset and
 * compared at the end, and that comparison is how onHelpersChanged learns that the constraint set
 * changed.
 */
package com.belrozo.videobox.billing

import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.material3.ColorSchemeKt
import androidx.compose.material3.DividerKt
import androidx.compose.material3.TextKt
import androidx.compose.material3.TypographyKt
import androidx.compose.runtime.Composer

import arrangement.AlignmentHolder
import arrangement.HorizontalAlignment

import brush.Gradients

import com.google.crypto.tink.shaded.protobuf.ComposeBoxHelper

import composition.ComposerImpl
import composition.EmptyMarker
import composition.State
import composition.Updater

import constraint.ConstrainScope
import constraint.ConstraintLayoutScope

import dimension.DimensionResources

import draw.ClipModifiers

import androidx.compose.ui.text.font.FontWeight

import graphics.Color
import graphics.ColorFunctions

import helpers.ColorResources

import image.ImageComposables

import layout.ComposeNodeHelper

import node.ComposeNodeFields

import outline.GroupEnds

import painter.PainterResources

import shape.RoundedCorners

import strings.StringResources

import ui.Alignments
import ui.ModifierCompanion

import unit.Dp

import us.zoom.proguard.CenterAlignedBox
import us.zoom.proguard.ComposeDividerHelper
import us.zoom.proguard.ComposeNodeUpdater
import us.zoom.proguard.SubscriptionUiState
import us.zoom.videomeetings.AppResources

/**
 * One row per plan. The label is matched against annual and month to pick the radio icon. isAnnual
 * chooses the badge, the price lines and whether a divider is drawn. The two margins are wrapped
 * as Dp and also serve as remember keys.
 */
class SelectPlansAConstraintLayout2(
    private val scope: ConstraintLayoutScope,
    private val changed: Int,
    private val onHelpersChanged: () -> Unit,
    private val onUiStateChanged: State<SubscriptionUiState>,
    private val label: String,
    private val annual: String,
    private val month: String,
    private val normalMargin: Float,
    private val smallMargin: Float,
    private val isAnnual: Boolean,
    private val discount: String
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // Skip test: flags masked with 0xb must equal 2. For example, flags 2 gives (2 and 11) xor
        // 2 = 0 and lets a skipping composer jump to the group end, while flags 3 gives 1 and the
        // row is composed.
        if ((flags and 0xb xor 2) == 0) {
            val composerImpl = composer as ComposerImpl
            if (composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                return
            }
        }
        // Captured before reset so the check at the end compares against the helpers state the
        // scope had on entry.
        val helpersHashCode = scope.helpersHashCode
        scope.reset()
        val refsScope = scope.createRefs().owner as ConstraintLayoutScope

        val radioRef = refsScope.createRef()
        val labelRef = refsScope.createRef()
        val priceRef = refsScope.createRef()
        val dividerRef = refsScope.createRef()

        // The radio icon is active when this row's label matches the selected plan
        val radioIcon = PainterResources.painterResource(
            if (if (onUiStateChanged.value.isAnnualSelected()) label == annual else label == month) {
                // With annual selected, the row whose label equals annual gets the active drawable
                // and other rows the inactive one. With monthly selected, the same test uses month
                // instead.
                AppResources.drawable.zm_ic_radio_button_active
            } else AppResources.drawable.zm_ic_radio_button_inactive, composer, 0
        )

        val modifierCompanion = ModifierCompanion.INSTANCE
        val normalMarginKey = Dp(normalMargin)
        val composerImpl = composer as ComposerImpl
        composerImpl.startReplaceableGroup(1157296644)

        // The radio constraint is rebuilt only on the first pass, when the slot still holds the
        // Empty marker, or when normalMargin changes. Otherwise the same
        // SubscriptionConstraintRadio instance is reused.
        val radioMarginChanged = composerImpl.changed(normalMarginKey)
        var radioConstraint: Any? = composerImpl.rememberedValue()
        val empty = EmptyMarker.Empty
        if (radioMarginChanged || radioConstraint == empty) {
            radioConstraint = SubscriptionConstraintRadio(normalMargin)
            composerImpl.updateRememberedValue(radioConstraint)
        }
        // Closes the group opened above; starts and ends must stay paired in this order for the
        // slot reads that follow.
        composerImpl.end(false)
        ImageComposables.image(
            radioIcon, null,
            ConstraintLayoutScope.constrainAs(radioRef, radioConstraint as (ConstrainScope) -> Unit),
            null, null, 0.0f, composerImpl, 56, 120
        )

        val smallMarginKey = Dp(smallMargin)
        composerImpl.startReplaceableGroup(511388516)
        // The label is placed relative to radioRef, so both the reference and smallMargin are
        // keys. The non-short-circuit or runs both changed checks on every pass.
        val labelChanged = composerImpl.changed(radioRef) or composerImpl.changed(smallMarginKey)
        var labelConstraint: Any? = composerImpl.rememberedValue()
        if (labelChanged || labelConstraint == empty) {
            labelConstraint = SubscriptionConstraintSecond(radioRef, smallMargin)
            composerImpl.updateRememberedValue(labelConstraint)
        }
        composerImpl.end(false)

        val labelModifier = ConstraintLayoutScope.constrainAs(labelRef, labelConstraint as (ConstrainScope) -> Unit)
        val centerArrangement = HorizontalAlignment.center
        val startAlignment = Alignments.start
        // The label column is measured with centerArrangement and startAlignment, and its node
        // below is created on first insertion and reused afterwards.
        composerImpl.startReplaceableGroup(-483455358)

        val labelColumnPolicy = AlignmentHolder.columnMeasurePolicy(centerArrangement, startAlignment, composerImpl, 54)
        composerImpl.startReplaceableGroup(-1323940314)

        val labelKeyHash = composerImpl.compoundKeyHash
        val labelLocals = composerImpl.currentCompositionLocalMap
        val nodeFactory = ComposeNodeFields.nodeConstructor
        val labelContent = ComposeNodeHelper.materializerOf(labelModifier)
        composerImpl.startReusableNode()
        // While inserting, a fresh node is built from nodeFactory; otherwise the node already in
        // the tree is reused and only updated below.
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        val setMeasurePolicy = ComposeNodeFields.setMeasurePolicy
        Updater.set(composerImpl, setMeasurePolicy, labelColumnPolicy)
        val setCompositionLocals = ComposeNodeFields.setResolvedCompositionLocals
        Updater.set(composerImpl, setCompositionLocals, labelLocals)

        val setKeyHash = ComposeNodeFields.setCompositeKeyHash
        // The composite key hash is written only on insertion or when the stored value differs, so
        // an unchanged node is left as is.
        if (composerImpl.inserting || composerImpl.rememberedValue() != labelKeyHash) {
            ComposeNodeUpdater.updateCompositeKeyHash(labelKeyHash, composerImpl, labelKeyHash, setKeyHash)
        }

        ComposeBoxHelper.invokeContent(composerImpl, 0, labelContent, composerImpl, 2058660585)

        val localColorScheme = ColorSchemeKt.LocalColorScheme
        // Label text uses the scheme's primary color and bodyMedium style in semi-bold, padded by
        // the smallest margin dimension.
        val labelColor = composerImpl.consume(localColorScheme).primary

        val localTypography = TypographyKt.LocalTypography
        val labelStyle = composerImpl.consume(localTypography).bodyMedium
        val labelWeight = FontWeight.semiBold

        val labelTextModifier = PaddingKt.padding(
            modifierCompanion, DimensionResources.dimensionResource(
                composerImpl,
                AppResources.dimen.zm_margin_smallest
            )
        )
        TextKt.Text(label, labelTextModifier, labelColor, 0L, labelWeight, 0L, null, 0L, 2, false, 1, 0, labelStyle, composerImpl, 196608, 3120, 55256)

        composerImpl.startReplaceableGroup(-994964315)
        // Only annual rows get a discount badge: the discount text inside a row rounded by
        // smallMargin and filled with a two-color gradient.
        if (isAnnual) {
            val clippedModifier = ClipModifiers.clip(modifierCompanion, RoundedCorners.roundedCornerShape(smallMargin))

            val gradientStart = ColorFunctions.color(4282989239L)
            val startColor = Color(gradientStart)
            val gradientEnd = ColorFunctions.color(4287782399L)

            val backgroundModifier = BackgroundKt.background(
                clippedModifier, Gradients.gradientOf(listOf(startColor, Color(gradientEnd))), null, 6
            )
            val horizontalPadding = smallMargin
            val verticalPadding = 0f
            // Padding comes after clip and background, so the gradient covers the padded area and
            // only the text is inset. With smallMargin 8, the text gets 8 at each side and none
            // above or below.
            val badgeModifier = PaddingKt.padding(backgroundModifier, horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)

            composerImpl.startReplaceableGroup(693286680)
            val startArrangement = HorizontalAlignment.start
            val rowPolicy = CenterAlignedBox.rowMeasurePolicy(Alignments.top, startArrangement, composerImpl, 0, -1323940314)

            val rowKeyHash = composerImpl.compoundKeyHash
            val rowLocals = composerImpl.currentCompositionLocalMap
            val rowContent = ComposeNodeHelper.materializerOf(badgeModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }

            Updater.set(composerImpl, setMeasurePolicy, rowPolicy)
            Updater.set(composerImpl, setCompositionLocals, rowLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                ComposeNodeUpdater.updateCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
            }

            ComposeBoxHelper.invokeContent(composerImpl, 0, rowContent, composerImpl, 2058660585)

            // The discount is drawn in the scheme's background color on top of the gradient, with
            // medium weight.
            val discountColor = composerImpl.consume(localColorScheme).background

            val discountStyle = composerImpl.consume(localTypography).bodyMedium
            val discountWeight = FontWeight.medium

            TextKt.Text(discount, null, discountColor, 0L, discountWeight, 0L, null, 0L, 2, false, 1, 0, discountStyle, composerImpl, 196608, 3120, 55258)
            ComposeDividerHelper.endLayout(composerImpl)
        }

        GroupEnds.endGroups(composerImpl, false, false, true, false)
        composerImpl.end(false)

        // The price column repeats the label column's node steps. It is aligned to the end edge,
        // and its SubscriptionConstraintFourth is remembered on normalMargin.
        val priceMarginKey = Dp(normalMargin)
        composerImpl.startReplaceableGroup(1157296644)

        val priceMarginChanged = composerImpl.changed(priceMarginKey)
        var priceConstraint: Any? = composerImpl.rememberedValue()
        if (priceMarginChanged || priceConstraint == empty) {
            priceConstraint = SubscriptionConstraintFourth(normalMargin)
            composerImpl.updateRememberedValue(priceConstraint)
        }
        composerImpl.end(false)

        val priceModifier = ConstraintLayoutScope.constrainAs(priceRef, priceConstraint as (ConstrainScope) -> Unit)
        val endAlignment = Alignments.end
        composerImpl.startReplaceableGroup(-483455358)

        val priceColumnPolicy = AlignmentHolder.columnMeasurePolicy(centerArrangement, endAlignment, composerImpl, 54)
        composerImpl.startReplaceableGroup(-1323940314)

        val priceKeyHash = composerImpl.compoundKeyHash
        val priceLocals = composerImpl.currentCompositionLocalMap

        val priceContent = ComposeNodeHelper.materializerOf(priceModifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        Updater.set(composerImpl, setMeasurePolicy, priceColumnPolicy)
        Updater.set(composerImpl, setCompositionLocals, priceLocals)
        if (composerImpl.inserting || composerImpl.rememberedValue() != priceKeyHash) {
            ComposeNodeUpdater.updateCompositeKeyHash(priceKeyHash, composerImpl, priceKeyHash, setKeyHash)
        }

        ComposeBoxHelper.invokeContent(composerImpl, 0, priceContent, composerImpl, 2058660585)

        if (isAnnual) {
            // Each branch opens a group with its own key, so toggling isAnnual swaps one group for
            // the other instead of reusing the other branch's slots.
            composerImpl.startReplaceableGroup(1250185856)
            val monthlyPriceOrigin = onUiStateChanged.value.getPricePrefix()
            // Monthly equivalent of the annual price
            val monthlyPrice = StringResources.stringResource(
                AppResources.string.zm_subscription_monthly_price_501873,
                arrayOf<Any?>(String.format("%.2f", onUiStateChanged.value.getAnnualPriceValue() / 12)),
                composerImpl
            )

            // The annual value is divided by 12 and formatted to two decimals in the default
            // locale, so 119.88 gives 9.99. The result is appended after the price prefix.
            TextKt.Text(monthlyPriceOrigin + monthlyPrice, null, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, composerImpl.consume(localTypography).bodyMedium, composerImpl, 0, 3120, 55294)
            // The second line shows the full annual price from the state in the smaller bodySmall
            // style.
            val annualPriceOrigin = onUiStateChanged.value.getAnnualPrice()

            TextKt.Text(StringResources.stringResource(
                AppResources.string.zm_subscription_annual_price_501873, arrayOf<Any?>(annualPriceOrigin), composerImpl
                ), null, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, composerImpl.consume(localTypography).bodySmall, composerImpl, 0, 3120, 55294)
            composerImpl.end(false)
        } else {
            composerImpl.startReplaceableGroup(1250187154)
            val monthPrice = onUiStateChanged.value.getMonthlyPrice()

            TextKt.Text(
                StringResources.stringResource(
                    AppResources.string.zm_subscription_monthly_price_501873, arrayOf<Any?>(monthPrice), composerImpl
                ),
                null,
                0L, 0L, null, 0L, null, 0L, 2, false, 1, 0,
                composerImpl.consume(localTypography).bodyMedium,
                composerImpl, 0, 3120, 55294
            )
            composerImpl.end(false)
        }
        ComposeDividerHelper.endLayout(composerImpl)
        // Only non-annual rows draw a divider of thickness 1 in gray, placed by a
        // SubscriptionConstraintFifth remembered on normalMargin like the other constraints.
        if (!isAnnual) {
            val dividerColor = ColorResources.colorResource(composerImpl, AppResources.color.zm_v1_gray_400)
            val dividerThickness = 1f
            val dividerMarginKey = Dp(normalMargin)
            composerImpl.startReplaceableGroup(1157296644)
            val dividerMarginChanged = composerImpl.changed(dividerMarginKey)
            var dividerConstraint: Any? = composerImpl.rememberedValue()
            if (dividerMarginChanged || dividerConstraint == empty) {
                dividerConstraint = SubscriptionConstraintFifth(normalMargin)
                composerImpl.updateRememberedValue(dividerConstraint)
            }
            composerImpl.end(false)
            DividerKt.Divider(
                ConstraintLayoutScope.constrainAs(dividerRef, dividerConstraint as (ConstrainScope) -> Unit),
                dividerThickness, dividerColor, composerImpl, 48, 0
            )
        }
        // If building this row changed the scope's helpers, the callback runs once after all
        // children are emitted.
        if (scope.helpersHashCode != helpersHashCode) {
            onHelpersChanged.invoke()
        }
    }
}
