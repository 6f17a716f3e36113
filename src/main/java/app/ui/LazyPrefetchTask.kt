/*
 * Performs one of two jobs, chosen by which public constructor built the instance. Built from
 * placeables, it places each non-null placeable inside a width-by-height area using the owner's
 * alignment, always left to right. Built from a key map, it walks the part of a lazy interval that
 * lies inside the inclusive index range start..end and records a key for each index both in the
 * map and in the keys array. The same start and end fields hold width and height in the first
 * case.
 */
package app.ui

import java.util.HashMap

class LazyPrefetchTask private constructor(
    private val kind: Int,
    private val start: Int,
    private val end: Int,
    private val target: Any,
    private val owner: Any
) : (Any) -> Any {

    constructor(start: Int, end: Int, keyToIndex: HashMap<Any?, Any?>, keys: d0.r0_2) :
        this(1, start, end, keyToIndex, keys)

    /**
     * Width and height land in start and end, so the placement branch reads them as the area size.
     */
    constructor(placeables: Array<s1.c1_2?>, alignmentOwner: u.q_2, width: Int, height: Int) :
        this(0, width, height, placeables, alignmentOwner)

    override fun invoke(value: Any): Any {
        val rangeStart = start
        when (kind) {
            0 -> {
                value as s1.b1_2
                val prefetchAndMeasure = target as Array<s1.c1_2?>
                val alignmentOwner = owner as u.q_2
                val result = Unit
                for (placeable in prefetchAndMeasure) {
                    if (placeable != null) {
                        // Align each placeable inside the given width and height, left to right
                        val position = (alignmentOwner.a.b as a1.g_2)
                                .a(
                                    i2.g_2.b(placeable.a, placeable.b),
                                    i2.g_2.b(rangeStart, end),
                                    androidx.compose.ui.unit.LayoutDirection.Ltr
                                )
                        // The aligned result's high 32 bits become the first int argument and its
                        // low 32 bits the second.
                        s1.b1_2.b(value, placeable, (position shr 32).toInt(), (position and 4294967295L).toInt(), 0.0f)
                    }
                }
                return result
            }
            else -> {
                val interval = value as d0.d_2
                val intervalContent = interval.c as d0.p_2
                val key = intervalContent.getKey()
                val startIndex = interval.a
                // Clamps the range to the interval: with start 10, end 20, an interval at 15 of
                // size 10 covers 15..24, so k runs 15..20; no overlap skips the loop.
                val min = maxOf(rangeStart, startIndex)
                val min2 = minOf(end, startIndex + interval.b - 1)
                if (min <= min2) {
                    var k = min
                    while (true) {
                        // The key lambda gets the index relative to the interval start; with no
                        // lambda, a fallback key is made from the absolute index.
                        val key2 = key?.invoke(k - startIndex) ?: androidx.compose.foundation.lazy.layout.b_2.k(k)
                        (target as HashMap<Any?, Any?>)[key2] = k
                        val keys = owner as d0.r0_2
                        // keys.b is indexed from keys.c, so index k is stored at position k minus
                        // keys.c.
                        keys.b[k - keys.c] = key2
                        if (k == min2) break
                        ++k
                    }
                }
                return Unit
            }
        }
    }
}
