/*
 * Emits a single Box layout node for a card surface as a composable body. Invoke opens groups,
 * creates or reuses the node, and writes its measure policy, locals and key hash. It then applies
 * the modifier, runs the caller's content in a box scope and closes every group it opened.
 */
package app.payment.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import layoutnodes.endNodeGroups
import layoutnodes.materializeContent
import layoutnodes.updateCompositeKeyHash
import theme.appColors

// Box with vertical padding, an 8dp shadow, a themed background and 16dp inner padding around the content
class CardSurfaceContent(
    val padding: Dp,
    val shape: RoundedCornerShape,
    val content: Function3<BoxScope, Composer, Int, Unit>,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // When the masked change flags say nothing changed and the composer allows skipping, the
        // previous output is kept and none of the node work below runs.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Order matters: the outer vertical padding sits outside the shadow. The 16dp padding
            // comes after the background, so it insets the content without shrinking the card.
            val surfaceModifier = Modifier
                .padding(vertical = padding)
                .shadow(8.dp, shape)
                .background(appColors(composer).surface, shape)
                .padding(16.dp)
            composer.startReplaceableGroup(733328855)
            // Children are stacked at the top-start corner; false keeps the incoming minimum
            // constraints from being forced onto children.
            val measurePolicy = rememberBoxMeasurePolicy(Alignment.TopStart, false, composer)
            composer.startReplaceableGroup(-1323940314)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val constructor = ComposeUiNode.Constructor
            val materializer = modifierMaterializerOf(surfaceModifier)
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            // A fresh node is built only while inserting; on recomposition the existing node is
            // reused in place.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is rewritten only for a new node or when the remembered hash differs,
            // which saves a write on ordinary recompositions.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            materializeContent(0, materializer, SkippableUpdater<ComposeUiNode>(composer), composer, 2058660585)
            content(BoxScopeInstance, composer, 6)
            endNodeGroups(composer, false, true, false, false)
        }
    }
}
