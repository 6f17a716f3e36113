package ranges;

/** kotlin.ranges.IntRange (a progression with step 1) with its bounds as fields. */
public final class IndexRange extends IndexProgression {
    public static final IndexRange EMPTY = new IndexRange(1, 0, 1);

    public IndexRange(int first, int last, int step) {
        super(first, last, step);
    }
}
