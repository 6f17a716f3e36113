package app.model;

/**
 * Three distinct shared StatusBase instances, told apart only by identity, since equals is not
 * overridden.
 */
public final class StatusKind extends StatusBase {
    public static final StatusKind IDLE = new StatusKind();
    public static final StatusKind LOADING = new StatusKind();
    public static final StatusKind FAILED = new StatusKind();
}
