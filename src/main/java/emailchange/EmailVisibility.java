package emailchange;

/** The common type of HiddenEmail, VisibleEmail. */
public interface EmailVisibility {
}
