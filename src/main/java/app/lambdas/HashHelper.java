package app.lambdas;

/** Shrinker outlines of data-class hashCode and toString steps: the members are fields.HashUtils'. */
public final class HashHelper extends fields.HashUtils {
    private HashHelper() {}
}
