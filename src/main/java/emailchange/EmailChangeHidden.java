/*
 * Shared single instance of an EmailChangeState variant that holds no data.
 */
package emailchange;

public final class EmailChangeHidden extends EmailChangeState {
    public static final EmailChangeHidden instance = new EmailChangeHidden();
}
