/*
 * Forwards short static names to EventBus for Java callers: making a buffered event channel,
 * viewing it as a flow, reading and writing strings in a SavedStateHandle, and sending a Unit
 * event.
 */
package wj;

import androidx.lifecycle.SavedStateHandle;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.flow.Flow;

/** EventBus's members under the shrinker's letters. */
public final class l_2 {
    private l_2() {}

    public static <T> Channel<T> i() { return EventBus.newChannel(); }
    public static <T> Flow<T> B(ReceiveChannel<T> channel) { return EventBus.receiveAsFlow(channel); }
    public static String T(SavedStateHandle handle, String key) { return EventBus.getString(handle, key); }
    public static void U(SavedStateHandle handle, String key, String value) { EventBus.putString(handle, key, value); }
    /**
     * Objects that are neither a shared flow nor a send channel are ignored by the one-argument
     * send.
     */
    public static void e0(Object events) { EventBus.send(events); }
}
