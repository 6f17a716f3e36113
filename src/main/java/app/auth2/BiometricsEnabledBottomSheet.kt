package app.auth2

import androidx.compose.runtime.Composable
import app.payment.ui.BottomSheetFragment
import app.help.RedirectionHolder
import app.ui.auth.AuthScreenRenderer

class BiometricsEnabledBottomSheet : BottomSheetFragment() {

    @Volatile
    var onResult: (RedirectionHolder) -> Unit = {}

    @Volatile
    var onClose: () -> Unit = {}

    /**
     * The wrapper lambdas read onResult and onClose on each call. Callbacks reassigned after the
     * content is built still take effect.
     */
    override fun contentLambda(): @Composable () -> Unit = {
        AuthScreenRenderer(
            onResult = { onResult(it) },
            onClose = { onClose() }
        )
    }

    companion object
}
