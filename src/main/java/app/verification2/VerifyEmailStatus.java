package app.verification2;

/** The common type of VisibilityHidden, VisibilityVisible. */
public interface VerifyEmailStatus {
}
