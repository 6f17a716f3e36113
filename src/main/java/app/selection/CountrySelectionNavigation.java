/*
 * Holds two separate instances of this navigation type; CountrySelectionViewModel.load offers
 * DEFAULT_INSTANCE.
 */
package app.selection;

public final class CountrySelectionNavigation extends CountryNavigation {
    public static final CountrySelectionNavigation DEFAULT_INSTANCE = new CountrySelectionNavigation();
    public static final CountrySelectionNavigation ALTERNATE_INSTANCE = new CountrySelectionNavigation();
}
