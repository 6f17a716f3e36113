package app.checkout

import app.ui.state.StartedShop
import app.validation.FailureResult
import app.validation.InvalidPhoneFormatFailure
import app.validation.SuccessResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The recipient phone number check (J16/J20) as the started program builds it, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class AccountUseCasesTest {
    private val shop = StartedShop()

    @After
    fun tearDown() = shop.close()

    @Test
    fun aRecipientPhoneNumberMustBeFilledInAndAcceptedByTheServer() = runBlocking(Dispatchers.IO) {
        val validate = shop.koin.get<ValidateCodeUseCase>()
        val invalid = FailureResult(InvalidPhoneFormatFailure.instance)
        assertEquals(invalid, validate.validate("234", " "))
        // The server refuses a number that is too short.
        assertEquals(invalid, validate.validate("234", "12"))
        assertEquals(SuccessResult.instance, validate.validate("234", "8031112222"))
    }
}
