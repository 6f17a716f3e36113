/*
 * Function object holding all ButtonBar arguments, its four flags and four click handlers, in
 * private fields; each invoke replays the call with those stored values and the composer passed
 * in, so ButtonBar gets the same flags and handlers every time this object runs.
 */
package app.helpcontact

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

/* ktlint-disable class-signature */
/**
 * Recomposes [ButtonBar] with the arguments it was first called with.
 */
/* ktlint-enable class-signature */
class ButtonBarLambda(
    private val modifier: Modifier,
    private val isEnabled: Boolean,
    private val isVisible: Boolean,
    private val isPrimary: Boolean,
    private val isSecondary: Boolean,
    private val onFirstClick: () -> Unit,
    private val onSecondClick: () -> Unit,
    private val onThirdClick: () -> Unit,
    private val onFourthClick: () -> Unit,
    private val changedFlags: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // The changed value comes from the flags stored at construction with bit 0 set, then
        // passed through updateChangedFlags.
        ButtonBar(
            modifier = modifier,
            isEnabled = isEnabled,
            isVisible = isVisible,
            isPrimary = isPrimary,
            isSecondary = isSecondary,
            onFirstClick = onFirstClick,
            onSecondClick = onSecondClick,
            onThirdClick = onThirdClick,
            onFourthClick = onFourthClick,
            composer = composer,
            changed = updateChangedFlags(changedFlags or 1),
        )
    }
}
