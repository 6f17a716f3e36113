/*
 * Packs many small Compose callbacks into one three-argument function object, and its integer kind
 * decides what invoke does: measure blocks, modifier factories, payment rows, lazy-list item
 * content, a loading indicator, an action button, or building a flow lambda. The payload is cast
 * to whatever type the chosen kind expects, so pairing a kind with the wrong payload fails at that
 * cast. Kind 3 and kind 2 work as a pair. The kind-3 modifier factory remembers a TextStyleHolder
 * and wraps it in a new kind-2 instance, whose measure raises the minimum constraints to the
 * holder's size. The content methods must open and close composer groups and nodes in strictly
 * nested order, and each skips its body when the changed flags and the composer allow it.
 */
package app.ui

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.layout
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.NoInspectorInfo
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.resolveDefaults
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import app.checkout6.PaymentMethodsStepData
import app.checkout6.PaymentMethodsUi
import app.detail.DetailActions
import app.detail.DetailViewModel
import app.faq2.DialogClickHandler
import app.faq2.FaqViewModel
import app.flow.CollectorLambda
import app.flow.FlowSource
import app.flow.FlowStepLambda
import app.flow.FlowTarget
import app.localization.StringIds
import app.payment.AccountNumber
import app.payment.CardLast4
import app.payment.Channel
import app.payment.DefaultPaymentOption
import app.payment.Email
import app.payment.IdNumber
import app.payment.Phone
import app.payment3.LoadedState
import app.norlario.DialogClickAction
import app.norlario.NorlaRioViewModel
import app.seamless.state.PaymentMethodGroupListItem
import app.shop.ui.ShopUiHelpers
import app.textfield.TextFieldMetrics
import app.textfield.TextStyleHolder
import app.ui.common.ActionButtons
import app.ui.common.CommonComposables
import app.ui.common.ResourceUi
import app.ui.text.PlatformMagnifierLambda
import app.ui.text.SelectionManager
import app.ui.text.Texts
import app.ui.widget.MagnifierCenterLambda
import app.ui.widget.MagnifierModifierLambda
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.flow.FlowCollector
import theme.AppTheme

/**
 * Both kind and payload are fixed at construction. Invoke casts its three untyped arguments by
 * kind and routes them to the helpers below. Kinds 0 to 16 have named branches; any other value
 * goes to the flow branch.
 */
@Suppress("UNCHECKED_CAST")
class ComposeFunction(
    val payload: Any?,
    val kind: Int
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Invoke sends only kinds 3 and 4 here. Kind 3 builds a text minimum-size layout and the else
     * branch serves kind 4, the selection magnifier. Each value kept across recompositions sits in
     * its own replaceable group and goes through rememberedValue and updateRememberedValue. The
     * order of these groups must therefore stay the same in every composition.
     */
    fun modifierFactory(modifier: Modifier, composer: Composer): Modifier {
        val empty = Composer.Empty
        when (kind) {
            3 -> {
                composer.startReplaceableGroup(1582736677)
                // Density, font resolver and layout direction come from composition locals. A
                // change in any of them is caught by the size comparison further down.
                val density = composer.consume(LocalDensity)
                val fontFamilyResolver = composer.consume(LocalFontFamilyResolver)
                val layoutDirection = composer.consume(LocalLayoutDirection)
                val style = payload as TextStyle
                composer.startReplaceableGroup(511388516)
                // `or` is used instead of `||` so both changed calls run every time. Each call
                // takes part in the composer's slot bookkeeping, and skipping the second when the
                // first is true would leave later slots out of step.
                val styleChanged = composer.changed(style) or composer.changed(layoutDirection)
                var resolved = composer.rememberedValue()
                // The defaulted style is recomputed when the style or the direction changed, or on
                // first composition while the slot still holds Composer.Empty.
                if (styleChanged || resolved === empty) {
                    resolved = resolveDefaults(style, layoutDirection)
                    composer.updateRememberedValue(resolved)
                }
                composer.endReplaceableGroup()
                val resolvedStyle = resolved as TextStyle
                composer.startReplaceableGroup(511388516)
                val fontChanged = composer.changed(fontFamilyResolver) or composer.changed(resolvedStyle)
                var typefaceState = composer.rememberedValue()
                if (fontChanged || typefaceState === empty) {
                    val spanStyle = resolvedStyle.spanStyle
                    // A missing weight, style or synthesis falls back to Normal, Normal and All
                    // before resolution. The resulting State is remembered and resolved again only
                    // on first composition or when the resolver or resolved style changes.
                    typefaceState = fontFamilyResolver.resolve(
                        spanStyle.fontFamily,
                        spanStyle.fontWeight ?: FontWeight.Normal,
                        spanStyle.fontStyle ?: FontStyle.Normal,
                        spanStyle.fontSynthesis ?: FontSynthesis.All
                    )
                    composer.updateRememberedValue(typefaceState)
                }
                composer.endReplaceableGroup()
                val typeface = typefaceState as State<Any>
                // The holder is created once for this position in composition and then mutated in
                // place. Later compositions update its fields and do not replace the object.
                composer.startReplaceableGroup(-492369756)
                var holder = composer.rememberedValue()
                if (holder === empty) {
                    val initialTypeface = typeface.value
                    val created = TextStyleHolder()
                    holder = created
                    created.layoutDirection = layoutDirection
                    created.density = density
                    created.fontFamilyResolver = fontFamilyResolver
                    created.resolvedStyle = style
                    created.typeface = initialTypeface
                    // The first minSize is computed at creation with the same inputs stored on the
                    // holder, so the comparison below has a baseline.
                    created.minSize = TextFieldMetrics.defaultSize(style, density, fontFamilyResolver)
                    composer.updateRememberedValue(holder)
                }
                composer.endReplaceableGroup()
                val textFieldSize = holder as TextStyleHolder
                // Reading typeface.value during composition subscribes this composition to the
                // state. A later change of the resolved typeface therefore reaches the comparison
                // below.
                val currentTypeface = typeface.value
                // Recompute the minimum size only when one of its inputs changed
                if (layoutDirection != textFieldSize.layoutDirection || density != textFieldSize.density ||
                    fontFamilyResolver != textFieldSize.fontFamilyResolver ||
                    resolvedStyle != textFieldSize.resolvedStyle || currentTypeface != textFieldSize.typeface
                ) {
                    textFieldSize.layoutDirection = layoutDirection
                    textFieldSize.density = density
                    textFieldSize.fontFamilyResolver = fontFamilyResolver
                    textFieldSize.resolvedStyle = resolvedStyle
                    textFieldSize.typeface = currentTypeface
                    textFieldSize.minSize = TextFieldMetrics.defaultSize(resolvedStyle, density, fontFamilyResolver)
                }
                // The layout block is a new kind-2 ComposeFunction over the remembered holder. Its
                // measure reads holder.minSize at measure time, so updates made above reach it
                // through the shared holder.
                val result = Modifier.layout(
                    ComposeFunction(textFieldSize, 2) as MeasureScope.(Measurable, Constraints) -> MeasureResult
                )
                composer.endReplaceableGroup()
                return result
            }
            else -> {
                // Kind 4 path: the payload is a SelectionManager, and the returned modifier
                // attaches a magnifier built from it.
                composer.startReplaceableGroup(1980580247)
                val density = composer.consume(LocalDensity)
                composer.startReplaceableGroup(-492369756)
                var sizeState = composer.rememberedValue()
                if (sizeState === empty) {
                    // The magnifier size starts at IntSize(0L) in a MutableState with structural
                    // equality, so writing an equal size does not notify readers.
                    sizeState = mutableStateOf(IntSize(0L), structuralEqualityPolicy())
                    composer.updateRememberedValue(sizeState)
                }
                composer.endReplaceableGroup()
                val magnifierSize = sizeState as MutableState<IntSize>
                val manager = payload as SelectionManager
                // The center lambda is not remembered, so it is rebuilt on each composition. It
                // captures the manager and the shared size state.
                val magnifierCenter = MagnifierCenterLambda(7, manager, magnifierSize)
                composer.startReplaceableGroup(511388516)
                val changed = composer.changed(magnifierSize) or composer.changed(density)
                var platform = composer.rememberedValue()
                // The platform lambda is kept until the size state object or the density changes.
                // The size state is itself remembered once, so in practice a density change is
                // what rebuilds it.
                if (changed || platform === empty) {
                    platform = PlatformMagnifierLambda(density, magnifierSize, 1)
                    composer.updateRememberedValue(platform)
                }
                composer.endReplaceableGroup()
                val platformMagnifier = platform as Function1<*, *>
                val factory = MagnifierModifierLambda(2, magnifierCenter, platformMagnifier)
                // composed defers building the magnifier modifier to the composition of the
                // element it is applied to. The result is chained onto the incoming modifier.
                val result = modifier.composed(NoInspectorInfo, factory as Modifier.(Composer, Int) -> Modifier)
                composer.endReplaceableGroup()
                return result
            }
        }
    }

    /**
     * Draws one payment row in a BoxScope. Invoke sends only kinds 7, 10 and 11 here, so the else
     * branch handles kind 11.
     */
    fun showPaymentListItem(scope: BoxScope, composer: Composer, changed: Int) {
        when (kind) {
            7 -> {
                // When the changed-flag test matches and the composer reports skipping, the group
                // is skipped and the earlier output stays. Each branch here opens with the same
                // test.
                if ((changed and 0x51) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // Group items and channels fill the row the same way: name as title, plus currency
                // symbol and convenience fee, and no secondary text.
                val it = payload as PaymentMethodGroupListItem
                ShopUiHelpers.paymentGroupRow(
                    null, it.name, null, 0.0f, it.currencySymbol, it.convenienceFee, composer, 33152, 9
                )
            }
            10 -> {
                if ((changed and 0x51) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val it = payload as Channel
                ShopUiHelpers.paymentGroupRow(
                    null, it.name, null, 0.0f, it.currencySymbol, it.convenienceFee, composer, 33152, 9
                )
            }
            else -> {
                if ((changed and 0x51) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // For a saved default option, the title is the credential id and the second line
                // depends on the type of the saved credential.
                val it = payload as DefaultPaymentOption
                val title = it.credentialId
                composer.startReplaceableGroup(884113048)
                val option = it.savedCredential
                // On each path that does not throw, every group started below is ended before the
                // row is drawn, including the empty groups for Email. This keeps the group
                // structure balanced whatever credential type arrives.
                val secondaryInfo: String?
                if (option == null) {
                    secondaryInfo = null
                } else {
                    composer.startReplaceableGroup(-1806816947)
                    secondaryInfo = when (option) {
                        is CardLast4 -> {
                            composer.startReplaceableGroup(920632038)
                            // For a card, the card value is the only format argument of the
                            // saved-card string.
                            val text = ResourceUi.formattedString(
                                StringIds.seamless_payment_methods_saved_credential_card_last_4,
                                arrayOf<Any?>(option.value), composer, 70
                            )
                            composer.endReplaceableGroup()
                            text
                        }
                        is Email -> {
                            composer.startReplaceableGroup(920632240)
                            composer.endReplaceableGroup()
                            option.value
                        }
                        is Phone -> {
                            composer.startReplaceableGroup(920632282)
                            // A phone number gets the localized label prefix, giving "<label>:
                            // <value>", only when showCredentialTypeLabel is true; otherwise the
                            // bare number is shown. Account and ID numbers below always get their
                            // prefix.
                            val text = if (!it.showCredentialTypeLabel) {
                                option.value
                            } else {
                                ResourceUi.string(StringIds.seamless_chipper_form_phone_number_label, composer, 6) + ": " + option.value
                            }
                            composer.endReplaceableGroup()
                            text
                        }
                        is AccountNumber -> {
                            composer.startReplaceableGroup(920632609)
                            val text = ResourceUi.string(StringIds.recipient_identifier_label_account_number, composer, 6) + ": " + option.value
                            composer.endReplaceableGroup()
                            text
                        }
                        is IdNumber -> {
                            composer.startReplaceableGroup(920632840)
                            val text = ResourceUi.string(StringIds.capitec_pay_id_number, composer, 6) + ": " + option.value
                            composer.endReplaceableGroup()
                            text
                        }
                        else -> {
                            composer.startReplaceableGroup(920629162)
                            composer.endReplaceableGroup()
                            // Any other credential subtype closes its group and throws
                            // NoWhenBranchMatchedException. A new subtype therefore needs its own
                            // branch here.
                            throw NoWhenBranchMatchedException()
                        }
                    }
                    composer.endReplaceableGroup()
                }
                composer.endReplaceableGroup()
                // A null credential gives a null second line. Saved options always pass null
                // currency and fee, unlike the group and channel rows.
                ShopUiHelpers.paymentGroupRow(null, title, secondaryInfo, 0.0f, null, null, composer, 221184, 9)
            }
        }
    }

    /**
     * Emits one lazy-list item for kinds 8, 9, 12, 15 and 16; the else branch handles kind 16.
     * Branches 8, 9 and 15 build their Column (and Row) layout nodes inline through the composer.
     */
    fun addItemContent(scope: LazyItemScope, composer: Composer, changed: Int) {
        val start = Alignment.Start
        when (kind) {
            8 -> {
                if ((changed and 0x51) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // Kind 8: a full-width column with the summary header, the payment summary from
                // LoadedState and a 16 dp spacer.
                val modifier = Modifier.fillMaxWidth(1.0f)
                val it = payload as LoadedState
                composer.startReplaceableGroup(-483455358)
                val measurePolicy = columnMeasurePolicy(Arrangement.Top, start, composer)
                composer.startReplaceableGroup(-1323940314)
                // The compound key hash and current locals are read before the node starts and are
                // then written into it. The node thus carries the position and locals of this
                // point in composition.
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val factory = ComposeUiNode.Constructor
                val materializer: ComposableLambda = modifierMaterializerOf(modifier)
                // Layout nodes need a node applier; any other applier ends in invalidApplier
                // before a node is started.
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                // A new node is created only while inserting. On recomposition, the existing node
                // at this position is reused.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is written to the node on insert, or when it differs from the hash
                // remembered last time. An unchanged hash costs no node update.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    composer.updateRememberedValue(keyHash)
                    composer.apply(keyHash, setKeyHash)
                }
                // The materializer applies the column's modifier to the node. Its children must be
                // emitted after this call and before endNode.
                materializer.invoke(SkippableUpdater<ComposeUiNode>(composer), composer, 0)
                composer.startReplaceableGroup(2058660585)
                ShopUiHelpers.sectionHeader(
                    null, ResourceUi.string(StringIds.seamless_payment_main_payment_summary_header, composer, 6),
                    composer, 0, 1
                )
                ShopUiHelpers.paymentSummary(Modifier.fillMaxWidth(1.0f), it.paymentSummaryState, composer, 70)
                CommonComposables.verticalSpacer(16f, composer, 6)
                // Closing order mirrors the opening: content group, then node, then the two layout
                // groups.
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            }
            9 -> {
                if ((changed and 0x51) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // Kind 9: a column padded by 16 dp, holding an 8 dp spacer and a row with the
                // saved-methods header and an availability count.
                val modifier = Modifier.padding(Dp(16f))
                val it = payload as List<*>
                composer.startReplaceableGroup(-483455358)
                val columnPolicy = columnMeasurePolicy(Arrangement.Top, start, composer)
                composer.startReplaceableGroup(-1323940314)
                val columnKeyHash = composer.compoundKeyHash
                val columnLocalMap = composer.currentCompositionLocalMap
                val factory = ComposeUiNode.Constructor
                val columnMaterializer: ComposableLambda = modifierMaterializerOf(modifier)
                // The applier check result is reused for the inner row node, since both nodes are
                // emitted into the same composer.
                val hasApplier = composer.applier is Applier<*>
                if (!hasApplier) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                Updater<ComposeUiNode>(composer).set(columnLocalMap, setLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                    composer.updateRememberedValue(columnKeyHash)
                    composer.apply(columnKeyHash, setKeyHash)
                }
                columnMaterializer.invoke(SkippableUpdater<ComposeUiNode>(composer), composer, 0)
                composer.startReplaceableGroup(2058660585)
                val spacing = 8f
                CommonComposables.verticalSpacer(spacing, composer, 6)
                // The row is nested inside the column's content group. Its groups and node must
                // all close before the column's do.
                composer.startReplaceableGroup(693286680)
                val rowPolicy = rowMeasurePolicy(Arrangement.Start, Alignment.Top, composer)
                composer.startReplaceableGroup(-1323940314)
                val rowKeyHash = composer.compoundKeyHash
                val rowLocalMap = composer.currentCompositionLocalMap
                val rowMaterializer: ComposableLambda = modifierMaterializerOf(Modifier)
                if (!hasApplier) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(rowLocalMap, setLocals)
                if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                    composer.updateRememberedValue(rowKeyHash)
                    composer.apply(rowKeyHash, setKeyHash)
                }
                rowMaterializer.invoke(SkippableUpdater<ComposeUiNode>(composer), composer, 0)
                composer.startReplaceableGroup(2058660585)
                Texts.text(
                    ResourceUi.string(StringIds.seamless_payment_methods_saved_header, composer, 6), null,
                    AppTheme.colors(composer).textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, ShopUiHelpers.titleTextStyle(composer), composer, 0, 0, 65530
                )
                CommonComposables.horizontalSpacer(spacing, composer, 6)
                // The list size is the format argument. For example, a list of 3 entries formats
                // the count 3.
                Texts.text(
                    ResourceUi.formattedString(
                        StringIds.seamless_payment_methods_saved_available, arrayOf<Any?>(it.size), composer, 70
                    ), null,
                    AppTheme.colors(composer).textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, ShopUiHelpers.bodyTextStyle(composer), composer, 0, 0, 65530
                )
                // Closes the row content, row node and row groups, then the column content, column
                // node and column groups, in that order.
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            }
            // Kinds 12 and 16 draw the same spacer and help-and-contact block. They differ only in
            // the click handler: built from a FaqViewModel here and from a NorlaRioViewModel in
            // the else branch.
            12 -> {
                if ((changed and 0x51) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                CommonComposables.verticalSpacer(16f, composer, 6)
                ResourceUi.helpAndContact(
                    0, 1, composer, null,
                    ResourceUi.string(StringIds.help_and_contact_layout_title, composer, 6),
                    DialogClickHandler(payload as FaqViewModel, 0)
                )
            }
            15 -> {
                if ((changed and 0x51) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // Kind 15: a column with no modifier, holding a spacer above the full-width
                // payment methods content for the given step data.
                val it = payload as PaymentMethodsStepData
                composer.startReplaceableGroup(-483455358)
                val measurePolicy = columnMeasurePolicy(Arrangement.Top, start, composer)
                composer.startReplaceableGroup(-1323940314)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val factory = ComposeUiNode.Constructor
                val materializer: ComposableLambda = modifierMaterializerOf(Modifier)
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    composer.updateRememberedValue(keyHash)
                    composer.apply(keyHash, setKeyHash)
                }
                materializer.invoke(SkippableUpdater<ComposeUiNode>(composer), composer, 0)
                composer.startReplaceableGroup(2058660585)
                CommonComposables.verticalSpacer(16f, composer, 6)
                PaymentMethodsUi.paymentMethodsContent(Modifier.fillMaxWidth(1.0f), it, composer, 70)
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            }
            else -> {
                if ((changed and 0x51) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                CommonComposables.verticalSpacer(16f, composer, 6)
                ResourceUi.helpAndContact(
                    0, 1, composer, null,
                    ResourceUi.string(StringIds.help_and_contact_layout_title, composer, 6),
                    DialogClickAction(payload as NorlaRioViewModel, 0)
                )
            }
        }
    }

    /**
     * Measure block for Modifier.layout. Kind 0 places the child with a PlacementState payload.
     * Any other kind, which is kind 2 via invoke, applies the text-field minimum size from a
     * TextStyleHolder.
     */
    fun measure(
        scope: MeasureScope,
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult = when (kind) {
        0 -> {
            // Kind 0 measures with the incoming constraints unchanged and reports the child's own
            // size; placement is left to the lambda that holds the state.
            val p = measurable.measure(constraints)
            scope.layout(
                p.width, p.height, emptyMap(),
                PlacementWithStateLambda(1, p, payload as PlacementState) as Placeable.PlacementScope.() -> Unit
            )
        }
        else -> {
            Modifier.defaultMinSize(Dp.Unspecified, Dp.Unspecified)
            // minSize holds width in its upper 32 bits and height in its lower 32, as the shifts
            // below read it. Example: width 100 and height 40, with constraints of width 0..80 and
            // height 0..200, give minWidth 80 and minHeight 40.
            val minSize = (payload as TextStyleHolder).minSize
            // Raise the minimum constraints to the default text size, kept within the incoming bounds
            val p = measurable.measure(
                constraints.copy(
                    minWidth = (minSize shr 32).toInt().coerceIn(constraints.minWidth, constraints.maxWidth),
                    minHeight = (minSize and 0xffffffffL).toInt().coerceIn(constraints.minHeight, constraints.maxHeight)
                )
            )
            // The reported size is the measured child's size, which is already at least the
            // coerced minimum; PlacementLambda places the child.
            scope.layout(p.width, p.height, emptyMap(), PlacementLambda(6, p) as Placeable.PlacementScope.() -> Unit)
        }
    }

    /**
     * Kinds 0 to 4 return a value: a MeasureResult, a spec or a Modifier. The flow kinds return an
     * unstarted lambda, and every other kind returns Unit after composing.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val unit = Unit
        when (kind) {
            0 -> return measure(p1 as MeasureScope, p2 as Measurable, p3 as Constraints)
            // Kind 1 returns the payload animation spec unchanged, wrapped in an empty replaceable
            // group so composition positions stay stable.
            1 -> {
                val composer = p2 as Composer
                composer.startReplaceableGroup(438406499)
                val spec = payload as FiniteAnimationSpec<*>
                composer.endReplaceableGroup()
                return spec
            }
            2 -> return measure(p1 as MeasureScope, p2 as Measurable, p3 as Constraints)
            3 -> return modifierFactory(p1 as Modifier, p2 as Composer)
            4 -> return modifierFactory(p1 as Modifier, p2 as Composer)
            // Kind 5 calls the payload with an empty string and discards its result.
            5 -> {
                (payload as (String) -> Any?).invoke("")
                return unit
            }
            // Kind 6 forwards a ColumnScope content lambda. If the caller left the scope bits
            // (mask 0xe) at zero, they become 4 when the scope changed and 2 when it did not.
            // Example: p3 = 16 with an unchanged scope gives 18, and 18 and 0x5b is 18, so a
            // skipping composer skips the call. Only the scope bits are passed on.
            6 -> {
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                if ((changed and 0xe) == 0) {
                    changed = changed or (if (composer.changed(scope)) 4 else 2)
                }
                if ((changed and 0x5b) == 18) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return unit
                    }
                }
                (payload as (ColumnScope, Composer, Int) -> Any?).invoke(scope, composer, changed and 0xe)
                return unit
            }
            // Payment row kinds; showPaymentListItem picks the payload type by kind.
            7, 10, 11 -> {
                showPaymentListItem(p1 as BoxScope, p2 as Composer, (p3 as Number).toInt())
                return unit
            }
            // Lazy item kinds; addItemContent picks the layout and payload type by kind.
            8, 9, 12, 15, 16 -> {
                addItemContent(p1 as LazyItemScope, p2 as Composer, (p3 as Number).toInt())
                return unit
            }
            // Kind 13 shows a spacer and a loading indicator while the boolean state is false, and
            // nothing once it is true. Reading the value here makes a change of the state
            // recompose this block.
            13 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return unit
                    }
                }
                if (!(payload as State<Boolean>).value) {
                    CommonComposables.horizontalSpacer(8f, composer, 6)
                    CommonComposables.loadingIndicator(0, 1, composer, null)
                }
                return unit
            }
            // Kind 14 ignores p1 and p3 and draws one action button with actions built from the
            // DetailViewModel.
            14 -> {
                ActionButtons.actionButton(Modifier, DetailActions(payload as DetailViewModel, 2), p2 as Composer, 6, 0)
                return unit
            }
            else -> {
                // Any remaining kind builds a flow lambda and returns it without running it. Kind
                // 17 uses p3, the FlowSource payload and the collector. Any other kind uses the
                // FlowTarget payload and p2, and leaves the collector unused.
                val collector = p1 as FlowCollector<*>
                val block: Lambda<*> = when (kind) {
                    17 -> FlowStepLambda(p3, payload as FlowSource, collector, 26)
                    else -> CollectorLambda(14, payload as FlowTarget, p2)
                }
                return block
            }
        }
    }
}
