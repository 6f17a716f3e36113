package app.checkout

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/** Hands [value] back on [dispatcher]. */
suspend fun <T> runInDispatcher(value: T, dispatcher: CoroutineDispatcher): T = withContext(dispatcher) { value }
