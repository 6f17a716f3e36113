package app.model

/** The app's theme; the order is relied on by ordinal (0 light, 1 dark, 2 follow the system). */
enum class ThemeMode {
    LIGHT,
    DARK,
    AUTOMATIC,
}
