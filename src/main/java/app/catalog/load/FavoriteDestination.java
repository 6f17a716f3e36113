package app.catalog.load;

/** The common type of Back, Bundle2, Product. */
public abstract class FavoriteDestination {
}
