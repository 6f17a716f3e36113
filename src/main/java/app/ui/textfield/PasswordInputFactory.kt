/*
 * Builds a password field view from an XML layout for a given Context, with the signature of a
 * view factory. It sets the inner edit text to masked text input and, where the platform allows,
 * chooses its autofill hint and importance.
 */
package app.ui.textfield

import android.content.Context
import android.os.Build
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import com.seltavan.shop.R
import com.google.android.material.textfield.TextInputEditText

class PasswordInputFactory(
    private val newPassword: Boolean,
    private val autofillImportant: Boolean
) : (Context) -> View {
    override fun invoke(context: Context): View {
        val inflater = LayoutInflater.from(context)
        // The layout is inflated with no parent and is not attached, so placing the returned view
        // is up to the caller.
        val view = inflater.inflate(R.layout.password_text_input_layout, null)
        
        val textInputEditText = view.findViewById<TextInputEditText>(R.id.textInputEditText)!!
        // The text class combined with the password variation masks the typed characters.
        textInputEditText.inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD or 
            InputType.TYPE_CLASS_TEXT

        // Autofill hints and importance only exist from API 26, so older devices get just the
        // input type.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (newPassword) {
                textInputEditText.setAutofillHints("newPassword")
            } else {
                textInputEditText.setAutofillHints(View.AUTOFILL_HINT_PASSWORD)
            }

            if (autofillImportant) {
                textInputEditText.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_AUTO)
            } else {
                // With NO, autofill services skip this field entirely.
                textInputEditText.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO)
            }
        }

        return view
    }
}
