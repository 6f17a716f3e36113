/*
 * Stateless transaction type exposing one shared INSTANCE made in the static initializer. equals
 * treats every RewardType as equal, so hashCode returns a single constant in step with it, and
 * toString yields Reward.
 */
package app.wallet.model;

import transactions.TransactionType;

/** Type of placeholder transactions. */
public final class RewardType extends TransactionType {

    public static final RewardType INSTANCE;

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        boolean bl = object instanceof RewardType;
        if (!bl) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -1920509079;
    }

    public final String toString() {
        return "Reward";
    }

    static {
        final RewardType rewardType = new RewardType();
        INSTANCE = rewardType;
    }
}
