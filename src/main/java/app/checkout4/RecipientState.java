/*
 * Shared checkout step for the recipient. It prints "Recipient", equals every RecipientState
 * instance and returns one fixed hash code to stay consistent with that.
 */
package app.checkout4;

public final class RecipientState implements CheckoutStep {

    public static final RecipientState instance = new RecipientState();

    @Override
    public int hashCode() {
        return -69811280;
    }


    public String toString() {
        return "Recipient";
    }

    @Override
    public boolean equals(final Object object) {

        return this == object || object instanceof RecipientState;
    }
}
