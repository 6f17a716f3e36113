/*
 * Binds one index to a callback picked by kind. Kinds 0 to 7 query an s1.q_2 through lookupIndex,
 * kind 8 subtracts index from an item's a, and kind 9 passes index to e5.b_2.k. Any other kind,
 * negative ones included, throws IndexOutOfBoundsException.
 */
package app.ui

import kotlin.jvm.internal.Lambda

class IndexedSelectorLambda(val index: Int, val kind: Int) :
    Lambda<Any?>(1), Function1<Any?, Any?> {
  override fun invoke(p1: Any?): Any? =
      when (kind) {
        in 0..7 -> lookupIndex(p1 as s1.q_2)
        8 -> {
          val item = p1 as c0.f0_2
          // Example: an item whose a is 10 with index 3 gives 7.
          item.a - index
        }
        9 -> {
          val db = p1 as e5.b_2
          db.k(index)
          null
        }
        10 -> throwIndexOutOfBounds((p1 as Number).toInt())
        else -> throwIndexOutOfBounds((p1 as Number).toInt())
      }

  fun lookupIndex(measurable: s1.q_2): Int? {
    return when (kind) {
      0, 4 -> measurable.d(index)
      1, 5 -> measurable.n(index)
      2, 6 -> measurable.Q(index)
      else -> measurable.m(index)
    }
  }

  /**
   * The message reports the stored index, not the argument i; kind 10 says Collection and every
   * other kind says Sequence.
   */
  fun throwIndexOutOfBounds(i: Int): Nothing =
      when (kind) {
        10 -> throw IndexOutOfBoundsException("Collection doesn't contain element at index $index.")
        else -> throw IndexOutOfBoundsException("Sequence doesn't contain element at index $index.")
      }
}
