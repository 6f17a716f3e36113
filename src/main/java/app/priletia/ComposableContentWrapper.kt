/*
 * Lets one Function2<Composer?, Int, Unit> replay either PrileTiaContent or ActionsContent later
 * with the arguments it captured. Each argument is stored in a loosely typed field. The two public
 * constructors set variant to 0 or 1 and pass everything on to the private primary constructor.
 * invoke then casts each field back to the type that variant's constructor accepted. Because of
 * this, a change to either content's parameter list must be made in the matching constructor and
 * in the matching invoke branch together.
 */
package app.priletia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui.actions.ActionsState
import app.ui.compose.Components
import app.ui.model.SectionData

// Re-invokes one of two screen contents with the stored arguments when its scope recomposes.
class ComposableContentWrapper private constructor(
    val variant: Int,
    val modifier: Modifier,
    val state: Any?,
    val onAction: Function1<*, Unit>,
    val onDismiss: Function0<Unit>,
    val onEvent: Function<Unit>,
    val onSelect: Function<Unit>,
    val onRefresh: Function<Unit>,
    val onRetry: Function<Unit>,
    val onConfirm: Function<Unit>,
    val extra: Any?,
    val flags: Int
) : Function2<Composer?, Int, Unit> {

    /**
     * Builds variant 1 for ActionsContent. onAction is a Function1, the other callbacks are
     * Function0, and extra also holds a Function0, which invoke casts back.
     */
    constructor(
        modifier: Modifier,
        state: ActionsState,
        onAction: Function1<*, Unit>,
        onDismiss: Function0<Unit>,
        onEvent: Function0<Unit>,
        onSelect: Function0<Unit>,
        onRefresh: Function0<Unit>,
        onRetry: Function0<Unit>,
        onConfirm: Function0<Unit>,
        extra: Function0<Unit>,
        flags: Int
    ) : this(1, modifier, state, onAction, onDismiss, onEvent, onSelect, onRefresh, onRetry, onConfirm, extra, flags)

    /**
     * Builds variant 0 for PrileTiaContent. Here onDismiss comes before onAction, the same order
     * PrileTiaContent receives them in invoke, while the primary constructor stores both by field
     * name. extra holds SectionData.
     */
    constructor(
        modifier: Modifier,
        state: PrileTiaUiState,
        onDismiss: Function0<Unit>,
        onAction: Function1<*, Unit>,
        onEvent: Function1<*, Unit>,
        onSelect: Function1<*, Unit>,
        onRefresh: Function1<*, Unit>,
        onRetry: Function1<*, Unit>,
        onConfirm: Function1<*, Unit>,
        extra: SectionData,
        flags: Int
    ) : this(0, modifier, state, onAction, onDismiss, onEvent, onSelect, onRefresh, onRetry, onConfirm, extra, flags)

    /**
     * The changed value passed in is not used. The flags captured at construction get their lowest
     * bit set and then go through updateChangedFlags, so flags 0b0110 become 0b0111 before that
     * call.
     */
    override fun invoke(composer: Composer?, changed: Int) {
        // Every variant other than 0 goes to ActionsContent. Only the two public constructors can
        // set variant, and they use only 0 and 1.
        when (variant) {
            // These casts match the variant 0 constructor. Because of erasure, the casts to
            // Function1<*, Unit> check only the Function1 interface at runtime.
            0 -> Components.PrileTiaContent(
                modifier,
                state as PrileTiaUiState,
                onDismiss,
                onAction,
                onEvent as Function1<*, Unit>,
                onSelect as Function1<*, Unit>,
                onRefresh as Function1<*, Unit>,
                onRetry as Function1<*, Unit>,
                onConfirm as Function1<*, Unit>,
                extra as SectionData,
                composer,
                updateChangedFlags(flags or 1)
            )
            else -> Components.ActionsContent(
                modifier,
                state as ActionsState,
                onAction,
                onDismiss,
                onEvent as Function0<Unit>,
                onSelect as Function0<Unit>,
                onRefresh as Function0<Unit>,
                onRetry as Function0<Unit>,
                onConfirm as Function0<Unit>,
                extra as Function0<Unit>,
                composer,
                updateChangedFlags(flags or 1)
            )
        }
    }
}
