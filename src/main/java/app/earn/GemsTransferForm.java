/*
 * Stateless GemsDestination reached through INSTANCE. equals accepts any GemsTransferForm, so
 * every instance compares equal, and hashCode is a constant to match.
 */
package app.earn;

public final class GemsTransferForm extends GemsDestination {

    public static final GemsTransferForm INSTANCE = new GemsTransferForm();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof GemsTransferForm) && true;
    }

    @Override
    public final int hashCode() {
        return 337257925;
    }

    @Override
    public final String toString() {
        return "GemsTransferForm";
    }
}
