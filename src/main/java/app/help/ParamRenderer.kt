/*
 * Stores a parameter, a flag, a second argument and change and default masks, and on invoke casts
 * the stored arguments to the types the chosen composable expects before calling it. The two
 * secondary constructors fix kind at 2 and 1 and take typed arguments, so those branches' casts
 * always match. The primary constructor takes Any, so its callers must pass values whose runtime
 * types fit the casts of the branch kind selects, or render fails with ClassCastException.
 */
package app.help

import checkout.ContentContainerMonitored
import com.bumptech.glide.c_2
import composition.ComposeContext
import account.InputKind
import layout.Modifier2
import app.carousel.CommonProductItem
import selection.SelectableItem
import shopui.EditFieldModalMonitored
import kotlinx.coroutines.flow.Flow as FlowArray
import widgets.EditModalMonitored
import widgets.ModalHostMonitored
import kotlin.jvm.internal.Lambda

/**
 * Re-renders the parameterised content selected by [kind].
 */
class ParamRenderer(
    val paramId: Any,
    val clearHistory: Boolean,
    val updateSession: Any,
    val changed: Int,
    val defaults: Int,
    val kind: Int
) : Lambda<Unit>(2), (ComposeContext, Int) -> Unit {

    /**
     * Fixes kind at 2, so render reads paramId back as Modifier2 and updateSession back as
     * CommonProductItem.
     */
    constructor(
        paramId: Modifier2,
        updateSession: CommonProductItem,
        clearHistory: Boolean,
        changed: Int,
        defaults: Int
    ) : this(paramId, clearHistory, updateSession, changed, defaults, 2)

    /**
     * Fixes kind at 1, the ContentContainerMonitored branch; clearHistory comes first here, unlike
     * in the other secondary constructor.
     */
    constructor(
        clearHistory: Boolean,
        paramId: Modifier2,
        updateSession: ComposableFunction3,
        changed: Int,
        defaults: Int
    ) : this(paramId, clearHistory, updateSession, changed, defaults, 1)

    /**
     * The casts below are checked only when render runs, against the branch that kind selects.
     */
    @Suppress("UNCHECKED_CAST")
    fun render(composer: ComposeContext, flags: Int) {
        // Kinds 0 to 3 each pick one call, and any other value falls to ModalHostMonitored; every
        // call passes defaults unchanged and changed with its low bit set, e.g. 2 becomes 3.
        when (kind) {
            0 -> EditFieldModalMonitored(
                paramId as InputKind,
                clearHistory,
                updateSession as FlowArray,
                composer,
                c_2.X0(changed or 1),
                defaults
            )
            1 -> ContentContainerMonitored(
                clearHistory,
                paramId as Modifier2,
                updateSession as ComposableFunction3,
                composer,
                c_2.X0(changed or 1),
                defaults
            )
            2 -> EditModalMonitored(
                paramId as Modifier2,
                updateSession as CommonProductItem,
                clearHistory,
                composer,
                c_2.X0(changed or 1),
                defaults
            )
            // Kind 3 passes paramId as a SelectableItem and updateSession as an ActionCallback to
            // c_2.f.
            3 -> c_2.f(
                paramId as SelectableItem,
                clearHistory,
                updateSession as ActionCallback,
                composer,
                c_2.X0(changed or 1),
                defaults
            )
            else -> ModalHostMonitored(
                paramId as Modifier2,
                clearHistory,
                updateSession as ActionHandler,
                composer,
                c_2.X0(changed or 1),
                defaults
            )
        }
    }

    /**
     * The flags argument goes to render but is not read there; the mask comes from changed.
     */
    override fun invoke(composer: ComposeContext, flags: Int) {
        render(composer, flags)
    }
}
