/*
 * Immutable pair of a menu item's name and its RecipientMenuOption, compared and hashed on both.
 */
package app.checkout7;

import app.checkout6.RecipientMenuOption;

import tp.AbstractUntypedDecoder;

public final class SelectedMenuItem {
    public final RecipientMenuOption selectedOption;
    public final String selectedItemName;

    /**
     * Both arguments must be non-null, with the name first, and hashCode relies on both being set.
     */
    public SelectedMenuItem(String name, RecipientMenuOption option) {
        AbstractUntypedDecoder.checkParameterNotNull(name, "name");
        AbstractUntypedDecoder.checkParameterNotNull(option, "option");
        this.selectedItemName = name;
        this.selectedOption = option;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SelectedMenuItem)) return false;
        SelectedMenuItem obj = (SelectedMenuItem) other;
        if (!AbstractUntypedDecoder.objectsEqual(this.selectedItemName, obj.selectedItemName)) return false;
        if (!AbstractUntypedDecoder.objectsEqual(this.selectedOption, obj.selectedOption)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The name hash is weighted by 31 and the option's hash is added, so hashes 3 and 4 give
        // 97.
        return this.selectedOption.hashCode() + (this.selectedItemName.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "SelectedMenuItem(name=" + this.selectedItemName + ", option=" + this.selectedOption + ")";
    }
}
