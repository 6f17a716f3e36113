package app.startup

/** Applies a language the user chose (layout direction and locale; implemented by app.settings3.LanguageSettings). */
interface AppActions {
    suspend fun changeLanguage(languageCode: String)
}
