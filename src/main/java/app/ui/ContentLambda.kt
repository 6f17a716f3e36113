/*
 * Stores the arguments of one of several composable calls in one two-argument lambda, so the call
 * can run later with a Composer and flags. The private constructor keeps six untyped slots plus
 * changed, and each public constructor maps its own parameters into those slots in its own order.
 * invokeContent casts the slots back by kind. Kind 0 remembers the transition specs and modifiers
 * for one item of an animated content switch and hands a VisibilityContentLambda to d_2.e. Kinds 1
 * to 7 each forward the slots to one composable.
 */
package app.ui

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.Composer
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import cards.CardModel
import controllers.GroupController
import details.DetailModel
import entities.EntityModel
import groups.GroupModel
import kotlin.jvm.internal.Lambda
import models.ItemModel
import models.ListModel
import models.ScreenModel
import panels.CardContent
import screens.ScreenModelContent
import views.GroupContent
import views.ItemModelContent

/**
 * Two-argument composable lambda. Kind 0 composes one item of an animated transition;
 * the other kinds call one composable again with its captured arguments.
 */
internal class ContentLambda private constructor(
    private val kind: Int,
    private val stateHolder: Any?,
    private val content: Any?,
    private val changed: Int,
    private val activationFrame: Any?,
    private val relabel: Function<*>,
    private val previousCrop: Any?,
    private val displaySize: Function<*>,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    /**
     * Maps first to content, second to activationFrame, onChange to relabel, third to previousCrop
     * and fourth to displaySize. The kind passed in must match the casts in invokeContent, or that
     * branch throws ClassCastException.
     */
    constructor(
        modifier: Modifier,
        first: Any?,
        second: Any?,
        onChange: Function1<*, *>,
        third: Function<*>,
        fourth: Function<*>,
        changed: Int,
        kind: Int,
    ) : this(kind, modifier, first, changed, second, onChange, third, fourth)

    /**
     * Uses the same slots as the constructor above, except that function1 goes to relabel and
     * function2 goes to activationFrame, so the two land in the opposite order to their
     * parameters.
     */
    constructor(
        modifier: Modifier,
        first: Any?,
        function1: Function<*>,
        function2: Function<*>,
        function3: Function<*>,
        callback: Function0<*>,
        changed: Int,
        kind: Int,
    ) : this(kind, modifier, first, changed, function2, function1, function3, callback)

    /**
     * Fixes kind 0: transition goes to stateHolder, targetState to content, scope to
     * activationFrame, transitionSpec to relabel, visibleStates to previousCrop and itemContent to
     * displaySize.
     */
    constructor(
        transition: Transition<*>,
        targetState: Any?,
        changed: Int,
        transitionSpec: Function1<*, *>,
        scope: ContentTransitionScope,
        visibleStates: SnapshotStateList<*>,
        itemContent: Function4<*, *, *, *, *>,
    ) : this(0, transition, targetState, changed, scope, transitionSpec, visibleStates, itemContent)

    /**
     * Fixes kind 1: contentKey goes to relabel, modifier to content, enter to activationFrame and
     * exit to previousCrop, which are the slots the kind 1 branch casts.
     */
    constructor(
        transition: Transition<*>,
        contentKey: Function1<*, *>,
        modifier: Modifier,
        enter: EnterSpec,
        exit: ExitSpec,
        itemContent: Function3<*, *, *, *>,
        changed: Int,
    ) : this(1, transition, modifier, changed, enter, contentKey, exit, itemContent)

    fun invokeContent(composer: Composer, flags: Int) {
        when (kind) {
            0 -> {
                // Skips the body when the composer allows it and the masked flags equal 2. For
                // example, flags 2 gives 2 and 0xb = 2 and skips, while flags 3 gives 3 and
                // composes.
                if ((flags and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                @Suppress("UNCHECKED_CAST")
                val transitionSpec = relabel as (ContentTransitionScope) -> ContentTransformSpec
                val scope = activationFrame as ContentTransitionScope
                // transitionSpec(scope) runs only on the first composition. Later compositions
                // reuse the stored spec even if scope differs, because this remember has no key.
                composer.startReplaceableGroup(-492369756)
                var remembered = composer.rememberedValue()
                val empty = Composer.Empty
                if (remembered === empty) {
                    remembered = transitionSpec(scope)
                    composer.updateRememberedValue(remembered)
                }
                composer.endReplaceableGroup()
                val transform = remembered as ContentTransformSpec
                val transition = stateHolder as Transition<*>
                val isTargetKey: Any = transition.segment.targetState == content
                // The exit spec is keyed on whether this item equals the segment's target, so it
                // is rebuilt only on first composition or when that answer flips.
                composer.startReplaceableGroup(1157296644)
                val keyChanged = composer.changed(isTargetKey)
                var exit = composer.rememberedValue()
                if (keyChanged || exit === empty) {
                    // the item being animated in gets no exit transition
                    exit = if (transition.segment.targetState == content) ExitSpec.NONE else transitionSpec(scope).exit
                    composer.updateRememberedValue(exit)
                }
                composer.endReplaceableGroup()
                val exitSpec = exit as ExitSpec
                composer.startReplaceableGroup(-492369756)
                var childData = composer.rememberedValue()
                if (childData === empty) {
                    val isTarget = content == transition.targetState
                    val newData = ChildDataModifier()
                    childData = newData
                    newData.isTarget = isTarget
                    composer.updateRememberedValue(childData)
                }
                composer.endReplaceableGroup()
                val data = childData as ChildDataModifier
                val enter = transform.enter
                val layoutModifier = androidx.compose.ui.layout.a_2.k(Modifier, TransformMeasureLambda(transform, 0))
                // isTarget is reassigned on every composition, because the remembered instance set
                // it only once, when it was created.
                data.isTarget = content == transition.targetState
                val combined = layoutModifier.then(data)
                val targetState = content
                // With kind 0, SelectorLambda tests its argument for equality with targetState, so
                // this key matches only this item's own state.
                val contentKey = SelectorLambda(targetState, 0)
                val visibleStates = previousCrop as SnapshotStateList<*>
                val itemContent = displaySize as Function4<*, *, *, *, *>
                val itemChanged = changed
                // The flags passed on are changed and 0xe with 0x30000 added. For example, changed
                // 0x16 becomes 0x30006.
                com.bumptech.glide.d_2.e(
                    transition, contentKey, combined, enter, exitSpec,
                    kotlin.jvm.internal.l_2.h(
                        composer, -1894897681,
                        VisibilityContentLambda(scope, targetState, visibleStates, itemContent, itemChanged)
                    ),
                    composer, changed and 0xe or 0x30000, 0
                )
            }
            // Kinds 1 to 7 forward the slots, cast to each composable's parameter types, and pass
            // changed with its lowest bit set through X0; for example, 6 becomes 7. Any kind above
            // 6 reaches the final branch.
            1 -> com.bumptech.glide.d_2.c(
                stateHolder as Transition<*>, relabel as Function1<*, *>, content as Modifier,
                activationFrame as EnterSpec, previousCrop as ExitSpec, displaySize as Function3<*, *, *, *>,
                composer, com.bumptech.glide.c_2.X0(changed or 1)
            )
            2 -> ScreenModelContent(
                stateHolder as Modifier, content as ScreenModel, relabel as Function0<*>,
                activationFrame as Function0<*>, previousCrop as Function0<*>, displaySize as Function0<*>,
                composer, com.bumptech.glide.c_2.X0(changed or 1)
            )
            3 -> CardContent(
                stateHolder as Modifier, content as CardModel, activationFrame as Function0<*>,
                relabel as Function1<*, *>, previousCrop as Function0<*>, displaySize as Function1<*, *>,
                composer, com.bumptech.glide.c_2.X0(changed or 1)
            )
            4 -> com.bumptech.glide.c_2.p0(
                stateHolder as Modifier, content as ListModel, activationFrame as Function0<*>,
                relabel as Function1<*, *>, previousCrop as Function0<*>, displaySize as Function0<*>,
                composer, com.bumptech.glide.c_2.X0(changed or 1)
            )
            5 -> ItemModelContent(
                stateHolder as Modifier, content as ItemModel, relabel as Function1<*, *>,
                activationFrame as Function1<*, *>, previousCrop as Function1<*, *>, displaySize as Function0<*>,
                composer, com.bumptech.glide.c_2.X0(changed or 1)
            )
            6 -> GroupContent(
                stateHolder as Modifier, content as GroupModel, activationFrame as GroupController,
                relabel as Function1<*, *>, previousCrop as Function0<*>, displaySize as Function1<*, *>,
                composer, com.bumptech.glide.c_2.X0(changed or 1)
            )
            else -> com.bumptech.glide.e_2.x(
                stateHolder as Modifier, content as DetailModel, activationFrame as EntityModel,
                relabel as Function1<*, *>, previousCrop as Function1<*, *>, displaySize as Function0<*>,
                composer, com.bumptech.glide.c_2.X0(changed or 1)
            )
        }
    }

    /**
     * Lets the runtime call this object as a plain (Composer, Int) function. All the work happens
     * in invokeContent.
     */
    override fun invoke(p1: Composer, p2: Int) {
        invokeContent(p1, p2)
    }
}
