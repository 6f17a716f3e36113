/*
 * The shared, fieldless idle member of ValueState, reached through INSTANCE.
 */
package app.payment.ui;

public final class IdleState extends ValueState {
    public static final IdleState INSTANCE = new IdleState();
}
