/*
 * A bottom-sheet fragment whose Compose content is drawn by an AuthScreenRenderer created with
 * this fragment and the variant 12.
 */
package app.navigation

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.ui.auth.AuthScreenRenderer
import app.payment.ui.BottomSheetFragment

class ComposeStateHolder : BottomSheetFragment() {

    @Volatile
    var factory: Function0<Unit> = ReturnUnitSupplier

    /**
     * Because this is a getter, each read builds a new composable lambda instance.
     */
    override val contentLambda: ComposableLambda
        get() = composableLambdaInstance(
            468835039,
            true,
            AuthScreenRenderer(this, 12)
        )

    companion object
}
