/*
 * The navigation action for going back: every BackAction equals every other and shares one fixed
 * hash, and LegalInformationViewModel.load sends Instance.
 */
package app.settings2;

public final class BackAction extends NavigationAction {
    public static final BackAction Instance = new BackAction();

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof BackAction);
    }

    public final int hashCode() {
        return -2067416364;
    }

    public final String toString() {
        return "Back";
    }
}
