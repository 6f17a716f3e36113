/*
 * Immutable search result with an id, a name, an optional image location and highlight text, and a
 * display type the constructor fixes to DisplayType.Card. equals compares all five fields,
 * hashCode chains them in declaration order, and toString prints each by name.
 */
package app.model;

import fields.HashUtils;
import tp.AbstractUntypedDecoder;

public final class SearchProduct {
    public final String id;
    public final String name;
    public final String imageLocation;
    public final String highlight;
    public final DisplayType displayType;

    /**
     * id and name are checked for null before assignment, while imageLocation and highlight may be
     * null.
     */
    public SearchProduct(String id, String name, String imageLocation, String highlight) {
        // Search results are always shown as cards.
        DisplayType displayType = DisplayType.Card;
        AbstractUntypedDecoder.checkParameterNotNull(id, "id");
        AbstractUntypedDecoder.checkParameterNotNull(name, "name");
        this.id = id;
        this.name = name;
        this.imageLocation = imageLocation;
        this.highlight = highlight;
        this.displayType = displayType;
    }

    /**
     * displayType is compared with ==. Since the constructor always sets Card, that last test
     * never tells two instances apart, so the result rests on the four string fields.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SearchProduct)) return false;
        SearchProduct searchProduct = (SearchProduct) o;
        if (!AbstractUntypedDecoder.objectsEqual(this.id, searchProduct.id)) return false;
        if (!AbstractUntypedDecoder.objectsEqual(this.name, searchProduct.name)) return false;
        if (!AbstractUntypedDecoder.objectsEqual(this.imageLocation, searchProduct.imageLocation)) return false;
        if (!AbstractUntypedDecoder.objectsEqual(this.highlight, searchProduct.highlight)) return false;
        return this.displayType == searchProduct.displayType;
    }

    /**
     * id's hash times 31 is folded with name through HashUtils.addHash. imageLocation and
     * highlight each add their hash, 0 when null, followed by a multiply by 31, and displayType's
     * hash is added last.
     */
    @Override
    public final int hashCode() {
        int i = 0;
        int l = HashUtils.addHash(this.name, this.id.hashCode() * 31, 31);
        int hashCode = (l + (this.imageLocation == null ? 0 : this.imageLocation.hashCode())) * 31;
        if (this.highlight != null) {
            i = this.highlight.hashCode();
        }
        return this.displayType.hashCode() + ((hashCode + i) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder m = new StringBuilder("SearchProduct(id=");
        m.append(this.id);
        m.append(", name=");
        m.append(this.name);
        m.append(", imageLocation=");
        m.append(this.imageLocation);
        m.append(", highlight=");
        m.append(this.highlight);
        m.append(", displayType=");
        m.append(this.displayType);
        m.append(")");
        return m.toString();
    }
}
