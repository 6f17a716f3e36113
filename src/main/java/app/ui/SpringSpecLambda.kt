/*
 * Yields qj.h_2.C0(400f, 1, o2.i_2(i2.g_2.b(1, 1))) for any pair of o2.i_2 arguments, and other
 * argument types fail the casts; INSTANCE shares one arity-2 object.
 */
package app.ui

import kotlin.jvm.internal.Lambda
import v.d2_2

class SpringSpecLambda(arity: Int) : Lambda<Any?>(arity), Function2<Any?, Any?, Any?>
{
  override fun invoke(p1: Any?, p2: Any?): Any?
  {
    val initialSize = (p1 as o2.i_2).a
    val targetSize = (p2 as o2.i_2).a
    val converters = d2_2.a
    val threshold = i2.g_2.b(1, 1)
    return qj.h_2.C0(400.0F, 1, o2.i_2(threshold))
  }

  companion object
  {
    @JvmField
    val INSTANCE = SpringSpecLambda(2)
  }
}
