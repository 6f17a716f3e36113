/*
 * Recipient-list state holding the rows to render. The rows may mix recipient rows, the add-new
 * button and the limit-reached entry, since all extend ListItem.
 */
package app.recipient3;

import java.util.List;
import tp.AbstractUntypedDecoder;

/**
 * Loaded state containing the list of items to be displayed.
 *
 * @param items the list items to display
 */
public final class Loaded extends RecipientsState {
    /**
     * Stored as given with no copy. Later changes to the passed list show through here and change
     * the results of equals and hashCode.
     */
    public final List<ListItem> items;

    public Loaded(List<ListItem> items) {
        AbstractUntypedDecoder.checkNotNullParameter(items, "items");
        this.items = items;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Loaded)) {
            return false;
        }
        Loaded other = (Loaded) o;
        if (!AbstractUntypedDecoder.areEqual(items, other.items)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Under the java.util.List contract the hash depends on each item's hash in order, so
        // states holding equal items in the same order hash alike.
        return items.hashCode();
    }

    @Override
    public final String toString() {
        return "Loaded(items=" + items + ")";
    }
}
