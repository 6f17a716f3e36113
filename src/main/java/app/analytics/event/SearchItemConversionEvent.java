/*
 * Records a conversion of search results under the fixed event name "Add to cart", holding object
 * ids, a user token and a query id. All three go through checkParameterNotNull before assignment.
 * equals, hashCode and toString use all three and leave the inherited eventName out.
 */
package app.analytics.event;

import java.util.List;
import com.google.crypto.tink.shaded.protobuf.ToStringHelper;
import fields.HashUtils;
import tp.AbstractUntypedDecoder;

public final class SearchItemConversionEvent extends NamedEvent {
    public final List objectIds;
    public final String queryId;
    public final String userToken;

    /**
     * Parameters arrive as userToken, queryId, objectIds, which differs from the field order used
     * by equals and toString; the two string arguments share a type, so swapping them still
     * compiles.
     */
    public SearchItemConversionEvent(String userToken, String queryId, List objectIds) {
        super("Add to cart");
        AbstractUntypedDecoder.checkParameterNotNull(objectIds, "objectIds");
        AbstractUntypedDecoder.checkParameterNotNull(userToken, "userToken");
        AbstractUntypedDecoder.checkParameterNotNull(queryId, "queryId");
        this.objectIds = objectIds;
        this.userToken = userToken;
        this.queryId = queryId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchItemConversionEvent)) {
            return false;
        }
        SearchItemConversionEvent searchItemConversionEvent = (SearchItemConversionEvent) obj;
        if (!AbstractUntypedDecoder.objectsEqual(this.objectIds, searchItemConversionEvent.objectIds)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.userToken, searchItemConversionEvent.userToken)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.queryId, searchItemConversionEvent.queryId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the objectIds hash times 31, mixes in userToken through
        // HashUtils.combineHash, then adds the queryId hash. queryId and objectIds are
        // dereferenced, so they must be non-null; the constructor passes both through
        // checkParameterNotNull.
        return this.queryId.hashCode() + HashUtils.combineHash(this.userToken, this.objectIds.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return ToStringHelper.finish(new StringBuilder("SearchItemConversion(objectIds=")
                .append(this.objectIds).append(", userToken=").append(this.userToken).append(", queryId="), this.queryId, ")");
    }
}
