package app.checkout12

import app.earn.rewardsOn
import app.model.Id2
import app.network.signInWithProfile
import eligibility.status.EarnPointsUpTo
import app.ui.host.ValidationState
import app.ui.input.Invalid
import app.ui.state.StartedShop
import app.ui.state.startAsScreen
import app.ui.state.waitUntil
import app.validation.AmountGreaterThanMaxFailure
import app.validation.AmountSmallerThanMinFailure
import java.math.BigDecimal
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner

/** J16: a bundle's quantity, the save-details switch and a typed amount (InputChangeReference), as the started program builds the view model. */
@RunWith(RobolectricTestRunner::class)
class BundleInputTest {
    private val shop = StartedShop()

    @After
    fun tearDown() = shop.close()

    @Test
    fun theQuantityAndATypedAmountStayWithinTheBundlesLimits() {
        val viewModel = shop.koin.get<ProductBundleViewModel> { parametersOf(Id2("11"), "1", "11", "NG") }
        viewModel.startAsScreen()
        waitUntil { viewModel.pendingRequest != null }
        // From one up to the bundle's limit of ten; other values change nothing.
        val quantity = InputChangeReference(viewModel, 3)
        quantity(10)
        quantity(11)
        quantity(0)
        assertEquals(QuantityState(10, true, false, true), viewModel.quantityState.value)
        assertEquals(10, viewModel.getQuantity())
        // Save details ticked.
        InputChangeReference(viewModel, 5)(true)
        assertTrue(viewModel.validationState.value.isValidationEnabled)

        // A variable-price bundle takes a typed amount within its range (1 to 50 dollars).
        val variable = shop.koin.get<ProductBundleViewModel> { parametersOf(Id2("22"), "2", "22", "NG") }
        variable.startAsScreen()
        waitUntil { variable.pendingRequest != null }
        val amount = InputChangeReference(variable, 6)
        amount("0.5")
        assertEquals(Invalid(AmountSmallerThanMinFailure(BigDecimal("1"))), variable.priceInfoState.value.amountField.validationState)
        amount("51")
        assertEquals(Invalid(AmountGreaterThanMaxFailure(BigDecimal("50"))), variable.priceInfoState.value.amountField.validationState)
        assertEquals(ValidationState.InitialOrError, variable.priceInfoState.value.validationState)
        amount("50")
        assertEquals(ValidationState.Valid, variable.priceInfoState.value.validationState)
        assertEquals(BigDecimal("50"), variable.getPrice())
        assertNull(variable.getQuantity())
        // An emptied amount shows its message, and the screen's add to cart and buy now wait (validationState).
        amount("")
        assertTrue(variable.priceInfoState.value.amountField.validationState is Invalid)
        assertEquals(ValidationState.InitialOrError, variable.priceInfoState.value.validationState)
    }

    @Test
    fun aSignedInCustomerSeesThePointsATypedAmountEarns() {
        shop.koin.rewardsOn()
        shop.koin.signInWithProfile()
        val variable = shop.koin.get<ProductBundleViewModel> { parametersOf(Id2("22"), "2", "22", "NG") }
        variable.startAsScreen()
        waitUntil { variable.pendingRequest != null }
        // 20 dollars typed (16,000 naira) earn 20 points, worth 1,600 naira: 10 % of the amount.
        InputChangeReference(variable, 6)("20")
        val earned = shop.await { variable.errorState.value as? EarnPointsUpTo }
        assertEquals(listOf<Any>(20L, 0, 10), listOf(earned.cdpValue, BigDecimal(1600).compareTo(earned.amountValue), earned.percentageOfWholePurchase))
    }
}
