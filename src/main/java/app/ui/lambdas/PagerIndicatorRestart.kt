/*
 * Replays either PagerIndicator or o0 with a captured modifier, item, duration and masks. Two
 * fields are shared by both variants with different contents: pagerOrAction holds a PageState or a
 * () -> Unit, and styleOrLabel holds an AnimatedDotIndicatorStyle or a String. The constructor
 * chosen sets type, and type decides which casts invoke applies.
 */
package app.ui.lambdas

import androidx.compose.runtime.Composer
import app.compose.pager.PageState
import androidx.compose.ui.Modifier as Modifier2
import app.transfer.AnimatedDotIndicatorStyle
import app.checkout9.ComponentsKt

// Recomposition callback: calls the pager indicator or the action item again with the captured arguments.
class PagerIndicatorRestart : Function2<Composer, Int, Unit> {
    val type: Int
    val modifier: Modifier2
    val item: Int
    val pagerOrAction: Any
    val duration: Long
    val styleOrLabel: Any
    val changed: Int
    val defaultMask: Int

    constructor(
        modifier: Modifier2,
        item: Int,
        pageState: PageState,
        duration: Long,
        indicatorStyle: AnimatedDotIndicatorStyle,
        changed: Int,
        defaultMask: Int,
    ) {
        // The PageState constructor sets type 1 and stores the style in styleOrLabel.
        type = 1
        this.modifier = modifier
        this.item = item
        pagerOrAction = pageState
        this.duration = duration
        styleOrLabel = indicatorStyle
        this.changed = changed
        this.defaultMask = defaultMask
    }

    constructor(
        modifier: Modifier2,
        action: () -> Unit,
        label: String,
        item: Int,
        duration: Long,
        changed: Int,
        defaultMask: Int,
    ) {
        // The action constructor sets type 0 and stores the label in styleOrLabel.
        type = 0
        this.modifier = modifier
        pagerOrAction = action
        styleOrLabel = label
        this.item = item
        this.duration = duration
        this.changed = changed
        this.defaultMask = defaultMask
    }

    /**
     * The suppression covers the cast to () -> Unit, whose Unit type argument cannot be checked at
     * runtime. The String, PageState and style casts are checked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, raw: Int) {
        // Each branch passes the fields in its own constructor's parameter order: o0 gets action
        // before label, and PagerIndicator gets item before the PageState. Both branches set the
        // lowest bit of changed before X0.
        when (type) {
            0 -> com.bumptech.glide.d_2.o0(
                modifier, pagerOrAction as () -> Unit, styleOrLabel as String, item, duration,
                composer, com.bumptech.glide.c_2.X0(changed or 1), defaultMask,
            )
            else -> ComponentsKt.PagerIndicator(
                modifier, item, pagerOrAction as PageState, duration, styleOrLabel as AnimatedDotIndicatorStyle,
                composer, com.bumptech.glide.c_2.X0(changed or 1), defaultMask,
            )
        }
    }
}
