/*
 * Singleton navigation signal for going back: every BackNavigation equals every other, so hashCode
 * returns one constant, and toString gives "Back".
 */
package app.session2;

public final class BackNavigation extends ClaimNavigation {
    public static final BackNavigation INSTANCE = new BackNavigation();

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof BackNavigation;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        return 84186779;
    }

    @Override // java.lang.Object
    public String toString() {
        return "Back";
    }
}
