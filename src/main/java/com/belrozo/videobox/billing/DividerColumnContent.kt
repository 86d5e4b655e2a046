package com.belrozo.videobox.billing

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.d_2
import androidx.compose.material3.D0_2
import androidx.compose.material3.Q1_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Wraps the caller's modifier with d_2.c and places one Q1_2 item, colored from D0_2's current
 * value, inside a Column.
 */
class DividerColumnContent(
    private val modifier: Modifier
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(
            modifier = modifier
                .then(d_2.c),
            verticalArrangement = D.f_2.f,
            horizontalAlignment = f0.b_2.o
        ) {
            Q1_2.a(
                null, (D0_2.a.current).c, 0f, 0L
            )
        }
    }
}
