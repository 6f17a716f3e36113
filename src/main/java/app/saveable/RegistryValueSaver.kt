/*
 * Saves the current value with the current saver, reading both states on each call, so later
 * changes to either are used.
 */
package app.saveable

import androidx.compose.runtime.State

class RegistryValueSaver(
    private val valueHolder: State<SaverHolder>,
    private val valueState: State<Any?>,
    private val registry: ValueRegistry
) : () -> Any? {
    override fun invoke(): Any? {
        return with(valueHolder.value) {
            save(SaverScope(registry), valueState.value)
        }
    }
}
