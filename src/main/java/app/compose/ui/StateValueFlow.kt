package app.compose.ui

import flows.MutableStateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

/** A state flow's values once it holds one (0: a painter's draw size, 1: a node's measured constraints). */
class StateValueFlow(state: MutableStateFlow, @JvmField val kind: Int) : Flow<Any> by state.state.filterNotNull()
