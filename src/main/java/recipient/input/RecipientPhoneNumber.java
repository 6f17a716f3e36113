/*
 * Value pair of an optional country code and a required phone number, with equality over both.
 */
package recipient.input;

import com.google.crypto.tink.shaded.protobuf.w0_2;

import util.Checks;

public final class RecipientPhoneNumber {
    public final String countryCode;
    public final String phoneNumber;

    public RecipientPhoneNumber(String str, String str2) {
        // Only phoneNumber is null-checked; countryCode may be null.
        Checks.checkNotNullParameter(str2, "phoneNumber");
        this.countryCode = str;
        this.phoneNumber = str2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecipientPhoneNumber)) {
            return false;
        }
        RecipientPhoneNumber recipientPhoneNumber = (RecipientPhoneNumber) obj;
        if (!Checks.objectsEqual(this.countryCode, recipientPhoneNumber.countryCode) || !Checks.objectsEqual(this.phoneNumber, recipientPhoneNumber.phoneNumber)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The countryCode hash, or 0 when it is null, times 31, plus the phoneNumber hash; with a
        // null country code the result is just phoneNumber.hashCode().
        return this.phoneNumber.hashCode() + ((this.countryCode == null ? 0 : this.countryCode.hashCode()) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("RecipientPhoneNumber(countryCode=");
        sb.append(this.countryCode);
        sb.append(", phoneNumber=");
        return w0_2.j(sb, this.phoneNumber, ")");
    }
}
