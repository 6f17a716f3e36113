/*
 * Row for one recipient in the list: identifiers, two flags, a display title and optional contact
 * details. Key, id and title go through checkNotNullParameter in the constructor, while the
 * contact type, phone and email may be null. equals compares all eight fields, and hashCode folds
 * the same fields in the same order, so rows that compare equal also hash alike.
 */
package app.recipient3;

import hashing.BooleanHasher;
import com.google.crypto.tink.shaded.protobuf.w0_2;
import recipient.input.Mode;
import fields.HashUtils;
import tp.AbstractUntypedDecoder;

/**
 * Represents an individual recipient item in the recipient list.
 */
public final class RecipientItem extends ListItem {
    /**
     * Value returned by getKey to tell this row apart from other list items. It is held separately
     * from recipientId.
     */
    public final String key;
    public final String recipientId;
    public final boolean isSelected;
    public final boolean isDefault;
    public final String title;
    /**
     * Compared by reference in equals, not through areEqual like the string fields.
     */
    public final Mode contactType;
    public final String phoneNumberWithDialCode;
    public final String email;

    public RecipientItem(
            String key,
            String recipientId,
            boolean isSelected,
            boolean isDefault,
            String title,
            Mode contactType,
            String phoneNumberWithDialCode,
            String email
    ) {
        AbstractUntypedDecoder.checkNotNullParameter(key, "key");
        AbstractUntypedDecoder.checkNotNullParameter(recipientId, "recipientId");
        AbstractUntypedDecoder.checkNotNullParameter(title, "title");
        this.key = key;
        this.recipientId = recipientId;
        this.isSelected = isSelected;
        this.isDefault = isDefault;
        this.title = title;
        this.contactType = contactType;
        this.phoneNumberWithDialCode = phoneNumberWithDialCode;
        this.email = email;
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RecipientItem)) {
            return false;
        }
        RecipientItem other = (RecipientItem) o;
        if (!AbstractUntypedDecoder.areEqual(key, other.key)) {
            return false;
        }
        if (!AbstractUntypedDecoder.areEqual(recipientId, other.recipientId)) {
            return false;
        }
        if (isSelected != other.isSelected) {
            return false;
        }
        if (isDefault != other.isDefault) {
            return false;
        }
        if (!AbstractUntypedDecoder.areEqual(title, other.title)) {
            return false;
        }
        if (contactType != other.contactType) {
            return false;
        }
        if (!AbstractUntypedDecoder.areEqual(phoneNumberWithDialCode, other.phoneNumberWithDialCode)) {
            return false;
        }
        if (!AbstractUntypedDecoder.areEqual(email, other.email)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the key hash times 31. Each helper then takes the running value and the
        // multiplier 31 for the next field, following the same field order as equals.
        int result = key.hashCode() * 31;
        result = HashUtils.mixString(recipientId, result, 31);
        result = BooleanHasher.mixBoolean(isSelected, result, 31);
        result = BooleanHasher.mixBoolean(isDefault, result, 31);
        result = HashUtils.mixString(title, result, 31);
        // Null contact fields add 0. With contactType, phone and email all null, a running value r
        // becomes 31r, then 961r, and the email step adds nothing.
        result = (result + (contactType == null ? 0 : contactType.hashCode())) * 31;
        result = (result + (phoneNumberWithDialCode == null ? 0 : phoneNumberWithDialCode.hashCode())) * 31;
        return result + (email != null ? email.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The text opens with "Recipient(" rather than the class name, then lists every field in
        // declaration order.
        return w0_2.j(new StringBuilder("Recipient(key=").append(key).append(", recipientId=").append(recipientId)
                .append(", isSelected=").append(isSelected).append(", isDefault=").append(isDefault).append(", title=").append(title)
                .append(", contactType=").append(contactType).append(", phoneNumberWithDialCode=").append(phoneNumberWithDialCode).append(", email="),
                email, ")");
    }
}
