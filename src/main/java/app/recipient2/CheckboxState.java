/*
 * Immutable pair of checkbox flags with value equality. copy$default rebuilds one, using a bit
 * mask to choose which flags come from the existing instance instead of the arguments.
 */
package app.recipient2;

public final class CheckboxState {
    public final boolean isChecked;
    public final boolean isEnabled;

    public CheckboxState(boolean isChecked, boolean isEnabled) {
        this.isChecked = isChecked;
        this.isEnabled = isEnabled;
    }

    /**
     * Bit 1 keeps isChecked and bit 2 keeps isEnabled from checkboxState. For example,
     * copy$default(new CheckboxState(true, true), false, false, 1) yields (true, false).
     */
    public static CheckboxState copy$default(CheckboxState checkboxState, boolean isChecked, boolean isEnabled, int mask) {
        if ((mask & 1) != 0) {
            isChecked = checkboxState.isChecked;
        }
        if ((mask & 2) != 0) {
            isEnabled = checkboxState.isEnabled;
        }
        return new CheckboxState(isChecked, isEnabled);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CheckboxState)) {
            return false;
        }
        CheckboxState checkboxState = (CheckboxState) obj;
        if (this.isChecked != checkboxState.isChecked) {
            return false;
        }
        return this.isEnabled == checkboxState.isEnabled;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so (true, false) hashes to 1231
        // * 31 + 1237 = 39398.
        int result = Boolean.hashCode(this.isChecked) * 31;
        return Boolean.hashCode(this.isEnabled) + result;
    }

    @Override
    public final String toString() {
        return "CheckboxState(isChecked=" + this.isChecked + ", isEnabled=" + this.isEnabled + ")";
    }
}
