package flow

import kotlinx.coroutines.flow.StateFlow

/**
 * The read-only view of a state flow that asStateFlow() returns (kotlinx-coroutines keeps its own,
 * ReadonlyStateFlow, private): it reads and collects the wrapped flow and cannot set it. Also
 * spelled tv.p0_2.
 */
open class FlowHolder<T>(flow: StateFlow<T>) : StateFlow<T> by flow
