/*
 * Immutable PaymentResult subtype holding four strings: a transaction reference, an HTML content
 * string and two transaction identifiers. equals compares all four in declaration order, and
 * hashCode folds them with 31 in the same order, so equal instances hash alike. toString prints
 * every field under a shortened prefix.
 */
package app.model;

import com.google.crypto.tink.shaded.protobuf.w0_2;
import tp.AbstractUntypedDecoder;
import fields.HashUtils;

public final class Confirm3dsData extends PaymentResult {
    public final String transactionReference;
    /**
     * Held as an opaque string; nothing in this class parses or renders it.
     */
    public final String tdsMethodContentHtml;
    public final String transactionId;
    /**
     * Like transactionId, this is stored without a check.
     */
    public final String txId;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Confirm3dsData)) {
            return false;
        }
        Confirm3dsData confirm3dsData = (Confirm3dsData) other;

        if (!AbstractUntypedDecoder.areEqual(this.transactionReference, confirm3dsData.transactionReference)) {
            return false;
        }

        if (!AbstractUntypedDecoder.areEqual(this.tdsMethodContentHtml, confirm3dsData.tdsMethodContentHtml)) {
            return false;
        }

        if (!AbstractUntypedDecoder.areEqual(this.transactionId, confirm3dsData.transactionId)) {
            return false;
        }

        return AbstractUntypedDecoder.areEqual(this.txId, confirm3dsData.txId);
    }

    /**
     * The fold order mirrors equals: transactionReference times 31, then tdsMethodContentHtml and
     * transactionId through combineHash with 31, and txId added last with no final multiply.
     */
    @Override
    public final int hashCode() {
        // transactionReference is dereferenced directly, and a null txId hashes as 0.
        // The constructor checks only its first two arguments.
        return (this.txId == null ? 0 : this.txId.hashCode()) + HashUtils.combineHash(this.transactionId, HashUtils.combineHash(this.tdsMethodContentHtml, this.transactionReference.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        // The printed prefix is Confirm3ds rather than the class name, so searches through logged
        // output must use that string.
        StringBuilder sb = new StringBuilder("Confirm3ds(transactionReference=");
        sb.append(this.transactionReference);
        sb.append(", tdsMethodContentHtml=");
        sb.append(this.tdsMethodContentHtml);
        sb.append(", transactionId=");
        sb.append(this.transactionId);
        sb.append(", txId=");
        return w0_2.j(sb, this.txId, ")");
    }

    /**
     * Arguments map in order to transactionReference, tdsMethodContentHtml, transactionId and
     * txId. super() runs before either check.
     */
    public Confirm3dsData(String str, String str2, String str3, String str4) {
        super();
        AbstractUntypedDecoder.checkParameterNotNull(str, "transactionReference");
        AbstractUntypedDecoder.checkParameterNotNull(str2, "tdsMethodContentHtml");
        this.transactionReference = str;
        this.tdsMethodContentHtml = str2;
        this.transactionId = str3;
        this.txId = str4;
    }
}
