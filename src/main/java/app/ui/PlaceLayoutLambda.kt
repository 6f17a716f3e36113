/*
 * Places an s1.b1_2 in scope at a value looked up per call: owner.c.a receives owner.f and
 * u.t_2(owner, offset, 1), and the a of the returned o2.g_2 goes to s1.b1_2.j.
 */
package app.ui

import kotlin.jvm.internal.Lambda

class PlaceLayoutLambda(val owner: u.o1_2, val scope: s1.c1_2, val offset: Long) :
    Lambda<Any>(1), Function1<Any?, Any> {
  override fun invoke(p1: Any?): Any {
    val placeable = p1 as s1.b1_2
    val loaded = owner
    val holder = loaded.c
    val result = u.t_2(loaded, offset, 1)
    val value = (holder.a(loaded.f, result).value as o2.g_2).a
    s1.b1_2.j(placeable, scope, value)
    return Unit
  }
}
