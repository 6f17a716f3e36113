/*
 * Records a product picked from autocomplete under the fixed name "Product Select from
 * Autocomplete", holding the chosen AlgoliaSearchResultItem with its query id and user token.
 * queryId and userToken go through checkParameterNotNull, while item is stored unchecked.
 * Equality, hashing and text cover all three.
 */
package app.analytics.event;

import com.google.crypto.tink.shaded.protobuf.ToStringHelper;
import app.model.AlgoliaSearchResultItem;
import fields.HashUtils;
import tp.AbstractUntypedDecoder;

public final class SelectedFromAutoCompleteEvent extends NamedEvent {
    public final AlgoliaSearchResultItem item;
    public final String queryId;
    public final String userToken;

    /**
     * Unlike SearchItemConversionEvent, the arguments follow field order: item, queryId,
     * userToken.
     */
    public SelectedFromAutoCompleteEvent(AlgoliaSearchResultItem item, String queryId, String userToken) {
        super("Product Select from Autocomplete");
        AbstractUntypedDecoder.checkParameterNotNull(queryId, "queryId");
        AbstractUntypedDecoder.checkParameterNotNull(userToken, "userToken");
        this.item = item;
        this.queryId = queryId;
        this.userToken = userToken;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectedFromAutoCompleteEvent)) {
            return false;
        }
        SelectedFromAutoCompleteEvent selectedFromAutoCompleteEvent = (SelectedFromAutoCompleteEvent) obj;
        if (!AbstractUntypedDecoder.objectsEqual(this.item, selectedFromAutoCompleteEvent.item)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.queryId, selectedFromAutoCompleteEvent.queryId)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.userToken, selectedFromAutoCompleteEvent.userToken)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // item is null-checked and contributes 0 when absent. Its hash times 31 is mixed with
        // queryId by HashUtils.combineHash, and then the userToken hash is added, which needs a
        // non-null token. For example, a null item starts the fold at 0 * 31 = 0.
        return this.userToken.hashCode() + HashUtils.combineHash(this.queryId, (this.item == null ? 0 : this.item.hashCode()) * 31, 31);
    }

    @Override
    public final String toString() {
        return ToStringHelper.finish(new StringBuilder("SelectedFromAutoComplete(item=")
                .append(this.item).append(", queryId=").append(this.queryId).append(", userToken="), this.userToken, ")");
    }
}
