/*
 * Renders a text input composable. The constructor chosen decides which one: the content-first
 * overload sets switchId to 0 and renders InputField, while the text-first overload sets 1 and
 * calls c_2.q0.
 */
package app.help

import androidx.compose.runtime.Composable
import app.inputs.InputField

/**
 * The constructor is private, so switchId can only be 0 or 1, set through the two overloads.
 */
class StringComposableLambda private constructor(
    private val switchId: Int,
    private val text: String,
    private val action: () -> Unit,
    private val content: (Any?) -> Unit,
    private val changed: Int
) {
    constructor(text: String, action: () -> Unit, content: (Any?) -> Unit, changed: Int) :
        this(1, text, action, content, changed)

    constructor(content: (Any?) -> Unit, text: String, action: () -> Unit, changed: Int) :
        this(0, text, action, content, changed)

    @Composable
    fun renderContent() {
        when (switchId) {
            0 -> InputField(text, action, content)
            else -> com.bumptech.glide.c_2.q0(text, action, content)
        }
    }
}
