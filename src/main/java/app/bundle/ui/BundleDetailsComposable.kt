/*
 * Renders one of four Compose UIs from a single holder whose seven constructor slots are
 * reinterpreted by variantTag. invoke sends tags 0 and 1 to renderStep and every other tag to
 * renderItem, and each of those branches on the same tag again, so the tag decides both the route
 * and how the untyped fields are cast. The casts run during composition, so a holder built with
 * values of the wrong types fails only when it is first rendered.
 */
package app.bundle.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.bundle.list.BundleListContent
import app.bundle2.ProductBundlesViewModel
import app.checkout.steps.RecipientDetailsForm
import checkout5.RecipientDetailsViewsState
import app.checkout6.BillingInfoStepData
import app.checkout6.RecipientStepData
import app.localization.StringIds
import app.payment.ui.PaymentScreens
import app.ui.buttons.ActionButtons
import app.ui.components.CommonComponents
import app.ui.input.PhoneNumberTextFieldState
import app.ui.input.TextFieldState

/**
 * Shared content for the recipient details step, the bundle swipe-refresh list and two lazy
 * list items; [variantTag] selects which one [invoke] renders, the other fields hold what it uses.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
internal class BundleDetailsComposable(
    private val data: Any?,
    private val controller: Any?,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val extra: Any?,
    private val variantTag: Int
) {
    /**
     * Builds the list variant with tag 1: listState goes to data, viewModel to controller, the
     * three states to first, second and third, and contentPadding to extra, which is where the
     * list branch of renderStep reads them back.
     */
    constructor(
        listState: LazyListState,
        firstState: State<*>,
        viewModel: ProductBundlesViewModel,
        contentPadding: PaddingValues,
        secondState: State<*>,
        thirdState: State<*>
    ) : this(listState, viewModel, firstState, secondState, thirdState, contentPadding, 1)

    @Composable
    private fun renderStep() {
        // Only tags 0 and 1 arrive here from invoke, and tag 1 takes the else branch.
        when (this.variantTag) {
            0 -> {
                val stepId = data as String
                val viewModel = controller as ProductBundleViewModel
                // Generic arguments are erased, so these casts check only that each slot holds a
                // State; a wrong value type surfaces later, when .value is read.
                val recipientDetailsState = first as State<TextFieldState>
                val phoneInputState = second as State<PhoneNumberTextFieldState>
                val additionalDetailsState = third as State<TextFieldState>
                val viewState = extra as State<RecipientDetailsViewsState>
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(8.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    // The three field states are passed by current value, so reading them here
                    // makes this content recompose when any of them changes; the view model is
                    // wrapped in action and callback objects, each built with a different number.
                    PaymentScreens.RecipientDetailsStepContent(
                        Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 8.dp),
                        phoneInputState.value,
                        recipientDetailsState.value,
                        additionalDetailsState.value,
                        stepId,
                        BundleViewModelAction(viewModel, 7),
                        BundleViewModelCallback(viewModel, 3),
                        BundleViewModelCallback(viewModel, 4),
                        BundleViewModelCallback(viewModel, 5)
                    )
                    // The spacer and banner appear together only while saveBanner.isVisible is
                    // true; reading viewState.value here ties this block to state updates.
                    if (viewState.value.saveBanner.isVisible) {
                        PaymentScreens.VerticalSpacer(8.dp)
                        CommonComponents.ActionBanner(
                            title = viewState.value.saveBanner.title,
                            message = viewState.value.saveBanner.message,
                            onActionClick = BundleViewModelCallback(viewModel, 6),
                            actionText = stringResource(StringIds.fixed_price_bundle_save_for_next_time)
                        )
                    }
                    // The secondary button follows the same pattern: its spacer and button are
                    // composed only when isSecondaryActionVisible holds.
                    if (viewState.value.isSecondaryActionVisible) {
                        PaymentScreens.VerticalSpacer(8.dp)
                        ActionButtons.SecondaryButton(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(8.dp),
                            onClick = BundleViewModelAction(viewModel, 8)
                        )
                    }
                }
            }
            else -> {
                // Tag 1 slots as set by the secondary constructor: data is the list state, and the
                // rest go to BundleListContent in that constructor's parameter order (first state,
                // view model, padding, second state, third state).
                val listState = data as LazyListState
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    state = listState,
                    contentPadding = PaddingValues(top = 16.dp),
                    content = BundleListContent(
                        first as State<*>,
                        controller as ProductBundlesViewModel,
                        extra as PaddingValues,
                        second as State<*>,
                        third as State<*>
                    )
                )
            }
        }
    }

    @Composable
    private fun renderItem() {
        // invoke routes tag 2 here for the recipient form; every other tag outside 0 and 1,
        // negative ones included, takes the billing branch.
        when (this.variantTag) {
            2 -> {
                val stepData = data as RecipientStepData
                // Function types are checked only by arity, so each slot must hold a function
                // taking the shown number of arguments.
                val onBack = controller as () -> Unit
                val onFirstChange = first as (String) -> Unit
                val onSecondChange = second as (String) -> Unit
                val onThirdChange = third as (String) -> Unit
                val onContinue = extra as () -> Unit
                Column {
                    PaymentScreens.VerticalSpacer(16.dp)
                    // The step counter comes from stepData.currentStep and stepCount; onBack goes
                    // to the screen, while the four form callbacks go to RecipientDetailsForm
                    // inside it.
                    CommonComponents.ContentScreen(
                        Modifier.fillMaxWidth(),
                        stringResource(StringIds.fixed_price_bundle_enter_details_title),
                        stepData.currentStep,
                        stepData.stepCount,
                        onBack
                    ) {
                        RecipientDetailsForm(stepData, onFirstChange, onSecondChange, onThirdChange, onContinue)
                    }
                }
            }
            else -> {
                // This spacer is emitted before the Column, in the caller's layout, unlike the
                // recipient branch where it sits inside the Column.
                PaymentScreens.VerticalSpacer(16.dp)
                val billingInfo = data as BillingInfoStepData
                val onFirstChange = controller as (String) -> Unit
                val onSecondChange = first as (String) -> Unit
                val onThirdChange = second as (String) -> Unit
                val onFourthChange = third as (String) -> Unit
                val onAction = extra as (String) -> Unit
                Column {
                    // remember keyed on onAction keeps the same wrapper across recompositions
                    // until a different onAction is passed.
                    com.bumptech.glide.c_2.i0(
                        Modifier.fillMaxWidth(),
                        billingInfo,
                        onFirstChange,
                        onSecondChange,
                        onThirdChange,
                        onFourthChange,
                        remember(onAction) { u1.c1_2(4, onAction) }
                    )
                }
            }
        }
    }

    @Composable
    operator fun invoke(scope: Any) {
        when (this.variantTag) {
            0 -> this.renderStep()
            1 -> this.renderStep()
            else -> this.renderItem()
        }
    }
}
