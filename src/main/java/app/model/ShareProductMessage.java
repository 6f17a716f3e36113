/*
 * Pairs a product name with a social URL as immutable value data, compared and hashed over both
 * fields.
 */
package app.model;

import com.google.crypto.tink.shaded.protobuf.w0_2;

import tp.AbstractUntypedDecoder;

public final class ShareProductMessage {
    public final String productName;
    public final String socialUrl;

    /**
     * Neither argument is checked; both are stored exactly as given.
     */
    public ShareProductMessage(String productName, String socialUrl) {
        this.productName = productName;
        this.socialUrl = socialUrl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShareProductMessage)) {
            return false;
        }
        ShareProductMessage shareProductMessage = (ShareProductMessage) obj;
        if (!AbstractUntypedDecoder.objectsEqual(this.productName, shareProductMessage.productName)) {
            return false;
        }
        return AbstractUntypedDecoder.objectsEqual(this.socialUrl, shareProductMessage.socialUrl);
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced without a null test. For example, productName "a" and
        // socialUrl "b" give 98 + 97 * 31 = 3105.
        return this.socialUrl.hashCode() + (this.productName.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ShareProductMessage(productName=");
        sb.append(this.productName);
        sb.append(", socialUrl=");
        return w0_2.j(sb, this.socialUrl, ")");
    }
}
