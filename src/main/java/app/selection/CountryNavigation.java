package app.selection;

/** The first-run country screen's navigation events (CountrySelectionNavigation's two instances). */
public abstract class CountryNavigation {
}
