/*
 * Defines the four tab colors that the tab widgets take as their variation: content and container,
 * each for selected and unselected tabs. Each getter is composable and reads ZMPrismTheme.current
 * on every access, so values follow the theme of the calling composition rather than being stored.
 */
package us.zoom.prism.compose.widgets.tabs

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import us.zoom.proguard.ZMPrismTheme

sealed class TabColors {
    
    @get:Composable
    abstract val selectedContentColor: Color
    
    @get:Composable
    abstract val unselectedContentColor: Color
    
    @get:Composable
    abstract val selectedContainerColor: Color
    
    @get:Composable
    abstract val unselectedContainerColor: Color
    
    
    /**
     * Holds no fields; every getter forwards to the matching tab color of the current theme.
     */
    object DefaultTabColors : TabColors() {
        override val selectedContentColor: Color
            @Composable
            get() = ZMPrismTheme.current.tabSelectedContent
        
        override val unselectedContentColor: Color
            @Composable
            get() = ZMPrismTheme.current.tabUnselectedContent
        
        override val selectedContainerColor: Color
            @Composable
            get() = ZMPrismTheme.current.tabSelectedContainer
        
        override val unselectedContainerColor: Color
            @Composable
            get() = ZMPrismTheme.current.tabUnselectedContainer
    }
}
