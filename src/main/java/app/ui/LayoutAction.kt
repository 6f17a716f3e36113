/*
 * Bundles many unrelated one-argument callbacks into one class, picked by the integer id and all
 * reading one shared list. Ids 0–4 and 6–8 treat the argument as a placement scope and lay out the
 * list's contents through place. Id 5 forwards the argument to each function in the list, and ids
 * 9–12 hand the list to a filter group. Id 14 matches a credential against the list, id 25
 * registers grid items, and the remaining ids return a per-element key through keyAt. The id must
 * match what the list holds, because each branch casts elements without checking them.
 */
package app.ui

import cards.CardContentLambda
import catalog.CatalogEntry
import catalog.CatalogSection
import chat.ChannelItem
import chat.GroupItem
import credentials.Credential
import credentials.CredentialEntry
import details.DetailEntry
import dsl.AndGroup
import dsl.FacetOrGroup
import dsl.NumericOrGroup
import dsl.TagOrGroup
import feed.FeedEntry
import filtering.FilterGroup
import gallery.GalleryEntry
import grid.GridItemLambda
import history.HistoryEntry
import home.HomeEntry
import kotlin.jvm.internal.Lambda
import lazy.GridScope
import lazy.GridScopeImpl
import lazy.MeasuredItem
import media.MediaEntry
import offers.OfferEntry
import offsets.OffsetPacking
import orders.OrderEntry
import placement.Placeable
import placement.PlacementScope
import products.Product
import products.ProductSpan
import profile.ProfileEntry
import search.SearchEntry
import unit.IntOffset

public class LayoutAction : Lambda<Any?>, Function1<Any?, Any?> {

    /**
     * Selects the branch in invoke, keyAt and place; it is fixed at construction.
     */
    @JvmField
    public val id: Int
    /**
     * Shared input whose element type depends on id. Most branches assert it is non-null with !!,
     * while id 3 in place skips placement when it is null.
     */
    @JvmField
    public val args: List<*>?

    public constructor(id: Int, args: List<*>?) : super(1) {
        this.id = id
        this.args = args
    }

    // Returns the key used for the list entry at the given index.
    public fun keyAt(index: Int): Any {
        val list: List<*>? = this.args
        when (this.id) {
            // Keys are the runtime class name of the element, so all elements of one subclass
            // share a key.
            13 -> return (list!![index] as FeedEntry).javaClass.name
            15 -> return (list!![index] as CatalogSection).javaClass.name
            16 -> return (list!![index] as CatalogEntry).javaClass.name
            17 -> return (list!![index] as DetailEntry).javaClass.name
            18 -> return (list!![index] as GalleryEntry).javaClass.name
            19 -> return (list!![index] as MediaEntry).javaClass.name
            20 -> return (list!![index] as OfferEntry).javaClass.name
            21 -> return (list!![index] as SearchEntry).javaClass.name
            22 -> return (list!![index] as OrderEntry).javaClass.name
            23 -> return (list!![index] as HomeEntry).javaClass.name
            24 -> return (list!![index] as Product).javaClass.name
            26 -> {
                // For ids 26 and 27 the element is cast only to check its type; the key is a fixed
                // string that does not depend on its contents.
                val group: GroupItem = list!![index] as GroupItem
                return "GROUP"
            }
            27 -> {
                val channel: ChannelItem = list!![index] as ChannelItem
                return "CHANNEL"
            }
            // Any id not matched above, such as 29 and upward or 25, treats the list as
            // ProfileEntry elements.
            28 -> return (list!![index] as HistoryEntry).javaClass.name
            else -> return (list!![index] as ProfileEntry).javaClass.name
        }
    }

    /**
     * Lays out the list's contents into scope in a way chosen by id; invoke reaches it for ids 0–4
     * and 6–8. Id 8, having no branch of its own here, uses the final branch.
     */
    public fun place(scope: PlacementScope) {
        val list: List<*>? = this.args
        when (this.id) {
            0 -> {
                val size: Int = list!!.size
                for (index in 0 until size) {
                    // Each placeable goes to (0, 0) through a static place overload, which is not
                    // given scope.
                    PlacementScope.place(list[index] as Placeable, 0, 0, 0.0f)
                }
                return
            }
            1 -> {
                val size: Int = list!!.size
                for (itemIndex in 0 until size) {
                    val itemContent: MeasuredItem = list[itemIndex] as MeasuredItem
                    // A mainAxisLayoutSize still at Int.MIN_VALUE marks an item that was never
                    // positioned. The mirroring below would subtract from that value, so the call
                    // fails before any placeable of the item is placed.
                    require(itemContent.mainAxisLayoutSize != Int.MIN_VALUE) { "position() should be called first" }
                    val placeables = itemContent.placeables
                    val placeableCount: Int = placeables.size
                    for (placeableIndex in 0 until placeableCount) {
                        val node: Placeable = placeables[placeableIndex] as Placeable
                        val isVertical: Boolean = itemContent.isVertical
                        val mainAxisSize: Int = if (isVertical) node.height else node.width
                        var location: Long = itemContent.offset
                        // The item is prepared for this placeable index after its stored offset
                        // has been read and before the placeable is placed.
                        itemContent.prepareAt(placeableIndex)
                        if (itemContent.reverseLayout) {
                            // Mirror the offset along the main axis.
                            val x: Int = if (isVertical) {
                                (location shr 32).toInt()
                            } else {
                                // Example: horizontal layout size 300, item x 20 and width 50 give
                                // mirrored x = 300 - 20 - 50 = 230, so the item's far edge lands
                                // where its near edge was.
                                itemContent.mainAxisLayoutSize - (location shr 32).toInt() - mainAxisSize
                            }
                            val y: Int = if (isVertical) {
                                itemContent.mainAxisLayoutSize - (location and 0xffffffffL).toInt() - mainAxisSize
                            } else {
                                (location and 0xffffffffL).toInt()
                            }
                            location = OffsetPacking.pack(x, y)
                        }
                        // The visual offset is added after mirroring, so it is never reversed
                        // itself.
                        val visualOffset: Long = itemContent.visualOffset
                        val position: Long = OffsetPacking.pack(
                            (location shr 32).toInt() + (visualOffset shr 32).toInt(),
                            (location and 0xffffffffL).toInt() + (visualOffset and 0xffffffffL).toInt()
                        )
                        // Vertical items use plain layered placement and horizontal ones the
                        // relative variant.
                        if (isVertical) {
                            PlacementScope.placeWithLayer(scope, node, position)
                        } else {
                            PlacementScope.placeRelativeWithLayer(scope, node, position)
                        }
                    }
                }
                return
            }
            2 -> {
                val size: Int = list!!.size
                for (index in 0 until size) {
                    PlacementScope.placeRelative(scope, list[index] as Placeable, 0, 0)
                }
                return
            }
            3 -> {
                // This is the only branch of place that accepts a null list; it then places
                // nothing.
                if (list != null) {
                    val size: Int = list.size
                    for (index in 0 until size) {
                        val entry: Pair<*, *> = list[index] as Pair<*, *>
                        // Each element pairs a placeable with its own packed offset, so there is
                        // no shared origin.
                        PlacementScope.placeAt(entry.first as Placeable, (entry.second as IntOffset).packedValue, 0.0f)
                    }
                }
                return
            }
            4 -> {
                val size: Int = list!!.size
                for (index in 0 until size) {
                    PlacementScope.place(list[index] as Placeable, 0, 0, 0.0f)
                }
                return
            }
            6 -> {
                val size: Int = list!!.size
                for (index in 0 until size) {
                    PlacementScope.placeLayered(scope, list[index] as Placeable, 0, 0)
                }
                return
            }
            7 -> {
                val size: Int = list!!.size
                for (index in 0 until size) {
                    PlacementScope.placeRelative(scope, list[index] as Placeable, 0, 0)
                }
                return
            }
            else -> {
                // Walks indices 0 through lastIndex inclusive; an empty list has lastIndex -1 and
                // places nothing.
                val last: Int = list!!.lastIndex
                if (last >= 0) {
                    var index = 0
                    while (true) {
                        PlacementScope.placeRelative(scope, list[index] as Placeable, 0, 0)
                        if (index == last) {
                            return
                        }
                        index++
                    }
                }
                return
            }
        }
    }

    @Override
    public override fun invoke(p1: Any?): Any? {
        val list: List<*>? = this.args
        when (this.id) {
            // Each placement id delegates to place, with the argument cast to PlacementScope, and
            // returns Unit.
            0 -> {
                place(p1 as PlacementScope)
                return Unit
            }
            1 -> {
                place(p1 as PlacementScope)
                return Unit
            }
            2 -> {
                place(p1 as PlacementScope)
                return Unit
            }
            3 -> {
                place(p1 as PlacementScope)
                return Unit
            }
            4 -> {
                place(p1 as PlacementScope)
                return Unit
            }
            5 -> {
                // Forwards the same argument to every function in the list, in list order.
                val size: Int = list!!.size
                for (index in 0 until size) {
                    @Suppress("UNCHECKED_CAST")
                    (list[index] as Function1<Any?, Any?>).invoke(p1)
                }
                return Unit
            }
            6 -> {
                place(p1 as PlacementScope)
                return Unit
            }
            7 -> {
                place(p1 as PlacementScope)
                return Unit
            }
            8 -> {
                place(p1 as PlacementScope)
                return Unit
            }
            9 -> {
                // Ids 9–12 differ only in the group subtype the argument is cast to; each passes
                // the whole list to addFilters.
                val group: FilterGroup = p1 as AndGroup
                group.addFilters(list)
                return Unit
            }
            10 -> {
                val group: FilterGroup = p1 as FacetOrGroup
                group.addFilters(list)
                return Unit
            }
            11 -> {
                val group: FilterGroup = p1 as TagOrGroup
                group.addFilters(list)
                return Unit
            }
            12 -> {
                val group: FilterGroup = p1 as NumericOrGroup
                group.addFilters(list)
                return Unit
            }
            // Index-keyed ids turn the boxed number into an Int and ask keyAt for the key.
            13 -> return keyAt((p1 as Number).toInt())
            14 -> {
                val credential: Credential = p1 as Credential
                // Linear search for the first entry whose key equals the credential's; later
                // duplicates are ignored. The result is the pair (entry, credential), or null when
                // nothing matches or the list is empty.
                var match: Any?
                val iterator: Iterator<*> = list!!.iterator()
                while (true) {
                    if (!iterator.hasNext()) {
                        match = null
                        break
                    }
                    match = iterator.next()
                    if ((match as CredentialEntry).key == credential.key) {
                        break
                    }
                }
                val entry: CredentialEntry? = match as CredentialEntry?
                return if (entry != null) Pair(entry, credential) else null
            }
            15 -> return keyAt((p1 as Number).toInt())
            16 -> return keyAt((p1 as Number).toInt())
            17 -> return keyAt((p1 as Number).toInt())
            18 -> return keyAt((p1 as Number).toInt())
            19 -> return keyAt((p1 as Number).toInt())
            20 -> return keyAt((p1 as Number).toInt())
            21 -> return keyAt((p1 as Number).toInt())
            22 -> return keyAt((p1 as Number).toInt())
            23 -> return keyAt((p1 as Number).toInt())
            24 -> return keyAt((p1 as Number).toInt())
            25 -> {
                val gridScope: GridScope = p1 as GridScope
                // Builds the grid's item callbacks, all over the same list: a span provider, a
                // nested LayoutAction with id 24 whose keyAt returns each element's class name,
                // and an item content lambda.
                val span: ProductSpan = ProductSpan.INSTANCE
                val size: Int = list!!.size
                val spanProvider = GridItemLambda(11, list, span)
                val typeProvider = LayoutAction(24, list)
                val itemContent = kotlin.jvm.internal.l_2.i(CardContentLambda(5, list, list), true, 1229287273)
                (gridScope as GridScopeImpl).items(size, spanProvider, typeProvider, itemContent)
                return Unit
            }
            // Ids 26–28 and any higher id also resolve through keyAt.
            26 -> return keyAt((p1 as Number).toInt())
            27 -> return keyAt((p1 as Number).toInt())
            28 -> return keyAt((p1 as Number).toInt())
            else -> return keyAt((p1 as Number).toInt())
        }
    }

}
