package app.help;

import sv.EventChannel;
import wj.EventBus;

public final class ServiceHolder {
    public final EventChannel service;

    public ServiceHolder() {
        // Each holder creates its own channel, and instances share none.
        this.service = EventBus.create();
    }
}
