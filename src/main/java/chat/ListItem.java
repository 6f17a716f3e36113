/*
 * Base type for rows of the transaction list. Each row supplies a string id.
 */
package chat;

public abstract class ListItem {
  public abstract String getId();
}
