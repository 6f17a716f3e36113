/*
 * Packs several unrelated Compose callbacks into one function object, and the `kind` fixed at
 * construction decides how `invoke` treats its argument and how the five untyped slots are cast.
 * Kinds 0 and 2 go through `createEffect`, and kinds 5, 7 and any unmatched kind go through
 * `buildLazyList`. The rest draw a cursor, pass a slice of an entry list to a navigation call,
 * build a k0_2 from per-key float counters, pick one of two actions by annotation, or register
 * routes. A slot filled for a different kind fails with a ClassCastException.
 */
package app.ui.compose

import app.ui.auth.g1_2
import android.os.Bundle
import app.entries.EntriesState
import app.entries.ui.EntryKeySelector
import app.entries.ui.EntryRowContent
import app.lazylist.ItemKeyMapper
import app.lazylist.LazyDefaultHeader
import app.navigation.AppNavigator
import app.recipient.details.BlueLabelElectricityRecipientsAddOrEditScreen
import app.recipient.details.RecipientsAddOrEditScreen
import app.recipient.details.Vas2NetElectricityRecipientsAddOrEditScreen
import app.recipient.product.RecipientProductInfo
import app.ui.compose2.ComposableContent
import app.ui.compose2.FooterContent
import app.ui.compose2.ListKeySelector
import app.ui.list.LazyColumnBuilder
import app.ui.list.LazyListContentFunction
import app.ui.list.ListItemContentFunction
import app.ui.list.ListRowContent
import app.ui.list.RecipientsListModel
import lazylist.x_2
import g2.f0_2
import app.textfield.i2_2
import app.textfield.s1_2
import kotlin.jvm.internal.Ref
import androidx.compose.runtime.State
import app.ui.compose2.x0_2
import app.ui.compose2.y0_2
import app.dispatch2.r_2
import app.dispatch2.u_2
import app.ui.k0_2
import app.ui.v0_2
import app.ui.y_2
import app.dispatch3.j0_2

/**
 * The slots have no fixed meaning: each kind reads them under its own casts, and `kind` is the
 * only field that `invoke`, `createEffect` and `buildLazyList` branch on.
 */
class ComposeBlock(
    private val receiver: Any?,
    private val callback: Any?,
    private val arg1: Any?,
    private val arg2: Any?,
    private val arg3: Any?,
    private val kind: Int,
) : (Any?) -> Any? {

    /**
     * Kind 6 layout: receiver holds the text, callback and arg3 hold the two actions, and arg1 and
     * arg2 hold the tags they are matched against.
     */
    constructor(
        text: a2.e_2,
        firstTag: String,
        onFirst: () -> Unit,
        secondTag: String,
        onSecond: () -> Unit,
    ) : this(text, onFirst, firstTag, secondTag, onSecond, 6)

    /**
     * Kind 7 layout: the entries state goes to arg3, the list model to receiver and the handler to
     * callback.
     */
    constructor(
        entries: State<*>,
        recipients: RecipientsListModel,
        eventHandler: g1_2,
        onBlockedUser: State<*>,
        saveAndBack: State<*>,
    ) : this(recipients, eventHandler, onBlockedUser, saveAndBack, entries, 7)

    /**
     * Kind 2 layout: the channel goes to arg1 and the component to arg2, which is the order
     * `createEffect` reads them back in.
     */
    constructor(
        view: r_2,
        action: () -> Unit,
        component: u_2,
        channel: String,
        result: androidx.compose.ui.unit.LayoutDirection,
    ) : this(view, action, channel, component, result, 2)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(argument: Any?): Any? {
        when (kind) {
            0 -> {
                return createEffect(argument as y0_2)
            }
            1 -> {
                val primary = argument as h1.f_2
                val drawScope = primary as j0_2
                // draw the content first, then the cursor on top
                drawScope.a()

                // Alpha is read from the receiver's `c()` and clamped, so 1.4 draws at 1 and -0.2
                // at 0, and at exactly 0 the cursor is skipped.
                val rawAlpha = ((receiver as v.d_2).c() as Number).toFloat()
                val alpha = rawAlpha.coerceIn(0f, 1f)
                if (alpha != 0f) {
                    val mapping = callback as g2.p_2
                    val selection = (arg1 as f0_2).b
                    // Only the upper 32 bits of the packed selection are used, so
                    // 0x0000000500000009 yields 5, which `mapping.c` converts before the rectangle
                    // lookup.
                    val offset = mapping.c((selection shr 32).toInt())
                    val layoutProxy = (arg2 as i2_2).c()
                    val layout = layoutProxy?.a
                    // Without a layout, an all-zero rectangle is used, so x becomes min(padding,
                    // width - padding).
                    val cursorRect = if (layout != null) {
                        layout.c(offset)
                    } else {
                        e1.d_2(0f, 0f, 0f, 0f)
                    }

                    val thickness = drawScope.W(s1_2.b)
                    val padding = thickness / 2

                    val width = e1.f_2.e(drawScope.a.k())

                    // Clamping keeps the stroke inside the right edge. With width 100 and
                    // thickness 4, padding is 2, and a rectangle left of 99 gives x = min(101, 98)
                    // = 98.
                    val x = (cursorRect.a + padding).coerceAtMost(width - padding)
                    val top = com.bumptech.glide.c_2.N(x, cursorRect.b)
                    val bottom = com.bumptech.glide.c_2.N(x, cursorRect.d)
                    val brush = arg3 as f1.n_2

                    drawScope.c(brush, top, bottom, thickness, 0, null, alpha, null, h1.g_2.b)
                }

                return Unit
            }
            3 -> {
                val currentEntry = argument as r4.i_2
                (receiver as Ref.BooleanRef).element = true
                val current = callback as List<r4.i_2>
                var restored: List<r4.i_2> = emptyList()
                // When the entry is found, the slice runs from the stored mark up to and including
                // the entry, and the mark moves past it: mark 1 and index 3 give subList(1, 4) and
                // a new mark of 4. When the entry is absent, an empty list is passed and the mark
                // is unchanged.
                val indexOfEntry = current.indexOf(currentEntry)
                if (indexOfEntry != -1) {
                    // take the entries from the last handled position up to this one
                    val mark = arg1 as Ref.IntRef
                    val start = mark.element
                    val end = indexOfEntry + 1
                    restored = current.subList(start, end)
                    mark.element = end
                }
                val navController = arg2 as r4.m_2
                navController.a(currentEntry.b, arg3 as Bundle, currentEntry, restored)
                return Unit
            }
            4 -> {
                val change = argument as y_2

                // Only changes whose starting entry is in the current list state get a counter.
                // Every other change gets the fixed value from the else branch.
                if (((arg3 as State<*>).value as List<*>).contains(change.b())) {
                    val seen = receiver as MutableMap<Any?, Any?>
                    val key = (change.b() as r4.i_2).f
                    // Counters are keyed by the entries' `f`, and a key seen for the first time is
                    // stored as 0f.
                    val previous = seen[key] as Float? ?: run {
                        seen[key] = 0f
                        0f
                    }

                    val toTab = change.c() as r4.i_2
                    val targetChanged = (toTab.f != key)

                    // The counter moves only when the target key differs from the start key: by -1
                    // when callback's boolean state is true and by +1 otherwise. Starting at 0f
                    // with the state true, -1f is stored under the target key. A change onto the
                    // same key stores the value unchanged.
                    val isForward = if (targetChanged) {
                        if ((callback as androidx.navigation.compose.i_2).c.value as Boolean) {
                            previous - 1f
                        } else {
                            previous + 1f
                        }
                    } else {
                        previous
                    }

                    val reason = (toTab.f)
                    seen[reason] = isForward

                    val indexEnter = (arg1 as (Any?) -> Any?).invoke(change) as v0_2
                    val indexExit = (arg2 as (Any?) -> Any?).invoke(change) as u.w0_2
                    // The functions in arg1 and arg2 are each called with the same change, and
                    // their results are combined with the counter.
                    return k0_2(indexEnter, indexExit, isForward, 8)
                } else {
                    return com.bumptech.glide.c_2.W0(v0_2.b, u.w0_2.b)
                }
            }


            6 -> {
                val logic = receiver as a2.e_2
                val index = (argument as Number).toInt()

                val annotations = logic.d
                // A null annotation list matches nothing. Otherwise an annotation qualifies only
                // if its `a` is a String and `a2.f_2.c` accepts the position as both bounds
                // together with its `b` and `c`.
                val rules: List<Any?> = if (annotations != null) {
                    annotations.filter { rule ->
                        val range = rule as a2.d_2
                        range.a is String && a2.f_2.c(index, index, range.b, range.c)
                    }
                } else {
                    emptyList()
                }

                // Only the first qualifying annotation counts. If both tags are equal, only
                // onFirst can run, because `when` stops at the first match. A `d` that matches
                // neither tag runs nothing.
                val action = rules.firstOrNull() as a2.d_2?
                if (action != null) {
                    val actionFactory = arg1 as String
                    val onTrue = callback as () -> Unit
                    val actionType2 = arg2 as String
                    val onFalse = arg3 as () -> Unit

                    when (action.d) {
                        actionFactory -> onTrue.invoke()
                        actionType2 -> onFalse.invoke()
                    }
                }
                return Unit
            }
            8 -> {
                // NavHost graph: the main screen plus the add/edit destinations
                val holder = (argument as r4.x_2)
                // The main route is registered first and gets all five slot values. The three
                // add/edit routes get only the navigator and the factory, each with its own
                // numeric arguments.
                val hostKey = "recipients_main"
                val sub1Block = receiver as AppNavigator
                val sub2Block = callback as (Any?) -> Unit
                val sub3Block = arg1 as () -> Unit
                val workDetails = arg2 as RecipientProductInfo
                val sub1Factory = arg3 as (Any?) -> Unit

                tp.d_2.E0(
                    holder, hostKey,
                    kotlin.jvm.internal.l_2.i(
                        ComposableContent(sub1Block, sub2Block, sub3Block, workDetails, sub1Factory),
                        true, 361331355
                    )
                )

                tp.d_2.E0(holder, RecipientsAddOrEditScreen.route,
                    com.google.crypto.tink.shaded.protobuf.w0_2.p(sub1Block, sub1Factory, 21, true, 1830610244))
                tp.d_2.E0(holder, BlueLabelElectricityRecipientsAddOrEditScreen.route,
                    com.google.crypto.tink.shaded.protobuf.w0_2.p(sub1Block, sub1Factory, 22, true, 781238243))
                tp.d_2.E0(holder, Vas2NetElectricityRecipientsAddOrEditScreen.route,
                    com.google.crypto.tink.shaded.protobuf.w0_2.p(sub1Block, sub1Factory, 23, true, -268133758))
                return Unit
            }
            5 -> {
                buildLazyList(argument as x_2)
                return Unit
            }
            2 -> {
                return createEffect(argument as y0_2)
            }
            7 -> {
                buildLazyList(argument as x_2)
                return Unit
            }
            else -> {
                buildLazyList(argument as x_2)
                return Unit
            }
        }
    }

    /**
     * The returned DisposableResult wraps the launcher holder for kind 0, or the attached view for
     * every other kind, each with its own mode code.
     */
    fun createEffect(provider: y0_2): x0_2 {
        when (kind) {
            0 -> {
                val options = arg1 as String
                val contract = arg2 as f.a_2
                val onResult = arg3 as State<*>
                val registry = callback as androidx.activity.result.f_2
                val owner = receiver as LauncherHolder

                // The launcher from `registry.d` is stored on the holder before the result
                // wrapping that holder is returned. The State in arg3 is wrapped in a
                // ResultCallback rather than read here.
                owner.launcher = registry.d(options, contract, ResultCallback(onResult))

                return DisposableResult(owner, 0)
            }

            else -> {
                val component = arg2 as u_2
                val result = arg3 as androidx.compose.ui.unit.LayoutDirection
                val channel = arg1 as String
                val action = callback as () -> Unit
                val view = receiver as r_2

                // The view is added to its `n` container with its `o` parameters before `j`
                // receives the action, component, channel and layout direction.
                view.n.addView(view, view.o)
                view.j(action, component, channel, result)

                return DisposableResult(view, 10)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun buildLazyList(builder: x_2) {
        when (kind) {
            5 -> {
                val entries = receiver as List<Any?>

                // An empty entries list skips its header, rows and footer, but the arg3 rows are
                // added either way, so the order is header, entries, footer, then the other rows.
                if (!entries.isEmpty()) {
                    val policies = callback as (Any?) -> Unit
                    val backdropController = arg1 as (Any?) -> Unit
                    val onFabOnBoth = arg2 as (Any?) -> Unit

                    val header = kotlin.jvm.internal.l_2.i(LazyDefaultHeader(entries, 9), true, -1586303445)
                    val scope = builder as b0.i_2
                    scope.p(null, null, header)

                    val entryKey = ListKeySelector.ENTRY
                    val fetchHeader = LazyListContentFunction(2, entries, entryKey)
                    val keyLambda = ItemKeyMapper(16, entries)
                    val block = kotlin.jvm.internal.l_2.i(
                        ComposableContent(entries, policies, backdropController, onFabOnBoth, entries),
                        true, -1091073711
                    )
                    scope.q(entries.size, fetchHeader, keyLambda, block)
                    x_2.a(scope, FooterContent.CONTENT)
                }

                val others = arg3 as List<Any?>
                val policies = callback as (Any?) -> Unit
                val otherKey = ListKeySelector.OTHER
                val size = others.size
                val fetchKey = LazyListContentFunction(1, others, otherKey)
                val keyLambda = ItemKeyMapper(15, others)
                val rows = kotlin.jvm.internal.l_2.i(ListRowContent(others, policies, others, 1), true, -1091073711)
                (builder as b0.i_2).q(size, fetchKey, keyLambda, rows)
                return
            }

            7 -> {
                // The list is read from the State's current value on each build, and both the key
                // and the content type derive from that same list.
                val value = (arg3 as State<*>).value as List<Any?>
                val keyMapper = ListItemContentFunction.KEY
                val contentTypeMapper = ListItemContentFunction.CONTENT_TYPE
                val recipients = receiver as RecipientsListModel
                val eventHandler = callback as g1_2
                val onBlockedUser = arg1 as State<*>
                val saveAndBack = arg2 as State<*>
                (builder as b0.i_2).q(
                    value.size,
                    LazyColumnBuilder(keyMapper, value, 14),
                    LazyColumnBuilder(contentTypeMapper, value, 15),
                    kotlin.jvm.internal.l_2.i(
                        ComposableContent(value, recipients, eventHandler, onBlockedUser, saveAndBack, 3),
                        true, -632812321
                    ),
                )
            }

            else -> {
                // Rows come from the EntriesState's items, and the state itself is also passed to
                // each row along with the four callbacks.
                val state = receiver as EntriesState
                val entries = state.items
                val keySelector = EntryKeySelector.KEY
                val action = callback as () -> Unit
                val firstItemAction = arg1 as (Any?) -> Unit
                val secondItemAction = arg2 as (Any?) -> Unit
                val thirdItemAction = arg3 as (Any?) -> Unit
                (builder as b0.i_2).q(
                    entries.size,
                    LazyListContentFunction(15, entries, keySelector),
                    ItemKeyMapper(29, entries),
                    kotlin.jvm.internal.l_2.i(
                        EntryRowContent(entries, action, firstItemAction, secondItemAction, thirdItemAction, state),
                        true, -1091073711
                    )
                )
            }
        }
    }

    companion object {
        @JvmStatic
        fun dispatchIfMatch(i: r4.i_2, g0: AppNavigator, k: (String) -> Unit, s: String) {
            if (g0.navController.f() == i) {
                k.invoke(s)
            }
        }
    }
}
