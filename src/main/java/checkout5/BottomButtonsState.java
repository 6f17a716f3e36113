/*
 * Immutable value holding the bottom button bar's enabled flag, three visibility flags and the
 * action type of the cart-dependent button. The constructor rejects a null action type.
 * copy$default builds a new state from an existing one plus a bit mask that says which fields to
 * keep. equals, hashCode and toString cover all five fields, so two states with the same values
 * compare and hash alike.
 */
package checkout5;

import app.checkout12.ButtonAction;

import hashing.BooleanHasher;

import tp.AbstractUntypedDecoder;

public final class BottomButtonsState {
    public final boolean buttonsEnabled;
    public final boolean addToCartButtonVisible;
    public final boolean claimButtonVisible;
    public final boolean cartDependentButtonVisible;
    /**
     * Must not be null; the constructor and copy$default both check it.
     */
    public final ButtonAction cartDependentButtonType;

    public BottomButtonsState(boolean buttonsEnabled, boolean addToCartButtonVisible, boolean claimButtonVisible, boolean cartDependentButtonVisible, ButtonAction cartDependentButtonType) {
        AbstractUntypedDecoder.checkParameterNotNull(cartDependentButtonType, "cartDependentButtonType");
        this.buttonsEnabled = buttonsEnabled;
        this.addToCartButtonVisible = addToCartButtonVisible;
        this.claimButtonVisible = claimButtonVisible;
        this.cartDependentButtonVisible = cartDependentButtonVisible;
        this.cartDependentButtonType = cartDependentButtonType;
    }

    /**
     * Each set mask bit keeps the source's field instead of the argument: 1 buttonsEnabled, 2
     * addToCartButtonVisible, 4 claimButtonVisible, 8 cartDependentButtonVisible, 16
     * cartDependentButtonType. For example, mask 30 with buttonsEnabled false gives a copy that
     * differs only in being disabled. Mask 0 takes every value from the arguments.
     */
    public static BottomButtonsState copy$default(BottomButtonsState bottomButtonsState, boolean buttonsEnabled, boolean addToCartButtonVisible, boolean claimButtonVisible, boolean cartDependentButtonVisible, ButtonAction cartDependentButtonType, int mask) {
        if ((mask & 1) != 0) {
            buttonsEnabled = bottomButtonsState.buttonsEnabled;
        }
        boolean resolvedAddToCart = (mask & 2) != 0 ? bottomButtonsState.addToCartButtonVisible : addToCartButtonVisible;
        boolean resolvedClaim = (mask & 4) != 0 ? bottomButtonsState.claimButtonVisible : claimButtonVisible;
        boolean resolvedCartDependent = (mask & 8) != 0 ? bottomButtonsState.cartDependentButtonVisible : cartDependentButtonVisible;
        ButtonAction resolvedType = (mask & 16) != 0 ? bottomButtonsState.cartDependentButtonType : cartDependentButtonType;
        // Dereferences the source so that a null source fails with NullPointerException, even when
        // mask 0 read none of its fields.
        bottomButtonsState.getClass();
        // Checks the resolved type, which is the argument whenever bit 16 is clear, so a null
        // argument with that bit clear is rejected here.
        AbstractUntypedDecoder.checkParameterNotNull(resolvedType, "cartDependentButtonType");
        return new BottomButtonsState(buttonsEnabled, resolvedAddToCart, resolvedClaim, resolvedCartDependent, resolvedType);
    }

    @Override // java.lang.Object
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BottomButtonsState)) {
            return false;
        }
        BottomButtonsState other = (BottomButtonsState) o;
        boolean otherButtonsEnabled = other.buttonsEnabled;
        if (this.buttonsEnabled != otherButtonsEnabled) {
            return false;
        }
        if (this.addToCartButtonVisible != other.addToCartButtonVisible) {
            return false;
        }
        if (this.claimButtonVisible != other.claimButtonVisible) {
            return false;
        }
        if (this.cartDependentButtonVisible != other.cartDependentButtonVisible) {
            return false;
        }
        // Runs only after all four flags match, and compares the action type by reference.
        return this.cartDependentButtonType == other.cartDependentButtonType;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Hash chains the fields with multiplier 31: the running value goes into
        // BooleanHasher.hash together with the next flag, and the action type's hash is added last
        // without another multiply.
        int buttonsHash = Boolean.hashCode(this.buttonsEnabled) * 31;
        int addToCartHash = BooleanHasher.hash(this.addToCartButtonVisible, buttonsHash, 31);
        int claimHash = BooleanHasher.hash(this.claimButtonVisible, addToCartHash, 31);
        int cartDependentHash = BooleanHasher.hash(this.cartDependentButtonVisible, claimHash, 31);
        return this.cartDependentButtonType.hashCode() + cartDependentHash;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "BottomButtonsState(buttonsEnabled=" + this.buttonsEnabled + ", addToCartButtonVisible=" + this.addToCartButtonVisible + ", claimButtonVisible=" + this.claimButtonVisible + ", cartDependentButtonVisible=" + this.cartDependentButtonVisible + ", cartDependentButtonType=" + this.cartDependentButtonType + ")";
    }
}
