package app.actions

import android.content.SharedPreferences

/**
 * Stages one boolean preference on an editor; kind picks the key (the preference kinds of the
 * merged lambda: 3 first-time welcome finished, 5 registration reminders set up).
 */
class BooleanValueAction(
    @JvmField val value: Boolean,
    @JvmField val kind: Int,
) : (SharedPreferences.Editor) -> Unit {
    override fun invoke(editor: SharedPreferences.Editor) {
        when (kind) {
            3 -> editor.putBoolean("FIRST_TIME_WELCOME_FINISHED_KEY", value)
            5 -> editor.putBoolean("REGISTRATION_REMINDERS_SETUP_DONE", value)
        }
    }
}
