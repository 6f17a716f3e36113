/*
 * Creates its Channel through EventBus.create at construction and keeps it in service.
 */
package app.help;

import kotlinx.coroutines.channels.Channel;
import wj.EventBus;

public final class ServiceHolderAlt {
    public final Channel service;

    public ServiceHolderAlt() {
        this.service = EventBus.create();
    }
}
