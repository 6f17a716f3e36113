/*
 * Holds one Channel, obtained from EventBus.create when the holder is built.
 */
package app.help;

import kotlinx.coroutines.channels.Channel;
import wj.EventBus;

public final class ServiceHolder {
    public final Channel service;

    public ServiceHolder() {
        this.service = EventBus.create();
    }
}
