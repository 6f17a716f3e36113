/*
 * Access right whose shared instance carries the raw string listIndexes.
 */
package acl;

public final class ListIndexes extends Acl {

    public static final ListIndexes listIndexes = new ListIndexes("listIndexes");

    public ListIndexes(String raw) {

        super(raw);
    }
}
