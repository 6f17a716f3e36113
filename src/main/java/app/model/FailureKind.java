/*
 * Eight shared FailureReason instances, FIRST through EIGHTH, each built once when the class is
 * loaded and held in a static final field.
 */
package app.model;

public final class FailureKind extends FailureReason {
    public static final FailureKind FIRST = new FailureKind();
    public static final FailureKind SECOND = new FailureKind();
    public static final FailureKind THIRD = new FailureKind();
    public static final FailureKind FOURTH = new FailureKind();
    public static final FailureKind FIFTH = new FailureKind();
    public static final FailureKind SIXTH = new FailureKind();
    public static final FailureKind SEVENTH = new FailureKind();
    public static final FailureKind EIGHTH = new FailureKind();
}
