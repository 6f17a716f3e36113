/*
 * Singleton event asking the screen to go back, carrying no data, so one shared instance serves
 * every use.
 */
package app.recipient3;

/**
 * Event to navigate back.
 */
public final class Back extends RecipientEvent {
    public static final Back INSTANCE = new Back();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Back)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fixed hash, consistent with equals treating every Back as equal.
        return 2059167816;
    }

    @Override
    public final String toString() {
        return "Back";
    }
}
