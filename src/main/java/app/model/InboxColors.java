/*
 * Immutable set of six color strings for an inbox screen: tab background, selected and unselected
 * states, top navigation background and font, and the empty-inbox text. None is required, and
 * equals, hashCode and toString each walk the six fields in the same order.
 */
package app.model;

import static tp.AbstractUntypedDecoder.objectsEqual;

public final class InboxColors {
    public final String tabBackgroundColor;
    public final String selectedColor;
    public final String unselectedColor;
    public final String topNavBackgroundColor;
    public final String topNavFontColor;
    public final String noMessageTextColor;

    /**
     * Colors are stored unchecked and unparsed; any of them may be null, which the hash maps to 0.
     */
    public InboxColors(String tabBackgroundColor, String selectedColor, String unselectedColor, String topNavBackgroundColor, String topNavFontColor, String noMessageTextColor) {
        super();  
        this.tabBackgroundColor = tabBackgroundColor;
        this.selectedColor = selectedColor;
        this.unselectedColor = unselectedColor;
        this.topNavBackgroundColor = topNavBackgroundColor;
        this.topNavFontColor = topNavFontColor;
        this.noMessageTextColor = noMessageTextColor;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof InboxColors)) return false;
        InboxColors colors = (InboxColors) other;
        // Fields are compared in declaration order and the first mismatch returns false.
        if (!objectsEqual(this.tabBackgroundColor, colors.tabBackgroundColor)) return false;
        if (!objectsEqual(this.selectedColor, colors.selectedColor)) return false;
        if (!objectsEqual(this.unselectedColor, colors.unselectedColor)) return false;
        if (!objectsEqual(this.topNavBackgroundColor, colors.topNavBackgroundColor)) return false;
        if (!objectsEqual(this.topNavFontColor, colors.topNavFontColor)) return false;
        if (!objectsEqual(this.noMessageTextColor, colors.noMessageTextColor)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Hash starts from the tab background hash and folds in the other five as 31 * result +
        // hash, null giving 0; with all six null the result is 0, and changing only the last field
        // shifts the hash by the change in that field's hash alone.
        int result = this.tabBackgroundColor == null ? 0 : this.tabBackgroundColor.hashCode();
        result = 31 * result + (this.selectedColor == null ? 0 : this.selectedColor.hashCode());
        result = 31 * result + (this.unselectedColor == null ? 0 : this.unselectedColor.hashCode());
        result = 31 * result + (this.topNavBackgroundColor == null ? 0 : this.topNavBackgroundColor.hashCode());
        result = 31 * result + (this.topNavFontColor == null ? 0 : this.topNavFontColor.hashCode());
        result = 31 * result + (this.noMessageTextColor == null ? 0 : this.noMessageTextColor.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "CleverTapAppInboxColors(tabBackgroundColor=" + this.tabBackgroundColor + ", selectedColor=" + this.selectedColor + ", unselectedColor=" + this.unselectedColor + ", topNavBackgroundColor=" + this.topNavBackgroundColor + ", topNavFontColor=" + this.topNavFontColor + ", noMessageTextColor=" + this.noMessageTextColor + ")";
    }
}
