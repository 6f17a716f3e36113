/*
 * Turns a v.o1_2 state into a one-argument callback: kind 0 tests the argument against
 * state.c.value, and other kinds require a DisposableEffectScope and return p1_2(state, 0 or 1).
 */
package app.ui

import kotlin.jvm.internal.Lambda
import v.p1_2

class DisposableEffectLambda(val state: v.o1_2<Any?>, val kind: Int) :
    Lambda<Any>(1), Function1<Any?, Any> {
  override fun invoke(p1: Any?): Any =
      when (kind) {
        0 -> p1 != state.c.value
        1 -> {
          p1 as androidx.compose.runtime.DisposableEffectScope
          p1_2(state, 0)
        }
        else -> {
          p1 as androidx.compose.runtime.DisposableEffectScope
          p1_2(state, 1)
        }
      }
}
