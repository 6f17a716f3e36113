package app.ui.state

/** Exposes a plain callback as a suspending one. */
class SuspendConversionAdapter<T>(private val callback: (T) -> Unit) : suspend (T) -> Unit {
    /**
     * Never suspends; the callback runs directly on the caller's coroutine.
     */
    override suspend fun invoke(value: T) {
        callback(value)
    }
}
