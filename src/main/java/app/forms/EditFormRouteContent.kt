/*
 * Builds the composable body shared by the edit-form routes and picks one of four view model and
 * screen pairings by caseIndex. On each composition it first resolves the form: it uses the
 * decoded EXTRA_DATA from the back stack entry when that is present and non-null, and otherwise
 * the form passed in. That form becomes the Koin parameter for the view model. A navigation object
 * built around navControllerWithCloseAction and onBackWithSuccess supplies its navigate reference
 * as the screen's action callback. The title callback is adapted so the screen reports only the
 * title, and the entry is added here.
 */
package app.forms

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import app.auth2.NavControllerWithCloseAction
import app.chipperui.EditSeamlessChipperFormScreen
import app.common.PhoneNumberFormScreen
import app.common.getStringExtra
import app.melviren.CloseFlowNavigation
import app.melviren.MelviRenFormViewModel
import feature.editpayform.BackWithSuccessDestination
import feature.editpayform.EditCapitecPayFormViewModel
import app.phone2.PhoneEditDestination
import app.phone2.PhoneEditViewModel
import app.coroutine3.BackWithSuccessHandler
import app.coroutine3.EditSeamlessFormData
import app.coroutine3.PhoneNumberViewModel
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * Callers pass 0 for Capitec Pay, 1 for the Chipper form and 2 for the phone number form; any
 * other value falls through to the phone edit branch.
 */
fun ComposableContent(
    caseIndex: Int,
    form: EditSeamlessFormData?,
    navControllerWithCloseAction: NavControllerWithCloseAction,
    onBackWithSuccess: () -> Unit,
    onTitle: ((NavBackStackEntry, String) -> Unit)?
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry ->
    // Form data passed as a route argument replaces the default form
    var formData = form
    val extraData = entry.getStringExtra("EXTRA_DATA")
    if (extraData != null) {
        // Decoding uses a nullable serializer, so an argument that holds JSON null yields null and
        // the passed-in form is kept; text that is not valid for the serializer makes
        // decodeFromString throw.
        val decoded = tj.i_2.T().get<Json>()
            .decodeFromString(EditSeamlessFormData.serializer().nullable, extraData)
        if (decoded != null) {
            formData = decoded
        }
    }
    val currentForm = formData
    val parameters = remember(currentForm) {
        { parametersOf(currentForm) }
    }
    when (caseIndex) {
        0 -> {
            val viewModel: EditCapitecPayFormViewModel = koinViewModel(
                parameters = parameters
            )
            // Remembered against the nav controller, so the destination, and the navigate
            // reference remembered from it below, stay the same instances between recompositions.
            val destination = remember(navControllerWithCloseAction) {
                BackWithSuccessDestination(navControllerWithCloseAction, onBackWithSuccess)
            }
            val onTitleRendered: (String) -> Unit = { title -> onTitle?.invoke(entry, title) }
            val onAction = remember(destination) { destination::navigate }
            com.bumptech.glide.c_2.z(onTitleRendered, viewModel, onAction, currentComposer, 64)
        }

        1 -> {
            val viewModel: MelviRenFormViewModel = koinViewModel(
                parameters = parameters
            )
            val destination = remember(navControllerWithCloseAction) {
                CloseFlowNavigation(navControllerWithCloseAction, onBackWithSuccess)
            }
            val onTitleRendered: (String) -> Unit = { title -> onTitle?.invoke(entry, title) }
            val onAction = remember(destination) { destination::navigate }
            EditSeamlessChipperFormScreen(onTitleRendered, viewModel, onAction)
        }

        2 -> {
            val viewModel: PhoneNumberViewModel = koinViewModel(
                parameters = parameters
            )
            val destination = remember(navControllerWithCloseAction) {
                BackWithSuccessHandler(navControllerWithCloseAction, onBackWithSuccess)
            }
            val onTitleRendered: (String) -> Unit = { title -> onTitle?.invoke(entry, title) }
            val onAction = remember(destination) { destination::navigate }
            PhoneNumberFormScreen(onTitleRendered, viewModel, onAction)
        }

        else -> {
            val viewModel: PhoneEditViewModel = koinViewModel(
                parameters = parameters
            )
            val destination = remember(navControllerWithCloseAction) {
                PhoneEditDestination(navControllerWithCloseAction, onBackWithSuccess)
            }
            val onTitleRendered: (String) -> Unit = { title -> onTitle?.invoke(entry, title) }
            val onAction = remember(destination) { destination::navigate }
            com.bumptech.glide.c_2.A(onTitleRendered, viewModel, onAction, currentComposer, 64)
        }
    }
}
