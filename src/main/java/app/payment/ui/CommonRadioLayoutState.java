/*
 * Immutable state of a radio group: the list of items plus the index of the selected one, compared
 * by value. The constructor rejects only a null items list. itemSelectedIndex is stored unchecked,
 * so it may lie outside the list, and any reader indexing items with it must bound it first.
 */
package app.payment.ui;

import java.util.List;
import tp.AbstractUntypedDecoder;

public final class CommonRadioLayoutState {
    public final int itemSelectedIndex;
    public final List items;

    public CommonRadioLayoutState(int itemSelectedIndex, List items) {
        AbstractUntypedDecoder.checkParameterNotNull(items, "items");
        this.itemSelectedIndex = itemSelectedIndex;
        this.items = items;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommonRadioLayoutState)) {
            return false;
        }
        CommonRadioLayoutState commonRadioLayoutState = (CommonRadioLayoutState) obj;
        if (this.itemSelectedIndex != commonRadioLayoutState.itemSelectedIndex) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.items, commonRadioLayoutState.items)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both fields feed the hash, so equal states hash alike; for example, index 2 adds 2 × 31
        // = 62 to the list's hash.
        return this.items.hashCode() + (Integer.hashCode(this.itemSelectedIndex) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CommonRadioLayoutState(itemSelectedIndex=");
        sb.append(this.itemSelectedIndex);
        sb.append(", items=");
        sb.append(this.items);
        sb.append(')');
        return sb.toString();
    }
}
