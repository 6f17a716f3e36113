/*
 * Wraps one string as a single-argument function whose integer kind picks what invoke does with
 * its argument: set accessibility semantics, compare strings, run SQL, resume a coroutine, stage a
 * preference, match a section's group id, or declare a function. invoke casts the argument to the
 * type its kind expects, so a mismatched argument throws ClassCastException. Semantics and
 * preference kinds call applySemantics or putPreference, which switch on the same kind again.
 */
package app.lambdas

import android.content.SharedPreferences
import app.bundle2.GroupedSection
import app.bundle2.Section
import kotlinx.coroutines.CancellableContinuation as ResumableContinuation
import androidx.sqlite.db.SupportSQLiteDatabase as Database
import functions.FunctionParameter
import functions.FunctionScope
import functions.StringType
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.semantics.SemanticsProperties as SemanticsKeys
import androidx.compose.ui.semantics.SemanticsPropertyReceiver as SemanticsReceiver
import semantics.SemanticsSetters

class KeyedValueAction(
    @JvmField val value: String,
    @JvmField val kind: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            applySemantics(p1 as SemanticsReceiver)
            Unit
        }
        1 -> {
            applySemantics(p1 as SemanticsReceiver)
            Unit
        }
        2 -> {
            applySemantics(p1 as SemanticsReceiver)
            Unit
        }
        3 -> {
            applySemantics(p1 as SemanticsReceiver)
            Unit
        }
        // Returns a Boolean rather than Unit, e.g. value "en" with argument "en" gives true.
        5 -> (p1 as String) == value
        6 -> {
            (p1 as Database).execSQL(value)
            // Returns null, unlike the other side-effect kinds, which return Unit.
            null
        }
        7 -> {
            applySemantics(p1 as SemanticsReceiver)
            Unit
        }
        8 -> {
            @Suppress("UNCHECKED_CAST")
            (p1 as ResumableContinuation<String>).resumeWith(Result.success(value))
            Unit
        }
        in 9..27 -> {
            // Kind 27 is inside this range but has no branch of its own in putPreference, so it
            // reaches that method's else branch and writes "order_reference".
            putPreference(p1 as SharedPreferences.Editor)
            Unit
        }
        28 -> {
            val item = p1 as Section
            // Anything that is not a GroupedSection gives false without reading a group id.
            item is GroupedSection && item.getGroupId() == value
        }
        else -> {
            (p1 as FunctionScope).declare(value, arrayOf<FunctionParameter>(StringType.parameter, StringType.parameter))
            Unit
        }
    }

    /**
     * Only kind 23 calls apply(); every other branch only stages the write, so the caller must
     * commit the editor.
     */
    fun putPreference(editor: SharedPreferences.Editor) {
        when (kind) {
            9 -> editor.putString("AUTH_HEADER_KEY", value)
            10 -> editor.putString("AUTH_TOKEN_KEY", value)
            11 -> editor.putString("cdp_ftue", value)
            12 -> editor.putString("COUNTRIES_KEY", value)
            13 -> editor.putString("KEY_CREDENTIALS", value)
            14 -> editor.putString("DIRECT_PAYMENT_DATA", value)
            15 -> editor.putString("FAVORITE_BUNDLES", value)
            16 -> editor.putString("FAVORITE_PRODUCTS", value)
            17 -> editor.putString("FRESHCHAT_ANONYMOUS_USER_EXTERNAL_ID_KEY", value)
            18 -> editor.putString("FRESHCHAT_ANONYMOUS_USER_RESTORE_ID_KEY", value)
            19 -> editor.putString("LANGUAGE_KEY", value)
            20 -> editor.putString("PAYMENT_FLOW_TYPE", value)
            21 -> editor.putString("PAYMENT_METHOD_GROUP_KEY", value)
            22 -> editor.putString("PAYMENT_SUMMARY", value)
            23 -> editor.putString("PUSH_TOKEN_KEY", value).apply()
            24 -> editor.putString("REMOTE_CONFIG_CACHE", value)
            25 -> editor.putString("SELECTED_COUNTRY_CODE_KEY", value)
            26 -> editor.putString("SELECTED_CURRENCY_CODE_KEY", value)
            else -> editor.putString("order_reference", value)
        }
    }

    /**
     * Kind 7 reaches the else branch from invoke, so it sets the same description and role as
     * kinds 0 and 1.
     */
    fun applySemantics(semantics: SemanticsReceiver) {
        when (kind) {
            0 -> {
                SemanticsSetters.setDescription(semantics, value)
                SemanticsSetters.setRole(semantics, 5)
            }
            1 -> {
                SemanticsSetters.setDescription(semantics, value)
                SemanticsSetters.setRole(semantics, 5)
            }
            2 -> SemanticsKeys.TestTag.setValue(semantics, SemanticsSetters.properties[11], value)
            3 -> SemanticsSetters.setDescription(semantics, value)
            else -> {
                SemanticsSetters.setDescription(semantics, value)
                SemanticsSetters.setRole(semantics, 5)
            }
        }
    }
}
