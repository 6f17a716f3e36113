package app.shop.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import app.help.LocaleHolder
import app.localization.StringIds
import app.localization.StringResources
import app.localization.stringResource as localizedString
import app.ui.input.AmountResult
import app.ui.input.Empty
import app.ui.input.Invalid
import app.ui.input.TextFieldState
import app.ui.input.Valid
import app.validation.FailureResult
import app.validation.ValidationResult
import app.model.AuthType
import app.model.FirebaseAuthUserData
import com.google.firebase.auth.AuthResult
import com.seltavan.common.FirebaseAuthErrorMapper
import org.koin.core.context.GlobalContext
import tasks.awaitTask

/**
 * The shared UI helpers the screens call (the shrinker merged them into one class): validation
 * result to field state, and localized texts. ShopUiHelpers.kt, the class's full reconstruction,
 * stays out of the build (its many other members need classes that are not in the tree), so this
 * file is the copy that is built.
 */
abstract class ShopUiHelpers {
    companion object {
        /** A validator's result as a field's validation state: failures carry their reason, a pass is Empty. */
        @JvmStatic
        fun toInteractionState(result: ValidationResult): AmountResult =
            if (result is FailureResult) Invalid(result.failReason) else Empty.instance

        @JvmStatic
        fun toValidationState(result: ValidationResult): AmountResult = toInteractionState(result)

        @JvmStatic
        fun errorOf(result: ValidationResult): AmountResult = toInteractionState(result)

        /** An empty, enabled field that has not been validated yet. */
        @JvmStatic
        fun emptyTextFieldState(): TextFieldState = TextFieldState(Valid.unvalidated, true, "")

        /** The text for [key] in the current language; follows language changes. */
        @JvmStatic
        @Composable
        fun stringResource(key: StringIds): String = localizedString(key)

        @JvmStatic
        @Composable
        fun getStringResource(key: StringIds): String = localizedString(key)

        @JvmStatic
        @Composable
        fun string(key: StringIds): String = localizedString(key)

        @JvmStatic
        @Composable
        fun formattedString(key: StringIds, args: Array<Any?>): String = localizedString(key).format(*args)

        /** The text for [key] in the language current at the call (outside composition). */
        @JvmStatic
        fun getString(key: StringIds): String = StringResources.getString(currentLanguage(), key)

        @JvmStatic
        fun formatText(key: StringIds, vararg args: Any?): String = getString(key).format(*args)

        /** The app's title and body text styles (bq). */
        @JvmStatic
        @Composable
        fun titleTextStyle(): TextStyle = bq.titleTextStyle()

        @JvmStatic
        @Composable
        fun bodyTextStyle(): TextStyle = bq.bodyTextStyle()

        /** A Google or Facebook sign-in's Firebase user, with its fresh ID token and its display name as first and last name. */
        @JvmStatic
        suspend fun mapAuthResultToUser(result: AuthResult, authType: AuthType): FirebaseAuthUserData {
            val user = result.user
            val names = user.displayName?.split(" ")
            val token = user.getIdToken(true).awaitTask(FirebaseAuthErrorMapper).token!!
            return FirebaseAuthUserData(user.uid, token, authType, user.email, names?.firstOrNull()?.takeIf { it.isNotBlank() }, names?.drop(1)?.joinToString(" ")?.takeIf { it.isNotBlank() })
        }

        private fun currentLanguage(): String =
            GlobalContext.get().get<LocaleHolder>(LocaleHolder::class).defaultLocale.value as String
    }
}

/** Kotlin callers' form of ShopUiHelpers.toInteractionState. */
fun ValidationResult.toInteractionState(): AmountResult = ShopUiHelpers.toInteractionState(this)

fun ValidationResult.toValidationState(): AmountResult = ShopUiHelpers.toInteractionState(this)

/** Kotlin callers' form of ShopUiHelpers.emptyTextFieldState. */
fun emptyTextFieldState(): TextFieldState = ShopUiHelpers.emptyTextFieldState()

/** Kotlin callers' form of ShopUiHelpers.mapAuthResultToUser. */
suspend fun AuthResult.mapAuthResultToUser(authType: AuthType): FirebaseAuthUserData = ShopUiHelpers.mapAuthResultToUser(this, authType)
