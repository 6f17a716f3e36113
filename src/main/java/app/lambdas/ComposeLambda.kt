/*
 * Turns one class into many three-argument lambdas: invoke reads kind and either hands its
 * arguments to composeModifier, composeContent or composeAnimatedContent, or handles kinds 4 and
 * 10 itself. payload and secondary are fixed at construction and cast to whatever each kind
 * expects, so a kind paired with values of other types fails at the cast. The modifier branches
 * share one remember pattern: read the composer's remembered value, build a new object when it is
 * the Empty sentinel or a key changed, and store it back with updateRememberedValue, all between
 * matching start and end group calls. The content branches emit layout nodes directly on
 * ComposerImpl, and may skip their whole body when the composer reports it is skipping.
 */
package app.lambdas

import android.graphics.Typeface
import android.text.Spannable
import androidx.datastore.preferences.protobuf.q1_2
import animatedvisibility.AnimatedVisibilityScope
import animation.AnimatedValue
import animation.AnimationGroups
import app.payment3.EmptyState
import app.payment3.PaymentSectionState
import buttons.Buttons
import common.CommonLayout
import content.ClickableContentState
import content.ContentState
import content.LoadingContentState
import content.ReadyContentState
import detail.DetailContentLambda
import detail.DetailViewModel
import font.FontStyle
import font.FontSynthesis
import font.FontWeight
import geometry.Offset
import gestures.Clickables
import graphics.Shapes
import interaction.InteractionSource
import interaction.MutableInteractionSource
import kotlin.jvm.internal.Lambda
import layout.Arrangements
import layout.ColumnLayout
import app.ui.auth.ContentScope
import layout.RowLayout
import layoutsupport.LayoutHelpers
import lazy.LazyListState
import listdata.ListScreenData
import listscreen.ListScreenState
import material.TextComposables
import modifiers.PointerInputModifiers
import modifiers.PositionCallbackHolder
import modifiers.PositionCallbackModifier
import node.NodeProperties
import paymentactions.SelectOptionLambda
import paymentlist.PaymentListOption
import resources.Strings
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import app.ui.compose2.ComposerConstants
import androidx.compose.runtime.ComposerImpl
import app.ui.compose2.EffectsKt
import runtime.MutableState
import runtime.RememberedCoroutineScope
import androidx.compose.runtime.State
import runtime.StructuralEqualityPolicy
import app.payment.ui.PaymentScreens
import seamlesspayment.R
import selection.MagnifierAnimation
import selection.MagnifierCoroutine
import shapes.RoundedShape
import shapes.RoundedShapes
import calrator.CalraTorAction
import calrator.CalraTorItem
import calrator.CalraTorViewModel
import span.SpanInstance
import swipelist.SwipeListContent
import text.AnnotatedString
import text.SpanStyle
import textfield.PointerEventsCoroutine
import textfield.StateFactories
import textstyle.TextAlign
import theme.AppTheme
import uibase.Alignments
import uibase.Modifier
import updater.NodeUpdater
import widgets.Widgets

/**
 * A Compose lambda holder: [kind] selects which body runs, with [payload] and [secondary]
 * holding the values captured when the lambda was created.
 */
@Suppress("UNCHECKED_CAST")
class ComposeLambda(
    val kind: Int,
    val payload: Any?,
    val secondary: Any?,
) : Lambda<Any?>(3), (Any?, Any?, Any?) -> Any? {

    /**
     * Builds the modifier for kinds 0, 1, 2, 3, 6 and, through the else branch, 8. Only kinds 6
     * and 8 build on the modifier argument; the other kinds return a modifier made from payload
     * and secondary alone. Every branch casts composer to ComposerImpl, so another Composer
     * implementation fails at that cast.
     */
    fun composeModifier(modifier: Modifier, composer: Composer): Modifier {
        // result is what kinds 6 and 8 return; it stays the input modifier unless a clickable is
        // added to it.
        var result = modifier
        // rememberedValue returns this sentinel when nothing has been stored at the current slot
        // yet, as on a first composition, so every branch compares against it by identity to
        // decide whether to build its value.
        val empty = ComposerConstants.Empty
        return when (kind) {
            0 -> {
                val composerImpl = composer as ComposerImpl
                // Each startReplaceableGroup in this method is paired with an end(false) before
                // the branch returns; dropping or reordering one unbalances the composer's group
                // stack for everything composed after it.
                composerImpl.startReplaceableGroup(-353972293)
                // A null indication falls back to NoIndication, so kind 0 always yields an
                // IndicationModifier; secondary must be an InteractionSource.
                val indication = payload as Indication?
                val instance = (indication ?: NoIndication)
                    .rememberUpdatedInstance(secondary as InteractionSource, composerImpl)
                // Remembers the IndicationModifier keyed on instance: a different instance from
                // rememberUpdatedInstance builds a new modifier, while an equal one reuses the
                // stored modifier across recompositions.
                composerImpl.startReplaceableGroup(1157296644)
                val instanceChanged = composerImpl.changed(instance)
                var value = composerImpl.rememberedValue()
                if (instanceChanged || value === empty) {
                    value = IndicationModifier(instance)
                    composerImpl.updateRememberedValue(value)
                }
                // Closes the remember group; the following end closes the outer kind 0 group.
                composerImpl.end(false)
                val indicationModifier = value as IndicationModifier
                composerImpl.end(false)
                indicationModifier
            }
            1 -> {
                val composerImpl = composer as ComposerImpl
                // Kind 1 nests three groups; the innermost remembers a coroutine scope once, and
                // that scope is kept for as long as this call site stays in composition.
                composerImpl.startReplaceableGroup(-102778667)
                composerImpl.startReplaceableGroup(773894976)
                composerImpl.startReplaceableGroup(-492369756)
                var value = composerImpl.rememberedValue()
                if (value === empty) {
                    // The scope is wrapped in RememberedCoroutineScope before it is stored and
                    // unwrapped again right after the group closes.
                    val scope = EffectsKt.createCompositionCoroutineScope(composerImpl)
                    val scopeHolder = RememberedCoroutineScope(scope)
                    composerImpl.updateRememberedValue(scopeHolder)
                    value = scopeHolder
                }
                composerImpl.end(false)
                val coroutineScope = (value as RememberedCoroutineScope).coroutineScope
                // The value read here is handled like any remembered slot: on the Empty sentinel a
                // new state holding null is created and stored.
                var stateValue = ComposerHelpers.endGroupAndRememberedValue(composerImpl, false, -492369756)
                if (stateValue === empty) {
                    // The hover state starts as null under structural equality, so writing a value
                    // equal to the current one is not treated as a change.
                    stateValue = StateFactories.mutableStateOf(null, StructuralEqualityPolicy)
                    composerImpl.updateRememberedValue(stateValue)
                }
                composerImpl.end(false)
                val hoverState = stateValue as MutableState
                // payload is read through this state holder rather than passed directly;
                // pointerInput below is keyed on interactionSource only, and the callback reaches
                // the coroutine through this holder.
                val updatedCallback = StateFactories.rememberUpdatedState(payload as (Any?) -> Any?, composerImpl)
                val interactionSource = secondary as MutableInteractionSource
                composerImpl.startReplaceableGroup(511388516)
                // Both keys are always checked.
                val keysChanged = composerImpl.changed(hoverState) or composerImpl.changed(interactionSource)
                var effect = composerImpl.rememberedValue()
                if (keysChanged || effect === empty) {
                    // The effect lambda is rebuilt when hoverState or interactionSource changes
                    // identity, while disposableEffect itself is keyed on interactionSource.
                    effect = EffectLambda(12, hoverState, interactionSource)
                    composerImpl.updateRememberedValue(effect)
                }
                composerImpl.end(false)
                EffectsKt.disposableEffect(interactionSource, effect as (Any?) -> Any?, composerImpl)
                // The pointer coroutine receives the remembered scope, the hover state, the
                // interaction source and the callback holder, and is installed on a fresh Modifier
                // rather than on the modifier argument.
                val pointerModifier = PointerInputModifiers.pointerInput(
                    Modifier,
                    interactionSource,
                    PointerEventsCoroutine(coroutineScope, hoverState, interactionSource, updatedCallback, null),
                )
                composerImpl.end(false)
                pointerModifier
            }
            2 -> {
                val composerImpl = composer as ComposerImpl
                // Kind 2 drives a magnifier: payload computes the target, secondary turns a state
                // reader into the final Modifier.
                composerImpl.startReplaceableGroup(759876635)
                // The derived state is built only when the slot is empty and has no key, so the
                // first payload lambda stays in use at this call site for as long as it remains
                // composed.
                val targetCalculation = payload as () -> Any?
                val springSpec = MagnifierAnimation.springSpec
                var value = AnimationGroups.startGroupsAndRememberedValue(composerImpl, -1589795249, -492369756)
                if (value === empty) {
                    value = StateFactories.derivedStateOf(targetCalculation)
                    composerImpl.updateRememberedValue(value)
                }
                composerImpl.end(false)
                val targetValue = value as State
                composerImpl.startReplaceableGroup(-492369756)
                var animatableValue = composerImpl.rememberedValue()
                if (animatableValue === empty) {
                    // The animatable starts at the target's current Offset, copied through its
                    // packed value, so it begins where the target is rather than at a default.
                    val packedValue = (targetValue.value as Offset).packedValue
                    val initialOffset = Offset(packedValue)
                    val converter = MagnifierAnimation.offsetConverter
                    val threshold = MagnifierAnimation.visibilityThreshold
                    val thresholdOffset = Offset(threshold)
                    animatableValue = AnimatedValue(initialOffset, converter, thresholdOffset, 8)
                    composerImpl.updateRememberedValue(animatableValue)
                }
                composerImpl.end(false)
                val animatedValue = animatableValue as AnimatedValue
                // Keyed on Unit, the effect is launched once when this call enters composition and
                // keeps running until it leaves; MagnifierCoroutine is given both the derived
                // target and the animatable.
                EffectsKt.launchedEffect(Unit, MagnifierCoroutine(targetValue, animatedValue, null), composerImpl)
                val animationState = animatedValue.state
                composerImpl.end(false)
                val modifierFactory = secondary as (Any?) -> Any?
                composerImpl.startReplaceableGroup(1157296644)
                val stateChanged = composerImpl.changed(animationState)
                var reader = composerImpl.rememberedValue()
                if (stateChanged || reader === empty) {
                    // The reader lambda is rebuilt only when animationState changes identity;
                    // modifierFactory receives it and must return a Modifier, or the cast after
                    // the call fails.
                    reader = StateReaderLambda(animationState, 7)
                    composerImpl.updateRememberedValue(reader)
                }
                composerImpl.end(false)
                val magnifierModifier = modifierFactory.invoke(reader) as Modifier
                composerImpl.end(false)
                magnifierModifier
            }
            3 -> {
                val composerImpl = composer as ComposerImpl
                // The helper is given two group keys and is followed by two end calls in this
                // branch, one for the remember group and one for the outer group.
                var value = AnimationGroups.startGroupsAndRememberedValue(composerImpl, 374375707, -492369756)
                if (value === empty) {
                    // The PositionCallbackModifier is created once and reused; onPositioned and
                    // holder are reassigned on every composition instead of being remember keys.
                    value = PositionCallbackModifier()
                    composerImpl.updateRememberedValue(value)
                }
                composerImpl.end(false)
                val callbackModifier = value as PositionCallbackModifier
                val onPositioned = payload as (Any?) -> Any?
                callbackModifier.onPositioned = onPositioned
                // Moves the modifier from its previous holder to the new one.
                val holder = secondary as PositionCallbackHolder?
                val previousHolder = callbackModifier.holder
                // Clearing the previous holder first means no holder keeps pointing at this
                // modifier after it moves. With the same holder H both times, H is cleared and
                // then set again, so H ends up unchanged; a null holder leaves the modifier
                // attached to none.
                if (previousHolder != null) {
                    previousHolder.modifier = null
                }
                callbackModifier.holder = holder
                if (holder != null) {
                    holder.modifier = callbackModifier
                }
                composerImpl.end(false)
                callbackModifier
            }
            6 -> {
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(634893284)
                // Loading and Ready states return the modifier unchanged, ClickableContentState
                // makes it clickable, and any other ContentState throws q1_2.
                val state = payload as ContentState
                if (state !is LoadingContentState && state !is ReadyContentState) {
                    if (state != ClickableContentState) {
                        throw q1_2(0, 0)
                    }
                    composerImpl.startReplaceableGroup(1538852596)
                    val onClick = secondary as () -> Any?
                    val onClickChanged = composerImpl.changedInstance(onClick)
                    val remembered = composerImpl.rememberedValue()
                    val clickAction = (
                        if (onClickChanged || remembered === empty) {
                            ComposerHelpers.rememberWrappedAction(onClick, 23, composerImpl)
                        } else {
                            remembered
                        }
                        ) as () -> Any?
                    composerImpl.end(false)
                    // The clickable is built on the input modifier, so anything already on it is
                    // kept; false, 0L and 7 are passed through to Clickables.clickable as they
                    // stand.
                    result = Clickables.clickable(modifier, false, 0L, clickAction, 7)
                }
                composerImpl.end(false)
                result
            }
            else -> {
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(1302662876)
                // Reached from invoke by kind 8; payload must be a PaymentSectionState, only
                // EmptyState adds a clickable, and every other state returns the modifier
                // unchanged. It differs from kind 6 only in group keys and in passing 24 instead
                // of 23 to rememberWrappedAction.
                if ((payload as PaymentSectionState) is EmptyState) {
                    composerImpl.startReplaceableGroup(1195013139)
                    val onClick = secondary as () -> Any?
                    val onClickChanged = composerImpl.changedInstance(onClick)
                    val remembered = composerImpl.rememberedValue()
                    val clickAction = (
                        if (onClickChanged || remembered === empty) {
                            ComposerHelpers.rememberWrappedAction(onClick, 24, composerImpl)
                        } else {
                            remembered
                        }
                        ) as () -> Any?
                    composerImpl.end(false)
                    result = Clickables.clickable(modifier, false, 0L, clickAction, 7)
                }
                composerImpl.end(false)
                result
            }
        }
    }

    /**
     * Emits content for kinds 5, 7, 9, 11 and, through else, 12. Every branch first tests index
     * and returns early without emitting anything when the composer is skipping; otherwise it
     * emits its content into the current group.
     */
    fun composeContent(scope: ContentScope, composer: Composer, index: Int) {
        val zero = 0
        val centerVertically = Alignments.centerVertically
        val modifierCompanion = Modifier
        when (kind) {
            5 -> {
                // Skipping is allowed only when index masked with 0x51 equals 16: index 16 or 18
                // both give 16 and can skip, while index 17 gives 17, so the body always runs.
                if ((index and 0x51) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val themeDefaults = AppTheme.defaults
                // Kind 5 renders payload as annotated text with the body style and the theme's
                // primary text color; secondary is an optional TextAlign and null is passed
                // through as is.
                val textStyle = Widgets.bodyTextStyle(composer)
                val textColor = AppTheme.colors(composer).textPrimary
                TextComposables.annotatedText(
                    payload as AnnotatedString, null, textColor, 0L, null, null, null, 0L, null,
                    secondary as TextAlign?, 0L, 0, false, 0, 0, null, null, textStyle, composer, 0, 0, 130554,
                )
                return
            }
            7 -> {
                if ((index and 0x51) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Kind 7 builds a full-width column holding a spacer of 12 and a row 48 high with
                // the information-required message and an Add text button wired to secondary.
                val fillWidth = androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0f)
                val shape = payload as RoundedShape
                val onAdd = secondary as () -> Any?
                val composerImpl = composer as ComposerImpl

                // Column layout node
                composerImpl.startReplaceableGroup(-483455358)
                // The column's measure policy places children from the top, aligned to the start.
                val columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.start, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val columnKeyHash = composerImpl.compoundKeyHash
                val columnLocals = composerImpl.currentCompositionLocalMap()
                val nodeFactory = NodeProperties.constructor
                val columnContent = androidx.compose.ui.layout.a_2.m(fillWidth)
                // validApplier is computed once and reused for the row below; when the applier is
                // not an Applier, c_2.I0 is called and a NullPointerException is thrown before any
                // node is started.
                val validApplier = composerImpl.applier is Applier
                if (!validApplier) {
                    com.bumptech.glide.c_2.I0()
                    throw NullPointerException()
                }
                // A reusable node is started, then created when inserting or reused otherwise,
                // which keeps the slot table and the node tree in step; the setters that follow
                // apply to this node.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = NodeProperties.setMeasurePolicy
                // NodeUpdater.set applies the measure policy and then the composition local map to
                // the current node.
                NodeUpdater.set(composerImpl, columnPolicy, setMeasurePolicy)
                val setLocals = NodeProperties.setCompositionLocalMap
                NodeUpdater.set(composerImpl, columnLocals, setLocals)
                val setKeyHash = NodeProperties.setCompositeKeyHash
                // The key hash is written only when inserting or when the remembered hash differs,
                // so a recomposition with the same hash leaves the node alone.
                if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                    LayoutHelpers.updateCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                }
                // invokeMaterialized receives the materialized column modifier; everything emitted
                // after it becomes a child of the column until its endLayout.
                LayoutHelpers.invokeMaterialized(composerImpl, columnContent, composerImpl, zero, 2058660585)
                // spacing feeds both the top spacer and the row modifier, so changing it moves
                // both.
                val spacing = 12f
                CommonLayout.verticalSpacer(spacing, composerImpl, 6)
                // The row base is full width and 48 high, then combined with payload's
                // RoundedShape through a_2.b.
                val rowBase = androidx.compose.ui.draw.a_2.b(
                    androidx.compose.foundation.layout.d_2.h(
                        androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0f),
                        48f,
                    ),
                    shape,
                )
                val colors = AppTheme.colors(composerImpl)
                val rectangle = Shapes.rectangle
                // a_2.e receives the card background color and a rectangle shape, and a_2.r then
                // receives spacing, 0 and 2.
                val rowModifier = androidx.compose.foundation.layout.a_2.r(
                    androidx.compose.foundation.a_2.e(rowBase, colors.cardBackground, rectangle),
                    spacing,
                    0.0f,
                    2,
                )
                // The row's children are laid out with spaceBetween and centered vertically.
                val spaceBetween = Arrangements.spaceBetween

                // Row layout node
                composerImpl.startReplaceableGroup(693286680)
                // The row repeats the column's node sequence with the same node factory and
                // setters, and reuses validApplier rather than checking the applier again.
                val rowPolicy = RowLayout.measurePolicy(spaceBetween, centerVertically, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val rowKeyHash = composerImpl.compoundKeyHash
                val rowLocals = composerImpl.currentCompositionLocalMap()
                val rowContent = androidx.compose.ui.layout.a_2.m(rowModifier)
                if (!validApplier) {
                    com.bumptech.glide.c_2.I0()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                NodeUpdater.set(composerImpl, rowPolicy, setMeasurePolicy)
                NodeUpdater.set(composerImpl, rowLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                    LayoutHelpers.updateCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                }
                LayoutHelpers.invokeMaterialized(composerImpl, rowContent, composerImpl, zero, 2058660585)
                val message = Strings.stringResource(R.string.seamless_payment_main_information_required, composerImpl, 6)
                val messageStyle = Widgets.bodyTextStyle(composerImpl)
                TextComposables.text(
                    message, null, AppTheme.colors(composerImpl).textPrimary, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, messageStyle, composerImpl, 0, 0, 65530,
                )
                // onAdd from secondary becomes the text button's click action; the button label
                // comes from a string resource.
                Buttons.textButton(
                    null,
                    Strings.stringResource(R.string.seamless_payment_main_add, composerImpl, 6),
                    null,
                    0L,
                    onAdd,
                    composerImpl,
                    0,
                    13,
                )
                // The first endLayout closes the row and the second the column; they must run in
                // this order because the row was started inside the column.
                LayoutHelpers.endLayout(composerImpl, false, true, false, false)
                LayoutHelpers.endLayout(composerImpl, false, true, false, false)
                return
            }
            9 -> {
                if ((index and 0x51) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Kind 9 builds a start-arranged, vertically centered row with the option's icon
                // and title, a spacer of 4 and a select button.
                val option = payload as PaymentListOption
                val onSelect = secondary as (Any?) -> Any?
                val composerImpl = composer as ComposerImpl

                // Row layout node
                composerImpl.startReplaceableGroup(693286680)
                val rowPolicy = RowLayout.measurePolicy(Arrangements.start, centerVertically, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val rowKeyHash = composerImpl.compoundKeyHash
                val rowLocals = composerImpl.currentCompositionLocalMap()
                val nodeFactory = NodeProperties.constructor
                val rowContent = androidx.compose.ui.layout.a_2.m(modifierCompanion)
                // Unlike kind 7, the applier is checked inline here rather than through a saved
                // flag.
                if (composerImpl.applier !is Applier) {
                    com.bumptech.glide.c_2.I0()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                NodeUpdater.set(composerImpl, rowPolicy, NodeProperties.setMeasurePolicy)
                NodeUpdater.set(composerImpl, rowLocals, NodeProperties.setCompositionLocalMap)
                val setKeyHash = NodeProperties.setCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                    LayoutHelpers.updateCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                }
                LayoutHelpers.invokeMaterialized(composerImpl, rowContent, composerImpl, zero, 2058660585)
                Widgets.paymentIcon(null, option.icon, option.title, composerImpl, 0, 1)
                CommonLayout.horizontalSpacer(4f, composerImpl, 6)
                composerImpl.startReplaceableGroup(-1447160446)
                // The click lambda is rebuilt when onSelect changes instance or option changes;
                // SelectOptionLambda captures both, and the remembered one is reused otherwise.
                val keysChanged = composerImpl.changedInstance(onSelect) or composerImpl.changed(option)
                var value = composerImpl.rememberedValue()
                if (keysChanged || value === ComposerConstants.Empty) {
                    value = SelectOptionLambda(onSelect, option, 1)
                    composerImpl.updateRememberedValue(value)
                }
                val onClick = value as () -> Any?
                composerImpl.end(false)
                // The select button receives the remembered click action and the constant
                // arguments as they stand.
                Widgets.selectButton(null, false, onClick, null, composerImpl, 3120, 1)
                // A single endLayout closes the row, since kind 9 opens no outer column.
                LayoutHelpers.endLayout(composerImpl, false, true, false, false)
                return
            }
            11 -> {
                if ((index and 0x51) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Kind 11 passes the LazyListState from payload to d_2.J, with a SwipeListContent
                // built from secondary as a ListScreenState and tag 7.
                com.bumptech.glide.d_2.J(
                    androidx.compose.foundation.layout.d_2.c(modifierCompanion),
                    payload as LazyListState,
                    androidx.compose.foundation.layout.a_2.b(10f, 1),
                    false, null, null, null, false,
                    SwipeListContent(secondary as ListScreenState, 7),
                    composer, 390, 248,
                )
                return
            }
            else -> {
                if ((index and 0x51) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Reached from invoke only by kind 12, this branch matches kind 11 but casts
                // secondary to ListScreenData and builds SwipeListContent with tag 8.
                com.bumptech.glide.d_2.J(
                    androidx.compose.foundation.layout.d_2.c(modifierCompanion),
                    payload as LazyListState,
                    androidx.compose.foundation.layout.a_2.b(10f, 1),
                    false, null, null, null, false,
                    SwipeListContent(secondary as ListScreenData, 8),
                    composer, 390, 248,
                )
                return
            }
        }
    }

    /**
     * Kind 13 shows the delete-account dialog with a CalraTorItem payload. Every other kind
     * shows social proof and expects a State in secondary.
     */
    fun composeAnimatedContent(scope: AnimatedVisibilityScope, composer: Composer) {
        val modifierCompanion = Modifier
        when (kind) {
            13 -> {
                // payload must be a CalraTorItem and secondary a one-argument function; the dialog
                // modifier is full width, passed to a_2.e with colors.surface and a rounded shape
                // of 12, then to a_2.p with 16.
                val fillWidth = androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0f)
                val colors = AppTheme.colors(composer)
                val shape = RoundedShapes.rounded(12f)
                PaymentScreens.deleteAccountDialog(
                    androidx.compose.foundation.layout.a_2.p(
                        androidx.compose.foundation.a_2.e(fillWidth, colors.surface, shape),
                        16f,
                    ),
                    payload as CalraTorItem,
                    secondary as (Any?) -> Any?,
                    composer,
                    0,
                )
            }
            else -> {
                // secondary's State is read during composition, so a change to its value
                // recomposes this call with the new CalraTorItem; payload's CalraTorViewModel goes
                // into CalraTorAction with tag 1.
                PaymentScreens.calraTor(
                    androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0f),
                    (secondary as State).value as CalraTorItem,
                    CalraTorAction(payload as CalraTorViewModel, 1),
                    composer,
                    6,
                    0,
                )
            }
        }
    }

    /**
     * Routes each call by kind; a kind outside every listed group falls to else and is treated as
     * an AnimatedVisibilityScope call. p3 is cast to Number in every branch, so a non-number fails
     * there even where its value is ignored.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0, 1, 2, 3, 6, 8 -> {
                // Modifier lambdas: (Modifier, Composer, Int) -> Modifier composed modifiers
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                (p3 as Number).toInt()
                // The modifier kinds ignore the Int argument, and their result is returned to the
                // caller as the lambda's value.
                return composeModifier(modifier, composer)
            }
            // Kind 4 applies a typeface span: payload is the Spannable, and secondary is a
            // four-argument resolver called with fontFamily, weight, style and synthesis.
            4 -> {
                val spanStyle = p1 as SpanStyle
                val start = (p2 as Number).toInt()
                val end = (p3 as Number).toInt()

                val spannable = payload as Spannable
                val fontFamilyResolver = secondary as (Any?, Any?, Any?, Any?) -> Any?

                // Missing font attributes fall back to their defaults.
                val fontWeight = spanStyle.fontWeight
                // A SpanStyle with no weight, style or synthesis resolves with FontWeight.Normal,
                // FontStyle(0) and FontSynthesis(1).
                val weight = fontWeight ?: FontWeight.Normal
                val fontStyle = spanStyle.fontStyle
                val style = FontStyle(fontStyle?.value ?: 0)
                val fontSynthesis = spanStyle.fontSynthesis
                val synthesis = FontSynthesis(fontSynthesis?.value ?: 1)
                // The resolver must return a Typeface, or the cast fails; nothing is cached here,
                // so each call resolves again.
                val typeface = fontFamilyResolver
                    .invoke(spanStyle.fontFamily, weight, style, synthesis) as Typeface

                // The span covers the range from start to end with flag 33, and the call returns
                // Unit like the composable kinds.
                spannable.setSpan(SpanInstance(typeface), start, end, 33)
                return Unit
            }
            5, 7, 9, 11, 12 -> {
                // These kinds pass the Int on as index, which composeContent uses to decide
                // whether it may skip.
                composeContent(p1 as ContentScope, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
            10 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Kind 10 never reads p1 and uses the same skip test as composeContent.
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                // Content appears only while secondary's Boolean is false: a spacer of 16, a
                // full-width contentBox showing DetailContentLambda for the payload
                // DetailViewModel, then a spacer of 8. When it is true, nothing is emitted.
                if (!((secondary as State).value as Boolean)) {
                    CommonLayout.verticalSpacer(16f, composer, 6)
                    val fillWidth = androidx.compose.foundation.layout.d_2.d(Modifier, 1.0f)
                    val detail = payload as DetailViewModel
                    CommonLayout.contentBox(fillWidth, DetailContentLambda(detail, 5), composer, 6, 0)
                    CommonLayout.verticalSpacer(8f, composer, 6)
                }
                return Unit
            }
            13 -> {
                val scope = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                // Kind 13 and else both call composeAnimatedContent, which picks the dialog or the
                // calraTor screen by kind itself.
                composeAnimatedContent(scope, composer)
                return Unit
            }
            else -> {
                val scope = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                composeAnimatedContent(scope, composer)
                return Unit
            }
        }
    }
}
