/*
 * Captures the arguments of one of eleven composable calls, so the call can run later with a
 * Composer and flags. Each call gets its stored values cast back by kind, changed with its lowest
 * bit set and passed through X0, and defaultFlags unchanged. The five public constructors spread
 * their parameters over the six slots in different orders, and render reads each slot in the
 * layout of the constructor that built that kind.
 */
package app.ui

import actions.ActionState
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import entries.EntryState
import kotlin.jvm.internal.Lambda
import labels.LabelData
import lists.ListStateContent
import panels.EntryContent
import panels.ItemListContent
import screens.ActionStateContent
import screens.TextActionContent
import slots.TwoSlotContent
import styles.SlotStyle
import views.LabelContent
import views.TitledContent

/**
 * Two-argument composable lambda that calls one composable again with its captured
 * arguments, the updated [changed] flags and [defaultFlags]. [kind] selects the composable.
 */
internal class RenderLambda private constructor(
    private val kind: Int,
    private val primary: Any?,
    private val secondary: Any?,
    private val tertiary: Any?,
    private val changed: Int,
    private val defaultFlags: Int,
    private val supplier: Any?,
    private val modifier: Any?,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    /**
     * Kind 8 puts text in primary, label in secondary, style in tertiary and onClick in supplier,
     * which is the order that TextActionContent receives them.
     */
    constructor(
        modifier: Modifier,
        text: a2.e_2,
        label: String,
        style: androidx.compose.ui.text.TextStyle,
        onClick: Function0<*>,
        changed: Int,
        defaultFlags: Int,
    ) : this(8, text, label, style, changed, defaultFlags, onClick, modifier)

    /**
     * Stores the function argument in tertiary and third in supplier. The kind passed in must
     * match the casts in render, or render throws ClassCastException.
     */
    constructor(
        modifier: Modifier,
        first: Any?,
        function: Function<*>,
        second: Any?,
        third: Any?,
        changed: Int,
        defaultFlags: Int,
        kind: Int,
    ) : this(kind, first, second, function, changed, defaultFlags, third, modifier)

    /**
     * Kind 7 puts label in primary and title in secondary. render then passes them to LabelContent
     * as title, label, subtitle.
     */
    constructor(
        modifier: Modifier,
        title: String,
        label: LabelData,
        subtitle: String,
        onClick: Function0<*>,
        changed: Int,
        defaultFlags: Int,
    ) : this(7, label, title, subtitle, changed, defaultFlags, onClick, modifier)

    /**
     * Unlike the constructor above, second goes to tertiary, third goes to secondary and the
     * function goes to supplier.
     */
    constructor(
        first: Any?,
        modifier: Modifier,
        second: Any?,
        third: Any?,
        function: Function<*>,
        changed: Int,
        defaultFlags: Int,
        kind: Int,
    ) : this(kind, first, third, second, changed, defaultFlags, function, modifier)

    /**
     * Kind 6 stores body in the modifier slot, so for this kind that field holds a Function3 and
     * not a Modifier.
     */
    constructor(
        title: String,
        subtitle: String,
        header: Function3<*, *, *, *>,
        body: Function3<*, *, *, *>,
        onClick: Function0<*>,
        changed: Int,
        defaultFlags: Int,
    ) : this(6, subtitle, title, onClick, changed, defaultFlags, header, body)

    fun render(composer: Composer, flags: Int) {
        when (kind) {
            // Kinds 0 and 1 differ in two slots. primary is passed uncast for kind 0 but cast to
            // Transition for kind 1, and secondary is a String for kind 0 but a Function1 for kind
            // 1.
            0 -> kotlin.jvm.internal.l_2.a(
                primary, modifier as Modifier, tertiary as FiniteAnimationSpec<*>, secondary as String,
                supplier as Function3<*, *, *, *>, composer,
                com.bumptech.glide.c_2.X0(changed or 1), defaultFlags
            )
            1 -> kotlin.jvm.internal.l_2.b(
                primary as Transition<*>, modifier as Modifier, tertiary as FiniteAnimationSpec<*>,
                secondary as Function1<*, *>, supplier as Function3<*, *, *, *>, composer,
                com.bumptech.glide.c_2.X0(changed or 1), defaultFlags
            )
            2 -> p2.i_2.b(
                primary as Function1<*, *>, modifier as Modifier, tertiary as Function1<*, *>,
                secondary as Function1<*, *>, supplier as Function1<*, *>, composer,
                com.bumptech.glide.c_2.X0(changed or 1), defaultFlags
            )
            3 -> TwoSlotContent(
                modifier as Modifier, primary as Function2<*, *, *>, tertiary as Function2<*, *, *>,
                secondary as SlotStyle, supplier as SlotStyle, composer,
                com.bumptech.glide.c_2.X0(changed or 1), defaultFlags
            )
            4 -> ActionStateContent(
                modifier as Modifier, primary as ActionState, tertiary as Function1<*, *>,
                secondary as Function1<*, *>, supplier as Function1<*, *>, composer,
                com.bumptech.glide.c_2.X0(changed or 1), defaultFlags
            )
            5 -> ItemListContent(
                modifier as Modifier, primary as List<*>, tertiary as Function2<*, *, *>,
                secondary as Function1<*, *>, supplier as Function0<*>, composer,
                com.bumptech.glide.c_2.X0(changed or 1), defaultFlags
            )
            // TitledContent gets title, subtitle, header, body and onClick, which reverses the
            // slot order set by the kind 6 constructor.
            6 -> TitledContent(
                secondary as String, primary as String, supplier as Function3<*, *, *, *>,
                modifier as Function3<*, *, *, *>, tertiary as Function0<*>, composer,
                com.bumptech.glide.c_2.X0(changed or 1), defaultFlags
            )
            7 -> LabelContent(
                modifier as Modifier, secondary as String, primary as LabelData, tertiary as String,
                supplier as Function0<*>, composer,
                com.bumptech.glide.c_2.X0(changed or 1), defaultFlags
            )
            8 -> TextActionContent(
                modifier as Modifier, primary as a2.e_2, secondary as String, tertiary as androidx.compose.ui.text.TextStyle,
                supplier as Function0<*>, composer,
                com.bumptech.glide.c_2.X0(changed or 1), defaultFlags
            )
            // Any kind other than 0 to 9 falls through to the ListStateContent branch that
            // follows.
            9 -> EntryContent(
                modifier as Modifier, primary as EntryState, tertiary as Function1<*, *>,
                secondary as Function1<*, *>, supplier as Function0<*>, composer,
                com.bumptech.glide.c_2.X0(changed or 1), defaultFlags
            )
            else -> ListStateContent(
                modifier as Modifier, primary as e0.i0_2, tertiary as Function0<*>,
                secondary as Function0<*>, supplier as Function0<*>, composer,
                com.bumptech.glide.c_2.X0(changed or 1), defaultFlags
            )
        }
    }

    /**
     * Lets the runtime call this object as a plain (Composer, Int) function. All the work happens
     * in render.
     */
    override fun invoke(p1: Composer, p2: Int) {
        render(p1, p2)
    }
}
