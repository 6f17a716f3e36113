package app.model;

import events.EventBus;

public final class CdpMethod extends EventBus {
    public static final CdpMethod INSTANCE = new CdpMethod();
    /** A payment method the app does not know (app.checkout.toPaymentMethods); its channels are not offered. */
    public static final EventBus Unsupported = new EventBus() { public String toString() { return "Unsupported"; } };

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        return obj instanceof CdpMethod;
    }

    @Override
    public final int hashCode() {
        // Every CdpMethod equals every other, so one fixed hash keeps the equals and hashCode
        // contract.
        return -435575965;
    }

    @Override
    public final String toString() {
        return "Cdp";
    }
}
