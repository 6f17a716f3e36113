/*
 * Tests the card form view model built for the server's card channel. Each field is set through
 * its update method, and the test then waits on submitButtonEnabled, because the number is
 * accepted only after the server's BIN check answers. One field at a time is then broken, its own
 * error is checked, and the field is restored. A second test shares one SavedStateHandle between
 * two forms to show that typed fields come back. It also checks that a guest sees the sign-in part
 * but no save checkbox.
 */
package app.payment.card

import androidx.lifecycle.SavedStateHandle
import app.checkout3.ProfileVisibilityController
import app.model.CardMethod
import app.model.DefaultPaymentMethod
import app.model.IntegrationType
import app.model.PaymentChannel
import app.model.PaymentMethodType
import app.model.PaymentStatus
import app.ui.input.CardNumberTextFieldState
import app.ui.input.CardType
import app.ui.input.Empty
import app.ui.input.Invalid
import app.ui.input.TextFieldState
import app.ui.state.StartedShop
import app.ui.state.startAsScreen
import app.ui.state.waitUntil
import app.validation.CardExpiryDateInThePast
import app.validation.InvalidCardNumberFormatFailure
import app.validation.InvalidCvvFormatFailure
import events.EventBus
import java.math.BigDecimal
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner

/** J22: the card form (seamless_card_form), as the started program builds it, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class CardFormViewModelTest {
    private val shop = StartedShop()

    @After
    fun tearDown() = shop.close()

    /** The server's card channel as the picker hands it to the form. */
    private val card = PaymentChannel("1", "Card", null, "₦", "NGN", BigDecimal.ZERO, DefaultPaymentMethod.instance as EventBus,
        PaymentMethodType("1", true, false, CardMethod.INSTANCE), 1, null, PaymentStatus.Active, IntegrationType.S2s,
        app.model.PaymentOption(1L, "Card", "C1", "ACTIVE"))

    /**
     * A fresh SavedStateHandle is the default; passing the same handle to two forms is how the
     * restore is tested.
     */
    private fun form(handle: SavedStateHandle = SavedStateHandle()) =
        shop.koin.get<CardFormViewModel> { parametersOf(card, handle) }.also { it.startAsScreen() }

    /**
     * These extensions cast the state values to their concrete types so the assertions can read
     * the validation state and the card type.
     */
    private val CardFormViewModel.number get() = cardNumberState.value as CardNumberTextFieldState
    private val CardFormViewModel.cvv get() = (cvvState.value as TextFieldState).validationState
    private val CardFormViewModel.expiry get() = (expiryDateState.value as TextFieldState).validationState
    private val CardFormViewModel.canPay get() = submitButtonEnabled.value == true

    @Test
    fun aValidCardEnablesPayingOnceTheServerKnowsItsNumberAndABadFieldShowsItsError() {
        val form = form()
        form.updateCardNumber("4111111111111111")
        form.updateExpiryDate("1230")
        form.updateCvv("123")
        // The number passes once the server's BIN check has answered.
        waitUntil { form.canPay }
        assertSame(Empty.instance, form.number.validationState)
        assertSame(CardType.Visa, form.number.cardType)

        // This number differs from the valid one only in its check digit and must be rejected with
        // InvalidCardNumberFormatFailure.
        form.updateCardNumber("4111111111111112")
        waitUntil { !form.canPay }
        assertSame(InvalidCardNumberFormatFailure.instance, (form.number.validationState as Invalid).reason)
        form.updateCardNumber("4111111111111111")
        waitUntil { form.canPay }
        // A letter in the CVV must give InvalidCvvFormatFailure and turn paying off until the CVV
        // is valid again.
        form.updateCvv("12a")
        waitUntil { !form.canPay }
        assertSame(InvalidCvvFormatFailure.instance, (form.cvv as Invalid).reason)
        form.updateCvv("123")
        waitUntil { form.canPay }
        // 0120 must read as an expiry already past, so the field reports CardExpiryDateInThePast.
        form.updateExpiryDate("0120")
        waitUntil { !form.canPay }
        assertSame(CardExpiryDateInThePast.instance, (form.expiry as Invalid).reason)
    }

    @Test
    fun typedFieldsComeBackFromTheSavedStateAndAGuestIsShownTheSignInPartAndNoSaveCheckbox() {
        val handle = SavedStateHandle()
        form(handle).run {
            updateCardNumber("5555555555554444")
            updateExpiryDate("1230")
            updateCvv("123")
            assertSame(CardType.MasterCard, number.cardType)
            // A guest is shown the sign-in part and no save checkbox.
            waitUntil { (formSignInViewHelper as ProfileVisibilityController).visibilityState.value == true }
            assertFalse(savePaymentMethodHelper.isVisible())
        }
        // The typed number is already stored in the handle under KEY_CARD_NUMBER before any second
        // form exists.
        assertEquals("5555555555554444", handle.get<String>("KEY_CARD_NUMBER"))

        // A new form on the same handle starts from the saved fields and can pay without anything
        // being typed again.
        val restored = form(handle)
        waitUntil { restored.canPay }
        assertEquals("5555555555554444", restored.number.text)
        // A number starting 5061 must read as Verve, while the 5555 number above read as
        // MasterCard.
        assertSame(CardType.Verve, form().run { updateCardNumber("5061000000000000000"); number.cardType })
    }
}
