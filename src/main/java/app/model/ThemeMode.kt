package app.model

/** The app's theme choice; the order is fixed (0 light, 1 dark, 2 follow the system). */
enum class ThemeMode(val mode: String) {
    LIGHT("light"),
    DARK("dark"),
    AUTOMATIC("automatic"),
}
