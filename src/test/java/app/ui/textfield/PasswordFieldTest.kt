package app.ui.textfield

import android.app.Application
import android.text.InputType
import androidx.compose.ui.graphics.Color
import androidx.test.core.app.ApplicationProvider
import app.shop.ui.ShopUiHelpers
import app.ui.input.Invalid
import app.ui.input.TextFieldState
import app.ui.input.Empty
import app.validation.LengthSmallerThanEightCharactersFailure
import app.validation.PasswordLengthValidator
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.seltavan.shop.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PasswordFieldTest {
    private val typed = mutableListOf<String>()

    private fun style(view: android.view.View, text: String, state: TextFieldState) {
        // The field shows an error only while the state's validation failed.
        val error = if (state.validationState is Invalid) "At least 8 characters" else null
        TextInputStyler(
            Color.Red, "Password", error, Color.Gray, Color.Blue, Color.Gray, Color.Gray, Color.Black,
            text, { typed += it },
        ).invoke(view)
    }

    @Test
    fun thePasswordLengthRuleShowsItsErrorOnTheFieldUntilTheTextIsLongEnough() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val view = PasswordInputFactory(newPassword = true, autofillImportant = true).invoke(context)
        val layout = view.findViewById<TextInputLayout>(R.id.textInputLayout)!!
        val edit = view.findViewById<TextInputEditText>(R.id.textInputEditText)!!
        assertEquals(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD, edit.inputType)

        val short = ShopUiHelpers.toInteractionState(PasswordLengthValidator().validate("abc"))
        assertEquals(Invalid(LengthSmallerThanEightCharactersFailure.instance), short)
        style(view, "abc", TextFieldState(short, true, "abc"))
        assertTrue(layout.isErrorEnabled)
        assertEquals("At least 8 characters", layout.error)
        assertEquals("abc", edit.text.toString())
        assertEquals(3, edit.selectionStart)

        edit.setText("abcdefgh")
        assertEquals("abcdefgh", typed.last())
        val long = ShopUiHelpers.toInteractionState(PasswordLengthValidator().validate("abcdefgh"))
        assertEquals(Empty.instance, long)
        style(view, "abcdefgh", TextFieldState(long, true, "abcdefgh"))
        assertFalse(layout.isErrorEnabled)
        assertNull(layout.error)
    }
}
