/*
 * Packs several three-argument lambdas into one class: index picks the behavior, and first, second
 * and third hold captured values whose types each branch casts to. Index 0 replays recorded
 * changes into a separate slot store through its writer, then moves the anchored entry from that
 * store into the live slot table. Indices 2 to 6 call renderContent, and every other index calls
 * renderItem. Each render branch may skip its body; otherwise it emits Compose UI through
 * ComposerImpl, and the longer branches open a column layout node before emitting its children.
 */
package app.ui.compose2

import androidx.compose.ui.Modifier
import app.R
import app.compose.screen.ActionInvokeLambda
import app.payment.PaymentOption
import app.payment3.LoadedState
import app.payment3.SavedCard
import app.ui.auth.Arrangements
import app.ui.auth.ColumnLayout
import app.ui.auth.ContentScope
import app.ui.compose.LazyItemScope
import app.ui.groups.LayoutGroups
import app.ui.listing.ListingAction
import app.ui.listing.ListingViewModel
import app.ui.listing.LoadedState as ListingLoadedState
import app.ui.node.NodeFactories
import app.ui.res.StringResources
import app.ui.update.NodeUpdater
import kotlin.jvm.internal.Lambda

/**
 * The captured values have no fixed meaning; for index 2, for example, first is a SavedCard,
 * second is the address String and third is the action callback.
 */
class SelectedContentLambda(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val index: Int
) : Lambda<Unit>(3), kotlin.Function3<Any?, Any?, Any?, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (index) {
            0 -> {
                // For index 0 the arguments are the applier, the live slot table and the remember
                // manager; any other type fails the cast with ClassCastException.
                val applier = p1 as Applier<*>
                val slots = p2 as SlotTable
                val rememberManager = p3 as RememberManager
                val store = first as SlotStore
                val changes = third as List<*>
                // Apply the recorded changes to the separate table before moving it in
                val writer = store.openWriter()
                try {
                    // Changes run in list order, and each receives the writer in the slot-table
                    // position, so they edit store and not slots.
                    for (i in 0 until changes.size) {
                        (changes[i] as Function3<Any?, Any?, Any?, Any?>).invoke(applier, writer, rememberManager)
                    }
                } finally {
                    // Closing in finally leaves store without an open writer even when a change
                    // throws; in that case the move below is not reached.
                    writer.close()
                }
                slots.beginInsert()
                val anchor = second as Anchor
                // The anchor is looked up in store, not slots, and the move is bracketed by
                // beginInsert and endInsert on the live table.
                slots.moveFrom(store, store.anchorIndex(anchor))
                slots.endInsert()
            }

            // Routing example: index 1 and any index outside 0 to 6, such as 7 or -1, reach
            // renderItem, where every index except 1 renders the checkout branch.
            1 -> renderItem(p1 as LazyItemScope, p2 as Composer, (p3 as Number).toInt())
            2, 3, 4, 5, 6 -> renderContent(p1 as ContentScope, p2 as Composer, (p3 as Number).toInt())
            else -> renderItem(p1 as LazyItemScope, p2 as Composer, (p3 as Number).toInt())
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun renderContent(scope: ContentScope, composer: Composer, changed: Int) {
        when (index) {
            2 -> {
                // Skip rule shared by every render branch: with changed = 16, 16 and 0x51 is 16,
                // so the body is skipped if the composer is skipping; with changed = 17 the result
                // is 17 and the body runs.
                if ((changed and 0x51) == 16) {
                    val skipComposer = composer as ComposerImpl
                    if (skipComposer.skipping) {
                        skipComposer.skipToGroupEnd()
                        return
                    }
                }
                val modifier = androidx.compose.foundation.layout.d_2.d(Modifier, 1.0f)
                val payment = first as SavedCard
                val address = second as String
                val onAction = third as (Any?) -> Any?
                val composerImpl = composer as ComposerImpl
                // The groups and node opened from here wrap all the children below, and the
                // branch's last LayoutGroups call comes after them, so any new child belongs
                // before that call.
                composerImpl.startReplaceableGroup(-483455358)
                val measurePolicy = ColumnLayout.measurePolicy(Arrangements.standard, a1.a_2.l, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val factory = NodeFactories.create
                val materializer = androidx.compose.ui.layout.a_2.m(modifier)
                // Layout emission needs an Applier; otherwise the branch throws
                // NullPointerException before any node is started.
                if (composerImpl.applier !is Applier<*>) {
                    com.bumptech.glide.c_2.I0()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                // When inserting, a new node is built from NodeFactories.create; otherwise the
                // node already at this position is reused.
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                // The measure policy and the composition local map are handed to NodeUpdater with
                // their setters; the key hash is handled separately below.
                NodeUpdater.set(composerImpl, measurePolicy, NodeFactories.setMeasurePolicy)
                NodeUpdater.set(composerImpl, localMap, NodeFactories.setLocalMap)
                val setKeyHash = NodeFactories.setKeyHash
                // The key hash is written only when inserting or when the remembered value
                // differs; for example, a reused node whose remembered value equals keyHash gets
                // no update.
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    LayoutGroups.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                LayoutGroups.startContentWithUpdater(0, materializer, SkippableUpdater(composerImpl), composerImpl, 2058660585)
                // Children in order: VerticalSpace 4, the card's PaymentItem with address and
                // onAction, VerticalSpace 12, then a call given the 1.0f modifier and the theme's
                // divider color.
                VerticalSpace(4, composerImpl, 6)
                PaymentItem(
                    androidx.compose.foundation.layout.d_2.d(Modifier, 1.0f), payment.details, address, onAction, 0,
                    AppTheme.colors(composerImpl).content, composerImpl, 6, 16
                )
                VerticalSpace(12, composerImpl, 6)
                com.bumptech.glide.d_2.d0(
                    androidx.compose.foundation.layout.d_2.d(Modifier, 1.0f), AppTheme.colors(composerImpl).divider,
                    composerImpl, 6
                )
                LayoutGroups.endLayout(composerImpl, false, true, false, false)
            }

            3 -> {
                if ((changed and 0x51) == 16) {
                    val skipComposer = composer as ComposerImpl
                    if (skipComposer.skipping) {
                        skipComposer.skipToGroupEnd()
                        return
                    }
                }
                val paymentOption = first as PaymentOption
                // Edit visibility comes from the option, and both callbacks are wrapped in
                // ActionInvokeLambda with the same paymentOption, tagged 1 for onPlaceOrder and 2
                // for onEditPayment.
                val showEdit = paymentOption.editButtonVisible
                val onAction = second as (Any?) -> Any?
                val onPlaceOrder = ActionInvokeLambda(onAction, paymentOption, 1)
                val onEditPayment = third as (Any?) -> Any?
                PaymentGroupItem(
                    null, showEdit, onPlaceOrder, ActionInvokeLambda(onEditPayment, paymentOption, 2),
                    composer, 0, 1
                )
            }

            4 -> {
                if ((changed and 0x51) == 16) {
                    val skipComposer = composer as ComposerImpl
                    if (skipComposer.skipping) {
                        skipComposer.skipToGroupEnd()
                        return
                    }
                }
                val modifier = androidx.compose.foundation.layout.d_2.c(Modifier)
                val loadedState = first as ListingLoadedState
                val items = loadedState.items
                val viewModel = second as ListingViewModel
                // The section is composed even for an empty list; third's State value is read here
                // and must be a Boolean, and item clicks go to viewModel::itemClicked.
                ComposeItemsSection(
                    modifier, items, true, viewModel::itemClicked,
                    (third as State<*>).value as Boolean, 2, composer, 197062, 0
                )

                // An empty item list adds EmptyView beneath the section, with
                // ListingAction(viewModel, 2) as its action.
                if (loadedState.items.isEmpty()) {
                    EmptyView(androidx.compose.foundation.layout.d_2.c(Modifier), ListingAction(viewModel, 2), composer, 6)
                }
            }

            5 -> {
                if ((changed and 0x51) == 16) {
                    val skipComposer = composer as ComposerImpl
                    if (skipComposer.skipping) {
                        skipComposer.skipToGroupEnd()
                        return
                    }
                }
                val modifier = androidx.compose.foundation.layout.d_2.c(Modifier)
                val scrollableStateHolder = first as ScrollableStateHolder
                val padding = androidx.compose.foundation.layout.a_2.b(10, 1)
                // state and onAction reach the list only through ListContent variant 15, which is
                // passed along with the scroll holder and the padding.
                val state = second as ScreenState
                val onAction = third as (Any?) -> Any?
                com.bumptech.glide.d_2.J(
                    modifier, scrollableStateHolder, padding, false, null, null, null, false,
                    ListContent(15, state, onAction), composer, 390, 248
                )
            }

            else -> {
                if ((changed and 0x51) == 16) {
                    val skipComposer = composer as ComposerImpl
                    if (skipComposer.skipping) {
                        skipComposer.skipToGroupEnd()
                        return
                    }
                }
                // Index 6 lands here: no modifier or padding is passed, and ListContent variant 18
                // carries the State and the PaymentStatus.
                val scrollableStateHolder = first as ScrollableStateHolder
                val state = second as State<*>
                val status = third as PaymentStatus
                com.bumptech.glide.d_2.J(
                    null, scrollableStateHolder, null, false, null, null, null, false,
                    ListContent(18, state, status), composer, 0, 253
                )
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun renderItem(scope: LazyItemScope, composer: Composer, changed: Int) {
        when (index) {
            1 -> {
                if ((changed and 0x51) == 16) {
                    val skipComposer = composer as ComposerImpl
                    if (skipComposer.skipping) {
                        skipComposer.skipToGroupEnd()
                        return
                    }
                }
                val modifier = androidx.compose.foundation.layout.d_2.d(Modifier, 1.0f)
                // Index 1 builds a column holding a billing header string and a BillingInfo fed
                // from loadedState.billingInfoItemState, with both callbacks.
                val loadedState = first as LoadedState
                val onAction = second as () -> Any?
                val onPaymentSelection = third as () -> Any?
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(-483455358)
                val measurePolicy = ColumnLayout.measurePolicy(Arrangements.standard, a1.a_2.l, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val factory = NodeFactories.create
                val materializer = androidx.compose.ui.layout.a_2.m(modifier)
                if (composerImpl.applier !is Applier<*>) {
                    com.bumptech.glide.c_2.I0()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                NodeUpdater.set(composerImpl, measurePolicy, NodeFactories.setMeasurePolicy)
                NodeUpdater.set(composerImpl, localMap, NodeFactories.setLocalMap)
                val setKeyHash = NodeFactories.setKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    LayoutGroups.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                // Unlike the index 2 branch, content starts here without a SkippableUpdater.
                LayoutGroups.startContent(composerImpl, materializer, composerImpl, 0, 2058660585)

                BillingInfoHeader(
                    null,
                    StringResources.stringResource(R.string.seamless_payment_main_billing_info_header, composerImpl, 6),
                    composerImpl, 0, 1
                )

                BillingInfo(
                    androidx.compose.foundation.layout.d_2.d(Modifier, 1.0f),
                    loadedState.billingInfoItemState, onAction, onPaymentSelection, composerImpl, 6
                )
                // spaceAndEndLayout adds a 16 spacing, and the two end(false) calls that follow
                // match the count of startReplaceableGroup calls above.
                LayoutGroups.spaceAndEndLayout(16, composerImpl, 6, false, true)
                composerImpl.end(false)
                composerImpl.end(false)
            }

            else -> {
                if ((changed and 0x51) == 16) {
                    val skipComposer = composer as ComposerImpl
                    if (skipComposer.skipping) {
                        skipComposer.skipToGroupEnd()
                        return
                    }
                }
                // The remaining indices render CheckoutSection below a VerticalSpace of 12,
                // passing the view state and both callbacks.
                val viewState = first as PaymentViewState
                val onAction = second as () -> Any?
                val onPaymentSelection = third as (Any?) -> Any?
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(-483455358)
                val measurePolicy = ColumnLayout.measurePolicy(Arrangements.standard, a1.a_2.l, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val factory = NodeFactories.create
                // Here the column materializes plain Modifier rather than the 1.0f modifier that
                // the index 1 branch uses.
                val materializer = androidx.compose.ui.layout.a_2.m(Modifier)
                if (composerImpl.applier !is Applier<*>) {
                    com.bumptech.glide.c_2.I0()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                NodeUpdater.set(composerImpl, measurePolicy, NodeFactories.setMeasurePolicy)
                NodeUpdater.set(composerImpl, localMap, NodeFactories.setLocalMap)
                val setKeyHash = NodeFactories.setKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    LayoutGroups.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                LayoutGroups.startContent(composerImpl, materializer, composerImpl, 0, 2058660585)
                VerticalSpace(12, composerImpl, 6)

                CheckoutSection(
                    androidx.compose.foundation.layout.d_2.d(Modifier, 1.0f),
                    viewState, onAction, onPaymentSelection, composerImpl, 6
                )
                LayoutGroups.endLayout(composerImpl, false, true, false, false)
            }
        }
    }
}
