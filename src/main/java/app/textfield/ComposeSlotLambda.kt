/*
 * Builds several composable UI bodies behind one three-argument function object and picks one by
 * variant: a blinking cursor modifier (0), an animated snackbar-style box (1), a movable-content
 * error path (2), a captioned page box (3), and column forms for bank, voucher, toast, dashboard
 * and recipient screens (4 and up). invoke is the entry point; it handles 0–3 itself and sends
 * every other variant to content, which gets a ColumnScope, a Composer and a changed bitmask. Each
 * layout body opens composer groups, creates or reuses a node, sets its measure policy,
 * composition locals and key hash, runs the materializer, emits children and closes the groups
 * again, so starts and ends must stay paired.
 */
package app.textfield

import app.animation.Animatable
import app.animation.Easings
import app.animation.RememberHelpers
import app.animation.TweenSpec
import app.animation.factory.AnimatableFactory
import app.checkout12.CheckoutFlags
import app.checkout.CheckoutRecipientViewModel
import app.checkout12.ClickReference
import app.checkout12.InputChangeReference
import app.collections.CollectionHelpers
import app.components.FormComponents
import app.components.common.CommonComponents
import app.compose.ComposeOutlines
import app.compose.node.NodeUpdater
import app.dashboard.DashboardDimens
import app.navigation2.DashboardUiState
import app.navigation2.DashboardViewModel
import app.navigation2.NavigationFunctionAdapter
import app.dashboard.components.DashboardComponents
import app.draw.CursorDrawer
import app.graphics.Brush
import app.graphics.Colors
import app.graphics.SolidColor
import app.layout.Arrangements
import app.layout.BoxLayout
import app.layout.ColumnLayout
import app.layout.ColumnScope
import app.layout.LayoutHelpers
import app.ui.auth.PaddingValues
import app.localization.StringIds
import app.localization.compose.ResourceText
import app.payment.SavedBankInputState
import app.payment.SavedVoucherInputState
import checkout3.ClickAction
import app.purchase.PurchaseRecipientViewModel
import checkout3.ViewModelFunction
import checkout5.RecipientDetailsViewsState
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import app.ui.compose2.ComposerConstants
import androidx.compose.runtime.ComposerImpl
import app.ui.compose2.Effects
import app.runtime.MutableIntState
import app.runtime.SkippableUpdater
import app.runtime.SnapshotIntState
import androidx.compose.runtime.State
import app.screen.ActionFunctionRef
import app.screen.BundleRecipientViewModel
import app.screen.RecipientFunctionRef
import app.semantics.SemanticsModifiers
import app.snackbar.AlphaAnimationEffect
import app.snackbar.AnimationFinishedCallback
import app.snackbar.FadeState
import app.snackbar.ScaleAnimationEffect
import app.snackbar.SnackbarSemantics
import app.text.TextRange
import app.text.input.OffsetMapping
import app.text.input.TextValue
import theme.AppTheme
import app.toast.ToastState
import app.transfer.TransferRecipientViewModel
import checkout4.ViewModelClickRef
import checkout4.ViewModelParamRef
import app.ui.Alignments
import app.ui.Modifier
import app.ui.ModifierCompanion
import app.ui.textfield.TextKind
import app.ui.node.NodeSetters
import app.ui.input.TextFieldState
import app.useridentifier.UserIdentifierInputState
import app.validation.FieldErrors
import kotlin.jvm.internal.Lambda

/**
 * Three-argument composable bodies shared by several screens; [variant] selects the body
 * and the four captures hold the values it works on.
 */
class ComposeSlotLambda(
    @JvmField val capture0: Any?,
    @JvmField val capture1: Any?,
    @JvmField val capture2: Any?,
    @JvmField val capture3: Any?,
    @JvmField val variant: Int
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Emits the column-based bodies for variants 4 through 10, and through the else branch for
     * every other variant value; invoke sends 4 and up here after turning p3 into an Int. Each
     * branch first checks whether the composer may skip, then casts its four captures, so a
     * capture of the wrong type throws ClassCastException before any group is opened. A direct
     * call with variant 0–3 would land in the else branch and build the transfer form.
     */
    fun content(scope: ColumnScope, composer: Composer, changed: Int) {
        // Start alignment shared by every column branch below; each column uses it with
        // Arrangements.TOP.
        val start = Alignments.START
        val modifierCompanion = ModifierCompanion.INSTANCE
        when (variant) {
            4 -> {
                // Skip test: 0x51 keeps bits 1, 16 and 64 of changed, and the body may be skipped
                // only when the result is exactly 16 and the composer reports skipping. For
                // changed = 16 the mask gives 16, so a skipping composer jumps to the group end;
                // for changed = 17 it gives 17, and the body always runs.
                if ((changed and 0x51) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Column modifier; the materializer below is built from it, while the text field
                // and the final control each build their own modifier from the companion.
                val fillWidth = androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0f)
                // The four captures are cast here; if this variant was built with other types, the
                // cast throws before any group is opened.
                val inputState = capture0 as SavedBankInputState
                val label = capture1 as String
                val onValueChange = capture2 as Function1<*, *>
                val onSubmit = capture3 as Function0<*>
                val impl = composer as ComposerImpl
                // Opens the outer replaceable group of the column; only the endLayoutGroups call
                // at the end of the branch closes the groups opened here, so an early return
                // between them would leave the composer unbalanced.
                impl.startReplaceableGroup(-483455358)
                val measurePolicy = ColumnLayout.columnMeasurePolicy(Arrangements.TOP, start, impl)
                impl.startReplaceableGroup(-1323940314)
                // Key hash and composition-local map are read before the node is started and are
                // then written onto that node below.
                val keyHash = impl.compoundKeyHash
                val localMap = impl.currentCompositionLocalMap
                val factory = NodeSetters.CONSTRUCTOR
                val materializer = androidx.compose.ui.layout.a_2.m(fillWidth)
                // Guard on the composer's applier: when it is not an Applier, I0 is called and a
                // NullPointerException is thrown, so no node is created.
                if (impl.applier !is Applier) {
                    com.bumptech.glide.c_2.I0()
                    throw NullPointerException()
                }
                // Starts a reusable node; while inserting, a new node is built from the
                // CONSTRUCTOR factory, and on later passes the existing node is taken with
                // useNode.
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                // Measure policy and composition locals are pushed to the node on every pass, each
                // with its matching NodeSetters setter.
                NodeUpdater.set(impl, measurePolicy, NodeSetters.SET_MEASURE_POLICY)
                NodeUpdater.set(impl, localMap, NodeSetters.SET_COMPOSITION_LOCAL_MAP)
                val setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH
                // The key hash is written only when the node is new or the remembered value
                // differs from the current hash; on a recomposition where both are equal, the
                // update call is skipped.
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    ComposeOutlines.updateCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                // Runs the materializer for the column modifier and opens the content group; what
                // is emitted after this goes inside the column.
                ComposeOutlines.invokeMaterializer(impl, materializer, impl, 0, 2058660585)
                // Gap of 4 above the text field; a gap of 12 separates the field from the final
                // control further down.
                FormComponents.verticalSpacer(4f, impl, 6)
                // Text and error are both read from inputState.input on each run of this body, so
                // the field shows whatever the captured state object holds at that moment.
                val text = inputState.input.text
                val inputModifier = androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0f)
                val textKind = TextKind.Text
                // The error message comes from FieldErrors.errorMessage, using the input's error
                // and the same label shown on the field; the theme's inputFieldColor is passed in
                // as well.
                FormComponents.textField(text, onValueChange, inputModifier, false, label, null, 0L, true,
                        FieldErrors.errorMessage(inputState.input.error, label, impl, 0), textKind, null, null, null,
                        AppTheme.colors(impl).inputFieldColor, 0, null, impl, 817889664, 0, 56424)
                FormComponents.verticalSpacer(12f, impl, 6)
                // The final control gets a modifier from the same d_2.d call used for the column,
                // the theme's action color and onSubmit.
                com.bumptech.glide.d_2.g0(androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0f),
                        AppTheme.colors(impl).actionColor, onSubmit, impl, 6, 0)
                // Ends the groups this branch opened for the column in one call; nothing may be
                // emitted after it.
                ComposeOutlines.endLayoutGroups(impl, false, true, false, false)
                return
            }
            // Voucher counterpart of variant 4: same skip test, column, gaps and text field; only
            // the state type and the final call differ.
            5 -> {
                if ((changed and 0x51) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val fillWidth = androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0f)
                // Cast to SavedVoucherInputState; a SavedBankInputState here would throw, even
                // though the fields read through it have the same names.
                val inputState = capture0 as SavedVoucherInputState
                val label = capture1 as String
                val onValueChange = capture2 as Function1<*, *>
                val onSubmit = capture3 as Function0<*>
                val impl = composer as ComposerImpl
                impl.startReplaceableGroup(-483455358)
                val measurePolicy = ColumnLayout.columnMeasurePolicy(Arrangements.TOP, start, impl)
                impl.startReplaceableGroup(-1323940314)
                val keyHash = impl.compoundKeyHash
                val localMap = impl.currentCompositionLocalMap
                val factory = NodeSetters.CONSTRUCTOR
                val materializer = androidx.compose.ui.layout.a_2.m(fillWidth)
                if (impl.applier !is Applier) {
                    com.bumptech.glide.c_2.I0()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                NodeUpdater.set(impl, measurePolicy, NodeSetters.SET_MEASURE_POLICY)
                NodeUpdater.set(impl, localMap, NodeSetters.SET_COMPOSITION_LOCAL_MAP)
                val setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    ComposeOutlines.updateCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                ComposeOutlines.invokeMaterializer(impl, materializer, impl, 0, 2058660585)
                FormComponents.verticalSpacer(4f, impl, 6)
                val text = inputState.input.text
                val inputModifier = androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0f)
                val textKind = TextKind.Text
                FormComponents.textField(text, onValueChange, inputModifier, false, label, null, 0L, true,
                        FieldErrors.errorMessage(inputState.input.error, label, impl, 0), textKind, null, null, null,
                        AppTheme.colors(impl).inputFieldColor, 0, null, impl, 817889664, 0, 56424)
                FormComponents.verticalSpacer(12f, impl, 6)
                // Calls i0 where variant 4 calls g0; every argument is otherwise the same.
                com.bumptech.glide.d_2.i0(androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0f),
                        AppTheme.colors(impl).actionColor, onSubmit, impl, 6, 0)
                ComposeOutlines.endLayoutGroups(impl, false, true, false, false)
                return
            }
            // Variant 6 emits no layout node of its own: it passes the toast items and three
            // callbacks straight to CommonComponents.toastList with the original composer.
            6 -> {
                if ((changed and 0x51) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // items is read from the captured ToastState on each run; capture1 must be a
                // two-argument function, capture2 a one-argument function and capture3 a
                // no-argument function, or the casts fail.
                CommonComponents.toastList(androidx.compose.foundation.layout.d_2.c(modifierCompanion),
                        (capture0 as ToastState).items, capture1 as Function2<*, *, *>, capture2 as Function1<*, *>,
                        capture3 as Function0<*>, composer, 70, 0)
                return
            }
            // Variant 7 passes dashboard state to DashboardComponents.dashboardContent; all three
            // State captures are unwrapped with .value inside this body, on every run.
            7 -> {
                if ((changed and 0x51) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // The modifier is built by calling h with DashboardDimens.sectionHeight on the
                // companion, then d with 1.0f on that result; capture0 must be the
                // DashboardViewModel, which NavigationFunctionAdapter wraps with 14.
                DashboardComponents.dashboardContent(
                        androidx.compose.foundation.layout.d_2.d(
                                androidx.compose.foundation.layout.d_2.h(modifierCompanion, DashboardDimens.sectionHeight),
                                1.0f),
                        (capture1 as State<*>).value as DashboardUiState,
                        NavigationFunctionAdapter(capture0 as DashboardViewModel, 14),
                        (capture2 as State<*>).value as Boolean,
                        (capture3 as State<*>).value as Boolean, composer, 6, 0)
                return
            }
            // Variant 8 is the bundle recipient form: a padded column with a text field, an
            // optional save checkbox and an optional action button, each optional part in its own
            // replaceable group.
            8 -> {
                if ((changed and 0x51) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val fillWidth = androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0f)
                // The single spacing value of 8 is passed to every padding-style call and every
                // gap in this branch, so changing it shifts all of them together.
                val spacing = 8f
                // fillWidth is passed through a_2.p with the spacing; the materializer below uses
                // this padded result.
                val padded = androidx.compose.foundation.layout.a_2.p(fillWidth, spacing)
                val viewModel = capture0 as BundleRecipientViewModel
                val label = capture1 as String
                // Both State captures are read through .value at each use instead of being cached,
                // so the checkbox branch reads viewsState.value several times in one pass.
                val textState = capture2 as State<*>
                val viewsState = capture3 as State<*>
                val impl = composer as ComposerImpl
                impl.startReplaceableGroup(-483455358)
                val measurePolicy = ColumnLayout.columnMeasurePolicy(Arrangements.TOP, start, impl)
                impl.startReplaceableGroup(-1323940314)
                val keyHash = impl.compoundKeyHash
                val localMap = impl.currentCompositionLocalMap
                val factory = NodeSetters.CONSTRUCTOR
                val materializer = androidx.compose.ui.layout.a_2.m(padded)
                if (impl.applier !is Applier) {
                    com.bumptech.glide.c_2.I0()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                NodeUpdater.set(impl, measurePolicy, NodeSetters.SET_MEASURE_POLICY)
                NodeUpdater.set(impl, localMap, NodeSetters.SET_COMPOSITION_LOCAL_MAP)
                val setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    ComposeOutlines.updateCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                ComposeOutlines.invokeMaterializer(impl, materializer, impl, 0, 2058660585)
                // The field's modifier is built fresh from the companion rather than from padded,
                // with spacing, 0.0f and 2 passed to a_2.r.
                val inputModifier = androidx.compose.foundation.layout.a_2.r(
                        androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0f), spacing, 0.0f, 2)
                val text = (textState.value as TextFieldState).text
                val textKind = TextKind.Text
                // RecipientFunctionRef(viewModel, 2) sits in the same argument position as
                // onValueChange in variants 4 and 5; the field shows TextFieldState.text with an
                // error message built from TextFieldState.error.
                FormComponents.textField(text, RecipientFunctionRef(viewModel, 2), inputModifier, true, label, null, 0L,
                        true, FieldErrors.errorMessage((textState.value as TextFieldState).error, label, impl, 0),
                        textKind, null, null, null, 0L, 0, null, impl, 817892736, 0, 64608)
                // The checkbox sits in its own replaceable group, so showing or hiding it does not
                // shift the slots of what follows; the group is opened and closed whether
                // saveOption.visible is true or not.
                impl.startReplaceableGroup(-495452427)
                if ((viewsState.value as RecipientDetailsViewsState).saveOption.visible) {
                    // The gap is inside the condition, so a hidden checkbox leaves no extra space.
                    FormComponents.verticalSpacer(spacing, impl, 6)
                    // checked and enabled come from saveOption, RecipientFunctionRef(viewModel, 3)
                    // is the checkbox callback, and the label is the
                    // fixed_price_bundle_save_for_next_time string resource.
                    CommonComponents.labeledCheckbox(null,
                            (viewsState.value as RecipientDetailsViewsState).saveOption.checked,
                            (viewsState.value as RecipientDetailsViewsState).saveOption.enabled,
                            RecipientFunctionRef(viewModel, 3),
                            ResourceText.stringResource(StringIds.fixed_price_bundle_save_for_next_time, impl, 6), 0L,
                            null, impl, 0, 97)
                }
                // Closes the checkbox group whether or not the checkbox was emitted.
                impl.endGroup(false)
                // Second conditional group, for the gap and action button shown only when
                // showAction is true.
                impl.startReplaceableGroup(842059815)
                if ((viewsState.value as RecipientDetailsViewsState).showAction) {
                    FormComponents.verticalSpacer(spacing, impl, 6)
                    // ActionFunctionRef(viewModel, 3) is given to the button, together with a
                    // modifier built from the same spacing.
                    DashboardComponents.actionButton(6, 2, impl,
                            androidx.compose.foundation.layout.a_2.p(
                                    androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0f), spacing),
                            null, ActionFunctionRef(viewModel, 3))
                }
                // The flag pattern here differs from variants 4 and 5, and one more endGroup
                // follows, because the button group is still open at this point; both calls must
                // stay in this order.
                ComposeOutlines.endLayoutGroups(impl, false, false, true, false)
                impl.endGroup(false)
                return
            }
            // Variant 9 is the checkout recipient form: identifier input, an unconditional gap of
            // 8, then the save checkbox and the action button, each behind its own condition and
            // group.
            9 -> {
                if ((changed and 0x51) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val fillWidth = androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0f)
                val spacing = 8f
                val padded = androidx.compose.foundation.layout.a_2.p(fillWidth, spacing)
                val viewModel = capture0 as CheckoutRecipientViewModel
                // Three State captures: the identifier input state, the CheckoutFlags for the
                // checkbox, and a Boolean that decides whether the action button appears.
                val identifierState = capture1 as State<*>
                val flagsState = capture2 as State<*>
                val actionState = capture3 as State<*>
                val impl = composer as ComposerImpl
                impl.startReplaceableGroup(-483455358)
                val measurePolicy = ColumnLayout.columnMeasurePolicy(Arrangements.TOP, start, impl)
                impl.startReplaceableGroup(-1323940314)
                val keyHash = impl.compoundKeyHash
                val localMap = impl.currentCompositionLocalMap
                val factory = NodeSetters.CONSTRUCTOR
                val materializer = androidx.compose.ui.layout.a_2.m(padded)
                if (impl.applier !is Applier) {
                    com.bumptech.glide.c_2.I0()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                NodeUpdater.set(impl, measurePolicy, NodeSetters.SET_MEASURE_POLICY)
                NodeUpdater.set(impl, localMap, NodeSetters.SET_COMPOSITION_LOCAL_MAP)
                val setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    ComposeOutlines.updateCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                ComposeOutlines.invokeMaterializer(impl, materializer, impl, 0, 2058660585)
                // s0 receives the identifier state, InputChangeReference(viewModel, 4) and
                // ClickReference(viewModel, 7), both bound to the same view model.
                com.bumptech.glide.d_2.s0(
                        androidx.compose.foundation.layout.a_2.r(
                                androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0f), spacing, 0.0f, 2),
                        identifierState.value as UserIdentifierInputState, InputChangeReference(viewModel, 4),
                        ClickReference(viewModel, 7), impl, 70, 0)
                // Unlike variants 8 and 10, this gap is emitted even when the checkbox is hidden.
                FormComponents.verticalSpacer(spacing, impl, 6)
                impl.startReplaceableGroup(-744196365)
                // visible, checked and enabled all come from CheckoutFlags; the checkbox callback
                // is InputChangeReference(viewModel, 5).
                if ((flagsState.value as CheckoutFlags).visible) {
                    CommonComponents.labeledCheckbox(null, (flagsState.value as CheckoutFlags).checked,
                            (flagsState.value as CheckoutFlags).enabled, InputChangeReference(viewModel, 5),
                            ResourceText.stringResource(StringIds.fixed_price_bundle_save_for_next_time, impl, 6), 0L,
                            null, impl, 0, 97)
                }
                impl.endGroup(false)
                impl.startReplaceableGroup(-1253223912)
                // actionState must hold a Boolean, or the cast fails; unlike the other recipient
                // forms, no gap comes before the button here.
                if (actionState.value as Boolean) {
                    DashboardComponents.actionButton(6, 2, impl,
                            androidx.compose.foundation.layout.a_2.p(
                                    androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0f), spacing),
                            null, ClickReference(viewModel, 8))
                }
                ComposeOutlines.endLayoutGroups(impl, false, false, true, false)
                impl.endGroup(false)
                return
            }
            // Variant 10 is the purchase recipient form, laid out like variant 8 but with a
            // PurchaseRecipientViewModel and ViewModelFunction and ClickAction references in place
            // of the bundle ones.
            10 -> {
                if ((changed and 0x51) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val fillWidth = androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0f)
                val spacing = 8f
                val padded = androidx.compose.foundation.layout.a_2.p(fillWidth, spacing)
                val viewModel = capture0 as PurchaseRecipientViewModel
                val label = capture1 as String
                val textState = capture2 as State<*>
                val viewsState = capture3 as State<*>
                val impl = composer as ComposerImpl
                impl.startReplaceableGroup(-483455358)
                val measurePolicy = ColumnLayout.columnMeasurePolicy(Arrangements.TOP, start, impl)
                impl.startReplaceableGroup(-1323940314)
                val keyHash = impl.compoundKeyHash
                val localMap = impl.currentCompositionLocalMap
                val factory = NodeSetters.CONSTRUCTOR
                val materializer = androidx.compose.ui.layout.a_2.m(padded)
                if (impl.applier !is Applier) {
                    com.bumptech.glide.c_2.I0()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                NodeUpdater.set(impl, measurePolicy, NodeSetters.SET_MEASURE_POLICY)
                NodeUpdater.set(impl, localMap, NodeSetters.SET_COMPOSITION_LOCAL_MAP)
                val setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    ComposeOutlines.updateCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                ComposeOutlines.invokeMaterializer(impl, materializer, impl, 0, 2058660585)
                val inputModifier = androidx.compose.foundation.layout.a_2.r(
                        androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0f), spacing, 0.0f, 2)
                val text = (textState.value as TextFieldState).text
                val textKind = TextKind.Text
                // ViewModelFunction(viewModel, 3) takes the field's change position,
                // ViewModelFunction(viewModel, 4) goes to the checkbox, and ClickAction(viewModel,
                // 3) goes to the button.
                FormComponents.textField(text, ViewModelFunction(viewModel, 3), inputModifier, true, label, null, 0L,
                        true, FieldErrors.errorMessage((textState.value as TextFieldState).error, label, impl, 0),
                        textKind, null, null, null, 0L, 0, null, impl, 817892736, 0, 64608)
                // As in variant 8, the group is always opened and closed and only its contents
                // depend on saveOption.visible; the gap and checkbox appear or disappear together.
                impl.startReplaceableGroup(-138944798)
                if ((viewsState.value as RecipientDetailsViewsState).saveOption.visible) {
                    FormComponents.verticalSpacer(spacing, impl, 6)
                    CommonComponents.labeledCheckbox(null,
                            (viewsState.value as RecipientDetailsViewsState).saveOption.checked,
                            (viewsState.value as RecipientDetailsViewsState).saveOption.enabled,
                            ViewModelFunction(viewModel, 4),
                            ResourceText.stringResource(StringIds.fixed_price_bundle_save_for_next_time, impl, 6), 0L,
                            null, impl, 0, 97)
                }
                impl.endGroup(false)
                impl.startReplaceableGroup(1361955988)
                // When showAction is false, both the gap and the button are left out.
                if ((viewsState.value as RecipientDetailsViewsState).showAction) {
                    FormComponents.verticalSpacer(spacing, impl, 6)
                    DashboardComponents.actionButton(6, 2, impl,
                            androidx.compose.foundation.layout.a_2.p(
                                    androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0f), spacing),
                            null, ClickAction(viewModel, 3))
                }
                ComposeOutlines.endLayoutGroups(impl, false, false, true, false)
                impl.endGroup(false)
                return
            }
            else -> {
                // Every variant value not matched above, including negatives and values over 10,
                // builds the transfer recipient form here.
                if ((changed and 0x51) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val fillWidth = androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0f)
                val spacing = 8f
                val padded = androidx.compose.foundation.layout.a_2.p(fillWidth, spacing)
                // capture0 must be a TransferRecipientViewModel; capture1 and capture2 hold the
                // identifier state and the text state that identifierInput takes together.
                val viewModel = capture0 as TransferRecipientViewModel
                val identifierState = capture1 as State<*>
                val textState = capture2 as State<*>
                val viewsState = capture3 as State<*>
                val impl = composer as ComposerImpl
                impl.startReplaceableGroup(-483455358)
                val measurePolicy = ColumnLayout.columnMeasurePolicy(Arrangements.TOP, start, impl)
                impl.startReplaceableGroup(-1323940314)
                val keyHash = impl.compoundKeyHash
                val localMap = impl.currentCompositionLocalMap
                val factory = NodeSetters.CONSTRUCTOR
                val materializer = androidx.compose.ui.layout.a_2.m(padded)
                if (impl.applier !is Applier) {
                    com.bumptech.glide.c_2.I0()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                NodeUpdater.set(impl, measurePolicy, NodeSetters.SET_MEASURE_POLICY)
                NodeUpdater.set(impl, localMap, NodeSetters.SET_COMPOSITION_LOCAL_MAP)
                val setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    ComposeOutlines.updateCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                ComposeOutlines.invokeMaterializer(impl, materializer, impl, 0, 2058660585)
                // identifierInput receives both states and three references bound to the same view
                // model: ViewModelParamRef 3, ViewModelClickRef 3 and ViewModelParamRef 4.
                FormComponents.identifierInput(
                        androidx.compose.foundation.layout.a_2.r(
                                androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0f), spacing, 0.0f, 2),
                        identifierState.value as UserIdentifierInputState, textState.value as TextFieldState,
                        ViewModelParamRef(viewModel, 3), ViewModelClickRef(viewModel, 3),
                        ViewModelParamRef(viewModel, 4), impl, 70)
                impl.startReplaceableGroup(-1651748293)
                // The checkbox callback here is ViewModelParamRef(viewModel, 5); the gap and
                // checkbox appear only together.
                if ((viewsState.value as RecipientDetailsViewsState).saveOption.visible) {
                    FormComponents.verticalSpacer(spacing, impl, 6)
                    CommonComponents.labeledCheckbox(null,
                            (viewsState.value as RecipientDetailsViewsState).saveOption.checked,
                            (viewsState.value as RecipientDetailsViewsState).saveOption.enabled,
                            ViewModelParamRef(viewModel, 5),
                            ResourceText.stringResource(StringIds.fixed_price_bundle_save_for_next_time, impl, 6), 0L,
                            null, impl, 0, 97)
                }
                impl.endGroup(false)
                impl.startReplaceableGroup(-1499372435)
                // The button uses ViewModelClickRef(viewModel, 4); the gap and button are emitted
                // only together.
                if ((viewsState.value as RecipientDetailsViewsState).showAction) {
                    FormComponents.verticalSpacer(spacing, impl, 6)
                    DashboardComponents.actionButton(6, 2, impl,
                            androidx.compose.foundation.layout.a_2.p(
                                    androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0f), spacing),
                            null, ViewModelClickRef(viewModel, 4))
                }
                ComposeOutlines.endLayoutGroups(impl, false, false, true, false)
                impl.endGroup(false)
                return
            }
        }
    }

    /**
     * Entry point for every variant. p3 must be a Number in every branch except 2, which ignores
     * all three arguments; variants 0–3 run inline, and the rest are forwarded to content with p1
     * cast to ColumnScope.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Sentinel that startRemember returns when nothing has been remembered yet; each remember
        // block below compares against it by identity.
        val empty = ComposerConstants.EMPTY
        val topStart = Alignments.TOP_START
        // Starts as the bare companion; variant 0 returns it as is when no cursor is drawn, and
        // variants 1 and 3 build their box modifiers on it.
        var modifier: Modifier = ModifierCompanion.INSTANCE
        when (variant) {
            0 -> {
                // Variant 0 returns a Modifier: the result of drawing a cursor on the receiver, or
                // ModifierCompanion.INSTANCE when any condition for the cursor fails.
                val receiver = p1 as Modifier
                val impl = p2 as ComposerImpl
                (p3 as Number).toInt()
                // Remembers one Animatable for cursor alpha, starting at 1.0f; it is created only
                // when the slot still holds the empty sentinel, so later passes get the same
                // instance.
                var remembered = RememberHelpers.startRemember(impl, 1634330012, -492369756)
                if (remembered === empty) {
                    remembered = AnimatableFactory.create(1.0f)
                    impl.updateRememberedValue(remembered)
                }
                impl.endGroup(false)
                val cursorAlpha = remembered as Animatable
                val brush = capture0 as Brush
                // A brush counts as specified unless it is a SolidColor whose color is
                // UNSPECIFIED; for example, SolidColor(UNSPECIFIED) gives false and turns the
                // cursor off, while any other Brush gives true.
                val brushSpecified = !(brush is SolidColor && brush.color == Colors.UNSPECIFIED)
                val gate = capture1 as VisibilityGate
                // The cursor is drawn only when the gate is open, the selection is collapsed and
                // the brush is specified; if any one of these fails, the bare companion is
                // returned.
                if (gate.isOpen()) {
                    val value = capture2 as TextValue
                    if (TextRange.isCollapsed(value.selection) && brushSpecified) {
                        val selection = value.selection
                        val range = TextRange(selection)
                        val blinkEffect = BlinkEffect(cursorAlpha, null)
                        // The blink effect is launched with the text and the selection range as
                        // keys, and it shares cursorAlpha with the CursorDrawer built below.
                        Effects.launchedEffectForKeys(value.text, range, blinkEffect, impl)
                        val offsetMapping = capture3 as OffsetMapping
                        // CursorDrawer gets the shared alpha, the offset mapping, the current
                        // value, the gate and the brush; a_2.f applied to the receiver and the
                        // drawer gives the returned modifier.
                        modifier = androidx.compose.ui.draw.a_2.f(receiver,
                                CursorDrawer(cursorAlpha, offsetMapping, value, gate, brush, 1))
                    }
                }
                // Closes the group still open after startRemember; every startRemember in invoke
                // is followed by two endGroup calls, and dropping either one unbalances the
                // composer.
                impl.endGroup(false)
                return modifier
            }
            1 -> {
                // Variant 1 wraps children in a box whose scale and opacity are animated; p1 is
                // the child content, which is called with the composer and its own changed bits.
                val children = p1 as Function2<Any?, Any?, Any?>
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                // When the caller gave no information about children (bits 1–3 are zero), the
                // composer is asked instead: 4 is added if the instance changed, 2 if it did not.
                if ((changed and 0xe) == 0) {
                    changed = changed or (if ((composer as ComposerImpl).changedInstance(children)) 4 else 2)
                }
                // Skip test with mask 0x5b: for changed = 16 and the same children, the value
                // becomes 18, and 18 and 0x5b is 18, so a skipping composer skips; with new
                // children it is 20, 20 and 0x5b is 16, and the body runs.
                if ((changed and 0x5b) == 18) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                // The consume calls on capture0 and capture1 return nothing used here; the inputs
                // this body reads are capture2, the list, and capture3, the FadeState.
                LayoutHelpers.consume(capture0)
                LayoutHelpers.consume(capture1)
                // Both compared keys are null here, so this is always true.
                val isVisible = (null as Any?) == null
                var delay = 75
                val duration: Int
                // Timing: visible gives a duration of 150, otherwise 75; the delay of 75 drops to
                // 0 when not visible or when capture2 has exactly one non-null item.
                if (isVisible) {
                    duration = 150
                } else {
                    duration = 75
                }
                // Example: a list [a, null, b] has two non-null items, so the delay stays 75 and
                // both tweens are TweenSpec(150, 75, easing); a list [a] gives TweenSpec(150, 0,
                // easing).
                if (!isVisible || CollectionHelpers.nonNullItems(capture2 as List<*>).size == 1) {
                    delay = 0
                }
                val linear = Easings.LINEAR
                val opacitySpec = TweenSpec(duration, delay, linear)
                LayoutHelpers.consume(capture0)
                val fadeState = capture3 as FadeState
                // The finish callback holds fadeState and is handed only to the opacity effect,
                // not to the scale effect.
                val onFinished = AnimationFinishedCallback(3, null, fadeState)
                val impl = composer as ComposerImpl
                var rememberedOpacity = RememberHelpers.startRemember(impl, 1016418159, -492369756)
                if (rememberedOpacity === empty) {
                    // Opacity starts at 0 when visible and at 1 otherwise, so a visible box begins
                    // transparent.
                    rememberedOpacity = AnimatableFactory.create(if (!isVisible) 1.0f else 0.0f)
                    impl.updateRememberedValue(rememberedOpacity)
                }
                impl.endGroup(false)
                val opacity = rememberedOpacity as Animatable
                // Launched with isVisible as its key; ScaleAnimationEffect receives the opacity
                // Animatable, the visibility flag, opacitySpec and the finish callback.
                Effects.launchedEffect(isVisible, ScaleAnimationEffect(opacity, isVisible, opacitySpec, onFinished, null), impl)
                val opacityState = opacity.state
                impl.endGroup(false)
                val fastOutSlowIn = Easings.FAST_OUT_SLOW_IN
                val scaleSpec = TweenSpec(duration, delay, fastOutSlowIn)
                var rememberedScale = RememberHelpers.startRemember(impl, 2003504988, -492369756)
                if (rememberedScale === empty) {
                    // Scale starts at 0.8 when visible and at 1.0 otherwise; AlphaAnimationEffect
                    // drives it with the FAST_OUT_SLOW_IN tween.
                    rememberedScale = AnimatableFactory.create(if (!isVisible) 1.0f else 0.8f)
                    impl.updateRememberedValue(rememberedScale)
                }
                impl.endGroup(false)
                val scale = rememberedScale as Animatable
                Effects.launchedEffect(isVisible, AlphaAnimationEffect(scale, isVisible, scaleSpec, null), impl)
                val scaleState = scale.state
                impl.endGroup(false)
                // The scale value is passed twice, then the opacity value, to a_2.n on the bare
                // modifier; these values are read on every run of this body.
                val layered = androidx.compose.ui.graphics.a_2.n(modifier,
                        (scaleState.valueState.value as Number).toFloat(),
                        (scaleState.valueState.value as Number).toFloat(),
                        (opacityState.valueState.value as Number).toFloat(), 0.0f, null, false, 131064)
                LayoutHelpers.consume(capture0)
                // Semantics with SnackbarSemantics(0) are added on top of the animated modifier,
                // and the result feeds the box materializer.
                val withSemantics = SemanticsModifiers.semantics(layered, false, SnackbarSemantics(0))
                impl.startReplaceableGroup(733328855)
                // Box layout with TOP_START alignment; the node setup below matches the column
                // branches in content, except that the materializer is called directly through a
                // SkippableUpdater.
                val measurePolicy = BoxLayout.rememberBoxMeasurePolicy(topStart, false, composer)
                impl.startReplaceableGroup(-1323940314)
                val keyHash = impl.compoundKeyHash
                val localMap = impl.currentCompositionLocalMap
                val factory = NodeSetters.CONSTRUCTOR
                val materializer = androidx.compose.ui.layout.a_2.m(withSemantics)
                if (impl.applier !is Applier) {
                    com.bumptech.glide.c_2.I0()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                NodeUpdater.set(composer, measurePolicy, NodeSetters.SET_MEASURE_POLICY)
                NodeUpdater.set(composer, localMap, NodeSetters.SET_COMPOSITION_LOCAL_MAP)
                val setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    ComposeOutlines.updateCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                // The materializer is applied with a SkippableUpdater around the composer before
                // the content group opens.
                materializer.invoke(SkippableUpdater(composer), composer, 0)
                impl.startReplaceableGroup(2058660585)
                // children receives only bits 1–3 of changed; for example, changed = 20 passes 4
                // on, the value chosen above when the children instance changed.
                children.invoke(composer, changed and 0xe)
                impl.endGroup(false)
                // closeGroups ends the box's remaining groups and node; the content group was
                // already closed just above.
                LayoutHelpers.closeGroups(impl, true, false, false)
                return Unit
            }
            2 -> {
                // Variant 2 ignores p1–p3: it reads the parent context of the composer held in
                // capture1, asks it to resolve movable content state, then reports a runtime error
                // and throws, so it never returns normally.
                val parentContext = (capture1 as ComposerImpl).parentContext
                LayoutHelpers.consume(capture2)
                parentContext.resolveMovableContentState()
                Effects.composeRuntimeError("Could not resolve state for movable content")
                throw NullPointerException()
            }
            3 -> {
                val padding = p1 as PaddingValues
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Same changed handling as variant 1, but for padding: bits 1–3 are filled from
                // composer.changed(padding) when they are empty, and the body is skipped only when
                // the masked result is 18 and the composer is skipping.
                if (((if ((changed and 0xe) == 0) changed or (if ((composer as ComposerImpl).changed(padding)) 4 else 2) else changed) and 0x5b) == 18) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                // p1 and the bare modifier are passed to a_2.o, and the result becomes the box
                // modifier for the materializer.
                val padded = androidx.compose.foundation.layout.a_2.o(modifier, padding)
                val title = capture0 as String
                val subtitle = capture1 as String
                val pages = capture2 as Array<*>
                // pageIndex must also be a SnapshotIntState, because it is cast to that type when
                // the page is looked up below.
                val pageIndex = capture3 as MutableIntState
                val impl = composer as ComposerImpl
                impl.startReplaceableGroup(733328855)
                val measurePolicy = BoxLayout.rememberBoxMeasurePolicy(topStart, false, composer)
                impl.startReplaceableGroup(-1323940314)
                val keyHash = impl.compoundKeyHash
                val localMap = impl.currentCompositionLocalMap
                val factory = NodeSetters.CONSTRUCTOR
                val materializer = androidx.compose.ui.layout.a_2.m(padded)
                if (impl.applier !is Applier) {
                    com.bumptech.glide.c_2.I0()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                NodeUpdater.set(composer, measurePolicy, NodeSetters.SET_MEASURE_POLICY)
                NodeUpdater.set(composer, localMap, NodeSetters.SET_COMPOSITION_LOCAL_MAP)
                val setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    ComposeOutlines.updateCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                materializer.invoke(SkippableUpdater(composer), composer, 0)
                impl.startReplaceableGroup(2058660585)
                // Shows the title and subtitle with the page at the current index; an index
                // outside 0 until pages.size throws ArrayIndexOutOfBoundsException, for example
                // intValue 3 with three pages.
                CommonComponents.captionedText(title, subtitle, composer, pages[(pageIndex as SnapshotIntState).intValue])
                ComposeOutlines.endLayoutGroups(impl, false, true, false, false)
                return Unit
            }
            4 -> {
                // Variants 4 and up all go through content with the same three casts, so p1 must
                // be a ColumnScope and p2 a Composer.
                content(p1 as ColumnScope, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
            5 -> {
                content(p1 as ColumnScope, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
            6 -> {
                content(p1 as ColumnScope, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
            7 -> {
                content(p1 as ColumnScope, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
            8 -> {
                content(p1 as ColumnScope, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
            9 -> {
                content(p1 as ColumnScope, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
            10 -> {
                content(p1 as ColumnScope, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
            else -> {
                // Any variant value not listed, including negative numbers, also reaches content
                // and builds the transfer form.
                content(p1 as ColumnScope, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
        }
    }
}
