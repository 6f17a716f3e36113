/*
 * Holds four composable bodies behind one two-argument lambda, chosen by kind. Kind 0 emits a
 * TextInputField with InputType.Number whose modifier carries the focus requester. Kind 1 emits a
 * Box with a Column holding CloseableHeader and OptionList. Kind 2 emits a FormContent with a
 * change callback kept on the composer. Kind 3 emits an upgrade dialog with a logo, title, message
 * and one or two buttons. The constructors pack each kind's values into the untyped target, label
 * and payload fields plus enabled, and renderContent casts them back inside the matching branch.
 */
package app.payment.ui

import ay.ListComponents
import bq.Texts
import com.seltavan.shop.R
import app.auth2.FormState
import k0.t3_2
import kotlin.jvm.internal.Lambda
import app.work.HeaderComponents
import theme.AppTheme
import app.ui.textfield.InputType

class UpgradeDialogContent private constructor(
    private val kind: Int,
    private val target: Any?,
    private val label: Any?,
    private val payload: Any?,
    private val enabled: Boolean,
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {

    /**
     * Kind 0 packing: focusRequester goes to target, text to label and onValueChange to payload.
     */
    constructor(
        focusRequester: d1.k_2,
        text: String,
        onValueChange: (String) -> Unit,
        enabled: Boolean,
    ) : this(0, focusRequester, text, onValueChange, enabled)

    /**
     * This constructor takes kind directly, so the caller must supply the types its branch casts
     * to. For kind 1 that is a g0.e_2 target, a () -> Unit label and a List payload; for kind 2 it
     * is a FormState target, a String label and a p0.o1_2 payload. Any kind other than 0, 1 or 2
     * lands in the dialog branch.
     */
    constructor(
        target: Any?,
        label: Any?,
        enabled: Boolean,
        payload: Any?,
        kind: Int,
    ) : this(kind, target, label, payload, enabled)

    /**
     * Kind 3 packing: onDismiss goes to target, message to label, onUpgrade to payload and
     * forceUpgrade to enabled.
     */
    constructor(
        message: String,
        forceUpgrade: Boolean,
        onDismiss: () -> Unit,
        onUpgrade: () -> Unit,
    ) : this(3, onDismiss, message, onUpgrade, forceUpgrade)

    override fun invoke(composer: Any?, changed: Any?) {
        renderContent(
            composer as androidx.compose.runtime.Composer,
            (changed as Number).toInt(),
        )
    }

    @Suppress("UNCHECKED_CAST")
    fun renderContent(composer: androidx.compose.runtime.Composer, renderPass: Int) {
        // Each of the four branches starts its modifier chains from this value.
        val modifierCompanion = a1.m_2.c
        when (kind) {
            0 -> {
                // All branches share this early return: when renderPass masked with 0xb equals 2
                // and B() returns true, U() is called and nothing is emitted. For example,
                // renderPass 2 or 6 gives 2 and is checked, while renderPass 3 gives 3 and always
                // renders.
                if ((renderPass and 0xb) == 2) {
                    val composerImpl = composer as p0.d0_2
                    if (composerImpl.B()) {
                        composerImpl.U()
                        return
                    }
                }
                // The focus modifier built from target is the outermost call, so it takes the
                // d_2.i and draw modifiers as its input.
                val modifier = androidx.compose.ui.focus.a_2.k(
                    androidx.compose.ui.draw.a_2.a(
                        androidx.compose.foundation.layout.d_2.i(modifierCompanion, 1f),
                        0.0f,
                    ),
                    target as d1.k_2,
                )
                // label is the field text and payload its change callback. If the general
                // constructor stored other types here, these casts fail with ClassCastException.
                CommonComponents.TextInputField(
                    label as String, payload as (String) -> Unit, modifier, enabled, null, null, 0L, false, null,
                    InputType.Number, null, null, null, 0L, 0, null, composer, 805306368, 0, 65008,
                )
            }
            1 -> {
                if ((renderPass and 0xb) == 2) {
                    val composerImpl = composer as p0.d0_2
                    if (composerImpl.B()) {
                        composerImpl.U()
                        return
                    }
                }
                // target must be a g0.e_2. The clipped modifier then gets a background of the
                // theme's surfaceColor in shape f1.l0.a.
                val clipped = androidx.compose.ui.draw.a_2.b(modifierCompanion, target as g0.e_2)
                val colors = AppTheme.colors(composer)
                val shape = f1.l0.a
                val background = androidx.compose.foundation.a_2.e(clipped, colors.surfaceColor, shape)
                // The single callback in label serves both as the header's action and as the
                // OptionList callback, so both controls trigger the same code.
                val onClick = label as () -> Unit
                val isEnabled = enabled
                val items = payload as List<*>
                val composerImpl = composer as p0.d0_2
                // Inline Box layout
                composerImpl.a0(733328855)
                val boxPolicy = a0.v_2.c(a1.a_2.a, false, composerImpl)
                composerImpl.a0(-1323940314)
                val boxHash = composerImpl.N
                val boxLocals = composerImpl.o()
                val nodeFactory = u1.l_2.b
                val boxContent = androidx.compose.ui.layout.a_2.m(background)
                // This is computed once and reused for both the Box check and the nested Column
                // check.
                val validApplier = composerImpl.a is androidx.compose.runtime.Applier
                if (!validApplier) {
                    com.bumptech.glide.c_2.I0()
                }
                composerImpl.d0()
                // The Box node is set up in this order: d0, then n with nodeFactory when M is true
                // or o0 otherwise, then the policy, the locals and, if needed, the key hash, then
                // sp.l_2.x with boxContent. The Column below repeats the same steps.
                if (composerImpl.M) {
                    composerImpl.n(nodeFactory)
                } else {
                    composerImpl.o0()
                }
                val setPolicy = u1.l_2.f
                et.g0_2.z0(composerImpl, boxPolicy, setPolicy)
                val setLocals = u1.l_2.e
                et.g0_2.z0(composerImpl, boxLocals, setLocals)
                val setHash = u1.l_2.h
                if (composerImpl.M || composerImpl.E() != boxHash) {
                    sp.l_2.v(boxHash, composerImpl, boxHash, setHash)
                }
                sp.l_2.x(composerImpl, boxContent, composerImpl, 0, 2058660585)
                val columnModifier = androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0f)
                // Inline Column layout
                composerImpl.a0(-483455358)
                // The Column policy comes from a0.l_2.c and a1.a_2.l; the Box's nodeFactory and
                // setter values are reused instead of read again.
                val columnPolicy = a0.b0_2.a(a0.l_2.c, a1.a_2.l, composerImpl)
                composerImpl.a0(-1323940314)
                val columnHash = composerImpl.N
                val columnLocals = composerImpl.o()
                val columnContent = androidx.compose.ui.layout.a_2.m(columnModifier)
                if (!validApplier) {
                    com.bumptech.glide.c_2.I0()
                }
                composerImpl.d0()
                if (composerImpl.M) {
                    composerImpl.n(nodeFactory)
                } else {
                    composerImpl.o0()
                }
                et.g0_2.z0(composerImpl, columnPolicy, setPolicy)
                et.g0_2.z0(composerImpl, columnLocals, setLocals)
                if (composerImpl.M || composerImpl.E() != columnHash) {
                    sp.l_2.v(columnHash, composerImpl, columnHash, setHash)
                }
                sp.l_2.x(composerImpl, columnContent, composerImpl, 0, 2058660585)
                HeaderComponents.CloseableHeader(
                    androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0f),
                    onClick,
                    composerImpl,
                    6,
                    0,
                )
                // OptionList receives isEnabled and the payload list; the List<*> cast does not
                // check the element types.
                ListComponents.OptionList(
                    androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0f),
                    isEnabled,
                    items,
                    onClick,
                    composerImpl,
                    518,
                    0,
                )
                // Two identical y calls follow, matching the two layouts opened in this branch:
                // the Column, then the Box.
                sp.l_2.y(composerImpl, false, true, false, false)
                sp.l_2.y(composerImpl, false, true, false, false)
            }
            2 -> {
                if ((renderPass and 0xb) == 2) {
                    val composerImpl = composer as p0.d0_2
                    if (composerImpl.B()) {
                        composerImpl.U()
                        return
                    }
                }
                val modifier = androidx.compose.foundation.layout.d_2.c(modifierCompanion)
                val state = target as FormState
                val composerImpl = composer as p0.d0_2
                // a0(1396119484) and t(false) enclose only the callback lookup, so FormContent is
                // emitted after that pair.
                composerImpl.a0(1396119484)
                val holder = payload as p0.o1_2<*>
                // w.u1_2(holder, 14) is built only when E() returns p0.l_2.a, and it is then
                // passed to m0. In every other case, the value E() returned is cast and used as
                // the callback.
                var remembered = composerImpl.E()
                if (remembered == p0.l_2.a) {
                    remembered = w.u1_2(holder, 14)
                    composerImpl.m0(remembered)
                }
                val onChange = remembered as (String) -> Unit
                composerImpl.t(false)
                CommonComponents.FormContent(modifier, state, onChange, label as String, enabled, composerImpl, 3526, 0)
            }
            else -> {
                if ((renderPass and 0xb) == 2) {
                    val composerImpl = composer as p0.d0_2
                    if (composerImpl.B()) {
                        composerImpl.U()
                        return
                    }
                }
                val colors = AppTheme.colors(composer)
                // The dialog surface is a dialogColor background in shape g0.f_2.c(10), followed
                // by a_2.s with spacing in three positions and 24f as the second value.
                val shape = g0.f_2.c(10)
                val background = androidx.compose.foundation.a_2.e(modifierCompanion, colors.dialogColor, shape)
                // spacing (16f) is used three times in the padding and again as the gap after the
                // logo and after the message.
                val spacing = 16f
                val padded = androidx.compose.foundation.layout.a_2.s(background, spacing, 24f, spacing, spacing)
                val alignment = a1.a_2.m
                // label, target and payload hold message, onDismiss and onUpgrade as packed by the
                // kind-3 constructor. A call to the general constructor with kind 3 must use the
                // same types.
                val message = label as String
                val onDismiss = target as () -> Unit
                val onUpgrade = payload as () -> Unit
                val composerImpl = composer as p0.d0_2
                // Inline Column layout
                composerImpl.a0(-483455358)
                val columnPolicy = a0.b0_2.a(a0.l_2.c, alignment, composerImpl)
                composerImpl.a0(-1323940314)
                val columnHash = composerImpl.N
                val columnLocals = composerImpl.o()
                val nodeFactory = u1.l_2.b
                val columnContent = androidx.compose.ui.layout.a_2.m(padded)
                // This is computed once and reused for the inner Row's check.
                val validApplier = composerImpl.a is androidx.compose.runtime.Applier
                if (!validApplier) {
                    com.bumptech.glide.c_2.I0()
                }
                composerImpl.d0()
                if (composerImpl.M) {
                    composerImpl.n(nodeFactory)
                } else {
                    composerImpl.o0()
                }
                val setPolicy = u1.l_2.f
                et.g0_2.z0(composerImpl, columnPolicy, setPolicy)
                val setLocals = u1.l_2.e
                et.g0_2.z0(composerImpl, columnLocals, setLocals)
                val setHash = u1.l_2.h
                if (composerImpl.M || composerImpl.E() != columnHash) {
                    sp.l_2.v(columnHash, composerImpl, columnHash, setHash)
                }
                sp.l_2.x(composerImpl, columnContent, composerImpl, 0, 2058660585)
                // The logo modifier uses 120f through d_2.i, and the theme's brandColor is passed
                // along with it.
                val logoModifier = androidx.compose.foundation.layout.d_2.i(modifierCompanion, 120f)
                k0.d1_2.b(
                    com.bumptech.glide.c_2.Y0(R.drawable.icon_carry_logo, composerImpl),
                    "",
                    logoModifier,
                    AppTheme.colors(composerImpl).brandColor,
                    composerImpl,
                    432,
                    0,
                )
                CommonComponents.VerticalSpacer(spacing, composerImpl, 6)
                val title = wm.b_2.N(com.seltavan.shop.R.string.app_upgrade_dialog_title, composerImpl, 6)
                val titleColor = AppTheme.colors(composerImpl).textColor
                val titleStyle = Texts.titleStyle(composerImpl)
                // The title and message use the same t3_2.b argument list and differ only in text
                // and style (titleStyle versus bodyStyle). Keep the two calls in step when
                // changing one.
                t3_2.b(
                    title, null, titleColor, 0L, null, null, null, 0L, null, l2.l_2(3), 0L, 0, false, 0, 0, null,
                    titleStyle, composerImpl, 0, 0, 65018,
                )
                // gap (8f) separates the title from the message and, when the dismiss button is
                // shown, the two buttons.
                val gap = 8f
                CommonComponents.VerticalSpacer(gap, composerImpl, 6)
                val messageColor = AppTheme.colors(composerImpl).textColor
                val messageStyle = Texts.bodyStyle(composerImpl)
                t3_2.b(
                    message, null, messageColor, 0L, null, null, null, 0L, null, l2.l_2(3), 0L, 0, false, 0, 0, null,
                    messageStyle, composerImpl, 0, 0, 65018,
                )
                CommonComponents.VerticalSpacer(spacing, composerImpl, 6)
                val rowModifier = androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0f)
                val arrangement = a0.l_2.e
                // Inline Row layout
                composerImpl.a0(693286680)
                // The Row policy comes from arrangement a0.l_2.e and a1.a_2.i and is built with
                // the same setup steps as the Column.
                val rowPolicy = a0.n1_2.a(arrangement, a1.a_2.i, composerImpl)
                composerImpl.a0(-1323940314)
                val rowHash = composerImpl.N
                val rowLocals = composerImpl.o()
                val rowContent = androidx.compose.ui.layout.a_2.m(rowModifier)
                if (!validApplier) {
                    com.bumptech.glide.c_2.I0()
                }
                composerImpl.d0()
                if (composerImpl.M) {
                    composerImpl.n(nodeFactory)
                } else {
                    composerImpl.o0()
                }
                et.g0_2.z0(composerImpl, rowPolicy, setPolicy)
                et.g0_2.z0(composerImpl, rowLocals, setLocals)
                if (composerImpl.M || composerImpl.E() != rowHash) {
                    sp.l_2.v(rowHash, composerImpl, rowHash, setHash)
                }
                sp.l_2.x(composerImpl, rowContent, composerImpl, 0, 2058660585)
                // a0(1895618063) and t(false) run on both paths, so the calls around the optional
                // button keep the same shape whether or not it is emitted.
                composerImpl.a0(1895618063)
                val forceUpgrade = enabled
                // The dismiss button is only offered when the upgrade is optional.
                if (!forceUpgrade) {
                    // This uses the same a0.o1_2.a(…, 1.0f) modifier that the upgrade button gets
                    // in the optional case.
                    CommonComponents.SecondaryButton(
                        a0.o1_2.a(modifierCompanion, 1.0f),
                        wm.b_2.N(com.seltavan.shop.R.string.app_upgrade_dialog_negative_button, composerImpl, 6),
                        0L,
                        onDismiss,
                        null,
                        false,
                        12,
                        0.0f,
                        null,
                        false,
                        composerImpl,
                        1572864,
                        948,
                    )
                    CommonComponents.HorizontalSpacer(gap, composerImpl, 6)
                }
                composerImpl.t(false)
                // The upgrade button's modifier depends on forceUpgrade: true gives d_2.r(…, 128f,
                // 0.0f, 2) and false gives a0.o1_2.a(…, 1.0f). With forceUpgrade = false the Row
                // shows the dismiss button, an 8f gap and the upgrade button; with true it shows
                // only the upgrade button, whose action is onUpgrade.
                com.bumptech.glide.c_2.W(
                    if (forceUpgrade) {
                        androidx.compose.foundation.layout.d_2.r(modifierCompanion, 128f, 0.0f, 2)
                    } else {
                        a0.o1_2.a(modifierCompanion, 1.0f)
                    },
                    wm.b_2.N(com.seltavan.shop.R.string.app_upgrade_dialog_positive_button, composerImpl, 6),
                    onUpgrade,
                    false,
                    12,
                    0.0f,
                    0L,
                    null,
                    composerImpl,
                    24576,
                    232,
                )
                // These two y calls follow the Row and then the Column opened in this branch.
                sp.l_2.y(composerImpl, false, true, false, false)
                sp.l_2.y(composerImpl, false, true, false, false)
            }
        }
    }
}
