/*
 * Immutable list item that pairs a key with a list of banner entries and a fixed autoscroll
 * interval, and exposes the key through getKey. Equality compares the key, then the list, then the
 * interval. hashCode folds the same three values together with the multiplier 31, so two instances
 * with equal keys and equal lists always match.
 */
package app.priletia;

import fields.HashUtils;

import java.util.List;

import tp.AbstractUntypedDecoder;

public final class Banners implements KeyedItem {

    public final String key;

    public final List bannerItems;

    public final long autoscrollIntervalMillis;

    /**
     * Null key or bannerItems is rejected. The list reference is stored as passed, not copied, so
     * later changes to that list show through in equals, hashCode and toString.
     */
    public Banners(String key, List bannerItems) {
        AbstractUntypedDecoder.checkParameterNotNull(key, "key");
        AbstractUntypedDecoder.checkParameterNotNull(bannerItems, "bannerItems");
        this.key = key;
        this.bannerItems = bannerItems;
        // Fixed delay between automatic banner scrolls.
        this.autoscrollIntervalMillis = 3000L;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Banners)) {
            return false;
        }
        Banners other = (Banners) o;
        String otherKey = other.key;
        if (!AbstractUntypedDecoder.objectsEqual(this.key, otherKey)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(bannerItems, other.bannerItems)) {
            return false;
        }
        return autoscrollIntervalMillis == other.autoscrollIntervalMillis;
    }

    @Override
    public final String getKey() {
        return this.key;
    }

    @Override
    public final int hashCode() {
        // Starts from the key hash times 31. A helper call adds the list's contribution, and the
        // Long hash of the interval is added last.
        int result = key.hashCode() * 31;
        int withItems = com.google.crypto.tink.shaded.protobuf.w0_2.c(bannerItems, result, 31);
        return Long.hashCode(autoscrollIntervalMillis) + withItems;
    }

    @Override
    public final String toString() {
        return HashUtils.appendLongAndBuild(new StringBuilder("Banners(key=").append(key).append(", bannerItems=")
                .append(bannerItems).append(", autoscrollIntervalMillis="), autoscrollIntervalMillis, ")");
    }
}
