/*
 * Draws several Compose screens and list rows from one four-argument callable, where the kind
 * number picks the body. Kinds 0 and 1 build a navigation destination from a back-stack entry,
 * kind 5 draws a grid placeholder, and every other kind draws one lazy-list row at a given index.
 * invoke casts its untyped arguments and routes them to buildComposable or renderItem. Those
 * methods switch on kind again and cast items and state to the types their branch needs, so a kind
 * paired with mismatched captures throws on the cast. Each branch opens and closes composer groups
 * in strict pairs and caches objects with rememberedValue and updateRememberedValue, so the order
 * of calls inside a branch must stay as written for recomposition to line up with earlier slots.
 */
package app.forms

import app.work.AmountOption
import androidx.compose.foundation.layout.a_2
import app.ui.ComposeScope
import bundles.CheckoutUiHolder
import app.checkout5.PaymentErrorViewModel
import checkout.PaymentViewModel
import coinhistory.BottomLoading
import chat.Entry
import coinhistory.ListItem
import chat.Loaded
import common.DescriptionBase
import components.Components
import countryselection.CountryListAdapter
import countryselection.CountrySelectionListItem
import countryselection.CountrySelectionViewModel2
import app.screens.CountryDialCodeItem
import app.screens.CountryDialCodeSelectionViewModel
import app.screens.SearchEventHandler
import dividers.Dividers
import app.catalog.load.BundlesFavoriteHeaderItem
import app.catalog.load.BundlesFavoriteItem
import app.catalog.load.FavoriteItem
import favorites.FavoritesViewModel
import app.catalog.load.ProductFavoriteItem
import app.catalog.load.ProductsFavoriteHeaderItem
import app.catalog.load.ShopClickHandler
import kotlin.jvm.functions.Function1 as ActionCallback
import kotlin.jvm.functions.Function0 as ActionHandler
import functions.ComposableContent
import app.home.ShopEventHandler
import home.ShopViewModel
import app.home2.Banners
import app.home2.BannersLoading
import app.home2.Category
import app.home2.CategoryLoading
import app.home2.HomeItem
import injection.KoinHolder
import kotlin.jvm.internal.Lambda
import lazygrid.LazyGridItemScope
import lazylist.LazyItemScope
import app.localization.StringIds
import material.TextComponents
import modifier.ModifierCompanion
import app.auth2.NavControllerWithCloseAction
import app.auth2.NavigationFunctionAdapter
import navigation.BackStackEntry
import app.ui.auth.ModuleDsl
import app.payment.ui.PaymentScreens
import paymentresult.PaymentResultUi
import app.ui.products.PlaceholderItem
import app.shop.ui.ShopUiHelpers
import rows.ListRowItem
import rows.WhenMappings
import androidx.compose.runtime.Composer
import app.ui.compose2.ComposerConstants
import androidx.compose.runtime.ComposerImpl
import screens.ScreenComponents
import theming.BooleanHasher
import theme.AppTheme
import app.welcome.WelcomeGuestNavigator
import app.welcome.WelcomeViewModel

/**
 * Several composable lambdas merged into one class; [kind] selects the body,
 * [items] and [state] hold the values that body captured.
 */
class DispatchingLambda(
    val kind: Int,
    val items: Any?,
    val state: Any?
) : Lambda<Any?>(4), ComposableContent {

    /**
     * Arguments arrive untyped because the class is a four-argument Lambda; p3 is always cast to
     * Composer and p4 to an Int of change bits. Captures expected per kind: 0 takes a
     * NavControllerWithCloseAction and PaymentActions, 1 the same controller and an ActionHandler,
     * 2 and 3 a row list and its view model, 4 FavoriteItem rows and FavoritesViewModel, 5 two
     * lists, 6 HomeItem rows and ShopViewModel, 7 ListItem rows and Loaded, and any other kind
     * transactions rows and LoadedState.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (kind) {
            0 -> buildComposable(p1 as ComposeScope, p2 as BackStackEntry, p3 as Composer, p4 as Int)
            1 -> buildComposable(p1 as ComposeScope, p2 as BackStackEntry, p3 as Composer, p4 as Int)
            2 -> renderItem(p1 as LazyItemScope, p2 as Int, p3 as Composer, p4 as Int)
            3 -> renderItem(p1 as LazyItemScope, p2 as Int, p3 as Composer, p4 as Int)
            4 -> renderItem(p1 as LazyItemScope, p2 as Int, p3 as Composer, p4 as Int)
            5 -> {
                val lazyItem = p1 as LazyGridItemScope
                val index = p2 as Int
                val composer = p3 as Composer
                val hash = p4 as Int
                // This is the same flag arithmetic as renderItem, repeated here because kind 5
                // receives a LazyGridItemScope rather than a LazyItemScope and so cannot go
                // through renderItem.
                val changed = if (hash and 14 == 0) {
                    hash or if ((composer as ComposerImpl).changed(lazyItem)) 4 else 2
                } else {
                    hash
                }
                val stableChanged = if (hash and 112 == 0) {
                    changed or if ((composer as ComposerImpl).changed(index)) 32 else 16
                } else {
                    changed
                }
                if ((stableChanged and 731) == 146) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                // The item is read from items, while the range check below uses the list held in
                // state, so index has to be valid for both lists; an index outside either list
                // throws IndexOutOfBoundsException.
                val item = (items as List<*>)[index] as PlaceholderItem
                val lastIndex = DescriptionBase.lastIndex(state as List<*>)
                // The last two rows get no bottom padding.
                val isLastTwo = lastIndex - 1 <= index && index <= lastIndex
                // Worked example: with lastIndex 9 the check is 8 <= index <= 9, so indices 8 and
                // 9 pass 0f as the fourth float and every earlier index passes 8f. With a single
                // element, lastIndex is 0, the range is -1..0, and index 0 gets 0f.
                Components.ItemPlaceholder(
                    a_2.t(ModifierCompanion.INSTANCE, 0f, 0f, 0f, if (isLastTwo) 0f else 8f, 7),
                    composer,
                    0
                )
            }
            6 -> renderItem(p1 as LazyItemScope, p2 as Int, p3 as Composer, p4 as Int)
            7 -> renderItem(p1 as LazyItemScope, p2 as Int, p3 as Composer, p4 as Int)
            else -> renderItem(p1 as LazyItemScope, p2 as Int, p3 as Composer, p4 as Int)
        }
        return Unit
    }

    /**
     * Draws the row at index for kinds 2, 3, 4, 6 and 7, and for any kind invoke did not match
     * earlier. It first decides whether the whole call can be skipped. It then picks content by
     * kind and, for mixed lists, by the runtime type of the element at index.
     */
    fun renderItem(lazyItem: LazyItemScope, index: Int, composer: Composer, hash: Int) {
        // The hash bits 2, 4 and 8 (mask 14) describe the scope, and 16, 32 and 64 (mask 112)
        // describe the index. When the caller left a slot at zero, the composer is asked and the
        // code writes 4 or 2 (32 or 16) for changed or unchanged. The skip test needs the value
        // masked by 731 to equal exactly 146. Example: hash 0 with both unchanged gives 18, and 18
        // and 731 is 18, so the row is composed; skipping needs bit 128 already set by the caller.
        val changed = if (hash and 14 == 0) {
            hash or if ((composer as ComposerImpl).changed(lazyItem)) 4 else 2
        } else {
            hash
        }
        val stableChanged = if (hash and 112 == 0) {
            changed or if ((composer as ComposerImpl).changed(index)) 32 else 16
        } else {
            changed
        }
        // Skips the item when neither the scope nor the index changed.
        if ((stableChanged and 731) == 146) {
            val composerImpl = composer as ComposerImpl
            // Even when the flags match, the body still runs unless the composer reports skipping.
            // skipToGroupEnd then keeps the content emitted earlier for this row.
            if (composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                return
            }
        }
        when (kind) {
            2 -> {
                // For kind 2, the row receives the item at index and a SearchEventHandler built
                // around the view model with selector 1. The handler is created anew on each
                // composition and is not remembered.
                val list = items as List<CountryDialCodeItem>
                val vm = state as CountryDialCodeSelectionViewModel
                PaymentScreens.PriceSummaryRow(
                    null,
                    list[index],
                    SearchEventHandler(vm, 1),
                    composer,
                    0,
                    1
                )
            }
            3 -> {
                // Kind 3 mirrors kind 2, using country selection rows and a CountryListAdapter
                // with selector 1 around CountrySelectionViewModel2.
                val list = items as List<CountrySelectionListItem>
                val vm = state as CountrySelectionViewModel2
                ScreenComponents.CountrySelectionRow(
                    null,
                    list[index],
                    CountryListAdapter(vm, 1),
                    composer,
                    0,
                    1
                )
            }
            4 -> {
                // Kind 4 draws a mixed favorites list. Each runtime type opens its own replaceable
                // group with a distinct key, so when the type at an index changes, the composer
                // replaces that group's content instead of reusing it. An unknown subtype opens
                // and closes an empty group and draws nothing.
                val item = (items as List<FavoriteItem>)[index]
                when (item) {
                    is BundlesFavoriteHeaderItem -> {
                        val compImpl = composer as ComposerImpl
                        compImpl.startReplaceableGroup(-1760727598)
                        // The two header branches differ only in the string id, the float values
                        // and the flag passed to Text (0 here, 48 in the products header). Both
                        // read the same header style and header color.
                        val modifier = a_2.s(ModifierCompanion.INSTANCE, 16f, 8f, 16f, 16f)
                        val text = ShopUiHelpers.stringResource(
                            StringIds.favorites_bundles_header,
                            composer,
                            6
                        )
                        val style = ScreenComponents.headerTextStyle(composer)
                        TextComponents.Text(
                            text, modifier, AppTheme.colors(composer).headerText, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null,
                            style, composer, 0, 0, 65528
                        )
                        compImpl.end(false)
                    }
                    is ProductsFavoriteHeaderItem -> {
                        val compImpl = composer as ComposerImpl
                        compImpl.startReplaceableGroup(-1760726669)
                        val modifier = a_2.p(ModifierCompanion.INSTANCE, 16f)
                        val text = ShopUiHelpers.stringResource(
                            StringIds.favorites_products_header,
                            composer,
                            6
                        )
                        val style = ScreenComponents.headerTextStyle(composer)
                        TextComponents.Text(
                            text, modifier, AppTheme.colors(composer).headerText, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null,
                            style, composer, 48, 0, 65528
                        )
                        compImpl.end(false)
                    }
                    is BundlesFavoriteItem -> {
                        val compImpl = composer as ComposerImpl
                        compImpl.startReplaceableGroup(-1760726053)
                        val modifier = a_2.t(ModifierCompanion.INSTANCE, 16f, 0f, 16f, 16f, 2)
                        // state is cast to FavoritesViewModel only inside the two card branches,
                        // so header rows and unknown rows never touch state. The bundle card uses
                        // ShopClickHandler selectors 0 and 1, and the product card uses 2 and 3.
                        val vm = state as FavoritesViewModel
                        // The handler with selector 0 comes before the two fixed true values and
                        // selector 1 comes after them, so the argument order decides which
                        // callback fills which slot.
                        CheckoutUiHolder.BundleCard(
                            modifier,
                            item.commonBundleInfo1,
                            item.commonBundleInfo2,
                            ShopClickHandler(vm, 0),
                            true,
                            true,
                            ShopClickHandler(vm, 1),
                            composer,
                            221766,
                            0
                        )
                        compImpl.end(false)
                    }
                    is ProductFavoriteItem -> {
                        val compImpl = composer as ComposerImpl
                        compImpl.startReplaceableGroup(-1760724964)
                        val modifier = a_2.t(ModifierCompanion.INSTANCE, 12f, 0f, 12f, 12f, 2)
                        val vm = state as FavoritesViewModel
                        val primaryAction = ShopClickHandler(vm, 2)
                        val secondaryAction = ShopClickHandler(vm, 3)
                        ScreenComponents.ProductFavoriteCard(
                            modifier,
                            item,
                            primaryAction,
                            secondaryAction,
                            composer,
                            70
                        )
                        compImpl.end(false)
                    }
                    else -> {
                        val compImpl = composer as ComposerImpl
                        compImpl.startReplaceableGroup(-1760724163)
                        compImpl.end(false)
                    }
                }
            }
            6 -> {
                // Kind 6 draws the home list. Banners, BannersLoading, Category and
                // CategoryLoading each get their own group key, and any other HomeItem yields an
                // empty group.
                val homeItem = (items as List<HomeItem>)[index]
                when (homeItem) {
                    is Banners -> {
                        val compImpl = composer as ComposerImpl
                        compImpl.startReplaceableGroup(-633221089)
                        val modifier = a_2.t(ModifierCompanion.INSTANCE, 0f, 0f, 0f, 20f, 7)
                        // The carousel takes the banner list and autoscrollIntervalMillis straight
                        // from the item. ShopEventHandler selector 0 is used only here.
                        Components.BannerCarousel(
                            modifier,
                            homeItem.bannerItems,
                            ShopEventHandler(state as ShopViewModel, 0),
                            homeItem.autoscrollIntervalMillis,
                            0f,
                            composer,
                            70,
                            16
                        )
                        compImpl.end(false)
                    }
                    is BannersLoading -> {
                        val compImpl = composer as ComposerImpl
                        compImpl.startReplaceableGroup(-633220673)
                        PaymentScreens.BannersPlaceholder(composer, 0)
                        compImpl.end(false)
                    }
                    is Category -> {
                        val compImpl = composer as ComposerImpl
                        compImpl.startReplaceableGroup(-633220585)
                        val vm = state as ShopViewModel
                        val firstHandler = ShopEventHandler(vm, 1)
                        val secondHandler = ShopEventHandler(vm, 2)
                        // The handler with selector 2 is passed before the one with selector 1.
                        // Swapping these two arguments would swap the callbacks CategorySection
                        // receives.
                        ScreenComponents.CategorySection(
                            homeItem,
                            secondHandler,
                            firstHandler,
                            composer,
                            8
                        )
                        compImpl.end(false)
                    }
                    is CategoryLoading -> {
                        val compImpl = composer as ComposerImpl
                        compImpl.startReplaceableGroup(-633220266)
                        com.bumptech.glide.d_2.m(composer, 0)
                        compImpl.end(false)
                    }
                    else -> {
                        val compImpl = composer as ComposerImpl
                        compImpl.startReplaceableGroup(-633220208)
                        compImpl.end(false)
                    }
                }
            }
            7 -> {
                // Kind 7 draws the coin history. BottomLoading shows a loading row, Entry builds a
                // remembered ListRowItem, other items draw nothing, and a divider may follow any
                // of them.
                val item = (items as List<ListItem>)[index]
                when (item) {
                    is BottomLoading -> {
                        val compImpl = composer as ComposerImpl
                        compImpl.startReplaceableGroup(-1127054761)
                        AmountOption.HistoryLoadingRow(composer, 0)
                        compImpl.end(false)
                    }
                    is Entry -> {
                        val compImpl = composer as ComposerImpl
                        compImpl.startReplaceableGroup(-1127054667)
                        val entry = item
                        // The Entry branch nests groups as follows. 686651238 wraps everything up
                        // to the row object, and inside it the label, description, icon, sign and
                        // row caches each sit in their own group. Every start is closed before the
                        // next sibling opens, so moving one start or end call shifts all later
                        // slots.
                        compImpl.startReplaceableGroup(686651238)
                        compImpl.startReplaceableGroup(-657737549)
                        // The category label follows the type's ordinal: 0 purchase, 1 earned
                        // purchase, 2 admin allocation, 3 scheduler. Any higher ordinal reuses the
                        // scheduler label under a separate group key.
                        val categoryName = when (entry.type.ordinal) {
                            0 -> {
                                compImpl.startReplaceableGroup(-2053924700)
                                val name = ShopUiHelpers.stringResource(
                                    StringIds.cdp_transaction_status_purchase_label,
                                    compImpl,
                                    6
                                )
                                compImpl.end(false)
                                name
                            }
                            1 -> {
                                compImpl.startReplaceableGroup(-2053924576)
                                val name = ShopUiHelpers.stringResource(
                                    StringIds.cdp_transaction_status_purchase_earned_label,
                                    compImpl,
                                    6
                                )
                                compImpl.end(false)
                                name
                            }
                            2 -> {
                                compImpl.startReplaceableGroup(-2053924444)
                                val name = ShopUiHelpers.stringResource(
                                    StringIds.cdp_transaction_status_admin_allocation_label,
                                    compImpl,
                                    6
                                )
                                compImpl.end(false)
                                name
                            }
                            3 -> {
                                compImpl.startReplaceableGroup(-2053924318)
                                val name = ShopUiHelpers.stringResource(
                                    StringIds.cdp_transaction_status_scheduler_label,
                                    compImpl,
                                    6
                                )
                                compImpl.end(false)
                                name
                            }
                            else -> {
                                compImpl.startReplaceableGroup(-2053924225)
                                val name = ShopUiHelpers.stringResource(
                                    StringIds.cdp_transaction_status_scheduler_label,
                                    compImpl,
                                    6
                                )
                                compImpl.end(false)
                                name
                            }
                        }
                        compImpl.end(false)
                        compImpl.startReplaceableGroup(-1730364459)
                        val type = entry.type
                        val coinAmount = entry.amount
                        // For the description, ordinals 0, 2 and 3 format coinAmount into their
                        // string. Ordinal 1 maps earnedStatus through earnedSourceMapping: a
                        // mapped value of 1 gives the earned text with no arguments, and any other
                        // value gives the revoked text with the amount. Ordinals above 3 fall back
                        // to the scheduler text with the amount.
                        val description = when (type.ordinal) {
                            0 -> {
                                compImpl.startReplaceableGroup(1974252949)
                                val desc = ShopUiHelpers.stringResource(
                                    StringIds.cdp_transaction_status_purchase_description,
                                    arrayOf<Any?>(coinAmount),
                                    compImpl,
                                    70
                                )
                                compImpl.end(false)
                                desc
                            }
                            1 -> {
                                compImpl.startReplaceableGroup(1974253116)
                                val desc = when (WhenMappings.earnedSourceMapping[entry.earnedStatus.ordinal]) {
                                    1 -> {
                                        compImpl.startReplaceableGroup(1974253199)
                                        val s = ShopUiHelpers.stringResource(
                                            StringIds.cdp_transaction_status_purchase_earned_description,
                                            compImpl,
                                            6
                                        )
                                        compImpl.end(false)
                                        s
                                    }
                                    else -> {
                                        compImpl.startReplaceableGroup(1974253312)
                                        val s = ShopUiHelpers.stringResource(
                                            StringIds.cdp_transaction_status_purchase_earned_revoked_description,
                                            arrayOf<Any?>(coinAmount),
                                            compImpl,
                                            70
                                        )
                                        compImpl.end(false)
                                        s
                                    }
                                }
                                compImpl.end(false)
                                desc
                            }
                            2 -> {
                                compImpl.startReplaceableGroup(1974253535)
                                val desc = ShopUiHelpers.stringResource(
                                    StringIds.cdp_transaction_status_admin_allocation_description,
                                    arrayOf<Any?>(coinAmount),
                                    compImpl,
                                    70
                                )
                                compImpl.end(false)
                                desc
                            }
                            3 -> {
                                compImpl.startReplaceableGroup(1974253704)
                                val desc = ShopUiHelpers.stringResource(
                                    StringIds.cdp_transaction_status_scheduler_description,
                                    arrayOf<Any?>(coinAmount),
                                    compImpl,
                                    70
                                )
                                compImpl.end(false)
                                desc
                            }
                            else -> {
                                compImpl.startReplaceableGroup(1974253852)
                                val desc = ShopUiHelpers.stringResource(
                                    StringIds.cdp_transaction_status_scheduler_description,
                                    arrayOf<Any?>(coinAmount),
                                    compImpl,
                                    70
                                )
                                compImpl.end(false)
                                desc
                            }
                        }
                        compImpl.end(false)
                        compImpl.startReplaceableGroup(-2117770179)
                        compImpl.startReplaceableGroup(-1449884123)
                        // The icon int is cached per type. It is recomputed only when
                        // changed(type) reports a change or nothing was stored yet, which the
                        // empty sentinel marks. A transactionTypeMapping value of 1 selects the
                        // first of two fixed ints, and any other value selects the second.
                        val iconChanged = compImpl.changed(type)
                        var iconValue = compImpl.rememberedValue()
                        val empty = ComposerConstants.empty
                        if (iconChanged || iconValue === empty) {
                            val result = when (WhenMappings.transactionTypeMapping[type.ordinal]) {
                                1 -> 2131230912
                                else -> 2131230911
                            }
                            iconValue = result
                            compImpl.updateRememberedValue(iconValue)
                        }
                        val iconRes = (iconValue as Number).toInt()
                        compImpl.end(false)
                        compImpl.end(false)
                        compImpl.startReplaceableGroup(814260337)
                        // The sign uses the same mapping and the same caching keyed on type: a
                        // value of 1 gives "-" and anything else gives "+".
                        val signChanged = compImpl.changed(type)
                        var signValue = compImpl.rememberedValue()
                        if (signChanged || signValue === empty) {
                            signValue = when (WhenMappings.transactionTypeMapping[type.ordinal]) {
                                1 -> "-"
                                else -> "+"
                            }
                            compImpl.updateRememberedValue(signValue)
                        }
                        val sign = signValue as String
                        compImpl.end(false)
                        // The tint applies the same mapping rule, so "-" always pairs with
                        // debitColor and "+" with creditColor. Each branch reads the theme colors
                        // under its own key.
                        val iconTint = when (WhenMappings.transactionTypeMapping[type.ordinal]) {
                            1 -> BooleanHasher.themeColors(compImpl, 814260583, compImpl, false).debitColor
                            else -> BooleanHasher.themeColors(compImpl, 814260635, compImpl, false).creditColor
                        }
                        compImpl.startReplaceableGroup(814260662)
                        // Kotlin's Boolean or does not short-circuit, so all five changed calls
                        // run on every pass. This keeps the composer's comparison slots in a fixed
                        // sequence.
                        val changedRow = compImpl.changed(categoryName) or
                                compImpl.changed(description) or
                                compImpl.changed(sign) or
                                compImpl.changed(iconRes) or
                                compImpl.changed(iconTint)
                        var rowValue = compImpl.rememberedValue()
                        if (changedRow || rowValue === empty) {
                            // Example: a mapping value of 1 with amount 50 gives the amount text
                            // "-50", the sign followed by the amount's string form. The row is
                            // rebuilt only when one of the five compared values differs; otherwise
                            // the remembered ListRowItem is reused.
                            rowValue = ListRowItem(
                                categoryName,
                                description,
                                sign + coinAmount,
                                entry.date,
                                iconRes,
                                iconTint
                            )
                            compImpl.updateRememberedValue(rowValue)
                        }
                        val rowItem = rowValue as ListRowItem
                        compImpl.end(false)
                        compImpl.end(false)
                        // The row is drawn after the cache groups have closed but before the Entry
                        // branch's outer group ends, so the row stays inside that branch's group.
                        AmountOption.HistoryEntryRow(rowItem, composer, 0)
                        compImpl.end(false)
                    }
                    else -> {
                        val compImpl = composer as ComposerImpl
                        compImpl.startReplaceableGroup(-1127054515)
                        compImpl.end(false)
                    }
                }
                // The divider check uses listItems from state, not items. With five entries there,
                // lastIndex is 4, so indices 0 to 3 get a divider and index 4 does not. The cast
                // to Loaded runs for every element type, including unknown ones.
                val loaded = state as Loaded
                if (index != DescriptionBase.lastIndex(loaded.listItems)) {
                    Dividers.HorizontalDivider(
                        a_2.r(ModifierCompanion.INSTANCE, 16f, 0f, 2),
                        AppTheme.colors(composer).divider,
                        0f,
                        0f,
                        composer,
                        6,
                        12
                    )
                }
            }
            else -> {
                // The default kind draws transaction rows. TransactionEntry and loading rows each
                // get their own group and other elements an empty one. The divider rule matches
                // kind 7 but reads listItems from LoadedState.
                val item = (items as List<transactions.ListItem>)[index]
                when (item) {
                    is app.transactions.TransactionEntry -> {
                        val compImpl = composer as ComposerImpl
                        compImpl.startReplaceableGroup(-1802559498)
                        AmountOption.TransactionEntryRow(item, composer, 0)
                        compImpl.end(false)
                    }
                    is transactions.BottomLoading -> {
                        val compImpl = composer as ComposerImpl
                        compImpl.startReplaceableGroup(-1802559368)
                        AmountOption.TransactionLoadingRow(composer, 0)
                        compImpl.end(false)
                    }
                    else -> {
                        val compImpl = composer as ComposerImpl
                        compImpl.startReplaceableGroup(-1802559329)
                        compImpl.end(false)
                    }
                }
                val loaded = state as app.transactions.LoadedState
                if (index != DescriptionBase.lastIndex(loaded.listItems)) {
                    Dividers.HorizontalDivider(
                        a_2.r(ModifierCompanion.INSTANCE, 16f, 0f, 2),
                        AppTheme.colors(composer).divider,
                        0f,
                        0f,
                        composer,
                        6,
                        12
                    )
                }
            }
        }
    }

    /**
     * Builds the destination screen for kinds 0 and 1, the only kinds invoke sends here. Each
     * branch caches a helper around the navigation controller, then resolves a view model through
     * the Koin root scope against the current ViewModelStoreOwner. It then caches a callback
     * around the helper and finally calls the screen.
     */
    fun buildComposable(
        composeScope: ComposeScope,
        backStackEntry: BackStackEntry,
        composer: Composer,
        hash: Int
    ) {
        when (kind) {
            0 -> {
                // reference is never null because of the elvis fallback, whereas message may be
                // null and is passed to PayloadFactory as it is.
                val reference = Components.stringArgument(backStackEntry, "transactionReference") ?: ""
                val message = Components.stringArgument(backStackEntry, "message")
                val compImpl = composer as ComposerImpl
                compImpl.startReplaceableGroup(1110904501)
                val nav = items as NavControllerWithCloseAction
                val navChanged = compImpl.changed(nav)
                val onAction = state as PaymentActions
                var errorVm = compImpl.rememberedValue()
                // The PaymentErrorViewModel is keyed only on nav. A new onAction arriving in state
                // while the controller stays the same keeps the earlier instance.
                if (navChanged || errorVm === ComposerConstants.empty) {
                    errorVm = PaymentErrorViewModel(nav, onAction)
                    compImpl.updateRememberedValue(errorVm)
                }
                val errorViewModel = errorVm as PaymentErrorViewModel
                compImpl.end(false)
                compImpl.startReplaceableGroup(1110904836)
                val argumentsChanged = compImpl.changed(message) or compImpl.changed(reference)
                var paymentHandler = compImpl.rememberedValue()
                // PayloadFactory(1, message, reference) is rebuilt when either argument changes,
                // and the result is handed to view-model resolution as its parameters. Both
                // changed calls always run because or does not short-circuit.
                if (argumentsChanged || paymentHandler === ComposerConstants.empty) {
                    paymentHandler = PayloadFactory(1, message, reference)
                    compImpl.updateRememberedValue(paymentHandler)
                }
                val parameters = paymentHandler as ActionHandler
                val owner = ModuleDsl.currentViewModelStoreOwner(compImpl, false, -101221098, compImpl)
                // Resolution needs a ViewModelStoreOwner from the composition and a started Koin
                // application. If either is missing, an IllegalStateException with the shown
                // message is thrown during composition.
                if (owner == null) {
                    throw IllegalStateException(
                        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                    )
                }
                val defaultExtras = com.bumptech.glide.e_2.W(owner, compImpl)
                val koinApplication = KoinHolder.koinApplication
                    ?: throw IllegalStateException("KoinApplication has not been started")
                val scope = koinApplication.koin.rootScope
                compImpl.startReplaceableGroup(-1072256281)
                // When the owner is a BackStackEntry with non-null arguments, the value built from
                // those arguments is used. Otherwise, or when that value is null, defaultExtras is
                // used.
                val queryParams = if (owner is BackStackEntry) {
                    owner.arguments?.let { com.bumptech.glide.d_2.m3(it, owner) }
                } else null
                val vm = DescriptionBase.resolveViewModel(
                    PaymentViewModel::class,
                    owner.viewModelStore,
                    queryParams ?: defaultExtras,
                    scope,
                    parameters
                )
                // This end closes the -1072256281 group, and the next closes 1110904836. As a
                // result, the PayloadFactory cache, the owner lookup and the resolution all share
                // one outer group.
                compImpl.end(false)
                compImpl.end(false)
                val paymentVm = vm as PaymentViewModel
                compImpl.startReplaceableGroup(1110904913)
                // The result callback is keyed on errorViewModel. It is therefore rebuilt exactly
                // when a new PaymentErrorViewModel was created above, which happens only when nav
                // changed.
                val callbackChanged = compImpl.changed(errorViewModel)
                var callback = compImpl.rememberedValue()
                if (callbackChanged || callback === ComposerConstants.empty) {
                    callback = ComposeCallback(errorViewModel, 6)
                    compImpl.updateRememberedValue(callback)
                }
                compImpl.end(false)
                PaymentResultUi.PaymentResultScreen(paymentVm, callback as ActionCallback, compImpl, 8)
            }
            else -> {
                // Kind 1 repeats the kind 0 pattern for the welcome screen. The navigator is keyed
                // on nav only, WelcomeViewModel is resolved with null parameters, and the adapter
                // with selector 1 is rebuilt whenever a new navigator is made.
                val compImpl = composer as ComposerImpl
                compImpl.startReplaceableGroup(806670730)
                val nav = items as NavControllerWithCloseAction
                val navChanged = compImpl.changed(nav)
                val onAction = state as ActionHandler
                var navigatorValue = compImpl.rememberedValue()
                if (navChanged || navigatorValue === ComposerConstants.empty) {
                    navigatorValue = WelcomeGuestNavigator(nav, onAction)
                    compImpl.updateRememberedValue(navigatorValue)
                }
                val guestNavigator = navigatorValue as WelcomeGuestNavigator
                val owner = ModuleDsl.currentViewModelStoreOwner(compImpl, false, -101221098, compImpl)
                if (owner == null) {
                    throw IllegalStateException(
                        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                    )
                }
                val defaultExtras = com.bumptech.glide.e_2.W(owner, compImpl)
                val koinApplication = KoinHolder.koinApplication
                    ?: throw IllegalStateException("KoinApplication has not been started")
                val scope = koinApplication.koin.rootScope
                // This reuses the group key -1072256281 and the lookup key -101221098 from kind 0.
                // The two branches sit under different outer groups (806670730 here, 1110904836
                // there), so their slots stay apart.
                compImpl.startReplaceableGroup(-1072256281)
                val queryParams = if (owner is BackStackEntry) {
                    owner.arguments?.let { com.bumptech.glide.d_2.m3(it, owner) }
                } else null
                val vm = DescriptionBase.resolveViewModel(
                    WelcomeViewModel::class,
                    owner.viewModelStore,
                    queryParams ?: defaultExtras,
                    scope,
                    null
                )
                compImpl.end(false)
                // This end closes the 806670730 group opened before the navigator cache, so the
                // navigator cache, the owner lookup and the view-model resolution share one group.
                compImpl.end(false)
                val welcomeVm = vm as WelcomeViewModel
                compImpl.startReplaceableGroup(806671074)
                // The callback depends only on the navigator's identity. A navigator rebuilt
                // because nav changed yields a new NavigationFunctionAdapter, and an unchanged
                // navigator keeps the stored one.
                val callbackChanged = compImpl.changed(guestNavigator)
                var callback = compImpl.rememberedValue()
                if (callbackChanged || callback === ComposerConstants.empty) {
                    callback = NavigationFunctionAdapter(guestNavigator, 1)
                    compImpl.updateRememberedValue(callback)
                }
                compImpl.end(false)
                com.bumptech.glide.d_2.u0(welcomeVm, callback as ActionCallback, compImpl, 8)
            }
        }
    }
}
