/*
 * Holds every argument of one composition of the recipient form and replays them when invoked as a
 * (Composer, Int) -> Unit, so the form can be composed again with the same inputs. The constructor
 * captures page and step data objects, validation rules, many callbacks and text lambdas, then
 * nine integer masks. Calling invoke passes all captured values to a single function, unchanged
 * and in declaration order, followed by the composer and the masks. Every field is a val, so
 * repeated invocations reuse identical arguments and only the composer can differ between calls.
 */
package app.checkout7

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.checkout4.ValidationRules
import app.checkout6.BillingInfoStepData
import app.checkout6.BundlesStepData
import app.checkout6.MultiRecipientStepData
import app.checkout6.OnePageCheckoutProductInfo
import app.checkout6.PaymentMethodsStepData
import app.checkout6.PromoCodeItemData
import app.checkout6.RecipientStepData
import app.verification.AuthStep

// Lambda de reinicio del contenido del formulario: vuelve a componerlo con los argumentos capturados.
// Los siete primeros enteros son flags de cambios; los dos últimos, máscaras de valores por defecto.
class RecipientFormContent(
    val pageState: Modifier,
    val eventSink: kotlinx.coroutines.flow.Flow<*>,
    val countryPicker: OnePageCheckoutProductInfo,
    val phoneField: RecipientStepData,
    val emailField: MultiRecipientStepData,
    val recipientFieldState: BundlesStepData,
    val bankSelector: BillingInfoStepData,
    val currencySelector: PaymentMethodsStepData,
    val accountTypeSelector: PromoCodeItemData,
    val addressField: OnePageCheckoutBottomViewData,
    val validationRules: ValidationRules,
    val formTheme: AuthStep,
    val nameText: () -> Unit,
    val surnameText: () -> Unit,
    val dateOfBirthHandler: Function1<*, Unit>,
    val countryChangeHandler: Function1<*, Unit>,
    val emailChangeHandler: Function1<*, Unit>,
    val phoneChangeHandler: Function1<*, Unit>,
    val recipientIdHandler: Function1<*, Unit>,
    val saveHandler: Function1<*, Unit>,
    val nameHandler: () -> Unit,
    val surnameHandler: () -> Unit,
    val addressHandler: () -> Unit,
    val cityHandler: Function1<*, Unit>,
    val postcodeHandler: Function1<*, Unit>,
    val stateText: () -> Unit,
    val countryText: () -> Unit,
    val bankText: () -> Unit,
    val currencyHandler: Function1<*, Unit>,
    val accountTypeHandler: Function1<*, Unit>,
    val onBackClick: Function1<*, Unit>,
    val onNextClick: Function1<*, Unit>,
    val onCancelClick: Function1<*, Unit>,
    val titleText: () -> Unit,
    val submitHandler: Function1<*, Unit>,
    val contentLambda: Function2<*, *, Unit>,
    val onFocusChange: Function1<*, Unit>,
    val onErrorDismiss: Function1<*, Unit>,
    val onInfoClick: Function1<*, Unit>,
    val onDatePick: Function1<*, Unit>,
    val onExpand: Function1<*, Unit>,
    val onToggle: Function1<*, Unit>,
    val onSelect: Function1<*, Unit>,
    val onReset: Function1<*, Unit>,
    val onRetry: Function1<*, Unit>,
    val onRefresh: Function1<*, Unit>,
    val labelText: () -> Unit,
    val hintText: () -> Unit,
    val errorText: () -> Unit,
    val onScroll: Function1<*, Unit>,
    val onSwipe: Function1<*, Unit>,
    val leadingText: () -> Unit,
    val trailingText: () -> Unit,
    val helperText: () -> Unit,
    val onKeyboardAction: Function1<*, Unit>,
    val prefixText: () -> Unit,
    val suffixText: () -> Unit,
    val onDismiss: Function1<*, Unit>,
    val onConfirm: Function1<*, Unit>,
    val onCancel: Function1<*, Unit>,
    val onLoad: Function1<*, Unit>,
    val changedFlags: Int,
    val changedFlags1: Int,
    val changedFlags2: Int,
    val changedFlags3: Int,
    val changedFlags4: Int,
    val changedFlags5: Int,
    val changedFlags6: Int,
    val defaultFlags: Int,
    val defaultFlags1: Int,
) : (Composer, Int) -> Unit {
    // Each call builds a fresh argument list from the fields, so the same instance can be invoked
    // any number of times. The only per-call input that reaches the target is the composer passed
    // in here.
    override fun invoke(composer: Composer, changed: Int) {
        // Argument order must match the target's parameter list exactly. Many fields share the
        // type Function1<*, Unit> or () -> Unit, so a swap would still compile but would wire the
        // wrong callback or text. The first changed mask is OR-ed with 1 before conversion, which
        // sets only its lowest bit: 0b0110 becomes 0b0111, while an odd mask such as 0b0101 stays
        // 0b0101. The other six masks go through the same conversion without that bit. The two
        // default masks are passed last, as they are.
        com.bumptech.glide.c_2.O(
            pageState, eventSink, countryPicker, phoneField, emailField, recipientFieldState, bankSelector,
            currencySelector, accountTypeSelector, addressField, validationRules, formTheme, nameText, surnameText,
            dateOfBirthHandler, countryChangeHandler, emailChangeHandler, phoneChangeHandler, recipientIdHandler,
            saveHandler, nameHandler, surnameHandler, addressHandler, cityHandler, postcodeHandler, stateText,
            countryText, bankText, currencyHandler, accountTypeHandler, onBackClick, onNextClick, onCancelClick,
            titleText, submitHandler, contentLambda, onFocusChange, onErrorDismiss, onInfoClick, onDatePick,
            onExpand, onToggle, onSelect, onReset, onRetry, onRefresh, labelText, hintText, errorText, onScroll,
            onSwipe, leadingText, trailingText, helperText, onKeyboardAction, prefixText, suffixText, onDismiss,
            onConfirm, onCancel, onLoad, composer,
            com.bumptech.glide.c_2.X0(changedFlags or 1), com.bumptech.glide.c_2.X0(changedFlags1),
            com.bumptech.glide.c_2.X0(changedFlags2), com.bumptech.glide.c_2.X0(changedFlags3),
            com.bumptech.glide.c_2.X0(changedFlags4), com.bumptech.glide.c_2.X0(changedFlags5),
            com.bumptech.glide.c_2.X0(changedFlags6), defaultFlags, defaultFlags1,
        )
    }
}
