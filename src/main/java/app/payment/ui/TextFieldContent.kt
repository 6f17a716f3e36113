/*
 * Recomposition lambda for two text-input composables whose arguments have different types but
 * share untyped fields. The first constructor sets kind 0 and leads to LoginFormKt.textInput. It
 * takes a Modifier, two-argument content, and a String label and placeholder. The second
 * constructor sets kind 1 and leads to c_2.G. It takes an InputState and function-typed content,
 * label and placeholder. invoke casts modifier, content, label and placeholder back to the types
 * that matching constructor took, so the runtime type of each field depends on kind.
 */
package app.payment.ui

import app.input.InputState
import app.login.LoginFormKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier as Modifier2
import com.bumptech.glide.c_2
import kotlin.jvm.internal.Lambda

/**
 * modifier, content, label and placeholder are typed Any or Function<*>; only kind tells which
 * concrete types they hold.
 */
class TextFieldContent private constructor(
    private val kind: Int,
    private val enabled: Boolean,
    private val readOnly: Boolean,
    private val onChange: (Any?) -> Any?,
    private val onDone: () -> Any?,
    private val changedBits: Int,
    private val defaultBits: Int,
    private val modifier: Any,
    private val content: Function<*>,
    private val label: Any,
    private val placeholder: Any,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * content comes before onChange here, but the delegation passes both to the primary
     * constructor in field order.
     */
    constructor(
        modifier: Modifier2,
        content: (Any?, Any?) -> Any?,
        onChange: (Any?) -> Any?,
        label: String,
        placeholder: String,
        enabled: Boolean,
        readOnly: Boolean,
        onDone: () -> Any?,
        changedBits: Int,
        defaultBits: Int,
    ) : this(0, enabled, readOnly, onChange, onDone, changedBits, defaultBits, modifier, content, label, placeholder)

    /**
     * In this form modifier is an InputState rather than a Modifier, and label and placeholder are
     * functions instead of Strings.
     */
    constructor(
        modifier: InputState,
        enabled: Boolean,
        readOnly: Boolean,
        onChange: (Any?) -> Any?,
        onDone: () -> Any?,
        content: (Any?) -> Any?,
        label: (Any?) -> Any?,
        placeholder: () -> Any?,
        changedBits: Int,
        defaultBits: Int,
    ) : this(1, enabled, readOnly, onChange, onDone, changedBits, defaultBits, modifier, content, label, placeholder)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Composer, p2: Int) {
        // In both branches changedBits gains its lowest bit before c_2.X0, for example 2 becomes
        // 3; defaultBits passes through unchanged.
        when (kind) {
            0 -> LoginFormKt.textInput(
                modifier as Modifier2,
                content as (Any?, Any?) -> Any?,
                onChange,
                label as String,
                placeholder as String,
                enabled,
                readOnly,
                onDone,
                p1,
                c_2.X0(changedBits or 1),
                defaultBits
            )

            else -> c_2.G(
                modifier as InputState,
                enabled,
                readOnly,
                onChange,
                onDone,
                content as (Any?) -> Any?,
                label as (Any?) -> Any?,
                placeholder as () -> Any?,
                p1,
                c_2.X0(changedBits or 1),
                defaultBits
            )
        }
    }
}
