/*
 * FloatStateFactory pairing an AbstractPlaceholder product identifier with an optional deeplink
 * recipient string. Both fields take part in equality, hashing and the text form.
 */
package app.navigation2;

import app.session.FloatStateFactory;
import tp.AbstractUntypedDecoder;
import app.model.AbstractPlaceholder;

public final class PopToMainAndShowProductLoadingAction extends FloatStateFactory {
    public final String deeplinkRecipientIdentifier;
    public final AbstractPlaceholder productIdentifier;

    public PopToMainAndShowProductLoadingAction(AbstractPlaceholder abstractPlaceholder, String deeplinkRecipientIdentifier) {
        this.productIdentifier = abstractPlaceholder;
        this.deeplinkRecipientIdentifier = deeplinkRecipientIdentifier;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class check comes before the cast, so an object of any other type returns false
        // instead of throwing.
        if (!(obj instanceof PopToMainAndShowProductLoadingAction)) {
            return false;
        }
        PopToMainAndShowProductLoadingAction popToMainAndShowProductLoadingAction = (PopToMainAndShowProductLoadingAction) obj;
        // Both comparisons must succeed. The product identifier is checked first, and the
        // recipient is only compared when the identifiers match.
        return AbstractUntypedDecoder.objectsEqual(this.productIdentifier, popToMainAndShowProductLoadingAction.productIdentifier) && AbstractUntypedDecoder.objectsEqual(this.deeplinkRecipientIdentifier, popToMainAndShowProductLoadingAction.deeplinkRecipientIdentifier);
    }

    @Override
    public final int hashCode() {
        // Computes productHash * 31 + recipientHash. For example, a product hash of 5 and a
        // recipient hash of 7 give 5 * 31 + 7 = 162.
        int hashCode = this.productIdentifier.hashCode() * 31;
        String recipient = this.deeplinkRecipientIdentifier;
        // Only the recipient is null-guarded, adding 0 when absent. A null productIdentifier
        // throws on the line above.
        return hashCode + (recipient == null ? 0 : recipient.hashCode());
    }

    @Override
    public final String toString() {
        return "PopToMainAndShowProductLoading(productIdentifier=" + this.productIdentifier + ", deeplinkRecipientIdentifier=" + this.deeplinkRecipientIdentifier + ")";
    }
}
