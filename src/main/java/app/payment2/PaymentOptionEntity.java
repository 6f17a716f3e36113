/*
 * Holds one payment option: a numeric id plus name, code and status strings, with equality,
 * hashing and text over all four. PaymentOptionEntitySerializer decodes through the mask
 * constructor, which requires bits 0 to 3, and other code uses the plain constructor.
 */
package app.payment2;

import kotlinx.serialization.Serializable;

import com.google.crypto.tink.shaded.protobuf.w0_2;

@Serializable
public final class PaymentOptionEntity {

    public static final PaymentOptionEntityCompanion Companion = new PaymentOptionEntityCompanion();

    public final long id;
    public final String name;
    public final String code;
    public final String status;

    /**
     * Mask 15 requires id, name, code and status. For example, seen = 7 lacks bit 3 (status), so 7
     * & 15 = 7 and the missing-field call runs.
     */
    public PaymentOptionEntity(int seen, long id, String name, String code, String status) {
        super();
        if (15 != (seen & 15)) {
            nu.f0_2.throwMissingFieldException(seen, 15, PaymentOptionEntitySerializer.descriptor);
            // the call above always throws
            throw null;
        } else {
            this.id = id;
            this.name = name;
            this.code = code;
            this.status = status;
        }
    }

    /**
     * Compares id, a long, by value first, then the three strings in declaration order.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PaymentOptionEntity)) {
            return false;
        } else {
            PaymentOptionEntity entity = (PaymentOptionEntity) other;
            if (this.id != entity.id) {
                return false;
            } else if (!tp.d_2.areEqual(this.name, entity.name)) {
                return false;
            } else if (!tp.d_2.areEqual(this.code, entity.code)) {
                return false;
            } else {
                return tp.d_2.areEqual(this.status, entity.status);
            }
        }
    }

    /**
     * Folds id, name and code with multiplier 31, then adds status's hash directly.
     */
    public int hashCode() {
        return this.status.hashCode() + (fields.HashUtils.combine(code, fields.HashUtils.combine(name, Long.hashCode(id) * 31, 31), 31));
    }

    /**
     * Builds the text up to ", status=", then passes the builder, status and the closing
     * parenthesis to one call that finishes the string.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder("PaymentOptionEntity(id=").append(id).append(", name=").append(name).append(", code=").append(code).append(", status=");
        return w0_2.j(builder, status, ")");
    }

    public PaymentOptionEntity(long id, String name, String code, String status) {
        this.id = id;
        this.name = name;
        this.code = code;
        this.status = status;
    }
}
