/*
 * Exposes the shared default shimmer as a LazyValue over ShimmerFactory.DEFAULT, assigned once in
 * the static initializer.
 */
package shimmer;

import base.LazyValue;

public abstract class ShimmerDefaults {
    public static final LazyValue defaultShimmer;

    static {
        ShimmerFactory shimmerGlowParams = ShimmerFactory.ALTERNATE;
        // Created but not stored
        new LazyValue(shimmerGlowParams);
        ShimmerFactory shimmerGlowParams2 = ShimmerFactory.DEFAULT;
        // Only the DEFAULT factory reaches the public field.
        defaultShimmer = new LazyValue(shimmerGlowParams2);
    }
}
