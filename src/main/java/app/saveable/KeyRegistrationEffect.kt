/*
 * Registers a value entry under a key when the effect starts, and returns a disposable holding the
 * same entry, registry and key. A key that is already registered throws.
 */
package app.saveable

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import app.ui.RegistrationDisposable

class KeyRegistrationEffect(private val registering: ValueEntry, private val registry: RegistryData, private val Id: Any) :
    Function1<DisposableEffectScope, DisposableEffectResult> {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        if (registry.entries.containsKey(Id)) throw IllegalArgumentException("Key $Id was used multiple times ")
        // Discards any stored value for this key before the entry takes its place.
        registry.values.remove(Id)
        registry.entries[Id] = registering
        return RegistrationDisposable(registering, registry, Id)
    }
}
