/*
 * Supplies the composable body of the dashboard scaffold as a three-argument function object that
 * Compose calls with a scope, a Composer and change flags. It keeps the view model, navigation
 * controller, shared page state, five page states and inbox colors it was built with. When
 * composition runs, it reads the selected tab from selectedItem and passes it on, along with a new
 * DashboardPageContent built from those stored values.
 */
package app.navigation2

import app.auth2.NavControllerWithCloseAction
import androidx.compose.runtime.Composer as ComposerHandle
import androidx.compose.runtime.Composer as ComposerImplementation
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.model.InboxColors
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.Modifier.Companion as EmptyModifier

/**
 * Content of the dashboard scaffold: cross-fades between the dashboard pages.
 */
class DashboardScaffoldContent(
    selectedItem: State<*>,
    val viewModel: DashboardViewModel,
    val navController: NavControllerWithCloseAction,
    val sharedPageState: MutableState<String>,
    firstPageState: State<*>,
    secondPageState: State<*>,
    thirdPageState: State<*>,
    fourthPageState: State<*>,
    fifthPageState: State<*>,
    val inboxColors: InboxColors,
) : Lambda<Unit>(3), (Any?, Any?, Any?) -> Unit {
    /**
     * The constructor's State parameters are copied into these properties so invoke can read them
     * on every call.
     */
    val selectedItem: State<*> = selectedItem
    val firstPageState: State<*> = firstPageState
    val secondPageState: State<*> = secondPageState
    val thirdPageState: State<*> = thirdPageState
    val fourthPageState: State<*> = fourthPageState
    val fifthPageState: State<*> = fifthPageState

    /**
     * scope is not used. composerArg must be a Composer and changedArg a Number, or the casts
     * throw.
     */
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?) {
        val composer = composerArg as ComposerHandle
        val changed = (changedArg as Number).toInt()
        // Skip recomposition when nothing relevant changed.
        if ((changed and 0x51) == 16 && (composer as ComposerImplementation).skipping) {
            // skipToGroupEnd keeps the output of the previous composition without running the body
            // again.
            composer.skipToGroupEnd()
        } else {
            // selectedItem must hold the selected tab (DashboardUiState). Any other value throws
            // ClassCastException here. A new DashboardPageContent is built with the current states
            // on every composition that doesn't skip.
            com.bumptech.glide.c_2.d(
                androidx.compose.foundation.layout.d_2.c(EmptyModifier),
                selectedItem.value as DashboardUiState,
                androidx.compose.runtime.internal.composableLambdaInstance(
                    -121559723,
                    true,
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
