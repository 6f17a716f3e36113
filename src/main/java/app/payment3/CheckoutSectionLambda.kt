/*
 * Draws four checkout content blocks from one class whose constructor values are reused as typed
 * slots: variant 0 is the promo code item, 1 the recipient details form, 2 a full-screen toast,
 * and any other value the bundles step. invoke picks renderItem or renderStep by variant, and each
 * branch then casts the slots to the types it needs. Every branch first tries to skip. The column
 * branches then open a node through openColumn, fill it and close the groups it left open, so
 * opening and closing calls must stay paired.
 */
package app.payment3

import androidx.compose.foundation.BackgroundModifiers
import androidx.compose.foundation.layout.PaddingModifiers
import androidx.compose.foundation.layout.SizeModifiers
import androidx.compose.ui.layout.LayoutMaterializer
import app.cdp4.PromoAction
import checkout5.RecipientDetailsViewsState
import app.checkout6.BundlesStepData
import app.components.Components
import app.composeutil.BooleanHasher
import app.localization.StringIds
import app.nodeupdate.NodeUpdater
import app.notification.NotificationViewModel
import app.payment.ui.PaymentScreens
import app.productbundle.ActionReference
import app.productbundle.ProductBundleViewModel
import app.productbundle.RecipientFormHandler
import app.shop.ui.ShopUiHelpers
import app.steps.BooleanStateHandler
import app.toast.ToastContentLambda
import app.toastactions.ToastDismissAction
import app.ui.auth.Arrangements
import app.ui.auth.ColumnLayout
import app.ui.auth.ContentScope
import app.ui.auth.PaddingValues
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.State
import app.ui.graphics.Shapes
import app.ui.input.PhoneNumberTextFieldState
import app.ui.input.TextFieldState
import app.ui.lambda.ComposableContent
import app.ui.modifier.Alignments
import app.ui.modifier.BaseModifier
import androidx.compose.ui.Modifier
import app.widgets.CheckoutComponents
import com.bumptech.glide.SharedHelpers
import kotlin.jvm.functions.Function1 as ActionCallback
import kotlin.jvm.functions.Function0 as ActionHandler
import functions.ComposableFunction3
import kotlin.jvm.internal.ComposableLambdas
import kotlin.jvm.internal.Lambda
import lazylist.LazyItemScope
import lazylist.LazyListState
import theme.AppTheme

// One class for several content lambdas; variant selects which body runs.
class CheckoutSectionLambda(
    val viewModel: Any?,
    val firstState: Any?,
    val secondState: Any?,
    val thirdState: Any?,
    val fourthState: Any?,
    val fifthState: Any?,
    val sixthState: Any?,
    val variant: Int,
) : Lambda<Any?>(3), ComposableFunction3 {

    // Starts a column layout node and returns the materializer for its modifier.
    private fun openColumn(columnComposer: ComposerImpl, columnModifier: Modifier): ComposableContent {
        // The two replaceable groups opened here stay open together with the node; each caller
        // closes them after drawing its children, so new content must go before those closing
        // calls.
        columnComposer.startReplaceableGroup(-483455358)
        val measurePolicy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.start, columnComposer)
        columnComposer.startReplaceableGroup(-1323940314)
        // The key hash and composition-local map are read before the node is started, and are then
        // written into the node by the setters below.
        val keyHash = columnComposer.compoundKeyHash
        val localMap = columnComposer.currentCompositionLocalMap()
        val nodeFactory = UiNodeSetters.constructor
        val materializer = LayoutMaterializer.materializerOf(columnModifier)
        if (columnComposer.applier !is Applier<*>) {
            SharedHelpers.invalidApplier()
        }
        columnComposer.startReusableNode()
        // On first composition the node is built from the factory; on recomposition the node
        // already at this slot is reused, and the setters below update it either way.
        if (columnComposer.inserting) {
            columnComposer.createNode(nodeFactory)
        } else {
            columnComposer.useNode()
        }
        NodeUpdater.set(columnComposer, measurePolicy, UiNodeSetters.setMeasurePolicy)
        NodeUpdater.set(columnComposer, localMap, UiNodeSetters.setCompositionLocalMap)
        val keyHashSetter = UiNodeSetters.setCompositeKeyHash
        // The key hash is written only when the node is new or the remembered value differs, so an
        // unchanged hash on recomposition skips the write.
        if (columnComposer.inserting || columnComposer.rememberedValue() != keyHash) {
            BooleanHasher.setCompositeKeyHash(keyHash, columnComposer, keyHash, keyHashSetter)
        }
        return materializer
    }

    /**
     * Handles the ContentScope variants: 1 is the recipient details form, and every other value,
     * which from invoke can only be 2, is the full-screen toast.
     */
    private fun renderStep(stepScope: ContentScope, composer: Composer, changed: Int) {
        val modifierCompanion = BaseModifier.instance
        when (variant) {
            1 -> {
                // Nothing changed and the composer may skip: keep the previous content.
                if ((changed and 0x51) == 16) {
                    val skipComposer = composer as ComposerImpl
                    if (skipComposer.isSkipping()) {
                        skipComposer.skipToGroupEnd()
                        return
                    }
                }
                // The padding, the field padding and the spacer in this branch all use the same 8f
                // spacing.
                val flexModifier = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f)
                val spacing = 8f
                val paddedModifier = PaddingModifiers.padding(flexModifier, spacing)
                // In this variant viewModel must be a ProductBundleViewModel and all six states
                // State holders; any other types fail at these casts.
                val recipientForm = viewModel as ProductBundleViewModel
                val firstHolder = firstState as State<*>
                val secondHolder = secondState as State<*>
                val thirdHolder = thirdState as State<*>
                val fourthHolder = fourthState as State<*>
                val fifthHolder = fifthState as State<*>
                val sixthHolder = sixthState as State<*>
                val columnComposer = composer as ComposerImpl
                val materializer = openColumn(columnComposer, paddedModifier)
                BooleanHasher.applyMaterializer(0, materializer, SkippableUpdater(columnComposer), columnComposer, 2058660585)
                val fieldsModifier = PaddingModifiers.paddingSymmetric(
                    SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f),
                    spacing,
                    0.0f,
                    2,
                )
                // The first and fourth values are TextFieldState, the second a String and the
                // third a PhoneNumberTextFieldState. RecipientDetailsFields receives them in the
                // order third, first, fourth, second, so that order must match its parameters.
                val firstValue = firstHolder.value as TextFieldState
                val secondValue = secondHolder.value as String
                val thirdValue = thirdHolder.value as PhoneNumberTextFieldState
                val fourthValue = fourthHolder.value as TextFieldState
                // The handlers share recipientForm and differ only in their integer argument: 3, 4
                // and 5 for the fields, 6 for the save row, and 9 and 10 for the ActionReferences.
                // Each number must stay paired with its parameter position.
                val firstHandler = RecipientFormHandler(recipientForm, 3)
                val secondHandler = RecipientFormHandler(recipientForm, 4)
                Components.RecipientDetailsFields(
                    6,
                    columnComposer,
                    fieldsModifier,
                    thirdValue,
                    firstValue,
                    fourthValue,
                    secondValue,
                    ActionReference(recipientForm, 9),
                    firstHandler,
                    secondHandler,
                    RecipientFormHandler(recipientForm, 5),
                )
                PaymentScreens.VerticalSpacer(spacing, columnComposer, 6)
                // Each optional element sits in its own replaceable group, so the slots after it
                // keep their positions whether or not the element is shown.
                columnComposer.startReplaceableGroup(-1917483517)
                // The save row is drawn only when saveForNextTime.isVisible. Its checked and
                // enabled flags are read from the same fifth-state value.
                if ((fifthHolder.value as RecipientDetailsViewsState).saveForNextTime.isVisible) {
                    Components.SaveForNextTimeRow(
                        null,
                        (fifthHolder.value as RecipientDetailsViewsState).saveForNextTime.isChecked,
                        (fifthHolder.value as RecipientDetailsViewsState).saveForNextTime.isEnabled,
                        RecipientFormHandler(recipientForm, 6),
                        ShopUiHelpers.stringResource(StringIds.fixed_price_bundle_save_for_next_time, columnComposer, 6),
                        0L,
                        null,
                        columnComposer,
                        0,
                        97,
                    )
                }
                columnComposer.end(false)
                columnComposer.startReplaceableGroup(-1917482854)
                // The sixth state must hold a Boolean; true adds a full-width, padded progress
                // indicator below the save row.
                if (sixthHolder.value as Boolean) {
                    Components.ProgressIndicator(
                        PaddingModifiers.padding(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f), spacing),
                        columnComposer,
                        6,
                    )
                }
                columnComposer.end(false)
                columnComposer.startReplaceableGroup(519450198)
                // The action button follows showActionButton from the fifth state and is bound
                // through ActionReference with 10, while the fields use 9.
                if ((fifthHolder.value as RecipientDetailsViewsState).showActionButton) {
                    CheckoutComponents.ActionButton(
                        6,
                        2,
                        columnComposer,
                        PaddingModifiers.padding(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f), spacing),
                        null,
                        ActionReference(recipientForm, 10),
                    )
                }
                // These closing calls end the column opened above and must stay after all of its
                // children.
                BooleanHasher.endColumn(columnComposer, false, false, true, false)
                columnComposer.end(false)
                return
            }
            else -> {
                // The mask 0x51 keeps bits 0, 4 and 6. With changed = 16 or 18 the result is 16
                // and the group may be skipped; with 17 (bit 0 set) or 80 (bit 6 set) the body
                // runs.
                if ((changed and 0x51) == 16) {
                    val skipComposer = composer as ComposerImpl
                    if (skipComposer.isSkipping()) {
                        skipComposer.skipToGroupEnd()
                        return
                    }
                }
                val fullModifier = SizeModifiers.fillMaxSize(modifierCompanion)
                val colors = AppTheme.colors(composer)
                val shape = Shapes.rectangle
                val backgroundModifier = BackgroundModifiers.background(fullModifier, colors.background, shape)
                // Here the slots hold other types: viewModel is a State whose value must be a
                // Boolean for visibility, and firstState a NotificationViewModel. The rest go to
                // ToastContentLambda as LazyListState, State, PaddingValues, State and State.
                val visible = (viewModel as State<*>).value as Boolean
                val notificationViewModel = firstState as NotificationViewModel
                Components.ToastVisibility(
                    visible,
                    ToastDismissAction(notificationViewModel, 7),
                    backgroundModifier,
                    ComposableLambdas.composableLambda(
                        composer,
                        1209053297,
                        ToastContentLambda(
                            secondState as LazyListState,
                            thirdState as State<*>,
                            notificationViewModel,
                            fourthState as PaddingValues,
                            fifthState as State<*>,
                            sixthState as State<*>,
                        ),
                    ),
                    composer,
                    3072,
                    0,
                )
                return
            }
        }
    }

    /**
     * Handles the LazyItemScope variants: 0 is the promo code section, and any other value that
     * reaches here is the bundles step. From invoke, that means a value outside 0 to 2.
     */
    private fun renderItem(itemScope: LazyItemScope, composer: Composer, changed: Int) {
        val noChanges = 0
        val modifierCompanion = BaseModifier.instance
        when (variant) {
            0 -> {
                if ((changed and 0x51) == 16) {
                    val skipComposer = composer as ComposerImpl
                    if (skipComposer.isSkipping()) {
                        skipComposer.skipToGroupEnd()
                        return
                    }
                }
                val flexModifier = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f)
                // In this variant viewModel holds the PromoAction and the six states are
                // zero-argument handlers, which matches what CheckoutLazyContent passes for its
                // promo_code item.
                val itemRecipientForm = viewModel as PromoAction
                val firstAction = firstState as ActionHandler<Unit>
                val secondAction = secondState as ActionHandler<Unit>
                val thirdAction = thirdState as ActionHandler<Unit>
                val fourthAction = fourthState as ActionHandler<Unit>
                val fifthAction = fifthState as ActionHandler<Unit>
                val sixthAction = sixthState as ActionHandler<Unit>
                val columnComposer = composer as ComposerImpl
                val materializer = openColumn(columnComposer, flexModifier)
                BooleanHasher.applyMaterializerWithComposer(columnComposer, materializer, columnComposer, noChanges, 2058660585)
                // A localized header comes before the promo section, and a 16f spacer follows it
                // before the column's groups are closed by the calls below.
                CheckoutComponents.SectionHeader(
                    null,
                    ShopUiHelpers.stringResource(StringIds.seamless_payment_main_promo_code_header, columnComposer, 6),
                    columnComposer,
                    0,
                    1,
                )
                CheckoutComponents.PromoCodeSection(
                    SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f),
                    itemRecipientForm,
                    firstAction,
                    secondAction,
                    thirdAction,
                    fourthAction,
                    fifthAction,
                    sixthAction,
                    columnComposer,
                    6,
                )
                BooleanHasher.spacerThenEnd(16f, columnComposer, 6, false, true)
                columnComposer.end(false)
                columnComposer.end(false)
                return
            }
            else -> {
                if ((changed and 0x51) == 16) {
                    val skipComposer = composer as ComposerImpl
                    if (skipComposer.isSkipping()) {
                        skipComposer.skipToGroupEnd()
                        return
                    }
                }
                // Otherwise viewModel must be BundlesStepData, firstState a BooleanStateHandler
                // and the other five states one-argument callbacks, all forwarded to
                // BundlesStepContent.
                val bundlesData = viewModel as BundlesStepData
                val stateHandler = firstState as BooleanStateHandler
                val secondCallback = secondState as ActionCallback<Any?, Unit>
                val thirdCallback = thirdState as ActionCallback<Any?, Unit>
                val fourthCallback = fourthState as ActionCallback<Any?, Unit>
                val fifthCallback = fifthState as ActionCallback<Any?, Unit>
                val sixthCallback = sixthState as ActionCallback<Any?, Unit>
                val columnComposer = composer as ComposerImpl
                // Unlike the other column branches, this column gets the bare modifier, with no
                // fill or padding of its own; only the inner content is full width, with a 16f
                // spacer above it.
                val materializer = openColumn(columnComposer, modifierCompanion)
                BooleanHasher.applyMaterializerWithComposer(columnComposer, materializer, columnComposer, noChanges, 2058660585)
                PaymentScreens.VerticalSpacer(16f, columnComposer, 6)
                SharedHelpers.BundlesStepContent(
                    SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f),
                    bundlesData,
                    stateHandler,
                    secondCallback,
                    thirdCallback,
                    fourthCallback,
                    fifthCallback,
                    sixthCallback,
                    columnComposer,
                    70,
                )
                BooleanHasher.endColumn(columnComposer, false, true, false, false)
                return
            }
        }
    }

    /**
     * Dispatch follows the scope type expected in p1: 0 and any value outside 0 to 2 take a
     * LazyItemScope, while 1 and 2 take a ContentScope. p2 must be a Composer and p3 a Number
     * holding the changed flags.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (this.variant) {
            0 -> renderItem(p1 as LazyItemScope, p2 as Composer, (p3 as Number).toInt())
            1 -> renderStep(p1 as ContentScope, p2 as Composer, (p3 as Number).toInt())
            2 -> renderStep(p1 as ContentScope, p2 as Composer, (p3 as Number).toInt())
            else -> renderItem(p1 as LazyItemScope, p2 as Composer, (p3 as Number).toInt())
        }
        return Unit
    }
}
