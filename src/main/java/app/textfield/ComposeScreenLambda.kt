/*
 * Acts as a composable lambda that picks one of five renderings by kind and draws it with the
 * composer passed to invoke. Kinds 0, 1, 3 and 4 forward changedFlags, payload and callback to
 * another composable, passing updateFlags with bit 1 set through c_2.X0. Kind 2 builds a text
 * button inline. Payload and callback have no fixed type: each kind casts them to what it needs,
 * so a pair that does not match the kind fails with a ClassCastException during composition.
 */
package app.textfield

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import app.ui.compose2.Composers
import buttons.Buttons
import graphics.Color
import instructions.InstructionExtraInfo
import instructions.InstructionInfo
import interaction.FocusRequester
import material.ButtonPalette
import material.ButtonStyles
import material.ColorScheme
import material.LocalColors
import material.LocalShapes
import material.ShapeSpec
import material.Shapes
import material.TextLabel
import modifiers.EmptyModifier
import androidx.compose.ui.Modifier as Modifier2
import paddings.Layouts
import selection.SelectionPosition
import theme.Alphas

class ComposeScreenLambda(
    val changedFlags: Long,
    val payload: Any,
    val callback: Any,
    val updateFlags: Int,
    val kind: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * Fixes kind 4, so the modifier and the three-argument content end up in d_2.H.
     */
    constructor(modifier: Modifier2, changedFlags: Long, content: Function3<*, *, *, *>, updateFlags: Int) :
        this(changedFlags, modifier, content, updateFlags, 4)

    /**
     * Fixes kind 3, so the info is rendered through InstructionExtraInfo with the modifier.
     */
    constructor(info: InstructionInfo, changedFlags: Long, modifier: Modifier2, updateFlags: Int) :
        this(changedFlags, modifier, info, updateFlags, 3)

    @Suppress("UNCHECKED_CAST")
    fun renderContent(composer: Composer, flags: Int) {
        when (kind) {
            0 -> {
                val modifier = payload as Modifier2
                ToolbarScaffold(
                    changedFlags,
                    modifier,
                    callback as Function2<Composer, Int, Unit>,
                    composer,
                    com.bumptech.glide.c_2.X0(updateFlags or 1),
                )
            }
            1 -> {
                val position = payload as SelectionPosition
                ContentSection(
                    changedFlags,
                    position,
                    callback as Function2<Composer, Int, Unit>,
                    composer,
                    com.bumptech.glide.c_2.X0(updateFlags or 1),
                )
            }
            2 -> {
                // Skips the button only when the flags masked by 0xb equal 2 and the composer
                // reports it may skip. For example, flags 2 on a skipping composer return at once,
                // while flags 3 always recompose.
                if (flags and 0xb == 2) {
                    val skippingComposer = composer as ComposerImpl
                    if (skippingComposer.skipping) {
                        skippingComposer.skipToGroupEnd()
                        return
                    }
                }
                val padding = ButtonStyles.defaultPadding
                // In this kind changedFlags is read as the button's content color, and the label
                // text comes from callback.
                val color = changedFlags
                val impl = composer as ComposerImpl
                // Each startReplaceableGroup in this branch is closed by a matching end(false) in
                // reverse order. Dropping or reordering one leaves the composer's groups
                // unbalanced.
                impl.startReplaceableGroup(182742216)
                val transparent = Color.transparent
                // Disabled content uses the scheme's onSurface color at the disabled alpha, while
                // both container colors stay transparent.
                val disabledColor = Color.withAlpha(
                    (impl.consume(LocalColors.key) as ColorScheme).onSurface(),
                    Alphas.disabled(impl, 6),
                )
                val buttonColors = ButtonPalette(transparent, color, transparent, disabledColor)
                impl.end(false)
                Layouts.check(payload)
                val shape = ShapeSpec(1)
                val text = callback as String
                val label = kotlin.jvm.internal.l_2.h(composer, -929149933, TextLabel(text, 0))
                impl.startReplaceableGroup(288797557)
                val modifier = EmptyModifier.instance
                impl.startReplaceableGroup(-492369756)
                // The FocusRequester is created once and then kept in the remembered slot, so the
                // button keeps the same instance across recompositions. Composers.empty marks a
                // slot that has not been filled yet.
                var interactionSource = impl.rememberedValue()
                if (interactionSource === Composers.empty) {
                    interactionSource = FocusRequester()
                    impl.updateRememberedValue(interactionSource)
                }
                impl.end(false)
                Buttons.button(
                    shape,
                    modifier,
                    true,
                    interactionSource as FocusRequester,
                    null,
                    (impl.consume(LocalShapes.key) as Shapes).small,
                    null,
                    buttonColors,
                    ButtonStyles.textPadding,
                    label,
                    impl,
                    805306368,
                    0,
                )
                // Closes the outer group that was opened before the FocusRequester was remembered.
                impl.end(false)
            }
            3 -> {
                val modifier = payload as Modifier2
                InstructionExtraInfo(
                    callback as InstructionInfo,
                    changedFlags,
                    modifier,
                    composer,
                    com.bumptech.glide.c_2.X0(1 or updateFlags),
                )
            }
            else -> {
                val modifier = payload as Modifier2
                com.bumptech.glide.d_2.H(
                    modifier,
                    changedFlags,
                    callback as Function3<*, *, *, *>,
                    composer,
                    com.bumptech.glide.c_2.X0(1 or updateFlags),
                )
            }
        }
    }

    /**
     * Only kind 2 reads these flags, for its skip check. The other kinds ignore them and pass
     * updateFlags instead.
     */
    override fun invoke(composer: Composer, flags: Int) {
        renderContent(composer, flags)
    }
}
