/*
 * Renders one of two screens, chosen by which constructor built the object. One is a scrollable
 * bundle-purchase form with a price bar beneath it; the other is a checkout screen with an error
 * view and a loading indicator. Both constructors write their arguments into the same fourteen
 * untyped fields, and renderContent casts them back according to stateIndex. Each render reads
 * current State values, keeps view-model callbacks in composer slots so they stay the same across
 * recompositions, and passes them to shared components. Group starts and ends must stay balanced
 * and in order, because slots are matched by position.
 */
package app.bundle.ui

import actions.ActionFactory
import app.checkout4.CheckoutContentState
import app.checkout4.CheckoutErrorState
import app.checkout4.CheckoutPairAction
import app.checkout12.CheckoutState
import app.checkout4.CheckoutValueAction
import app.checkout4.CheckoutViewModel
import app.checkout7.OnePageCheckoutBottomViewData
import app.checkout6.BillingInfoStepData
import app.checkout6.BundlesStepData
import app.checkout6.MultiRecipientStepData
import app.checkout6.OnePageCheckoutProductInfo
import app.checkout6.PaymentMethodsStepData
import app.checkout6.PromoCodeItemData
import app.checkout6.RecipientStepData
import app.localization.StringIds
import app.shop.ui.ShopUiHelpers
import app.ui.auth.Alignment
import app.ui.auth.ModifierCompanion
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import app.ui.compose2.ComposerConstants
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.ui.host.CommonProductBundleInfoItemState
import app.verification.AuthStep
import bottombar.BottomBars
import components.CommonComponents
import details.DetailsInputState
import details.OptionsState
import events.Streams
import form.FormState
import form.PriceSummaryState
import foundation.FoundationOutlines
import androidx.compose.foundation.ScrollState
import app.ui.auth.Arrangement
import layout.ColumnLayout
import app.ui.auth.ContentScope
import node.UiNode
import outlines.GroupOutlines
import payment.PaymentState
import product.BundleProductData
import streams.EventStream
import theme.AppTheme
import util.FunctionHandle
import util.Updaters
import widgets.Widgets

/**
 * Content of the common top toast container. stateIndex 0 renders the bundle
 * details screen, any other value renders the checkout screen.
 */
class ToastContainerContent : kotlin.jvm.internal.Lambda<Unit>, Function3<ContentScope, Composer, Int, Unit> {
    /**
     * Set to 1 by the checkout constructor and 0 by the bundle constructor; the when in
     * renderContent treats 0 as bundle and every other value as checkout, so a new mode needs its
     * own case ahead of else.
     */
    val stateIndex: Int
    /**
     * Checkout mode keeps the loading flag here and reads it twice as a non-null Boolean, once to
     * gate the content and once for the indicator; bundle mode keeps the product state and reads
     * it as BundleProductData?.
     */
    val isVisible: State<*>
    /**
     * Checkout mode keeps the checkout state, compared against CheckoutContentState and tested for
     * CheckoutErrorState; bundle mode keeps the bundle info item state.
     */
    val loadState: State<*>
    /**
     * Product info in checkout mode, details input state in bundle mode.
     */
    val messageState: State<*>
    /**
     * Recipient step in checkout mode; in bundle mode it holds the form state, whose value is cast
     * to non-null FormState for fieldErrors, so a null value there throws at render, and the State
     * itself is handed to BundleDetailsContent.
     */
    val themeState: State<*>
    /**
     * Multi-recipient step in checkout mode, the details field state in bundle mode (passed as a
     * State to BundleDetailsContent).
     */
    val actionState: State<*>
    /**
     * Billing step in checkout mode, the details error state in bundle mode (passed to
     * BundleDetailsContent).
     */
    val iconState: State<*>
    /**
     * Bundles step in checkout mode, the details focus state in bundle mode (passed to
     * BundleDetailsContent).
     */
    val colorState: State<*>
    /**
     * Payment methods step in checkout mode, options state in bundle mode.
     */
    val contentState: State<*>
    /**
     * Promo code in checkout mode, price summary in bundle mode.
     */
    val sizeState: State<*>
    /**
     * Auth step in checkout mode, payment state for the bottom bar in bundle mode.
     */
    val modifierState: State<*>
    /**
     * Typed Any because checkout mode stores a MutableState holding the bottom view data, read
     * back through State<*>, while bundle mode stores the ScrollState.
     */
    val stateHolder: Any
    /**
     * Bundle info MutableState in checkout mode, ProductBundleViewModel in bundle mode; the cast
     * in renderContent must match the mode or it throws ClassCastException.
     */
    val scopeState: Any
    /**
     * CheckoutViewModel in checkout mode, read for every callback and for the retry action; in
     * bundle mode the label String passed to BundleDetailsContent.
     */
    val labelOrParams: Any

    /**
     * super(3) gives the lambda arity three, matching Function3. Arguments are only stored, not
     * checked; a state passed in the wrong position fails only when renderContent casts its value,
     * or is silently shown in the wrong step if the types happen to agree.
     */
    constructor(
        loadingState: MutableState<*>,
        checkoutState: MutableState<*>,
        productInfoState: MutableState<*>,
        recipientState: MutableState<*>,
        multiRecipientState: MutableState<*>,
        billingState: MutableState<*>,
        bundlesState: MutableState<*>,
        paymentMethodsState: MutableState<*>,
        promoCodeState: MutableState<*>,
        authState: MutableState<*>,
        bottomViewState: MutableState<*>,
        bundleInfoState: MutableState<*>,
        viewModel: CheckoutViewModel
    ) : super(3) {
        // Any value other than 0 selects the checkout branch.
        stateIndex = 1
        isVisible = loadingState
        loadState = checkoutState
        messageState = productInfoState
        themeState = recipientState
        actionState = multiRecipientState
        iconState = billingState
        colorState = bundlesState
        contentState = paymentMethodsState
        sizeState = promoCodeState
        modifierState = authState
        // These two go into the Any-typed fields and are cast back to State<*> only inside the
        // ready-content branch.
        stateHolder = bottomViewState
        scopeState = bundleInfoState
        // The same view model instance backs every checkout callback, so all remembered handles
        // point at it.
        labelOrParams = viewModel
    }

    /**
     * Builds the bundle-mode instance; the field order differs from the parameter order, so the
     * mapping below is the only record of which state lands where.
     */
    constructor(
        scrollState: ScrollState,
        viewModel: ProductBundleViewModel,
        productState: MutableState<*>,
        bundleInfoState: MutableState<*>,
        detailsState: MutableState<*>,
        formState: MutableState<*>,
        label: String,
        detailsFieldState: MutableState<*>,
        detailsErrorState: MutableState<*>,
        detailsFocusState: MutableState<*>,
        optionsState: MutableState<*>,
        priceState: MutableState<*>,
        paymentState: MutableState<*>
    ) : super(3) {
        // 0 is the single value that selects the bundle branch.
        stateIndex = 0
        // Scroll position lives in this caller-owned ScrollState, so it is kept across
        // recompositions of this lambda.
        stateHolder = scrollState
        scopeState = viewModel
        isVisible = productState
        loadState = bundleInfoState
        messageState = detailsState
        themeState = formState
        // Only used as the first argument of BundleDetailsContent.
        labelOrParams = label
        actionState = detailsFieldState
        iconState = detailsErrorState
        colorState = detailsFocusState
        contentState = optionsState
        sizeState = priceState
        modifierState = paymentState
    }

    /**
     * Builds the UI for the current mode by emitting nodes into the composer. Every
     * startReplaceableGroup must be closed by an end or endGroups call on the same path, including
     * when an optional section is absent, or later slots and nodes are misread.
     */
    fun renderContent(scope: ContentScope, composer: Composer, changed: Int) {
        // rememberedValue returns this sentinel for a slot that has never been written; every
        // cache check below compares against it with ===.
        val empty = ComposerConstants.Empty
        // Base modifier that each modifier chain below starts from.
        val modifier = ModifierCompanion
        when (stateIndex) {
            0 -> {
                // Example: changed = 16 gives 16 and 0x51 = 16, so a skipping composer jumps to
                // the group end and nothing is re-emitted; changed = 17 gives 17 and the body
                // runs.
                if ((changed and 0x51) == 16) {
                    val skipComposer = composer as ComposerImpl
                    if (skipComposer.skipping) {
                        skipComposer.skipToGroupEnd()
                        return
                    }
                }
                val fillModifier = androidx.compose.foundation.layout.d_2.c(modifier)
                // These casts hold only for an object made by the bundle constructor; the checkout
                // constructor stores other types here.
                val scrollState = stateHolder as ScrollState
                val viewModel = scopeState as ProductBundleViewModel
                val label = labelOrParams as String
                val impl = composer as ComposerImpl
                // Opens the outer column; its node setup runs through startContentGroup, and its
                // children close with the second endGroups call after BottomBar.
                impl.startReplaceableGroup(-483455358)
                val verticalArrangement = Arrangement.Top
                val horizontalAlignment = Alignment.Start
                // Top arrangement with Start alignment; the same pair is reused for the inner
                // column and the info column.
                val outerPolicy = ColumnLayout.columnMeasurePolicy(verticalArrangement, horizontalAlignment, impl)
                impl.startReplaceableGroup(-1323940314)
                // Key hash and composition locals are read before the node exists so they can be
                // written into it just after.
                val outerKeyHash = impl.compoundKeyHash
                val outerLocals = impl.currentCompositionLocalMap
                val nodeFactory = UiNode.Constructor
                val outerContent = androidx.compose.ui.layout.a_2.m(fillModifier)
                // Computed once and reused as the guard before each of the three node creations
                // below.
                val hasApplier = impl.applier is Applier
                if (!hasApplier) {
                    com.bumptech.glide.c_2.I0()
                    throw NullPointerException()
                }
                // On the first composition (inserting) a new node is created from
                // UiNode.Constructor; on recomposition the existing node is reused.
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                val setMeasurePolicy = UiNode.SetMeasurePolicy
                // Writes the measure policy and local map into the current node through the
                // updater setters.
                Updaters.set(impl, outerPolicy, setMeasurePolicy)
                val setLocals = UiNode.SetCompositionLocalMap
                Updaters.set(impl, outerLocals, setLocals)
                val setKeyHash = UiNode.SetCompositeKeyHash
                // The key hash is written only on insert or when the stored value differs, so an
                // unchanged hash costs no node update.
                if (impl.inserting || impl.rememberedValue() != outerKeyHash) {
                    GroupOutlines.updateKeyHash(outerKeyHash, impl, outerKeyHash, setKeyHash)
                }
                GroupOutlines.startContentGroup(impl, outerContent, impl, 0, 2058660585)
                // Wraps the form in a scrollable modifier driven by the stored ScrollState; the
                // bottom bar sits outside this inner column and so does not scroll with it.
                val scrollModifier = FoundationOutlines.fillWidthScrollable(modifier, 1.0f, scrollState, false, 14)
                // 16f is used both as the inner column's padding and as the gap between sections.
                val spacing = 16f
                val paddedModifier = androidx.compose.foundation.layout.a_2.p(scrollModifier, spacing)
                // Inner column: same setup sequence as the outer one, but with the padded
                // scrollable modifier.
                impl.startReplaceableGroup(-483455358)
                val innerPolicy = ColumnLayout.columnMeasurePolicy(verticalArrangement, horizontalAlignment, impl)
                impl.startReplaceableGroup(-1323940314)
                val innerKeyHash = impl.compoundKeyHash
                val innerLocals = impl.currentCompositionLocalMap
                val innerContent = androidx.compose.ui.layout.a_2.m(paddedModifier)
                if (!hasApplier) {
                    com.bumptech.glide.c_2.I0()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                Updaters.set(impl, innerPolicy, setMeasurePolicy)
                Updaters.set(impl, innerLocals, setLocals)
                if (impl.inserting || impl.rememberedValue() != innerKeyHash) {
                    GroupOutlines.updateKeyHash(innerKeyHash, impl, innerKeyHash, setKeyHash)
                }
                GroupOutlines.startContentGroup(impl, innerContent, impl, 0, 2058660585)
                // The replaceable group around this conditional keeps slot positions stable
                // whether or not the product section is shown; with null data both section and
                // spacer are skipped.
                val productData = isVisible.value as BundleProductData?
                impl.startReplaceableGroup(-912902854)
                if (productData != null) {
                    // These two actions are created anew on every recomposition, unlike the
                    // remembered ones in the info section.
                    CommonComponents.BundleProductSection(
                        androidx.compose.foundation.layout.d_2.d(modifier, 1.0f), productData,
                        BundleAction(viewModel, 1), BundleValueAction(viewModel, 2), impl, 70
                    )
                    CommonComponents.VerticalSpacer(spacing, impl, 6)
                }
                impl.end(false)
                // When bundle info is null the whole info column is skipped, but its enclosing
                // group is still closed below.
                val bundleInfo = loadState.value as CommonProductBundleInfoItemState?
                impl.startReplaceableGroup(-912902395)
                if (bundleInfo != null) {
                    // Nested column holding the bundle info item, set up with the same sequence as
                    // the other two columns.
                    val infoModifier = androidx.compose.foundation.layout.d_2.d(modifier, 1.0f)
                    impl.startReplaceableGroup(-483455358)
                    val infoPolicy = ColumnLayout.columnMeasurePolicy(verticalArrangement, horizontalAlignment, impl)
                    impl.startReplaceableGroup(-1323940314)
                    val infoKeyHash = impl.compoundKeyHash
                    val infoLocals = impl.currentCompositionLocalMap
                    val infoContent = androidx.compose.ui.layout.a_2.m(infoModifier)
                    if (!hasApplier) {
                        com.bumptech.glide.c_2.I0()
                        throw NullPointerException()
                    }
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    Updaters.set(impl, infoPolicy, setMeasurePolicy)
                    Updaters.set(impl, infoLocals, setLocals)
                    if (impl.inserting || impl.rememberedValue() != infoKeyHash) {
                        GroupOutlines.updateKeyHash(infoKeyHash, impl, infoKeyHash, setKeyHash)
                    }
                    GroupOutlines.startContentGroup(impl, infoContent, impl, 0, 2058660585)
                    impl.startReplaceableGroup(-683711745)
                    // Remember pattern: read the slot, and if it is still Empty build
                    // BundleAction(viewModel, 2) and store it, so later recompositions reuse the
                    // same instance; each action gets its own group so its slot is found by
                    // position.
                    var cachedBundleAction2 = impl.rememberedValue()
                    if (cachedBundleAction2 === empty) {
                        cachedBundleAction2 = BundleAction(viewModel, 2)
                        impl.updateRememberedValue(cachedBundleAction2)
                    }
                    val bundleHandle2 = cachedBundleAction2 as FunctionHandle
                    impl.end(false)
                    // The cached handle is cast to Function0 for the info component; indices 2 to
                    // 5 each get their own slot.
                    val bundleAction2 = bundleHandle2 as Function0<*>
                    impl.startReplaceableGroup(-683711645)
                    var cachedBundleAction3 = impl.rememberedValue()
                    if (cachedBundleAction3 === empty) {
                        cachedBundleAction3 = BundleAction(viewModel, 3)
                        impl.updateRememberedValue(cachedBundleAction3)
                    }
                    val bundleHandle3 = cachedBundleAction3 as FunctionHandle
                    impl.end(false)
                    val bundleAction3 = bundleHandle3 as Function0<*>
                    impl.startReplaceableGroup(-683711546)
                    var cachedBundleAction4 = impl.rememberedValue()
                    if (cachedBundleAction4 === empty) {
                        cachedBundleAction4 = BundleAction(viewModel, 4)
                        impl.updateRememberedValue(cachedBundleAction4)
                    }
                    val bundleHandle4 = cachedBundleAction4 as FunctionHandle
                    impl.end(false)
                    val bundleAction4 = bundleHandle4 as Function0<*>
                    impl.startReplaceableGroup(-683711440)
                    var cachedBundleAction5 = impl.rememberedValue()
                    if (cachedBundleAction5 === empty) {
                        cachedBundleAction5 = BundleAction(viewModel, 5)
                        impl.updateRememberedValue(cachedBundleAction5)
                    }
                    val bundleHandle5 = cachedBundleAction5 as FunctionHandle
                    impl.end(false)
                    // Receives the info state and the four remembered no-argument actions.
                    com.bumptech.glide.d_2.Z(
                        null, bundleInfo, bundleAction2, bundleAction3, bundleAction4,
                        bundleHandle5 as Function0<*>, impl, 224640, 1
                    )
                    // Adds the trailing gap and closes the info column's content groups; the two
                    // end(false) calls that follow close its remaining groups.
                    GroupOutlines.spacerEndGroups(spacing, impl, 6, false, true)
                    impl.end(false)
                    impl.end(false)
                }
                // Closes the conditional's group on both paths.
                impl.end(false)
                // The title comes from a string resource; BundleDetailsContent gets the State
                // objects rather than their values, so it reads field, error, focus and form state
                // on its own.
                Widgets.DetailsCard(
                    androidx.compose.foundation.layout.d_2.d(modifier, 1.0f),
                    ShopUiHelpers.stringResource(StringIds.fixed_price_bundle_enter_details_title, impl, 6),
                    messageState.value as DetailsInputState?,
                    (themeState.value as FormState).fieldErrors,
                    BundleAction(viewModel, 6),
                    kotlin.jvm.internal.l_2.h(
                        impl, 1800706535,
                        BundleDetailsContent(label, viewModel, actionState, iconState, colorState, themeState, 0)
                    ),
                    impl, 196614
                )
                CommonComponents.VerticalSpacer(spacing, impl, 6)
                // Options may be null; the section receives it as is, with value action 7 for
                // changes.
                CommonComponents.OptionsSection(
                    androidx.compose.foundation.layout.d_2.d(modifier, 1.0f), contentState.value as OptionsState?,
                    BundleValueAction(viewModel, 7), impl, 70
                )
                CommonComponents.VerticalSpacer(spacing, impl, 6)
                // Agreement row gets a fresh BundleAction with index 9 each render.
                ShopUiHelpers.AgreementRow(
                    androidx.compose.foundation.layout.d_2.d(modifier, 1.0f), BundleAction(viewModel, 9), impl, 6
                )
                // Closes the inner scrollable column.
                GroupOutlines.endGroups(impl, false, true, false, false)
                val bottomModifier = androidx.compose.foundation.layout.d_2.d(modifier, 1.0f)
                // The bottom bar's actions below are built anew on each recomposition rather than
                // remembered.
                val priceSummary = sizeState.value as PriceSummaryState?
                val bundleAction10 = BundleAction(viewModel, 10)
                val bundleAction11 = BundleAction(viewModel, 11)
                val bundleAction12 = BundleAction(viewModel, 12)
                val bundleAction13 = BundleAction(viewModel, 13)
                // Emitted as a sibling of the scrollable column inside the outer column, taking
                // the price summary, payment state and four bundle actions.
                BottomBars.BottomBar(
                    bottomModifier, priceSummary, modifierState.value as PaymentState?, bundleAction11,
                    bundleAction12, BundleSingletons.footerContent, bundleAction10, bundleAction13, impl, 196614
                )
                // Closes the outer column; the early return keeps the checkout code from running.
                GroupOutlines.endGroups(impl, false, true, false, false)
                return
            }
            else -> {
                // If the scope bits are unset, they are filled from composer.changed(scope).
                // Example: changed = 16 with an unchanged scope gives 18, and 18 and 0x5b = 18, so
                // the body may be skipped; with a changed scope it gives 20, and 20 and 0x5b = 16,
                // so it renders.
                if (((if ((changed and 0xe) == 0) changed or (if ((composer as ComposerImpl).changed(scope)) 4 else 2) else changed) and 0x5b) == 18) {
                    val skipComposer = composer as ComposerImpl
                    if (skipComposer.skipping) {
                        skipComposer.skipToGroupEnd()
                        return
                    }
                }
                val impl = composer as ComposerImpl
                // Group around the ready content, closed after the conditional whether or not
                // content was shown.
                impl.startReplaceableGroup(440160872)
                // Cast to non-null Boolean, so a null loading value throws here.
                val loading = isVisible.value as Boolean
                val readyState = CheckoutContentState
                // Content is built only when not loading and the checkout state equals
                // CheckoutContentState; for example, loading = true skips it while the indicator
                // below still shows.
                if (!loading && (loadState.value as CheckoutState?) == readyState) {
                    val fillModifier = androidx.compose.foundation.layout.d_2.c(modifier)
                    val productInfo = messageState.value as OnePageCheckoutProductInfo?
                    val recipientStep = themeState.value as RecipientStepData?
                    val multiRecipientStep = actionState.value as MultiRecipientStepData?
                    val billingStep = iconState.value as BillingInfoStepData?
                    val bundlesStep = colorState.value as BundlesStepData?
                    val paymentStep = contentState.value as PaymentMethodsStepData?
                    val promoCode = sizeState.value as PromoCodeItemData?
                    val authStep = modifierState.value as AuthStep?
                    val bottomViewData = (stateHolder as State<*>).value as OnePageCheckoutBottomViewData?
                    val bundleInfo = (scopeState as State<*>).value as CommonProductBundleInfoItemState?
                    impl.startReplaceableGroup(440161648)
                    // Cast back from the Any field; valid only for an object built by the checkout
                    // constructor.
                    val viewModel = labelOrParams as CheckoutViewModel
                    // Slots are read one after another in this fixed order; adding, removing or
                    // reordering one shifts every later slot, so existing handles would be read as
                    // the wrong action.
                    val cachedNoArg6 = impl.rememberedValue()
                    // When the slot is Empty, ActionFactory builds a handle bound to the given
                    // index on the view model; otherwise the cached handle is reused. NoArg
                    // handles are later used as Function0 and value handles as Function1.
                    val noArgAction6 = (if (cachedNoArg6 === empty) ActionFactory.rememberNoArg(viewModel, 6, impl) else cachedNoArg6) as FunctionHandle
                    val cachedValue6 = FoundationOutlines.nextRemembered(impl, false, 440161726)
                    val valueAction6 = (if (cachedValue6 === empty) ActionFactory.rememberValue(viewModel, 6, impl) else cachedValue6) as FunctionHandle
                    val cachedNoArg13 = FoundationOutlines.nextRemembered(impl, false, 440161808)
                    val noArgAction13 = (if (cachedNoArg13 === empty) ActionFactory.rememberNoArg(viewModel, 13, impl) else cachedNoArg13) as FunctionHandle
                    val cachedValue21 = FoundationOutlines.nextRemembered(impl, false, 440161888)
                    val valueAction21 = (if (cachedValue21 === empty) ActionFactory.rememberValue(viewModel, 21, impl) else cachedValue21) as FunctionHandle
                    val cachedValue27 = FoundationOutlines.nextRemembered(impl, false, 440161969)
                    val valueAction27 = (if (cachedValue27 === empty) ActionFactory.rememberValue(viewModel, 27, impl) else cachedValue27) as FunctionHandle
                    val cachedValue29 = FoundationOutlines.nextRemembered(impl, false, 440162052)
                    val valueAction29 = (if (cachedValue29 === empty) ActionFactory.rememberValue(viewModel, 29, impl) else cachedValue29) as FunctionHandle
                    var cachedSelect0 = FoundationOutlines.nextRemembered(impl, false, 440162138)
                    if (cachedSelect0 === empty) {
                        // Select actions are built directly and stored with updateRememberedValue,
                        // rather than through ActionFactory.
                        cachedSelect0 = CheckoutValueAction(viewModel, 0)
                        impl.updateRememberedValue(cachedSelect0)
                    }
                    val selectAction0 = cachedSelect0 as FunctionHandle
                    var cachedSelect1 = FoundationOutlines.nextRemembered(impl, false, 440162230)
                    if (cachedSelect1 === empty) {
                        cachedSelect1 = CheckoutValueAction(viewModel, 1)
                        impl.updateRememberedValue(cachedSelect1)
                    }
                    val selectAction1 = cachedSelect1 as FunctionHandle
                    val cachedNoArg23 = FoundationOutlines.nextRemembered(impl, false, 440162320)
                    val noArgAction23 = (if (cachedNoArg23 === empty) ActionFactory.rememberNoArg(viewModel, 23, impl) else cachedNoArg23) as FunctionHandle
                    val cachedNoArg7 = FoundationOutlines.nextRemembered(impl, false, 440162402)
                    val noArgAction7 = (if (cachedNoArg7 === empty) ActionFactory.rememberNoArg(viewModel, 7, impl) else cachedNoArg7) as FunctionHandle
                    val cachedNoArg8 = FoundationOutlines.nextRemembered(impl, false, 440162489)
                    val noArgAction8 = (if (cachedNoArg8 === empty) ActionFactory.rememberNoArg(viewModel, 8, impl) else cachedNoArg8) as FunctionHandle
                    val cachedValue1 = FoundationOutlines.nextRemembered(impl, false, 440162598)
                    val valueAction1 = (if (cachedValue1 === empty) ActionFactory.rememberValue(viewModel, 1, impl) else cachedValue1) as FunctionHandle
                    val cachedValue2 = FoundationOutlines.nextRemembered(impl, false, 440162721)
                    val valueAction2 = (if (cachedValue2 === empty) ActionFactory.rememberValue(viewModel, 2, impl) else cachedValue2) as FunctionHandle
                    val cachedNoArg9 = FoundationOutlines.nextRemembered(impl, false, 440162824)
                    val noArgAction9 = (if (cachedNoArg9 === empty) ActionFactory.rememberNoArg(viewModel, 9, impl) else cachedNoArg9) as FunctionHandle
                    val cachedNoArg10 = FoundationOutlines.nextRemembered(impl, false, 440162917)
                    val noArgAction10 = (if (cachedNoArg10 === empty) ActionFactory.rememberNoArg(viewModel, 10, impl) else cachedNoArg10) as FunctionHandle
                    val cachedNoArg11 = FoundationOutlines.nextRemembered(impl, false, 440163015)
                    val noArgAction11 = (if (cachedNoArg11 === empty) ActionFactory.rememberNoArg(viewModel, 11, impl) else cachedNoArg11) as FunctionHandle
                    val cachedValue3 = FoundationOutlines.nextRemembered(impl, false, 440163114)
                    val valueAction3 = (if (cachedValue3 === empty) ActionFactory.rememberValue(viewModel, 3, impl) else cachedValue3) as FunctionHandle
                    val cachedValue4 = FoundationOutlines.nextRemembered(impl, false, 440163222)
                    val valueAction4 = (if (cachedValue4 === empty) ActionFactory.rememberValue(viewModel, 4, impl) else cachedValue4) as FunctionHandle
                    val cachedValue5 = FoundationOutlines.nextRemembered(impl, false, 440163331)
                    val valueAction5 = (if (cachedValue5 === empty) ActionFactory.rememberValue(viewModel, 5, impl) else cachedValue5) as FunctionHandle
                    val cachedValue7 = FoundationOutlines.nextRemembered(impl, false, 440163444)
                    val valueAction7 = (if (cachedValue7 === empty) ActionFactory.rememberValue(viewModel, 7, impl) else cachedValue7) as FunctionHandle
                    val cachedValue8 = FoundationOutlines.nextRemembered(impl, false, 440163550)
                    val valueAction8 = (if (cachedValue8 === empty) ActionFactory.rememberValue(viewModel, 8, impl) else cachedValue8) as FunctionHandle
                    val cachedNoArg12 = FoundationOutlines.nextRemembered(impl, false, 440163647)
                    val noArgAction12 = (if (cachedNoArg12 === empty) ActionFactory.rememberNoArg(viewModel, 12, impl) else cachedNoArg12) as FunctionHandle
                    val cachedValue9 = FoundationOutlines.nextRemembered(impl, false, 440163760)
                    val valueAction9 = (if (cachedValue9 === empty) ActionFactory.rememberValue(viewModel, 9, impl) else cachedValue9) as FunctionHandle
                    var cachedPair0 = FoundationOutlines.nextRemembered(impl, false, 440163870)
                    if (cachedPair0 === empty) {
                        // The pair action is the only two-argument callback and is cast to
                        // Function2 at the call.
                        cachedPair0 = CheckoutPairAction(viewModel, 0)
                        impl.updateRememberedValue(cachedPair0)
                    }
                    val pairAction0 = cachedPair0 as FunctionHandle
                    val cachedValue10 = FoundationOutlines.nextRemembered(impl, false, 440163965)
                    val valueAction10 = (if (cachedValue10 === empty) ActionFactory.rememberValue(viewModel, 10, impl) else cachedValue10) as FunctionHandle
                    val cachedValue11 = FoundationOutlines.nextRemembered(impl, false, 440164060)
                    val valueAction11 = (if (cachedValue11 === empty) ActionFactory.rememberValue(viewModel, 11, impl) else cachedValue11) as FunctionHandle
                    val cachedValue12 = FoundationOutlines.nextRemembered(impl, false, 440164148)
                    val valueAction12 = (if (cachedValue12 === empty) ActionFactory.rememberValue(viewModel, 12, impl) else cachedValue12) as FunctionHandle
                    val cachedValue13 = FoundationOutlines.nextRemembered(impl, false, 440164240)
                    val valueAction13 = (if (cachedValue13 === empty) ActionFactory.rememberValue(viewModel, 13, impl) else cachedValue13) as FunctionHandle
                    val cachedValue14 = FoundationOutlines.nextRemembered(impl, false, 440164340)
                    val valueAction14 = (if (cachedValue14 === empty) ActionFactory.rememberValue(viewModel, 14, impl) else cachedValue14) as FunctionHandle
                    val cachedValue15 = FoundationOutlines.nextRemembered(impl, false, 440164431)
                    val valueAction15 = (if (cachedValue15 === empty) ActionFactory.rememberValue(viewModel, 15, impl) else cachedValue15) as FunctionHandle
                    val cachedValue16 = FoundationOutlines.nextRemembered(impl, false, 440164516)
                    val valueAction16 = (if (cachedValue16 === empty) ActionFactory.rememberValue(viewModel, 16, impl) else cachedValue16) as FunctionHandle
                    val cachedValue17 = FoundationOutlines.nextRemembered(impl, false, 440164606)
                    val valueAction17 = (if (cachedValue17 === empty) ActionFactory.rememberValue(viewModel, 17, impl) else cachedValue17) as FunctionHandle
                    val cachedValue18 = FoundationOutlines.nextRemembered(impl, false, 440164710)
                    val valueAction18 = (if (cachedValue18 === empty) ActionFactory.rememberValue(viewModel, 18, impl) else cachedValue18) as FunctionHandle
                    val cachedValue19 = FoundationOutlines.nextRemembered(impl, false, 440164833)
                    val valueAction19 = (if (cachedValue19 === empty) ActionFactory.rememberValue(viewModel, 19, impl) else cachedValue19) as FunctionHandle
                    val cachedNoArg14 = FoundationOutlines.nextRemembered(impl, false, 440164959)
                    val noArgAction14 = (if (cachedNoArg14 === empty) ActionFactory.rememberNoArg(viewModel, 14, impl) else cachedNoArg14) as FunctionHandle
                    val cachedNoArg15 = FoundationOutlines.nextRemembered(impl, false, 440165070)
                    val noArgAction15 = (if (cachedNoArg15 === empty) ActionFactory.rememberNoArg(viewModel, 15, impl) else cachedNoArg15) as FunctionHandle
                    val cachedNoArg16 = FoundationOutlines.nextRemembered(impl, false, 440165169)
                    val noArgAction16 = (if (cachedNoArg16 === empty) ActionFactory.rememberNoArg(viewModel, 16, impl) else cachedNoArg16) as FunctionHandle
                    var cachedStream = FoundationOutlines.nextRemembered(impl, false, 440165259)
                    if (cachedStream === empty) {
                        // The message stream is built from viewModel.messages only once and then
                        // reused, so recomposition does not create a new stream.
                        cachedStream = Streams.of(viewModel.messages)
                        impl.updateRememberedValue(cachedStream)
                    }
                    val messageStream = cachedStream as EventStream
                    val cachedValue20 = FoundationOutlines.nextRemembered(impl, false, 440165338)
                    val valueAction20 = (if (cachedValue20 === empty) ActionFactory.rememberValue(viewModel, 20, impl) else cachedValue20) as FunctionHandle
                    val cachedValue22 = FoundationOutlines.nextRemembered(impl, false, 440165434)
                    val valueAction22 = (if (cachedValue22 === empty) ActionFactory.rememberValue(viewModel, 22, impl) else cachedValue22) as FunctionHandle
                    val cachedNoArg17 = FoundationOutlines.nextRemembered(impl, false, 440165547)
                    val noArgAction17 = (if (cachedNoArg17 === empty) ActionFactory.rememberNoArg(viewModel, 17, impl) else cachedNoArg17) as FunctionHandle
                    val cachedNoArg18 = FoundationOutlines.nextRemembered(impl, false, 440165653)
                    val noArgAction18 = (if (cachedNoArg18 === empty) ActionFactory.rememberNoArg(viewModel, 18, impl) else cachedNoArg18) as FunctionHandle
                    val cachedNoArg19 = FoundationOutlines.nextRemembered(impl, false, 440165754)
                    val noArgAction19 = (if (cachedNoArg19 === empty) ActionFactory.rememberNoArg(viewModel, 19, impl) else cachedNoArg19) as FunctionHandle
                    val cachedValue23 = FoundationOutlines.nextRemembered(impl, false, 440165858)
                    val valueAction23 = (if (cachedValue23 === empty) ActionFactory.rememberValue(viewModel, 23, impl) else cachedValue23) as FunctionHandle
                    val cachedNoArg20 = FoundationOutlines.nextRemembered(impl, false, 440165953)
                    val noArgAction20 = (if (cachedNoArg20 === empty) ActionFactory.rememberNoArg(viewModel, 20, impl) else cachedNoArg20) as FunctionHandle
                    val cachedNoArg21 = FoundationOutlines.nextRemembered(impl, false, 440166043)
                    val noArgAction21 = (if (cachedNoArg21 === empty) ActionFactory.rememberNoArg(viewModel, 21, impl) else cachedNoArg21) as FunctionHandle
                    val cachedValue24 = FoundationOutlines.nextRemembered(impl, false, 440166143)
                    val valueAction24 = (if (cachedValue24 === empty) ActionFactory.rememberValue(viewModel, 24, impl) else cachedValue24) as FunctionHandle
                    val cachedValue25 = FoundationOutlines.nextRemembered(impl, false, 440166238)
                    val valueAction25 = (if (cachedValue25 === empty) ActionFactory.rememberValue(viewModel, 25, impl) else cachedValue25) as FunctionHandle
                    val cachedValue26 = FoundationOutlines.nextRemembered(impl, false, 440166334)
                    val valueAction26 = (if (cachedValue26 === empty) ActionFactory.rememberValue(viewModel, 26, impl) else cachedValue26) as FunctionHandle
                    val cachedValue28 = FoundationOutlines.nextRemembered(impl, false, 440166430)
                    val valueAction28 = (if (cachedValue28 === empty) ActionFactory.rememberValue(viewModel, 28, impl) else cachedValue28) as FunctionHandle
                    impl.end(false)
                    // Step data comes first, then the callbacks in an order that differs from the
                    // order they were remembered in; each cast must match its kind (no-arg as
                    // Function0, value as Function1, pair as Function2), or it throws when the
                    // screen is rendered.
                    com.bumptech.glide.c_2.O(
                        fillModifier, messageStream, productInfo, recipientStep, multiRecipientStep, billingStep,
                        bundlesStep, paymentStep, promoCode, authStep, bottomViewData, bundleInfo,
                        noArgAction6 as Function0<*>, noArgAction13 as Function0<*>, valueAction6 as Function1<*, *>,
                        valueAction21 as Function1<*, *>, valueAction27 as Function1<*, *>,
                        valueAction29 as Function1<*, *>, selectAction0 as Function1<*, *>,
                        selectAction1 as Function1<*, *>, noArgAction23 as Function0<*>, noArgAction7 as Function0<*>,
                        noArgAction8 as Function0<*>, valueAction1 as Function1<*, *>, valueAction2 as Function1<*, *>,
                        noArgAction9 as Function0<*>, noArgAction10 as Function0<*>, noArgAction11 as Function0<*>,
                        valueAction3 as Function1<*, *>, valueAction4 as Function1<*, *>,
                        valueAction5 as Function1<*, *>, valueAction7 as Function1<*, *>,
                        valueAction8 as Function1<*, *>, noArgAction12 as Function0<*>,
                        valueAction9 as Function1<*, *>, pairAction0 as Function2<*, *, *>,
                        valueAction10 as Function1<*, *>, valueAction11 as Function1<*, *>,
                        valueAction12 as Function1<*, *>, valueAction13 as Function1<*, *>,
                        valueAction14 as Function1<*, *>, valueAction15 as Function1<*, *>,
                        valueAction16 as Function1<*, *>, valueAction17 as Function1<*, *>,
                        valueAction18 as Function1<*, *>, valueAction19 as Function1<*, *>,
                        noArgAction14 as Function0<*>, noArgAction15 as Function0<*>, noArgAction16 as Function0<*>,
                        valueAction20 as Function1<*, *>, valueAction22 as Function1<*, *>,
                        noArgAction17 as Function0<*>, noArgAction18 as Function0<*>, noArgAction19 as Function0<*>,
                        valueAction23 as Function1<*, *>, noArgAction20 as Function0<*>, noArgAction21 as Function0<*>,
                        valueAction24 as Function1<*, *>, valueAction25 as Function1<*, *>,
                        valueAction26 as Function1<*, *>, valueAction28 as Function1<*, *>,
                        impl, 1090818630, 920350080, 920350134, 920350134, 920350134, 920350134, 6, 0, 0
                    )
                }
                // Closes the ready-content group on both paths.
                impl.end(false)
                // The state is read again so the error check is independent of the loading flag.
                val checkoutState = loadState.value as CheckoutState?
                impl.startReplaceableGroup(440166512)
                // Only a CheckoutErrorState shows the error view; for CheckoutContentState or any
                // other state nothing is emitted here. Loading true with an error state shows both
                // the error view and the indicator.
                if (checkoutState != readyState && checkoutState is CheckoutErrorState) {
                    val errorModifier = androidx.compose.foundation.layout.d_2.c(modifier)
                    val error = checkoutState.error
                    impl.startReplaceableGroup(440166849)
                    val viewModel = labelOrParams as CheckoutViewModel
                    val cachedRetry = impl.rememberedValue()
                    // Retry handle uses no-argument index 22, remembered in its own group so it
                    // keeps its identity across recompositions.
                    val retryAction = (if (cachedRetry === empty) ActionFactory.rememberNoArg(viewModel, 22, impl) else cachedRetry) as FunctionHandle
                    impl.end(false)
                    // Colors come from the current AppTheme, so the error view follows theme
                    // changes.
                    CommonComponents.ErrorView(
                        errorModifier, error, retryAction as Function0<*>, AppTheme.colors(impl).background,
                        AppTheme.colors(impl).content, impl, 454, 0
                    )
                }
                impl.end(false)
                // Emitted after the content and error view, centered through the scope's align,
                // whenever the loading flag is true.
                if (isVisible.value as Boolean) {
                    Widgets.LoadingIndicator(scope.align(modifier, Alignment.Center), 0L, impl, 0, 2)
                }
                return
            }
        }
    }

    /**
     * Function3 entry point; forwards the scope, composer and changed flags to renderContent
     * unchanged.
     */
    override fun invoke(scope: ContentScope, composer: Composer, changed: Int) {
        renderContent(scope, composer, changed)
    }
}
