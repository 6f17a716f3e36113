/*
 * Stateless singleton event: any BackWithSuccessEvent equals any other and hashCode is a fixed
 * constant. toString reads "BackWithSuccessResult", which differs from the class name.
 */
package feature.editpayform;

public final class BackWithSuccessEvent extends EditPayFormEvent {
    public static final BackWithSuccessEvent INSTANCE = new BackWithSuccessEvent();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BackWithSuccessEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1715820646;
    }

    @Override
    public final String toString() {
        return "BackWithSuccessResult";
    }
}
