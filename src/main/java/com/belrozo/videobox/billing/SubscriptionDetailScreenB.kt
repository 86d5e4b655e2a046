/*
 * Renders a subscription plan picker screen from a State<SubscriptionUiState>.
 * SubscriptionDetailScreenB is the entry point. It draws a back-arrow header, then picks one body
 * from the state: a spinner that also fires the load callback, a retry button, or the plan picker
 * from SelectPlansB with a subscribe button below it. SelectPlansB reads the same state to decide
 * whether the annual or the monthly option is highlighted and to build the text of a discount
 * badge. The remaining no-argument functions each render the screen from a fixed state with empty
 * callbacks, so each branch can be drawn without a data source; all user actions leave through
 * callback parameters, and nothing here changes the state.
 */
package com.belrozo.videobox.billing

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import kotlinx.coroutines.flow.MutableStateFlow
import us.zoom.proguard.SubscriptionUiState
import us.zoom.videomeetings.R

/**
 * Shows [loadingContent] and then triggers [callApi].
 */
@Composable
private fun LoadingContent(
    loadingContent: @Composable () -> Unit,
    callApi:() -> Unit
) {
    // callApi is invoked as part of composition, so it runs every time this function composes, not
    // once per loading state; it is reached only from the isLoading branch of
    // SubscriptionDetailScreenB.
    loadingContent()
    callApi()
}
/**
 * isLoading is true, so the screen shows the spinner, and the call of onCallApi made by
 * LoadingContent does nothing. The MutableStateFlow is created anew in composition and never
 * updated, so the state stays fixed.
 */
@Composable
fun LoadingScreenB(){
    SubscriptionDetailScreenB(
        onUiStateChanged = MutableStateFlow(SubscriptionUiState(isLoading = true)).collectAsState(),
        onCallApi = {},
        onAnnualClicked = {},
        onMonthlyClicked = {},
        onSubscribeClicked = {},
        onBackPressed = {}
    )
}
/**
 * Prices are set and both trial-day counts are zero. isLoading and hasError keep their
 * SubscriptionUiState defaults, and both must be false for the else branch to draw the plan
 * picker.
 */
@Composable
fun SelectPlanScreenB(){
    SubscriptionDetailScreenB(
        onUiStateChanged = MutableStateFlow(
            SubscriptionUiState(
                currencySymbol = "$",
                monthlyPlanPriceText = "$9.99",
                monthlyTrialDays = 0,
                annualPlanPriceText = "$99.99",
                annualTrialDays = 0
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
 * Same prices as SelectPlanScreenB, but the trial-day fields keep their SubscriptionUiState
 * defaults.
 */
@Composable
fun SelectPlanScreenDarkB(){
    SubscriptionDetailScreenB(
        onUiStateChanged = MutableStateFlow(
            SubscriptionUiState(
                currencySymbol = "$",
                monthlyPlanPriceText = "$9.99",
                annualPlanPriceText = "$99.99"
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
 * Plan-picker state with nonzero trials, 7 days for monthly and 30 for annual, alongside the same
 * prices as the other fixed states.
 */
@Composable
fun SelectPlanScreenHasFreeTrialB(){
    SubscriptionDetailScreenB(
        onUiStateChanged = MutableStateFlow(
            SubscriptionUiState(
                currencySymbol = "$",
                monthlyPlanPriceText = "$9.99",
                monthlyTrialDays = 7,
                annualPlanPriceText = "$99.99",
                annualTrialDays = 30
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
 * Builds the same state as SelectPlanScreenB; no size or density is set here, so any sizing
 * difference has to come from the host.
 */
@Composable
fun SelectPlanSmallScreenB(){
    SubscriptionDetailScreenB(
        onUiStateChanged = MutableStateFlow(
            SubscriptionUiState(
                currencySymbol = "$",
                monthlyPlanPriceText = "$9.99",
                monthlyTrialDays = 0,
                annualPlanPriceText = "$99.99",
                annualTrialDays = 0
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
 * hasError is true and isLoading keeps its default, so the when in SubscriptionDetailScreenB draws
 * only the refresh IconButton, and its empty onCallApi makes a retry do nothing.
 */
@Composable
fun ErrorSmallScreenB(){
    SubscriptionDetailScreenB(
        onUiStateChanged = MutableStateFlow(SubscriptionUiState(hasError = true)).collectAsState(),
        onCallApi = {},
        onAnnualClicked = {},
        onMonthlyClicked = {},
        onSubscribeClicked = {},
        onBackPressed = {}
    )
}
/**
 * Two-option pill selector plus a discount badge, placed with ConstraintLayout. The State itself
 * is passed, not its value, so this function reads .value on its own. isAnnualPlan chooses which
 * option is drawn as a filled, non-clickable label and which as a TextButton that fires its
 * callback; annual is on the left and monthly on the right in both branches. The subscribe button
 * is drawn by SubscriptionDetailScreenB.
 */
@Composable
fun SelectPlansB(
    onUiStateChanged: State<SubscriptionUiState>,
    onMonthlyClicked:()->Unit,
    onAnnualClicked:()->Unit,
    onSubscribeClicked:()->Unit
) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .padding(dimensionResource(R.dimen.zm_margin_medium))
            .semantics { }
    ) {
        // discountBadge is positioned against planRow, so both references must stay in the same
        // ConstraintLayout.
        val (planRow, discountBadge) = createRefs()
        val largestMargin = dimensionResource(R.dimen.zm_margin_largest)
        val normalMargin = dimensionResource(R.dimen.zm_margin_normal)
        // Computed from the monthlyPrice and annualPrice fields, not the formatted price texts,
        // and recomputed on every composition of this function.
        val percent: String = BillingUtils.getDiscountPercent(
            onUiStateChanged.value.monthlyPrice,
            onUiStateChanged.value.annualPrice
        )
        // The percent is formatted into the string resource and a literal "%" is appended
        // afterwards. For example, a percent of "17" gives the formatted resource text followed by
        // "%".
        val discountText = stringResource(R.string.zm_subscription_btn_pro_discount_287238, percent) + "%"
        val isAnnualPlan = onUiStateChanged.value.isAnnualPlan
        // Vertical guideline at half of the layout width, used only for the badge's start edge.
        val centerGuideline = createGuidelineFromStart(0.5f)
        val smallMargin = dimensionResource(R.dimen.zm_margin_small)
        // The annual label followed by the discount text. It is the spoken description of the
        // annual option in both branches, since the badge itself is hidden from accessibility.
        val annualDescription = stringResource(R.string.zm_subscription_annual_501873) + " " + discountText
        val selectedDescription = stringResource(R.string.zm_accessibility_icon_item_selected_19247)
        val unselectedDescription = stringResource(R.string.zm_accessibility_icon_item_unselected_151495)

        // When true, the annual half is the filled label and monthly is clickable; when false, the
        // roles swap. The highlighted side changes only after a callback updates isAnnualPlan,
        // because this function keeps no selection of its own.
        if (isAnnualPlan) {
            // Annual plan highlighted, monthly plan selectable
            Row(
                modifier = Modifier
                    .constrainAs(planRow) {
                        top.linkTo(parent.top, margin = largestMargin)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                    .clip(CircleShape)
                    .background(Color.LightGray)
            ) {
                // fillMaxWidth(0.5f) takes half the width available to the Row. Row measures
                // children in order, so the TextButton's fillMaxWidth(1f) then receives only what
                // is left. For example, 320dp available gives 160dp to each side.
                Column(
                    modifier = Modifier
                        .clip(CircleShape)
                        .background(MaterialTheme.colorScheme.primaryContainer)
                        .height(dimensionResource(R.dimen.zm_text_normal_height))
                        .fillMaxWidth(0.5f),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = stringResource(R.string.zm_subscription_annual_501873),
                        modifier = Modifier.semantics {
                            // contentDescription replaces the spoken label with annualDescription,
                            // so the discount is heard together with the selected state.
                            contentDescription = annualDescription
                            stateDescription = selectedDescription
                        },
                        color = colorResource(R.color.zm_v1_white),
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
                // The only clickable element in this branch; it carries the unselected state
                // description for accessibility.
                TextButton(
                    onClick = onMonthlyClicked,
                    modifier = Modifier
                        .height(dimensionResource(R.dimen.zm_text_normal_height))
                        .fillMaxWidth(1f)
                        .background(Color.Transparent)
                        .semantics { stateDescription = unselectedDescription },
                    enabled = true
                ) {
                    Text(text = stringResource(R.string.zm_subscription_monthly_501873))
                }
            }
        } else {
            // Monthly plan highlighted, annual plan selectable
            Row(
                modifier = Modifier
                    .constrainAs(planRow) {
                        top.linkTo(parent.top, margin = largestMargin)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                    .clip(CircleShape)
                    .background(Color.LightGray)
            ) {
                // Mirror of the annual branch: this button takes the left half, and the filled
                // monthly Column below takes the remainder through fillMaxWidth(1f).
                TextButton(
                    onClick = onAnnualClicked,
                    modifier = Modifier
                        .height(dimensionResource(R.dimen.zm_text_normal_height))
                        .fillMaxWidth(0.5f)
                        .background(Color.Transparent)
                        .clearAndSetSemantics {
                            // clearAndSetSemantics drops the child Text's own semantics, so the
                            // bare "annual" label is replaced by annualDescription with the
                            // unselected state.
                            contentDescription = annualDescription
                            stateDescription = unselectedDescription
                        },
                    enabled = true
                ) {
                    Text(text = stringResource(R.string.zm_subscription_annual_501873))
                }
                // Filled, non-clickable label for the selected monthly plan; its Text adds only a
                // state description, so its visible label is what gets spoken.
                Column(
                    modifier = Modifier
                        .clip(CircleShape)
                        .background(MaterialTheme.colorScheme.primaryContainer)
                        .height(dimensionResource(R.dimen.zm_text_normal_height))
                        .fillMaxWidth(1f),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = stringResource(R.string.zm_subscription_monthly_501873),
                        modifier = Modifier.semantics { stateDescription = selectedDescription },
                        color = colorResource(R.color.zm_v1_white),
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
            }
        }

        // Discount badge shown over the plan selector
        Row(
            modifier = Modifier
                .constrainAs(discountBadge) {
                    // The negative margin moves the badge's bottom edge below planRow's top by
                    // normalMargin, so the badge overlaps the upper edge of the selector.
                    bottom.linkTo(planRow.top, margin = -normalMargin)
                    // Starting largestMargin past the center guideline places the badge over the
                    // right half of the selector.
                    start.linkTo(centerGuideline, margin = largestMargin)
                }
                .clip(RoundedCornerShape(smallMargin))
                .background(Brush.horizontalGradient(listOf(Color(0xFF084845), Color(0xFF09A639))))
                .padding(horizontal = 4.dp, vertical = 0.dp)
                .fillMaxWidth(0.2f)
                .height(18.dp)
                .clearAndSetSemantics { },
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The Text is hidden from accessibility along with its Row; the same discountText is
            // spoken through annualDescription. maxLines 1 with an ellipsis keeps long text inside
            // the fixed 18dp height and the 20% width.
            Text(
                text = discountText,
                modifier = Modifier.clearAndSetSemantics { },
                color = colorResource(R.color.zm_v1_white),
                fontWeight = FontWeight.SemiBold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}
/**
 * Top-level screen. It takes the state holder and one callback per action and owns no state, so
 * the caller must update the State for anything shown to change. modifier applies to the outer
 * Column inside BillingTheme and Surface.
 */
@Composable
fun SubscriptionDetailScreenB(
    onUiStateChanged: State<SubscriptionUiState>,
    onCallApi:()->Unit,
    onAnnualClicked:()->Unit,
    onMonthlyClicked:()->Unit,
    onSubscribeClicked:()-> Unit,
    onBackPressed:()-> Unit,
    modifier: Modifier = Modifier
)
{
    val normalMargin = dimensionResource(R.dimen.zm_margin_normal)
    val bigMargin = dimensionResource(R.dimen.zm_margin_32dp)
    val bigMargin24dp = dimensionResource(R.dimen.zm_margin_largest)
    val headerHeight = dimensionResource(R.dimen.zm_view_height_40dp)
    BillingTheme {
        Surface(color = MaterialTheme.colorScheme.background) {
            // Reading .value in this scope ties it to the State, so a new state recomposes the
            // body and the branch is chosen again.
            val uiState = onUiStateChanged.value
            Column(
                modifier = modifier
                    .fillMaxSize()
                    .padding(horizontal = normalMargin),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(headerHeight),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    IconButton(onClick = onBackPressed) {
                        Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
                    }
                }
                when {
                    // isLoading is tested first, so a state with both isLoading and hasError set
                    // shows the spinner and triggers onCallApi through LoadingContent.
                    uiState.isLoading -> LoadingContent(
                        loadingContent = { CircularProgressIndicator() },
                        callApi = onCallApi
                    )
                    // Retry reuses the same onCallApi that the loading branch triggers.
                    uiState.hasError -> IconButton(onClick = onCallApi) {
                        Icon(imageVector = Icons.Filled.Refresh, contentDescription = null)
                    }
                    else -> {
                        // Reached only when neither isLoading nor hasError is set.
                        Spacer(modifier = Modifier.height(bigMargin24dp))
                        SelectPlansB(
                            onUiStateChanged = onUiStateChanged,
                            onMonthlyClicked = onMonthlyClicked,
                            onAnnualClicked = onAnnualClicked,
                            onSubscribeClicked = onSubscribeClicked
                        )
                        Spacer(modifier = Modifier.height(bigMargin))
                        // The full-width subscribe button calls onSubscribeClicked directly,
                        // independent of which plan SelectPlansB shows as selected.
                        Button(
                            onClick = onSubscribeClicked,
                            modifier = Modifier.fillMaxWidth()
                        ) {
                            Text(text = stringResource(R.string.zm_in_app_billing_iap_subscribe_599742))
                        }
                    }
                }
            }
        }
    }
}
/**
 * Same fixed error state as ErrorSmallScreenB: only the refresh button is drawn, and its retry
 * callback is empty.
 */
@Composable
fun ErrorScreenB(){
    SubscriptionDetailScreenB(
        onUiStateChanged = MutableStateFlow(SubscriptionUiState(hasError = true)).collectAsState(),
        onCallApi = {},
        onAnnualClicked = {},
        onMonthlyClicked = {},
        onSubscribeClicked = {},
        onBackPressed = {}
    )
}
