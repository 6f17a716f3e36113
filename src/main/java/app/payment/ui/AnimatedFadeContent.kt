/*
 * Lays out a horizontal row inside an animated-visibility scope: first a clickable icon, then,
 * only when label is non-empty, a small box filled with a faded icon color. invoke opens a
 * replaceable group and a row layout node. It applies the measure policy, composition locals and
 * key hash to that node, then emits the icon and the optional box. It then closes the node and the
 * groups in reverse order. The click action comes from a remembered slot keyed on onClick. minSize
 * and maxSize are copied into locals once per call and forwarded to the icon.
 */
package app.payment.ui

import app.session.AppComposablesKt
import app.session.FloatStateFactory
import app.ui.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import app.ui.compose2.ComposerConstants
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.SkippableUpdater
import app.ui.graphics.ColorUtils
import app.ui.graphics.Shapes
import app.ui.helpers.ComposeHelpers
import app.ui.layout.Arrangement
import app.ui.layout.BoxLayout
import app.ui.layout.RowLayout
import app.ui.modifier.Alignment
import app.ui.modifier.ModifierCompanion
import app.ui.node.CallbackAction
import app.ui.node.ComposeUiNodeCompanion
import app.ui.updater.Updater
import com.bumptech.glide.c_2
import kotlin.jvm.internal.Lambda
import theme.AppTheme

/**
 * Row with a clickable icon, followed by a thin divider when the label is not empty.
 */
class AnimatedFadeContent(
    private val minSize: Float,
    private val maxSize: Float,
    private val onClick: (Any?) -> Any?,
    private val label: String,
) : Lambda<Unit>(3), Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        p1: AnimatedVisibilityScope,
        p2: Composer,
        p3: Int
    ) {
        val minSize = minSize
        val maxSize = maxSize
        val composer = p2 as ComposerImpl
        composer.startReplaceableGroup(693286680)
        val companion = ModifierCompanion.instance
        // Row policy: children are placed from the start edge and centered vertically.
        val measurePolicy = RowLayout.measurePolicy(Arrangement.Start, Alignment.CenterVertically, composer)
        composer.startReplaceableGroup(-1323940314)
        // Key hash and composition locals are captured before the node exists so the updaters
        // below can write them into it.
        val keyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap()
        val nodeFactory = ComposeUiNodeCompanion.nodeFactory
        val content = androidx.compose.ui.layout.a_2.m(companion)
        if (composer.applier !is Applier) {
            c_2.I0()
        }
        composer.startReusableNode()
        // A new node is created from the factory on first composition; on recomposition the
        // existing node is reused, and the updaters then act on it.
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        Updater.set(composer, measurePolicy, ComposeUiNodeCompanion.setMeasurePolicy)
        Updater.set(composer, localMap, ComposeUiNodeCompanion.setCompositionLocalMap)
        val setKeyHash = ComposeUiNodeCompanion.setCompositeKeyHash
        // The key hash is written only while inserting or when the remembered value differs from
        // the current hash, so a stable hash is not rewritten on every recomposition.
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            ComposeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        content.invoke(SkippableUpdater(composer), composer, 0)
        composer.startReplaceableGroup(2058660585)
        val icon = FloatStateFactory.icon()
        val tint = AppTheme.bottomButtonsState(composer).iconColor
        composer.startReplaceableGroup(613516146)
        val onClick = onClick
        // A new CallbackAction is built only when onClick changed or the slot is still Empty;
        // otherwise the remembered instance is reused across recompositions.
        val changed = composer.changed(onClick)
        var action = composer.rememberedValue()
        if (changed || action === ComposerConstants.Empty) {
            action = CallbackAction(1, onClick)
            composer.updateRememberedValue(action)
        }
        val clickAction = action as () -> Any?
        composer.endGroup(false)
        // minSize and maxSize go into the icon together with the theme's icon tint; the remaining
        // literal arguments are passed through as written.
        AppComposablesKt.clickableIcon(
            companion,
            minSize,
            icon,
            tint,
            false,
            0L,
            maxSize,
            false,
            clickAction,
            composer,
            1572918,
            176
        )
        composer.startReplaceableGroup(90385471)
        // An empty label emits nothing inside this group, but the group is still opened, so the
        // start and end calls stay balanced either way.
        if (label.length > 0) {
            // The box is filled with the theme icon color at 0.3 alpha in a rectangle shape; 8f
            // and 1f are the values handed to the nested layout helpers.
            BoxLayout.box(
                androidx.compose.foundation.a_2.e(
                    androidx.compose.foundation.layout.d_2.b(
                        androidx.compose.foundation.layout.d_2.k(
                            androidx.compose.foundation.layout.a_2.r(companion, 0.0f, 8f, 1),
                            1f
                        )
                    ),
                    ColorUtils.withAlpha(AppTheme.bottomButtonsState(composer).iconColor, 0.3f),
                    Shapes.rectangle
                ),
                composer,
                0
            )
        }
        // Together with the following endGroup, this closes the groups and the row node opened at
        // the top; any start call added above needs a matching close here.
        ComposeHelpers.endNodeGroups(composer, false, false, true, false)
        composer.endGroup(false)
    }
}
