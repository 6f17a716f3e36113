/*
 * Singleton event asking to close the flow once no recipients remain. It holds no data, so one
 * shared instance stands for every occurrence, and all instances compare equal.
 */
package app.recipient3;

/**
 * Event to close after all recipients have been removed.
 */
public final class CloseAfterAllRecipientsRemoved extends RecipientEvent {
    public static final CloseAfterAllRecipientsRemoved INSTANCE = new CloseAfterAllRecipientsRemoved();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CloseAfterAllRecipientsRemoved)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Constant hash matches equals, under which all instances are equal.
        return -1602513174;
    }

    @Override
    public final String toString() {
        return "CloseAfterAllRecipientsRemoved";
    }
}
