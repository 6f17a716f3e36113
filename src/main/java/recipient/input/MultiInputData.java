/*
 * Input for a recipient whose details come as a map of per-product values rather than single
 * fields. It is one of the two InputData variants, with value equality over its four fields.
 */
package recipient.input;

import java.util.LinkedHashMap;
import java.util.Map;

import fields.HashUtils;
import hashing.BooleanHasher;
import util.Checks;

public final class MultiInputData implements InputData {
    public final String productId;
    public final boolean isDefault;
    public final String alias;
    public final Map productRecipientData;

    /**
     * Only productId is null-checked. isDefault is always false for this type, so it never tells
     * two instances apart. The map is stored as passed, not copied, so later changes to it alter
     * equals, hashCode and toString.
     */
    public MultiInputData(String str, String str2, LinkedHashMap linkedHashMap) {
        Checks.checkNotNullParameter(str, "productId");
        this.productId = str;
        this.isDefault = false;
        this.alias = str2;
        this.productRecipientData = linkedHashMap;
    }

    @Override // recipient.input.InputData
    public final String getAlias() {
        return this.alias;
    }

    @Override // recipient.input.InputData
    public final String getProductId() {
        return this.productId;
    }

    @Override // recipient.input.InputData
    public final boolean isDefault() {
        return this.isDefault;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MultiInputData)) {
            return false;
        }
        MultiInputData multiInputData = (MultiInputData) obj;
        if (!Checks.objectsEqual(this.productId, multiInputData.productId) || this.isDefault != multiInputData.isDefault || !Checks.objectsEqual(this.alias, multiInputData.alias) || !Checks.objectsEqual(this.productRecipientData, multiInputData.productRecipientData)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds productId, isDefault and alias in order with multiplier 31, then adds the map's
        // hash last.
        return this.productRecipientData.hashCode() + HashUtils.hashString(this.alias, BooleanHasher.hashBoolean(this.isDefault, this.productId.hashCode() * 31, 31), 31);
    }

    public final String toString() {
        return "MultiInputData(productId=" + this.productId + ", isDefault=" + this.isDefault + ", alias=" + this.alias + ", productRecipientData=" + this.productRecipientData + ")";
    }
}
