/*
 * Stores every argument needed for CdpScreen so the screen can be drawn again later as a
 * two-argument (Composer, Int) function. Each invoke passes the stored modifier, state, click
 * callbacks, text and text callback to CdpScreen with the composer it receives.
 */
package app.earn

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.cdp.ui.CdpScreen
import kotlin.jvm.internal.Lambda

class CdpScreenLambda(
    private val modifier: Modifier,
    private val state: ValueState,
    private val onEarnCdpClick: () -> Unit,
    private val onBuyGemsClick: () -> Unit,
    private val onTransferClick: () -> Unit,
    private val onHistoryClick: () -> Unit,
    private val onFaqClick: () -> Unit,
    private val onReloadClick: () -> Unit,
    private val enabled: Boolean,
    private val text: String,
    private val onTextChange: (String) -> Unit,
    private val changed: Int,
    private val defaults: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * Uses the masks stored at construction. The changedFlags argument is not passed on.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        CdpScreen(
            modifier,
            state,
            onEarnCdpClick,
            onBuyGemsClick,
            onTransferClick,
            onHistoryClick,
            onFaqClick,
            onReloadClick,
            enabled,
            text,
            onTextChange,
            composer,
            updateChangedFlags(changed or 1),
            updateChangedFlags(defaults)
        )
    }
}
