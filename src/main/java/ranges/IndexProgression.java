package ranges;

/** kotlin.ranges.IntProgression with its bounds as fields: first, last, step. */
public class IndexProgression {
    public final int first;
    public final int last;
    public final int step;

    public IndexProgression(int first, int last, int step) {
        this.first = first;
        this.last = last;
        this.step = step;
    }
}
