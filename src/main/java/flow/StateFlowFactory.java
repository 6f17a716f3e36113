/*
 * Gives static entry points to kotlinx-coroutines' flow constructors. Four names each make a
 * MutableStateFlow holding the given initial value, and one makes a MutableSharedFlow with
 * explicit replay, buffer and overflow settings.
 */
package flow;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

/** Merged static helpers (R8) under this name: kotlinx-coroutines' MutableStateFlow / MutableSharedFlow factories. */
public final class StateFlowFactory {
    private StateFlowFactory() {
    }

    /**
     * A state flow conflates values: setting a value equal to the current one emits nothing to its
     * collectors.
     */
    public static MutableStateFlow create(Object value) { return StateFlowKt.MutableStateFlow(value); }

    public static MutableStateFlow createStateFlow(Object value) { return StateFlowKt.MutableStateFlow(value); }

    public static MutableStateFlow mutableStateFlow(Object value) { return StateFlowKt.MutableStateFlow(value); }

    public static MutableStateFlow MutableStateFlow(Object value) { return StateFlowKt.MutableStateFlow(value); }

    /**
     * replay and extraBufferCapacity must not be negative, and when both are 0 onBufferOverflow
     * must be SUSPEND, or the library throws IllegalArgumentException.
     */
    public static MutableSharedFlow createSharedFlow(int replay, int extraBufferCapacity, BufferOverflow onBufferOverflow) {
        return SharedFlowKt.MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow);
    }
}
