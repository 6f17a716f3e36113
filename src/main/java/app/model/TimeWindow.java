package app.model;

/**
 * Abstract pair of accessors that return a start and an end as long values.
 */
public abstract class TimeWindow {
    public abstract long getStartMillis();

    public abstract long getEndMillis();
}
