/*
 * Stateless singleton ContactEvent that HelpAndContactViewModel.load sends as a view event.
 */
package app.helpcontact;

public final class CloseContactEvent extends ContactEvent {
    public static final CloseContactEvent INSTANCE = new CloseContactEvent();
}
