/*
 * Visibility that always reports itself shown and carries whether its checkbox is checked;
 * equality and hash depend only on that flag.
 */
package app.payment3;

public final class Visible implements Visibility {
    public final boolean isChecked;

    @Override
    public boolean isVisible() {
        return true;
    }

    public Visible(boolean isChecked) {
        this.isChecked = isChecked;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Visible)) {
            return false;
        }
        return this.isChecked == ((Visible) other).isChecked;
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the two possible values hash
        // apart.
        return Boolean.hashCode(this.isChecked);
    }

    @Override
    public String toString() {
        return "Visible(isChecked=" + this.isChecked + ")";
    }
}
