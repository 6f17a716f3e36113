package app.help;

import sv.EventChannel;
import wj.EventBus;

/**
 * Each holder creates its own channel, and instances share none.
 */
public final class ServiceHolderAlt {
    public final EventChannel service;

    public ServiceHolderAlt() {
        this.service = EventBus.create();
    }
}
