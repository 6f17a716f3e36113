package app.navigation2

import app.auth2.NavControllerWithCloseAction
import composition.ComposerHandle
import composition.ComposerImplementation
import composition.MutableValueState
import composition.ValueState
import app.model.InboxColors
import kotlin.jvm.internal.Lambda
import theme.EmptyModifier

/**
 * Content of the dashboard scaffold: cross-fades between the dashboard pages.
 */
class DashboardScaffoldContent(
    selectedItem: MutableValueState,
    val viewModel: DashboardViewModel,
    val navController: NavControllerWithCloseAction,
    val sharedPageState: MutableValueState,
    firstPageState: MutableValueState,
    secondPageState: MutableValueState,
    thirdPageState: MutableValueState,
    fourthPageState: MutableValueState,
    fifthPageState: MutableValueState,
    val inboxColors: InboxColors,
) : Lambda<Unit>(3), (Any?, Any?, Any?) -> Unit {
    /**
     * The mutable states are kept as read-only ValueState views. This class only reads them and
     * passes them on.
     */
    val selectedItem: ValueState = selectedItem
    val firstPageState: ValueState = firstPageState
    val secondPageState: ValueState = secondPageState
    val thirdPageState: ValueState = thirdPageState
    val fourthPageState: ValueState = fourthPageState
    val fifthPageState: ValueState = fifthPageState

    /**
     * Arguments arrive untyped: scope, composer, and the change flags as a Number.
     */
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?) {
        val composer = composerArg as ComposerHandle
        // A changed argument that isn't a Number throws ClassCastException.
        val changed = (changedArg as Number).toInt()
        // Skip recomposition when nothing relevant changed.
        if ((changed and 0x51) == 16 && (composer as ComposerImplementation).isSkipping()) {
            // Skipping leaves the previous page content in place, and no new DashboardPageContent
            // is built.
            composer.skipToGroupEnd()
        } else {
            // selectedItem must hold a DashboardPage. Any other value throws ClassCastException
            // here. A new DashboardPageContent is built with the current states on every
            // composition that doesn't skip.
            com.bumptech.glide.c_2.d(
                androidx.compose.foundation.layout.d_2.c(EmptyModifier),
                selectedItem.value as DashboardPage,
                kotlin.jvm.internal.l_2.h(
                    composer,
                    -121559723,
                    DashboardPageContent(
                        viewModel,
                        navController,
                        sharedPageState,
                        firstPageState,
                        secondPageState,
                        thirdPageState,
                        fourthPageState,
                        fifthPageState,
                        inboxColors,
                        0,
                    ),
                ),
                composer,
                390,
            )
        }
    }
}
