package app.prefs

import app.model.OptionValue
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Holds the latest state of one value (Loading, Value or Error) as a flow for the screens.
 * Subclasses are told about new values, dismissal and clearing.
 */
abstract class ValueStateCache(protected val ioDispatcher: CoroutineDispatcher) {
    /** Null until the first state is published, and again after clear(). */
    @JvmField
    val flow = MutableStateFlow<Any?>(null)

    fun notify(state: Any) {
        flow.value = state
        if (state is OptionValue) onValueChanged(state)
    }

    fun clear() {
        flow.value = null
        onClear()
    }

    abstract fun onValueChanged(value: OptionValue)

    abstract fun onDismiss()

    abstract fun onClear()
}
