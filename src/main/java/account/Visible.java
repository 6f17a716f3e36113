/*
 * Delete-button state for when the button is shown. It carries a countdown of seconds left and
 * whether the button is enabled, and two instances are equal exactly when both fields match.
 */
package account;

public final class Visible extends DeleteButtonState {

    public final boolean deleteButtonEnabled;
    public final long secondsLeft;

    /**
     * The argument order is secondsLeft first, the reverse of the order toString prints.
     */
    public Visible(long secondsLeft, boolean deleteButtonEnabled) {
        this.deleteButtonEnabled = deleteButtonEnabled;
        this.secondsLeft = secondsLeft;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof Visible)) {
                return false;
            }
            Visible visible = (Visible) obj;
            if (this.deleteButtonEnabled != visible.deleteButtonEnabled || this.secondsLeft != visible.secondsLeft) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, Visible(5, true) gives 5 + 1231 * 31 = 38166.
        return Long.hashCode(this.secondsLeft) + (Boolean.hashCode(this.deleteButtonEnabled) * 31);
    }

    @Override
    public final String toString() {
        return "Visible(deleteButtonEnabled=" + this.deleteButtonEnabled + ", secondsLeft=" + this.secondsLeft + ")";
    }
}
