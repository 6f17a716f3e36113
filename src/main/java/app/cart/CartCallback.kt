package app.cart

/** Passes [text] to [action]; every kind but 0 skips a null text. */
internal class CartCallback(
    private val text: String?,
    private val action: (String) -> Unit,
    private val kind: Int
) : () -> Unit {

    constructor(text: String, action: (String) -> Unit) : this(text, action, 0)

    override fun invoke() {
        when (kind) {
            // Kind 0 expects non-null text, as the secondary constructor ensures; null throws
            // NullPointerException.
            0 -> action(text!!)
            1 -> if (text != null) action(text)
            else -> if (text != null) action(text)
        }
    }
}
