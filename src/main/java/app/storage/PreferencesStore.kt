package app.storage

/** The suspending access over the encrypted preferences. */
typealias PreferencesStore = app.sync.SecuredSharedPreferences
