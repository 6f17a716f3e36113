package app.dispatch3

import android.content.SharedPreferences

/**
 * Stages one boolean preference on an editor; kind picks the key (the preference kinds of the
 * merged lambda: 1 always use CDP, 4 payment summary expanded).
 */
class KeyedBooleanAction(
    @JvmField val value: Boolean,
    @JvmField val kind: Int,
) : (SharedPreferences.Editor) -> Unit {
    override fun invoke(editor: SharedPreferences.Editor) {
        when (kind) {
            1 -> editor.putBoolean("ALWAYS_USE_CDP_KEY", value)
            4 -> editor.putBoolean("PAYMENT_SUMMARY_EXPANDED", value)
        }
    }
}
