package app.network

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/** A signed-in call was refused with 401: the stored session is no longer valid. */
object SessionExpiredEvent

/** Events of the network layer for the rest of the app (ApiErrorInterceptor sends SessionExpiredEvent). */
class EventBus {
    private val events = MutableSharedFlow<Any>(extraBufferCapacity = 16)

    val flow: SharedFlow<Any> = events.asSharedFlow()

    suspend fun produce(event: Any) = events.emit(event)
}
