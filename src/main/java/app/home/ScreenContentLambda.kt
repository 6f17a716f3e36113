/*
 * Stores a variant number, three untyped argument slots and a flags value, and acts as a
 * (Composer, Int) -> Unit so it can be passed on as composable content. Each secondary constructor
 * takes its arguments in the order one group of screen functions uses and files them into
 * firstArg, secondArg and thirdArg. When invoked, render casts the slots back to the types the
 * chosen function expects. The variant and the slot contents must agree when the object is built,
 * because a mismatch throws ClassCastException at render time, not at construction.
 */
package app.home

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.base.BaseScreenState
import app.bundle2.ProductBundlesViewModel
import app.cards.CardDeckState
import app.cards.CardGridState
import app.cards.CardRowState
import app.cards.CardState
import app.detail.DetailState
import app.dialog.DialogState
import app.editor.EditorState
import app.feed.FeedState
import app.filter.FilterBarState
import app.filter.FilterState
import app.form.FormState
import app.gallery.GalleryState
import app.graphics.IconSource
import app.home2.BannerSectionState
import app.menu.MenuState
import app.navigation.NavigatorState
import app.panel.PanelState
import app.payment.ui.FormContent
import app.payment.ui.PanelContent
import app.payment.ui.PickerContent
import app.payment.ui.TOP_TOAST
import app.picker.PickerState
import app.result.ResultHeader
import app.result.ResultState
import app.sections.CarouselSectionState
import app.sections.GridSectionState
import app.sections.HeaderSectionState
import app.sections.ListSectionState
import app.sheet.SheetState
import app.summary.SummaryState
import app.tiles.TileState
import app.timeline.TimelineState
import app.ui.details.GalleryContent
import app.ui.lists.SummaryContent
import app.ui.panels.DetailContent
import app.ui.panels.EditorContent
import app.ui.panels.ResultContent
import app.ui.panels.ResultHeaderContent
import app.ui.screens.CardDeck
import app.ui.screens.CarouselSection
import app.ui.screens.FeedContent
import app.ui.screens.FilterBar
import app.ui.screens.FilterContent
import app.ui.screens.ListSection
import app.ui.screens.MenuContent
import app.ui.screens.RouteContent
import app.ui.screens.ToolbarTitleScreen
import app.ui.toolbar.GridSection
import app.ui.toolbar.SheetContent
import app.ui.toolbar.ToolbarScreen

// Re-runs one of several screen functions, chosen by variant, with the captured arguments.
internal class ScreenContentLambda private constructor(
    private val variant: Int,
    private val firstArg: Any?,
    private val secondArg: Any?,
    private val thirdArg: Any?,
    private val flags: Int,
) : (Composer, Int) -> Unit {

    /**
     * Keeps first and second in their own slots and needs a Function0 for thirdArg. This is the
     * layout of variants 10 and 16 and of the else branch; for variant 16, first is an IconSource
     * and second an Int.
     */
    constructor(first: Any?, second: Any?, third: Function0<*>, flags: Int, variant: Int) :
        this(variant, first, second, third, flags)

    /**
     * The Function1 given last becomes firstArg, so a call as (modifier, state, callback) puts the
     * Modifier in secondArg and the state in thirdArg. This matches variants 2, 3, 5, 7 to 9, 11
     * and 21, and variants 17 and 28 use the same slots.
     */
    constructor(second: Any?, third: Any?, first: Function1<*, *>, flags: Int, variant: Int) :
        this(variant, first, second, third, flags)

    /**
     * Puts the value given first into thirdArg and the two callbacks into firstArg and secondArg.
     * This is the slot layout of variants 0, 1, 4, 6, 12 to 15, 18 to 20 and 22 to 27.
     */
    constructor(third: Any?, first: Function1<*, *>, second: Function1<*, *>, flags: Int, variant: Int) :
        this(variant, first, second, third, flags)

    /**
     * Gives the same slot layout as the previous constructor, but the thirdArg value must be a
     * BaseScreenState and is passed between the two callbacks.
     */
    constructor(first: Function1<*, *>, state: BaseScreenState, second: Function1<*, *>, flags: Int, variant: Int) :
        this(variant, first, second, state, flags)

    override fun invoke(composer: Composer, changed: Int) {
        render(composer, changed)
    }

    fun render(composer: Composer, changed: Int) {
        // Sets the lowest bit of the stored flags before passing them through c_2.X0. The result f
        // is the last argument in every branch.
        val f = com.bumptech.glide.c_2.X0(flags or 1)
        // Variants 0 to 28 each pick one function. Any other value, negatives included, falls to
        // the else branch, which expects a ProductBundlesViewModel in firstArg and Function0
        // values in the other two slots.
        when (variant) {
            // A cast to (Any?) -> Unit checks only that the slot holds a one-argument function.
            // The parameter type is erased, so a callback written for a narrower type fails only
            // when the screen calls it.
            0 -> TOP_TOAST(firstArg as (Any?) -> Unit, thirdArg as LocalCacheRepository, secondArg as (Any?) -> Unit, composer, f)
            // Each call lists slots in the called function's parameter order, not by slot number;
            // here thirdArg, the BannerSectionState, comes first.
            1 -> ToolbarScreen(thirdArg as BannerSectionState, firstArg as (Any?) -> Unit, secondArg as (Any?) -> Unit, composer, f)
            2 -> ToolbarTitleScreen(secondArg as Modifier, thirdArg as HeaderSectionState, firstArg as (Any?) -> Unit, composer, f)
            3 -> CarouselSection(secondArg as Modifier, thirdArg as CarouselSectionState, firstArg as (Any?) -> Unit, composer, f)
            4 -> ListSection(firstArg as (Any?) -> Unit, thirdArg as ListSectionState, secondArg as (Any?) -> Unit, composer, f)
            5 -> GridSection(secondArg as Modifier, thirdArg as GridSectionState, firstArg as (Any?) -> Unit, composer, f)
            6 -> com.bumptech.glide.d_2.p0(firstArg as (Any?) -> Unit, thirdArg as TileState, secondArg as (Any?) -> Unit, composer, f)
            7 -> com.bumptech.glide.c_2.k(secondArg as Modifier, thirdArg as CardState, firstArg as (Any?) -> Unit, composer, f)
            8 -> com.bumptech.glide.c_2.H(secondArg as Modifier, thirdArg as CardRowState, firstArg as (Any?) -> Unit, composer, f)
            9 -> com.bumptech.glide.c_2.I(secondArg as Modifier, thirdArg as CardGridState, firstArg as (Any?) -> Unit, composer, f)
            // Unlike the other Modifier variants, variant 10 reads its Modifier from firstArg and
            // its no-argument callback from thirdArg.
            10 -> CardDeck(firstArg as Modifier, secondArg as CardDeckState, thirdArg as () -> Unit, composer, f)
            11 -> PanelContent(secondArg as Modifier, thirdArg as PanelState, firstArg as (Any?) -> Unit, composer, f)
            12 -> SheetContent(thirdArg as SheetState, firstArg as (Any?) -> Unit, secondArg as (Any?) -> Unit, composer, f)
            13 -> com.bumptech.glide.c_2.X(firstArg as (Any?) -> Unit, thirdArg as DialogState, secondArg as (Any?) -> Unit, composer, f)
            14 -> FormContent(firstArg as (Any?) -> Unit, thirdArg as FormState, secondArg as (Any?) -> Unit, composer, f)
            15 -> PickerContent(firstArg as (Any?) -> Unit, thirdArg as PickerState, secondArg as (Any?) -> Unit, composer, f)
            // secondArg must hold a non-null Int here; null or any other type throws at the cast.
            16 -> com.bumptech.glide.d_2.D(firstArg as IconSource, secondArg as Int, thirdArg as () -> Unit, composer, f)
            17 -> RouteContent(secondArg as NavigatorState, thirdArg as String, firstArg as (Any?) -> Unit, composer, f)
            18 -> GalleryContent(firstArg as (Any?) -> Unit, thirdArg as GalleryState, secondArg as (Any?) -> Unit, composer, f)
            19 -> com.bumptech.glide.e_2.f(firstArg as (Any?) -> Unit, thirdArg as TimelineState, secondArg as (Any?) -> Unit, composer, f)
            20 -> SummaryContent(firstArg as (Any?) -> Unit, thirdArg as SummaryState, secondArg as (Any?) -> Unit, composer, f)
            21 -> FilterBar(secondArg as Modifier, thirdArg as FilterBarState, firstArg as (Any?) -> Unit, composer, f)
            22 -> FilterContent(firstArg as (Any?) -> Unit, thirdArg as FilterState, secondArg as (Any?) -> Unit, composer, f)
            23 -> DetailContent(firstArg as (Any?) -> Unit, thirdArg as DetailState, secondArg as (Any?) -> Unit, composer, f)
            24 -> EditorContent(firstArg as (Any?) -> Unit, thirdArg as EditorState, secondArg as (Any?) -> Unit, composer, f)
            25 -> MenuContent(firstArg as (Any?) -> Unit, thirdArg as MenuState, secondArg as (Any?) -> Unit, composer, f)
            26 -> FeedContent(firstArg as (Any?) -> Unit, thirdArg as FeedState, secondArg as (Any?) -> Unit, composer, f)
            27 -> ResultContent(firstArg as (Any?) -> Unit, thirdArg as ResultState, secondArg as (Any?) -> Unit, composer, f)
            // Variant 28 takes its ResultHeader from secondArg and a no-argument callback from
            // thirdArg, the slots the second constructor fills.
            28 -> ResultHeaderContent(secondArg as ResultHeader, thirdArg as () -> Unit, firstArg as (Any?) -> Unit, composer, f)
            else -> com.bumptech.glide.e_2.v(firstArg as ProductBundlesViewModel, secondArg as () -> Unit, thirdArg as () -> Unit, composer, f)
        }
    }
}
