package app.startup

/** Applies a newly chosen app language (app.settings3.LanguageSettings). */
interface AppActions {
    suspend fun changeLanguage(languageCode: String)
}
