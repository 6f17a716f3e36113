/*
 * Applies hint, error, colours and text to a view that holds a TextInputLayout and a
 * TextInputEditText, and swaps its change listener. It can run many times on the same view. The
 * previous watcher is kept in the edit text's tag under the id textInputEditText, so each run
 * removes it before adding its own.
 */
package app.ui.textfield

import android.content.res.ColorStateList
import android.text.TextWatcher
import android.view.View
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.seltavan.shop.R
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

class TextInputStyler(
    private val errorColor: Color,
    private val hint: String,
    private val error: String?,
    private val defaultHintColor: Color,
    private val strokeFocusedColor: Color,
    private val strokeUnfocusedColor: Color,
    private val endIconColor: Color,
    private val textColor: Color,
    private val text: String,
    private val onTextChanged: (String) -> Unit
) : (View) -> Unit {
    override fun invoke(view: View) {
        val textInputLayout = view.findViewById<TextInputLayout>(R.id.textInputLayout)!!
        val textInputEditText = view.findViewById<TextInputEditText>(R.id.textInputEditText)!!
        
        val errorColorInt = errorColor.toArgb()
        val errorStateList = ColorStateList.valueOf(errorColorInt)

        textInputLayout.hint = hint
        textInputLayout.error = error
        // A null or blank error such as " " turns the error state off.
        textInputLayout.isErrorEnabled = !error.isNullOrBlank()
        textInputLayout.defaultHintTextColor = 
            ColorStateList.valueOf(defaultHintColor.toArgb())
        
        val focusedColor = strokeFocusedColor.toArgb()
        val unfocusedColor = strokeUnfocusedColor.toArgb()
        val colors = intArrayOf(focusedColor, unfocusedColor)
        // The state sets are matched in order. The empty set matches any state, so focus picks the
        // first colour and every other state the second.
        val states = arrayOf(
            intArrayOf(android.R.attr.state_focused),
            intArrayOf()
        )
        textInputLayout.setBoxStrokeColorStateList(
            ColorStateList(states, colors)
        )
        
        textInputLayout.setEndIconTintList(
            ColorStateList.valueOf(endIconColor.toArgb()))
        
        textInputLayout.setBoxStrokeErrorColor(errorStateList)
        textInputLayout.setErrorTextColor(errorStateList)

        textInputEditText.setTextColor(textColor.toArgb())
        
        // Text is only written when it differs, so an update with the same string keeps the cursor
        // where it is. After a write the cursor moves to the end, so "abc" puts it at 3.
        if (textInputEditText.text?.toString() != text) {
            textInputEditText.setText(text)
            textInputEditText.setSelection(text.length)
        }

        (textInputEditText.getTag(R.id.textInputEditText) as? TextWatcher)?.let {
            // Without this removal, each run would add another listener, and one keystroke would
            // call every onTextChanged registered so far.
            textInputEditText.removeTextChangedListener(it)
        }
        val watcher = TextWatcherAdapter(1, onTextChanged)
        // The tag keeps this watcher so the next run can find it and remove it.
        textInputEditText.setTag(R.id.textInputEditText, watcher)
        textInputEditText.addTextChangedListener(watcher)
    }
}
