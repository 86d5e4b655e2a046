/*
 * Wraps the Material 3 modal and standard bottom sheets in Prism colors, a drag handle and rounded
 * top corners. The modal sheet opens straight to fully expanded. The standard sheet watches its
 * sheet state: once fully expanded, it swaps the drag handle for a top bar with a close button and
 * actions, squares its corners and turns off swiping. Closing from the top bar returns the sheet
 * to its peek height. Colors come from a BottomSheetColors value, and optional custom colors take
 * precedence over it.
 */
package us.zoom.prism.compose.widgets.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.rememberStandardBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.launch
import us.zoom.prism.compose.theme.LocalZMPrismColors
import us.zoom.prism.compose.theme.ZMPrismTheme
import us.zoom.prism.compose.theme.ThemeFlavor
import us.zoom.prism.compose.widgets.bottomsheet.BottomSheetColors

/**
 * Used as the radius of the top two corners in both sheets.
 */
private val ContentPadding = 16.dp

/**
 * By default the sheet starts partially expanded, cannot be hidden because skipHiddenState is
 * true, and accepts every value change.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun rememberZMStandardBottomSheetState(sheetState: SheetState = rememberStandardBottomSheetState(initialValue = SheetValue.PartiallyExpanded, confirmValueChange = { true }, skipHiddenState = true), snackbarHostState: SnackbarHostState = remember { SnackbarHostState() }): BottomSheetScaffoldState {
  // Remembered without keys, so the state built on first composition is kept even if different
  // arguments arrive later.
  return remember { BottomSheetScaffoldState(bottomSheetState = sheetState, snackbarHostState = snackbarHostState) }
}
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ZMModalBottomSheet(modifier: Modifier = Modifier, sheetState: SheetState = rememberZMModalBottomSheetState(), customContainerColor: Color? = null, variations: BottomSheetColors = BottomSheetColors.DefaultBottomSheetColors, dragHandle: (@Composable () -> Unit)? = { ZMBottomSheetDragHandle(variations) }, onDismissRequest: () -> Unit, content: @Composable ColumnScope.() -> Unit) {
  // A non-null customContainerColor wins over variations.containerColor. The content color is left
  // Unspecified rather than derived from the container.
  ModalBottomSheet(onDismissRequest = onDismissRequest, modifier = modifier, sheetState = sheetState, shape = RoundedCornerShape(topStart = ContentPadding, topEnd = ContentPadding), containerColor = customContainerColor ?: variations.containerColor, contentColor = Color.Unspecified, dragHandle = dragHandle, content = content)
}
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ZMStandardBottomSheet(modifier: Modifier = Modifier, scaffoldState: BottomSheetScaffoldState = rememberZMStandardBottomSheetState(), sheetContent: @Composable ColumnScope.() -> Unit, variations: BottomSheetColors = BottomSheetColors.DefaultBottomSheetColors, sheetPeekHeight: Dp = BottomSheetDefaults.SheetPeekHeight, customSheetContainerColor: Color? = null, customContainerColor: Color? = null, fullScreenTitle: String = "", fullScreenCloseIconAcc: String, fullScreenActions: @Composable RowScope.() -> Unit = {}, content: @Composable (PaddingValues) -> Unit) {
  val scope = rememberCoroutineScope()
  // Mirrors whether the sheet is fully expanded. It drives the top bar, the corner shape and swipe
  // enabling.
  var showTopBar by remember { mutableStateOf(false) }
  // The full-screen top bar replaces the drag handle while the sheet is expanded.
  LaunchedEffect(scaffoldState) {
    // snapshotFlow emits on each change of currentValue, so Expanded sets the flag true and
    // PartiallyExpanded sets it false. Keying the effect on scaffoldState restarts collection if a
    // new state object is passed.
    snapshotFlow { scaffoldState.bottomSheetState.currentValue }.collect { showTopBar = it == SheetValue.Expanded }
  }
  // While the top bar shows, the sheet gets square corners and swiping is off, so the close button
  // is the way back down. The sheet and the area behind it can each take their own custom color.
  BottomSheetScaffold(sheetContent = sheetContent, modifier = modifier, scaffoldState = scaffoldState, sheetPeekHeight = sheetPeekHeight, sheetShape = if (showTopBar) RectangleShape else RoundedCornerShape(topStart = ContentPadding, topEnd = ContentPadding), sheetContainerColor = customSheetContainerColor ?: variations.containerColor, sheetContentColor = Color.Unspecified, sheetDragHandle = {
    if (showTopBar) {
      ZMBottomSheetTopBar(variations, fullScreenTitle, fullScreenCloseIconAcc, onCloseClicked = {
        scope.launch {
          // The flag is cleared before the suspending partialExpand animation runs. The handle and
          // rounded corners therefore come back at once; the collector clears the flag again when
          // currentValue changes.
          showTopBar = false
          scaffoldState.bottomSheetState.partialExpand()
        }
      }, actions = fullScreenActions)
    } else {
      // Shown in every state other than fully expanded.
      ZMBottomSheetDragHandle(variations)
    }
  }, sheetSwipeEnabled = !showTopBar, containerColor = customContainerColor ?: variations.containerColor, contentColor = Color.Unspecified, content = content)
}
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PreviewStandardBottomSheet() {
  ZMPrismTheme(ThemeFlavor.SystemFlavor) {
    // fullScreenCloseIconAcc has no default, so callers must always supply it. The content applies
    // the scaffold's padding.
    ZMStandardBottomSheet(sheetContent = { Text(text = "Bottom sheet content") }, fullScreenCloseIconAcc = "Close", content = { Text(text = "Content", modifier = Modifier.padding(it)) })
  }
}
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PreviewZMModalBottomSheet() {
  // rememberSaveable keeps the open flag across configuration changes.
  var openBottomSheet by rememberSaveable { mutableStateOf(false) }
  ZMPrismTheme(ThemeFlavor.SystemFlavor) {
    Column(modifier = Modifier.fillMaxSize().background(LocalZMPrismColors.current.background), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
      Button(onClick = { openBottomSheet = !openBottomSheet }) {
        Text(text = "Show bottom sheet")
      }
    }
    // The sheet is composed only while the flag is true. Dismissal clears the flag, which removes
    // the sheet.
    if (openBottomSheet) {
      ZMModalBottomSheet(onDismissRequest = { openBottomSheet = false }) {
        Text(text = "Bottom sheet content")
      }
    }
  }
}
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun rememberZMModalBottomSheetState(): SheetState {
  // skipPartiallyExpanded makes the sheet open directly to fully expanded. confirmValueChange
  // accepts every transition.
  return rememberModalBottomSheetState(skipPartiallyExpanded = true, confirmValueChange = { true })
}
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ZMBottomSheetDragHandle(variations: BottomSheetColors) {
  // A 32 by 4 dp pill: RoundedCornerShape(100) rounds each corner by 100 percent, so the ends are
  // fully round.
  BottomSheetDefaults.DragHandle(width = 32.dp, height = 4.dp, shape = RoundedCornerShape(100), color = variations.handleColor)
}
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ZMBottomSheetTopBar(variations: BottomSheetColors, title: String, closeIconAcc: String, onCloseClicked: () -> Unit, actions: @Composable RowScope.() -> Unit = {}) {
  // The container uses variations.containerColor, so it matches the sheet unless a custom sheet
  // color was passed. The navigation icon, title and actions all use textColor.
  val colors = TopAppBarDefaults.topAppBarColors(containerColor = variations.containerColor, navigationIconContentColor = variations.textColor, titleContentColor = variations.textColor, actionIconContentColor = variations.textColor)
  TopAppBar(title = {
    Text(text = title, fontSize = 20.sp, fontWeight = FontWeight.SemiBold, textAlign = TextAlign.Start, lineHeight = 28.sp)
  }, navigationIcon = {
    IconButton(onClick = onCloseClicked) {
      // The 4 dp padding is applied before the 24 dp size, so the icon draws at 24 dp inside a 32
      // dp box. closeIconAcc is its accessibility label.
      Icon(imageVector = Icons.Filled.Close, contentDescription = closeIconAcc, modifier = Modifier.padding(4.dp).size(24.dp))
    }
  }, actions = actions, colors = colors)
}
