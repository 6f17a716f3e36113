/*
 * Draws one of several Compose screen bodies, chosen by an integer kind that is stored next to
 * nine untyped slots. The secondary constructors set kind to 4, 1 or 3; kinds 0 and 2 only come
 * from the primary constructor. invoke handles kind 2 itself, a column holding a promo code item,
 * and passes every other kind to renderContent. That method builds a dashboard column (0), a
 * scrolling product bundle form with bottom buttons (1 and 3), or a constraint layout around help
 * contact content (any other kind). Each branch casts the slots to the types it expects, so the
 * slot order each constructor writes must match the order its branch reads.
 */
package app.navigation2

import app.ui.auth.Arrangement
import app.ui.auth.BoxLayoutPolicy
import app.ui.auth.ColumnMeasure
import app.ui.auth.ContentScope
import app.ui.auth.Paddings
import a1.Alignment
import a1.ModifierCompanion
import ay.Components
import bq.ScaffoldKt
import et.NodeUpdater
import f1.Defaults
import app.earn.ConstraintContent
import app.earn.ContentSlotLambda
import app.textfield.ComposeSlotLambda
import app.textfield.StateFactory
import app.auth2.NavControllerWithCloseAction
import app.actions.CaseRunner
import app.checkout6.PromoCodeItemData
import app.helpcontact.HelpContactContent
import app.checkout7.SemanticsApplier
import app.localization.StringIds
import o2.Density
import o2.LayoutDirection
import androidx.compose.runtime.Applier
import androidx.compose.runtime.MutableState as CallbackState
import androidx.compose.runtime.Composer
import app.ui.compose2.ComposerConstants
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.State
import app.ui.compose2.StatePolicy
import app.screen.ActionFunctionRef
import app.screen.EmptyActionLambda
import app.screen.ProductBundleViewModel
import app.screen.RecipientFunctionRef
import app.session.FloatStateFactory
import s1.MeasurePolicy
import s1.ModifierMaterializer
import s2.ConstraintMeasurePolicy
import s2.ConstraintSet
import s2.Measurer
import sp.ComposeOutlines
import checkout4.EmptyActionLambda as EmptyActionLambdaTh
import checkout4.ProductBundleViewModel as ProductBundleViewModelTh
import checkout4.ViewModelClickRef
import checkout4.ViewModelParamRef
import app.dispatch3.ComposeNodes
import app.model.InboxColors
import checkout5.BottomButtonsState
import checkout5.RecipientDetailsViewsState
import theme.AppTheme
import v.ComposerHelpers
import app.payment.ui.PaymentScreens
import app.ui.host.CommonProductBundleInfoItemState
import app.lambdas.ScrollModifiers
import androidx.compose.foundation.ScrollState
import app.lambdas.StateSetter
import app.checkout12.CheckoutState
import app.checkout12.DeliveryState
import app.shop.ui.ShopUiHelpers
import kotlin.jvm.functions.Function1 as ActionCallback
import kotlin.jvm.functions.Function2 as Callback
import xs.ComposableFunction3
import y1.SemanticsModifiers

/**
 * Each of the nine slots means something different for each kind, and only the branch for that
 * kind gives it a type by casting. A kind built through the primary constructor with values of the
 * wrong types fails with a ClassCastException at the first cast in its branch. Reading a State
 * slot's value during composition makes the current scope depend on that state. The superclass
 * call passes 3, which matches the three parameters of invoke.
 */
class ToastContainerContent(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val sixth: Any?,
    val seventh: Any?,
    val eighth: Any?,
    val ninth: Any?,
    val kind: Int
) : kotlin.jvm.internal.n_2<Any?>(3), ComposableFunction3<Any?, Any?, Any?, Any?> {

    /**
     * Builds the kind 4 variant. The parameter order is not the slot order: the eighth slot is the
     * fourth parameter and the ninth slot is the sixth. renderContent's else branch reads second,
     * third and eighth as Strings and ninth as the content lambda, so any reordering here has to
     * be repeated there.
     */
    constructor(
        first: ConstraintSet,
        second: String,
        third: String,
        eighth: String,
        fourth: CallbackState,
        ninth: ContentSlotLambda,
        fifth: CallbackState,
        sixth: CallbackState,
        seventh: CallbackState
    ) : this(
        first = first,
        second = second,
        third = third,
        fourth = fourth,
        fifth = fifth,
        sixth = sixth,
        seventh = seventh,
        eighth = eighth,
        ninth = ninth,
        kind = 4
    )

    /**
     * Builds the kind 1 variant. The title String is the sixth parameter but lands in slot third,
     * which renderContent reads as the title for the details form's slot lambda. The other State
     * parameters fill fourth to ninth in order.
     */
    constructor(
        first: ScrollState,
        second: ProductBundleViewModel,
        fourth: CallbackState,
        fifth: CallbackState,
        sixth: CallbackState,
        third: String,
        seventh: CallbackState,
        eighth: CallbackState,
        ninth: CallbackState
    ) : this(
        first = first,
        second = second,
        third = third,
        fourth = fourth,
        fifth = fifth,
        sixth = sixth,
        seventh = seventh,
        eighth = eighth,
        ninth = ninth,
        kind = 1
    )

    /**
     * Builds the kind 3 variant. Its eighth parameter goes into slot third, and renderContent
     * reads that slot as the delivery State, while slot eighth holds the extra input State passed
     * to the form's slot lambda.
     */
    constructor(
        first: ScrollState,
        second: ProductBundleViewModelTh,
        fourth: CallbackState,
        fifth: CallbackState,
        sixth: CallbackState,
        seventh: CallbackState,
        eighth: CallbackState,
        third: CallbackState,
        ninth: CallbackState
    ) : this(
        first = first,
        second = second,
        third = third,
        fourth = fourth,
        fifth = fifth,
        sixth = sixth,
        seventh = seventh,
        eighth = eighth,
        ninth = ninth,
        kind = 3
    )

    /**
     * Emits the layout for kind 0, 1, 3 or any other value. Each branch checks whether it can
     * skip, casts its slots and then opens and closes Compose groups in a fixed order. The group
     * keys and the order of the start and end calls have to stay paired, because the composer
     * matches remembered values and nodes by their position between recompositions. Kind 2 never
     * gets here through invoke. Calling this method directly with kind 2 would send it to the else
     * branch and fail on the ConstraintSet cast.
     */
    fun renderContent(scope: ContentScope, composer: Composer, changed: Int) {
        // Every column in this method shares this alignment. The marker is compared by identity
        // with remembered values to detect the first composition of a slot.
        val horizontalAlignment = Alignment.start
        val emptyMarker = ComposerConstants.empty
        val modifierCompanion = ModifierCompanion.INSTANCE
        when (kind) {
            0 -> {
                // The body is skipped only when the masked change bits equal exactly 0x10 and the
                // composer reports skipping. For example, changed = 0x12 masks to 0x10 and can
                // skip, while changed = 0x11 masks to 0x11 and always recomposes.
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // The modifier built by d_2.c is wrapped by n1_2.E together with the string
                // dashboard before it is materialized for the column node.
                val modifier = androidx.compose.ui.platform.n1_2.E(
                    androidx.compose.foundation.layout.d_2.c(modifierCompanion),
                    "dashboard"
                )
                // These casts follow the primary constructor's slot order, since no secondary
                // constructor produces kind 0.
                val viewModel = first as DashboardViewModel
                val navController = second as NavControllerWithCloseAction
                val textState = third as CallbackState
                val firstFlagState = fourth as State
                val secondFlagState = fifth as State
                val statusState = sixth as State
                val thirdFlagState = seventh as State
                val countState = eighth as State
                val inboxColors = ninth as InboxColors
                val composerImpl = composer as ComposerImpl
                // This group and the one opened two lines below are balanced later by
                // endNodeGroups, together with the node started below them.
                composerImpl.startReplaceableGroup(-483455358)
                val columnPolicy = ColumnMeasure.policy(Arrangement.top, horizontalAlignment, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap()
                val nodeConstructor = ComposeNodes.nodeConstructor
                val materialized = androidx.compose.ui.layout.a_2.m(modifier)
                // A node is emitted only when the composer's applier is an Applier. Otherwise
                // c_2.I0 is called and a NullPointerException ends composition of this branch.
                if (composerImpl.applier !is Applier<*>) {
                    com.bumptech.glide.c_2.I0()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                // On first composition (inserting) a new layout node is created with the shared
                // constructor. On recomposition the existing node at this position is reused.
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                // The measure policy and composition locals are pushed to the node through
                // NodeUpdater.set, so the node holds the values of the current composition.
                NodeUpdater.set(composerImpl, columnPolicy, ComposeNodes.setMeasurePolicy)
                NodeUpdater.set(composerImpl, localMap, ComposeNodes.setCompositionLocalMap)
                val setKeyHash = ComposeNodes.setCompositeKeyHash
                // The compound key hash is written when the node is new or when the remembered
                // hash differs from the current one, so an unchanged hash costs no update.
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    ComposeOutlines.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                // Applies the materialized modifier and opens the column's content group before
                // any children are emitted.
                ComposeOutlines.invokeContent(composerImpl, materialized, composerImpl, 0, 2058660585)
                val headerModifier = androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0f)
                // All these State reads happen inside the column, so a change to any of them
                // recomposes this scope and passes the new values to the header call.
                val text = textState.value as String
                val firstFlag = firstFlagState.value as Boolean
                val secondFlag = secondFlagState.value as Boolean
                // Each DashboardAction wraps the same view model with a different integer code.
                // New instances are made on every recomposition rather than remembered.
                val action4 = DashboardAction(viewModel, 4)
                val action5 = DashboardAction(viewModel, 5)
                val action6 = DashboardAction(viewModel, 6)
                val status = statusState.value as DashboardStatus
                val thirdFlag = thirdFlagState.value as Boolean
                val count = (countState.value as Number).toInt()
                // The header receives action4, action6, action5 in that order, not in numeric
                // order. Swapping the two later arguments changes which code is bound to which
                // callback. CaseRunner carries code 15 together with the view model and the inbox
                // colors.
                com.bumptech.glide.d_2.v(
                    headerModifier, text, firstFlag, secondFlag, action4, action6, action5,
                    CaseRunner(15, viewModel, inboxColors), status, thirdFlag, count, composerImpl, 6, 0, 0
                )
                // The bottom content gets a modifier from d_2.d with 1.0f that is passed through
                // Paddings.insetsPadding.
                val bottomModifier = Paddings.insetsPadding(
                    androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0f)
                )
                // The setter is remembered inside its own group. It is created once, when the slot
                // still holds the empty marker, and the same instance is handed to k0 on later
                // recompositions.
                composerImpl.startReplaceableGroup(-799241968)
                var setterValue = composerImpl.rememberedValue()
                if (setterValue === emptyMarker) {
                    // StateSetter is given textState with code 12, so the callback it provides is
                    // tied to the same text state the header reads.
                    setterValue = StateSetter(textState, 12)
                    composerImpl.updateRememberedValue(setterValue)
                }
                val textSetter = setterValue as ActionCallback
                // Closes the group opened for the remembered setter. Leaving it out would shift
                // every later slot in this composition.
                composerImpl.end(false)
                com.bumptech.glide.c_2.k0(bottomModifier, navController, textSetter, composerImpl, 448)
                // Closes the column content and node opened near the top of this branch. Nothing
                // may be emitted after this inside the kind 0 column.
                ComposeOutlines.endNodeGroups(composerImpl, false, true, false, false)
                return
            }
            1 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Kind 1 nests two columns. The outer one uses the d_2.c modifier, and the inner
                // one scrolls and holds the form sections.
                val modifier = androidx.compose.foundation.layout.d_2.c(modifierCompanion)
                val scrollState = first as ScrollState
                // The view model type here is the app.screen one. Its callbacks are wrapped in
                // RecipientFunctionRef and ActionFunctionRef with integer codes.
                val viewModel = second as ProductBundleViewModel
                val infoItemState = fourth as State
                val checkoutState = fifth as State
                val detailsState = sixth as State
                val title = third as String
                val formState = seventh as State
                val deliveryState = eighth as State
                val bottomButtonsState = ninth as State
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(-483455358)
                val verticalArrangement = Arrangement.top
                val columnPolicy = ColumnMeasure.policy(verticalArrangement, horizontalAlignment, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap()
                val nodeConstructor = ComposeNodes.nodeConstructor
                val materialized = androidx.compose.ui.layout.a_2.m(modifier)
                // The applier check is evaluated once and reused for the inner node, since both
                // nodes are emitted by the same composer during this call.
                val validApplier = composerImpl.applier is Applier<*>
                if (!validApplier) {
                    com.bumptech.glide.c_2.I0()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = ComposeNodes.setMeasurePolicy
                NodeUpdater.set(composerImpl, columnPolicy, setMeasurePolicy)
                val setLocalMap = ComposeNodes.setCompositionLocalMap
                NodeUpdater.set(composerImpl, localMap, setLocalMap)
                val setKeyHash = ComposeNodes.setCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    ComposeOutlines.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                ComposeOutlines.invokeContent(composerImpl, materialized, composerImpl, 0, 2058660585)
                // The scroll modifier is bound to the ScrollState from slot first. The inner
                // column is the only node using it, so the bottom buttons emitted after the inner
                // column closes do not scroll with the form.
                val scrollModifier = ScrollModifiers.scroll(modifierCompanion, 1.0f, scrollState, false, 14)
                val spacing = 16f
                // The same 16f value pads the scrolling column and sizes each vertical spacer
                // between sections.
                val paddedModifier = androidx.compose.foundation.layout.a_2.p(scrollModifier, spacing)
                // Inner scrolling column with the form sections
                composerImpl.startReplaceableGroup(-483455358)
                // The inner column repeats the outer node setup, with its own key hash and
                // composition locals, and uses the padded scroll modifier.
                val innerPolicy = ColumnMeasure.policy(verticalArrangement, horizontalAlignment, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val innerKeyHash = composerImpl.compoundKeyHash
                val innerLocalMap = composerImpl.currentCompositionLocalMap()
                val innerMaterialized = androidx.compose.ui.layout.a_2.m(paddedModifier)
                if (!validApplier) {
                    com.bumptech.glide.c_2.I0()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                NodeUpdater.set(composerImpl, innerPolicy, setMeasurePolicy)
                NodeUpdater.set(composerImpl, innerLocalMap, setLocalMap)
                if (composerImpl.inserting || composerImpl.rememberedValue() != innerKeyHash) {
                    ComposeOutlines.updateCompositeKeyHash(innerKeyHash, composerImpl, innerKeyHash, setKeyHash)
                }
                ComposeOutlines.invokeContent(composerImpl, innerMaterialized, composerImpl, 0, 2058660585)
                // The info item is nullable. The replaceable group opened next wraps the
                // conditional block, so the slots after it stay aligned whether or not the item
                // and its spacer are emitted.
                val infoItem = infoItemState.value as CommonProductBundleInfoItemState?
                composerImpl.startReplaceableGroup(-220403033)
                if (infoItem != null) {
                    PaymentScreens.productBundleInfo(
                        androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0f), infoItem,
                        RecipientFunctionRef(viewModel, 1), ActionFunctionRef(viewModel, 1), composerImpl, 70
                    )
                    PaymentScreens.verticalSpacer(spacing, composerImpl, 6)
                }
                // Ends the conditional group on both paths, including when infoItem is null and
                // nothing was emitted inside it.
                composerImpl.end(false)
                // The form title comes from a string resource. The checkout state and the
                // recipient details are read from their States here, so a change to either
                // recomposes this scope. The content slot is a composable lambda keyed by l_2.h
                // that captures the view model, the title and two States, with code 8.
                Components.detailsForm(
                    androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0f),
                    ShopUiHelpers.stringResource(StringIds.fixed_price_bundle_enter_details_title, composerImpl, 6),
                    checkoutState.value as CheckoutState,
                    (detailsState.value as RecipientDetailsViewsState).details,
                    RecipientFunctionRef(viewModel, 2),
                    kotlin.jvm.internal.l_2.h(
                        composerImpl, -1845531909,
                        ComposeSlotLambda(viewModel, title, formState, detailsState, 8)
                    ),
                    composerImpl,
                    196614
                )
                // A spacer of 16f separates each pair of sections: form and delivery, then
                // delivery and action link.
                PaymentScreens.verticalSpacer(spacing, composerImpl, 6)
                // The delivery section receives the current DeliveryState and a callback with code
                // 4 from ActionFunctionRef, a different wrapper from the RecipientFunctionRef code
                // 4 passed to the action link below.
                PaymentScreens.deliverySection(
                    androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0f),
                    deliveryState.value as DeliveryState, ActionFunctionRef(viewModel, 4), composerImpl, 70
                )
                PaymentScreens.verticalSpacer(spacing, composerImpl, 6)
                ShopUiHelpers.actionLink(
                    androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0f),
                    RecipientFunctionRef(viewModel, 4), composerImpl, 6
                )
                // Closes the inner scrolling column. Everything after this point is a child of the
                // outer column.
                ComposeOutlines.endNodeGroups(composerImpl, false, true, false, false)
                val bottomModifier = androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0f)
                // Bottom buttons are driven by the BottomButtonsState read here. Codes 6 and 7
                // fill the fourth and fifth parameters, and code 5 is passed after
                // EmptyActionLambda.primaryContent.
                val bottomButtons = bottomButtonsState.value as BottomButtonsState
                val secondaryClick = RecipientFunctionRef(viewModel, 5)
                ScaffoldKt.bottomButtons(
                    bottomModifier, bottomButtons, null, RecipientFunctionRef(viewModel, 6),
                    RecipientFunctionRef(viewModel, 7), EmptyActionLambda.primaryContent, secondaryClick,
                    EmptyActionLambda.secondaryContent, composerImpl, 12779910
                )
                // Closes the outer column, which balances the first group and node opened in this
                // branch.
                ComposeOutlines.endNodeGroups(composerImpl, false, true, false, false)
                return
            }
            // Mirrors kind 1 with the checkout4 view model. Callbacks use ViewModelParamRef and
            // ViewModelClickRef, the group keys differ, and the form's slot lambda captures the
            // input State instead of a title String.
            3 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val modifier = androidx.compose.foundation.layout.d_2.c(modifierCompanion)
                val scrollState = first as ScrollState
                val viewModel = second as ProductBundleViewModelTh
                val infoItemState = fourth as State
                val checkoutState = fifth as State
                val detailsState = sixth as State
                val formState = seventh as State
                val inputState = eighth as State
                // Slot third holds the delivery State for this kind, because the kind 3
                // constructor writes its eighth parameter into it.
                val deliveryState = third as State
                val bottomButtonsState = ninth as State
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(-483455358)
                val verticalArrangement = Arrangement.top
                val columnPolicy = ColumnMeasure.policy(verticalArrangement, horizontalAlignment, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap()
                val nodeConstructor = ComposeNodes.nodeConstructor
                val materialized = androidx.compose.ui.layout.a_2.m(modifier)
                // Computed once and reused for the inner node, as in kind 1.
                val validApplier = composerImpl.applier is Applier<*>
                if (!validApplier) {
                    com.bumptech.glide.c_2.I0()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = ComposeNodes.setMeasurePolicy
                NodeUpdater.set(composerImpl, columnPolicy, setMeasurePolicy)
                val setLocalMap = ComposeNodes.setCompositionLocalMap
                NodeUpdater.set(composerImpl, localMap, setLocalMap)
                val setKeyHash = ComposeNodes.setCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    ComposeOutlines.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                ComposeOutlines.invokeContent(composerImpl, materialized, composerImpl, 0, 2058660585)
                val scrollModifier = ScrollModifiers.scroll(modifierCompanion, 1.0f, scrollState, false, 14)
                val spacing = 16f
                val paddedModifier = androidx.compose.foundation.layout.a_2.p(scrollModifier, spacing)
                // Inner scrolling column with the form sections
                composerImpl.startReplaceableGroup(-483455358)
                val innerPolicy = ColumnMeasure.policy(verticalArrangement, horizontalAlignment, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val innerKeyHash = composerImpl.compoundKeyHash
                val innerLocalMap = composerImpl.currentCompositionLocalMap()
                val innerMaterialized = androidx.compose.ui.layout.a_2.m(paddedModifier)
                if (!validApplier) {
                    com.bumptech.glide.c_2.I0()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                NodeUpdater.set(composerImpl, innerPolicy, setMeasurePolicy)
                NodeUpdater.set(composerImpl, innerLocalMap, setLocalMap)
                if (composerImpl.inserting || composerImpl.rememberedValue() != innerKeyHash) {
                    ComposeOutlines.updateCompositeKeyHash(innerKeyHash, composerImpl, innerKeyHash, setKeyHash)
                }
                ComposeOutlines.invokeContent(composerImpl, innerMaterialized, composerImpl, 0, 2058660585)
                // Nullable like in kind 1. The conditional block inside its own replaceable group
                // keeps later slots aligned when the info section is absent.
                val infoItem = infoItemState.value as CommonProductBundleInfoItemState?
                composerImpl.startReplaceableGroup(541278302)
                if (infoItem != null) {
                    // The info section's two callbacks use different wrapper types,
                    // ViewModelParamRef code 1 and ViewModelClickRef code 2.
                    PaymentScreens.productBundleInfo(
                        androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0f), infoItem,
                        ViewModelParamRef(viewModel, 1), ViewModelClickRef(viewModel, 2), composerImpl, 70
                    )
                    PaymentScreens.verticalSpacer(spacing, composerImpl, 6)
                }
                composerImpl.end(false)
                // Same form as kind 1, but the slot lambda captures formState, inputState and
                // detailsState with code 11, and the change callback is ViewModelParamRef code 2.
                Components.detailsForm(
                    androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0f),
                    ShopUiHelpers.stringResource(StringIds.fixed_price_bundle_enter_details_title, composerImpl, 6),
                    checkoutState.value as CheckoutState,
                    (detailsState.value as RecipientDetailsViewsState).details,
                    ViewModelParamRef(viewModel, 2),
                    kotlin.jvm.internal.l_2.h(
                        composerImpl, 1696583517,
                        ComposeSlotLambda(viewModel, formState, inputState, detailsState, 11)
                    ),
                    composerImpl,
                    196614
                )
                PaymentScreens.verticalSpacer(spacing, composerImpl, 6)
                // Delivery uses ViewModelClickRef code 6. This is a different wrapper from the
                // ViewModelParamRef code 6 used below as the secondary click, so the two share a
                // number but not a type.
                PaymentScreens.deliverySection(
                    androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0f),
                    deliveryState.value as DeliveryState, ViewModelClickRef(viewModel, 6), composerImpl, 70
                )
                PaymentScreens.verticalSpacer(spacing, composerImpl, 6)
                ShopUiHelpers.actionLink(
                    androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0f),
                    ViewModelParamRef(viewModel, 5), composerImpl, 6
                )
                // Closes the inner scrolling column before the bottom buttons are added to the
                // outer column.
                ComposeOutlines.endNodeGroups(composerImpl, false, true, false, false)
                val bottomModifier = androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0f)
                val bottomButtons = bottomButtonsState.value as BottomButtonsState
                val secondaryClick = ViewModelParamRef(viewModel, 6)
                // Codes 7 and 8 fill the fourth and fifth parameters, one higher than the matching
                // kind 1 codes, with code 6 as the secondary click.
                ScaffoldKt.bottomButtons(
                    bottomModifier, bottomButtons, null, ViewModelParamRef(viewModel, 7),
                    ViewModelParamRef(viewModel, 8), EmptyActionLambdaTh.primaryContent, secondaryClick,
                    EmptyActionLambdaTh.secondaryContent, composerImpl, 12779910
                )
                // Closes the outer column opened at the start of this branch.
                ComposeOutlines.endNodeGroups(composerImpl, false, true, false, false)
                return
            }
            else -> {
                // Reached for kind 4 and for any other kind except 0, 1 and 3. The same skip rule
                // applies: the masked bits must equal 0x10 while the composer is skipping.
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val modifier = androidx.compose.foundation.layout.d_2.c(modifierCompanion)
                // The background uses the theme's background color with the rectangle shape from
                // Defaults. The result is then wrapped by a_2.o, with a value from a_2.m for this
                // composer, and finally by a_2.t with 16f among its arguments.
                val themeColors = AppTheme.colors(composer)
                val shape = Defaults.rectangleShape
                val contentModifier = androidx.compose.foundation.layout.a_2.t(
                    androidx.compose.foundation.a_2.o(
                        androidx.compose.foundation.a_2.e(modifier, themeColors.backgroundColor, shape),
                        androidx.compose.foundation.a_2.m(composer),
                        false,
                        14
                    ),
                    0.0f, 0.0f, 0.0f, 16f, 7
                )
                // Every recomposition reads the constraint set from slot first. It is one of the
                // three inputs that decide whether the measure policy below is rebuilt.
                val constraintSet = first as ConstraintSet
                // The help contact content is built as a composable lambda that captures the three
                // Strings, the four States and the slot lambda, in the order HelpContactContent
                // takes them.
                val content = kotlin.jvm.internal.l_2.h(
                    composer, 2093810247,
                    HelpContactContent(
                        second as String, third as String, eighth as String, fourth as State,
                        ninth as ContentSlotLambda, fifth as State, sixth as State, seventh as State
                    )
                )
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(-270262697)
                FloatStateFactory.defaultTween(0, 0, null, 7)
                // A state created with 0L is remembered once. Its current value is one of the
                // inputs that invalidate the measure policy.
                var needsUpdateValue = ComposerHelpers.startGroupsAndGetRemembered(composerImpl, -270260906, -3687241)
                if (needsUpdateValue === emptyMarker) {
                    needsUpdateValue = StateFactory.createState(0L, StatePolicy.DEFAULT)
                    composerImpl.updateRememberedValue(needsUpdateValue)
                }
                composerImpl.end(false)
                val needsUpdate: State = needsUpdateValue as CallbackState
                composerImpl.startReplaceableGroup(-3687241)
                // One Measurer is kept across recompositions. The policy, the semantics and the
                // content wrappers below all share this instance.
                var measurerValue = composerImpl.rememberedValue()
                if (measurerValue === emptyMarker) {
                    measurerValue = Measurer()
                    composerImpl.updateRememberedValue(measurerValue)
                }
                composerImpl.end(false)
                val measurer = measurerValue as Measurer
                composerImpl.startReplaceableGroup(-441904452)
                // The constant is boxed as Any so the composer's change check compares it as an
                // object. It never changes, so on its own it does not trigger a rebuild.
                val optimizationLevel: Any = 257
                val needsUpdateState = needsUpdate.value
                composerImpl.startReplaceableGroup(-3686095)
                val levelChanged = composerImpl.changed(optimizationLevel)
                // The non-short-circuit or makes sure all three changed calls run on every pass.
                // Each call uses a composer slot, so skipping one would misalign the slots that
                // follow.
                val invalid = composerImpl.changed(needsUpdateState) or levelChanged or
                    composerImpl.changed(constraintSet)
                var policyValue = composerImpl.rememberedValue()
                // The policy is rebuilt when any input changed or on first composition. For
                // example, passing a different ConstraintSet sets invalid to true and replaces the
                // remembered ConstraintMeasurePolicy.
                if (invalid || policyValue === emptyMarker) {
                    policyValue = ConstraintMeasurePolicy(measurer, constraintSet)
                    composerImpl.updateRememberedValue(policyValue)
                }
                composerImpl.end(false)
                val measurePolicy = policyValue as MeasurePolicy
                composerImpl.end(false)
                // The scale factor is read once here and used by drawDebugBounds. A NaN value
                // selects the plain layout in the else path.
                val scaleFactor = measurer.forcedScaleFactor
                if (!scaleFactor.isNaN()) {
                    // Scaled layout wrapped in a box that also draws the debug bounds
                    composerImpl.startReplaceableGroup(-270260292)
                    val forcedScale = measurer.forcedScaleFactor
                    // Scales the content modifier by the measurer's forced factor on both axes
                    // before the semantics wrapper is applied.
                    val scaledModifier = androidx.compose.ui.draw.a_2.i(contentModifier, forcedScale, forcedScale)
                    composerImpl.startReplaceableGroup(-1990474327)
                    // The box that wraps the scaled layout uses a remembered policy with topStart
                    // alignment and false as its second argument.
                    val boxPolicy = BoxLayoutPolicy.rememberPolicy(Alignment.topStart, false, composer)
                    composerImpl.startReplaceableGroup(1376089335)
                    // Density and layout direction are read from composition locals and written to
                    // the box node, instead of the compound key hash and local map used for the
                    // columns above.
                    val density = composerImpl.consume(androidx.compose.ui.platform.j1_2.e) as Density
                    val layoutDirection = composerImpl.consume(androidx.compose.ui.platform.j1_2.k) as LayoutDirection
                    val nodeConstructor = ComposeNodes.nodeConstructor
                    val boxContent = kotlin.jvm.internal.l_2.i(ModifierMaterializer(modifierCompanion, 1), true, -55743822)
                    if (composerImpl.applier !is Applier<*>) {
                        com.bumptech.glide.c_2.I0()
                        throw NullPointerException()
                    }
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeConstructor)
                    } else {
                        composerImpl.useNode()
                    }
                    // Reusing is turned off only while the three node values are set, then
                    // restored from reusingGroup, so these updates are not treated as part of a
                    // reused group.
                    composerImpl.reusing = false
                    NodeUpdater.set(composer, boxPolicy, ComposeNodes.setMeasurePolicy)
                    NodeUpdater.set(composer, density, ComposeNodes.setDensity)
                    NodeUpdater.set(composer, layoutDirection, ComposeNodes.setLayoutDirection)
                    composerImpl.reusing = composerImpl.reusingGroup >= 0
                    // Runs the modifier materializer against the box node through a
                    // SkippableUpdater before the box content group opens.
                    boxContent.invoke(SkippableUpdater(composer), composer, 0)
                    composerImpl.startReplaceableGroup(2058660585)
                    composerImpl.startReplaceableGroup(-1253629305)
                    val boxScope = androidx.compose.foundation.layout.b_2.a
                    // The layout's semantics come from SemanticsApplier code 1, and its content
                    // wraps the help lambda in ConstraintContent code 1, both sharing the
                    // remembered measurer and the measure policy.
                    androidx.compose.ui.layout.a_2.a(
                        SemanticsModifiers.semantics(scaledModifier, false, SemanticsApplier(measurer, 1)),
                        kotlin.jvm.internal.l_2.h(composer, -819900598, ConstraintContent(measurer, content, 1)),
                        measurePolicy,
                        composer,
                        48,
                        0
                    )
                    // The debug bounds are drawn in the box scope after the layout, using the
                    // factor read before this branch.
                    measurer.drawDebugBounds(boxScope, scaleFactor, composer, 518)
                    ComposeOutlines.endNodeGroups(composerImpl, false, false, true, false)
                    composerImpl.end(false)
                    composerImpl.end(false)
                } else {
                    // The plain path emits the layout directly with the unscaled modifier,
                    // SemanticsApplier code 2 and ConstraintContent code 0, with no surrounding
                    // box.
                    composerImpl.startReplaceableGroup(-270259702)
                    androidx.compose.ui.layout.a_2.a(
                        SemanticsModifiers.semantics(contentModifier, false, SemanticsApplier(measurer, 2)),
                        kotlin.jvm.internal.l_2.h(composer, -819901122, ConstraintContent(measurer, content, 0)),
                        measurePolicy,
                        composer,
                        48,
                        0
                    )
                    composerImpl.end(false)
                }
                // These two ends must stay paired with groups opened earlier in this branch,
                // before the scale check, so both paths leave the composer balanced.
                composerImpl.end(false)
                composerImpl.end(false)
                return
            }
        }
    }

    /**
     * Entry point of the three-argument function. Kind 2 treats p2 as the Composer and p3 as the
     * change bits and ignores p1. Every other kind casts p1 to ContentScope and hands off to
     * renderContent. The result is always Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            2 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Same rule as in renderContent: skip only when the masked bits equal 0x10 and the
                // composer is skipping.
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                // Kind 2 only exists through the primary constructor. Slot first must be a
                // PromoCodeItemData, second a one-argument callback, and third to ninth
                // two-argument callbacks.
                val promoCode = first as PromoCodeItemData
                val onCodeChange = second as ActionCallback
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(-483455358)
                val modifierCompanion = ModifierCompanion.INSTANCE
                val columnPolicy = ColumnMeasure.policy(Arrangement.top, Alignment.start, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap()
                val nodeConstructor = ComposeNodes.nodeConstructor
                val materialized = androidx.compose.ui.layout.a_2.m(modifierCompanion)
                if (composerImpl.applier !is Applier<*>) {
                    com.bumptech.glide.c_2.I0()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                NodeUpdater.set(composerImpl, columnPolicy, ComposeNodes.setMeasurePolicy)
                NodeUpdater.set(composerImpl, localMap, ComposeNodes.setCompositionLocalMap)
                val setKeyHash = ComposeNodes.setCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    ComposeOutlines.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                // Unlike the renderContent columns, the modifier is applied through
                // invokeContentWithUpdater with an explicit SkippableUpdater, using the plain
                // companion modifier.
                ComposeOutlines.invokeContentWithUpdater(
                    0, materialized, SkippableUpdater(composerImpl), composerImpl, 2058660585
                )
                // A 16f spacer is emitted above the promo code item inside the same column.
                PaymentScreens.verticalSpacer(16f, composerImpl, 6)
                // The seven two-argument callbacks are passed in slot order, third to ninth, so
                // their meaning depends only on the order the primary constructor received them.
                Components.promoCodeItem(
                    androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0f),
                    promoCode,
                    onCodeChange,
                    third as Callback,
                    fourth as Callback,
                    fifth as Callback,
                    sixth as Callback,
                    seventh as Callback,
                    eighth as Callback,
                    ninth as Callback,
                    composerImpl,
                    6
                )
                ComposeOutlines.endNodeGroups(composerImpl, false, true, false, false)
                return Unit
            }
            else -> {
                // A p1 that is not a ContentScope fails at this cast before anything is emitted.
                renderContent(p1 as ContentScope, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
        }
    }
}
