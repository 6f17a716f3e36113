package app.coroutines

/** A language the app has texts for; [code] is its dictionary code (LanguageCodes.codes). */
enum class Language(@JvmField val code: String) {
    English("en"),
    French("fr"),
    Arabic("ar"),
}
