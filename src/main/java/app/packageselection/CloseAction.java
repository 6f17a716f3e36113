/*
 * Stateless singleton message that PackageSelectionViewModel emits as its view event on load.
 */
package app.packageselection;

public final class CloseAction extends MessageBase {
    public static final CloseAction INSTANCE = new CloseAction();
}
