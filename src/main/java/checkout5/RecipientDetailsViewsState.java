/*
 * Immutable value for the recipient-details views: the save-details checkbox state as a
 * CheckoutFlags value plus two visibility flags. copy derives a new state from an existing one
 * under a bit mask. equals, hashCode and toString all cover the three fields.
 */
package checkout5;

import com.google.crypto.tink.shaded.protobuf.w0_2;

import hashing.BooleanHasher;

import tp.AbstractUntypedDecoder;

import app.checkout12.CheckoutFlags;

public final class RecipientDetailsViewsState {
    /**
     * Required; the constructor rejects null.
     */
    public final CheckoutFlags saveDetailsCheckBoxState;
    public final boolean signInViewVisibility;
    public final boolean useAnotherRecipientButtonVisibility;

    public RecipientDetailsViewsState(CheckoutFlags saveDetailsCheckBoxState, boolean signInViewVisibility, boolean useAnotherRecipientButtonVisibility) {
        AbstractUntypedDecoder.checkParameterNotNull(saveDetailsCheckBoxState, "saveDetailsCheckBoxState");
        this.saveDetailsCheckBoxState = saveDetailsCheckBoxState;
        this.signInViewVisibility = signInViewVisibility;
        this.useAnotherRecipientButtonVisibility = useAnotherRecipientButtonVisibility;
    }

    /**
     * Mask bit 1 keeps the source's checkbox state, bit 2 keeps signInViewVisibility and bit 4
     * keeps useAnotherRecipientButtonVisibility. signInViewVisibility has no parameter, so with
     * bit 2 clear it becomes false. Mask 2 keeps the sign-in view as it was, while mask 0 hides it
     * and takes the other two fields from the arguments.
     */
    public static RecipientDetailsViewsState copy(RecipientDetailsViewsState recipientDetailsViewsState, CheckoutFlags saveDetailsCheckBoxState, boolean useAnotherRecipientButtonVisibility, int mask) {
        if ((mask & 1) != 0) {
            saveDetailsCheckBoxState = recipientDetailsViewsState.saveDetailsCheckBoxState;
        }
        boolean resolvedSignIn = (mask & 2) != 0 ? recipientDetailsViewsState.signInViewVisibility : false;
        boolean resolvedUseAnother = (mask & 4) != 0 ? recipientDetailsViewsState.useAnotherRecipientButtonVisibility : useAnotherRecipientButtonVisibility;
        // Makes a null source fail with NullPointerException even when no mask bit read from it.
        recipientDetailsViewsState.getClass();
        // Rechecks the resolved checkbox state, which is the argument whenever mask bit 1 is
        // clear.
        AbstractUntypedDecoder.checkParameterNotNull(saveDetailsCheckBoxState, "saveDetailsCheckBoxState");
        return new RecipientDetailsViewsState(saveDetailsCheckBoxState, resolvedSignIn, resolvedUseAnother);
    }

    @Override // java.lang.Object
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RecipientDetailsViewsState)) {
            return false;
        }
        RecipientDetailsViewsState other = (RecipientDetailsViewsState) o;
        CheckoutFlags otherSaveDetailsCheckBoxState = other.saveDetailsCheckBoxState;
        // The checkbox state is compared through AbstractUntypedDecoder.objectsEqual; the two
        // flags are compared directly.
        if (!AbstractUntypedDecoder.objectsEqual(this.saveDetailsCheckBoxState, otherSaveDetailsCheckBoxState)) {
            return false;
        }
        if (this.signInViewVisibility != other.signInViewVisibility) {
            return false;
        }
        return this.useAnotherRecipientButtonVisibility == other.useAnotherRecipientButtonVisibility;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The checkbox state's hash times 31 seeds the chain, BooleanHasher.hash folds in the
        // sign-in flag with multiplier 31, and the last flag's hash is added on top.
        int stateHash = this.saveDetailsCheckBoxState.hashCode() * 31;
        int signInHash = BooleanHasher.hash(this.signInViewVisibility, stateHash, 31);
        return Boolean.hashCode(this.useAnotherRecipientButtonVisibility) + signInHash;
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("RecipientDetailsViewsState(saveDetailsCheckBoxState=");
        sb.append(this.saveDetailsCheckBoxState);
        sb.append(", signInViewVisibility=");
        sb.append(this.signInViewVisibility);
        sb.append(", useAnotherRecipientButtonVisibility=");
        // w0_2.l receives the builder, the final flag and the closing parenthesis, and its result
        // is the returned text.
        return w0_2.l(sb, this.useAnotherRecipientButtonVisibility, ")");
    }
}
