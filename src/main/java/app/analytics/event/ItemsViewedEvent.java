/*
 * Records viewed object ids and an optional user token under the fixed event name "Items Viewed".
 * objectIds goes through checkParameterNotNull and userToken does not. Equality covers both fields
 * but not the inherited eventName.
 */
package app.analytics.event;

import java.util.List;
import tp.AbstractUntypedDecoder;

public final class ItemsViewedEvent extends NamedEvent {
    public final List objectIds;
    public final String userToken;

    public ItemsViewedEvent(List objectIds, String userToken) {
        super("Items Viewed");
        // The check runs before any field is assigned.
        AbstractUntypedDecoder.checkParameterNotNull(objectIds, "objectIds");
        this.objectIds = objectIds;
        this.userToken = userToken;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ItemsViewedEvent)) {
            return false;
        }
        ItemsViewedEvent itemsViewedEvent = (ItemsViewedEvent) obj;
        if (!AbstractUntypedDecoder.objectsEqual(this.objectIds, itemsViewedEvent.objectIds)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.userToken, itemsViewedEvent.userToken)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes the objectIds hash times 31 plus the token hash, with a null token adding 0.
        // For example, ids hashing to 2 and no token give 62. objectIds is dereferenced, so it
        // must be non-null.
        return (this.userToken == null ? 0 : this.userToken.hashCode()) + (this.objectIds.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ItemsViewed(objectIds=" + this.objectIds + ", userToken=" + this.userToken + ")";
    }
}
