/*
 * Shared order-detail event instance that OrderDetailViewModel.load sends as a view event.
 */
package app.order;

public final class Back extends OrderDetailEvent {

    public static final Back instance = new Back();
}
