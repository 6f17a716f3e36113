/*
 * Access right whose shared instance carries the raw string deleteIndex.
 */
package acl;

public final class DeleteIndex extends Acl {

    public static final DeleteIndex deleteIndex = new DeleteIndex("deleteIndex");

    public DeleteIndex(String raw) {

        super(raw);
    }
}
