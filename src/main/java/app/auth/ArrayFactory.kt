/*
 * Builds a null-filled array whose element type is chosen by kind and whose length equals the
 * number of flows; invoke just delegates, so an instance can serve as a () -> Any factory.
 */
package app.auth

import app.ui.host.ValidationState
import app.ui.input.AmountResult
import app.ui.input.TextFieldState
import kotlinx.coroutines.flow.Flow

class ArrayFactory(
    private val types: Array<Flow<*>>,
    private val kind: Int
) : () -> Any {

    /**
     * Kinds share types: 0, 2 to 5 and 15 all give AmountResult arrays. With three flows, each result
     * has three null slots.
     */
    fun createArray(): Array<*> = when (kind) {
        0,
        2,
        3,
        4,
        5 -> arrayOfNulls<AmountResult>(types.size)
        // Several groups here give TextFieldState arrays: 6 to 9, 11, 13 and 14.
        6,
        7,
        8,
        9 -> arrayOfNulls<TextFieldState>(types.size)
        10 -> arrayOfNulls<List<*>>(types.size)
        11 -> arrayOfNulls<TextFieldState>(types.size)
        13,
        14 -> arrayOfNulls<TextFieldState>(types.size)
        15 -> arrayOfNulls<AmountResult>(types.size)
        // These kinds get untyped slots; with two flows the result is arrayOf(null, null) typed as
        // Any.
        12,
        16 -> arrayOfNulls<Any>(types.size)
        17 -> arrayOfNulls<ValidationState>(types.size)
        1,
        18,
        19,
        20,
        21 -> arrayOfNulls<Boolean>(types.size)
        // For example, kind 22 with four flows gives four null String slots.
        22, 23 -> arrayOfNulls<String>(types.size)
        else -> arrayOfNulls<Boolean>(types.size)
    }

    override fun invoke(): Any {
        return createArray()
    }
}
