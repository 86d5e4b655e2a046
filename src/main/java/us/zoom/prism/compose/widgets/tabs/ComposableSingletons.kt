/*
 * Holds three composable lambdas. Each builds a fixed list of tab labels, keeps the selected index
 * in remembered state, and draws one tab widget on the theme background. They differ in widget and
 * tab count: ZMFixedTabs with three, ZMScrollableTabs with five, and ZMAlignedScrollableTabs with
 * six. In each, a click passes the tab index to onClickTab, which stores it in selectedIndex. That
 * state write recomposes the lambda, and the widget is drawn with the new selection.
 */
package us.zoom.prism.compose.widgets.tabs

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import us.zoom.prism.compose.widgets.tabs.TabColors.DefaultTabColors
import us.zoom.proguard.ZMPrismTheme

/**
 * ClassName suppresses the naming warning that the nested object name ZMPrismTabsKt would raise.
 */
@Suppress("ClassName")
internal object ComposableSingletons {
    internal object ZMPrismTabsKt {
        /**
         * Stored as vals, so each lambda instance is created once and reused by every caller.
         */
        internal val tabsLambda1: @Composable () -> Unit = {
            val tabs = mutableListOf<String>()
            for (i in 1..3) {
                // Labels are 1-based while indices are 0-based: Tab 1 is index 0 and Tab 3 is
                // index 2. The list is not remembered, so it is rebuilt on each recomposition.
                tabs.add("Tab $i")
            }
            var selectedIndex by remember {
                // remember keeps the selection across recompositions. It starts at 0, so Tab 1 is
                // selected first, and a new entry of this lambda into composition starts again at
                // 0.
                mutableStateOf(0)
            }

            Column(
                modifier = Modifier
                    .background(
                        color = ZMPrismTheme.current.background,
                        shape = RectangleShape
                    )
            ) {
                // The component does not hold the selection itself: onClickTab writes the
                // clicked index back into selectedIndex, which re-renders the tabs.
                ZMFixedTabs(
                    modifier = Modifier.fillMaxWidth(),
                    variation = DefaultTabColors,
                    selectedTabIndex = selectedIndex,
                    tabs = tabs,
                    onClickTab = {
                        selectedIndex = it
                    }
                )
            }
        }

        /**
         * Same state pattern as tabsLambda1, but with five labels (Tab 1 to Tab 5 at indices 0 to
         * 4).
         */
        internal val tabsLambda2: @Composable () -> Unit = {
            val tabs = mutableListOf<String>()
            for (i in 1..5) {
                tabs.add("Tab $i")
            }
            var selectedIndex by remember {
                mutableStateOf(0)
            }

            Column(
                modifier = Modifier
                    .background(
                        color = ZMPrismTheme.current.background,
                        shape = RectangleShape
                    )
            ) {
                // selectedTabIndex is read from state here, so a click that changes it recomposes
                // this call.
                ZMScrollableTabs(
                    modifier = Modifier.fillMaxWidth(),
                    variation = DefaultTabColors,
                    selectedTabIndex = selectedIndex,
                    tabs = tabs,
                    onClickTab = {
                        selectedIndex = it
                    }
                )
            }
        }

        /**
         * Six labels at indices 0 to 5, drawn by the one widget here that also takes a
         * contentAlignment.
         */
        internal val tabsLambda3: @Composable () -> Unit = {
            val tabs = mutableListOf<String>()
            for (i in 1..6) {
                tabs.add("Tab $i")
            }
            var selectedIndex by remember {
                mutableStateOf(0)
            }

            Column(
                modifier = Modifier
                    .background(
                        color = ZMPrismTheme.current.background,
                        shape = RectangleShape
                    )
            ) {
                // contentAlignment is Alignment.TopStart, so the tabs line up from the leading edge.
                ZMAlignedScrollableTabs(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.TopStart,
                    variation = DefaultTabColors,
                    selectedTabIndex = selectedIndex,
                    tabs = tabs,
                    onClickTab = {
                        selectedIndex = it
                    }
                )
            }
        }
    }
}
