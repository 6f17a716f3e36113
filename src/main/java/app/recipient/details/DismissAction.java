/*
 * Provides two distinct shared dismiss message instances, PRIMARY and SECONDARY.
 */
package app.recipient.details;

public final class DismissAction extends MessageBase {
    public static final DismissAction PRIMARY = new DismissAction();
    public static final DismissAction SECONDARY = new DismissAction();
}
