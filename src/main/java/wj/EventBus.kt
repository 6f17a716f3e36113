package wj

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Static helpers that the shrinker merged into one class (the tree imports it as EventBus from
 * several packages, and as wj.l_2): the view models' one-shot event channels, sending a Unit event
 * into one, and reading and writing strings in a SavedStateHandle.
 */
object EventBus {
    /** A view model's one-shot event channel. It buffers, so an event sent before the screen collects is kept. */
    @JvmStatic fun <T> newChannel(): Channel<T> = Channel(Channel.BUFFERED)
    @JvmStatic fun <T> createChannel(): Channel<T> = newChannel()
    @JvmStatic fun <T> create(): Channel<T> = newChannel()
    @JvmStatic fun <T> channel(): Channel<T> = newChannel()
    @JvmStatic fun <T> createFlow(): Channel<T> = newChannel()
    @JvmStatic fun <T> createEventStream(): Channel<T> = newChannel()
    @JvmStatic fun <T> createEventChannel(): Channel<T> = newChannel()
    @JvmStatic fun <T> createEventFlow(): Channel<T> = newChannel()
    @JvmStatic fun <T> getInstance(): Channel<T> = newChannel()
    @JvmStatic fun <T> createState(): Channel<T> = newChannel()
    @JvmStatic fun <T> createScope(): Channel<T> = newChannel()

    /** A Unit signal flow, as com.seltavan.common.createSharedFlow makes it. */
    @JvmStatic fun newScope(): MutableSharedFlow<Unit> = MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST)

    /** Sends one Unit event into a view model's event channel or signal flow without suspending. */
    @JvmStatic fun send(events: Any?) {
        when (events) {
            is MutableSharedFlow<*> -> (events as MutableSharedFlow<Unit>).tryEmit(Unit)
            is SendChannel<*> -> (events as SendChannel<Unit>).trySend(Unit)
        }
    }
    /** Sends one event into a view model's event channel without suspending (a full channel drops it). */
    @JvmStatic fun <T> send(channel: SendChannel<T>, event: T) { channel.trySend(event) }
    @JvmStatic fun trigger(events: Any?) = send(events)
    @JvmStatic fun emit(events: Any?) = send(events)
    @JvmStatic fun dispatch(events: Any?) = send(events)
    @JvmStatic fun post(events: Any?) = send(events)
    @JvmStatic fun signal(events: Any?) = send(events)
    @JvmStatic fun notify(events: Any?) = send(events)
    @JvmStatic fun fire(events: Any?) = send(events)
    @JvmStatic fun sendEvent(events: Any?) = send(events)
    @JvmStatic fun notifyBack(events: Any?) = send(events)
    @JvmStatic fun refresh(events: Any?) = send(events)

    @JvmStatic fun <T> receiveAsFlow(channel: ReceiveChannel<T>): Flow<T> = channel.receiveAsFlow()
    @JvmStatic fun <T> asFlow(channel: ReceiveChannel<T>): Flow<T> = channel.receiveAsFlow()
    @JvmStatic fun <T> observe(channel: ReceiveChannel<T>): Flow<T> = channel.receiveAsFlow()
    @JvmStatic fun closeChannel(channel: SendChannel<*>) { channel.close() }
    @JvmStatic fun cancel(scope: CoroutineScope) = scope.cancel()

    @JvmStatic fun getString(handle: SavedStateHandle, key: String): String? = handle.get<String>(key)
    @JvmStatic fun readString(handle: SavedStateHandle, key: String): String? = handle.get<String>(key)
    @JvmStatic fun getSavedString(handle: SavedStateHandle, key: String): String? = handle.get<String>(key)
    @JvmStatic fun getStoredString(handle: SavedStateHandle, key: String): String? = handle.get<String>(key)
    @JvmStatic fun putString(handle: SavedStateHandle, key: String, value: String?) = handle.set(key, value)
    @JvmStatic fun writeString(handle: SavedStateHandle, key: String, value: String?) = handle.set(key, value)
    @JvmStatic fun saveString(handle: SavedStateHandle, key: String, value: String?) = handle.set(key, value)
    @JvmStatic fun setString(handle: SavedStateHandle, key: String, value: String?) = handle.set(key, value)
    @JvmStatic fun putStoredString(handle: SavedStateHandle, key: String, value: String?) = handle.set(key, value)
    @JvmStatic fun setSavedString(handle: SavedStateHandle, key: String, value: String?) = handle.set(key, value)
}
