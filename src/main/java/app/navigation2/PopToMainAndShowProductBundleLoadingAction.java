/*
 * FloatStateFactory holding a product bundle identifier and an optional deeplink recipient string.
 * Equality, hashing and text all use both fields, bundle first.
 */
package app.navigation2;

import app.session.FloatStateFactory;
import tp.AbstractUntypedDecoder;
import app.model.ProductIdentifier;

public final class PopToMainAndShowProductBundleLoadingAction extends FloatStateFactory {
    public final String deeplinkRecipientIdentifier;
    public final ProductIdentifier productBundleIdentifier;

    /**
     * The recipient may be null, and hashCode below tolerates that. The bundle identifier has no
     * such guard.
     */
    public PopToMainAndShowProductBundleLoadingAction(ProductIdentifier productIdentifier, String deeplinkRecipientIdentifier) {
        this.productBundleIdentifier = productIdentifier;
        this.deeplinkRecipientIdentifier = deeplinkRecipientIdentifier;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PopToMainAndShowProductBundleLoadingAction)) {
            return false;
        }
        PopToMainAndShowProductBundleLoadingAction popToMainAndShowProductBundleLoadingAction = (PopToMainAndShowProductBundleLoadingAction) obj;
        // Equal only when the other object is the same class and objectsEqual accepts both the
        // bundle identifiers and the recipients.
        return AbstractUntypedDecoder.objectsEqual(this.productBundleIdentifier, popToMainAndShowProductBundleLoadingAction.productBundleIdentifier) && AbstractUntypedDecoder.objectsEqual(this.deeplinkRecipientIdentifier, popToMainAndShowProductBundleLoadingAction.deeplinkRecipientIdentifier);
    }

    @Override
    public final int hashCode() {
        // Uses the 31-multiplier scheme bundleHash * 31 + recipientHash. For a bundle hash of 2
        // and a null recipient the result is 62, and a recipient hash of 5 would make it 67.
        int hashCode = this.productBundleIdentifier.hashCode() * 31;
        String recipient = this.deeplinkRecipientIdentifier;
        // A null recipient contributes 0, so a null recipient and one whose hash happens to be 0
        // give the same result.
        return hashCode + (recipient == null ? 0 : recipient.hashCode());
    }

    @Override
    public final String toString() {
        return "PopToMainAndShowProductBundleLoading(productBundleIdentifier=" + this.productBundleIdentifier + ", deeplinkRecipientIdentifier=" + this.deeplinkRecipientIdentifier + ")";
    }
}
