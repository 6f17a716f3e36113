package app.carousel;

/**
 * Colour of a promotion's countdown bar, by time left (app.checkout11.TimeUtils.expiryColor):
 * more than two days green, two days purple, one day orange, less red, expired gray.
 */
public enum BarColorType {
    Green,
    Purple,
    Orange,
    Red,
    Gray
}
