/*
 * Holds a recipient identifier and a product id, both required, plus an optional quantity, email
 * and phone, with value equality and hashing over all five fields.
 */
package app.model;

import com.google.crypto.tink.shaded.protobuf.w0_2;

import fields.HashUtils;
import tp.AbstractUntypedDecoder;

public final class UserValidationData {
    public final String email;
    public final String phone;
    public final Integer quantity;
    public final String recipientIdentifier;
    public final String productId;

    /**
     * Parameter order differs from field declaration order: recipientIdentifier and productId come
     * first, and email and phone come last.
     */
    public UserValidationData(String recipientIdentifier, String productId, Integer quantity, String email, String phone) {
        // Only the two ids are passed to checkParameterNotNull; quantity, email and phone are
        // stored as given and may be null.
        AbstractUntypedDecoder.checkParameterNotNull(recipientIdentifier, "recipientIdentifier");
        AbstractUntypedDecoder.checkParameterNotNull(productId, "productId");
        this.recipientIdentifier = recipientIdentifier;
        this.productId = productId;
        this.quantity = quantity;
        this.email = email;
        this.phone = phone;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserValidationData)) {
            return false;
        }
        UserValidationData userValidationData = (UserValidationData) obj;
        // Comparison follows constructor order, ids first, and stops at the first unequal field.
        if (!AbstractUntypedDecoder.objectsEqual(this.recipientIdentifier, userValidationData.recipientIdentifier)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.productId, userValidationData.productId)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.quantity, userValidationData.quantity)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.email, userValidationData.email)) {
            return false;
        }
        return AbstractUntypedDecoder.objectsEqual(this.phone, userValidationData.phone);
    }

    @Override
    public final int hashCode() {
        // recipientIdentifier is dereferenced directly and productId goes through
        // HashUtils.combineHash, so both rely on the constructor checks above.
        int combined = HashUtils.combineHash(this.productId, this.recipientIdentifier.hashCode() * 31, 31);
        Integer quantity = this.quantity;
        int i = 0;
        // Optional fields add 0 when null; with quantity, email and phone all null, the result is
        // the combined id hash times 31^2.
        int hashCode = (combined + (quantity == null ? 0 : quantity.hashCode())) * 31;
        String email = this.email;
        int hashCode2 = (hashCode + (email == null ? 0 : email.hashCode())) * 31;
        String phone = this.phone;
        if (phone != null) {
            i = phone.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("UserValidationData(recipientIdentifier=");
        // Prints the fields in constructor order rather than declaration order, matching equals.
        sb.append(this.recipientIdentifier);
        sb.append(", productId=");
        sb.append(this.productId);
        sb.append(", quantity=");
        sb.append(this.quantity);
        sb.append(", email=");
        sb.append(this.email);
        sb.append(", phone=");
        return w0_2.j(sb, this.phone, ")");
    }
}
