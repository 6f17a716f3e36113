/*
 * Pager page content chosen by the page index p2. It emits a full-width padded column that holds a
 * rounded card with a title, a spacer, a description and an animation. Pages 0, 1 and 2 each map
 * to fixed title and description strings and a raw animation resource; any other index gets empty
 * text and resource id -1. The column and the card box are built the same way: open a group,
 * compute a measure policy, create or reuse a node, apply policy, locals and key hash, then
 * materialize the modifier. Children are emitted after that, and the groups are closed in reverse.
 * The animation also receives whether this page is the pager's current page and whether it is the
 * last one.
 */
package app.payment.ui

import androidx.compose.foundation.layout.HorizontalAlignElement
import app.res.Strings
import app.scaffold.ScaffoldKt
import app.payment4.PaymentScreensKt
import app.shop.ui.ShopUiHelpers
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import app.ui.compose2.ComposerConstants
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.SkippableUpdater
import app.ui.helpers.ComposeHelpers
import app.ui.layout.Arrangement
import app.ui.layout.BoxLayout
import app.ui.layout.ColumnLayout
import app.ui.material.TextComponents
import app.ui.modifier.Alignment
import app.ui.modifier.ModifierCompanion
import app.ui.node.ComposeUiNodeCompanion
import app.ui.pager.PagerScope
import app.ui.pager.PagerState
import app.ui.pager.PagerStateImpl
import app.ui.shape.CornerShape
import app.ui.shape.CornerShapes
import app.ui.text.FontWeight
import app.ui.text.TextStyle
import app.ui.unit.TextUnits
import app.ui.updater.Updater
import com.bumptech.glide.c_2
import com.seltavan.shop.R
import kotlin.jvm.internal.Lambda
import theme.AppTheme

/**
 * Renders a single value-proposition pager page (illustration + copy).
 */
class ValuePropositionPage(
    pagerState: PagerStateImpl,
    private val pageCount: Int,
) : Lambda<Unit>(4), Function4<PagerScope, Int, Composer, Int, Unit> {
    /**
     * Only currentPage() is read from this state, to compare with the page being drawn.
     */
    private val pagerState: PagerState = pagerState

    override fun invoke(
        p1: PagerScope,
        p2: Int,
        p3: Composer,
        p4: Int
    ) {
        // p2 is the page index; it selects the title, the description and the animation resource
        // below.
        val page = p2
        val companion = ModifierCompanion.instance
        val fillMaxWidth = androidx.compose.foundation.layout.d_2.d(companion, 1.0f)
        val spacing = 16f
        // spacing 16f is passed three times and 0f once to the padding helper on top of the
        // full-width modifier.
        val padding = androidx.compose.foundation.layout.a_2.t(fillMaxWidth, spacing, spacing, spacing, 0.0f, 8)
        val composer = p3 as ComposerImpl
        composer.startReplaceableGroup(-483455358)
        // Column stacks children from the top and aligns them to the start edge.
        val columnPolicy = ColumnLayout.measurePolicy(Arrangement.Top, Alignment.Start, composer)
        composer.startReplaceableGroup(-1323940314)
        val columnKeyHash = composer.compoundKeyHash
        val columnLocals = composer.currentCompositionLocalMap()
        val nodeFactory = ComposeUiNodeCompanion.nodeFactory
        val columnContent = androidx.compose.ui.layout.a_2.m(padding)
        // The applier check is computed once and reused for the inner box, since both nodes are
        // emitted through the same composer.
        val validApplier = composer.applier is Applier
        if (!validApplier) {
            c_2.I0()
        }
        composer.startReusableNode()
        // Creates a node from the factory on first composition and reuses the existing one
        // afterwards, so the updaters below write into whichever node is current.
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = ComposeUiNodeCompanion.setMeasurePolicy
        Updater.set(composer, columnPolicy, setMeasurePolicy)
        val setLocals = ComposeUiNodeCompanion.setCompositionLocalMap
        Updater.set(composer, columnLocals, setLocals)
        val setKeyHash = ComposeUiNodeCompanion.setCompositeKeyHash
        // The key hash is written only while inserting or when it differs from the remembered one,
        // which avoids redundant writes on recomposition.
        if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
            ComposeHelpers.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
        }
        // Everything emitted after this call, down to the final endNodeGroups, belongs to the
        // column node.
        ComposeHelpers.materialize(0, columnContent, SkippableUpdater(composer), composer, 2058660585)

        composer.startReplaceableGroup(-1775299244)
        // CornerShapes.rounded(20) is built only when the slot is Empty, so every later
        // recomposition reuses the same CornerShape instance.
        var remembered = composer.rememberedValue()
        if (remembered === ComposerConstants.Empty) {
            remembered = CornerShapes.rounded(20)
            composer.updateRememberedValue(remembered)
        }
        val shape = remembered as CornerShape
        composer.endGroup(false)
        // The same remembered shape goes to both the inner helper and the background helper,
        // together with the theme's card color.
        val card = androidx.compose.foundation.a_2.e(
            androidx.compose.ui.draw.a_2.b(companion, shape),
            AppTheme.bottomButtonsState(composer).cardColor,
            shape
        )
        // gap 4f is used twice: as the card's second padding argument and as the spacer height
        // between title and description.
        val gap = 4f
        val cardPadding = androidx.compose.foundation.layout.a_2.q(card, 12f, gap)

        composer.startReplaceableGroup(733328855)
        // Box places its content at the top-start corner.
        val boxPolicy = BoxLayout.measurePolicy(Alignment.TopStart, false, composer)
        composer.startReplaceableGroup(-1323940314)
        val boxKeyHash = composer.compoundKeyHash
        val boxLocals = composer.currentCompositionLocalMap()
        val boxContent = androidx.compose.ui.layout.a_2.m(cardPadding)
        // Reuses the applier result computed for the column instead of checking again.
        if (!validApplier) {
            c_2.I0()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        Updater.set(composer, boxPolicy, setMeasurePolicy)
        Updater.set(composer, boxLocals, setLocals)
        if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
            ComposeHelpers.applyKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
        }
        ComposeHelpers.materialize(0, boxContent, SkippableUpdater(composer), composer, 2058660585)

        composer.startReplaceableGroup(-861813024)
        val title: String
        // Each branch opens its own group with a distinct key, so the composer keeps the branches
        // apart when the index differs between compositions. The else branch opens and closes an
        // empty group and leaves title as "".
        when (page) {
            0 -> {
                composer.startReplaceableGroup(-142657888)
                title = ShopUiHelpers.string(Strings.value_proposition_free_item, composer, 6)
                composer.endGroup(false)
            }

            1 -> {
                composer.startReplaceableGroup(-142657809)
                title = ShopUiHelpers.string(Strings.value_proposition_easy_checkout, composer, 6)
                composer.endGroup(false)
            }

            2 -> {
                composer.startReplaceableGroup(-142657726)
                // Page 2's title is a format string filled with a single cdpLabel value.
                title = ShopUiHelpers.formattedString(
                    Strings.value_proposition_cdp,
                    arrayOf<Any?>(PaymentScreensKt.cdpLabel(composer)),
                    composer,
                    70
                )
                composer.endGroup(false)
            }

            else -> {
                composer.startReplaceableGroup(-127419513)
                composer.endGroup(false)
                title = ""
            }
        }
        composer.endGroup(false)

        composer.startReplaceableGroup(-340762852)
        val weight = FontWeight.heading
        val fontSize = TextUnits.sp(14)
        val lineHeight = TextUnits.sp(20)
        // Title style uses 14sp text, a 20sp line height and the heading weight; the other
        // arguments are 0L or null.
        val titleStyle = TextStyle(0L, fontSize, weight, null, 0L, null, lineHeight, null, 16646137)
        composer.endGroup(false)
        TextComponents.text(
            title, null, AppTheme.bottomButtonsState(composer).titleColor, 0L, null, null, null, 0L, null, null,
            0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65530
        )
        // Closes the box opened for the card. The spacer, description and animation that follow
        // are therefore children of the column, not of the card.
        ComposeHelpers.endNodeGroups(composer, false, true, false, false)
        Spacers.vertical(gap, composer, 6)

        composer.startReplaceableGroup(1921366716)
        val description: String
        // Mirrors the title selection with its own group keys: pages 0 to 2 pick a description
        // string, and any other index leaves it empty.
        when (page) {
            0 -> {
                composer.startReplaceableGroup(161452474)
                description = ShopUiHelpers.string(Strings.value_proposition_free_item_description, composer, 6)
                composer.endGroup(false)
            }

            1 -> {
                composer.startReplaceableGroup(161452565)
                description = ShopUiHelpers.string(Strings.value_proposition_easy_checkout_description, composer, 6)
                composer.endGroup(false)
            }

            2 -> {
                composer.startReplaceableGroup(161452660)
                // Page 2's description takes two format arguments, and cdpLabel(composer) is
                // called once for each.
                description = ShopUiHelpers.formattedString(
                    Strings.value_proposition_cdp_description,
                    arrayOf<Any?>(PaymentScreensKt.cdpLabel(composer), PaymentScreensKt.cdpLabel(composer)),
                    composer,
                    70
                )
                composer.endGroup(false)
            }

            else -> {
                composer.startReplaceableGroup(710068574)
                composer.endGroup(false)
                description = ""
            }
        }
        composer.endGroup(false)
        // The description uses the shared body text style and the theme's body color instead of
        // the title style.
        val descriptionStyle = ScaffoldKt.bodyTextStyle(composer)
        TextComponents.text(
            description, null, AppTheme.bottomButtonsState(composer).bodyColor, 0L, null, null, null, 0L, null, null,
            0L, 0, false, 0, 2, null, descriptionStyle, composer, 0, 24576, 49146
        )
        val alignment = Alignment.CenterHorizontally
        ShopUiHelpers.rawAnimation(
            androidx.compose.foundation.layout.a_2.t(HorizontalAlignElement(alignment), 0.0f, 90f, 0.0f, 0.0f, 13),
            when (page) {
                0 -> R.raw.gift_value_proposition
                1 -> R.raw.credit_card_value_proposition
                2 -> R.raw.cdp_value_proposition
                else -> -1
            },
            pagerState.currentPage() == page,
            page == pageCount - 1,
            composer,
            0,
            0,
        )
        // Closes the column node and its groups opened at the top of invoke.
        ComposeHelpers.endNodeGroups(composer, false, true, false, false)
    }
}
