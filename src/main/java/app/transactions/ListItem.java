/*
 * Base for list rows, each identified by the string its getId returns.
 */
package app.transactions;

public abstract class ListItem {
    public abstract String getId();
}
