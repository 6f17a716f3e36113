package app.compose.screen

import app.ui.auth.b0_2
import app.ui.auth.g1_2
import app.ui.auth.v_2
import androidx.lifecycle.ViewModelStore
import authentication.AuthNavigator
import authentication.AuthViewModel
import bundlegrid.BundleColumns
import app.bundle2.AboutSection
import bundles.BundleListItem
import bundles.BundleViewModel
import bundles.BundleViewModelCallback
import bundles.BundleViewModelHandler
import bundles.BundleViewModelListener
import app.bundle2.GroupHeader
import app.bundle2.GroupedSection
import app.bundle2.LoadingPlaceholder
import app.bundle2.PromoCountdown
import app.bundle2.SeeLess
import app.bundle2.SeeMore
import app.bundle2.SingleBundle
import app.bundle2.CalraTor
import app.bundle2.TwoBundles
import app.cart.CartListItem
import cart.CartScreenItem
import app.cart.ContinueShoppingButton
import com.seltavan.shop.ui.auth.SuccessRedirectionTarget
import components.SharedRows
import content.ContentScreens
import design.PaymentScreens
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.a0_2
import ks.z_2
import app.auth2.ArgsProvider
import app.auth2.NavControllerWithCloseAction
import navigation.NavigatorAction
import app.ui.compose2.d0_2
import app.ui.compose2.m_2
import androidx.compose.runtime.State
import androidx.compose.runtime.SkippableUpdater
import pages.ExtendedPage
import pages.Page
import pages.PagesState
import pages.SimplePage
import parameters.RecipientParametersProvider
import app.payment.GemsPaymentOption
import payment.PaymentListItem
import app.payment.PaymentOption
import promobanner.PromoBanners
import promotions.CountdownState
import recipientlist.RecipientNavigatorAction
import recipientlist.RecipientResultHandler
import recipientlist.RecipientScreenNavigation
import app.recipient3.RecipientListViewModel
import app.recipient3.RecipientNavigator
import resources.Strings
import routes.RecipientRouteArgs
import app.ui.r_2
import theme.ScreenSections
import xs.p_2

/**
 * Composable content shared by several lists and navigation routes; [kind] selects which one is rendered.
 */
class ScreenLambda : Lambda<Any?>, p_2 {
    /**
     * Chooses the branch in I, renderItem and renderRoute. The typed constructors set 0 (payment
     * rows), 1 (auth route), 2 (cart rows) and 4 (recipient route). Kind 3 (bundle rows) and every
     * other value (pager page) come only from the generic constructor. An instance never changes
     * kind, because the field is a val.
     */
    @JvmField
    val kind: Int

    /**
     * Holds the item list for the row kinds, the PagesState for the pager kind and the
     * NavControllerWithCloseAction for the route kinds. The remaining four fields change meaning
     * per kind in the same way, so read them through the constructor that matches the kind.
     */
    @JvmField
    val source: Any?

    @JvmField
    val key: Any?

    @JvmField
    val target: Any?

    @JvmField
    val callback: Any?

    @JvmField
    val action: Any?

    constructor(
        navController: NavControllerWithCloseAction?,
        redirectKey: String?,
        redirectTarget: SuccessRedirectionTarget?,
        onBack: xs.k_2?,
        onNavigate: xs.n_2?
    ) : super(4) {
        // Auth-route mapping: source holds the nav controller, key the redirect key, target the
        // redirect target, callback onBack and action onNavigate. renderRoute's kind-1 branch
        // reads them back with these same types.
        kind = 1
        source = navController
        key = redirectKey
        target = redirectTarget
        callback = onBack
        action = onNavigate
    }

    /**
     * Invoked with a scope, an index or back-stack entry, the composer and the changed flags. p4
     * is always cast to Number, so anything else throws ClassCastException. Kinds 0, 2 and 3
     * expect a LazyItemScope and an Int index, kinds 1 and 4 expect r_2 and r4.i_2, and every
     * other kind expects e0.z_2 and an Int page index.
     */
    override fun I(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        // Every branch returns this same value after rendering, so callers get nothing that
        // depends on the kind.
        val unit = z_2.a
        return when (kind) {
            0 -> {
                renderItem(p1 as androidx.compose.foundation.lazy.LazyItemScope, (p2 as Number).toInt(), p3 as m_2?, (p4 as Number).toInt())
                unit
            }

            1 -> {
                renderRoute(p1 as r_2, p2 as r4.i_2, p3 as m_2?, (p4 as Number).toInt())
                unit
            }

            // Kinds 2 and 3 both call renderItem, which switches on kind again. Kind 2 picks the
            // cart branch there, and kind 3 falls into that method's else branch, the bundle list.
            2 -> {
                renderItem(p1 as androidx.compose.foundation.lazy.LazyItemScope, (p2 as Number).toInt(), p3 as m_2?, (p4 as Number).toInt())
                unit
            }

            3 -> {
                renderItem(p1 as androidx.compose.foundation.lazy.LazyItemScope, (p2 as Number).toInt(), p3 as m_2?, (p4 as Number).toInt())
                unit
            }

            // Kind 4 reaches the else branch of renderRoute, the recipient-list route.
            4 -> {
                renderRoute(p1 as r_2, p2 as r4.i_2, p3 as m_2?, (p4 as Number).toInt())
                unit
            }

            else -> {
                // Any kind outside 0–4 lands here, including negative values. Only the generic
                // constructor can create such an instance, and here source must be a PagesState.
                val pagerScope = p1 as e0.z_2
                val index = (p2 as Number).toInt()
                val composer = p3 as m_2?
                (p4 as Number).toInt()
                // index must lie inside pages or the list lookup throws. A null entry is allowed:
                // it still reaches PageIllustration, but neither action branch below matches it.
                val page = (source as PagesState).pages[index] as Page?
                val companion = a1.m_2.c
                val columnModifier = androidx.compose.foundation.layout.a_2.t(
                    androidx.compose.foundation.layout.d_2.d(companion, 1.0f), 0.0f, 0.0f, 0.0f, 64f, 7
                )
                // In the pager kind all four callback fields are read as xs.a_2?, so the generic
                // constructor must receive values of that type. A value of another type fails the
                // cast here, before anything is emitted.
                val onKey = key as xs.a_2?
                val onCallback = callback as xs.a_2?
                val onTarget = target as xs.a_2?
                val onAction = action as xs.a_2?
                val composerImpl = composer as d0_2
                // Column holding the page illustration and its actions
                composerImpl.a0(-483455358)
                val columnPolicy = b0_2.a(a0.l_2.c, a1.a_2.l, composerImpl)
                composerImpl.a0(-1323940314)
                // The key hash and the locals are captured before the node is created, so the
                // values written into it at 166–171 belong to this composition.
                val columnKeyHash = composerImpl.N
                val columnLocals = composerImpl.o()
                val nodeFactory = u1.l_2.b
                val columnContent = androidx.compose.ui.layout.a_2.m(columnModifier)
                // Computed once and reused for both the column and the box. If composerImpl.a is
                // not a androidx.compose.runtime.Applier, either setup throws NullPointerException before emitting its node.
                val hasApplier = composerImpl.a is androidx.compose.runtime.Applier
                if (!hasApplier) {
                    com.bumptech.glide.c_2.I0()
                    throw NullPointerException()
                }
                composerImpl.d0()
                // When M is set, a new node is created from nodeFactory. Otherwise o0() is called
                // instead. The box below follows the same pattern with the same nodeFactory.
                if (composerImpl.M) {
                    composerImpl.n(nodeFactory)
                } else {
                    composerImpl.o0()
                }
                val setMeasurePolicy = u1.l_2.f
                // The measure policy, then the locals, then the key hash are written through the
                // setters from u1.l_2. The box reuses the same three setter objects at 195–198, so
                // both nodes are updated in the same order.
                et.g0_2.z0(composerImpl, columnPolicy, setMeasurePolicy)
                val setLocals = u1.l_2.e
                et.g0_2.z0(composerImpl, columnLocals, setLocals)
                val setKeyHash = u1.l_2.h
                // The key hash is written only on the M path or when the stored value from E()
                // differs. For example, a later composition with an unchanged N and M false skips
                // the call to v entirely.
                if (composerImpl.M || composerImpl.E() != columnKeyHash) {
                    sp.l_2.v(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                }
                // The column's content modifier is applied here. The spacer, box, second spacer
                // and actions that follow are emitted after it, in that order.
                sp.l_2.w(0, columnContent, SkippableUpdater(composerImpl), composerImpl, 2058660585)
                // The 32f spacer puts a fixed gap above the illustration box.
                PaymentScreens.VerticalSpacer(32f, composerImpl, 6)
                val fullWidth = androidx.compose.foundation.layout.d_2.d(companion, 1.0f)
                val horizontalPadding = 24f
                // horizontalPadding (24f) is used both as the box's side value here and as the
                // spacer height at 205, so the gap under the illustration matches this number.
                val boxModifier = androidx.compose.foundation.layout.a_2.r(fullWidth, horizontalPadding, 0.0f, 2)
                val boxAlignment = a1.a_2.e
                composerImpl.a0(733328855)
                val boxPolicy = v_2.c(boxAlignment, false, composerImpl)
                composerImpl.a0(-1323940314)
                val boxKeyHash = composerImpl.N
                val boxLocals = composerImpl.o()
                val boxContent = androidx.compose.ui.layout.a_2.m(boxModifier)
                if (!hasApplier) {
                    com.bumptech.glide.c_2.I0()
                    throw NullPointerException()
                }
                composerImpl.d0()
                if (composerImpl.M) {
                    composerImpl.n(nodeFactory)
                } else {
                    composerImpl.o0()
                }
                et.g0_2.z0(composerImpl, boxPolicy, setMeasurePolicy)
                et.g0_2.z0(composerImpl, boxLocals, setLocals)
                if (composerImpl.M || composerImpl.E() != boxKeyHash) {
                    sp.l_2.v(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
                }
                sp.l_2.w(0, boxContent, SkippableUpdater(composerImpl), composerImpl, 2058660585)
                // The illustration fills the box's full width and receives the page as it is,
                // including null.
                ContentScreens.PageIllustration(
                    androidx.compose.foundation.layout.d_2.d(companion, 1.0f), page, composerImpl, 6
                )
                // This call follows the box's only child. The identical call at 235 comes after
                // the actions, matching the column that contains the box.
                sp.l_2.y(composerImpl, false, true, false, false)
                PaymentScreens.VerticalSpacer(horizontalPadding, composerImpl, 6)
                // SimplePage receives onKey and onCallback. ExtendedPage receives onTarget,
                // onAction and onCallback. Any other page, or null, draws no actions. Each branch
                // opens with its own a0 key and ends with t(false), so the empty branch leaves the
                // same balance of calls as the others.
                if (page is SimplePage) {
                    composerImpl.a0(-1984119088)
                    ContentScreens.SimplePageActions(
                        androidx.compose.foundation.layout.a_2.t(
                            androidx.compose.foundation.layout.d_2.c(companion), 0.0f, 0.0f, 0.0f, 16f, 7
                        ),
                        onKey,
                        onCallback,
                        composerImpl,
                        6
                    )
                    composerImpl.t(false)
                } else if (page is ExtendedPage) {
                    composerImpl.a0(-1984118610)
                    // The extended actions use a different modifier from the simple ones (8f with
                    // mask 13 instead of 16f with mask 7), so the two layouts are spaced
                    // differently.
                    ContentScreens.ExtendedPageActions(
                        androidx.compose.foundation.layout.a_2.t(
                            androidx.compose.foundation.layout.d_2.c(companion), 0.0f, 8f, 0.0f, 0.0f, 13
                        ),
                        onTarget,
                        onAction,
                        onCallback,
                        composerImpl,
                        6
                    )
                    composerImpl.t(false)
                } else {
                    composerImpl.a0(-1984118083)
                    composerImpl.t(false)
                }
                sp.l_2.y(composerImpl, false, true, false, false)
                unit
            }
        }
    }

    /**
     * Shared by the three list kinds. Each branch repeats the same skip check, then reads
     * source[index], draws the matching row and, for kinds 0 and 2, adds a gap after every row
     * whose index differs from the value Y computes from key.
     */
    fun renderItem(
        listScope: androidx.compose.foundation.lazy.LazyItemScope,
        index: Int,
        composer: m_2?,
        changed: Int
    ) {
        // companion is the base from which every modifier in this method is built.
        val companion = a1.m_2.c
        when (kind) {
            0 -> {
                // Worked example: with changed = 0 and f(listScope) false, dirty becomes 2. If
                // d(index) is also false, 16 is added, giving 18. Then 18 and 0x2db = 18, which is
                // not 146, so the row is drawn. The early return only runs when the masked flags
                // equal 146 and B() is true.
                val dirty = if ((changed and 0xe) == 0) {
                    changed or (if (!(composer as d0_2).f(listScope)) 2 else 4)
                } else {
                    changed
                }
                // Skips the item when nothing it depends on has changed
                if (((if ((changed and 0x70) == 0) dirty or (if (!(composer as d0_2).d(index)) 16 else 32) else dirty) and 0x2db) == 146) {
                    val composerImpl = composer as d0_2
                    if (composerImpl.B()) {
                        composerImpl.U()
                        return
                    }
                }
                // Each element is cast to PaymentListItem?. An element of any other class throws
                // here, while null falls through to the empty branch.
                val item = (source as List<*>)[index] as PaymentListItem?
                if (item is PaymentOption) {
                    val composerImpl = composer as d0_2
                    composerImpl.a0(1878291302)
                    // A PaymentOption row receives all three callbacks in the order callback,
                    // target, action. These are onItemAction, onItemSecondaryAction and
                    // onItemTertiaryAction from the kind-0 constructor.
                    SharedRows.PaymentOptionRow(
                        androidx.compose.foundation.layout.a_2.r(companion, 16f, 0.0f, 2),
                        item,
                        callback as xs.k_2?,
                        target as xs.k_2?,
                        action as xs.k_2?,
                        composer,
                        70,
                        0
                    )
                    composerImpl.t(false)
                } else if (item is GemsPaymentOption) {
                    val composerImpl = composer as d0_2
                    composerImpl.a0(1878291687)
                    // A gems row receives only callback and target. action is not passed to it, so
                    // the tertiary callback never reaches gems items.
                    SharedRows.GemsPaymentOptionRow(
                        androidx.compose.foundation.layout.a_2.r(companion, 16f, 0.0f, 2),
                        item,
                        callback as xs.k_2?,
                        target as xs.k_2?,
                        composer,
                        6,
                        0
                    )
                    composerImpl.t(false)
                } else {
                    val composerImpl = composer as d0_2
                    // An unrecognised or null item draws nothing but still opens and ends its own
                    // keyed group. The spacer rule below still applies to it.
                    composerImpl.a0(1878291975)
                    composerImpl.t(false)
                }
                // The item comes from source, but the gap test uses key (the allItems list). The
                // 12f gap is emitted after every row except the one whose index equals Y(key).
                if (index != mk.a_2.Y(key as List<*>?)) {
                    androidx.compose.foundation.layout.a_2.d(
                        androidx.compose.foundation.layout.d_2.e(companion, 12f), composer, 6
                    )
                }
            }

            2 -> {
                val dirty = if ((changed and 0xe) == 0) {
                    changed or (if (!(composer as d0_2).f(listScope)) 2 else 4)
                } else {
                    changed
                }
                if (((if ((changed and 0x70) == 0) dirty or (if (!(composer as d0_2).d(index)) 16 else 32) else dirty) and 0x2db) == 146) {
                    val composerImpl = composer as d0_2
                    if (composerImpl.B()) {
                        composerImpl.U()
                        return
                    }
                }
                // Cart rows: elements must be CartScreenItem or null, or the cast throws.
                val item = (source as List<*>)[index] as CartScreenItem?
                if (item is CartListItem) {
                    val composerImpl = composer as d0_2
                    composerImpl.a0(1734942490)
                    // A cart card fills the full width and receives target (onItemChange) and
                    // callback (onItemAction) from the kind-2 constructor.
                    PaymentScreens.CartItemCard(
                        androidx.compose.foundation.layout.a_2.r(
                            androidx.compose.foundation.layout.d_2.d(companion, 1.0f), 16f, 0.0f, 2
                        ),
                        item,
                        target as xs.n_2?,
                        callback as xs.k_2?,
                        composer,
                        70,
                        0
                    )
                    composerImpl.t(false)
                } else if (item is ContinueShoppingButton) {
                    val composerImpl = composer as d0_2
                    composerImpl.a0(1734942956)
                    // The continue-shopping button takes its label from the cart_continue_shopping
                    // string resource and receives action as its only callback. The remaining
                    // arguments are fixed constants.
                    PaymentScreens.PrimaryButton(
                        androidx.compose.foundation.layout.a_2.r(
                            androidx.compose.foundation.layout.d_2.d(companion, 1.0f), 16f, 0.0f, 2
                        ),
                        wm.b_2.N(Strings.cart_continue_shopping, composer, 6),
                        0L,
                        action as xs.a_2?,
                        null,
                        false,
                        0.0f,
                        0.0f,
                        null,
                        false,
                        composer,
                        6,
                        1012
                    )
                    composerImpl.t(false)
                } else {
                    val composerImpl = composer as d0_2
                    composerImpl.a0(1734943351)
                    composerImpl.t(false)
                }
                // Cart rows are separated by a 16f spacer instead of the 12f gap used for payment
                // rows. The same Y(key) test skips the gap for one index.
                if (index != mk.a_2.Y(key as List<*>?)) {
                    PaymentScreens.VerticalSpacer(16f, composer, 6)
                }
            }

            else -> {
                val dirty = if ((changed and 0xe) == 0) {
                    changed or (if (!(composer as d0_2).f(listScope)) 2 else 4)
                } else {
                    changed
                }
                if (((if ((changed and 0x70) == 0) dirty or (if (!(composer as d0_2).d(index)) 16 else 32) else dirty) and 0x2db) == 146) {
                    val composerImpl = composer as d0_2
                    if (composerImpl.B()) {
                        composerImpl.U()
                        return
                    }
                }
                // In this kind, key holds the BundleViewModel and callback is the g1_2 passed to
                // most modifiers. target and action each hold a State, for the expanded flag and
                // the countdown state respectively.
                val item = (source as List<*>)[index] as BundleListItem?
                if (item is GroupedSection) {
                    val composerImpl = composer as d0_2
                    composerImpl.a0(1389770773)
                    val modifier = androidx.compose.foundation.layout.a_2.t(companion, 0.0f, 0.0f, 0.0f, 16f, 7)
                    // A grouped section passes its title and entries, with a
                    // BundleViewModelCallback built from index 0 on each composition.
                    ScreenSections.Section(
                        modifier,
                        item.title,
                        BundleViewModelCallback(key as BundleViewModel?, 0),
                        item.entries,
                        0.0f,
                        composer,
                        70,
                        16
                    )
                    composerImpl.t(false)
                } else if (item is AboutSection) {
                    val composerImpl = composer as d0_2
                    composerImpl.a0(1389771148)
                    // AboutSection, TwoBundles, SingleBundle, GroupHeader, SeeLess, SeeMore and
                    // CalraTor all build their modifier from callback cast to g1_2?.
                    // GroupedSection, LoadingPlaceholder and PromoCountdown do not.
                    val modifier = androidx.compose.foundation.layout.a_2.o(companion, callback as g1_2?)
                    // target must be a State whose value is a non-null Boolean. A null value fails
                    // the cast to Boolean and throws.
                    val isExpanded = (target as State).value as Boolean
                    // One view model backs three wrappers here: handlers 0 and 1 and callback 1.
                    // New wrapper objects are created on every composition.
                    val viewModel = key as BundleViewModel?
                    PaymentScreens.AboutUserSection(
                        modifier,
                        item,
                        isExpanded,
                        BundleViewModelHandler(viewModel, 0),
                        BundleViewModelHandler(viewModel, 1),
                        BundleViewModelCallback(viewModel, 1),
                        composer,
                        6,
                        0
                    )
                    composerImpl.t(false)
                } else if (item is TwoBundles) {
                    val composerImpl = composer as d0_2
                    composerImpl.a0(1389771660)
                    val modifier = androidx.compose.foundation.layout.a_2.o(companion, callback as g1_2?)
                    // Two bundles share one BundleViewModelListener with index 0. SingleBundle
                    // below uses index 1 on the same view model, so the two row types can be told
                    // apart by that index.
                    BundleColumns.TwoColumnBundles(
                        modifier,
                        item.first,
                        item.second,
                        BundleViewModelListener(key as BundleViewModel?, 0),
                        false,
                        false,
                        null,
                        composer,
                        582,
                        112
                    )
                    composerImpl.t(false)
                } else if (item is SingleBundle) {
                    val composerImpl = composer as d0_2
                    composerImpl.a0(1389772133)
                    SharedRows.SingleColumnItem(
                        androidx.compose.foundation.layout.a_2.o(companion, callback as g1_2?),
                        item,
                        BundleViewModelListener(key as BundleViewModel?, 1),
                        composer,
                        70
                    )
                    composerImpl.t(false)
                } else if (item is LoadingPlaceholder) {
                    val composerImpl = composer as d0_2
                    composerImpl.a0(1389772520)
                    // The loading placeholder gets no modifier and no view-model hook, so it
                    // cannot raise any event.
                    PaymentScreens.LoadingPlaceholderContent(item, composer, 0)
                    composerImpl.t(false)
                } else if (item is GroupHeader) {
                    val composerImpl = composer as d0_2
                    composerImpl.a0(1389772621)
                    ScreenSections.SectionsHeader(
                        androidx.compose.foundation.layout.a_2.o(
                            androidx.compose.foundation.layout.d_2.d(companion, 1.0f), callback as g1_2?
                        ),
                        item,
                        composer,
                        6
                    )
                    composerImpl.t(false)
                } else if (item is SeeLess) {
                    val composerImpl = composer as d0_2
                    composerImpl.a0(1389772915)
                    // SeeLess uses callback index 2 and SeeMore uses index 3. CalraTor uses
                    // handler index 2, a separate set of indexes from the callback indexes.
                    ScreenSections.SeeLessButton(
                        androidx.compose.foundation.layout.a_2.o(
                            androidx.compose.foundation.layout.d_2.d(companion, 1.0f), callback as g1_2?
                        ),
                        item,
                        BundleViewModelCallback(key as BundleViewModel?, 2),
                        composer,
                        6
                    )
                    composerImpl.t(false)
                } else if (item is SeeMore) {
                    val composerImpl = composer as d0_2
                    composerImpl.a0(1389773282)
                    ScreenSections.SeeMoreButton(
                        androidx.compose.foundation.layout.a_2.o(
                            androidx.compose.foundation.layout.d_2.d(companion, 1.0f), callback as g1_2?
                        ),
                        item,
                        BundleViewModelCallback(key as BundleViewModel?, 3),
                        composer,
                        6
                    )
                    composerImpl.t(false)
                } else if (item is CalraTor) {
                    val composerImpl = composer as d0_2
                    composerImpl.a0(1389773656)
                    ScreenSections.CalraTorBanner(
                        androidx.compose.foundation.layout.a_2.o(
                            androidx.compose.foundation.layout.d_2.d(companion, 1.0f), callback as g1_2?
                        ),
                        item.content,
                        BundleViewModelHandler(key as BundleViewModel?, 2),
                        composer,
                        70
                    )
                    composerImpl.t(false)
                } else if (item is PromoCountdown) {
                    val composerImpl = composer as d0_2
                    composerImpl.a0(1389774060)
                    val fullWidth = androidx.compose.foundation.layout.d_2.d(companion, 1.0f)
                    val horizontalPadding = 16f
                    // 16f is used both for the side value of the banner modifier and for the
                    // spacer after it, so the banner is followed by a gap equal to that value.
                    val modifier = androidx.compose.foundation.layout.a_2.r(fullWidth, horizontalPadding, 0.0f, 2)
                    val countdown = item.countdown
                    // The countdown State's value may be null, since it is cast to
                    // CountdownState?. A non-null value of another type throws.
                    PromoBanners.PromoCountdownBanner(
                        modifier,
                        (action as State).value as CountdownState?,
                        countdown,
                        composer,
                        6,
                        0
                    )
                    PaymentScreens.VerticalSpacer(horizontalPadding, composer, 6)
                    composerImpl.t(false)
                } else {
                    val composerImpl = composer as d0_2
                    composerImpl.a0(1389774551)
                    composerImpl.t(false)
                }
            }
        }
    }

    /**
     * Builds the screen for a navigation destination. entry is used only by the recipient branch,
     * for result observation and screen navigation.
     */
    fun renderRoute(
        scope: r_2,
        entry: r4.i_2,
        composer: m_2?,
        changed: Int
    ) {
        // Sentinel that E() is compared to by identity (===) in every check below. It marks a slot
        // where nothing has been stored yet.
        val empty = p0.l_2.a
        when (kind) {
            1 -> {
                val composerImpl = composer as d0_2
                composerImpl.a0(806672210)
                val navigationContext = source as NavControllerWithCloseAction?
                val navigationChanged = composerImpl.f(navigationContext)
                val onNavigate = action as xs.n_2?
                // Remembered values are rebuilt only when their inputs change
                var rememberedNavigator = composerImpl.E()
                // Worked example: on the first composition E() returns empty, so a new
                // AuthNavigator is stored. On a later composition with the same navigation
                // context, f is false and E() returns the stored object, so that object is reused.
                if (navigationChanged || rememberedNavigator === empty) {
                    rememberedNavigator = AuthNavigator(navigationContext, onNavigate)
                    composerImpl.m0(rememberedNavigator)
                }
                val navigator = rememberedNavigator as AuthNavigator?
                composerImpl.t(false)
                composerImpl.a0(806672527)
                val redirectKey = key as String?
                val redirectKeyChanged = composerImpl.f(redirectKey)
                val redirectTarget = target as SuccessRedirectionTarget?
                val argsChanged = redirectKeyChanged or composerImpl.f(redirectTarget)
                var rememberedArgs = composerImpl.E()
                if (argsChanged || rememberedArgs === empty) {
                    rememberedArgs = ArgsProvider(redirectKey, redirectTarget, 1)
                    composerImpl.m0(rememberedArgs)
                }
                val parameters = rememberedArgs as xs.a_2?
                val owner = a0.o_2.g(composerImpl, false, -101221098, composerImpl)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                // Default extras come from the owner. They are replaced at 567 when the owner is a
                // back-stack entry with non-null arguments.
                val defaultExtras = com.bumptech.glide.e_2.W(owner, composerImpl)
                // Koin must be started before this route composes, or resolution stops here with
                // IllegalStateException.
                val koinApplication = mx.a_2.b
                    ?: throw IllegalStateException("KoinApplication has not been started")
                val rootScope = koinApplication.a.d
                composerImpl.a0(-1072256281)
                val backStackEntry = if (owner is r4.i_2) owner else null
                val arguments = backStackEntry?.a()
                val entryExtras = if (arguments != null) com.bumptech.glide.d_2.m3(arguments, owner) else null
                val viewModelClass = a0_2.a.b(AuthViewModel::class.java)
                val viewModelStore: ViewModelStore = owner.viewModelStore
                // The view model is resolved from the owner's store with the chosen extras, the
                // Koin root scope and the remembered ArgsProvider. Because parameters is
                // remembered, the same provider is passed as long as the redirect inputs stay
                // unchanged.
                val viewModel = mk.a_2.H0(
                    viewModelClass, viewModelStore, entryExtras ?: defaultExtras, rootScope, parameters
                )
                // These two t(false) calls balance the group opened at 564 and the one whose key
                // is passed to the owner lookup above. Dropping either call unbalances the groups
                // that follow.
                composerImpl.t(false)
                composerImpl.t(false)
                val authViewModel = viewModel as AuthViewModel?
                composerImpl.a0(806672615)
                val navigatorChanged = composerImpl.f(navigator)
                var rememberedAction = composerImpl.E()
                // The action is keyed on the navigator instance. Since the navigator is itself
                // remembered, the action is rebuilt only when the navigation context changes.
                if (navigatorChanged || rememberedAction === empty) {
                    rememberedAction = NavigatorAction(navigator, 10)
                    composerImpl.m0(rememberedAction)
                }
                val navigatorAction = rememberedAction as et.g_2?
                composerImpl.t(false)
                // The auth screen receives callback (onBack from the kind-1 constructor), the
                // resolved view model and the remembered navigator action.
                ScreenSections.AuthScreen(
                    callback as xs.k_2?, authViewModel, navigatorAction as xs.k_2?, composerImpl, 64
                )
            }

            else -> {
                val composerImpl = composer as d0_2
                composerImpl.a0(-1667399258)
                val navigationContext = source as NavControllerWithCloseAction?
                val navigationChanged = composerImpl.f(navigationContext)
                val onSelect = callback as xs.k_2?
                val onBack = key as xs.a_2?
                var rememberedNavigator = composerImpl.E()
                // The navigator is keyed only on navigationContext. A new onSelect or onBack alone
                // therefore keeps the earlier navigator, which holds the earlier callbacks.
                if (navigationChanged || rememberedNavigator === empty) {
                    rememberedNavigator = RecipientNavigator(navigationContext, onSelect, onBack)
                    composerImpl.m0(rememberedNavigator)
                }
                val navigator = rememberedNavigator as RecipientNavigator?
                composerImpl.t(false)
                // Unlike the auth route, the parameters provider is not stored in the composer, so
                // a new instance is built on every composition from action, which holds the route
                // args.
                val parameters = RecipientParametersProvider(action as RecipientRouteArgs?, 12)
                composerImpl.a0(-101221098)
                // The owner comes from a different lookup than in the kind-1 branch, but the same
                // IllegalStateException is thrown when none is available.
                val owner = o4.b_2.a(composerImpl)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val defaultExtras = com.bumptech.glide.e_2.W(owner, composerImpl)
                val koinApplication = mx.a_2.b
                    ?: throw IllegalStateException("KoinApplication has not been started")
                val rootScope = koinApplication.a.d
                composerImpl.a0(-1072256281)
                val backStackEntry = if (owner is r4.i_2) owner else null
                val arguments = backStackEntry?.a()
                val entryExtras = if (arguments != null) com.bumptech.glide.d_2.m3(arguments, owner) else null
                val viewModelClass = a0_2.a.b(RecipientListViewModel::class.java)
                val viewModelStore: ViewModelStore = owner.viewModelStore
                val viewModel = mk.a_2.H0(
                    viewModelClass, viewModelStore, entryExtras ?: defaultExtras, rootScope, parameters
                )
                // These two t(false) calls balance the groups opened at 605 and 612, in that
                // order.
                composerImpl.t(false)
                composerImpl.t(false)
                val recipientViewModel = viewModel as RecipientListViewModel?
                ScreenSections.ObserveNavigationResult(
                    entry, "add_or_edit_result_key", RecipientResultHandler(recipientViewModel, 0), composerImpl, 56
                )
                // Three result keys are observed on the same entry, each routed to the recipient
                // view model through its own RecipientResultHandler index (0, 1 and 2, in the
                // order of the keys).
                ScreenSections.ObserveNavigationResult(
                    entry,
                    "blue_label_electricity_add_or_edit_result_key",
                    RecipientResultHandler(recipientViewModel, 1),
                    composerImpl,
                    56
                )
                ScreenSections.ObserveNavigationResult(
                    entry,
                    "vas2net_electricity_add_or_edit_result_key",
                    RecipientResultHandler(recipientViewModel, 2),
                    composerImpl,
                    56
                )
                // Screen navigation is built fresh on each composition from the navigation
                // context, target (onNavigate) and the entry. It is not stored in the composer.
                val screenNavigation = RecipientScreenNavigation(navigationContext, target as xs.k_2?, entry, 0)
                composerImpl.a0(-1667397763)
                val navigatorChanged = composerImpl.f(navigator)
                var rememberedAction = composerImpl.E()
                // As in the auth route, the action is rebuilt only when the remembered navigator
                // instance changes.
                if (navigatorChanged || rememberedAction === empty) {
                    rememberedAction = RecipientNavigatorAction(navigator, 1)
                    composerImpl.m0(rememberedAction)
                }
                val navigatorAction = rememberedAction as et.g_2?
                composerImpl.t(false)
                // The recipient list receives the per-composition navigation, the resolved view
                // model and the remembered action.
                ContentScreens.RecipientListScreen(
                    screenNavigation, recipientViewModel, navigatorAction as xs.k_2?, composerImpl, 64
                )
            }
        }
    }

    /**
     * Recipient-route mapping. callback holds onSelect, key holds onBack, action holds the route
     * args and target holds onNavigate. renderRoute's else branch reads them back with these
     * types.
     */
    constructor(
        navController: NavControllerWithCloseAction?,
        onSelect: xs.k_2?,
        onBack: xs.a_2?,
        routeArgs: RecipientRouteArgs?,
        onNavigate: xs.k_2?
    ) : super(4) {
        kind = 4
        source = navController
        callback = onSelect
        key = onBack
        action = routeArgs
        target = onNavigate
    }

    /**
     * The argument order (source, key, callback, target, action, kind) differs from the order in
     * which the typed constructors assign the fields. This is the only constructor that can
     * produce kind 3 or a pager kind, and it checks none of the types.
     */
    constructor(
        source: Any?,
        key: Any?,
        callback: Any?,
        target: Any?,
        action: Any?,
        kind: Int
    ) : super(4) {
        this.kind = kind
        this.source = source
        this.key = key
        this.callback = callback
        this.target = target
        this.action = action
    }

    /**
     * Payment-list mapping. source holds the rows that are drawn, key holds the list used for the
     * trailing-gap test, and callback, target and action hold the three row callbacks.
     */
    constructor(
        items: List<*>?,
        onItemAction: xs.k_2?,
        onItemSecondaryAction: xs.k_2?,
        onItemTertiaryAction: xs.k_2?,
        allItems: List<*>?
    ) : super(4) {
        kind = 0
        source = items
        callback = onItemAction
        target = onItemSecondaryAction
        action = onItemTertiaryAction
        key = allItems
    }

    /**
     * Cart mapping. target holds the two-argument change callback, callback the item action and
     * action the continue-shopping click. key holds the list used for the trailing-gap test.
     */
    constructor(
        items: List<*>?,
        onItemChange: xs.n_2?,
        onItemAction: xs.k_2?,
        onContinueShopping: xs.a_2?,
        allItems: List<*>?
    ) : super(4) {
        kind = 2
        source = items
        target = onItemChange
        callback = onItemAction
        action = onContinueShopping
        key = allItems
    }
}
