/*
 * Field-free event used through one shared instance. This class defines no equals of its own.
 */
package app.seamless.state;

public final class Dismiss extends PaginationEventBase {
   public static final Dismiss instance = new Dismiss();
}
