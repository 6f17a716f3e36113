/*
 * Event carrying the chosen product and an optional recipient for the Blue Label electricity
 * add-or-edit path. Two events are equal when both fields are equal under areEqual, so they can be
 * compared by value.
 */
package app.recipient3;

import app.recipient.product.RecipientProductInfo;
import recipient.input.Recipient;
import tp.AbstractUntypedDecoder;

/**
 * Event to add or edit a recipient in the Blue Label electricity flow.
 *
 * @param recipientProductInfo the product details of the selected product
 */
public final class BlueLabelElectricityAddOrEditRecipient extends RecipientEvent {

    public final RecipientProductInfo recipientProductInfo;
    /**
     * Recipient to edit. The constructor does not pass it to checkNotNullParameter, and equals,
     * hashCode and toString all handle it being null.
     */
    public final Recipient recipient;

    public BlueLabelElectricityAddOrEditRecipient(
            RecipientProductInfo recipientProductInfo,
            Recipient recipient
    ) {
        AbstractUntypedDecoder.checkNotNullParameter(recipientProductInfo, "recipientProductInfo");
        this.recipientProductInfo = recipientProductInfo;
        this.recipient = recipient;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BlueLabelElectricityAddOrEditRecipient)) {
            return false;
        }
        BlueLabelElectricityAddOrEditRecipient other = (BlueLabelElectricityAddOrEditRecipient) o;
        if (!AbstractUntypedDecoder.areEqual(recipientProductInfo, other.recipientProductInfo)) {
            return false;
        }
        if (!AbstractUntypedDecoder.areEqual(recipient, other.recipient)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Product hash times 31, plus the recipient hash or plus 0 when recipient is null. A
        // product hash of 2 with no recipient gives 2 * 31 + 0 = 62. This relies on
        // recipientProductInfo being non-null, since it is dereferenced without a guard.
        int result = recipientProductInfo.hashCode() * 31;
        return result + (recipient == null ? 0 : recipient.hashCode());
    }

    @Override
    public final String toString() {
        return "BlueLabelElectricityAddOrEditRecipient(recipientProductInfo=" + recipientProductInfo + ", recipient=" + recipient + ")";
    }
}
