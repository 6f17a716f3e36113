/*
 * Holds one search hit as an object identifier paired with its position, with value equality,
 * hashing and a labelled string form.
 */
package app.model;

import tp.AbstractUntypedDecoder;

public final class AlgoliaSearchResultItem {
    public final String objectId;
    public final int position;

    public AlgoliaSearchResultItem(String objectId, int position) {
        // objectId goes through checkParameterNotNull before it is stored, because hashCode calls
        // objectId.hashCode() with no null guard.
        AbstractUntypedDecoder.checkParameterNotNull(objectId, "objectId");
        this.objectId = objectId;
        this.position = position;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AlgoliaSearchResultItem)) {
            return false;
        }
        AlgoliaSearchResultItem algoliaSearchResultItem = (AlgoliaSearchResultItem) other;
        if (!AbstractUntypedDecoder.objectsEqual(this.objectId, algoliaSearchResultItem.objectId)) {
            return false;
        }
        return this.position == algoliaSearchResultItem.position;
    }

    @Override
    public final int hashCode() {
        // The objectId hash is weighted by 31 and the position added; objectId "a" (hash 97) at
        // position 2 gives 97 * 31 + 2 = 3009.
        return Integer.hashCode(this.position) + (this.objectId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "AlgoliaSearchResultItem(objectId=" + this.objectId + ", position=" + this.position + ")";
    }
}
