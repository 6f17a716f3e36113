/*
 * Stateless singleton GeneralInfoMessage for the fixed text. Every HardcodedMessage equals every
 * other, and they all share one constant hash.
 */
package app.wallet.ui;

public final class HardcodedMessage extends GeneralInfoMessage {
    public static final HardcodedMessage INSTANCE = new HardcodedMessage();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof HardcodedMessage;
    }

    public final int hashCode() {
        return 213336417;
    }

    public final String toString() {
        return "HardcodedMessage";
    }
}
