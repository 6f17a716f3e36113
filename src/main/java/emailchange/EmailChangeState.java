package emailchange;

/** The common type of EmailChangeHidden, VisibleEmailState. */
public abstract class EmailChangeState {
}
