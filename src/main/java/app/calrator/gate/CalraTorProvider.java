/*
 * Exposes a status StateFlow, a suspending load taking a ThemeMode, an availability flag and a
 * current ThemeMode.
 */
package app.calrator.gate;

import app.model.ThemeMode;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.coroutines.Continuation;

public interface CalraTorProvider {
    StateFlow getStatusFlow();

    Object load(ThemeMode countryCode, Continuation continuation);

    boolean isAvailable();

    ThemeMode get();
}
