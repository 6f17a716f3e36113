/*
 * Holds the arguments of one of five composable calls and replays them when invoked with a
 * composer and changed flags. Each public constructor stores its parameters into the shared fields
 * content, onAction, onChange, items and onClose and fixes kind to a value from 0 to 4.
 * renderContent casts the fields back by kind and calls c_2.b, d_2.e, ListPanel, ActionSection or
 * LabeledWidget. Each call passes c_2.X0(changedBits or 1) and defaultBits unchanged.
 */
package app.ui

import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import formatting.TextFormat
import kotlin.jvm.internal.Lambda
import models.ActionModel
import sections.Sections
import views.Panel
import widgets.Widgets

// One class for several composable lambdas; [kind] picks the body that runs.
class SwitchedComposableLambda private constructor(
    val kind: Int,
    val modifier: androidx.compose.ui.Modifier,
    val content: Any?,
    val onAction: Function<*>,
    val onChange: Any?,
    val items: Any?,
    val onClose: Any?,
    val changedBits: Int,
    val defaultBits: Int,
) : Lambda<Unit>(2), Function2<androidx.compose.runtime.Composer?, Int, Unit> {

  /**
   * Kind 2 puts first in content and second in items, which ListPanel receives as its second and
   * third arguments.
   */
  constructor(
      modifier: androidx.compose.ui.Modifier,
      first: List<Any?>,
      second: List<Any?>,
      onAction: (Any?) -> Any?,
      onChange: (Any?) -> Any?,
      onClose: (Any?) -> Any?,
      changedBits: Int,
      defaultBits: Int,
  ) : this(2, modifier, first, onAction, onChange, second, onClose, changedBits, defaultBits)

  /**
   * Kind 3 puts onItems in items, so the four callbacks reach ActionSection in the order this
   * constructor takes them.
   */
  constructor(
      modifier: androidx.compose.ui.Modifier,
      action: ActionModel,
      onAction: () -> Any?,
      onChange: () -> Any?,
      onItems: () -> Any?,
      onClose: () -> Any?,
      changedBits: Int,
      defaultBits: Int,
  ) : this(3, modifier, action, onAction, onChange, onItems, onClose, changedBits, defaultBits)

  /**
   * Kind 4 reuses slots by position: label lands in onChange, text in items and format in onClose,
   * and the else branch casts them back to String?, String? and TextFormat.
   */
  constructor(
      modifier: androidx.compose.ui.Modifier,
      target: r4.z_2,
      label: String,
      text: String,
      format: TextFormat,
      onAction: (Any?) -> Any?,
      changedBits: Int,
      defaultBits: Int,
  ) : this(4, modifier, target, onAction, label, text, format, changedBits, defaultBits)

  /**
   * Kind 0 keeps alignment in items and body in onClose; c_2.b takes alignment right after
   * onAction and body last.
   */
  constructor(
      transition: v.o1_2<Any?>,
      modifier: androidx.compose.ui.Modifier,
      onAction: (Any?) -> Any?,
      alignment: a1.d_2,
      onChange: (Any?) -> Any?,
      body: (Any?, Any?, Any?, Any?) -> Any?,
      changedBits: Int,
      defaultBits: Int,
  ) : this(0, modifier, transition, onAction, onChange, alignment, body, changedBits, defaultBits)

  /**
   * Kind 1 stores enter in onChange and exit in items, and d_2.e gets them as its fourth and fifth
   * arguments, after the modifier.
   */
  constructor(
      transition: v.o1_2<Any?>,
      onAction: (Any?) -> Any?,
      modifier: androidx.compose.ui.Modifier,
      enter: u.v0_2,
      exit: u.w0_2,
      body: (Any?, Any?, Any?) -> Any?,
      changedBits: Int,
      defaultBits: Int,
  ) : this(1, modifier, transition, onAction, enter, exit, body, changedBits, defaultBits)

  /**
   * The primary constructor is private and the five public ones set kinds 0 to 4, so each branch's
   * casts match what was stored, and the else branch runs only for kind 4.
   */
  fun renderContent(composer: androidx.compose.runtime.Composer?, changed: Int) {
    when (kind) {
      0 ->
          c_2.b(
              content as v.o1_2<Any?>,
              modifier,
              onAction as (Any?) -> Any?,
              items as a1.d_2,
              onChange as (Any?) -> Any?,
              onClose as (Any?, Any?, Any?, Any?) -> Any?,
              composer,
              c_2.X0(changedBits or 1),
              defaultBits,
          )
      1 ->
          d_2.e(
              content as v.o1_2<Any?>,
              onAction as (Any?) -> Any?,
              modifier,
              onChange as u.v0_2,
              items as u.w0_2,
              onClose as (Any?, Any?, Any?) -> Any?,
              composer,
              c_2.X0(changedBits or 1),
              defaultBits,
          )
      2 ->
          Panel.ListPanel(
              modifier,
              content as List<Any?>,
              items as List<Any?>,
              onAction as (Any?) -> Any?,
              onChange as (Any?) -> Any?,
              onClose as (Any?) -> Any?,
              composer,
              c_2.X0(changedBits or 1),
              defaultBits,
          )
      3 ->
          Sections.ActionSection(
              modifier,
              content as ActionModel,
              onAction as () -> Any?,
              onChange as () -> Any?,
              items as () -> Any?,
              onClose as () -> Any?,
              composer,
              c_2.X0(changedBits or 1),
              defaultBits,
          )
      else ->
          Widgets.LabeledWidget(
              modifier,
              content as r4.z_2,
              onChange as String?,
              items as String?,
              onClose as TextFormat,
              onAction as (Any?) -> Any?,
              composer,
              c_2.X0(changedBits or 1),
              defaultBits,
          )
    }
  }

  /**
   * Both values go straight to renderContent; this class never casts the composer, it only passes
   * it on.
   */
  override fun invoke(p1: androidx.compose.runtime.Composer?, p2: Int) {
    renderContent(p1, p2)
  }
}
