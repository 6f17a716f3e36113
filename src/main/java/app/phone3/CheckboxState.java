/*
 * Immutable pair of flags that RecipientViewModel keeps as formState: whether the checkbox is
 * checked and whether it is enabled, with value equality over both.
 */
package app.phone3;

public final class CheckboxState {
    public final boolean isChecked;
    public final boolean isEnabled;

    public CheckboxState(boolean isChecked, boolean isEnabled) {
        this.isChecked = isChecked;
        this.isEnabled = isEnabled;
    }

    @Override // java.lang.Object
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
        if (this.isEnabled != checkboxState.isEnabled) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Example: isChecked=true and isEnabled=false give 1231*31 + 1237 = 39398, using
        // Boolean.hashCode's 1231 for true and 1237 for false.
        return Boolean.hashCode(this.isEnabled) + (Boolean.hashCode(this.isChecked) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "CheckboxState(isChecked=" + this.isChecked + ", isEnabled=" + this.isEnabled + ")";
    }
}
