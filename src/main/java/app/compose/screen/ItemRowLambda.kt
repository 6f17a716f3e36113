/*
 * Composes the body of a payment item row, chosen by kind: kind 0 and any kind other than 0 or 1
 * show a ScaffoldKt.TimeLabel, and kind 1 builds a horizontal row holding a toggle and two
 * spacers. Each branch first skips its work when the flags allow it and the composer is skipping.
 * The item must have the type its branch casts to (GemsChannel for kinds 0 and 1,
 * GemsPaymentOption otherwise), or a ClassCastException is thrown.
 */
package app.compose.screen

import androidx.compose.ui.layout.a_2
import com.bumptech.glide.c_2
import components.ScaffoldKt
import helpers.ComposeHelpers
import kotlin.jvm.internal.Lambda
import layout.Arrangements
import app.ui.auth.ContentScope
import layout.RowLayout
import node.NodeOps
import app.payment.BaseOption
import app.payment.GemsChannel
import app.payment.GemsPaymentOption
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import runtime.NodeUpdater
import app.payment.ui.PaymentScreens
import theme.Alignment
import theme.ModifierCompanion
import updates.Updater

class ItemRowLambda(
    @JvmField val item: BaseOption,
    @JvmField val padding: Float,
    @JvmField val kind: Int,
) : Lambda<Unit>(3), (ContentScope, Composer, Int) -> Unit {
    override fun invoke(scope: ContentScope, composer: Composer, flags: Int) {
        renderItem(scope, composer, flags)
    }

    fun renderItem(scope: ContentScope, composer: Composer, flags: Int) {
        when (kind) {
            0 -> {
                // Nothing changed since the last composition: skip this group
                if ((flags and 0x51) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val channel = item as GemsChannel
                // Passes a null modifier with defaultFlags 1, the same argument order that
                // TimeLabelLambda uses.
                ScaffoldKt.TimeLabel(null, channel.status, channel.gemsBalance, padding, composer, 0, 1)
            }
            1 -> {
                // Same check as in kind 0: the mask 0x51 keeps bits 0, 4 and 6, so flags 0x10
                // gives 16 and may skip, while 0x11 gives 17 and always composes.
                if ((flags and 0x51) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val verticalAlignment = Alignment.CenterVertically
                val channel = item as GemsChannel
                val impl = composer as ComposerImpl
                // Opens two nested replaceable groups with fixed keys; the keys must not change
                // between compositions so the runtime can match this row's slots.
                impl.startReplaceableGroup(693286680)
                val modifier = ModifierCompanion.instance
                // Children are placed from the start edge and centred vertically.
                val measurePolicy = RowLayout.measurePolicy(Arrangements.start, verticalAlignment, impl)
                impl.startReplaceableGroup(-1323940314)
                val keyHash = impl.compoundKeyHash
                val locals = impl.currentLocals()
                val factory = NodeOps.constructor
                val content = a_2.m(modifier)
                // The row node is only built when the composer's applier is an Applier; otherwise
                // c_2.I0 is called and a NullPointerException is thrown.
                if (impl.applier !is Applier) {
                    c_2.I0()
                    throw NullPointerException()
                }
                // Lays out the row node: create it on first composition, reuse it afterwards
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                // Pushes the measure policy and the current composition locals into the node
                // through the NodeOps setters.
                Updater.set(impl, measurePolicy, NodeOps.setMeasurePolicy)
                Updater.set(impl, locals, NodeOps.setLocals)
                val setKeyHash = NodeOps.setKeyHash
                // The compound key hash is written only on first insertion or when it differs from
                // the remembered value, so an unchanged row does not repeat the update.
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    ComposeHelpers.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                // Hands the content that a_2.m gives for the modifier to
                // ComposeHelpers.materialize before any children are emitted.
                ComposeHelpers.materialize(0, content, NodeUpdater(impl), impl, 2058660585)
                // Children in order: a toggle built from gemsPrice and isSufficientGemsBalance, a
                // vertical spacer, then a spacer sized by the captured padding.
                ScaffoldKt.Toggle(null, channel.gemsPrice, channel.isSufficientGemsBalance, impl, 0, 1)
                PaymentScreens.VerticalSpacer(4, impl, 6)
                ScaffoldKt.Spacer(null, padding, impl, 0, 1)
                // Must run after all children so that they end up inside this row node.
                ComposeHelpers.endNode(impl, false, true, false, false)
            }
            else -> {
                if ((flags and 0x51) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Unlike kind 0, this branch expects a GemsPaymentOption but reads the same status
                // and gemsBalance fields.
                val payment = item as GemsPaymentOption
                ScaffoldKt.TimeLabel(null, payment.status, payment.gemsBalance, padding, composer, 0, 1)
            }
        }
    }
}
