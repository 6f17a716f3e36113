package lw;

/** Shrinker outlines of data-class hashCode folding (l): the members are fields.HashUtils'. */
public abstract class b_2 extends fields.HashUtils {
}
