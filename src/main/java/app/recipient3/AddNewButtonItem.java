/*
 * List entry for the add-new action. Its key is a fixed string, so every instance has the same
 * key, compares equal and gives the same hash, and any two of them count as one value in the list.
 */
package app.recipient3;

import com.google.crypto.tink.shaded.protobuf.w0_2;
import tp.AbstractUntypedDecoder;

/**
 * Button item for adding a new recipient.
 */
public final class AddNewButtonItem extends ListItem {

    /**
     * Constant key returned by getKey; equals and hashCode depend on this field alone.
     */
    public final String key = "add_new_button";

    public AddNewButtonItem() {}

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AddNewButtonItem)) {
            return false;
        }
        AddNewButtonItem other = (AddNewButtonItem) o;
        if (!AbstractUntypedDecoder.areEqual(key, other.key)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return key.hashCode();
    }

    @Override
    public final String toString() {
        return w0_2.j(new StringBuilder("AddNewButton(key="), key, ")");
    }
}
