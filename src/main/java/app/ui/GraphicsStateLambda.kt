/*
 * Wraps a Compose State in one of seven one-argument callbacks chosen by kind. Kinds 0 and 1 copy
 * the state's number into a layer's c, kind 2 hands an accessor for the state to semantics, and
 * kinds 3 and 4 call a function the state holds. Kind 5 returns a d.c_2, and any other kind fills
 * an AppCompatTextView from a LoginState.
 */
package app.ui

import android.os.Build
import androidx.appcompat.widget.AppCompatTextView
import autofill.AutofillSupport
import kotlin.jvm.internal.Lambda
import login.LoginState
import androidx.compose.runtime.State
import app.lambdas.v1_2
import app.lambdas.y1_2

class GraphicsStateLambda(val value: State<*>, val kind: Int) :
    Lambda<Any?>(1), Function1<Any?, Any?> {
  fun applyGraphicsLayer(layer: f1.n0_2) {
    when (kind) {
      0 -> {
        layer.c = (value.value as Number).toFloat()
      }
      else -> {
        val converter = u.u0_2.a
        layer.c = (value.value as Number).toFloat()
      }
    }
  }

  override fun invoke(p1: Any?): Any? =
      when (kind) {
        0, 1 -> {
          applyGraphicsLayer(p1 as f1.n0_2)
          Unit
        }
        2 -> {
          val semantics = p1 as y1.v_2
          val key = y1_2.a
          val accessor = v1_2(value, 0)
          (semantics as y1.j_2).j(key, accessor)
          Unit
        }
        3 -> {
          // The state must hold a function; its result is cast to Float?, so a non-null result
          // that is not a Float throws ClassCastException.
          val floatValue = (p1 as Number).toFloat()
          (value.value as (Any?) -> Any?).invoke(floatValue) as Float?
        }
        4 -> {
          val packed = (p1 as e1.c_2).a
          (value.value as (Any?) -> Any?).invoke(e1.c_2(packed))
          Unit
        }
        5 -> {
          p1 as androidx.compose.runtime.DisposableEffectScope
          d.c_2(value, 7)
        }
        else -> {
          val view = p1 as AppCompatTextView
          view.text = (value.value as LoginState).email
          view.inputType = 33
          // View.setAutofillHints exists only from API 26, so older devices still get the text and
          // input type but no hints.
          if (Build.VERSION.SDK_INT >= 26) {
            view.setAutofillHints("username", "emailAddress")
            AutofillSupport.enable(view)
          }
          Unit
        }
      }
}
