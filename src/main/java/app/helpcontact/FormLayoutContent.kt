/*
 * Reads the current value of each passed State while composing, so a change to any of them
 * recomposes this function and pushes fresh values into the three children. Click and input
 * handlers are bound references to viewModel methods, and the footer's content is drawn by
 * FormFooter inside FooterContainer.
 */
package app.helpcontact

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import components.FormSection
import components.SubmitButton
import form.FooterUiState
import form.FormFooter
import form.FormUiState
import form.FormViewModel
import widgets.FooterContainer

/**
 * Form, submit button and footer, each tagged with the layout id the parent layout positions it by.
 */
@Composable
internal fun FormLayoutContent(
    formLayoutId: String,
    submitLayoutId: String,
    footerLayoutId: String,
    formState: State<FormUiState>,
    viewModel: FormViewModel,
    isLoadingState: State<Boolean>,
    inputTextState: State<String>,
    footerState: State<FooterUiState>,
) {
    // Each handler is wrapped in remember with no key, so it is bound to the viewModel seen on
    // first composition and the same instance is reused afterwards.
    FormSection(
        modifier = Modifier.layoutId(formLayoutId),
        uiState = formState.value,
        onBackClicked = remember { viewModel::onBackClicked },
        onCloseClicked = remember { viewModel::onCloseClicked },
        onInfoClicked = remember { viewModel::onInfoClicked },
        onSelectClicked = remember { viewModel::onSelectClicked },
        onClearClicked = remember { viewModel::onClearClicked },
        onRetryClicked = remember { viewModel::onRetryClicked },
        onInputChanged = remember { viewModel::onInputChanged },
        isLoading = isLoadingState.value,
        inputText = inputTextState.value,
    )
    SubmitButton(
        modifier = Modifier.layoutId(submitLayoutId),
        onClick = remember { viewModel::onSubmitClicked },
    )
    FooterContainer(
        modifier = Modifier.layoutId(footerLayoutId).fillMaxWidth(),
        isVisible = footerState.value.showFooter,
    ) {
        // FormFooter gets the whole footer state and the view model, not just selected handlers.
        FormFooter(footerState.value, viewModel)
    }
}
