/*
 * Composable body that holds one of two argument sets, chosen by the constructor used. Kind 0
 * forwards to Components.DialogContent, and kind 1 forwards to et.g0_2.MessageContent. Both
 * constructors store into the same untyped fields leading, model and action, and renderContent
 * casts them back according to kind. So a field's runtime type depends on which constructor ran.
 */
package app.ui.composables

import app.ui.components.Components
import app.ui.model.ActionModel
import app.ui.model.HeaderModel

class TextFieldContent : (androidx.compose.runtime.Composer, Int) -> Unit {
    /**
     * kind fixes the runtime types of leading, model and action: TextStyle, TextStyle and () ->
     * Unit for 0; Modifier, HeaderModel and ActionModel for 1.
     */
    val kind: Int
    val label: String
    val value: String
    val hint: String
    val onValueChange: () -> Unit
    val supportingText: String
    val trailingAction: () -> Unit
    val flags: Int
    val extraFlags: Int
    val leading: Any
    val model: Any
    val action: Any

    constructor(
        label: String,
        value: String,
        hint: String,
        leading: androidx.compose.ui.text.TextStyle,
        trailing: androidx.compose.ui.text.TextStyle,
        supportingText: String,
        onValueChange: () -> Unit,
        trailingAction: () -> Unit,
        action: () -> Unit,
        flags: Int,
        extraFlags: Int
    ) {
        this.kind = 0
        this.label = label
        this.value = value
        this.hint = hint
        this.supportingText = supportingText
        this.onValueChange = onValueChange
        this.trailingAction = trailingAction
        this.flags = flags
        this.extraFlags = extraFlags
        this.leading = leading
        this.model = trailing
        this.action = action
    }

    /**
     * Here the parameter named leading is an ActionModel and goes into action, while modifier goes
     * into leading; renderContent's casts rely on this mapping.
     */
    constructor(
        modifier: androidx.compose.ui.Modifier,
        model: HeaderModel,
        label: String,
        value: String,
        hint: String,
        onValueChange: () -> Unit,
        leading: ActionModel,
        supportingText: String,
        trailingAction: () -> Unit,
        flags: Int,
        extraFlags: Int
    ) {
        this.kind = 1
        this.label = label
        this.value = value
        this.hint = hint
        this.supportingText = supportingText
        this.onValueChange = onValueChange
        this.trailingAction = trailingAction
        this.flags = flags
        this.extraFlags = extraFlags
        this.leading = modifier
        this.model = model
        this.action = leading
    }

    @Suppress("UNCHECKED_CAST")
    fun renderContent(composer: androidx.compose.runtime.Composer, changed: Int) {
        when (kind) {
            // Both branches ignore changed and pass flags with its lowest bit forced on, so 6
            // becomes 7; extraFlags passes through unchanged.
            0 -> Components.DialogContent(
                label, value, hint, leading as androidx.compose.ui.text.TextStyle, model as androidx.compose.ui.text.TextStyle, supportingText, onValueChange,
                trailingAction, action as () -> Unit, composer, com.bumptech.glide.c_2.X0(flags or 1), extraFlags
            )
            else -> et.g0_2.MessageContent(
                leading as androidx.compose.ui.Modifier, model as HeaderModel, label, value, hint, onValueChange, action as ActionModel,
                supportingText, trailingAction, composer, com.bumptech.glide.c_2.X0(flags or 1), extraFlags
            )
        }
    }

    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        renderContent(composer, changed)
    }
}
