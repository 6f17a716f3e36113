/*
 * Immutable pairing of a step validation state with a promo code item state of type e_2. Both are
 * required non-null, and equality, hashing and the string form cover the two.
 */
package app.checkout6;

import app.ui.host.ValidationState;
import tp.AbstractUntypedDecoder;
import com.bumptech.glide.e_2;

public final class PromoCodeItemData {
    public final e_2 promoCodeItemState;
    public final ValidationState stepValidationState;

    public PromoCodeItemData(ValidationState validationState, e_2 promoCodeItemState) {
        AbstractUntypedDecoder.checkParameterNotNull(validationState, "stepValidationState");
        AbstractUntypedDecoder.checkParameterNotNull(promoCodeItemState, "promoCodeItemState");
        this.stepValidationState = validationState;
        this.promoCodeItemState = promoCodeItemState;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PromoCodeItemData)) {
            return false;
        }
        PromoCodeItemData promoCodeItemData = (PromoCodeItemData) obj;
        // The validation state is compared by reference, while the item state goes through
        // objectsEqual.
        if (this.stepValidationState != promoCodeItemData.stepValidationState || !AbstractUntypedDecoder.objectsEqual(this.promoCodeItemState, promoCodeItemData.promoCodeItemState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The constructor requires both fields, so neither hashCode call needs a null check. The
        // result is 31·validation hash + item-state hash.
        return this.promoCodeItemState.hashCode() + (this.stepValidationState.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("PromoCodeItemData(stepValidationState=");
        stringBuilder.append(this.stepValidationState);
        stringBuilder.append(", promoCodeItemState=");
        stringBuilder.append(this.promoCodeItemState);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
