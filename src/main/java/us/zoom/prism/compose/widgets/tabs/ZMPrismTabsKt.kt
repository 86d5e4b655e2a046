/*
 * Builds three Material 3 tab rows from a list of labels: fixed equal-width tabs, scrollable tabs,
 * and scrollable tabs whose row shrinks to fit its content. All three share the same indicator,
 * divider and colour handling from the private helpers at the end, and each takes its colours from
 * the given TabColors. Selection is controlled by the caller: each row draws selectedTabIndex and
 * reports clicks through onClickTab. The aligned variant relies on
 * ZMAlignedScrollableTabsMeasurePolicy to measure the labels before it measures the row.
 */
package us.zoom.prism.compose.widgets.tabs

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.graphics.Color
import us.zoom.prism.compose.theme.ZMPrismTheme
import us.zoom.prism.compose.theme.ThemeFlavor

/**
 * TabRow splits its width equally among the tabs. The container and content colours are
 * transparent, so the parent's background shows through and each Tab gets its colours from
 * variation.
 */
@Composable
fun ZMFixedTabs(
    modifier: Modifier = Modifier,
    variation: TabColors = TabColors.DefaultTabColors,
    selectedTabIndex: Int,
    tabs: List<String>,
    onClickTab: (selectedTabIndex: Int) -> Unit
) {
    TabRow(
        selectedTabIndex = selectedTabIndex,
        modifier = modifier,
        containerColor = Color.Transparent,
        contentColor = Color.Transparent,
        indicator = { tabPositions -> ZMTabIndicator(selectedTabIndex, tabPositions, variation) },
        divider = { ZMTabDivider(variation) }
    ) {
        tabs.forEachIndexed { index, tab ->
            Tab(
                selected = index == selectedTabIndex,
                onClick = { onClickTab.invoke(index) },
                selectedContentColor = variation.selectedContentColor,
                unselectedContentColor = variation.unselectedContentColor
            ) {
                // Color.Unspecified lets the text use the content colour that Tab sets, so it
                // follows the selected and unselected colours. It has no horizontal padding
                // because TabRow already fixes each tab's width.
                Text(
                    modifier = Modifier
                        .padding(vertical = 14.dp),
                    textAlign = TextAlign.Center,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    lineHeight = 20.sp,
                    color = Color.Unspecified,
                    text = tab
                )
            }
        }
    }
}

/**
 * Tabs keep their natural width and scroll when they overflow. The 52dp start padding insets the
 * whole row, and edgePadding of 0 removes the row's own leading gap, so the first tab starts right
 * at that padding.
 */
@Composable
fun ZMScrollableTabs(
    modifier: Modifier = Modifier,
    variation: TabColors = TabColors.DefaultTabColors,
    selectedTabIndex: Int,
    tabs: List<String>,
    onClickTab: (selectedTabIndex: Int) -> Unit
) {
    ScrollableTabRow(
        selectedTabIndex = selectedTabIndex,
        modifier = modifier
            .padding(start = 52.dp),
        containerColor = Color.Transparent,
        contentColor = Color.Transparent,
        edgePadding = 0.dp,
        indicator = { tabPositions ->
            ZMTabIndicator(selectedTabIndex, tabPositions, variation)
        },
        divider = { ZMTabDivider(variation) }
    ) {
        tabs.forEachIndexed { index, tab ->
            Tab(
                selected = index == selectedTabIndex,
                onClick = { onClickTab(index) },
                selectedContentColor = variation.selectedContentColor,
                unselectedContentColor = variation.unselectedContentColor
            ) {
                ZMScrollableTabText(tab)
            }
        }
    }
}

/**
 * The Layout's children are one label per tab followed by the ScrollableTabRow. The measure policy
 * sums the label widths, counting each as at least 90dp, and caps the sum at the available width.
 * It then measures the row at that width and places only the row, so the labels are never drawn.
 * For example, at 90px per 90dp, labels of 60, 120 and 80px give 90+120+90 = 300px; with 250px
 * available, the row is 250px wide and scrolls. An empty list gives zero width.
 */
@Composable
fun ZMAlignedScrollableTabs(
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.TopStart,
    variation: TabColors = TabColors.DefaultTabColors,
    selectedTabIndex: Int,
    tabs: List<String>,
    onClickTab: (selectedTabIndex: Int) -> Unit
) {
    // contentAlignment places a row narrower than the Box, such as to its start or centre.
    Box(modifier, contentAlignment) {
        Layout(
            content = {
                // The tab texts are only measured to size the tab row, which is the last child
                tabs.forEach {
                    // These use the same composable as the real tabs, so the measured widths
                    // include the same 16dp side padding.
                    ZMScrollableTabText(it)
                }

                ScrollableTabRow(
                    selectedTabIndex = selectedTabIndex,
                    modifier = Modifier.fillMaxWidth(),
                    containerColor = Color.Transparent,
                    contentColor = Color.Transparent,
                    edgePadding = 0.dp,
                    indicator = { tabPositions ->
                        ZMTabIndicator(selectedTabIndex, tabPositions, variation)
                    },
                    divider = { ZMTabDivider(variation) }
                ) {
                    tabs.forEachIndexed { index, tab ->
                        Tab(
                            selected = index == selectedTabIndex,
                            onClick = { onClickTab(index) },
                            selectedContentColor = variation.selectedContentColor,
                            unselectedContentColor = variation.unselectedContentColor
                        ) {
                            ZMScrollableTabText(tab)
                        }
                    }
                }
            },
            measurePolicy = ZMAlignedScrollableTabsMeasurePolicy
        )
    }
}

/**
 * Previews show each variant with three tabs in light and dark themes. The click handlers do
 * nothing, so tab 0 stays selected.
 */
@PreviewLightDark
@Composable
fun PreviewScrollableTabs() {
    ZMPrismTheme(themeFlavor = ThemeFlavor.SystemFlavor) {
        ZMScrollableTabs(selectedTabIndex = 0, tabs = listOf("Tab1", "Tab2", "Tab3"), onClickTab = { _ -> })
    }
}

@PreviewLightDark
@Composable
fun PreviewFixedTabs() {
    ZMPrismTheme(themeFlavor = ThemeFlavor.SystemFlavor) {
        ZMFixedTabs(selectedTabIndex = 0, tabs = listOf("Tab1", "Tab2", "Tab3"), onClickTab = { _ -> })
    }
}

@PreviewLightDark
@Composable
fun PreviewAlignedScrollableTabs() {
    ZMPrismTheme(themeFlavor = ThemeFlavor.SystemFlavor) {
        ZMAlignedScrollableTabs(selectedTabIndex = 0, tabs = listOf("Tab1", "Tab2", "Tab3"), onClickTab = { _ -> })
    }
}

/**
 * Label shared by the scrollable variants and by the aligned variant's measuring pass, so keeping
 * their padding and font the same keeps the widths matched.
 */
@Composable
private fun ZMScrollableTabText(text: String) {
    Text(
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 14.dp),
        textAlign = TextAlign.Center,
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium,
        lineHeight = 20.sp,
        color = Color.Unspecified,
        text = text
    )
}

@Composable
private fun ZMTabIndicator(
    selectedTabIndex: Int,
    tabPositions: List<TabPosition>,
    variation: TabColors
) {
    // When selectedTabIndex is at or past the number of positions, as with an empty list, no
    // indicator is drawn instead of indexing past the end.
    if (selectedTabIndex < tabPositions.size) {
        TabRowDefaults.SecondaryIndicator(
            modifier = Modifier.tabIndicatorOffset(tabPositions[selectedTabIndex]),
            height = 2.dp,
            color = variation.selectedContainerColor
        )
    }
}

/**
 * A 1dp line under the whole row, drawn in the unselected container colour.
 */
@Composable
private fun ZMTabDivider(variation: TabColors) {
    HorizontalDivider(
        thickness = 1.dp,
        color = variation.unselectedContainerColor
    )
}
