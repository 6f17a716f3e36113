package app.checkout6

import androidx.lifecycle.SavedStateHandle
import app.checkout12.CheckoutFlags
import app.checkout12.EnterDetailsStepState
import app.model.RegexInputValidation
import app.network.signInWithProfile
import app.payments.ConfigSource
import app.ui.host.ValidationState
import app.ui.input.Valid
import app.ui.state.StartedShop
import app.ui.state.waitUntil
import app.useridentifier.UserIdentifierInputState
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J20's multi-input recipient step (RecipientFormController, as the started program builds it) against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class RecipientFormControllerTest {
    private val shop = StartedShop()
    private val scope = shop.stepScope

    @After
    fun tearDown() = shop.close()

    private val product = runBlocking { shop.koin.get<ConfigSource>().getSingleProduct("1", false) }

    private fun userId(value: String) =
        TextInputState(UserIdentifierInputState(RegexInputValidation("Player ID", "[0-9]{8}", "Eight digits"), Valid.unvalidated, true, "Player ID", value, null, null, null), "userid", "Player ID", false, value)

    private fun server(option: String) = MenuItem2("server", "Server", false, listOf<Any>(), option)

    private fun form(vararg inputs: FormFieldBase) = (shop.koin.get<PaymentStepListener>() as RecipientFormController).also {
        it.init(scope, SavedStateHandle())
        it.formState.value = MultiRecipientStepData(EnterDetailsStepState(ValidationState.InitialOrError, null), inputs.toList(), CheckoutFlags(false, true, false), null, true)
    }

    @Test
    fun everyInputMustBeFilledTheUserIdMustMatchAndASignedInCustomersDefaultRecipientFillsIt() {
        val failed = mutableListOf<String>()
        fun RecipientFormController.check() = validate(ArrayList((formState.value as MultiRecipientStepData).inputData)) { value: Any?, _: Any? -> failed += value as String; Unit }.stepValidationState

        // A matching player id and a chosen server pass; the inputs go with the purchase by name.
        val filled = form(userId("12345678"), server("eu-1"))
        assertSame(ValidationState.Valid, filled.check())
        assertEquals("12345678", filled.recipient())
        assertEquals(mapOf("userid" to "12345678", "server" to "eu-1"), filled.recipientInputs())

        // No server chosen, or a player id that does not match its pattern (reported), fail.
        assertSame(ValidationState.InitialOrError, form(userId("12345678"), server("")).check())
        assertSame(ValidationState.InitialOrError, form(userId("1234"), server("eu-1")).check())
        assertEquals(listOf("1234"), failed)

        // Signed in: the product's default recipient goes into the player id, and the sign-in view hides.
        val profile = shop.koin.signInWithProfile()
        val customer = form(userId(""), server(""))
        customer.onProductLoaded(product, profile)
        waitUntil { customer.recipient() == "12345678" }
        assertEquals(false, (customer.formState.value as MultiRecipientStepData).signInViewVisibility)
    }
}
