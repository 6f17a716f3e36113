package app.analytics2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * The CleverTap ID for payment requests, read by CleverTapIdLoader on the provider's dispatcher;
 * null when the API is missing or the lookup fails.
 */
@Suppress("UNCHECKED_CAST")
suspend fun CleverTapManager.generateCleverTapId(): String? =
    withContext(dispatcherProvider.secondary, CleverTapIdLoader(this, null) as suspend CoroutineScope.() -> String?)
