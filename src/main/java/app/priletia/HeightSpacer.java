/*
 * Keyed spacer with a height in dp; unlike BundlesHeightSpacer, it carries no product id.
 */
package app.priletia;

import tp.AbstractUntypedDecoder;

public final class HeightSpacer implements KeyedItem {

    public final String key;

    public final int heightDp;

    /**
     * key must be non-null; heightDp is stored unchecked.
     */
    public HeightSpacer(String key, int heightDp) {
        AbstractUntypedDecoder.checkParameterNotNull(key, "key");
        this.key = key;
        this.heightDp = heightDp;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HeightSpacer)) {
            return false;
        }
        HeightSpacer other = (HeightSpacer) o;
        String otherKey = other.key;
        if (!AbstractUntypedDecoder.objectsEqual(this.key, otherKey)) {
            return false;
        }
        return heightDp == other.heightDp;
    }

    @Override
    public final String getKey() {
        return this.key;
    }

    @Override
    public final int hashCode() {
        int result = key.hashCode() * 31;
        // Integer.hashCode(heightDp) is heightDp itself, so a key hash of 10 and a height of 8
        // give 10 * 31 + 8 = 318.
        return Integer.hashCode(heightDp) + result;
    }

    @Override
    public final String toString() {
        return "HeightSpacer(key=" + key + ", heightDp=" + heightDp + ")";
    }
}
