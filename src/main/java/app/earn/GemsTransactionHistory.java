/*
 * Stateless GemsDestination used through its single INSTANCE. Any GemsTransactionHistory object
 * equals any other, and hashCode returns a fixed constant that matches this rule.
 */
package app.earn;

public final class GemsTransactionHistory extends GemsDestination {

    public static final GemsTransactionHistory INSTANCE = new GemsTransactionHistory();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof GemsTransactionHistory) && true;
    }

    @Override
    public final int hashCode() {
        return 1629748684;
    }

    @Override
    public final String toString() {
        return "GemsTransactionHistory";
    }
}
