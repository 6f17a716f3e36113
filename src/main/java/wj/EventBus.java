package wj;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Merged static helpers (R8) around kotlinx-coroutines channels.
 */
public final class EventBus {
    private EventBus() {
    }

    /** A buffered event channel: sends do not wait for the screen to collect. */
    public static <T> Channel<T> newChannel() {
        return ChannelKt.Channel(Channel.BUFFERED, BufferOverflow.SUSPEND, null);
    }

    public static <T> Flow<T> receiveAsFlow(ReceiveChannel<T> channel) {
        return FlowKt.receiveAsFlow(channel);
    }
}
