/*
 * Keeps one of two payloads behind a single () -> Any callback. Each constructor fixes kind and
 * what payload holds, and invoke branches on kind.
 */
package app.splash2

import androidx.compose.runtime.MutableState
import app.model.AxisKind

/**
 * kind records which constructor ran: 0 writes value into the state, 1 passes name and value to
 * org.koin.core.parameter.ParametersHolder.
 */
internal class StateAction : () -> Any {

    private val kind: Int
    private val value: Long
    /**
     * Holds the MutableState<AxisKind> for kind 0 and the String name for kind 1.
     */
    private val payload: Any?

    constructor(
        value: Long,
        state: MutableState<AxisKind>
    ) {
        kind = 0
        this.value = value
        payload = state
    }

    constructor(
        name: String,
        value: Long
    ) {
        kind = 1
        payload = name
        this.value = value
    }

    override operator fun invoke(): Any {

        return when (kind) {

            0 -> {

                // The cast relies on kind 0 being set only by the constructor that stores a
                // MutableState<AxisKind>.
                @Suppress("UNCHECKED_CAST")
                val state =
                    payload as MutableState<AxisKind>

                state.value = AxisKind(value)
                Unit
            }

            else -> {

                // The list keeps the order name then value, so StateAction("x", 5L) yields
                // parameters ["x", 5L].
                org.koin.core.parameter.ParametersHolder(

                    mutableListOf(
                        payload,
                        value
                    )
                )
            }
        }
    }
}
