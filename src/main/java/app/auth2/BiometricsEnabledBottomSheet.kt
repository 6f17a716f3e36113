/*
 * Bottom sheet that shows the auth modal and forwards its result and close actions to two
 * callbacks that callers can replace.
 */
package app.auth2

import androidx.compose.runtime.Composable
import app.payment.ui.BottomSheetFragment
import app.help.RedirectionHolder
import theme.DialogTagFactory

class BiometricsEnabledBottomSheet : BottomSheetFragment() {

    @Volatile
    @JvmField
    var onResult: (RedirectionHolder) -> Unit = {}

    @Volatile
    @JvmField
    var onClose: () -> Unit = {}

    /**
     * These lambdas read the fields when they are called, so callbacks assigned later still take
     * effect.
     */
    override fun contentLambda(): @Composable () -> Unit = {
        AuthModalContent(
            sheet = this,
            onResult = { onResult(it) },
            onClose = { onClose() }
        )
    }

    companion object : DialogTagFactory()
}
