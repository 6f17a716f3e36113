/*
 * Packs many composable calls into one two-argument function object. Four untyped slots (owner,
 * key, extra and data), the caller's changedBits and a kind number are fixed at construction. Each
 * call of invoke unpacks the composer and changed flags and hands them to renderContent. Kind 0
 * builds an alpha-faded box around a content lambda inline, kind 1 forwards to a w0.b_2, and each
 * higher kind casts the slots to one named composable's parameter types and calls it. The slots
 * carry no types, so each kind's casts decide what the constructor must have been given.
 */
package app.ui

import cards.CardModel
import choices.ChoiceModel
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import components.Components
import details.DetailExtraModel
import details.DetailModel
import details.DetailSummaryModel
import filters.FilterModel
import groups.GroupHeaderModel
import groups.GroupItemModel
import info.InfoModel
import java.math.BigDecimal
import kotlin.jvm.internal.Lambda
import lists.Lists
import models.SelectionModel
import options.OptionModel
import pickers.Pickers
import sections.Sections
import v.s1_2
import views.Panel
import views.PanelOptions
import widgets.Widgets

/**
 * The primary constructor accepts any kind with any slots, so a mismatch shows up only as a
 * ClassCastException when renderContent runs; any kind above 16 or below 0 falls through to
 * ButtonsWidget.
 */
class ComposableContentLambda(
    val owner: Any?,
    val key: Any?,
    val extra: Any?,
    val data: Any?,
    val changedBits: Int,
    val kind: Int,
) : Lambda<Any>(2), Function2<Any?, Any?, Any> {

  /**
   * Puts transition in owner, spec in key, state in extra and body in data with kind 0, the slots
   * the kind 0 branch casts back.
   */
  constructor(
      transition: v.o1_2<Any?>,
      changedBits: Int,
      spec: androidx.compose.animation.core.FiniteAnimationSpec<*>,
      state: Any?,
      body: (Any?, Any?, Any?) -> Any?,
  ) : this(transition, spec, state, body, changedBits, 0)

  /**
   * Kind 1 stores second in key and first in extra; the kind 1 branch then calls b(extra, key,
   * data), which restores the order first, second, third.
   */
  constructor(
      lambda: w0.b_2,
      first: Any?,
      second: Any?,
      third: Any?,
      changedBits: Int,
  ) : this(lambda, second, first, third, changedBits, 1)

  fun renderContent(composer: androidx.compose.runtime.Composer?, changed: Int) {
    when (kind) {
      0 -> {
        // Only changed values whose bits under mask 0xB equal 2 can return at once, and only when
        // skipping.B() is true. For example, 2 and 6 pass (6 and 0xB is 2), while 3 and 10 keep
        // their own value, so the box is built.
        if ((changed and 0xB) == 2) {
          val skipping = composer as p0.d0_2
          if (skipping.B()) {
            skipping.U()
            return
          }
        }
        // Animates alpha to 1 when [extra] is the transition's state and to 0 otherwise,
        // then shows the content in a box drawn with that alpha.
        val transition = owner as v.o1_2<Any?>
        // The spec in key goes through u.h_2 with 1, and the factory it returns is invoked below
        // with transition.c() and the composer to produce the FiniteAnimationSpec<Float> for the
        // alpha.
        val specFactory = u.h_2(key as androidx.compose.animation.core.FiniteAnimationSpec<Float>, 1)
        val stateBits = changedBits and 0xe
        val composerImpl = composer as p0.d0_2
        composerImpl.a0(-1338768149)
        val converter = s1_2.a
        val shiftedBits = stateBits shl 3
        // Worked example: changedBits 0x6 gives stateBits 6 and shiftedBits 0x30; each of the
        // three masks keeps nothing of 0x30, so animationBits is 6 and the factory gets (6 shr 3)
        // and 0x70 = 0.
        val animationBits =
            stateBits or (shiftedBits and 0x380) or (shiftedBits and 0x1c00) or (shiftedBits and 0xe000)
        composerImpl.a0(-142660079)
        val currentState = transition.b()
        composerImpl.a0(-438678252)
        // Both ends use equality with extra, not identity. For example, if extra is "B",
        // transition.b() gives "A" and transition.c.value gives "B", the float runs from 0 to 1;
        // with the two states swapped it runs from 1 to 0.
        val initialAlpha = if (currentState == extra) 1.0f else 0.0f
        composerImpl.t(false)
        val targetState = transition.c.value
        composerImpl.a0(-438678252)
        val targetAlpha = if (targetState == extra) 1.0f else 0.0f
        composerImpl.t(false)
        val alpha =
            qj.h_2.I(
                transition,
                initialAlpha,
                targetAlpha,
                specFactory.invoke(transition.c(), composer, (animationBits shr 3) and 0x70) as androidx.compose.animation.core.FiniteAnimationSpec<Float>,
                converter,
                "FloatAnimation",
                composer,
            )
        composerImpl.t(false)
        composerImpl.t(false)
        val modifierCompanion = a1.m_2.c
        composerImpl.a0(1157296644)
        val alphaChanged = composerImpl.f(alpha)
        // The layer block is cached. A new kind 0 GraphicsStateLambda, which copies alpha's
        // current value into layer.c each time it runs, is made and handed to m0 only when
        // f(alpha) is true or E() returned p0.l_2.a; otherwise the object E() returned is reused.
        var layerBlock = composerImpl.E()
        if (alphaChanged || layerBlock == p0.l_2.a) {
          layerBlock = GraphicsStateLambda(alpha, 0)
          composerImpl.m0(layerBlock)
        }
        composerImpl.t(false)
        val layerModifier = androidx.compose.ui.graphics.a_2.m(modifierCompanion, layerBlock as (f1.n0_2) -> Unit)
        // data must be a three-argument function; it is later called with extra, so the content
        // receives the same value that alpha was compared against.
        val body = data as (Any?, Any?, Any?) -> Any?
        composerImpl.a0(733328855)
        val measurePolicy: s1.m0 = a0.v_2.c(a1.a_2.a, false, composer)
        composerImpl.a0(-1323940314)
        val compoundKey = composerImpl.N
        val localMap = composerImpl.o()
        val nodeFactory = u1.l_2.b
        val materializer = androidx.compose.ui.layout.a_2.m(layerModifier)
        // If composerImpl.a is not a androidx.compose.runtime.Applier, c_2.I0 runs and a NullPointerException is thrown
        // before any node is made.
        if (composerImpl.a !is androidx.compose.runtime.Applier) {
          c_2.I0()
          throw NullPointerException()
        }
        composerImpl.d0()
        if (composerImpl.M) {
          composerImpl.n(nodeFactory)
        } else {
          composerImpl.o0()
        }
        et.g0_2.z0(composer, measurePolicy, u1.l_2.f)
        et.g0_2.z0(composer, localMap, u1.l_2.e)
        val setKeyHash = u1.l_2.h
        if (composerImpl.M || composerImpl.E() != compoundKey) {
          sp.l_2.v(compoundKey, composerImpl, compoundKey, setKeyHash)
        }
        materializer.invoke(p0.t2_2(composer), composer, 0)
        composerImpl.a0(2058660585)
        // Bits 13 to 15 of changedBits become bits 4 to 6 of body's flags: 0x8000 gives (0x8000
        // shr 9) and 0x70 = 0x40, while 0x1000 gives 8 and 0x70 = 0.
        body.invoke(extra, composer, (changedBits shr 9) and 0x70)
        sp.l_2.y(composerImpl, false, true, false, false)
      }
      1 -> {
        (owner as w0.b_2).b(extra, key, data, composer, c_2.X0(changedBits) or 1)
      }
      // Each kind from here on casts owner, key, extra and data in that order to one composable's
      // parameters and passes c_2.X0(changedBits or 1) as the flags.
      2 ->
          Lists.ItemList(
              owner as b0.d0_2,
              key as List<Any?>,
              extra as (Any?) -> Any?,
              data as () -> Any?,
              composer,
              c_2.X0(changedBits or 1),
          )
      3 ->
          Pickers.ChoicePicker(
              owner as String,
              key as ChoiceModel,
              extra as (Any?) -> Any?,
              data as () -> Any?,
              composer,
              c_2.X0(changedBits or 1),
          )
      4 ->
          Panel.PanelContainer(
              owner as androidx.compose.ui.Modifier,
              key as Panel,
              extra as PanelOptions,
              data as (Any?, Any?, Any?) -> Any?,
              composer,
              c_2.X0(changedBits or 1),
          )
      5 ->
          Components.TitleRow(
              owner as androidx.compose.ui.Modifier,
              key as () -> Any?,
              extra as String,
              data as String,
              composer,
              c_2.X0(changedBits or 1),
          )
      6 ->
          Components.DetailCard(
              owner as androidx.compose.ui.Modifier,
              key as DetailModel,
              extra as () -> Any?,
              data as () -> Any?,
              composer,
              c_2.X0(changedBits or 1),
          )
      7 ->
          d_2.c0(
              owner as androidx.compose.ui.Modifier,
              key as DetailSummaryModel,
              extra as () -> Any?,
              data as (Any?) -> Any?,
              composer,
              c_2.X0(changedBits or 1),
          )
      8 ->
          d_2.e0(
              owner as androidx.compose.ui.Modifier,
              key as DetailExtraModel,
              extra as () -> Any?,
              data as () -> Any?,
              composer,
              c_2.X0(changedBits or 1),
          )
      9 ->
          Components.FilterPanel(
              owner as androidx.compose.ui.Modifier,
              key as FilterModel,
              extra as (Any?) -> Any?,
              data as (Any?) -> Any?,
              composer,
              c_2.X0(changedBits or 1),
          )
      // Kinds 10 and 11, like 2 and 3, take no Modifier: owner holds an OptionModel here and a
      // String for kind 11.
      10 ->
          Sections.ComparisonSection(
              owner as OptionModel,
              key as OptionModel,
              extra as (Any?) -> Any?,
              data as () -> Any?,
              composer,
              c_2.X0(changedBits or 1),
          )
      11 ->
          Components.AmountRow(
              owner as String,
              key as String,
              extra as BigDecimal,
              data as String,
              composer,
              c_2.X0(changedBits or 1),
          )
      12 ->
          Panel.GroupItemRow(
              owner as androidx.compose.ui.Modifier,
              key as GroupItemModel,
              extra as () -> Any?,
              data as (Any?) -> Any?,
              composer,
              c_2.X0(changedBits or 1),
          )
      13 ->
          Components.GroupHeaderRow(
              owner as androidx.compose.ui.Modifier,
              key as GroupHeaderModel,
              extra as () -> Any?,
              data as (Any?) -> Any?,
              composer,
              c_2.X0(changedBits or 1),
          )
      14 ->
          Panel.CardItemRow(
              owner as androidx.compose.ui.Modifier,
              key as CardModel,
              extra as () -> Any?,
              data as (Any?) -> Any?,
              composer,
              c_2.X0(changedBits or 1),
          )
      15 ->
          Sections.SelectionSection(
              owner as androidx.compose.ui.Modifier,
              key as SelectionModel,
              extra as (Any?) -> Any?,
              data as () -> Any?,
              composer,
              c_2.X0(changedBits or 1),
          )
      16 ->
          Widgets.InfoWidget(
              owner as androidx.compose.ui.Modifier,
              key as InfoModel,
              extra as () -> Any?,
              data as () -> Any?,
              composer,
              c_2.X0(changedBits or 1),
          )
      else ->
          Widgets.ButtonsWidget(
              owner as androidx.compose.ui.Modifier,
              key as () -> Any?,
              extra as () -> Any?,
              data as () -> Any?,
              composer,
              c_2.X0(changedBits or 1),
          )
    }
  }

  /**
   * p2 must be a Number or the cast throws, and kind 0 casts the composer to p0.d0_2, which fails
   * on null; the result is always Unit.
   */
  override fun invoke(p1: Any?, p2: Any?): Any {
    renderContent(p1 as androidx.compose.runtime.Composer?, (p2 as Number).toInt())
    return Unit
  }
}
