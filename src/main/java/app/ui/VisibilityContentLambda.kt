/*
 * Holds the content of a three-argument composable slot, called with a scope or holder, a Composer
 * and flags. Kind 0 is the body of one item in an animated content switch. It records that item's
 * visibility state in the transition scope's stateMap, then runs the item content with a
 * remembered ItemContentScope. Kind 1 remembers the item factory, the subcompose layout state and
 * the measure policy, prefetches when a prefetch state exists, and lays the items out through
 * a_2.d.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.SubcomposeLayoutState
import kotlin.jvm.internal.Lambda

/**
 * Three-argument composable lambda. Kind 0 is the content of one animated item;
 * kind 1 sets up the subcompose layout of a lazy layout from a saveable state holder.
 */
internal class VisibilityContentLambda private constructor(
    private val kind: Int,
    private val saveableStateHolder: Any?,
    private val previousCrop: Any?,
    private val content: Any?,
    private val changed: Int,
    private val fixedOrigin: Any?,
) : Lambda<Unit>(3), (Any?, Any?, Any?) -> Unit {

    /**
     * Kind 1 puts the prefetch state in saveableStateHolder, the modifier in previousCrop, the
     * measure policy in content and the item provider in fixedOrigin.
     */
    constructor(
        prefetchState: d0.e0_2?,
        modifier: Modifier,
        measurePolicy: Function2<*, *, *>,
        changed: Int,
        itemProvider: MutableState<*>,
    ) : this(1, prefetchState, modifier, measurePolicy, changed, itemProvider)

    /**
     * Kind 0 puts the transition scope in saveableStateHolder, the target state in previousCrop,
     * the visible states in content and the item content in fixedOrigin.
     */
    constructor(
        scope: ContentTransitionScope,
        targetState: Any?,
        visibleStates: SnapshotStateList<*>,
        itemContent: Function4<*, *, *, *, *>,
        changed: Int,
    ) : this(0, scope, targetState, visibleStates, changed, itemContent)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (kind) {
            0 -> {
                val scope = p1 as VisibilityScope
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                var dirty = flags
                // When the caller left the scope bits at zero, they are filled in by comparing
                // scope: 4 if it changed, 2 if not.
                if ((flags and 0xe) == 0) {
                    dirty = flags or if (composer.changed(scope)) 4 else 2
                }
                // For example, flags 0x10 with an unchanged scope gives dirty 0x12, and 0x12 and
                // 0x5b is 18, so the body skips. A changed scope gives 0x14, which masks to 0x10,
                // so the body composes.
                if ((dirty and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val visibleStates = content as SnapshotStateList<*>
                val transitionScope = saveableStateHolder as ContentTransitionScope
                p0.e0_2.b(scope, d.g_2(visibleStates, previousCrop, transitionScope, 1), composer)
                // The cast throws for any other VisibilityScope. The entry keyed by this item's
                // target state is overwritten on each composition.
                transitionScope.stateMap.put(previousCrop, (scope as VisibilityScopeImpl).visibilityState)
                composer.startReplaceableGroup(-492369756)
                var itemScope = composer.rememberedValue()
                if (itemScope === Composer.Empty) {
                    itemScope = ItemContentScope()
                    composer.updateRememberedValue(itemScope)
                }
                composer.endReplaceableGroup()
                // The item content gets changed shifted right by 9 and masked with 0x380. For
                // example, 0x70000 gives 0x380, while 0x1000 gives 0.
                @Suppress("UNCHECKED_CAST")
                (fixedOrigin as Function4<ItemContentScope, Any?, Composer, Int, Unit>)
                    .invoke(itemScope as ItemContentScope, previousCrop, composer, changed shr 9 and 0x380)
            }
            else -> {
                val holder = p1 as SaveableStateHolder
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val itemProvider = fixedOrigin as State<*>
                composer.startReplaceableGroup(-492369756)
                // The factory and the layout state below are created once. They are not rebuilt if
                // holder or itemProvider change later, because these remembers have no key.
                var factory = composer.rememberedValue()
                if (factory === Composer.Empty) {
                    factory = d0.r_2(holder, w.v1_2(itemProvider, 5))
                    composer.updateRememberedValue(factory)
                }
                composer.endReplaceableGroup()
                val itemContentFactory = factory as d0.r_2
                composer.startReplaceableGroup(-492369756)
                var layoutState = composer.rememberedValue()
                if (layoutState === Composer.Empty) {
                    layoutState = SubcomposeLayoutState(d0.u_2(itemContentFactory))
                    composer.updateRememberedValue(layoutState)
                }
                composer.endReplaceableGroup()
                val subcomposeState = layoutState as SubcomposeLayoutState
                val prefetchState = saveableStateHolder as d0.e0_2?
                composer.startReplaceableGroup(-1523808190)
                // The group opens whether prefetchState is null or not, so the composition has the
                // same structure either way. The flags are changed shifted right by 6, masked with
                // 0xe, plus 0x240; for example, changed 0x80 gives 0x242.
                if (prefetchState != null) {
                    androidx.compose.foundation.lazy.layout.b_2.d(
                        prefetchState, itemContentFactory, subcomposeState, composer,
                        changed shr 6 and 0xe or 0x240
                    )
                }
                composer.endReplaceableGroup()
                val modifier = previousCrop as Modifier
                val measurePolicy = content as Function2<*, *, *>
                composer.startReplaceableGroup(511388516)
                // both keys are always checked, so no short-circuit here
                val invalid = composer.changed(itemContentFactory) or composer.changed(measurePolicy)
                var policy = composer.rememberedValue()
                // The policy is rebuilt when the factory or measurePolicy changed since the last
                // composition, and also on first composition.
                if (invalid || policy === Composer.Empty) {
                    policy = x.b0_2(3, itemContentFactory, measurePolicy)
                    composer.updateRememberedValue(policy)
                }
                composer.endReplaceableGroup()
                // The flags are changed and 0x70 with 8 added. For example, changed 0x30 gives
                // 0x38.
                androidx.compose.ui.layout.a_2.d(
                    subcomposeState, modifier, policy as Function2<*, *, *>, composer,
                    8 or (changed and 0x70), 0
                )
            }
        }
    }
}
