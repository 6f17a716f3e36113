/*
 * Holds two adjacent inclusive ranges, 360..743 and 744..1023, with no gap and no shared value.
 */
package app.promo;

import kotlin.ranges.IntRange;

public abstract class IdRanges {
   public static final IntRange firstRange = new IntRange(360, 743);
   public static final IntRange secondRange = new IntRange(744, 1023);
}
