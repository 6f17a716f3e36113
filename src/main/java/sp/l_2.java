package sp;

/** Shrinker outlines of data-class hashCode folding (e, f): the members are fields.HashUtils'. */
public abstract class l_2 extends fields.HashUtils {
    public static int e(Object value, int acc, int multiplier) { return combine(value, acc, multiplier); }
}
