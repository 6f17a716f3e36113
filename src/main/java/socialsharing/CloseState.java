/*
 * Stateless Close event of PaginationEventBase, kept as one instance that
 * SocialSharingViewModel.load and CloseEventCollector send; all instances are equal, share a fixed
 * hash and print Close.
 */
package socialsharing;

public final class CloseState extends PaginationEventBase {
    public static final CloseState instance = new CloseState();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof CloseState) && true;
    }

    @Override
    public final int hashCode() {
        return 756333932;
    }

    @Override
    public final String toString() {
        return "Close";
    }
}
