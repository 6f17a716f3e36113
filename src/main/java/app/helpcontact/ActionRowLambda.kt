/*
 * Function object that keeps every ActionRow argument in private fields so the same call can be
 * replayed; each invoke passes the stored values together with the composer it receives.
 */
package app.helpcontact

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

/* ktlint-disable class-signature */
/**
 * Recomposes [ActionRow] with the arguments it was first called with.
 */
/* ktlint-enable class-signature */
class ActionRowLambda(
    private val modifier: Modifier,
    private val isEnabled: Boolean,
    private val isVisible: Boolean,
    private val onClick: () -> Unit,
    private val onLongClick: () -> Unit,
    private val changedFlags: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // The flags handed on are the ones captured at construction, with bit 0 set before
        // updateChangedFlags adjusts them.
        ActionRow(
            modifier = modifier,
            isEnabled = isEnabled,
            isVisible = isVisible,
            onClick = onClick,
            onLongClick = onLongClick,
            composer = composer,
            changed = updateChangedFlags(changedFlags or 1),
        )
    }
}
