/*
 * Two float size constants, 56 and 48, kept in an abstract holder.
 */
package app.navigation2;

public abstract class Dimens {
    public static final float SIZE_LARGE = 56;
    public static final float SIZE_SMALL = 48;
}
