/*
 * Singleton navigation signal for closing: any two CloseNavigation objects are equal, the hashCode
 * is a fixed constant to match, and toString gives "Close".
 */
package app.session2;

public final class CloseNavigation extends ClaimNavigation {
    public static final CloseNavigation INSTANCE = new CloseNavigation();

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof CloseNavigation;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        return -1683914044;
    }

    @Override // java.lang.Object
    public String toString() {
        return "Close";
    }
}
