/*
 * Draws a card that holds a column with a title and subtitle between spacers, then a row with up
 * to two uppercased buttons. The column and row are emitted as layout nodes through direct
 * composer calls, with the row nested in the column. Text, styles and click handlers come from the
 * constructor fields, and colors and type styles come from AppTheme and AppTypography. Each
 * button's modifier depends on whether the other button is present.
 */
package app.ui.composables

import app.payment.ui.PaymentScreens
import theme.AppTheme
import app.ui.typography.AppTypography

class LoginFormContent(
    val scope: g0.e_2,
    val title: String,
    val subtitle: String,
    val buttonText: String?,
    val showDivider: Boolean,
    val secondaryText: String?,
    val onPrimaryClick: () -> Unit,
    val primaryStyle: androidx.compose.ui.text.TextStyle,
    val onSecondaryClick: () -> Unit,
    val secondaryStyle: androidx.compose.ui.text.TextStyle
) : (androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        // Skip when nothing changed since the last composition.
        if ((changed and 0xb) == 2 && (composer as p0.d0_2).B()) {
            composer.U()
            return
        }
        // modifier is the base for every child modifier built below, while alignment is used only
        // in the column policy.
        val alignment = a1.a_2.m
        val modifier = a1.m_2.c
        val padded = androidx.compose.foundation.layout.a_2.p(modifier, 32f)
        // scope is passed as the shape twice, to a_2.b on padded and to the step that produces
        // bordered with width 1 and the theme border color.
        val shape = scope
        val bordered = androidx.compose.foundation.a_2.g(
            androidx.compose.ui.draw.a_2.b(padded, shape), 1f, AppTheme.colors(composer).border, shape
        )
        val colors = AppTheme.colors(composer)
        val rectangle: f1.k0_2 = f1.l0.a
        val background = androidx.compose.foundation.a_2.e(bordered, colors.background, rectangle)
        val composerImpl = composer as p0.d0_2

        // Column node
        composerImpl.a0(-483455358)
        val columnPolicy = a0.b0_2.a(a0.l_2.c, alignment, composerImpl)
        composerImpl.a0(-1323940314)
        val columnKeyHash = composerImpl.N
        val columnLocals = composerImpl.o()
        val nodeFactory = u1.l_2.b
        val columnMaterializer = androidx.compose.ui.layout.a_2.m(background)
        val hasApplier = composerImpl.a is androidx.compose.runtime.Applier
        if (!hasApplier) {
            com.bumptech.glide.c_2.I0()
        }
        composerImpl.d0()
        if (composerImpl.M) {
            composerImpl.n(nodeFactory)
        } else {
            composerImpl.o0()
        }
        val setMeasurePolicy = u1.l_2.f
        et.g0_2.z0(composerImpl, columnPolicy, setMeasurePolicy)
        val setLocals = u1.l_2.e
        et.g0_2.z0(composerImpl, columnLocals, setLocals)
        val setKeyHash = u1.l_2.h
        // The key-hash setter runs only when composerImpl.M is true or E() no longer equals the
        // hash read before the node opened; the row repeats this check.
        if (composerImpl.M || composerImpl.E() != columnKeyHash) {
            sp.l_2.v(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
        }
        sp.l_2.w(0, columnMaterializer, p0.t2_2(composerImpl), composerImpl, 2058660585)

        // spacerLarge (24) goes above the title and below the subtitle, while spacerSmall (16)
        // sits between them, is the row's a_2.r argument and sizes the element emitted after the
        // row's closing calls.
        val spacerLarge = 24f
        PaymentScreens.VerticalSpacer(spacerLarge, composerImpl, 6)
        val titleStyle = AppTypography.headline(composerImpl)
        val titleColor = AppTheme.colors(composerImpl).textPrimary
        k0.t3_2.b(
            title, androidx.compose.foundation.layout.d_2.d(modifier, 1.0f), titleColor, 0L, null, null, null, 0L,
            null, l2.l_2(3), 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 48, 0, 65016
        )
        val spacerSmall = 16f
        PaymentScreens.VerticalSpacer(spacerSmall, composerImpl, 6)
        val subtitleStyle = AppTypography.body(composerImpl)
        val subtitleColor = AppTheme.colors(composerImpl).textPrimary
        k0.t3_2.b(
            subtitle,
            androidx.compose.foundation.layout.a_2.r(androidx.compose.foundation.layout.d_2.d(modifier, 1.0f), 40f, 0.0f, 2),
            subtitleColor, 0L, null, null, null, 0L, null, l2.l_2(3), 0L, 0, false, 0, 0, null, subtitleStyle,
            composerImpl, 48, 0, 65016
        )
        PaymentScreens.VerticalSpacer(spacerLarge, composerImpl, 6)

        // Row node holding the buttons
        val rowModifier = androidx.compose.foundation.layout.a_2.r(
            androidx.compose.foundation.layout.d_2.d(modifier, 1.0f), spacerSmall, 0.0f, 2
        )
        val arrangement = a0.l_2.f
        composerImpl.a0(693286680)
        val rowPolicy = a0.n1_2.a(arrangement, a1.a_2.i, composerImpl)
        composerImpl.a0(-1323940314)
        val rowKeyHash = composerImpl.N
        val rowLocals = composerImpl.o()
        val rowMaterializer = androidx.compose.ui.layout.a_2.m(rowModifier)
        if (!hasApplier) {
            com.bumptech.glide.c_2.I0()
        }
        composerImpl.d0()
        if (composerImpl.M) {
            composerImpl.n(nodeFactory)
        } else {
            composerImpl.o0()
        }
        et.g0_2.z0(composerImpl, rowPolicy, setMeasurePolicy)
        et.g0_2.z0(composerImpl, rowLocals, setLocals)
        if (composerImpl.M || composerImpl.E() != rowKeyHash) {
            sp.l_2.v(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
        }
        sp.l_2.w(0, rowMaterializer, p0.t2_2(composerImpl), composerImpl, 2058660585)

        // Each optional element is bracketed by an a0 call with a fixed key and a t(false) call,
        // and both run whether or not the element is drawn, so the call sequence is the same on
        // every pass.
        composerImpl.a0(-2120457244)
        val primaryText = buttonText
        val secondary = secondaryText
        // With buttonText "Save" and secondaryText "Cancel", both buttons get a0.o1_2.a(modifier,
        // 1.0f); with secondaryText null, the primary gets d_2.r(modifier, 128f, 0.0f, 2) instead.
        // uppercase() uses the invariant locale, so "Save" shows as "SAVE" in any device language.
        if (primaryText != null) {
            val upper = primaryText.uppercase()
            PaymentScreens.PrimaryButton(
                if (secondary != null) a0.o1_2.a(modifier, 1.0f)
                else androidx.compose.foundation.layout.d_2.r(modifier, 128f, 0.0f, 2),
                upper, 0L, onPrimaryClick, null, false, 12f, 0.0f, primaryStyle, false, composerImpl, 1572864, 692
            )
        }
        composerImpl.t(false)
        composerImpl.a0(-2120456646)
        // showDivider adds one element built from d_2.p(modifier, 8f) between the two button
        // slots, even when one of the slots is empty.
        if (showDivider) {
            androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d_2.p(modifier, 8f), composerImpl, 6)
        }
        composerImpl.t(false)
        composerImpl.a0(615771175)
        // The secondary button mirrors the primary's modifier rule, testing primaryText instead,
        // and is drawn through c_2.W with onSecondaryClick and secondaryStyle.
        if (secondary != null) {
            val upper = secondary.uppercase()
            com.bumptech.glide.c_2.W(
                if (primaryText != null) a0.o1_2.a(modifier, 1.0f)
                else androidx.compose.foundation.layout.d_2.r(modifier, 128f, 0.0f, 2),
                upper, onSecondaryClick, false, 12f, 0.0f, 0L, secondaryStyle, composerImpl, 24576, 104
            )
        }
        sp.l_2.y(composerImpl, false, false, true, false)
        composerImpl.t(false)
        // This element comes after the row's closing calls and before the column's final ones,
        // using spacerSmall (16).
        androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d_2.e(modifier, spacerSmall), composerImpl, 6)
        composerImpl.t(false)
        a0.o_2.A(composerImpl, true, false, false)
    }
}
