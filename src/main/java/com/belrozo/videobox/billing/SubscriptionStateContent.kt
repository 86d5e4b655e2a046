package com.belrozo.videobox.billing

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.layout.d_2
import androidx.compose.material3.Text
import androidx.compose.material3.V2_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import us.zoom.proguard.SubscriptionUiState
import us.zoom.videomeetings.R

/**
 * Holds the state itself rather than its value, so the branch chosen follows each new value on
 * recomposition.
 */
class SubscriptionStateContent(
    private val onUiStateChanged: State<SubscriptionUiState>,
    private val onCallApi: () -> Unit,
    private val modifier: Modifier,
    private val bigMargin: Float,
    private val onMonthlyClicked: () -> Unit,
    private val onAnnualClicked: () -> Unit,
    private val onSubscribeClicked: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Loading is checked before error, so a state reporting both shows the loading content and
        // never the error text.
        if (onUiStateChanged.value.isLoading()) {
            loadingContent(
                dividerColumnContent = DividerColumnContent(
                    modifier = modifier
                ),
                onCallApi = onCallApi
            )
        } else if (onUiStateChanged.value.isError()) {
            // The error column keeps the caller's modifier and adds bigMargin of padding so the
            // message sits away from the edges.
            val onErrorText: Modifier = c_2.f(
                modifier
                    .then(d_2.c),
                bigMargin
            )
            Column(
                modifier = onErrorText,
                verticalArrangement = D.f_2.f,
                horizontalAlignment = f0.b_2.o
            ) {
                Text(
                    text = stringResource(R.string.zm_subscription_error_message_287238),
                    style = (V2_2.a.current).k
                )
            }
        } else {
            // Every state that is neither loading nor error falls through to plan selection, which
            // reads the same state holder.
            selectPlans(
                onUiStateChanged = onUiStateChanged,
                onMonthlyClicked = onMonthlyClicked,
                onAnnualClicked = onAnnualClicked,
                onSubscribeClicked = onSubscribeClicked
            )
        }
    }
}
