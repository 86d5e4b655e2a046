/*
 * Builds the subscription detail screen in Compose: a header with a back button above a content
 * area that follows a SubscriptionUiState held in a Compose State. SubscriptionDetailScreenA lays
 * out the frame and passes the state and callbacks to SubscriptionStateContent, which yields the
 * composable to draw. SelectPlansA draws the plan choice: one radio row per plan and a subscribe
 * button labelled with the chosen plan's price. The screen keeps no selection of its own. Clicks
 * leave through the callbacks, and the selected plan comes back only through a new state value.
 * The previews feed fixed states through MutableStateFlow.collectAsState with callbacks that do
 * nothing.
 */
package com.belrozo.videobox.billing

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import kotlinx.coroutines.flow.MutableStateFlow
import us.zoom.proguard.SubscriptionUiState
import us.zoom.videomeetings.R

// Shows the loading content and triggers the API call on every composition.
@Composable
private fun LoadingContent(loadingContent: @Composable () -> Unit, callApi: () -> Unit) {
    loadingContent()
    callApi()
}

/**
 * Preview of the loading state. Only isLoading is set, and every callback is empty, so the API
 * callback has no effect here.
 */
@Preview
@Composable
fun LoadingScreenA() {
    SubscriptionDetailScreenA(
        onUiStateChanged = MutableStateFlow(
            SubscriptionUiState(
                isLoading = true
            )
        ).collectAsState(),
        onCallApi = {},
        onAnnualClicked = {},
        onMonthlyClicked = {},
        onSubscribeClicked = {},
        onBackPressed = {}
    )
}

/**
 * Preview with both prices set and trial periods of zero. Each price text already carries the
 * currency symbol, and SelectPlansA shows one of these texts unchanged on its button.
 */
@Preview
@Composable
fun SelectPlanScreenA() {
    SubscriptionDetailScreenA(
        onUiStateChanged = MutableStateFlow(
            SubscriptionUiState(
                currencySymbol = "$",
                monthlyPriceText = "$9.99",
                monthlyFreeTrialPeriod = 0,
                yearlyPriceText = "$99.99",
                yearlyFreeTrialPeriod = 0,
            )
        ).collectAsState(),
        onCallApi = {},
        onAnnualClicked = {},
        onMonthlyClicked = {},
        onSubscribeClicked = {},
        onBackPressed = {}
    )
}

/**
 * Uses the same prices as SelectPlanScreenA, but leaves both trial periods at the
 * SubscriptionUiState defaults.
 */
@Composable
@Preview
fun SelectPlanScreenDarkA() {
    SubscriptionDetailScreenA(
        onUiStateChanged = MutableStateFlow(
            SubscriptionUiState(
                currencySymbol = "$",
                monthlyPriceText = "$9.99",
                yearlyPriceText = "$99.99",
            )
        ).collectAsState(),
        onCallApi = {},
        onAnnualClicked = {},
        onMonthlyClicked = {},
        onSubscribeClicked = {},
        onBackPressed = {}
    )
}

/**
 * Preview with non-zero trial periods: 7 for monthly and 30 for yearly.
 */
@Preview
@Composable
fun SelectPlanScreenHasFreeTrialA() {
    SubscriptionDetailScreenA(
        onUiStateChanged = MutableStateFlow(
            SubscriptionUiState(
                currencySymbol = "$",
                monthlyPriceText = "$9.99",
                monthlyFreeTrialPeriod = 7,
                yearlyPriceText = "$99.99",
                yearlyFreeTrialPeriod = 30,
            )
        ).collectAsState(),
        onCallApi = {},
        onAnnualClicked = {},
        onMonthlyClicked = {},
        onSubscribeClicked = {},
        onBackPressed = {}
    )
}

/**
 * Built from exactly the same state values as SelectPlanScreenA.
 */
@Preview
@Composable
fun SelectPlanSmallScreenA() {
    SubscriptionDetailScreenA(
        onUiStateChanged = MutableStateFlow(
            SubscriptionUiState(
                currencySymbol = "$",
                monthlyPriceText = "$9.99",
                monthlyFreeTrialPeriod = 0,
                yearlyPriceText = "$99.99",
                yearlyFreeTrialPeriod = 0,
            )
        ).collectAsState(),
        onCallApi = {},
        onAnnualClicked = {},
        onMonthlyClicked = {},
        onSubscribeClicked = {},
        onBackPressed = {}
    )
}

/**
 * Preview of the error state, with only apiError set.
 */
@Preview
@Composable
fun ErrorSmallScreenA() {
    SubscriptionDetailScreenA(
        onUiStateChanged = MutableStateFlow(
            SubscriptionUiState(
                apiError = true
            )
        ).collectAsState(),
        onCallApi = {},
        onAnnualClicked = {},
        onMonthlyClicked = {},
        onSubscribeClicked = {},
        onBackPressed = {}
    )
}

/**
 * Draws the plan choice from the current state: a card holding an annual row and a monthly row,
 * above a subscribe button. Reading onUiStateChanged.value here ties recomposition to that State,
 * so a new state value redraws the rows and the button label. Row clicks only call onAnnualClicked
 * or onMonthlyClicked. The highlighted row changes only when the caller publishes a state with a
 * new isAnnualSelected.
 */
@Composable
fun SelectPlansA(
    onUiStateChanged: State<SubscriptionUiState>,
    onMonthlyClicked: () -> Unit,
    onAnnualClicked: () -> Unit,
    onSubscribeClicked: () -> Unit,
) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .padding(dimensionResource(R.dimen.zm_margin_medium))
    ) {
        // The card and the button are chained vertically. The card fills whatever height is left
        // above the button, and the button has a fixed height and a normal margin below it.
        val (planCard, btSubscribe) = createRefs()
        val smallMargin = dimensionResource(R.dimen.zm_margin_small)
        val normalMargin = dimensionResource(R.dimen.zm_margin_normal)
        val buttonHeight = dimensionResource(R.dimen.zm_item_height_normal)
        // BillingUtils derives the discount percent from the monthly and yearly prices. The
        // percent is formatted into the discount string, and a percent sign is appended after the
        // formatted result.
        val percent = BillingUtils.getDiscountPercent(
            onUiStateChanged.value.monthlyPrice,
            onUiStateChanged.value.yearlyPrice
        )
        val discountText = stringResource(R.string.zm_subscription_btn_pro_discount_287238, percent) + "%"
        val isAnnualSelected = onUiStateChanged.value.isAnnualSelected
        val annual = stringResource(R.string.zm_subscription_annual_501873)
        val monthly = stringResource(R.string.zm_subscription_monthly_501873)
        // Annual comes first, so it is the top row. Each row is later identified by comparing its
        // label with the annual string.
        val planOptions = listOf(annual, monthly)
        Column(
            modifier = Modifier
                .constrainAs(planCard) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(btSubscribe.top, margin = normalMargin)
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                }
                .clip(RoundedCornerShape(smallMargin))
                .background(MaterialTheme.colorScheme.surface)
        ) {
            // selectableGroup, together with each row's selectable with Role.RadioButton, exposes
            // the rows to accessibility services as one radio group.
            Column(modifier = Modifier.selectableGroup()) {
                planOptions.forEach { text ->
                    val isAnnualOption = text == annual
                    // The whole 64dp row is the click target. selected is true for the annual row
                    // when isAnnualSelected is set, and for the monthly row otherwise. For
                    // example, isAnnualSelected = false marks only the monthly row.
                    ConstraintLayout(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(dimensionResource(R.dimen.zm_margin_64dp))
                            .selectable(
                                selected = if (onUiStateChanged.value.isAnnualSelected) text == annual else text == monthly,
                                role = Role.RadioButton,
                                onClick = if (isAnnualOption) onAnnualClicked else onMonthlyClicked
                            )
                    ) {
                        val (radio, label, discount) = createRefs()
                        // onClick is null, so the radio button takes no clicks itself. Taps
                        // anywhere on the row go to the row's selectable handler, and the selected
                        // flag here repeats the row's rule so both stay in step.
                        RadioButton(
                            selected = if (onUiStateChanged.value.isAnnualSelected) text == annual else text == monthly,
                            onClick = null,
                            modifier = Modifier.constrainAs(radio) {
                                start.linkTo(parent.start, margin = normalMargin)
                                centerVerticallyTo(parent)
                            }
                        )
                        Text(
                            text = text,
                            style = MaterialTheme.typography.bodyLarge,
                            modifier = Modifier.constrainAs(label) {
                                start.linkTo(radio.end, margin = smallMargin)
                                centerVerticallyTo(parent)
                            }
                        )
                        // Only the annual row gets the discount label, which is pinned to the
                        // row's end edge.
                        if (isAnnualOption) {
                            Text(
                                text = discountText,
                                style = MaterialTheme.typography.labelMedium,
                                modifier = Modifier.constrainAs(discount) {
                                    end.linkTo(parent.end, margin = normalMargin)
                                    centerVerticallyTo(parent)
                                }
                            )
                        }
                    }
                }
            }
        }
        // The button is always enabled and only forwards the click. Which plan to buy is left to
        // the caller's state.
        Button(
            onClick = onSubscribeClicked,
            modifier = Modifier.constrainAs(btSubscribe) {
                top.linkTo(planCard.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                bottom.linkTo(parent.bottom, margin = normalMargin)
                width = Dimension.fillToConstraints
                height = Dimension.value(buttonHeight)
            },
            enabled = true,
            shape = RoundedCornerShape(normalMargin),
            colors = ButtonDefaults.buttonColors(
                containerColor = MaterialTheme.colorScheme.primaryContainer
            )
        ) {
            // The label is the selected plan's price text as given. With the preview states this
            // is "$99.99" when annual is selected and "$9.99" otherwise.
            Text(
                text = if (isAnnualSelected) {
                    onUiStateChanged.value.yearlyPriceText
                } else {
                    onUiStateChanged.value.monthlyPriceText
                }
            )
        }
    }
}

/**
 * Full subscription screen with a back header above the content area. The content is
 * [SubscriptionStateContent]: a spinner while loading, the error text on an error, the plan list
 * otherwise. The API callback is passed only to the loading branch.
 */
@Composable
fun SubscriptionDetailScreenA(
    onUiStateChanged: State<SubscriptionUiState>,
    onCallApi: () -> Unit,

    onAnnualClicked: () -> Unit,
    onMonthlyClicked: () -> Unit,
    onSubscribeClicked: () -> Unit,
    onBackPressed: () -> Unit,

    modifier: Modifier = Modifier,
) {
    // All spacing comes from dimension resources. bigMargin pads the content sides and is also
    // passed on as a plain Float through Dp.value.
    val normalMargin = dimensionResource(R.dimen.zm_margin_normal)
    val bigMargin = dimensionResource(R.dimen.zm_margin_32dp)
    val bigMargin24dp = dimensionResource(R.dimen.zm_margin_largest)
    val headerHeight = dimensionResource(R.dimen.zm_view_height_40dp)
    // BillingTheme wraps the Surface so that MaterialTheme colors and typography read below
    // come from that theme.
    BillingTheme {
        // The Surface paints the theme's background behind both the header and the content.
        Surface(color = MaterialTheme.colorScheme.background) {
            Column(
                modifier = modifier.fillMaxSize()
            ) {
                // The header is a fixed-height row holding only the back button at its start edge.
                // The icon has no content description.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(headerHeight)
                        .padding(horizontal = normalMargin)
                ) {
                    IconButton(
                        onClick = onBackPressed,
                        modifier = Modifier.align(Alignment.CenterStart)
                    ) {
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                            contentDescription = null
                        )
                    }
                }
                // SubscriptionStateContent returns a composable function, and the trailing ()
                // calls it at once inside this Box. The caller's modifier goes to it as well as to
                // the outer Column.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(
                            start = bigMargin,
                            end = bigMargin,
                            top = bigMargin24dp
                        )
                ) {
                    // The state decides the content: loading (which asks for the plans), the
                    // error text, or the plans.
                    SubscriptionStateContent(
                        onUiStateChanged = onUiStateChanged,
                        onCallApi = onCallApi,
                        modifier = modifier,
                        bigMargin = bigMargin.value,
                        onMonthlyClicked = onMonthlyClicked,
                        onAnnualClicked = onAnnualClicked,
                        onSubscribeClicked = onSubscribeClicked
                    )()
                }
            }
        }
    }
}

/**
 * Uses the same apiError-only state as ErrorSmallScreenA.
 */
@Preview
@Composable
fun ErrorScreenA() {
    SubscriptionDetailScreenA(
        onUiStateChanged = MutableStateFlow(
            SubscriptionUiState(
                apiError = true
            )
        ).collectAsState(),
        onCallApi = {},
        onAnnualClicked = {},
        onMonthlyClicked = {},
        onSubscribeClicked = {},
        onBackPressed = {}
    )
}
