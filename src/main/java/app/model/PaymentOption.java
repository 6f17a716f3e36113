/*
 * Describes one selectable payment option by numeric id, name, code and status. All of these are
 * required except the primitive id, and equality holds over the four fields.
 */
package app.model;

import com.google.crypto.tink.shaded.protobuf.w0_2;
import fields.HashUtils;
import tp.AbstractUntypedDecoder;

public final class PaymentOption {
    public final String code;
    public final long id;
    public final String name;
    public final String status;

    public PaymentOption(long id, String name, String code, String status) {
        AbstractUntypedDecoder.checkParameterNotNull(name, "name");
        AbstractUntypedDecoder.checkParameterNotNull(code, "code");
        AbstractUntypedDecoder.checkParameterNotNull(status, "status");
        this.id = id;
        this.name = name;
        this.code = code;
        this.status = status;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentOption)) {
            return false;
        }
        PaymentOption paymentOption = (PaymentOption) obj;
        // id is compared as a primitive long first, and the three Strings follow in constructor
        // order.
        if (!(this.id == paymentOption.id) || !AbstractUntypedDecoder.objectsEqual(this.name, paymentOption.name) || !AbstractUntypedDecoder.objectsEqual(this.code, paymentOption.code) || !AbstractUntypedDecoder.objectsEqual(this.status, paymentOption.status)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Seeded with Long.hashCode(id) * 31, so id 5 starts at 155. Name and code are folded in
        // through HashUtils.hashString, passing 31, and the status hash is added last without a
        // further multiply.
        return this.status.hashCode() + HashUtils.hashString(this.code, HashUtils.hashString(this.name, Long.hashCode(this.id) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PaymentOption(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", code=");
        sb.append(this.code);
        sb.append(", status=");
        return w0_2.j(sb, this.status, ")");
    }
}
