/*
 * Supplies a fixed AUTOMATIC theme mode: get returns it, isAvailable always reports false, and
 * load does nothing but return Unit.
 */
package app.deeplink;

import app.model.ThemeMode;
import app.calrator.gate.CalraTorProvider;

import kotlin.Unit;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Policy that always reports {@link ThemeMode#AUTOMATIC}.
 * It is never available and ignores updates.
 */
public final class AutomaticModePolicy implements CalraTorProvider {

    public final ThemeMode mode = ThemeMode.AUTOMATIC;

    @Override
    public final ThemeMode get() { return this.mode; }

    @Override
    public final boolean isAvailable() { return false; }

    /**
     * Each call builds a new MutableStateFlow holding the mode, so separate callers never share
     * one flow instance.
     */
    @Override
    public final StateFlow getStatusFlow() { return StateFlowKt.MutableStateFlow(this.mode); }

    @Override
    public final Object load(ThemeMode model, kotlin.coroutines.Continuation data) { return Unit.INSTANCE; }
}
