/*
 * Save checkbox state meaning the checkbox is shown, carrying whether it is checked; two instances
 * are equal exactly when isChecked matches, and the hash comes from that flag alone.
 */
package app.checkout3;

public final class VisibleState extends SaveCheckboxState {
    public final boolean isChecked;

    public VisibleState(boolean isChecked) {
        this.isChecked = isChecked;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof VisibleState)) {
            return false;
        }

        return this.isChecked == ((VisibleState) obj).isChecked;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isChecked);
    }

    @Override
    public final String toString() {
        return "Visible(isChecked=" + this.isChecked + ")";
    }
}
