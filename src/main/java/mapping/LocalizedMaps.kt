package mapping

import app.model.LocalizedString

/** A server text given per language code ({"en": ..., "fr": ..., "ar": ...}) as the app's localized string. */
fun Map<String, String?>.fromMap(): LocalizedString = LocalizedString(this)
