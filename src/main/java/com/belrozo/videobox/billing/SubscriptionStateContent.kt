package com.belrozo.videobox.billing

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import us.zoom.proguard.SubscriptionUiState
import us.zoom.videomeetings.R

/**
 * Holds the state itself rather than its value, so the branch chosen follows each new value on
 * recomposition. Called as a composable (`SubscriptionStateContent(...)()`); it does not implement the
 * composable function type, which the Compose compiler cannot give a class.
 */
class SubscriptionStateContent(
    private val onUiStateChanged: State<SubscriptionUiState>,
    private val onCallApi: () -> Unit,
    private val modifier: Modifier,
    private val bigMargin: Float,
    private val onMonthlyClicked: () -> Unit,
    private val onAnnualClicked: () -> Unit,
    private val onSubscribeClicked: () -> Unit
) {
    @Composable
    operator fun invoke() {
        // Loading is checked before error, so a state reporting both shows the loading content and
        // never the error text.
        if (onUiStateChanged.value.isLoading) {
            loadingContent(
                dividerColumnContent = DividerColumnContent(
                    modifier = modifier
                ),
                onCallApi = onCallApi
            )
        } else if (onUiStateChanged.value.hasError) {
            // The error column keeps the caller's modifier and adds bigMargin of padding so the
            // message sits away from the edges.
            val onErrorText: Modifier = modifier
                .fillMaxSize()
                .padding(bigMargin.dp)
            Column(
                modifier = onErrorText,
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(R.string.zm_subscription_error_message_287238),
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        } else {
            // Every state that is neither loading nor error falls through to plan selection, which
            // reads the same state holder.
            SelectPlansA(
                onUiStateChanged = onUiStateChanged,
                onMonthlyClicked = onMonthlyClicked,
                onAnnualClicked = onAnnualClicked,
                onSubscribeClicked = onSubscribeClicked
            )
        }
    }
}

/** Shows the loading content and asks for the plans, on every composition while loading lasts. */
@Composable
private fun loadingContent(dividerColumnContent: DividerColumnContent, onCallApi: () -> Unit) {
    dividerColumnContent()
    onCallApi()
}
