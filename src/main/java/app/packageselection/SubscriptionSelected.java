/*
 * Message wrapping one Subscription; equals and hashCode depend only on it, so messages that wrap
 * equal subscriptions compare equal.
 */
package app.packageselection;

import app.model.Subscription;

import tp.AbstractUntypedDecoder;

public final class SubscriptionSelected extends MessageBase {
    public final Subscription subscription;

    public SubscriptionSelected(Subscription subscription) {
        // Unlike BackAfterSuccess, this constructor stores its value without a non-null check.
        this.subscription = subscription;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubscriptionSelected)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.subscription, ((SubscriptionSelected) obj).subscription)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Delegates to the subscription's own hash, matching the equals check on the same field.
        return this.subscription.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "SelectedClose(subscription=" + this.subscription + ")";
    }
}
